/*
 * Hosts a connect screen and a settings screen in one fragment container and swaps between them,
 * rebuilding the top-bar menu for whichever is current. onCreate may start an awake intent and
 * finish, then shows ConnectFragment with the launch extras, subscribes to red-dot changes and
 * registers package and download receivers, which onDestroy releases. refreshMenu is the shared
 * rebuild point: red-dot changes, screen switches and every received broadcast call it, and it
 * branches on connectFragment.isShowing(). Top-bar clicks flow through onMenuItemSelected into
 * onOptionsItemSelected, where id 1009 opens settings and home either returns to connect or
 * finishes.
 */
package com.elbebex.conn.sdk.ui;

import android.app.DownloadManager;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.elbebex.conn.sdk.R;
import com.elbebex.conn.sdk.util.DownloadInstallHelper;
import com.elbebex.conn.sdk.util.InstallCompleteHandler;
import com.elbebex.conn.sdk.util.RedDotManager;
import com.elbebex.conn.sdk.util.RedDotManager.RedDotType;
import com.elbebex.conn.sdk.util.StatusBarTint;
import com.elbebex.conn.sdk.util.WifiAppUtils;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.conn.sdk.security.ApSecurityChecker;
import com.belvodor.log.Logger;
import com.elbebex.core.model.WkAccessPoint;
import com.elbebex.conn.sdk.ui.fragment.ConnectFragment;
import com.elbebex.conn.sdk.ui.fragment.SettingsFragment;
import com.raltarel.core.ui.ActionBarHost;
import com.elbebex.conn.sdk.ui.widget.WkSdkActionTopBarView;
import com.elbebex.dmn.utils.DmnManager;

import belvodor.app.BaseActivity;
import com.raltarel.core.ui.MenuAdapter;
import com.raltarel.core.ui.ActionMenu;

public class WkSDKConnectActivity extends BaseActivity {

	/**
	 * Two instances of the same receiver class, so each is registered with its own filter and
	 * unregistered on its own.
	 */
	private InstallReceiver packageReceiver = new InstallReceiver();
	private InstallReceiver downloadReceiver = new InstallReceiver();
	private FragmentManager fragmentManager;
	private WkSdkActionTopBarView topBar;
	private ConnectFragment connectFragment;
	private SettingsFragment settingsFragment;
	private WifiManager wifiManager;
	private StatusBarTint statusBarTint;

	/**
	 * Only download red-dot changes rebuild the menu, because that type decides the icons of the
	 * More item and the download/install item.
	 */
	private RedDotManager.Listener redDotListener = new RedDotManager.Listener() {
		@Override
		public void onRedDotChanged(RedDotManager.RedDotType redDotType) {
			Logger.debug("onRedDotChanged", new Object[0]);
			if (redDotType == RedDotType.DOWLAND) {
				refreshMenu();
			}
		}
	};

