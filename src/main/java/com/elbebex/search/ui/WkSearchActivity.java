package com.elbebex.search.ui;

import android.os.Bundle;
import android.view.View;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.base.FeedBaseActivity;
import com.elbebex.feed.core.model.ApNewsUpdate;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.NewsLoadResult;
import com.elbebex.feed.core.report.FeedListener;
import com.elbebex.feed.search.core.SearchLoader;
import com.elbebex.feed.search.core.SearchManager;
import com.elbebex.feed.search.ui.WkSearchTitleBar;
import com.elbebex.feed.ui.WkFeedListView;

import java.util.List;

/**
 * The search screen (FeedNavigator.SEARCH_ACTIVITY, opened by the feed tab's search box): a back
 * button and the search box (WkSearchTitleBar), then the news found, shown as the feed shows its
 * cards (WkFeedListView over a SearchLoader: more as the list's end comes into sight, its footer
 * for loading, failure with retry and the end), or a line saying nothing was found. The search
 * box asks SearchManager, which tells this screen. The intent's "keyword" (a hot word) is the
 * box's hint: an empty box searches it.
 */
public class WkSearchActivity extends FeedBaseActivity implements SearchManager.SearchListener {

    private WkSearchTitleBar titleBar;
    private WkFeedListView resultList;
    private View emptyView;
    private SearchLoader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(FeedResourceIds.Layout.activity_search);
        setTitleBarVisible(false);
        titleBar = (WkSearchTitleBar) findViewById(FeedResourceIds.Id.searchViewLayout);
        resultList = (WkFeedListView) findViewById(FeedResourceIds.Id.feed_list);
        emptyView = findViewById(FeedResourceIds.Id.feed_empty_layout);
        findViewById(FeedResourceIds.Id.btn_back).setOnClickListener(v -> finish());
        titleBar.setHintText(getIntent().getStringExtra("keyword"));
    }

    /** The search screen shown now (the one SearchManager tells), its results for keyword. */
    @Override
    public void onSearch(String keyword) {
        titleBar.setKeyword(keyword);
        titleBar.releaseFocus();
        if (loader != null) {
            loader.setListener(null);
            loader.release();
        }
        loader = new SearchLoader(keyword);
        loader.setListener(resultListener);
        resultList.setLoader(loader);
        emptyView.setVisibility(View.GONE);
        resultList.setVisibility(View.VISIBLE);
        loader.reload("search");
    }

    /** A new query is typed: the line saying nothing was found goes. */
    @Override
    public void onInputFocused() {
        emptyView.setVisibility(View.GONE);
    }

    /** The loaded search's results (loader; FeedLoader calls on the main thread). */
    public SearchLoader getLoader() {
        return loader;
    }

    /** The screen shown is the one the search box's queries reach. */
    @Override
    protected void onResume() {
        super.onResume();
        SearchManager.getInstance().setListener(this);
        resultList.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resultList.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SearchManager.getInstance().removeListener(this);
        if (loader != null) {
            loader.setListener(null);
            loader.release();
        }
    }

    /**
     * Once the cards are laid out: when they don't fill the list, its end (the footer) shows
     * without a scroll, so the next page is asked for as a scroll would ask; "no more" when none.
     */
    private final Runnable loadMoreIfEndShows = new Runnable() {
        @Override
        public void run() {
            if (loader != null && !loader.isLoading()
                    && resultList.getLastVisiblePosition() >= resultList.getCount() - 1) {
                loader.loadMore("pullup");
            }
        }
    };

    private final FeedListener resultListener = new FeedListener() {
        @Override
        public void onNewsLoaded(int aType, int aRet, NewsLoadResult newsData) {
            resultList.hideLoadingFooter(aRet);
            List<FeedCardModel> list = newsData.getNewsList();
            if (aType == 0) {
                if (aRet == 0) {
                    resultList.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else if (aRet > 0) {
                    resultList.onNewsDataChanged(list);
                }
            } else if (aType == 2) {
                resultList.onMoreNewsReceived(aRet, list);
            }
            if (aRet > 0) {
                resultList.post(loadMoreIfEndShows);
            }
        }

        @Override
        public void onNewsLoadStart(int aType) {
            resultList.showLoadingMore();
        }

        @Override
        public void onDownloadStatusChanged(FeedCardModel item) {
            resultList.onDownloadStatusChanged(item);
        }

        @Override
        public void onIdListChanged(List<String> ids) {
        }

        @Override
        public void onDislikeNews(FeedCardModel aCur) {
        }

        @Override
        public void onDeleteNews() {
        }

        @Override
        public void onBeforeUpdateApNews(ApNewsUpdate data) {
        }

        @Override
        public void onAfterUpdateApNews(ApNewsUpdate data) {
        }

        @Override
        public void onCheckUpdateRequested() {
        }
    };
}
