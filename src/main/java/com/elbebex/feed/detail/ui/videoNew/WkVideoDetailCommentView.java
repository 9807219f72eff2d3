/*
 * Lists a video's comments on the detail screen, paging them in through CommentRequest and timing
 * how long the user views the comment area. bindFeed resets all state for a new feed and loads
 * page 1. Scrolling near the bottom, the load-more item and retry then load further pages; each
 * page is merged into comments, and ids already seen are dropped through loadedIds. refreshItems
 * rebuilds the adapter's items list from comments, removedIds and the load flags, adding a
 * loading, error or empty item where needed. The scroll listener, onCommentClicked and
 * scrollToComments start and stop a viewing session through beginReport and endReport, and the
 * owning layout's pause, resume and read-time calls adjust the time counted.
 */
package com.elbebex.feed.detail.ui.videoNew;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.belvodor.log.Logger;
import com.elbebex.comment.bean.CommentBean;
import com.elbebex.comment.bean.CommentRequest;
import com.elbebex.comment.bean.CommentResult;
import com.elbebex.comment.adapter.CommentItem;
import com.elbebex.comment.ui.CommentToolBar;
import com.elbebex.comment.ui.FeedCommentVideoAdapter;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.list.ListPosition;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedRequest;
import com.elbebex.feed.core.report.AdEventReporter;
import com.elbebex.feed.core.report.DcReport;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class WkVideoDetailCommentView extends RecyclerView {

    // Comment load states
    private static final int STATUS_NONE = 0;
    /**
     * NONE means more pages may load. EMPTY and END are set when the server reports everything
     * loaded, with no comments or some comments. ERROR follows a failed request or an unsuccessful
     * response.
     */
    private static final int STATUS_EMPTY = 1;
    private static final int STATUS_END = 2;
    private static final int STATUS_ERROR = 3;

    // View types of the comment list items
    private static final int ITEM_COMMENT = 3;
    private static final int ITEM_EMPTY = 4;
    private static final int ITEM_ERROR = 5;
    private static final int ITEM_LOADING = 7;

    private LinearLayoutManager layoutManager;
    private FeedCommentVideoAdapter adapter;
    /**
     * Every comment fetched or inserted, with inserted ones at the head. Removed comments stay in
     * this list and are filtered out through removedIds in refreshItems.
     */
    private List<CommentBean> comments = new ArrayList<>();
    /**
     * Ids already present in comments. A server entry with one of these ids is skipped, so a
     * comment inserted locally is not added twice when a page returns it.
     */
    private HashSet<String> loadedIds = new HashSet<>();
    private HashSet<String> removedIds = new HashSet<>();
    /**
     * The adapter holds this same list: refreshItems clears and refills it, then notifies the
     * adapter.
     */
    private List<CommentItem> items = new ArrayList<>();
    private FeedCardModel currentFeed;
    private CommentBean selectedComment;
    private boolean loading;
    /**
     * Next page to request, starting at 1. It advances only when a response adds at least one new
     * comment.
     */
    private int page = 1;
    private int loadStatus;
    /**
     * Running sum of vertical scroll deltas and the largest value it has reached; both are public
     * so the owning layout can read how far the user scrolled.
     */
    public int scrollY = 0;
    public int maxScrollY = 0;

    private String feedId;
    private String feedTitle;
    private String feedSource;
    private String channelId;
    FeedCardModel feed;
    /**
     * Time of the last onCommentClicked. For 800 ms afterwards the scroll listener skips its enter
     * and leave reports, so the jump that the click causes is not reported a second time.
     */
    private long lastClickTime;
    private int itemCount;
    private int childCount;
    /**
     * Adapter position of the first comment. bindFeed sets it to 1, but the refreshItems call that
     * follows sets it to items.size() just after clearing the list, which is 0.
     */
    private int commentHeaderCount = 1;
    private int firstVisible;
    private int lastVisible;
    /**
     * Whether the comment area currently counts as visible; it keeps the scroll-driven enter and
     * leave reports paired, one of each per change.
     */
    private boolean reportedVisible;
    private WkVideoDetailNewLayout detailLayout;
    private CommentToolBar toolBar;

    private boolean showComment = true;

    /**
     * True when the screen was opened from the comment entry; after a load, the view then prompts
     * the user to write a comment if none are listed.
     */
    private boolean fromComment = false;

    public WkVideoDetailCommentView(Context context) {
        super(context);
        initView(context);
    }

    public WkVideoDetailCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WkVideoDetailCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void setVideoDetailLayout(WkVideoDetailNewLayout detailLayout) {
        this.detailLayout = detailLayout;
    }

    public void setCommentToolBar(CommentToolBar toolBar) {
        this.toolBar = toolBar;
    }

    /**
     * Builds a vertical list whose adapter reads the shared items list, then installs the scroll
     * listener that drives paging and visibility reporting.
     */
    private void initView(Context context) {
        setFocusableInTouchMode(false);
        layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);
        adapter = new FeedCommentVideoAdapter(getContext(), items, true);
        setAdapter(adapter);
        adapter.setOnItemClickListener(new CommentClickListener());
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The adapter's autoplay is on only while the list settles after a fling. Idle and
                // dragging turn it off, and idle also sends an ad event report for the current
                // channel.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        adapter.setAutoPlay(false);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            FeedRequest request = new FeedRequest();
                            request.type = 0;
                            request.channelId = channelId;
                            AdEventReporter.getInstance().report(request);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        adapter.setAutoPlay(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is signed, so scrolling back up lowers scrollY, while maxScrollY keeps the
                // deepest point reached.
                scrollY += dy;
                if (scrollY > maxScrollY) {
                    maxScrollY = scrollY;
                }
                if (showComment) {
                    RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                    itemCount = lm.getItemCount();
                    childCount = lm.getChildCount();
                    ListPosition pos = ListPosition.create(recyclerView);
                    firstVisible = pos.getFirstVisiblePosition();
                    lastVisible = pos.getLastVisiblePosition();
                    // Item counts and visible positions are refreshed on every scroll before
                    // isNearBottom reads them.
                    if (isNearBottom()) {
                        loadComments();
                    }
                    if (System.currentTimeMillis() - lastClickTime > 800) {
                        // The comment area counts as visible once the last visible position
                        // reaches commentHeaderCount. With commentHeaderCount 0, any visible item
                        // qualifies.
                        if (lastVisible >= commentHeaderCount) {
                            if (!reportedVisible) {
                                Logger.debug("report展示评论区");
                                beginReport("slide", currentFeed);
                            }
                            reportedVisible = true;
                        } else {
                            if (reportedVisible) {
                                Logger.debug("report离开评论区");
                                endReport("slide", currentFeed);
                            }
                            reportedVisible = false;
                        }
                    }
                }
            }
        });
    }

    /**
     * Comments stay hidden whenever FeedUtils.isCommentEnabled returns false, whatever value is
     * passed.
     */
    public void setShowComment(boolean showComment) {
        this.showComment = showComment && FeedUtils.isCommentEnabled();
    }

    public void setFromComment(boolean isFromComment) {
        this.fromComment = isFromComment;
    }

    /**
     * Works as a toggle. If the list has scrolled past position 0, it jumps back to the top and
     * ends the viewing session; otherwise it starts a session and jumps to the comments.
     * lastClickTime mutes the scroll listener's own reports for the next 800 ms.
     */
    public void onCommentClicked() {
        lastClickTime = System.currentTimeMillis();
        Logger.debug("report click comment");
        if (firstVisible > 0) {
            reportedVisible = false;
            layoutManager.scrollToPositionWithOffset(0, 0);
            if (currentFeed != null) {
                endReport("click", currentFeed);
            }
        } else {
            if (currentFeed != null) {
                beginReport("click", currentFeed);
            }
            scrollToComments();
        }
    }

    /**
     * Viewing-session state. reporting is true between beginReport and endReport, reportStartTime
     * marks the start of the current running stretch, and readDuration adds up whole seconds
     * across paused stretches and addReadTime.
     */
    private long reportStartTime;
    private boolean reporting;
    private long readDuration;

    /**
     * Adds the current stretch in whole seconds; integer division drops the remainder, so 1999 ms
     * adds 1. The exit is reported only when the total is above zero, so a session shorter than
     * one second with no added time ends without a report.
     */
    private void endReport(String sceneId, FeedCardModel feed) {
        if (reporting) {
            reporting = false;
            readDuration += (System.currentTimeMillis() - reportStartTime) / 1000;
            if (readDuration > 0) {
                DcReport.reportExitComment(sceneId, feed, readDuration);
                readDuration = 0;
            }
        }
    }

    /**
     * Calling this again while a session runs does nothing: it neither restarts the clock nor
     * reports a second entry.
     */
    private void beginReport(String sceneId, FeedCardModel feed) {
        if (!reporting) {
            reporting = true;
            reportStartTime = System.currentTimeMillis();
            DcReport.reportEnterComment(sceneId, feed);
        }
    }

    /**
     * Adds the elapsed seconds but leaves reporting true and does not move reportStartTime.
     * resumeReport must follow before the next pauseReport or endReport; otherwise the same
     * stretch is added again.
     */
    public void pauseReport() {
        if (reporting) {
            readDuration += (System.currentTimeMillis() - reportStartTime) / 1000;
        }
    }

    public void resumeReport() {
        if (reporting) {
            reportStartTime = System.currentTimeMillis();
        }
    }

    public void reportSlide() {
        if (reporting) {
            endReport("slide", currentFeed);
        }
    }

    /**
     * Only positive durations count, and only while a session is running.
     */
    public void addReadTime(long duration) {
        if (duration > 0 && reporting) {
            readDuration += duration;
        }
    }

    /**
     * Marks the area visible before jumping, so the scroll listener does not report a second
     * entry, then scrolls until the first comment is at the top.
     */
    public void scrollToComments() {
        reportedVisible = true;
        if (currentFeed != null) {
            beginReport("comment", currentFeed);
        }
        layoutManager.scrollToPositionWithOffset(commentHeaderCount, 0);
    }

    /**
     * Puts a new comment at the head of the list and records its id, so a later server page does
     * not add it again. If the load of page 1 had failed, this also retries that load so the
     * remaining comments can follow.
     */
    public void insertComment(CommentBean comment) {
        Logger.debug("insertComment");
        comments.add(0, comment);
        loadedIds.add(comment.getCmtId());
        if (loadStatus == STATUS_ERROR && page == 1) {
            loadComments();
        }
        refreshItems();
    }

    /**
     * Hides a comment by id without deleting it from comments; refreshItems leaves it out.
     */
    public void removeComment(CommentBean comment) {
        removedIds.add(comment.getCmtId());
        refreshItems();
    }

    /**
     * For each new feed, resets paging, load state, reporting flags and all comment collections,
     * then starts loading page 1 and rebuilds the list.
     */
    public void bindFeed(FeedCardModel feed, String channelId) {
        this.feed = feed;
        this.channelId = channelId;
        currentFeed = feed;
        if (currentFeed != null) {
            // The feed's raw text is sent as the id in comment requests. With a null feed, feedId
            // keeps its old value, but loadComments then returns early.
            feedId = currentFeed.getRawText();
        }
        page = 1;
        loading = false;
        showComment = true;
        reportedVisible = false;
        commentHeaderCount = 1;
        loadStatus = STATUS_NONE;
        adapter.setVideoId(this.channelId);
        adapter.setFeed(feed);
        feedTitle = "";
        if (feed != null) {
            feedTitle = feed.getAuthorName();
        }
        feedSource = "";
        if (feed != null) {
            feedSource = feed.getUrl();
        }
        loadedIds.clear();
        comments.clear();
        removedIds.clear();
        loadComments();
        refreshItems();
    }

    private boolean isNearBottom() {
        // True when the first visible position is within three items of the last screenful. For
        // example, itemCount 20 and childCount 6 trigger once firstVisible reaches 11. It also
        // stays false while a request runs or once the status is anything other than NONE.
        boolean isTrue = (itemCount - childCount - 3) <= firstVisible;
        return isTrue && !loading && loadStatus == STATUS_NONE;
    }

    /**
     * Only one request runs at a time, and a null feed skips loading. loadStatus is reset to NONE
     * before the request, so retry and load-more clear an earlier ERROR or END.
     */
    private void loadComments() {
        if (loading || currentFeed == null) {
            return;
        }
        loading = true;
        loadStatus = STATUS_NONE;
        CommentRequest.getComment(feedId, currentFeed.getUrl(), page,
                new Callback<CommentResult>() {
                    @Override
                    public void onSuccess(CommentResult response) {
                        loading = false;
                        boolean hasUpdate = false;
                        if (response != null && response.isSuccess()) {
                            List<CommentBean> comments = response.getComments();
                            if (comments != null && comments.size() > 0) {
                                for (CommentBean comment : comments) {
                                    if (!loadedIds.contains(comment.getCmtId())) {
                                        WkVideoDetailCommentView.this.comments.add(comment);
                                        loadedIds.add(comment.getCmtId());
                                        hasUpdate = true;
                                    }
                                }
                                // The page advances only when something new arrived, so a page
                                // made up only of duplicates is requested again next time.
                                if (hasUpdate) {
                                    page++;
                                }
                            }
                            // A changed load state also needs a refresh
                            if (response.isLoadAll()) {
                                // Everything loaded with an empty list gives EMPTY; otherwise the
                                // status becomes END, which stops loads triggered by scrolling.
                                if (WkVideoDetailCommentView.this.comments.size() <= 0) {
                                    loadStatus = STATUS_EMPTY;
                                    hasUpdate = true;
                                } else {
                                    if (loadStatus != STATUS_END) {
                                        loadStatus = STATUS_END;
                                        hasUpdate = true;
                                    }
                                }
                            }
                            if (hasUpdate) {
                                refreshItems();
                            }
                            // page goes above 2 only after at least two pages have added comments,
                            // so the first page is not reported as a load-more.
                            if (page > 2) {
                                DcReport.reportLoadMoreComment("content", currentFeed);
                            }
                        } else {
                            // A null or unsuccessful response is treated like a network error.
                            // onError does not reach onLoadFinished, so the write-comment prompt
                            // only follows a response.
                            loadStatus = STATUS_ERROR;
                            refreshItems();
                        }
                        onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        loadStatus = STATUS_ERROR;
                        refreshItems();
                    }

                    public void onLoadFinished() {
                        loading = false;
                        // Opened from the comment entry and nothing loaded: hand over to the detail layout
                        if (fromComment && showComment
                                && comments.size() <= 0
                                && comments.size() <= 0 && !toolBar.isInputShowing()) {
                            // Opens the comment prompt through the owning layout and reports a
                            // write-comment event. This path needs both toolBar and detailLayout
                            // to have been set through their setters.
                            detailLayout.setCommentHint("content");
                            DcReport.reportWriteComment("content", currentFeed);
                        }
                    }
                });
    }

    /**
     * Rebuilds the shared items list. Each comment not in removedIds gets a comment item, followed
     * by a loading or error item while more pages may come. With no visible comments, it adds an
     * error item, or an empty item when the status is EMPTY or every comment was removed. With
     * showComment false, the list is left empty.
     */
    public synchronized void refreshItems() {
        items.clear();
        if (showComment) {
            // Set while the list is still empty, so it is 0 and comments start at adapter position
            // 0.
            commentHeaderCount = items.size();
            boolean hasComment = false;
            if (comments != null && comments.size() > 0) {
                for (CommentBean comment : comments) {
                    if (!removedIds.contains(comment.getCmtId())) {
                        items.add(new CommentItem(ITEM_COMMENT, comment));
                        hasComment = true;
                    }
                }
                // No trailing item is added after END or EMPTY, and none is added for NONE while
                // no request is running.
                if (hasComment && loadStatus != STATUS_END && loadStatus != STATUS_EMPTY) {
                    if (loading) {
                        items.add(new CommentItem(ITEM_LOADING));
                    } else if (loadStatus == STATUS_ERROR) {
                        items.add(new CommentItem(ITEM_ERROR));
                    }
                }
            }
            if (!hasComment) {
                if (loadStatus == STATUS_ERROR) {
                    items.add(new CommentItem(ITEM_ERROR));
                } else if (loadStatus == STATUS_EMPTY
                        || (comments != null && comments.size() > 0)) {
                    items.add(new CommentItem(ITEM_EMPTY));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * -1 in either argument means "unchanged". A change in like state moves likeCnt by one: for
     * example, isLike 1 on a comment with 5 likes gives 6. Only the comment last opened through an
     * item click is updated.
     */
    public void updateCounts(int replyCount, int isLike) {
        boolean hasChange = false;
        if (selectedComment != null) {
            if (replyCount != -1 && selectedComment.getReplyCnt() != replyCount) {
                selectedComment.setReplyCnt(replyCount);
                hasChange = true;
            }
            if (isLike != -1 && selectedComment.getIsLike() != isLike) {
                selectedComment.setIsLike(isLike);
                if (isLike == 1) {
                    selectedComment.setLikeCnt(selectedComment.getLikeCnt() + 1);
                } else {
                    selectedComment.setLikeCnt(selectedComment.getLikeCnt() - 1);
                }
                hasChange = true;
            }
        }
        if (hasChange) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Routes adapter item clicks by view id. Load-more and retry request the next page, a comment
     * item opens its replies in the owning layout, and the empty area prompts for a new comment.
     */
    class CommentClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == FeedResourceIds.Id.video_loadmore) {
                // The video_loadmore id only rebuilds the list; it starts no request.
                refreshItems();
            } else if (id == FeedResourceIds.Id.comment_item) {// 点击评论列表项
                selectedComment = (CommentBean) v.getTag();
                if (selectedComment != null && detailLayout != null) {
                    detailLayout.showReply(selectedComment);
                }
            } else if (id == FeedResourceIds.Id.comment_empty_layout) {//评论无数据点击文案区域

                if (detailLayout != null) {
                    detailLayout.setCommentHint("content");
                    DcReport.reportWriteComment("content", currentFeed);
                }
            } else if (id == FeedResourceIds.Id.comment_loadmore) {// 加载更多
                loadComments();
            } else if (id == FeedResourceIds.Id.retry) {// 重新加载
                // Retry also refreshes the tool bar's comment count when the tool bar shows none.
                if (toolBar != null && toolBar.getCommentCount() <= 0) {
                    toolBar.refreshCommentCount();
                }
                loadComments();
            }
        }

    }

}
