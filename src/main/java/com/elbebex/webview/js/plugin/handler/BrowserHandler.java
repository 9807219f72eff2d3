package com.elbebex.webview.js.plugin.handler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.webview.WkWebView;
import com.raltarel.core.ui.ActionMenu;

import belvodor.app.FragmentActivity;
import belvodor.app.FrameworkActivity;
import belvodor.app.PanelActivity;

/**
 * The page's screen: another page in the app's browser, closing the screen, its top bar (shown
 * or hidden, and the "share" menu item MENU_SHARE, which the browser screen answers with the
 * page's share sheet), the page's history and the swipe back. Runs on the web view's thread.
 */
public class BrowserHandler {
    /** The top bar's item a page's showOptionMenu puts there. */
    public static final int MENU_SHARE = 1001;

    public void openBrowser(WkWebView webView, String url) {
        if (!TextUtils.isEmpty(url)) {
            FeedManager.openUrl(url);
        }
    }

    public void closeBrowser(final WkWebView webView) {
        webView.post(() -> {
            if (activity(webView) instanceof Activity) {
                ((Activity) activity(webView)).finish();
            }
        });
    }

    public void showOptionMenu(WkWebView webView) {
        setMenu(webView, true);
    }

    public void hideOptionMenu(WkWebView webView) {
        setMenu(webView, false);
    }

    public void showActionBar(WkWebView webView) {
        setActionBar(webView, View.VISIBLE);
    }

    public void hideActionBar(WkWebView webView) {
        setActionBar(webView, View.GONE);
    }

    public void forward(final WkWebView webView, final int step) {
        webView.post(() -> {
            if (webView.canGoBackOrForward(step)) {
                webView.goBackOrForward(step);
            }
        });
    }

    public void backward(WkWebView webView, int step) {
        forward(webView, -step);
    }

    public void setSwipeEnabled(final WkWebView webView, final boolean enabled) {
        webView.post(() -> {
            if (activity(webView) instanceof FragmentActivity) {
                ((FragmentActivity) activity(webView)).getSwipeBackLayout().setEnableGesture(enabled);
            }
        });
    }

    /** The activity that shows the web view. */
    private static Context activity(WkWebView webView) {
        return FeedUtils.getActivityContext(webView.getContext());
    }

    private static void setMenu(final WkWebView webView, final boolean shown) {
        webView.post(() -> {
            if (activity(webView) instanceof PanelActivity) {
                ActionMenu menu = new ActionMenu(webView.getContext());
                if (shown) {
                    menu.add(0, MENU_SHARE, 0, "分享");
                }
                ((PanelActivity) activity(webView)).createPanel(FrameworkActivity.WINDOWS_PANEL_ACTION_TOP_BAR, menu);
            }
        });
    }

    private static void setActionBar(final WkWebView webView, final int visibility) {
        webView.post(() -> {
            if (activity(webView) instanceof PanelActivity) {
                ((PanelActivity) activity(webView)).setPanelVisibility(FrameworkActivity.WINDOWS_PANEL_ACTION_TOP_BAR, visibility);
            }
        });
    }
}
