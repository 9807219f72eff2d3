/*
 * Shows a general web page in a web view taken from the layout, with a lock-screen layout variant.
 * Touches are forwarded to onWebViewTouch, URL loads first go through WebViewUtils.handleUrl and
 * news links clicked on a media home page open as news pages, and the viewed percentage is worked
 * out from scroll position and content height. The comment and back-press hooks are no-ops here.
 */
package com.elbebex.browser.ui;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.belvodor.log.Logger;
import com.raltarel.core.ui.widget.ActionTopBarView;
import com.elbebex.browser.AppResources;
import com.elbebex.browser.BrowserPresenter;
import com.elbebex.browser.WkBrowserWebView;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.ui.WkFeedLockScreenActivity;
import com.elbebex.webview.setting.WebSettings;
import com.elbebex.webview.util.WebViewUtils;

public class WebPageView extends BaseBrowserMainView {

    public WebPageView(WkWebFragment fragment, BrowserPresenter presenter) {
        super(fragment, presenter);
    }

    @Override
    protected void initViews() {
        if (getContext() instanceof WkFeedLockScreenActivity) {
            inflate(context, AppResources.LayoutRes.browser_web_main_view_lock, this);
            ActionTopBarView topbar = this.findViewById(AppResources.IdRes.actiontopbar);
        } else {
            inflate(context, AppResources.LayoutRes.browser_web_main_view, this);
        }
        webView = findViewById(AppResources.IdRes.browser_content);
        webView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onWebViewTouch(event);
                // Returning false leaves the touch to the web view, so scrolling and taps still
                // work after onWebViewTouch sees them.
                return false;
            }
        });
        initWebView();
        // The offset is given in density-independent pixels and converted to pixels for this
        // screen.
        topOffset = ScreenUtils.dipToPx(context, 162.0F);
    }

    private void initWebView() {
        webView.setVerticalScrollBarEnabled(true);
        webView.setWebViewListener(this);
        webView.addEventListener(this);
        webView.setFocusableInTouchMode(true);

        // webview setting
        WebSettings webSettings = new WebSettings();
        if (config != null) {
            webSettings.setEnabled(config.isEnabled());
        } else {
            webSettings.setEnabled(true);
        }
        webSettings.setVideoFullScreenEnabled(true);
        webSettings.setZoomLevel(0);
        // JavaScript is switched off for these pages, unlike in FeedDetailView.
        webSettings.setJsEnabled(false);
        webView.setWebViewOptions(webSettings);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // A URL handled by WebViewUtils.handleUrl stops the load here; otherwise false lets
            // the web view load it.
            if (WebViewUtils.handleUrl((WkBrowserWebView) view, url)) {
                return true;
            }
            // News links opened from a media home page are opened as news pages
            if (!TextUtils.isEmpty(url) && WebViewUtils.isNewsUrl(url)
                    && url.contains("newsId")) {
                // A null current URL throws here and ends in the catch, which logs it and lets the
                // load go ahead.
                if (view.getUrl().contains("tt_mediahome")) {
                    WebViewUtils.openNews((WkBrowserWebView) view, url, "pgc", true);
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return false;
    }




    @Override
    public String getViewedPercent() {
        String viewedPercent = "0";
        // Scrolls of 2 pixels or less report "0". Otherwise the bottom of the visible area is
        // compared with the scaled content height: scrollY 500, view height 1000, content height
        // 2000 and scale 1.5 give 1500 * 100 / 3000 = 50. A zero content height gives 0, and the
        // result is capped at 100.
        if (scrollY > 2) {
            int heightOfScreen = webView.getHeight();
            int vp = scrollY + heightOfScreen;
            int percent = 0;
            float heightOfContent = webView.getContentHeight() * webView.getScale();
            if (heightOfContent != 0) {
                percent = vp * 100 / (int) heightOfContent;
            }
            if (percent > 100) {
                percent = 100;
            }
            viewedPercent = "" + percent;
        }
        return viewedPercent;
    }

    @Override
    public void setCommentToolBarFavor(boolean favor) {

    }

    @Override
    public boolean handleBackPressed() {
        // No editor overlay exists here, so the back press always passes through.
        return false;
    }

    @Override
    public void onShown() {
        super.onShown();
        // Showing and hiding toggle only the web view.
        webView.setVisibility(VISIBLE);
    }

    @Override
    public void onHidden() {
        super.onHidden();
        webView.setVisibility(GONE);
    }
}
