/*
 * Shows a web page as the first row of a vertical list, followed by a related-news card and a
 * paged list of comments with a footer row for the loading, retry or empty state. refreshItems
 * rebuilds the shared item list from the web view, relateResult, comments and commentLoadState,
 * and the load callbacks call it when any of these change. The scroll listener estimates scrollY
 * from the first visible child, requests the next comment page near the end, and starts or stops
 * the comment-area time statistics through reportStart and reportStop. setHeadView or bindViews
 * must supply the web view, and setNewsData must supply the news item before loadData can fetch
 * anything. The scroll range and offset overrides make the scrollbar cover the page and the rows
 * below it.
 */
package com.elbebex.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.belvodor.log.Logger;
import com.belvodor.util.CommonUtils;
import com.elbebex.browser.AppResources;
import com.elbebex.browser.WkBrowserWebView;
import com.elbebex.comment.bean.CommentBean;
import com.elbebex.comment.bean.CommentRequest;
import com.elbebex.comment.bean.CommentResult;
import com.elbebex.comment.bean.RelateResult;
import com.elbebex.comment.bean.RelateResultBean;
import com.elbebex.comment.main.CommentListAdapter;
import com.elbebex.comment.adapter.CommentItem;
import com.elbebex.comment.ui.CommentReplyActivity;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.list.ListPosition;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.request.RelateNewsApi;
import com.elbebex.webview.WkWebView;
import com.elbebex.webview.event.WebViewEventListener;
import com.elbebex.webview.event.model.WebViewEvent;
import com.elbebex.webview.util.WebViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Implements View.OnClickListener because the adapter sends every row click here, and onClick
 * dispatches on the clicked view's id.
 */
public class WkDetailContentLayout extends RecyclerView implements View.OnClickListener {

    private WkWebView webView;
    private FeedCardModel newsItem;
    /**
     * Empty means no news is bound, and loadData then requests nothing.
     */
    private String newsId = "";
    /**
     * Ids of the comments already in comments; a page that returns an id again is not added twice.
     */
    private HashSet<String> loadedCommentIds = new HashSet<>();
    /**
     * Comments in display order: loaded pages append, insertComment prepends.
     */
    private List<CommentBean> comments = new ArrayList<>();
    /**
     * Next page to request; it starts at 1 and advances only when a response added at least one
     * new comment.
     */
    private int commentPage = 1;
    /**
     * True while a comment request is in flight; it blocks a second loadComments and makes
     * refreshItems show the loading footer.
     */
    private boolean commentLoadFlag = false;
    // 0: loading, 1: no comment, 2: all loaded, 3: load failed
    private int commentLoadState;

    /**
     * Comment-area statistics in onScrolled run only once the page has finished loading.
     */
    private boolean webViewLoadFinished = false;

    private RelateResult relateResult;

    private CommentListAdapter adapter;
    /**
     * Backing list shared with the adapter; refreshItems clears and refills it in place.
     */
    private List<CommentItem> items = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    private int firstVisibleIndex;
    private int lastVisibleIndex;
    private int itemCount;
    /**
     * Web view top saved by scrollToComments, so the comment button can scroll back to the same
     * spot in the page.
     */
    private int commentAnchorY;
    /**
     * Web view top recorded while it is the only visible child.
     */
    private int webViewLastY;

    /**
     * Estimated distance scrolled from the top of the page, also used as the scrollbar offset.
     */
    public int scrollY = 0;
    /**
     * Furthest scrollY reached, which getViewedPercent turns into a percentage.
     */
    public int maxScrollY = 0;

    private int screenHeight = 0;
    /**
     * Measured height of the row at position 1; 400 is used until onScrolled has measured it.
     */
    private int headHeight = 400;
    private int commentItemHeight = 400;
    private FeedDetailView mainView;
    /**
     * Adapter position of the first comment row, recomputed by refreshItems: 2 with the web view
     * and the related card, 1 without the card.
     */
    private int commentStartIndex = 2;

    private boolean showComment = true;