	/**
	 * Feeds top-bar clicks into the activity's standard options path with feature id 0, so
	 * onOptionsItemSelected handles them like system menu clicks.
	 */
	private ActionBarHost.ActionListener menuItemListener = new ActionBarHost.ActionListener() {
		@Override
		public void onMenuItemClick(MenuItem menuItem) {
			onMenuItemSelected(0, menuItem);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration happens before checkAwakeRedirect, so if that finishes the activity,
		// onDestroy still has both receivers to unregister.
		registerReceivers(WkSDKConnectActivity.this);
		AnalyticsAgent.getInstance().onEvent("sdk_cliicon");

		// finish() inside checkAwakeRedirect does not return from onCreate, so the layout and
		// fragment setup below still run.
		checkAwakeRedirect();

		Intent intent = getIntent();

		setContentView(R.layout.wksdk_main_activity);
		topBar = (WkSdkActionTopBarView) findViewById(R.id.actiontopbar);
		topBar.setActionListener(menuItemListener);

		if (wifiManager == null) {
			wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		}

		fragmentManager = getFragmentManager();
		connectFragment = new ConnectFragment();
		if (intent != null) {
			// Launch extras, including any access point under "extra_jump_connect_ap", become
			// ConnectFragment's arguments.
			connectFragment.setArguments(intent.getExtras());
		}

		// commitAllowingStateLoss lets the replace go ahead even after state was saved, at the
		// cost of the change possibly not being restored.
		fragmentManager.beginTransaction().replace(R.id.fragment_container, connectFragment).commitAllowingStateLoss();
		Logger.debug("oncreate", new Object[0]);
		styleTopBar();
		getTopBar().setDividerVisibility(View.GONE);
		// connectFragment.onShow runs before setConnectTitle, which ends in refreshMenu branching
		// on connectFragment.isShowing().
		connectFragment.onShow(this);

		// The listener is added only afterwards, so this initial showRedDot cannot reach
		// redDotListener.
		if (RedDotManager.getInstance().needShow(RedDotType.DOWLAND, true)) {
			RedDotManager.getInstance().showRedDot(RedDotType.DOWLAND);
		}

		RedDotManager.getInstance().addListener(redDotListener);
		setConnectTitle();

		// 通知栏通知跳转
		WkSDKNotificationJumpActivity.handleInnerJumpIntent(getIntent());
		DmnManager.getInstance().init();
        applyStatusBarInset();
	}

	/**
	 * When translucent status is supported, the status bar is tinted with the primary color and
	 * the top bar gets a top margin equal to the status-bar height so it sits below it. The cast
	 * requires the top bar's parent to be a LinearLayout.
	 */
	private void applyStatusBarInset() {
        if (supportsTranslucentStatus()) {
            setTranslucentStatus(true);
            statusBarTint = new StatusBarTint(this);
            statusBarTint.setTintEnabled(true);
            statusBarTint.setTintResource(R.color.wksdk_framework_primary_color);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) topBar.getLayoutParams();
            lp.topMargin = statusBarTint.getConfig().getStatusBarHeight();
			topBar.setLayoutParams(lp);
        }
    }

	/**
	 * For a reused instance, an access point with valid security switches to the connect screen
	 * with the new extras only when settings is showing; if connect is already showing its
	 * arguments stay as they were. The auto-connect handling below runs either way.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Logger.debug("onNewIntent", new Object[0]);
		AnalyticsAgent.getInstance().onEvent("sdk_cliicon");
		if (intent != null) {
			WkAccessPoint ap = intent.getParcelableExtra("extra_jump_connect_ap");
			if (null != ap) {
				if (ApSecurityChecker.isValid(ap.getSecurity())) {
					if (!connectFragment.isShowing()) {
						connectFragment.setArguments(intent.getExtras());
						showConnectFragment();
					}
				}
			}
		}
		// 通知栏通知跳转
		WkSDKNotificationJumpActivity.handleInnerJumpIntent(intent);
	}

	public WkSdkActionTopBarView getTopBar() {
		return topBar;
	}

	public void styleTopBar() {
		topBar.setBackgroundResource(R.color.sqgj_main_color);
		topBar.setTitleColor(getResources().getColorStateList(R.color.wksdk_framework_title_color_white));
		topBar.setHomeButtonIcon(R.drawable.wksdk_framework_title_bar_back_button);
	}

	/**
	 * Asks DownloadInstallHelper for an awake intent: if one is returned it is started and this
	 * activity finishes, otherwise main-screen entry is recorded through onEnterMain.
	 */
	protected void checkAwakeRedirect() {
		Logger.debug("queryall  0000000", new Object[0]);
		Intent intentData = getIntent();
		Intent intent = DownloadInstallHelper.getAwakeIntent(this);
		if (intent != null) {
			startActivity(intent);
			AnalyticsAgent.getInstance().onEvent("sdk_awakekey");
			finish();
		} else {
			AnalyticsAgent.getInstance().onEvent("sdk_prevmanin");
			DownloadInstallHelper.onEnterMain(this);
		}

	}

	public void setTopBarTitle(CharSequence title, boolean progressing) {
		topBar.setTitleWithHint(title, progressing);
	}

	@Override
	public void setTitleColor(int color) {
		topBar.setTitleColor(color);
	}

	/**
	 * A null menu leaves the current adapter bound, yet true is still returned.
	 */
	public boolean bindMenuAdapter(Menu menu) {
		if (null != menu) {
			MenuAdapter menuAdapter = new MenuAdapter(getBaseContext(), menu);
			topBar.setMenuAdapter(menuAdapter);
		}
		return true;
	}

