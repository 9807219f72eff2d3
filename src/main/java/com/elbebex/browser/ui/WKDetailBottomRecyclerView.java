package com.elbebex.browser.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The list under an article, for a wrapper that keeps it apart from the page. The article's
 * WkDetailContentLayout lists related news and comments under the page itself, so FeedDetailView
 * keeps this one hidden (WkDetailContentLayout.bindViews).
 */
public class WKDetailBottomRecyclerView extends RecyclerView {
    private FeedDetailView mainView;

    public WKDetailBottomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMainView(FeedDetailView mainView) {
        this.mainView = mainView;
    }
}
