package com.elbebex.feed.core.report;

import com.elbebex.feed.core.model.ApNewsUpdate;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.NewsLoadResult;

import java.util.List;

/**
 * Interface definition for a callback to be invoked when data arrived.
 * Load types: 0 first, 4 fill, 1 refresh, 2 more, 3 single ap item; ret -1 failed, 0 none, n
 * number of new cards. FeedLoader calls these on the main thread.
 */
public interface FeedListener {

    void onNewsLoaded(int aType, int aRet, NewsLoadResult newsData);

    void onIdListChanged(List<String> ids);

    void onNewsLoadStart(int aType);

    void onDownloadStatusChanged(FeedCardModel item);

    void onDislikeNews(FeedCardModel aCur);

    void onDeleteNews();

    void onBeforeUpdateApNews(ApNewsUpdate data);

    void onAfterUpdateApNews(ApNewsUpdate data);

    void onCheckUpdateRequested();
}
