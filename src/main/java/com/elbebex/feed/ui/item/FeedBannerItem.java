package com.elbebex.feed.ui.item;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner card of the feed list (WkFeedListView treats it like a card above a video); no card
 * type makes one in this build.
 */
public class FeedBannerItem extends FrameLayout {

    public FeedBannerItem(Context context) {
        super(context);
    }
}
