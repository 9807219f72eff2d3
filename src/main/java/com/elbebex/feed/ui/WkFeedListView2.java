/*
 * Shows a channel's web page inside a pull-to-refresh container and holds off loading until the
 * page is first selected. The refresh layout starts disabled; once setEnableRefresh turns it on, a
 * pull calls webView.reload. The web view client's onPageFinished then ends the refresh indicator.
 * Reselecting the tab also reloads the page, and onDestroy releases the web view.
 */
package com.elbebex.feed.ui;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.refresh.SmartRefreshLayout;
import com.elbebex.feed.refresh.api.RefreshLayout;
import com.elbebex.feed.refresh.listener.OnRefreshListener;

/**
 * A link channel's page: the channel's url in a web view, loaded when the page is first shown.
 * With refresh on (setEnableRefresh), a pull at the page's top reloads it.
 */
public class WkFeedListView2 extends WkFeedPage {
    private final WebView webView;
    private final SmartRefreshLayout refreshLayout;
    private boolean loaded;

    public WkFeedListView2(Context context, ChannelItem tabModel) {
        super(context, tabModel);
        refreshLayout = new SmartRefreshLayout(context);
        // Stays off until setEnableRefresh(true), so by default no pull gesture can start a
        // reload.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                webView.reload();
            }
        });
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends the refresh indicator after every finished page load, including loads that
                // no pull started.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEnableRefresh(boolean enable) {
        refreshLayout.setEnabled(enable);
    }

    public void loadFeed() {
        String url = tabModel.getUrl();
        if (!TextUtils.isEmpty(url)) {
            // Set only when there is a url to load, so a channel with an empty url is tried again
            // on each later selection.
            loaded = true;
            webView.loadUrl(url);
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        if (!loaded) {
            loadFeed();
        }
    }

    @Override
    public void onReSelected() {
        super.onReSelected();
        webView.reload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
