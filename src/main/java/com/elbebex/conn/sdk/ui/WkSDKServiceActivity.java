/*
 * Shows the service declaration page in a WebView under a dark top bar whose home button records
 * an event and closes the screen. onCreate sets the layout, then configures the top bar before
 * loading the page. The page address comes from the host setting, with a built-in default.
 */
package com.elbebex.conn.sdk.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elbebex.conn.sdk.R;
import com.elbebex.analytics.AnalyticsAgent;
import com.raltarel.core.ui.ActionBarHost;
import com.raltarel.feed.FeedHosts;
import com.elbebex.conn.sdk.ui.widget.WkSdkActionTopBarView;

import belvodor.app.BaseActivity;

public class WkSDKServiceActivity extends BaseActivity {

	private WkSdkActionTopBarView topBar;
	/**
	 * Sends top-bar clicks into onOptionsItemSelected through the standard menu path, with feature
	 * id 0.
	 */
	private ActionBarHost.ActionListener menuListener = new ActionBarHost.ActionListener() {
		@Override
		public void onMenuItemClick(MenuItem menuItem) {
			onMenuItemSelected(0, menuItem);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wksdk_webview);
		setupTopBar();
		loadDeclarationPage();
	}

	/**
	 * JavaScript, zoom controls, a wide viewport and overview mode let the page fit the screen
	 * width and be zoomed.
	 */
	private void loadDeclarationPage() {
		WebView webView = (WebView) findViewById(R.id.webView);

		// 设置WebView属性，能够执行Javascript脚本
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return false;
			}
		});
		// the page's address is a host setting (prefs key wksdkservice), this one by default
		webView.loadUrl(FeedHosts.getValue("wksdkservice", "http://www.service-portal.example"));
		// loadUrl returns before the page loads, so "declarshow" is recorded when loading starts.
		AnalyticsAgent.getInstance().onEvent("declarshow");
	}

	public void setupTopBar() {
		topBar = (WkSdkActionTopBarView) findViewById(R.id.actiontopbar);
		topBar.setBackgroundResource(R.drawable.wksdk_framework_actionbar_bg_dark);
		topBar.setTitleColor(getResources().getColorStateList(
				R.color.wksdk_framework_title_color_white));
		topBar.setHomeButtonIcon(R.drawable.sqsjgj_ic_arrow);
		topBar.setDividerVisibility(View.GONE);
		topBar.setTitle(R.string.wksdk_service_declaration);
		topBar.setActionListener(menuListener);
	}

	/**
	 * Home records "declarout" and finishes. Any other item goes to super, and its result is
	 * returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		boolean handled = true;
		int itemId = menuItem.getItemId();
		switch (itemId) {
		case android.R.id.home:
			AnalyticsAgent.getInstance().onEvent("declarout");
			finish();
			break;
		default:
			handled = super.onOptionsItemSelected(menuItem);
			break;
		}
		return handled;
	}

}
