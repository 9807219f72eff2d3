package com.elbebex.feed.core.report;

import com.elbebex.feed.core.model.ChannelItem;

/** What the channel label tells its feed view: a channel was picked, the label resized. */
public interface FeedCallback {
    void onChannelSelected(int position, ChannelItem channel);

    void onSizeChanged(int oldWidth, int newWidth);
}
