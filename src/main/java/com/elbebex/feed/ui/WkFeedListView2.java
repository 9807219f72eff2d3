package com.elbebex.feed.ui;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elbebex.feed.core.model.ChannelItem;

/**
 * A link channel's page: the channel's url in a web view, loaded when the page is first shown.
 */
public class WkFeedListView2 extends WkFeedPage {
    private final WebView webView;
    private boolean loaded;

    public WkFeedListView2(Context context, ChannelItem tabModel) {
        super(context, tabModel);
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient());
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadFeed() {
        String url = tabModel.getUrl();
        if (!TextUtils.isEmpty(url)) {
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