	/**
	 * For the default case, the item id goes to connectFragment only while connect is showing, and
	 * super's result is returned. For example, the Wi-Fi switch (1005) reaches
	 * connectFragment.onMenuItemClick(1005). Home and 1009 return true.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		boolean handled = true;
		int itemId = menuItem.getItemId();
		switch (itemId) {
		default:
			if (connectFragment.isShowing()) {
				connectFragment.onMenuItemClick(itemId);
			}
			handled = super.onOptionsItemSelected(menuItem);
			break;
		case android.R.id.home:
			if (!connectFragment.isShowing()) {
				AnalyticsAgent.getInstance().onEvent("setout");
				showConnectFragment();
			} else {
				finish();
			}
			break;
		// 进入设置
		case 1009:
			AnalyticsAgent.getInstance().onEvent("setin");
			showSettingsFragment();
			break;
		}
		return handled;
	}

	/**
	 * Only the visible path binds a new adapter; hiding keeps the previous one.
	 */
	public void setMenuVisible(Menu menu, boolean visible) {
		if (visible) {
			bindMenuAdapter(menu);
			topBar.setMenuVisibility(visible);
		} else {
			topBar.setMenuVisibility(visible);
		}
	}

	/**
	 * onHide runs before refreshMenu, so the menu rebuild below takes the settings branch.
	 * settingsFragment is created once and reused.
	 */
	public void showSettingsFragment() {
		connectFragment.onHide(this);

		if(null == settingsFragment){
			settingsFragment = new SettingsFragment();
		}
		fragmentManager.beginTransaction().replace(R.id.fragment_container,settingsFragment).commitAllowingStateLoss();
		refreshMenu();
	}

	/**
	 * onShow runs before setConnectTitle, whose refreshMenu call then builds the connect menu.
	 */
	public void showConnectFragment(){
		connectFragment.onShow(this);
		fragmentManager.beginTransaction().replace(R.id.fragment_container, connectFragment).commitAllowingStateLoss();
		setConnectTitle();
	}

	private void setConnectTitle() {
		setTopBarTitle(getString(R.string.connect_actionbar_title), false);
		refreshMenu();
	}

	/**
	 * Builds a new ActionMenu on each call. Connect branch: More (1001), Wi-Fi switch (1005),
	 * install or download item (1006) only when the app is not installed, and settings (1009).
	 * Example: Wi-Fi on, app not installed, APK downloaded, download red dot showing gives four
	 * items: More with red dot, close-Wi-Fi with the switch-on icon, install with red dot, and
	 * settings.
	 */
	public void refreshMenu() {
		if (connectFragment.isShowing()) {
			getTopBar().setMenuCompactLimit(1);
			resetActionBar();
			final Menu menu = new ActionMenu(this);
			final RedDotManager manager = RedDotManager.getInstance();
			final MenuItem moreItem = menu.add(101, 1001, Menu.NONE, "More");

			// wifiManager is set in onCreate before refreshMenu's first call there; later calls
			// come from the listener, screen switches and the receivers.
			boolean isWifiEnable = wifiManager.isWifiEnabled();
			boolean isHasInstalledApp = WifiAppUtils.isWifiAppInstalled();

			// The More icon carries the red dot only while the download red dot shows and the app
			// is not installed.
			if (manager.isShowing(RedDotType.DOWLAND) && !isHasInstalledApp) {
				moreItem.setIcon(R.drawable.wksdk_more_connect_reddot);
			} else {
				moreItem.setIcon(R.drawable.wksdk_more_connect);
			}
			// Wifi开关项
			if (isWifiEnable) {
				menu.add(101, 1005, Menu.NONE, getText(R.string.connect_close_wifi))
						.setIcon(R.drawable.wksdk_switch_on);
			} else {
				menu.add(101, 1005, Menu.NONE, getText(R.string.connect_open_wifi))
						.setIcon(R.drawable.wksdk_switch_off);
			}

			// 如果没有安装WiFi APP
			if (!isHasInstalledApp) {
				// 如果设备上面存在WiFi APP
				if (WifiAppUtils.isWifiApkDownloaded()) {
					final MenuItem installItem = menu.add(101, 1006,
							Menu.NONE, R.string.install_wifi_app);
					if (manager.isShowing(RedDotType.DOWLAND)) {
						installItem.setIcon(R.drawable.wksdk_download_reddot);
					} else {
						installItem.setIcon(R.drawable.wksdk_download);
					}
				} else {
					final MenuItem downloadItem = menu.add(101, 1006,
							Menu.NONE, R.string.download_wifi_app);
					if (manager.isShowing(RedDotType.DOWLAND)) {
						downloadItem.setIcon(R.drawable.wksdk_download_reddot);
					} else {
						downloadItem.setIcon(R.drawable.wksdk_download);
					}
				}
			}

			menu.add(101, 1009, Menu.NONE, R.string.goto_setting).setIcon(
					R.drawable.wksdk_set);

			setMenuVisible(menu, true);

		}else{
			// Settings branch: settings title, arrow home icon and a single item 1010 with empty
			// text and no icon.
			setTopBarTitle(getText(R.string.goto_setting), false);
			topBar.setHomeButtonIcon(R.drawable.sqsjgj_ic_arrow);
			getTopBar().setMenuCompactLimit(1);
			final Menu menu = new ActionMenu(this);
			menu.add(101, 1010, Menu.NONE, "").setIcon(null);
			setMenuVisible(menu, true);
		}
	}

