package com.elbebex.feed.core.report;

import com.elbebex.feed.core.model.AdPopModel;
import com.elbebex.feed.core.model.ChannelModel;
import com.elbebex.feed.core.model.PopWindowModel;

/** What FeedDataLoader brings for a feed tab; called on the main thread. */
public interface FeedDataListener {
    void onChannelLoaded(ChannelModel channel);

    void onPopWindowLoaded(PopWindowModel model);

    void onAdPopLoaded(AdPopModel model);
}
