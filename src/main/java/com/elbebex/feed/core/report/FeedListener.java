package com.elbebex.feed.core.report;

import com.elbebex.feed.core.model.BadgeModel;
import com.elbebex.feed.core.model.FeedCardModel;

import java.util.List;

/**
 * Interface definition for a callback to be invoked when data arrived.
 */
public interface FeedListener {
    
    void onRefreshStart();

    void onItemRemoved(FeedCardModel folder);

    void onChannelChanged(int newsId);

    void onNewsInserted(int offset, int count, com.elbebex.feed.core.model.NewsItemModel item);

    void onItemLoaded(FeedCardModel folder);

    void onBadgeRemoved(BadgeModel badge);

    void onBadgeLoaded(BadgeModel badge);

    void onRefreshEnd();

    void onTagsLoaded(List<String> tags);
}