	/**
	 * Each opening of the compact menu also records a "navigacli" event.
	 */
	@Override
	public void showCompactMenu(Menu menu, View view) {
		super.showCompactMenu(menu, view);
		Logger.debug("showCompactMenu navigacli", new Object[0]);
		AnalyticsAgent.getInstance().onEvent("navigacli");
	}

	@Override
	protected void onPause() {
		AnalyticsAgent.getInstance().onEvent("manout");
		super.onPause();
	}

	@Override
	protected void onResume() {
		AnalyticsAgent.getInstance().onEvent("manin");
		super.onResume();
	}

	/**
	 * Detaches the red-dot listener and both receivers registered in onCreate.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		RedDotManager.getInstance().removeListener(redDotListener);
		unregisterReceivers(WkSDKConnectActivity.this);
	}

	/**
	 * Back from settings returns to the connect screen; back from connect uses the default
	 * behaviour.
	 */
	@Override
	public void onBackPressed() {
		if (false == connectFragment.isShowing()) {
			showConnectFragment();
			return;
		}
		super.onBackPressed();
	}

	/**
	 * Package broadcasts carry a package: URI, so the filter needs the "package" data scheme to
	 * match them. The download-complete filter has no scheme because that broadcast carries no
	 * data URI.
	 */
	public void registerReceivers(Context context) {
		IntentFilter packageFilter = new IntentFilter();
		packageFilter.addDataScheme("package");
		packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		packageFilter.addAction(Intent.ACTION_PACKAGE_INSTALL);
		context.registerReceiver(packageReceiver, packageFilter);
		// 注册系统下载广播
		IntentFilter downloadFilter = new IntentFilter();
		downloadFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		context.registerReceiver(downloadReceiver, downloadFilter);
	}

	public void unregisterReceivers(Context context) {
		context.unregisterReceiver(packageReceiver);
		context.unregisterReceiver(downloadReceiver);
	}

	/**
	 * Serves both registrations. Any broadcast, including package removal that hits neither
	 * branch, ends by rebuilding the menu and refreshing connectFragment.
	 */
	private class InstallReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
				// An absent download id extra arrives as 0.
				Long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);
				DownloadInstallHelper.onDownloadComplete(WkSDKConnectActivity.this, downloadId);
			}
			// The scheme-specific part of the package: URI is the package name; only the Wi-Fi app
			// package records "installcom" with the install source and runs install-complete
			// handling.
			if (Intent.ACTION_PACKAGE_ADDED.equals(action)
					&& DownloadInstallHelper.isWifiAppPackage(intent.getData().getSchemeSpecificPart())) {
				AnalyticsAgent.getInstance().onEvent("installcom",
						Integer.toString(DownloadInstallHelper.getInstallSource()));
				InstallCompleteHandler.onInstallComplete(WkSDKConnectActivity.this);
			}

			refreshMenu();
			if(null!= connectFragment) {
				connectFragment.refresh();
			}
		}
	}
}