    /** Related news show under the page (the url's related=1). */
    private boolean showRelate = true;

    /** A comment's replies were opened: the count may have changed meanwhile. */
    private boolean commentCountChanged;

    /**
     * Offset delivered by the web view's type 15 event; it starts the scroll range estimate and
     * bounds the restore in the type 2 event.
     */
    private int headViewOffset;

    private CommentBean selectedComment;

    /**
     * Range last returned by computeVerticalScrollRange; 0 makes the next call jump straight to
     * the target.
     */
    private int scrollRange;

    private int targetScrollRange;


    public WkDetailContentLayout(Context context) {
        super(context);
        initView(context);
    }

    public WkDetailContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WkDetailContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void setWebViewLoadFinish(boolean loadFinished) {
        if (webViewLoadFinished != loadFinished) {
            webViewLoadFinished = loadFinished;
        }

    }

    /**
     * Children attached at the last onScrolled, compared with commentStartIndex to decide if
     * comments are on screen.
     */
    private int childCount;
    private boolean commentAreaVisible;
    /**
     * True between reportStart and reportStop; while true, elapsed time is counted into
     * durationSeconds.
     */
    private boolean statsStarted;
    private long statsStartTime;
    private boolean paused;
    /**
     * Whole seconds accumulated in the comment area across pauses, reported and cleared by
     * reportStop.
     */
    private long durationSeconds;
    /**
     * Set by the comment button; onScrolled skips the area statistics for 800 ms after it so the
     * jump does not trigger a second report.
     */
    private long lastScrollReportTime;

