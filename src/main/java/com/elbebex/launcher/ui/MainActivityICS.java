/*
 * Main tab screen that builds its tab bar from plugin tab descriptors and feed tab config, and
 * routes launch intents. On create it may start a splash screen, then sets up the tab host and
 * adds a message handler to the dispatcher. Receiving message 158000001 runs onStickyMessage,
 * which adds the plugin tabs and the host app's own tabs, then handles the intent that launched
 * the activity. Intents carry a nested "mainintent" whose action and URI scheme choose among the
 * in-app browser, internal app links, brand downloads, SDK pay or login screens, and tab
 * selection. Tab bubbles come from the server or are refreshed locally, filtered by a per-user
 * list of seen keys in prefs.
 */
package com.elbebex.launcher.ui;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import belvodor.app.BasicDialog;
import belvodor.app.TabActivity;

import com.raltarel.sdk.call.SdkCall;
import com.belvodor.appara.PluginManager;
import com.belvodor.appara.model.Plugin;
import com.belvodor.appara.model.PluginTab;
import com.belvodor.log.Logger;
import com.belvodor.core.StopWatch;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.PrefUtils;
import com.belvodor.widget.TabItem;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.core.ConfigPrefs;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.model.BubbleInfo;
import com.elbebex.core.security.TamperChecker;
import com.elbebex.core.task.BubbleRequestTask;
import com.elbebex.feed.RedDotHelper;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.FeedTabManager;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.report.FeedPreloader;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.feed.core.redpacket.FeedsDialogManager;
import com.elbebex.feed.core.redpacket.manager.TaskManager;
import com.elbebex.feed.core.util.DateUtils2;
import com.elbebex.feed.core.util.ExposureReporter;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.core.util.OnlineLog;
import com.elbebex.feed.core.util.TabBubble;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.launcher.AccountCheckTask;
import com.elbebex.launcher.ResourceIds;
import com.elbebex.launcher.brand.PluginDownloadActivity;
import com.elbebex.launcher.daemon.DaemonStarter;
import com.elbebex.push.TransferNotification;
import com.zennora.news.service.MsgService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivityICS extends TabActivity {
	/**
	 * Tag of the last selected tab, written at the end of onTabSelected. Its starting value is a
	 * bare class name, so setCurrentTab's full-name check does not block the first feed selection,
	 * while onTabSelected's contains check treats a first feed tag such as
	 * "com.elbebex.feed.ui.WkFeedFragment" as already current and reports no click for it.
	 */
	private String currentTabClass = "WkFeedFragment";
	
	/**
	 * List most recently passed to addTabs; each call replaces it. Read only by the "opentab" URI
	 * branch to map a tabId to a tag, and null until addTabs has run.
	 */
	List<TabItem> tabs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The tamper dialog comes before the splash decision; its only button finishes this
		// activity.
		showTamperDialog();

		// check if show splash
		boolean first = ConfigPrefs.isV5First(getBaseContext());
		int lastVCode = ConfigPrefs.getPrevVersion(getBaseContext());
		String lastVName = ConfigPrefs.getPrevVersionName(getBaseContext());
		// Splash rule: first launch, a higher version code than stored, or a different version
		// name. Example: stored 120 / "5.1.0" and current 121 / "5.1.0" shows the splash.
		if (first
				|| CoreApplication.getVersionCode() > lastVCode
				|| !lastVName.equals(CoreApplication.getVersionName())) {
			Logger.info("first:%s lastvcode:%s lastvname:%s", first, lastVCode,
					lastVName);
			Intent intent = new Intent(this, SplashActivity.class);
			// This splash is started with skipping disabled, unlike the one in the else branch.
			intent.putExtra("showskip", false);
			PluginManager.getInstance().prepareIntent(this, intent);
			startActivity(intent);
			// Only on first launch does this activity finish itself; after an upgrade it stays
			// under the splash.
			if (first) {
				finish();
			}

			// The stored version is written after the splash is started, so the next start with
			// the same version takes the else branch.
			ConfigPrefs.setPrevVersion(this, CoreApplication.getVersionCode());
			ConfigPrefs.setPrevVersionName(this,
					CoreApplication.getVersionName());
		} else if (shouldShowSplash(getIntent())) {
			Intent intent = new Intent(this, SplashActivity.class);
			PluginManager.getInstance().prepareIntent(this, intent);
			startActivity(intent);
		}

		// The tab host is set up before the handler is registered, because the handler's cases
		// add, remove and select tabs.
		setupTabHost();

		// Receiving 158000001 runs onStickyMessage, so plugin tabs and the launch intent are
		// handled there rather than in onCreate.
		handler.registerSticky(158000001);
		MsgDispatcher.addListener(handler);

		// Preloading runs only after the application has initialized; handler case 158000012
		// repeats it for later.
		if (CoreApplication.initialized) {
			FeedPreloader.preload(false);
		}

		setupViews();
		checkVersionUpgrade();

		// The account check runs only when the device is logged in.
		if (CoreApplication.getDeviceInfo().isLoggedIn()) {
			ExposureReporter.init();
			ThreadPools.executeRequest(new AccountCheckTask(new AccountCheckTask.Listener() {
				@Override
				public void onAccountCancelled() {
					FeedManager.resetUser();
					// The toast is posted through runOnUiThread so it shows on the main thread
					// whichever thread calls the listener.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplication(), "账户已注销！",
									Toast.LENGTH_SHORT).show();
						}
					});
				}

				@Override
				public void onAccountValid() {
				}
			}));
		}
		MsgDispatcher.sendMessage(158000030, 0, 0);

		//记录启动时间戳
		PrefUtils.setLong("appStart", System.currentTimeMillis());
	}

	/**
	 * Tamper dialog
	 */
	private void showTamperDialog() {
		if (TamperChecker.isTampered()) {
			// alert
			BasicDialog.Builder builder = new BasicDialog.Builder(this);
			// Not cancelable, so the dialog goes away only through its button, which finishes the
			// activity.
			builder.setCancelable(false);
			builder.setTitle(getResources().getString(
					ResourceIds.StringRes.app_tamper_dialog_title));
			builder.setMessage(getResources().getString(
					ResourceIds.StringRes.app_tamper_dialog_text));
			builder.setPositiveButton(
					getResources().getString(
							ResourceIds.StringRes.app_tamper_dialog_btn),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					});
			builder.create();
			builder.show();
		}
	}

	/**
	 * Codes listed here with no case in either method below reach default and do nothing.
	 */
	private MsgHandler handler = new MsgHandler(new int[]{158000001, 158000002, 158000003,
			158000004, 158000005, 158000006, 158110002, 158110003,
			158000012, 158000013, 158000014, 128202,
			158020106, 158020110, 158020002, 158020003}) {

		@Override
		public void handleMessage(Message msg) {
			final int what = msg.what;
			Logger.info("what:" + what);

			switch (what) {
			case 128202:
				// Clears any shown bubble, turns "sBubble" back on and asks the server for bubbles
				// again. Skipped while finishing.
				if (!isFinishing()) {
					TabBubble.dismissBubble(false, -1);
					PrefUtils.setBoolean("sBubble", true);
					showBubbleIfNeeded(false);
				}
				break;
			case 158000001:
				Logger.info("sticky:" + (msg.arg2 == 1));
				onStickyMessage();
				break;
			case 158000002:
				if (msg.obj instanceof TabItem) {
					TabItem tabParam = (TabItem) msg.obj;
					// arg1 is an insert index only when it falls in 0..count-1. Example: with 4
					// tabs, arg1 = 4 or -1 appends the tab instead.
					if (msg.arg1 >= 0 && msg.arg1 < getTabCount()) {
						insertTab(msg.arg1, tabParam);
					} else {
						addTab(tabParam);
					}
				}
				break;
			case 158000003:
				if (msg.obj instanceof TabItem) {
					TabItem tab = (TabItem) msg.obj;
					removeTab(tab.getTag());
				}
				break;
			case 158000004:
				if (msg.obj instanceof TabItem) {
					TabItem tab = (TabItem) msg.obj;
					// arg1 is the badge count: 0 clears the badge, and any other value shows as
					// text, e.g. 3 gives "3".
					if (msg.arg1 == 0) {
						setTabBadge(tab.getTag(), null);
					} else {
						setTabBadge(tab.getTag(), String.valueOf(msg.arg1));
					}
				}
				break;
			case 158000012:
				if (CoreApplication.initialized) {
					FeedPreloader.preload(false);
				}
				break;
			case 158000014:
				Logger.debug("config use now");
				// Rebuilds the whole tab bar from the feed tab config.
				loadFeedTabs();
				break;
			case 158020106:
				if (!isFinishing()) {
					showBubbleIfNeeded(false);
				}
				break;
			case 158020110:
				Logger.debug("config use now");
				applyTabConfig(0);
				break;
			case 158020002:
			// Both codes only refresh the red dots of the current tabs.
			case 158020003:
				showRedDots();
				break;
			case 158110002:
				if (msg.obj instanceof TabItem) {
					TabItem tab = (TabItem) msg.obj;
					// Keeps the tag and replaces its class name and title with those from the
					// message.
					updateTab(tab.getTag(), tab.getClassName(), tab.getTitle().toString());
				}
				break;
			case 158110003:
				if (msg.obj instanceof String) {
					openTab((String) msg.obj, msg.getData());
				}
				break;
			default:
				break;
			}
		}

		@Override
		public void onSyncMessage(Message msg) {
			int what = msg.what;
			Logger.info("what:" + what);

			switch (what) {
			case 158000006:
				// Acts only when obj is a com.belvodor.core.Callback. arg3 is read from the data
				// bundle when one is attached, else it stays null.
				if (msg.obj instanceof com.belvodor.core.Callback) {
					int arg1 = msg.arg1;
					int arg2 = msg.arg2;
					Object arg3 = null;
					if (msg.getData() != null) {
						arg3 = msg.getData().get("arg3");
					}
					Logger.debug("arg1:%d, arg2:%d, arg3:%s", arg1, arg2, arg3);
					try {
						Thread.sleep(30000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					((com.belvodor.core.Callback) msg.obj).run(1, "this is msg callback demo",
							"{\"test\":\"demo\"}");
				}
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Acts only when the feed tab config is valid. The list is built from config alone (an empty
	 * list passed to addTabs). If that yields no tabs, the current bar is left untouched.
	 */
	private void loadFeedTabs() {
		if (FeedTabManager.isTabConfigValid()) {
			List<TabItem> feedTabs = new ArrayList<TabItem>();
			addTabs(feedTabs, null);
			if (feedTabs.size() > 0) {
				// Titles are copied before clearTabs, because fillTabTitles reads the tabs still
				// on screen.
				feedTabs = fillTabTitles(feedTabs);
				clearTabs();
				Logger.debug("config use true");
				for (TabItem feedTab : feedTabs) {
					addTab(feedTab);
				}

				notifyTabsChanged();
				showRedDots();
				//显示 bubble: one that shows moves over its tab in the new bar; with none
				// showing, the server is asked (its bubbles point at these tabs)
				showBubbleIfNeeded(TabBubble.getShownBubble() != null);
			}
		}
	}

	/**
	 * The red dots that push put on tabs (FeedApp keeps them per tab id, RedDotHelper): shown on
	 * the tabs of those ids, cleared on the others.
	 */
	private void showRedDots() {
		// A tab's id is its "tabId" arg as text; a tab without args is looked up with a null id.
		// An empty or missing dot clears the notice by passing null.
		for (TabItem tab : getTabMap().values()) {
			String tabId = tab.getArgs() == null ? null : String.valueOf(tab.getArgs().getInt("tabId"));
			String dot = RedDotHelper.getRedDot("reddot", tabId);
			setTabNotice(tab.getTag(), TextUtils.isEmpty(dot) ? null : dot);
		}
	}

	/**
	 * A new tab whose tag is already on screen takes that tab's displayed title; other tabs keep
	 * their config title. A null or empty list is returned unchanged.
	 */
	private List<TabItem> fillTabTitles(List<TabItem> feedTabs) {
		if (feedTabs != null &&feedTabs.size() > 0) {
			Map<String, TabItem> tabTitleMap = getTabMap();
			for (TabItem feedTab : feedTabs) {
				if (tabTitleMap != null && tabTitleMap.size() > 0
						&& tabTitleMap.containsKey(feedTab.getTag())) {
					feedTab.setTitle(tabTitleMap.get(feedTab.getTag()).getDisplayTitle());
				}
			}
		}
		return feedTabs;
	}

	/**
	 * 0 means nothing recorded, so a first run only stores the code. Example: stored 120 and
	 * current 121 reports the upgrade 120 to 121, then stores 121. This key is separate from the
	 * ConfigPrefs version used for the splash.
	 */
	private void checkVersionUpgrade() {
		int oldVersion = PrefUtils.getInt("old_version", 0);
		int curVersion = CoreApplication.getVersionCode();
		if(oldVersion == 0) {
			PrefUtils.setInt("old_version", curVersion);
		}else if (oldVersion != curVersion) {
			FeedEventReporter.reportVersionUpgrade(oldVersion, curVersion);
			PrefUtils.setInt("old_version", curVersion);
		}

	}

	private void setupViews() {

	}

	@Override
	protected void onPause() {
		// Ends the "Home" page and logs "manout" before super.onPause; onResume makes the matching
		// start and "manin" calls.
		if (CoreApplication.initialized) {
			AnalyticsAgent.getInstance().onPageEnd("Home");
			AnalyticsAgent.getInstance().onEvent("manout");
		}
	  super.onPause();
	}

	@Override
	protected void onResume() {
		if (CoreApplication.initialized) {
			AnalyticsAgent.getInstance().onPageStart("Home");
			AnalyticsAgent.getInstance().onEvent("manin");
		}
	  super.onResume();
	}

	@Override
	protected void onDestroy() {
		// The listener is removed first so the dispatcher stops delivering to this activity; any
		// bubble is dismissed and the dialog manager released.
		MsgDispatcher.removeListener(handler);
        TabBubble.dismissBubble(false, -1);
        FeedsDialogManager.getInstance(this).release();
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Logger.info("onNewIntent:" + intent);
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls, such as in loadPlugins and openPluginTabs, see
		// the new intent. Routing errors are logged, not rethrown.
		setIntent(intent);
		try {
			handleIntent(intent);
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedState) {
		super.onRestoreInstanceState(savedState);
		Logger.info("savedState:" + savedState);
	}

	/**
	 * Order matters: plugin tabs, then the host app's own tabs, then red dots on tabs that now
	 * exist, then tab config. The intent is handled last, because it may select a tab. The message
	 * service and 158110001 follow.
	 */
	private void onStickyMessage() {
		Collection<Plugin> plist = PluginManager.getInstance().getPlugins();
		loadPlugins(plist);
		initPluginInfo();
		showRedDots();
		
		if (CoreApplication.initialized) {
			applyTabConfig(0);
		}

		try {
			handleIntent(getIntent());
		} catch (Exception e) {
			Logger.error(e);
		}

		MsgService.startWithSource(getApplicationContext(), "mainui");

		MsgDispatcher.sendEmptyMessage(158110001);
	}

	private void initPluginInfo() {
		// The host app's own package is wrapped as a non-external Plugin so its tabs go through
		// the same build path as plugin tabs. If its package info cannot be read, the error is
		// logged and parseInfo still runs.
		Plugin plugin = new Plugin();  
		plugin.setExternal(false); 
		plugin.setPackageName(getPackageName());
		try {
			plugin.setPackageInfo(getPackageManager().getPackageInfo(getPackageName(), 1231));
		} catch (PackageManager.NameNotFoundException e) {
			Logger.error(e);
		}  	
		plugin.parseInfo();  
		plugin.setApplication(getApplication());
		openPluginTabs(this, plugin);
	}

	private void loadPlugins(Collection<Plugin> plist) {
		// A null or empty collection adds no tabs.
		if (plist == null || plist.size() == 0) {
			return;
		}
		StopWatch timer = new StopWatch("load plugins");
		timer.start();
		Intent intent = getIntent();
		Bundle bundle = null;
		if (intent != null) {
			bundle = intent.getExtras();
		}

		// Each plugin's tabs are built with the launch intent's extras; a plugin whose descriptors
		// cannot be parsed yields null and is skipped.
		ArrayList<Plugin> list = new ArrayList<Plugin>(plist);
		ArrayList<TabItem> tabList = new ArrayList<TabItem>();
		Logger.debug("plugin count:" + list.size());
		List<TabItem> feedTabs;
		for (int i = 0; i < list.size(); i++) {
			feedTabs = buildTabs(list.get(i), bundle);
			if (feedTabs != null) {
				tabList.addAll(feedTabs);
			}
		}

		// Ascending by position across all plugins. Example: positions 3, 1, 2 are added in the
		// order 1, 2, 3.
		Collections.sort(tabList, new Comparator<TabItem>() {
			@Override
			public int compare(TabItem object1,
                               TabItem object2) {
				return (object1).getPosition()
						- (object2).getPosition();
			}
		});
		timer.stop();
		for (TabItem tab : tabList) {
			addTab(tab);
		}
	}

	/**
	 * True when there is no intent or no nested "mainintent", for example a plain launcher start.
	 * False for an SDK call or a VIEW action.
	 */
	private boolean shouldShowSplash(Intent intent) {
		if (intent == null) {
			return true;
		}
		Intent sourceIntent = intent.getParcelableExtra("mainintent");
		if(sourceIntent == null){
			return true;
		}

		String action = null;
		if (intent != null) {
			action = sourceIntent.getAction();
		}
		Logger.info("action:" + action);
		if ("wifi.intent.action.SDK_CALL".equals(action)) {
			return false;
		}
		if ("android.intent.action.VIEW".equals(action)) {
			return false;
		}
		return true;
	}

	private void showBubbleIfNeeded(boolean fromLocal) {
		// "sBubble" defaults to true; case 128202 sets it back to true.
		if (isFinishing() || !PrefUtils.getBoolean("sBubble", true)) {
			return;
		}
		// When the last bubble time is not today, the seen list "fBubble_<uhid>" is cleared, so
		// bubbles seen on earlier days can show again.
		if (!DateUtils2.isToday(PrefUtils.getLong("bubbleTime_"
				+ CoreApplication.getDeviceInfo().getUhid(), 0L))) {
			PrefUtils.setString("fBubble_"
					+ CoreApplication.getDeviceInfo().getUhid(), "");
		}
		// fromLocal redraws the bubble TabBubble already holds. Otherwise bubbles are requested on
		// executor 1, and errors are ignored.
		if (fromLocal) {
			TabBubble.refreshBubble(this);
		} else {
			new BubbleRequestTask(new Callback<List<BubbleInfo>>() {

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onSuccess(List<BubbleInfo> datas) {
                    // The activity may have finished while the request ran, so that is checked
                    // again before showing anything.
                    if (isFinishing()
                            || datas == null
                            || datas.size() <= 0) {
                        return;
                    }
                    BubbleInfo item = pickUnseenBubble(datas);
                    if (item != null) {
                        showBubble(item);
                    }
                }
            }).executeOnExecutor(ThreadPools.getExecutor(1), new Void[0]);
		}
	}

	/**
	 * Returns the first bubble whose "type_id" key is not in the seen string, or null when all are
	 * seen. Example: seen "1_20,2_7" and list [1_20, 3_5] picks 3_5.
	 */
	private BubbleInfo pickUnseenBubble(List<BubbleInfo> bubbleList) {
		BubbleInfo picked = null;
		for (BubbleInfo data : bubbleList) {
			String bubbleKey = data.getType() + "_" + data.getId();
			String read = PrefUtils.getString("fBubble_"
					+ CoreApplication.getDeviceInfo().getUhid(), "");
			if (read.contains(bubbleKey)) {
				continue;
			}
			return data;
		}

		return picked;
	}

	/**
	 * Shows the bubble, then reports the show with its id and type as extras, keyed by its event
	 * id as a string.
	 */
	private void showBubble(BubbleInfo data) {
		TabBubble.showBubble(this, data);
		Map<String, Object> ext = new HashMap<String, Object>();
		ext.put("bubbleID", data.getId() + "");
		ext.put("bubbleType", data.getType());
		FeedEventReporter.reportBubbleShow(data.getEventId() + "", ext);
	}

	private void startBrowser(Uri data, Bundle extras) {
		Logger.info("startBrowser:" + data);
		// The package is set so the action resolves within this app. "from" is "third", but the
		// copied extras are added after it and replace it when they carry their own "from".
		Intent intent = new Intent("wifi.intent.action.BROWSER");
		intent.putExtra("from", "third");
		intent.setPackage(getPackageName());
		intent.setData(data);
		if (extras != null) {
			intent.putExtras(extras);
		}
		startActivity(intent);

		// The feed tab is selected so it is current when the user returns from the browser.
		openFeedTab();
	}

	private String feedTabClass;

	/**
	 * Resolved once and cached: the class name of the first tab of plugin "com.elbebex.feed". If
	 * it cannot be resolved, no tab is selected.
	 */
	private void openFeedTab() {
		if (feedTabClass == null || feedTabClass.length() == 0) {
			Plugin p = PluginManager.getInstance().getPlugin(
					"com.elbebex.feed");
			if (p != null) {
				List<PluginTab> list = PluginTab
						.parse(p);
				if (list != null && list.size() > 0) {
					feedTabClass = list.get(0).className;
				}
			}
		}

		if (feedTabClass != null && feedTabClass.length() > 0) {
			setCurrentTab(feedTabClass);
		}

	}

	private void handleSdkCall(Intent intent) {
		// Only valid calls are acted on; "pay" and "login" start the matching auth action with all
		// extras and finish this activity. Other types do nothing.
		SdkCall proxy = SdkCall.fromIntent(intent);
		if (proxy != null && proxy.isValid()) {
			Logger.info(proxy.toString());
			Logger.info(String.valueOf(intent.getFlags()));
			// is sdk call
			if ("pay".equals(proxy.type)) {
				Intent payIntent = new Intent("wifi.intent.action.AUTH_PAY");
				payIntent.setPackage(getPackageName());

				// The flags must equal exactly NEW_TASK|CLEAR_TOP, not merely contain them, for
				// TASK_ON_HOME to be added.
				if (intent.getFlags() == (Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP)) {
					payIntent
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_TASK_ON_HOME);
				} else {
					payIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
				payIntent.putExtras(intent.getExtras());
				startActivity(payIntent);
				finish();
			} else if ("login".equals(proxy.type)) {
				Intent loginIntent = new Intent("wifi.intent.action.AUTH_MAIN");
				loginIntent.setPackage(getPackageName());

				if (intent.getFlags() == (Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP)) {
					loginIntent
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_TASK_ON_HOME);
				} else {
					loginIntent
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
				loginIntent.putExtras(intent.getExtras());
				startActivity(loginIntent);
				finish();
			}
		} else {
			Logger.warn("Invalid intent:" + intent);
		}
	}

	private void startInternalApp(Uri data) {
		Logger.info("start internal app:" + data);
		if ("main".equals(data.getHost())) {
			startMainTab(data);
		} else {
			Uri pluginUri = Uri.parse(data.toString().replace("lstt://",
					"wkapp://"));
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setPackage(getPackageName());
			intent.setData(pluginUri);
			try {
				startActivity(intent);
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}

	private void startBrandApp(Uri data) {
		Logger.info("start brand app:" + data);

		// The URI is passed unchanged to the plugin download screen.
		Intent intent = new Intent(this, PluginDownloadActivity.class);
		intent.setData(data);
		try {
			startActivity(intent);
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	private void startMainTab(Uri data) {
		Logger.info("start main tab:" + data);

		// Needs a "tab" parameter; every query parameter, "tab" included, is copied as a string.
		// Example: ?tab=X&id=9 gives {tab: X, id: 9}.
		String tabTag = data.getQueryParameter("tab");
		if (tabTag != null) {
			Bundle bundle = new Bundle();
			for (String k : data.getQueryParameterNames()) {
				bundle.putString(k, data.getQueryParameter(k));
			}
			openTab(tabTag, bundle);
		}
	}

	private void handleIntent(Intent intent) {
		boolean isLog = true;
		if (intent == null) {
			Logger.warn("intent is null");
			return;
		}

		// A "tag" of "feed" selects the feed tab even when there is no nested intent to route.
		if("feed".equals(intent.getStringExtra("tag"))) {
			setCurrentTab("com.elbebex.feed.ui.WkFeedFragment");
		}

		Intent sourceIntent = intent.getParcelableExtra("mainintent");
		if (sourceIntent == null) {
			Logger.warn("mainintent is null");
			return;
		}

		String action = sourceIntent.getAction();
		Logger.info("action:" + action);

		// SDK calls are routed, and ACTION_MAIN starts the daemon; only VIEW and the news browser
		// action go on to scheme routing.
		if ("wifi.intent.action.SDK_CALL".equals(action)) {
			handleSdkCall(sourceIntent);
		} else if (Intent.ACTION_MAIN.equals(action)) {
			Logger.info("run daemon");
			DaemonStarter.start();
		}

		if (Intent.ACTION_VIEW.equals(action)
				|| "news.intent.action.BROWSER".equals(action)) {
			Uri data = sourceIntent.getData();
			if (data != null) {

				//判断是否为透传push
				if (sourceIntent.getExtras() != null) {
					// A transfer push is recorded in clickIds, its cancel receiver is unregistered
					// and the click is reported, before the link is opened.
					boolean isTransfer = sourceIntent.getExtras().getBoolean(
							"isTransfer", false);
					if (isTransfer) {
						String pushId = sourceIntent.getExtras().getString(
								"transferId");
						// 上报透传打开
						TransferNotification.clickIds.add(pushId);
						TransferNotification.unRegistCancelReciver();
						FeedEventReporter.reportTransferClick(pushId);
					}
				}

				String scheme = data.getScheme();
				// http and https links open in the in-app browser.
				if ("http".equals(scheme) || "https".equals(scheme)) {

					startBrowser(data, sourceIntent.getExtras());

				} else if ("lsttbrw".equals(scheme)) {
					String uriString = data.toString();
					if (uriString.contains("openchannel")) {
						// The path must have exactly one segment: "/123".split("/") gives ["",
						// "123"], so the channel id is "123". The channel message is dispatched
						// after 500 ms.
						String[] items = data.getPath().split("/");
						if (items != null && items.length == 2) {
							final String channelId = items[1];
							ThreadPools.mainHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									Message msg = new Message();
									msg.what = 158020102;
									msg.obj = channelId;
									MsgDispatcher.getInstance().dispatch(msg);
								}
							}, 500);
						}
						// Channel and tab switches do not report an app start.
						isLog = false;
					} else if (uriString.contains("opentab")) {
						// Same path form, matched against the "tabId" arg of each tab in the tabs
						// list. A non-numeric segment throws from Integer.valueOf, which both
						// callers catch and log.
						String[] items = data.getPath().split("/");
						if (items != null && items.length == 2) {
							String tabIndex = items[1];
							if (!TextUtils.isEmpty(tabIndex)) {
								int index = Integer.valueOf(tabIndex);
								if (tabs != null&&tabs.size()>0) {
									for (TabItem tab : tabs) {
										if (index == tab.getArgs().getInt("tabId")) {
											setCurrentTab(tab.getTag());
											break;
										}
									}
								}
							}
						}
						isLog = false;
					} else {
						uriString = data.toString();
						if (uriString.startsWith("lsttbrw://")) {
							data = Uri.parse(uriString.replace("lsttbrw://",
									"wkb://"));
							startBrowser(data, sourceIntent.getExtras());
						}
					}

				} else if ("lstt".equals(scheme)) {
					startInternalApp(data);
				} else if ("lsttapp".equals(scheme)) {
					startBrandApp(data);
				}
				
				// Every other URI, unknown schemes included, is reported as an app start.
				if (isLog) {
					reportStart(data.toString(), sourceIntent.getExtras());
				}
			}
		}
	}

	/**
	 * Source order: the bundle's "from" ("wkpush" becomes "push"), then the URL's "source"
	 * parameter, then "link". Example: no bundle and ?source=share gives "share". Reporting needs
	 * an initialized application.
	 */
	private void reportStart(String url, Bundle sourceBundle) {
		if (!TextUtils.isEmpty(url)) {
			String from = "";
			OnlineLog.debug("reportStart", "url=" + url);
			if (sourceBundle != null) {
				from = sourceBundle.getString("from");
				OnlineLog.debug("reportStart", "From=" + from);
				if ("wkpush".equalsIgnoreCase(from)) {
					from = "push";
				} else if (TextUtils.isEmpty(from)) {
					from = "";
				}
			}
			if (TextUtils.isEmpty(from)) {
				String source = JsonUtils.getUrlParam(url, "source");
				if (!TextUtils.isEmpty(source))
					from = source;
				OnlineLog.debug("reportStat", "source=" + from);
			}
			if (TextUtils.isEmpty(from)) {
				from = "link";
			}
			if (CoreApplication.initialized) {
				HashMap<String, String> extra = new HashMap<String, String>();
				extra.put("bg_src", JsonUtils.stringOf(from));
				extra.put("act_src", JsonUtils.stringOf(getLocalClassName()));
				CoreApplication.reportAppStart(500, JsonUtils.toJson(extra));
			}
		}
	}

	/**
	 * Plugin descriptors are used only while the feed tab config is invalid; only type 1 entries
	 * become tabs. Icons and titles come from the plugin's own resources when their ids are
	 * positive. Each tab gets a copy of the launch extras plus tabId, url and title, and addTabs
	 * then merges the config tabs. Null means the descriptors could not be parsed, and then no
	 * config tabs are merged for that plugin.
	 */
	private List<TabItem> buildTabs(Plugin plugin, Bundle bundle) {
		List<TabItem> tabList = new ArrayList<TabItem>();

		if (!FeedTabManager.isTabConfigValid()) {
			List<PluginTab> list = PluginTab
					.parse(plugin);
			if (list == null) {
				Logger.warn("list is null");
				return null;
			}

			plugin.loadResources();
			Resources resources = plugin.getContext().getBaseContext().getResources();
			for (PluginTab tab : list) {
				if (tab.type == 1) {
					Drawable drawable = null;
					if (tab.iconRes > 0) {
						drawable = resources.getDrawable(tab.iconRes);
					}
					String title = "";
					if (tab.titleRes > 0) {
						title = resources.getString(tab.titleRes);
					}
					Bundle putBundle = null;
					if (bundle != null) {
						putBundle = new Bundle(bundle);
					} else {
						putBundle = new Bundle();
					}
					putBundle.putInt("tabId", tab.tabId);
					putBundle.putString("url", tab.url);
					putBundle.putString("title", tab.title);

					TabItem curTab = new TabItem(plugin
							.getContext().getBaseContext(), tab.className, tab.className,
							putBundle);
					curTab.setTitle(title);
					curTab.setIcon(drawable);
					curTab.setPosition(tab.position);
					tabList.add(curTab);
				}
			}
		}
		addTabs(tabList, bundle);
		return tabList;
	}

	/**
	 * Builds the tabs of a plugin, loading their resources from the given context.
     */
	private List<TabItem> buildTabsWithContext(Context context,Plugin plugin, Bundle bundle) {
		List<TabItem> tabList = new ArrayList<TabItem>();

		if (!FeedTabManager.isTabConfigValid()) {
			List<PluginTab> list = PluginTab
					.parse(plugin);
			if (list == null) {
				Logger.warn("list is null");
				return null;
			}

			plugin.loadResources();
			// Unlike buildTabs, icons and titles are read from the given context's resources, and
			// each TabItem is created with that context.
			Resources resources = context.getResources();
			for (PluginTab tab : list) {
				if (tab.type == 1) {
					Drawable drawable = null;
					if (tab.iconRes > 0) {
						drawable = resources.getDrawable(tab.iconRes);
					}
					String title = "";
					if (tab.titleRes > 0) {
						title = resources.getString(tab.titleRes);
					}
					Bundle putBundle = null;
					if (bundle != null) {
						putBundle = new Bundle(bundle);
					} else {
						putBundle = new Bundle();
					}
					putBundle.putInt("tabId", tab.tabId);
					putBundle.putString("url", tab.url);
					putBundle.putString("title", tab.title);

					TabItem curTab = new TabItem(context, tab.className,
							tab.className, putBundle);
					curTab.setTitle(title);
					curTab.setIcon(drawable);
					curTab.setPosition(tab.position);
					tabList.add(curTab);
				}
			}
		}
		addTabs(tabList, bundle);
		return tabList;
	}

	/**
	 * Mutates tabParams in place and stores it as tabs. Each config tab is inserted at its
	 * position or appended past the end. Example: with 2 tabs, position 5 appends and position 1
	 * inserts at index 1. The stable sort then orders everything by position.
	 */
	public void addTabs(List<TabItem> tabParams, Bundle bundleExtra) {
		final List<TabItem> tabCfgs = FeedTabManager.getTabItems(
				this, bundleExtra);
		if (tabCfgs != null) {
			for (int i = 0; i < tabCfgs.size(); i++) {
				int index = tabCfgs.get(i).getPosition();
				if(index > tabParams.size() -1) {
					tabParams.add(tabCfgs.get(i));
				}else{
					tabParams.add(index, tabCfgs.get(i));
				}
			}

			Collections.sort(tabParams, new Comparator<TabItem>(){
				@Override
				public int compare(TabItem lhs, TabItem rhs) {
					int left = lhs.getPosition();
					int right = rhs.getPosition();
					return left > right? 1 : left == right? 0 : -1;
				}
			});

		}
		// 任务未开启时移除任务tab
		if (!TaskManager.getInstance().isHongbaoEnabled()) {
			List<TabItem> removes = new ArrayList<TabItem>();
			for (TabItem t : tabParams) {
				if (!TextUtils.isEmpty(t.getTag())
						&& t.getTag().equalsIgnoreCase(
								"com.elbebex.feed.ui.WkFeedTaskFragment")) {
					removes.add(t);
				}
			}
			if (removes.size() > 0) {
				tabParams.removeAll(removes);
			}
		}
		this.tabs = tabParams;

	}

	/**
	 * Each built tab is added, and its show is reported once the application has initialized.
	 */
	private void openPluginTabs(Context context, Plugin plugin) {
		if (plugin != null) {
			Intent intent = getIntent();
			Bundle bundle = null;
			if (intent != null) {
				bundle = intent.getExtras();
			}
			List<TabItem> tabList = buildTabsWithContext(context, plugin, bundle);
			if (tabList != null) {
				for (TabItem t : tabList) {
					addTab(t);
					if (CoreApplication.initialized) {
						FeedEventReporter.reportTabShow(t.getTag());
					}
				}
			}
		}
	}

	@Override
	public void setCurrentTab(String className) {
		// Selecting the feed tab while the feed tab is already current does nothing.
		if ("com.elbebex.feed.ui.WkFeedFragment".equals(className)
				&& "com.elbebex.feed.ui.WkFeedFragment"
						.equals(currentTabClass)) {
			return;
		}
		super.setCurrentTab(className);
	}

	@Override
	public void onTabSelected(TabItem tab, FragmentTransaction ft, Bundle fragmentArgs) {
		String tabId = tab.getTag();
		Bundle tabBudle = tab.getArgs();

		if (CoreApplication.initialized) {
			AnalyticsAgent.getInstance().onEvent("tabcli", tabId);
		}

		super.onTabSelected(tab, ft, fragmentArgs);
		// Clicks are reported only when the tag does not contain the current tab's tag. Each
		// fragment maps to a type and number, e.g. MineFragment sends "mine", 4 with the stored
		// message count. An unmatched tag reports nothing but still dismisses its bubble.
		if (tabId != null && !tabId.contains(currentTabClass)) {
			String type = "main";
			int tabName = 1;
			if (tabId.contains("WkFeedFragment")) {
				type = "main";
				FeedEventReporter
				.reportTabClick(type, tabName, null);
			} else if (tabId.contains("WkFeedFollowFragment")) {
				type = "sub";
				tabName = 3;
				FeedEventReporter
				.reportTabClick(type, tabName, null);
			} else if (tabId.contains("WkNativeFragment")) {
				type = "video";
				tabName = 2;
				FeedEventReporter
				.reportTabClick(type, tabName, null);
			} else if (tabId.contains("WkFeedTaskFragment")) {
				type = "hb";
				tabName = 5;
				FeedEventReporter
				.reportTabClick(type, tabName, null);
			} else if (tabId.contains("MineFragment")) {
				type = "mine";
				tabName = 4;
                Map<String, String> ext = new HashMap<>();
                ext.put("count", PrefUtils.getInt(this, "MESSAGE", "COUNT", 0) + "");
				FeedEventReporter
				.reportTabClick(type, tabName, ext);

			} else if (tabId.contains("WkSmallVideoFragment")) {
				type = "VC";
				tabName = 6;
				FeedEventReporter
				.reportTabClick(type, tabName, null);
			}


			if (tabBudle != null) {
				TabBubble.dismissBubble(true, tabBudle.getInt("tabId"));
			}
		}
		// Updated on every selection, reselection included.
		currentTabClass = tabId;
	}

	private long lastBackPressTime;

	@Override
	public void onBackPressed() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// The exit dialog shows only when both the remote "exitTip" and the user setting
		// "settings_exit_dlg" are true, each defaulting to true; otherwise double-press exit
		// applies.
		if (ConfigReader.getInstance().getBoolean(
				"exitTip", true)
                &&sp.getBoolean("settings_exit_dlg",true)) {
				FeedsDialogManager.getInstance(MainActivityICS.this).showDialog();
            return;
        }
		handleBackPress();
	}

	private void handleBackPress() {
		long now = System.currentTimeMillis();
		// Example: the first press has lastBackPressTime 0 and shows the toast. A second press
		// within 2000 ms finishes; at 2500 ms the toast shows again and the time resets.
		if (isRecentBackPress(now - lastBackPressTime)) {
			finish();
		} else {
			CommonUtils.showToast(this, "再按一次退出");
		}
		lastBackPressTime = now;
	}

	private boolean isRecentBackPress(long interval) {
		return lastBackPressTime > 0 && interval < 2000;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Results for 1000 and 1001 are broadcast within this package, carrying both codes and the
		// returned intent when there is one.
		case 1000:
		case 1001:
			Intent intent = new Intent(
					"wifi.intent.action.UPLOAD_ACTIVITY_RESULT");
			if (intent == null) {
				return;
			}
			Bundle extras = new Bundle();
			extras.putInt("requestCode", requestCode);
			extras.putInt("resultCode", resultCode);
			if (data != null) {
				extras.putParcelable("data", data);
			}
			intent.putExtras(extras);
			intent.setPackage(getPackageName());
			sendBroadcast(intent);
			break;
		case 11002:
			Intent componentIntent = new Intent(
					"wifi.intent.action.COMPONENT_ACTIVITY_CALLBACK");
			// 11002 needs returned data; its extras are merged flat into the broadcast beside the
			// codes.
			if (componentIntent == null || data == null) {
				return;
			}
			Bundle compoentBundle = new Bundle();
			compoentBundle.putInt("requestCode", requestCode);
			compoentBundle.putInt("resultCode", resultCode);
			if (data.getExtras() != null) {
				compoentBundle.putAll(data.getExtras());
			}
			componentIntent.putExtras(compoentBundle);
			componentIntent.setPackage(getPackageName());
			sendBroadcast(componentIntent);
			break;
		default:
			break;
		}
	}
}