    /**
     * Runs from every constructor: wires the layout manager and adapter, then installs the scroll
     * listener that drives position tracking, paging and statistics.
     */
    void initView(Context context) {
        layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);
        adapter = new CommentListAdapter(getContext(), items);
        adapter.setOnItemClickListener((View.OnClickListener) this);
        setAdapter(adapter);
        firstVisibleIndex = 0;
        screenHeight = ScreenUtils.getScreenHeight();

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LayoutManager lm = recyclerView.getLayoutManager();
                itemCount = lm.getItemCount();
                childCount = lm.getChildCount();
                View firstView = recyclerView.getLayoutManager().getChildAt(0);
                View secondView = recyclerView.getLayoutManager().getChildAt(1);
                // Only the web view is attached, so its top is the position within the page;
                // WebViewUtils stores it and the type 2 event later reads it back.
                if (firstView == webView && secondView == null) {
                    webViewLastY = firstView.getTop();
                    Logger.debug("onScrolled mWebViewLastY " + webViewLastY);
                    WebViewUtils.setLastY(webView, webViewLastY);
                }
                ListPosition range = ListPosition.create(recyclerView);
                firstVisibleIndex = range.getFirstVisiblePosition();
                lastVisibleIndex = range.getLastVisiblePosition();
                // 计算当前滑动距离
                if (firstView == webView) {
                    // While the page is first its top goes negative, so a top of -1200 gives
                    // scrollY 1200.
                    scrollY = -webView.getTop();
                } else if (firstVisibleIndex == 1) {
                    // 第一个完全不可见，页面已到评论区
                    if (firstView != null && firstView.getHeight() > 0) {
                        headHeight = firstView.getHeight();
                    }
                    // Position 1 is first: the page is gone, so scrollY is the page height plus
                    // how far this row has scrolled, e.g. 3000 - (-100) = 3100.
                    scrollY = webView.getHeight() - firstView.getTop();
                } else if (firstVisibleIndex == 2) {
                    if (firstView != null && firstView.getHeight() > 0) {
                        commentItemHeight = firstView.getHeight();
                    }
                    // Position 2 is first: the page and the position 1 row lie above it, so both
                    // heights are added.
                    scrollY = webView.getHeight() + headHeight - firstView.getTop();
                } else {
                    // Deeper rows have no fixed offset, so the scroll delta is accumulated
                    // instead.
                    scrollY += dy;
                }
                if (scrollY > maxScrollY) {
                    maxScrollY = scrollY;
                }
                if (showComment) {

                    if (canLoadMore()) {
                        loadComments();
                    }
                    if (webViewLoadFinished) {
                        if (System.currentTimeMillis() - lastScrollReportTime > 800) {
                            // More attached children than rows before the comments means a comment
                            // row is on screen; e.g. with commentStartIndex 2, three children
                            // count as visible and two do not.
                            if (childCount > commentStartIndex) {
                                if (!commentAreaVisible) {
                                    Logger.debug("report展示评论区");
                                    reportStart("slide", newsItem);
                                }
                                commentAreaVisible = true;
                            } else {
                                if (commentAreaVisible) {
                                    Logger.debug("report离开评论区");
                                    reportStop("slide", newsItem);
                                }
                                commentAreaVisible = false;

                            }
                        }

                    }
                }

            }
        });
    }

    /**
     * Clears all per-news state before the view is reused; open statistics are reported first so
     * their time is not lost.
     */
    public void reset() {
        if (statsStarted) {
            reportStop("slide", newsItem);
        }
        newsItem = null;
        newsId = "";
        firstVisibleIndex = 0;
        lastVisibleIndex = 0;
        itemCount = 1;
        commentAnchorY = 0;
        webViewLoadFinished = false;
        scrollY = 0;
        maxScrollY = 0;
        relateResult = null;
        loadedCommentIds.clear();
        comments.clear();
        commentPage = 1;
        commentLoadFlag = false;
        commentAreaVisible = false;
        commentStartIndex = 2;
        commentLoadState = 0;
        // The web view is kept, so the rebuilt list still holds the page row.
        refreshItems();
    }

    public void setShowComment(boolean showComment) {
        this.showComment = showComment;
    }

    public boolean isShowComment() {
        return showComment;
    }

    public void loadData() {
        if (!TextUtils.isEmpty(newsId)) {
            if (showComment) {
                Logger.debug("start load data");
                loadComments();
            }
            if (showRelate) {
                loadRelateNews();
            }
        }
    }

    /**
     * True when the first visible position is within three rows of the last screenful; e.g.
     * itemCount 20, childCount 4 and firstVisibleIndex 13 give 20 - 4 - 3 = 13, which loads.
     */
    private boolean canLoadMore() {
        boolean load = (itemCount - childCount - 3 <= firstVisibleIndex);
        return load && !commentLoadFlag && commentLoadState == 0;
    }

    /**
     * Requests related news only when no non-empty result is cached; on error relateResult stays
     * as it was.
     */
    private void loadRelateNews() {
        if (relateResult == null || relateResult.getResult() == null || relateResult.getResult().size() <= 0) {
            String tabId = String.valueOf(webView.getAttribute("tabId"));
            RelateNewsApi.fetchRelateNews(newsId, tabId, new Callback<RelateResult>() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onSuccess(RelateResult result) {
                    relateResult = result;
                    refreshItems();
                }
            });
        }

    }

    /**
     * Toggles between page and comments: past the page it returns to the saved anchor and stops
     * the statistics, otherwise it starts them and jumps to the comments.
     */
    public void onCommentButtonClick() {
        lastScrollReportTime = System.currentTimeMillis();
        Logger.debug("report click comment");
        if (firstVisibleIndex > 0) {
            commentAreaVisible = false;
            layoutManager.scrollToPositionWithOffset(0, commentAnchorY);
            if (newsItem != null) {
                reportStop("click", newsItem);
            }
        } else {
            if (newsItem != null) {
                reportStart("click", newsItem);
            }

            scrollToComments();
        }
    }

    /**
     * Adds the running interval unless paused, because onPause already added it; integer division
     * drops partial seconds, so 1999 ms adds 1, and nothing is reported until at least one second
     * has accumulated.
     */
    private void reportStop(String way, FeedCardModel newsItem) {
        if (statsStarted) {
            statsStarted = false;
            if (!paused) {
                durationSeconds += (System.currentTimeMillis() - statsStartTime) / 1000;
            }
            if (durationSeconds > 0) {
                DcReport.reportExitComment(way, newsItem, durationSeconds);
                durationSeconds = 0;
            }
        }
    }

    /**
     * Starts timing and reports entry only once per visit; repeated calls while started do
     * nothing.
     */
    private void reportStart(String way, FeedCardModel newsItem) {
        if (!statsStarted) {
            statsStarted = true;
            statsStartTime = System.currentTimeMillis();
            DcReport.reportEnterComment(way, newsItem);
        }
    }


    public void scrollToComments() {
        // Saves the current page position as the anchor that onCommentButtonClick scrolls back to.
        commentAnchorY = webViewLastY;
        commentAreaVisible = true;
        reportStart("comment", newsItem);
        layoutManager.scrollToPositionWithOffset(commentStartIndex, 0);

    }

    /**
     * Keeps the web view as the head row and listens to two of its event types: 2 restores a saved
     * page offset and 15 supplies headViewOffset.
     */
    public void setHeadView(WkWebView webView) {
        this.webView = webView;
        this.webView.addEventListener(new WebViewEventListener() {
            @Override
            public void onEvent(WebViewEvent event) {
                switch (event.getType()) {
                    case 2:
                        final int offset = WebViewUtils.getLastY(WkDetailContentLayout.this.webView);
                        // Restores only a negative offset that fits inside headViewOffset; e.g.
                        // offset -500 with headViewOffset 800 is restored, -900 is not.
                        if (offset < 0 && headViewOffset >= -offset) {
                            // Posted so the scroll runs on the UI thread after the current layout
                            // pass.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    layoutManager.scrollToPositionWithOffset(0, offset);
                                }
                            });
                        }
                        break;
                    case 15:
                        headViewOffset = (Integer) event.getExtra();
                        // Resetting scrollRange makes the next range call jump to the new target
                        // instead of stepping toward it.
                        scrollRange=0;
                        break;
                    default:
                        break;
                }
            }
        });
        if (adapter != null) {
            adapter.setWebView(webView);
        }
        refreshItems();
    }

    public void insertComment(CommentBean commentBean) {
        Logger.debug("insertComment");
        comments.add(0, commentBean);
        // A failed first page is retried whenever a new comment arrives, so the list can show the
        // other comments too.
        if (commentLoadState == 3 && commentPage == 1) {
            loadComments();
        }
        refreshItems();
    }

    // item types: 1 web view, 2 related news, 3 comment, 4 no comment, 5 click to load, 7 loading
    private synchronized void refreshItems() {
        items.clear();

        if (webView != null) {
            items.add(new CommentItem(1));
        }
        if (relateResult != null && showRelate) {
            List<RelateResultBean> result = relateResult.getResult();
            if (result != null && result.size() > 0) {
                items.add(new CommentItem(2, result));
            } else {
                if (showComment) {

                }

            }

        }
        if (showComment) {
            commentStartIndex = items.size();
            if (comments != null && comments.size() > 0) {
                for (CommentBean item : comments) {
                    items.add(new CommentItem(3, item));
                }
                // A footer appears only while more comments may follow: loading during a request,
                // retry after a failure, nothing in state 0.
                if (commentLoadState != 2 && commentLoadState != 1) {
                    if (commentLoadFlag) {
                        items.add(new CommentItem(7));
                    } else if (commentLoadState == 3) {
                        items.add(new CommentItem(5));
                    }
                    // 否则不显示
                }
            } else {
                // Without comments, a failure shows the retry row and state 1 the empty row;
                // states 0 and 2 add nothing.
                if (commentLoadState == 3) {
                    items.add(new CommentItem(5));
                } else if (commentLoadState == 1) {
                    items.add(new CommentItem(4));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests commentPage for the bound news; the callbacks clear commentLoadFlag, merge new
     * comments and set commentLoadState.
     */
    private void loadComments() {
        if (commentLoadFlag || newsItem == null) {
            return;
        }
        commentLoadFlag = true;
        commentLoadState = 0;
        CommentRequest.getComment(newsId, newsItem.getUrl(), commentPage, new Callback<CommentResult>() {

            @Override
            public void onSuccess(CommentResult result) {
                commentLoadFlag = false;
                if (result != null && result.isSuccess()) {
                    List<CommentBean> moreList = result.getComments();
                    boolean update = false;
                    if (moreList != null && moreList.size() > 0) {
                        for (CommentBean item : moreList) {
                            // Duplicates by comment id are skipped, so a page that only repeats
                            // known comments leaves commentPage unchanged and the same page is
                            // requested next time.
                            if (!loadedCommentIds.contains(item.getCmtId())) {
                                comments.add(item);
                                loadedCommentIds.add(item.getCmtId());
                                update = true;

                            }
                        }
                        if (update) {
                            commentPage++;
                        }
                    }
                    // On the last page, state 1 if no comments exist at all, otherwise state 2;
                    // either change forces a refresh.
                    if (result.isLoadAll()) {
                        if (comments.size() <= 0) {
                            commentLoadState = 1;
                            update = true;
                        } else {
                            if (commentLoadState != 2) {
                                commentLoadState = 2;
                                update = true;
                            }

                        }
                    }
                    if (update) {
                        scrollRange=0;
                        refreshItems();
                    }
                    // Reported once commentPage is past 2, that is after at least two pages added
                    // comments.
                    if (commentPage > 2) {
                        DcReport.reportLoadMoreComment("content", newsItem);
                    }
                } else {
                    // Responses that are not successful are treated like errors and show the retry
                    // footer.
                    commentLoadState = 3;
                    refreshItems();
                }
            }

            @Override
            public void onError(Throwable e) {
                commentLoadFlag = false;
                commentLoadState = 3;
                refreshItems();
            }
        });

    }

    public void setMainView(FeedDetailView mainView) {
        this.mainView = mainView;
    }

    /**
     * Binding a non-null item stores its id, passes it to the adapter and starts loading comments
     * and related news.
     */
    public void setNewsData(FeedCardModel newsItem) {
        this.newsItem = newsItem;
        if (this.newsItem != null) {

            this.newsId = this.newsItem.getId();
            adapter.setNewsItem(this.newsItem);
            loadData();
        }
    }

    /**
     * First tells the web view's listener its scroll position, then estimates the range from the
     * average height of the attached rows other than the web view. E.g. headViewOffset 3000,
     * itemCount 6 and rows of 300 and 500 give an average of 400 and a range of 3000 + 5 * 400 =
     * 5000.
     */
    @Override
    public int computeVerticalScrollRange() {
        if (webView != null) {
            webView.getWebViewListener().onScrollChanged(0, -webView.getTop(), 0, 0);
        }
        itemCount = getLayoutManager().getItemCount();
        int result = 0;
        // 计算当前屏幕的item平均高度
        int itemAverageHeight = 0;
        int childNum = getChildCount();
        if (childNum > 0 && getHeight() > 0) {
            boolean haveParallaxWebView = false;
            for (int i = 0; i < childNum; i++) {
                View view = getChildAt(i);
                if (view != null) {
                    if (view instanceof WkBrowserWebView) {
                        haveParallaxWebView = true;
                        continue;
                    }
                    itemAverageHeight += view.getHeight();
                }
            }
            if (haveParallaxWebView) {
                if (childNum > 1) {
                    itemAverageHeight = itemAverageHeight / (childNum - 1);
                } else {
                    // Only the web view is attached, so 400 is assumed as the row height.
                    itemAverageHeight = 400;
                }
            } else {
                itemAverageHeight = itemAverageHeight / childNum;
            }
            result = headViewOffset + (itemCount - 1) * itemAverageHeight;
        }
        targetScrollRange=result;
        // Past position 1 with rows still below, the target becomes scrollY plus the remaining
        // rows, e.g. 4000 + 400 * (10 - 3 - 1) = 6400.
        if (firstVisibleIndex > 1 && itemCount > firstVisibleIndex + 1) {
            targetScrollRange = scrollY + itemAverageHeight * (itemCount - firstVisibleIndex - 1);
        }

        // move the reported range towards the target in steps of at most 200
        if (scrollRange ==0) {
            scrollRange =targetScrollRange;
        } else {
            // From 5000 toward 5600 successive calls return 5200, 5400, then 5600, so the
            // scrollbar does not jump when the estimate changes.
            if (scrollRange +200<targetScrollRange){
                scrollRange +=200;
            }else if (scrollRange -200>targetScrollRange){
                scrollRange -=200;
            }else {
                scrollRange =targetScrollRange;
            }
        }
        return  scrollRange;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return super.computeVerticalScrollExtent();
    }

    @Override
    public int computeVerticalScrollOffset() {
        // Negative estimates are clamped to 0 so the scrollbar offset stays in range.
        float offset = scrollY;
        if (offset < 0) {
            offset = 0;
        }
        return Math.round(offset);
    }

    /**
     * Pauses the web view and folds the running interval into durationSeconds; the paused flag
     * keeps reportStop from counting paused time again.
     */
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        paused = true;
        if (statsStarted) {
            durationSeconds += (System.currentTimeMillis() - statsStartTime) / 1000;
        }
    }

    /**
     * Restarts the interval so time spent paused is not counted.
     */
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
        paused = false;
        if (statsStarted) {
            statsStartTime = System.currentTimeMillis();
        }
    }

    /**
     * webView is cleared only if destroy succeeds; open statistics are reported afterwards.
     */
    public void destroy() {
        if (webView != null) {
            try {
                webView.destroy();
                webView = null;
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        if (statsStarted) {
            reportStop("slide", newsItem);
        }
    }

    /**
     * Extra seconds are added only while statistics are running.
     */
    public void addDuration(long duration) {
        if (duration > 0 && statsStarted) {
            durationSeconds += duration;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.IdRes.comment_item) {
            // The row tag holds its comment; it is kept for updateCommentCounts, and the flag
            // tells needRefreshCommentCount that the reply screen was opened.
            selectedComment = (CommentBean) v.getTag();
            if (selectedComment != null && newsItem != null) {
                commentCountChanged = true;
                CommentReplyActivity.start(getContext(), newsItem, selectedComment);

            }
        } else if (id == AppResources.IdRes.comment_empty_layout) {
            if (mainView != null) {
                mainView.setCommentHint("content");
                DcReport.reportWriteComment("content", newsItem);
            }
        } else if (id == AppResources.IdRes.comment_loadmore) {
            loadComments();
        } else if (id == AppResources.IdRes.retry) {
            // Retry refreshes the comment bar and then re-requests the page that failed.
            if (mainView != null) {
                mainView.refreshCommentBar();
            }
            loadComments();
        } else if (id == AppResources.IdRes.relate_news) {
            openRelateNews((RelateResultBean) v.getTag());
        }
    }

    /**
     * A value of -1 leaves that field unchanged; a like change sets the flag and moves the count
     * by one, up for 1 and down otherwise.
     */
    public void updateCommentCounts(int replyCnt, int like) {
        if (selectedComment != null) {
            boolean update = false;
            if (replyCnt != -1 && selectedComment.getReplyCnt() != replyCnt) {
                selectedComment.setReplyCnt(replyCnt);
                update = true;
            }
            if (like != -1 && selectedComment.getIsLike() != like) {
                selectedComment.setIsLike(like);
                if (like == 1) {
                    selectedComment.setLikeCnt(selectedComment.getLikeCnt() + 1);
                } else {
                    selectedComment.setLikeCnt(selectedComment.getLikeCnt() - 1);
                }
                update = true;
            }
            if (update) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens a related article in this app's browser with the current page's id, tab and origin
     * news id attached, then reports the click.
     */
    private void openRelateNews(RelateResultBean news) {
        if (news != null) {
            String newsId = FeedUtils.getNewsId(news.getUrl());
            String datatype = FeedUtils.getSourceId(newsId) + "";
            // Downloads are allowed when no main view is bound.
            boolean allowDownload = mainView != null ? mainView.getBrowserSettings().isAllowDownload() : true;
            String tabId = null;
            String oriNewsId = null;
            WkBrowserWebView webView = mainView != null ? mainView.getWebView() : null;
            Intent intent = new Intent("wifi.intent.action.BROWSER", Uri.parse(news.getUrl()));
            intent.setPackage(getContext().getPackageName());
            // A view's context need not be an Activity, and starting an activity from a
            // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("allowdownload", allowDownload);
            intent.putExtra("title", news.getTitle());
            intent.putExtra("from", "relate_news");
            intent.putExtra("newsId", newsId);
            intent.putExtra("datatype", datatype);
            if (webView != null) {
                intent.putExtra("web_page_id", webView.getPageId());
                Object tabIdVal = webView.getAttribute("tabId");
                if (tabIdVal != null) {
                    tabId = String.valueOf(tabIdVal);
                    intent.putExtra("tabId", tabId);
                }
                Object oriNewsIdVal = webView.getAttribute("newsId");
                if (oriNewsIdVal != null) {
                    oriNewsId = String.valueOf(oriNewsIdVal);
                    intent.putExtra("originNewsId", oriNewsId);
                }
            }
            CommonUtils.startActivitySafely(getContext(), intent);
            HashMap<String, String> values = new HashMap<>();
            values.put("showrank", news.rank + "");
            values.put("datatype", datatype);
            // Uses this.newsId, the current page, while the local newsId belongs to the clicked
            // related article.
            values.put("extra", "{\"nid\":\"" + this.newsId + "\"}");
            DcReport.reportClickCard("nemo", "", "", news.getId(), values, 1);
        }
    }

    /**
     * The page is this list's first item; the separate bottom list of a wrapper stays hidden, as
     * related news and comments follow the page here.
     */
    public void bindViews(WkWebView webView, View bottomView) {
        // The head view is replaced only when a different web view is passed, so listeners are not
        // added twice.
        if (this.webView != webView) {
            setHeadView(webView);
        }
        bottomView.setVisibility(GONE);
    }

    public void removeComment(CommentBean commentBean) {
        // Removes only the first comment with a matching id, then rebuilds the rows.
        for (int i = 0; i < comments.size(); i++) {
            if (TextUtils.equals(comments.get(i).getCmtId(), commentBean.getCmtId())) {
                comments.remove(i);
                loadedCommentIds.remove(commentBean.getCmtId());
                refreshItems();
                return;
            }
        }
    }

    public void setNeedShowRelateContent(boolean showRelate) {
        this.showRelate = showRelate;
    }

    /** No news page: neither related news nor comments show. */
    public void hideExtraContent() {
        // Both flags are cleared before the rebuild, so the list keeps only the page row.
        showRelate = false;
        showComment = false;
        refreshItems();
    }

    /** A new page starts loading in the head view. */
    public void onPageStarted() {
        // A new page resets the load flag and the furthest scroll, so the read percentage starts
        // again from 0.
        setWebViewLoadFinish(false);
        resetMaxScroll();
    }

    public boolean needRefreshCommentCount() {
        return commentCountChanged;
    }

    /** The screen is back: the count asked for by needRefreshCommentCount is being refetched. */
    public void onStart() {
        // Clears the flag set when a comment's replies were opened.
        commentCountChanged = false;
    }

    public void resetMaxScroll() {
        maxScrollY = 0;
    }

    /**
     * 已阅读的百分比
     */
    public String getViewedPercent() {
        // Percent is (furthest scroll + view height) * 100 / scaled page height, e.g. (1000 +
        // 1000) * 100 / 4000 = 50, capped at 100; scrolling into the comments therefore reads as
        // 100.
        if (maxScrollY > 2) {
            int height = maxScrollY + getHeight();
            int percent = 0;
            float webViewHeight = webView.getContentHeight() * webView.getScale();
            if (webViewHeight != 0) {
                percent = height * 100 / (int) webViewHeight;
            }
            if (percent > 100) {
                percent = 100;
            }
            return percent + "";
        } else {
            return "0";
        }
    }
}
