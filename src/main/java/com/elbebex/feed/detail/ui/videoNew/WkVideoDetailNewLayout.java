/*
 * Runs a video detail screen: a RecyclerView whose items list starts with the opened video and
 * fills with related videos and ads, plus a comment panel with its own player and a reply sheet
 * that slides over it. showVideoDetail seeds items and calls loadDetail; its callback merges the
 * related pages, and scroll-state changes then pick which visible item plays, while an ad item
 * schedules an automatic scroll past itself. Every touch fades the item shadows out, and a 4
 * second timer started on finger lift fades them back. Broadcast receivers for downloads, package
 * installs and comment changes update item models, item views and the toolbar count. The host
 * drives onResumeView, onPauseView and onDestroyView, and the destroyed flag stops pending
 * runnables and fade listeners after teardown.
 */
package com.elbebex.feed.detail.ui.videoNew;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elbebex.core.CoreApplication;
import com.belvodor.log.Logger;
import com.belvodor.util.NetworkUtils;
import com.elbebex.comment.bean.CommentBean;
import com.elbebex.comment.bean.CommentReplyBean;
import com.elbebex.comment.dialog.CommentDialog;
import com.elbebex.comment.adapter.CommentItem;
import com.elbebex.comment.ui.CommentEditView;
import com.elbebex.comment.ui.CommentReplyContentView;
import com.elbebex.comment.ui.CommentReplyToolBar;
import com.elbebex.comment.ui.CommentToolBar;
import com.elbebex.core.download.DownloadHelper;
import com.elbebex.feed.R;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.AdTrackUrl;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedRequest;
import com.elbebex.feed.core.report.AdEventReporter;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.report.AdDownloadHelper;
import com.elbebex.feed.core.base.WatchTimer;
import com.elbebex.feed.core.list.ListPosition;
import com.elbebex.feed.data.FeedDataManager;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.detail.model.VideoDetailResult;
import com.elbebex.feed.net.VideoDetailApi;
import com.elbebex.feed.ui.item.FeedItemView;
import com.elbebex.feed.ui.item.WkFeedAbsItemBaseView;
import com.elbebex.feed.video.JCVideoPlayer;
import com.elbebex.feed.video.JCVideoPlayerStandard;
import com.elbebex.feed.video.VideoManager;
import com.elbebex.feed.video.VideoPlayerManager;
import com.elbebex.feed.video.ad.VideoAdListener;
import com.elbebex.feed.video.ad.WkVideoAdModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The layout is its own click, preload and video ad listener, so toolbars, dialogs and players
 * report back into the methods below.
 */
public class WkVideoDetailNewLayout extends FrameLayout implements View.OnClickListener,
        JCVideoPlayer.OnPreloadListener, VideoAdListener {
    /**
     * A static final, so it is read from ScreenUtils.getScreenWidth() once when the class loads
     * and keeps that value afterwards.
     */
    public static final int SCREEN_MARGIN_DP = ScreenUtils.getScreenWidth();
    private CommentReplyContentView replyContentView;
    private WkVideoDetailCommentView detailCommentView;
    private RecyclerView recyclerView;
    private VideoDetailAdapter adapter;
    private JCVideoPlayerStandard videoPlayer;
    private ImageView backButton;
    private Animation slideInAnim;
    private Animation slideOutAnim;
    private BroadcastReceiver commentReceiver;
    private View autoNextRemindView;
    private View commentLayout;
    private boolean fromPush;
    /**
     * Adapter positions of the first and last visible items, refreshed in onScrolled;
     * playVisibleVideo, setRelateHeadersVisible and findItemView walk this range.
     */
    private int visibleStartPos;
    private int visibleEndPos;
    /**
     * As set in onScrolled, firstVisiblePos holds the attached child count and lastVisiblePos the
     * adapter item count; only canLoadMore reads them.
     */
    private int firstVisiblePos;
    private int lastVisiblePos;
    private BroadcastReceiver downloadReceiver;
    private BroadcastReceiver packageReceiver;
    private boolean fromComment;
    public com.elbebex.comment.dialog.CommentDialog commentDialog;
    private String source;
    /**
     * True from the start of loadDetail until the request ends, so canLoadMore refuses and scroll
     * callbacks can't start an overlapping request.
     */
    private boolean loadingVideo = false;
    /**
     * Becomes true after the first result that carries related pages; from then on shouldRetryLoad
     * never retries, and later successful loads add adItem before their pages.
     */
    private boolean loaded;
    /**
     * Marks that the single retry has been taken; the error path resets it once it gives up.
     */
    private boolean requesting = false;
    private FeedCardModel currentNews;
    LinearLayoutManager layoutManager;
    boolean scrolling;
    /**
     * Ad view being shown; cleared at the start of every playVisibleVideo and in
     * setCurrentItemAndScroll, and compared in playAdItem and setRelateHeadersVisible.
     */
    VideoDetailAdView2 playingAdItem;
    boolean systemUiVisible = true;
    /**
     * Set through pauseAutoPlay; while true, onResumeView does not resume the current item and
     * instead schedules scrollToCommentRunnable, which clears it.
     */
    boolean autoPlayPaused;
    /**
     * Position scrollToCommentRunnable selects, always set to the ad's position plus one before
     * the runnable is posted.
     */
    int nextScrollIndex;
    /**
     * Posted 3000 ms after an ad item is reached, or 2000 ms after a resume with auto play paused;
     * it does nothing once the layout is destroyed.
     */
    Runnable scrollToCommentRunnable = new Runnable() {
        @Override
        public void run() {
            if (!destroyed) {
                autoPlayPaused = false;
                if (playingAdItem != null) {
                    // Scrolls so the ad's bottom edge ends 40dp below the list top: an ad at y=200
                    // with height 600 and 40dp=120px scrolls by 200+600-120=680.
                    int offset = (int) (playingAdItem.getY() + playingAdItem.getHeight()
                            - ScreenUtils.dpToPx(40));
                    recyclerView.smoothScrollBy(0, offset);
                }
                scrollToItem(nextScrollIndex, true);
            }
        }
    };
    boolean controlsHidden = false;
    /**
     * Posted 4000 ms after a finger lift; it shows the shadows only when the list is not moving
     * and the system UI is visible, otherwise they stay faded until the next touch cycle.
     */
    Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            if (!destroyed && !scrolling && systemUiVisible) {
                setRelateHeadersVisible(true);
            }
        }
    };
    /**
     * -1 until an item is picked; scrollToPosition compares it with the target to choose the
     * scroll direction.
     */
    private int currentIndex = -1;
    /**
     * Set in onDestroyView; runnables and fade listeners check it so nothing touches views after
     * teardown.
     */
    boolean destroyed = false;
    VideoDetailPlayView currentItem;
    /**
     * Id of the model last chosen through setCurrentItemAndScroll; reportPlay skips that id so the
     * same play isn't reported again.
     */
    String lastSource = "";
    private String channelId;
    private FeedCardModel newsData;
    private RelativeLayout replyLayout;
    private CommentToolBar commentToolBar;
    private CommentReplyToolBar replyToolBar;
    private CommentEditView commentEditView;
    private CommentEditView replyEditView;
    /**
     * Runs between onResumeView and onPauseView; its accumulated duration goes into
     * reportDetailExposure.
     */
    private WatchTimer watchTimer = new WatchTimer();
    /**
     * Related results by page key; fillRelatedItems reads keys 0 and 1.
     */
    private SparseArray<List<FeedCardModel>> relatedItemsByPage = new SparseArray<>();
    /**
     * Start of the findItemView scan and the guard in locateCurrentItem against choosing the same
     * next position twice.
     */
    int lastPlayIndex = 0;
    /**
     * One shared instance per status row; loadDetail and its callback guard every add with a
     * contains check, so each status row is added only when the list doesn't already hold it.
     */
    CommentItem loadingItem = new CommentItem(26);
    CommentItem emptyItem = new CommentItem(27);
    CommentItem adItem = new CommentItem(29);
    CommentItem errorItem = new CommentItem(32);
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * Rows passed to the adapter; every change here is followed by adapter.notifyDataSetChanged
     * before the list shows it.
     */
    private List<CommentItem> items = new ArrayList<>();

    public WkVideoDetailNewLayout(Context context) {
        super(context);
        initViews();
    }

    public WkVideoDetailNewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WkVideoDetailNewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Runs before super, so it sees every gesture even when a child consumes it: each event
     * cancels the timer and fades shadows out, and only ACTION_UP restarts the 4 second countdown.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        cancelControlsHide();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            scheduleControlsHide();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Called from every constructor, so each instance inflates the layout, registers its receivers
     * and starts the shadow timer exactly once.
     */
    private void initViews() {
        inflate(getContext(), R.layout.feed_video_detail_layout_new, this);
        commentLayout = findViewById(R.id.feed_video_detail_comment_lay);
        detailCommentView = (WkVideoDetailCommentView) findViewById(R.id.video_detail_recycleview);
        detailCommentView.setVideoDetailLayout(this);
        // The comment panel and its player start hidden; playRelatedVideo shows them and
        // handleBackPressed hides them again.
        detailCommentView.setVisibility(GONE);
        videoPlayer = (JCVideoPlayerStandard) findViewById(R.id.video_play);
        videoPlayer.setVisibility(GONE);
        videoPlayer.isDetailPlayer = true;

        recyclerView = (RecyclerView) findViewById(R.id.video_detail_recycler_view_new);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoDetailAdapter(getContext(), items, this);
        // channelId is still null at construction; showVideoDetail passes the real value to the
        // adapter later.
        adapter.setChannelId(channelId);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                scrollState = newState;
                // newsData is set only by showVideoDetail, so that call must come before the list
                // can scroll.
                newsData.setVisible(true);
                // Idle and dragging turn the adapter's auto play off and settling turns it on;
                // only the idle state picks a video to play.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    adapter.setAutoPlay(false);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrolling = false;
                        // A type 0 request is reported to AdEventReporter every time the list
                        // comes to rest, before the visible video is chosen.
                        FeedRequest feedRequest = new FeedRequest();
                        feedRequest.type = 0;
                        feedRequest.channelId = channelId;
                        AdEventReporter.getInstance().report(feedRequest);
                        playVisibleVideo();
                    }
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        scrolling = true;
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    adapter.setAutoPlay(true);
                    scrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Refreshes the position fields on every scroll step; canLoadMore and the item
                // loops read them afterwards.
                ListPosition listPosition = ListPosition.create(view);
                lastVisiblePos = layoutManager.getItemCount();
                firstVisiblePos = layoutManager.getChildCount();
                visibleStartPos = listPosition.getFirstVisiblePosition();
                visibleEndPos = listPosition.getLastVisiblePosition();

                // More results are requested only while the list is moving, near the end, with no
                // request running and no empty row already shown.
                if ((scrollState == RecyclerView.SCROLL_STATE_SETTLING
                        || scrollState == RecyclerView.SCROLL_STATE_DRAGGING) && canLoadMore() &&
                        !items.contains(emptyItem)) {
                    loadDetail();
                }
            }
        });
        commentEditView = (CommentEditView) findViewById(R.id.comment_edit_view);
        commentEditView.init();
        initCommentToolBar();

        replyLayout = (RelativeLayout) findViewById(R.id.video_comment_reply_layout);
        replyContentView = (CommentReplyContentView) findViewById(R.id.comment_reply_content);
        replyContentView.init();
        replyEditView = (CommentEditView) findViewById(R.id.comment_reply_edit_view);
        replyEditView.init();
        replyToolBar = (CommentReplyToolBar) findViewById(R.id.toolBar_comment_reply);
        replyToolBar.initLayout();
        replyToolBar.initReply();
        replyToolBar.bindEditView(replyEditView);
        // A sent reply is added to the open reply content and the view redraws at once.
        replyToolBar.setOnReplyListener(new CommentReplyToolBar.OnReplyListener() {
            @Override
            public void onReply(CommentReplyBean replyBean) {
                replyContentView.addReply(replyBean);
                replyContentView.refresh();
            }
        });
        replyContentView.setCommentToolBar(replyToolBar);


        findViewById(R.id.layout_title_close).setOnClickListener(this);

        slideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.feed_slide_in_from_bottom_400ms);
        slideOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.feed_slide_out_to_bottom_400ms);
        // The reply sheet is hidden and cleared only when the slide-out ends, so hideReplyLayout
        // itself just starts the animation.
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                replyLayout.setVisibility(GONE);
                replyContentView.clear();
                if (detailCommentView != null) {
                    detailCommentView.notifyDataChanged();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        backButton = (ImageView) findViewById(R.id.video_back);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first closes the innermost open layer, then lets a full-screen player
                // handle it, and finishes the activity only when neither did anything.
                if (!handleBackPressed() && !JCVideoPlayer.backPress()) {
                    ((android.app.Activity) FeedUtils
                            .getActivityContext(getContext())).finish();
                }
            }
        });
        // Gives the shared VideoPlayerManager a fresh play list for this screen; onDestroyView
        // sets it back to null.
        VideoPlayerManager.getInstance().playList = new ArrayList<>();
        registerCommentReceiver();
        autoNextRemindView = findViewById(R.id.feed_video_detail_auto_next_remind);
        // Starts the first 4 second countdown, so the shadows appear even before any touch.
        showControlsInitially();
        // Tracks whether the system UI is shown; hideControlsRunnable won't fade shadows in while
        // it is hidden.
        setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == SYSTEM_UI_FLAG_VISIBLE) {
                    systemUiVisible = true;
                } else {
                    systemUiVisible = false;
                }
            }
        });
        findViewById(R.id.feed_video_detail_comment_header).setOnClickListener(this);
        findViewById(R.id.feed_video_comment_header_close).setOnClickListener(this);
        registerDownloadReceivers();
        // With comments disabled the toolbar stays hidden; the forbid listener checks the same
        // switch before showing it again.
        if (!FeedUtils.isCommentEnabled()) {
            FeedUtils.setVisibility(commentToolBar, GONE);
        }
    }

    /**
     * Both receivers are registered on the application context, so they outlive view changes until
     * onDetachedFromWindow unregisters them.
     */
    private void registerDownloadReceivers() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.DOWNLOAD_COMPLETE");
        filter.addAction("android.intent.action.DOWNLOAD_STATUS_CHANGED");
        filter.addAction("android.intent.action.DOWNLOAD_REMOVE");
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getAction() != null) {
                    String action = intent.getAction();
                    // A missing download id reads as 0 and a missing status as -1.
                    long id = intent.getLongExtra("extra_download_id", 0L);
                    int status = intent.getIntExtra("status", -1);
                    Logger.debug("downloadReceiver action:" + action + " id:" + id);
                    // A removed download resets matching visible items through
                    // updateDownloadStatus without querying the download table.
                    if ("android.intent.action.DOWNLOAD_REMOVE".equals(action)) {
                        updateDownloadStatus(id);
                    } else {
                        // Item status to apply; 0 means nothing changes.
                        int downloadState = 0;
                        String path = "";
                        DownloadHelper sysDownload = new DownloadHelper(context);
                        DownloadHelper.DownloadQuery query = new
                                DownloadHelper.DownloadQuery();
                        query.setId(id);
                        Cursor cursor = sysDownload.query(query);
                        if (null != cursor && cursor.moveToFirst()) {
                            int downloadStatus = cursor.getInt(cursor
                                    .getColumnIndex("status"));
                            String desc = cursor.getString(cursor
                                    .getColumnIndex("description"));
                            // Items are matched only when the download carries a description;
                            // without one no state is applied.
                            if (!TextUtils.isEmpty(desc)) {
                                try {
                                    // If the description isn't JSON the exception is logged and
                                    // the raw description is used as the news id.
                                    JSONObject obj = new JSONObject(desc);
                                    desc = obj.optString("newsId");
                                } catch (Exception e) {
                                    Logger.error(e);
                                }
                                // A completed download counts only when the stored status column
                                // is 8; it then sets state 4 and takes local_uri as the file path
                                // when that column exists.
                                if ("android.intent.action.DOWNLOAD_COMPLETE".equals(action)) {
                                    if (downloadStatus == 8) {
                                        downloadState = 4;
                                        int pathIndex = cursor.getColumnIndex("local_uri");
                                        if (pathIndex != -1) {
                                            path = cursor.getString(pathIndex);
                                        }
                                    }
                                } else {
                                    // For other actions the intent status decides: 190 or 192
                                    // gives state 2, 200 and the missing value -1 leave 0, and any
                                    // other value gives state 3.
                                    if (status == 190 || status ==
                                            192) {
                                        downloadState = 2;
                                    } else if (status != 200 && status !=
                                            -1) {
                                        downloadState = 3;
                                    }
                                }
                                if (downloadState != 0) {
                                    handleDownloadStatus(downloadState, desc, path, "");
                                }
                            }
                        }
                        // The cursor is closed whether or not a row was found or a state applied.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }
        };
        CoreApplication.getAppContext().registerReceiver(downloadReceiver, filter);
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter1.addDataScheme("package");
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getAction() != null) {
                    String action = intent.getAction();
                    if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                        // The installed package name comes from the data URI's scheme-specific
                        // part, so "package:a.b" gives "a.b".
                        handleDownloadStatus(5, "", "",
                                intent.getData().getSchemeSpecificPart());
                    }
                }
            }
        };
        CoreApplication.getAppContext().registerReceiver(packageReceiver, filter1);
    }

    /**
     * Picks the first well-shown VideoDetailItemView2 in the visible range and starts it, or, for
     * an ad, stops all players and schedules the automatic scroll past it.
     */
    private void playVisibleVideo() {
        // Returns at once while a programmatic smooth scroll is still moving.
        if (layoutManager.isSmoothScrolling()) {
            return;
        }
        View itemView = null;
        int playIndex = -1;
        playingAdItem = null;
        lastPlayIndex = visibleStartPos;
        // Pick the first visible item that shows at least three quarters of its height.
        for (int i = visibleStartPos; i <= visibleEndPos; i++) {
            itemView = layoutManager.findViewByPosition(i);
            // Integer division runs first: a 402px item gives 402/4=100, times 3 = 300, so its
            // bottom must be at least 300px below the list top.
            if (itemView.getBottom() >= itemView.getHeight() / 4 * 3) {
                if (itemView instanceof VideoDetailItemView2) {
                    playIndex = i;
                    break;
                }
            }
        }
        // After the loop itemView holds the matched view when one broke out of it; with no match
        // playIndex stays -1 and nothing changes.
        if (playIndex != -1) {
            currentIndex = playIndex;
            if (itemView != null && itemView != currentItem) {
                // An ad releases every player, becomes playingAdItem and returns before the
                // play-view branch, so currentItem keeps pointing at the last video.
                if (itemView instanceof VideoDetailAdView2) {
                    JCVideoPlayer.releaseAllVideos();
                    playingAdItem = (VideoDetailAdView2) itemView;
                    nextScrollIndex = playIndex + 1;
                    postDelayed(scrollToCommentRunnable, 3000);
                    return;
                }
                if (itemView instanceof VideoDetailPlayView) {
                    currentItem = (VideoDetailPlayView) itemView;
                    currentNews = currentItem.getCurrentData();
                    reportPlay(true);
                    ((VideoDetailPlayView) itemView).startPlay();
                }
            } else {
                // The same item is restarted only when its player has stopped, with the play
                // reported as automatic.
                if (currentItem != null && currentItem.isPlayerStopped()) {
                    reportPlay(true);
                    currentItem.startPlay();
                }
            }
        }
    }

    /**
     * Besides storing the flag, it cancels both pending runnables, so neither the scroll past an
     * ad nor the shadow fade-in fires until something reschedules them.
     */
    public void pauseAutoPlay(boolean autoStart) {
        autoPlayPaused = autoStart;
        removeCallbacks(scrollToCommentRunnable);
        removeCallbacks(hideControlsRunnable);
    }

    /**
     * Fades alpha from 1 to 0 over 500 ms and sets GONE when the animation ends or is cancelled; a
     * view already GONE is left alone.
     */
    private void fadeOutView(View view) {
        if (view.getVisibility() == GONE) {
            return;
        }
        view.setAlpha(1);
        view.animate().alpha(0).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!destroyed) {
                    view.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (!destroyed) {
                    view.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void showControlsInitially() {
        scheduleControlsHide();
    }

    private void scheduleControlsHide() {
        postDelayed(hideControlsRunnable, 4000);
    }

    /**
     * Cancels the pending countdown, sets controlsHidden and fades every visible shadow out;
     * dispatchTouchEvent calls it for every touch event.
     */
    private void cancelControlsHide() {
        removeCallbacks(hideControlsRunnable);
        controlsHidden = true;
        setRelateHeadersVisible(false);
    }

    /**
     * Current and ad items always lose their shadow; other video items get theirs back only when
     * visible is true, after adjustHeight resizes them.
     */
    private void setRelateHeadersVisible(boolean visible) {
        for (int i = visibleStartPos; i <= visibleEndPos; i++) {
            View itemView = layoutManager.findViewByPosition(i);
            if (itemView instanceof VideoDetailItemView2) {
                View shadowView = ((VideoDetailItemView2) itemView).shadowView;
                if (itemView == currentItem || itemView == playingAdItem) {
                    fadeOutView(shadowView);
                } else if (visible) {
                    ((VideoDetailItemView2) itemView).adjustHeight();
                    fadeInView(shadowView);
                } else {
                    fadeOutView(shadowView);
                }
            } else {
                // Other rows fade their header shadow by id; any exception, such as from a
                // position with no laid-out view, is ignored.
                try {
                    View headerBarShadow = itemView.findViewById(R.id.feed_video_relate_header_item_shadow);
                    if (visible) {
                        fadeInView(headerBarShadow);
                    } else {
                        fadeOutView(headerBarShadow);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Skips views already VISIBLE, then fades alpha from 0 to 1 over 1000 ms.
     */
    private void fadeInView(View view) {
        if (view.getVisibility() == VISIBLE) {
            return;
        }
        view.clearAnimation();
        view.setAlpha(0);
        view.setVisibility(VISIBLE);
        // setListener(null) matters because a ViewPropertyAnimator keeps its listener between
        // animations; without it a listener left by fadeOutView would set the view GONE when this
        // fade-in ends.
        view.animate().alpha(1).setDuration(1000).setListener(null);
    }

    private boolean canLoadMore() {
        // With 20 items, 5 attached children and the first visible item at 12, 20-5-3=12 <= 12, so
        // a load may start; at position 11 it may not.
        boolean nearEnd = lastVisiblePos - firstVisiblePos - 3 <= visibleStartPos;
        return nearEnd && !loadingVideo;
    }

    private void scrollToItem(int position, boolean animate) {
        selectItem(position, animate, false);
    }

    /**
     * The upper bound is inclusive of items.size(); any position without a laid-out
     * VideoDetailPlayView does nothing because findViewByPosition then returns no matching view.
     */
    private void selectItem(int position, boolean animate, boolean autoReplay) {
        if (position >= 0 && position <= items.size()) {
            View itemView = layoutManager.findViewByPosition(position);
            if (itemView instanceof VideoDetailPlayView) {
                currentNews = ((VideoDetailPlayView) itemView).getCurrentData();
                // Selecting the current item only calls startPlay again; a new item becomes
                // current, optionally replays from the start, starts and is reported.
                if (itemView == currentItem) {
                    currentItem.startPlay();
                } else {
                    currentItem = (VideoDetailPlayView) itemView;
                    currentIndex = position;
                    if (autoReplay) {
                        currentItem.replay();
                    }

                    currentItem.startPlay();
                    // Positions 0 and 1 are not reported here, so selecting the top row plays
                    // without a report.
                    if (position > 1) {
                        reportPlay(animate);
                    }
                }
            }
        }
    }

    /**
     * Reports each model at most once: the hot flag is set after the first report, and a model
     * chosen through setCurrentItemAndScroll is skipped through lastSource.
     */
    private void reportPlay(boolean autoPlay) {
        if (!currentNews.isHot() && !currentNews.getId().equals(lastSource)) {
            if (autoPlay) {
                reportNewsEvents(currentNews, "auto");
            } else {
                reportNewsEvents(currentNews, "button");
            }
            currentNews.setHot(true);
        }
    }

    /**
     * Wires the bottom toolbar: share, bubble and input clicks come back to onClick, and the
     * toolbar stays hidden until playRelatedVideo shows it.
     */
    private void initCommentToolBar() {
        commentToolBar = (CommentToolBar) findViewById(R.id.toolBar_comment);
        commentToolBar.initLayout();
        commentToolBar.initShare();
        commentToolBar.initBubble();
        commentToolBar.bindEditView(commentEditView);
        commentToolBar.setShareListener(this);
        commentToolBar.setBubbleListener(this);
        commentToolBar.setTxtInputListener(this);
        commentToolBar.setOnSubmitListener(new CommentToolBar.OnSubmitListener() {
            @Override
            public void onSubmit(CommentBean commentBean) {
                // A submitted comment is inserted into the comment list and the list scrolls to
                // it.
                detailCommentView.insertComment(commentBean);
                detailCommentView.scrollToComments();
            }
        });
        commentToolBar.setOnForbidListener(new CommentToolBar.OnForbidListener() {
            @Override
            public void onForbid(boolean forbid) {
                // Comments forbidden for the item or disabled globally hide the toolbar; the
                // comment view is told to hide comments only when forbidden.
                if (!forbid && FeedUtils.isCommentEnabled()) {
                    commentToolBar.setVisibility(VISIBLE);
                } else {
                    commentToolBar.setVisibility(GONE);
                }
                detailCommentView.setShowComment(!forbid);
            }
        });
        commentToolBar.setVisibility(GONE);
        detailCommentView.setCommentToolBar(commentToolBar);
    }

    /**
     * Scrolls so a row lines up 40dp from the top; the last row is handled by
     * smoothScrollToPosition because it may not be able to scroll that far.
     */
    private void scrollToPosition(int position) {
        if (!destroyed) {
            if (position == items.size() - 1) {
                recyclerView.smoothScrollToPosition(position);
            } else {
                int offset = 0;
                // Going back up, the offset is the target's y minus 40dp, usually negative;
                // otherwise the current item is scrolled past, e.g. y=0, height 600, 40dp=120px
                // gives 480.
                if (currentIndex > position) {
                    View itemView = layoutManager.findViewByPosition(position);
                    if (itemView != null) {
                        offset = (int) (itemView.getY() - ScreenUtils.dpToPx(40));
                    }
                } else if (currentItem != null) {
                    offset = (int) (currentItem.getY() + currentItem.getHeight() - ScreenUtils.dpToPx(40));
                }
                recyclerView.smoothScrollBy(0, offset);
            }
        }
    }

    /**
     * Stores the source name, then delegates with jumpLoading as the preview flag.
     */
    public void showVideoDetail(String channelId, FeedCardModel news, boolean fromComment,
                                boolean jumpLoading, boolean fromPush, String from) {
        this.fromComment = fromComment;
        this.source = from;
        this.showVideoDetail(channelId, news, fromComment, false, jumpLoading, fromPush);
    }

    /**
     * Seeds the screen for one video: news becomes newsData and the first rows, edit views get the
     * model when comments are enabled, and loadDetail starts the first request.
     */
    public void showVideoDetail(String channelId, FeedCardModel news, boolean fromComment,
                                boolean jumpLoading1, boolean jumpLoading2, boolean fromPush) {
        Logger.debug("showVideoDetail");
        this.fromComment = fromComment;
        this.channelId = channelId;
        adapter.setChannelId(channelId);
        // The last jump flag becomes the model's isPreviewEnabled before the model is placed in
        // the list.
        news.isPreviewEnabled = jumpLoading2;
        setNews(news);
        if (FeedUtils.isCommentEnabled()) {
            if (commentEditView != null) {
                commentEditView.setNewsDataBean(newsData);
            }
            if (replyEditView != null) {
                replyEditView.setNewsDataBean(newsData);
            }
            if (replyToolBar != null) {
                replyToolBar.setNewsData(newsData);
            }
        }
        this.fromPush = fromPush;
        // Opening from a push overrides any source passed to the other overload.
        if (this.fromPush) {
            source = "push";
        }
        loadDetail();
        // Opened from a comment, after 600 ms the comment panel is opened; when no item has become
        // current by then, currentItem and the argument are both null, selectVideoItem returns
        // false and the panel shows.
        if (this.fromComment) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    playRelatedVideo(currentItem, newsData);
                }
            }, 600);
        }
    }

    /**
     * Each call appends rows to items rather than replacing them: a type 23 row for the model when
     * it isn't null, then a type 25 row.
     */
    private void setNews(FeedCardModel news) {
        newsData = news;
        currentNews = newsData;
        if (newsData != null) {
            items.add(new CommentItem(23, newsData));
        }
        items.add(new CommentItem(25));
    }

    /**
     * Sends each tracking URL of the model's group 3 to AdEventReporter, adding position and
     * trigger parameters.
     */
    private void reportNewsEvents(FeedCardModel news, String where) {
        List<AdTrackUrl> urls = news.getGroupedItems(3);
        if (urls != null && urls.size() > 0) {
            for (AdTrackUrl url : urls) {
                String trackingUrl = url.getUrl();
                if (!TextUtils.isEmpty(trackingUrl)) {
                    // Position parameters are added only when the URL asks for them and doesn't
                    // already contain wkpNo; a URL without a query, display type 2, list position
                    // 5 and where "auto" ends with "?wkpNo=2&wkpIndex=5&where=auto".
                    if (url.needAppendPosition() && !trackingUrl.contains("wkpNo")) {
                        if (trackingUrl.contains("?")) {
                            trackingUrl = trackingUrl
                                    + "&wkpNo=" + news.getDisplayType()
                                    + "&wkpIndex=" + news.getListPosition();
                        } else {
                            trackingUrl = trackingUrl
                                    + "?wkpNo=" + news.getDisplayType()
                                    + "&wkpIndex=" + news.getListPosition();
                        }
                    }
                    if (!TextUtils.isEmpty(where)) {
                        if (trackingUrl.contains("?")) {
                            trackingUrl = trackingUrl + "&where=" + where;
                        } else {
                            trackingUrl = trackingUrl + "?where=" + where;
                        }
                    }
                    AdEventReporter.getInstance().onEvent(trackingUrl);
                }
            }
        }
    }

    /**
     * Replaces any error or empty row with the loading row and requests the detail; retries
     * re-enter here, which reruns the same row handling.
     */
    public void loadDetail() {
        loadingVideo = true;
        if (items.contains(errorItem)) {
            items.remove(errorItem);
        }
        if (items.contains(emptyItem)) {
            items.remove(emptyItem);
        }
        // The adapter is notified only when the loading row was actually added, not when one is
        // already present.
        if (!items.contains(loadingItem)) {
            items.add(loadingItem);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        VideoDetailApi.requestVideoDetail(newsData.getAppLink(),
                newsData.getId(), newsData.getAuthorName(), newsData.getIconUrl(),
                new Callback<VideoDetailResult>() {

                    // Not called by the request on its own here; onSuccess calls it first, and the
                    // error path clears loadingVideo itself.
                    public void onFinish() {
                        loadingVideo = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Trace: the first failure while online sets requesting and retries; a
                        // second failure finds requesting set, resets it, and swaps the loading
                        // row for the error row.
                        if (shouldRetryLoad()) {
                            loadDetail();
                        } else {
                            requesting = false;
                            loadingVideo = false;
                            if (items.contains(loadingItem)) {
                                items.remove(loadingItem);
                            }
                            if (!items.contains(errorItem)) {
                                items.add(errorItem);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess(VideoDetailResult result) {
                        // The top model is patched from the result first, which may restart item
                        // 0, before the loading row is removed.
                        onFinish();
                        setVideoDetailInfo(result);
                        if (items.contains(loadingItem)) {
                            items.remove(loadingItem);
                        }
                        // A result counts as usable only with at least one related page; a null
                        // result or no pages takes the retry-or-empty branch.
                        if (result != null && result.relatedPages != null && result.relatedPages.size() > 0) {
                            requesting = false;
                            relatedItemsByPage = result.relatedPages;
                            List<FeedCardModel> pageItems = result.relatedPages.get(0);
                            // Page keys 0 and 1 are each reported as a type 1 request carrying
                            // their models.
                            FeedRequest request = new FeedRequest();
                            request.channelId = channelId;
                            request.type = 1;
                            request.models = pageItems;
                            AdEventReporter.getInstance().report(request);
                            if (result.relatedPages.size() > 1) {
                                List<FeedCardModel> pageItems1 = result.relatedPages.get(1);
                                FeedRequest request1 = new FeedRequest();
                                request1.channelId = channelId;
                                request1.type = 1;
                                request1.models = pageItems1;
                                AdEventReporter.getInstance().report(request1);
                            }
                            // adItem is added only on a later successful load, so it sits between
                            // earlier rows and the next pages.
                            if (loaded && !items.contains(adItem)) {
                                items.add(adItem);
                            }
                            loaded = true;
                            fillRelatedItems();
                        } else {
                            // With nothing related and no retry left, the empty row is shown once;
                            // onScrolled stops loading while that row is present.
                            if (shouldRetryLoad()) {
                                loadDetail();
                            } else {
                                if (!items.contains(emptyItem)) {
                                    items.add(emptyItem);
                                }
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
        );
    }

    // Allows a single retry before the first successful load, and only when online.
    private boolean shouldRetryLoad() {
        boolean retry = false;
        // Besides answering, a true result marks the retry as taken by setting requesting.
        if (!loaded && !requesting && NetworkUtils.isNetworkConnected(CoreApplication.getAppContext())) {
            requesting = true;
            retry = true;
        }
        return retry;
    }

    /**
     * Appends pages 0 and 1 from relatedItemsByPage to items, then notifies the adapter once; it
     * is synchronized on this layout.
     */
    public synchronized void fillRelatedItems() {
        List<FeedCardModel> items1 = relatedItemsByPage.get(0);
        if (items1 != null) {
            for (FeedCardModel item : items1) {
                addRelatedItem(item);
            }
        }
        // size() counts entries while get(1) looks up key 1, so the second page is read only when
        // there are at least two entries and key 1 exists.
        if (relatedItemsByPage.size() > 1) {
            List<FeedCardModel> items2 = relatedItemsByPage.get(1);
            if (items2 != null) {
                for (FeedCardModel item : items2) {
                    addRelatedItem(item);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each related model first gets the opened video's id as its source; only some template and
     * style pairs become rows and the rest are dropped.
     */
    private void addRelatedItem(FeedCardModel item) {
        item.setSourceNewsId(newsData.getId());
        // Template 2 with style 103 or 128 becomes a type 30 row and with style 108 a type 31 row;
        // any other template becomes a type 24 row only with style 127.
        if (item.getTemplateType() == 2) {
            if (item.getDisplayStyle() == 103
                    || item.getDisplayStyle() == 128) {
                items.add(new CommentItem(30, item));
            } else if (item.getDisplayStyle() == 108) {
                items.add(new CommentItem(31, item));
            }
        } else {
            if (item.getDisplayStyle() == 127) {
                items.add(new CommentItem(24, item));
            }
        }
    }

    /**
     * Fills only the fields of newsData that are still empty, writing into its first item, so
     * values the list already had are never replaced.
     */
    public void setVideoDetailInfo(VideoDetailResult result) {
        if (result == null) {
            // A null result only sets controlsHidden; nothing else in this method changes.
            controlsHidden = true;
        }
        if (result != null && result.info != null) {
            if (TextUtils.isEmpty(newsData.getSubtitle())) {
                if (!TextUtils.isEmpty(result.info.imageUrl)) {
                    newsData.getItem(0).setCoverUrl(result.info.imageUrl);
                }
            }
            if (TextUtils.isEmpty(newsData.getRecommendReason())) {
                newsData.getItem(0).setRecommendReason(result.info.summary);
            }
            if (TextUtils.isEmpty(newsData.getDescription())) {
                // The video URL is stored as item 0's description, then position 0 is selected
                // with replay so the top row starts with the new URL.
                newsData.getItem(0).setDescription(result.info.videoUrl);
                selectItem(0, true, true);
            }
            if (TextUtils.isEmpty(newsData.getTrimmedTitle())) {
                newsData.setTitle(result.info.title);
            }
        }
    }

    /**
     * Sends the time watched on exit; the source defaults to "lizard", and a "pgc" source with
     * share info also sends mpuid.
     */
    private void reportDetailExposure() {
        String from = "lizard";
        if (!TextUtils.isEmpty(source)) {
            from = source;
        }
        HashMap<String, String> params = new HashMap<>();
        if ("pgc".equals(from) && newsData.getShareInfo() != null) {
            params.put("mpuid", String.valueOf(newsData.getShareInfo().getMpuid()));
        }
        DcReport.reportVideoExitRemain(from, channelId, newsData, (int) watchTimer.getDuration(),
                (Map) params);
    }

    /**
     * Restarts the watch timer; the list item resumes only while the comment panel is hidden and
     * auto play isn't paused, otherwise the panel's player starts or the automatic scroll is
     * rescheduled.
     */
    public void onResumeView() {
        watchTimer.start();
        if (currentItem != null && detailCommentView.getVisibility() != VISIBLE &&
                !autoPlayPaused) {
            currentItem.resumePlay();
        }
        if (detailCommentView != null) {
            detailCommentView.resumeReport();
        }
        if (detailCommentView.getVisibility() == VISIBLE) {
            videoPlayer.startVideo();
        }
        if (autoPlayPaused) {
            postDelayed(scrollToCommentRunnable, 2000);
        }
    }

    /**
     * Pauses the watch timer and both the list item and, when the comment panel shows, its player.
     */
    public void onPauseView() {
        watchTimer.pause();
        if (currentItem != null) {
            currentItem.pausePlay();
        }
        if (detailCommentView != null) {
            detailCommentView.pauseReport();
        }
        if (detailCommentView.getVisibility() == VISIBLE) {
            videoPlayer.pause();
        }
    }

    /**
     * The exposure report goes first so it carries the full watch time, then destroyed is set
     * before players and the comment receiver are released.
     */
    public void onDestroyView() {
        reportDetailExposure();
        destroyed = true;
        if (detailCommentView != null) {
            detailCommentView.reportSlide();
        }
        hideCommentEdit();
        if (commentDialog != null) {
            commentDialog.release();
        }
        if (replyToolBar != null) {
            replyToolBar.release();
        }
        VideoPlayerManager.getInstance().releaseMedia();
        // Clears the shared play list created in initViews; the download and package receivers are
        // left to onDetachedFromWindow.
        VideoPlayerManager.getInstance().playList = null;
        unregisterCommentReceiver();
    }

    /**
     * Closes one layer per call in this order: comment editor, reply editor, reply sheet, comment
     * panel; returns false when none was open so the caller can handle back itself.
     */
    public boolean handleBackPressed() {
        boolean success = true;
        if (commentEditView.getVisibility() == VISIBLE) {
            commentEditView.hide();
        } else if (replyEditView.getVisibility() == VISIBLE) {
            replyEditView.hide();
        } else if (replyLayout.getVisibility() == VISIBLE) {
            hideReplyLayout();
        } else if (detailCommentView.getVisibility() == VISIBLE) {
            detailCommentView.setVisibility(GONE);
            commentToolBar.setVisibility(GONE);
            commentLayout.setVisibility(GONE);
            videoPlayer.setVisibility(GONE);
            // Closing the comment panel returns the list to the current video.
            scrollToRelated();
        } else {
            success = false;
        }
        return success;
    }

    /**
     * Re-selects the current video without moving on, then scrolls it to 40dp from the top when it
     * sits lower than that.
     */
    private void scrollToRelated() {
        locateCurrentItem(false, false);
        if (currentItem.getY() > ScreenUtils.dpToPx(40)) {
            recyclerView.smoothScrollBy(0, (int) (currentItem.getY() - ScreenUtils.dpToPx(40)));
        }
    }

    /**
     * After an unlock the next video is selected and the shadow countdown restarts.
     */
    public void onScreenUnlocked() {
        locateCurrentItem(true, true);
        cancelControlsHide();
        scheduleControlsHide();
    }

    /**
     * Finds the first detail-type row whose subtitle matches currentNews; with playNext it moves
     * on to the next row and scrolls there, and finally selects the index found.
     */
    private void locateCurrentItem(boolean playNext, boolean animate) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            CommentItem commentItem = items.get(i);
            if (isDetailItemType(commentItem.type) && commentItem.data != null &&
                    ((FeedCardModel) commentItem.data).getSubtitle().equals(currentNews.getSubtitle())) {
                index = i;
                if (playNext) {
                    // scroll to next.
                    index++;
                    // Trace: a match at 3 with a type 30 row at 4 moves to 5, and if lastPlayIndex
                    // is already 5 it moves to 6; only one non-detail row is skipped.
                    if (index < items.size() && !isDetailItemType(items.get(index).type)) {
                        index++;
                    }
                    if (lastPlayIndex == index) {
                        index++;
                    }
                    lastPlayIndex = index;
                    if (hasItemsAfterCurrent()) {
                        scrollToPosition(index);
                    }
                }
                break;
            }
        }
        if (index != -1) {
            scrollToItem(index, animate);
        }
    }

    /**
     * True unless the last visible position is the final row, so no scroll is started when nothing
     * lies below.
     */
    private boolean hasItemsAfterCurrent() {
        return visibleEndPos != items.size() - 1;
    }

    /**
     * Type 31 is both a detail type here and a playable type in isPlayableType.
     */
    private boolean isDetailItemType(int type) {
        return type == 23 || type == 24 || type == 31;
    }

    /**
     * Returns true only when the comment editor was open and is now hidden.
     */
    public boolean hideCommentEdit() {
        boolean success = false;
        if (commentEditView.getVisibility() == VISIBLE) {
            commentEditView.hide();
            success = true;
        }
        return success;
    }

    public void setCommentHint(String from) {
        commentEditView.show(from);
    }

    /**
     * Turns off the shared auto play, then slides the reply sheet in with the chosen comment.
     */
    public void showReply(CommentBean commentBean) {
        VideoPlayerManager.getInstance().autoPlayEnabled = false;
        replyLayout.setVisibility(VISIBLE);
        replyLayout.startAnimation(slideInAnim);
        replyToolBar.setCommentData(commentBean);
        replyContentView.setData(newsData, commentBean, false);
    }

    public void hideReplyLayout() {
        replyLayout.startAnimation(slideOutAnim);
    }

    @Override
    public void onClick(View view) {
        // Bubble, share and input clicks turn off the shared auto play before acting; the bubble
        // scrolls to comments when the list is shown and otherwise opens the editor with
        // "content".
        int viewId = view.getId();
        if (viewId == R.id.layout_comment_bubble) {
            VideoPlayerManager.getInstance().autoPlayEnabled = false;
            if (commentToolBar.isCommentListShown()) {
                detailCommentView.scrollToComments();
            } else {
                setCommentHint("content");
                DcReport.reportWriteComment("content", newsData);
            }

        } else if (viewId == R.id.layout_comment_share) {
            VideoPlayerManager.getInstance().autoPlayEnabled = false;
            showShareDialog((VideoDetailPlayView) currentItem, newsData);
            DcReport.reportClickShare("bottom", newsData);
        } else if (viewId == R.id.layout_title_close) {
            hideReplyLayout();
        } else if (viewId == R.id.txt_commentBar_input) {
            VideoPlayerManager.getInstance().autoPlayEnabled = false;
            commentToolBar.showEditView();
        } else if (viewId == R.id.feed_video_comment_header_close) {
            handleBackPressed();
        }
    }

    /**
     * Does nothing with comments disabled; when itemView is not yet current it is only scrolled to
     * and selected, and when it is, the comment panel opens with its own player for newsData.
     */
    public void playRelatedVideo(VideoDetailPlayView itemView, FeedCardModel newsData) {
        if (FeedUtils.isCommentEnabled()) {
            if (!selectVideoItem(itemView)) {
                currentNews = newsData;
                detailCommentView.setVisibility(VISIBLE);
                videoPlayer.setVisibility(VISIBLE);

                // The model's description is used as the video URL, and playback starts only when
                // it isn't empty.
                videoPlayer.setUp(newsData.getDescription(), 0,
                        new Object[]{newsData, channelId, false});
                if (newsData.getImageUrls() != null && newsData.getImageUrls().size() > 0) {
                    String cover = (String) newsData.getImageUrls().get(0);
                    if (!TextUtils.isEmpty(cover)) {
                        videoPlayer.setCoverUrl(cover);
                    }
                }
                if (!TextUtils.isEmpty(newsData.getDescription())) {
                    videoPlayer.startVideo();
                }

                videoPlayer.setOnPlayListener(new JCVideoPlayer.OnPlayListener() {

                    @Override
                    public void onPrepared() {

                    }

                    @Override
                    public void onStateChanged(int state) {

                    }

                    @Override
                    public void onPlayStart() {

                    }

                    @Override
                    public void onPlayComplete() {
                        // The cover image is hidden 200 ms after playback completes.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                videoPlayer.thumbImage.setVisibility(GONE);
                            }
                        }, 200);
                    }

                    @Override
                    public boolean onPlayNext() {
                        return false;
                    }

                    @Override
                    public void onNext(FeedCardModel newsData) {

                    }

                    @Override
                    public void onPlayPause() {

                    }

                    @Override
                    public void onResume() {

                    }

                    @Override
                    public void onRelease() {

                    }
                });
                commentLayout.setVisibility(VISIBLE);
                commentToolBar.setVisibility(VISIBLE);
                commentToolBar.setNewsData(newsData);
                detailCommentView.setFromComment(fromComment);
                detailCommentView.bindFeed(newsData, channelId);
            }
        }
    }

    /**
     * Returns true and schedules the scroll past the ad when it isn't the ad already playing;
     * errors while finding or scrolling are ignored and true is still returned.
     */
    public boolean playAdItem(VideoDetailAdView2 itemView) {
        boolean success = false;
        if (playingAdItem == null || playingAdItem != itemView) {
            try {

                int position = layoutManager.getPosition(itemView);
                scrollToPosition(position);
                nextScrollIndex = position + 1;
                postDelayed(scrollToCommentRunnable, 3000);
            } catch (Exception e) {
            }
            success = true;
        }
        return success;
    }

    /**
     * Returns true after scrolling to and selecting a different item; false means itemView is
     * already current, which callers treat as "act on it now".
     */
    public boolean selectVideoItem(VideoDetailPlayView itemView) {
        boolean success = false;
        if (currentItem != itemView) {
            try {
                int position = layoutManager.getPosition(itemView);
                scrollToPosition(position);
                scrollToItem(position, false);
            } catch (Exception e) {
            }
            success = true;
        }

        return success;
    }

    /**
     * The item is selected first, then the click goes to the toolbar as a bottom comment click or
     * an input click.
     */
    public void onCommentAction(VideoDetailPlayView itemView, FeedCardModel newsData, boolean fromBottom) {
        selectVideoItem(itemView);
        if (fromBottom) {
            this.commentToolBar.onCommentClick(newsData);
        } else {
            this.commentToolBar.onInputClick(newsData);
        }
    }

    /**
     * The dialog opens only for the current item; it is created on first use and reused
     * afterwards.
     */
    public void showShareDialog(VideoDetailPlayView itemView, FeedCardModel newsData) {
        if (!selectVideoItem(itemView)) {
            if (commentDialog == null) {
                commentDialog = new com.elbebex.comment.dialog.CommentDialog(getContext(),
                        101, "bottom", true);
            }
            commentDialog.bindData(newsData, this);
            commentDialog.show();
        }
    }

    public void onCommentCountChanged(int commentCounts, int lastCommentCounts) {
        if (detailCommentView != null) {
            detailCommentView.updateCounts(commentCounts, lastCommentCounts);
        }
    }

    public void onCommentDeleted(long id) {
        if (detailCommentView != null) {
            detailCommentView.addReadTime(id);
        }
    }

    /** The screen turned: the video that plays goes to or from full screen with it. */
    public void handleConfigurationChanged(Configuration newConfig) {
        // The comment panel's player takes the change when the panel shows, otherwise the current
        // item's player; with neither nothing happens.
        JCVideoPlayer player = detailCommentView.getVisibility() == VISIBLE ? videoPlayer
                : currentItem != null ? currentItem.mPlayer : null;
        if (player != null) {
            player.handleConfigurationChanged(newConfig);
        }
    }

    /** The like (favourite) of an item's player changed: the favourites follow. */
    public void onFavoriteClick(VideoDetailPlayView itemView, FeedCardModel news, boolean favored) {
        // The model and stored favourites update either way, but only favouring sends a report.
        news.setFavorite(favored);
        FeedUtils.updateFavorite(getContext(), news);
        if (favored) {
            DcReport.reportDetailAction("Favor", "", news.getId(), news.getDataType(), news.getCategory(), "");
        }
    }

    @Override
    public void onAdLoaded() {
        if (newsData != null) {
            // The model's ad is cleared before a new one is requested for the channel.
            newsData.setVideoAdModel((WkVideoAdModel) null);
            FeedDataManager.loadAd(channelId, 1, this.newsData,
                    new Callback<WkVideoAdModel>() {
                        @Override
                        public void onSuccess(WkVideoAdModel model) {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }
            );
        }
    }

    @Override
    public void onAdClicked() {
        // The back button hides on an ad click and shows again when the ad expires.
        backButton.setVisibility(GONE);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdExpired() {
        backButton.setVisibility(VISIBLE);
    }

    /**
     * Keeps the toolbar count and the comment list in line with comments added or deleted
     * elsewhere; registered on the view's context, not the application context.
     */
    private void registerCommentReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("wifi.intent.action.CMT_REPOST");
        filter.addAction("wifi.intent.action.CMT_DELETE");
        filter.addAction("wifi.intent.action.CMT_REPLY_DELETE");
        commentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if (!TextUtils.isEmpty(action)) {
                        switch (action) {
                            case "wifi.intent.action.CMT_REPOST": {
                                // 通知评论
                                String newsId =
                                        intent.getStringExtra("newsId");
                                // Only events for the current video's id count; a bean is required
                                // before the count changes, so the count and list stay together.
                                if (!TextUtils.isEmpty(newsId) && newsId.equals(currentNews.getId())) {
                                    CommentBean commentBean = intent.getParcelableExtra("cmt_bean");
                                    if (commentBean != null) {
                                        commentToolBar.setCommentCount(commentToolBar.getCommentCount() + 1);
                                        detailCommentView.insertComment(commentBean);
                                    }
                                }
                            }
                            break;
                            case "wifi.intent.action.CMT_DELETE": {
                                // 通知删除评论
                                String newsId =
                                        intent.getStringExtra("newsId");
                                if (!TextUtils.isEmpty(newsId) && newsId.equals(currentNews.getId())) {
                                    CommentBean commentBean = intent.getParcelableExtra("cmt_bean");
                                    if (commentBean != null) {
                                        commentToolBar.setCommentCount(commentToolBar.getCommentCount() - 1);
                                        detailCommentView.removeComment(commentBean);
                                    }
                                }
                            }
                            break;
                            case "wifi.intent.action.CMT_REPLY_DELETE":
                            default:
                                break;
                        }
                    }
                }
            }
        };
        getContext().registerReceiver(commentReceiver, filter);
    }

    /**
     * Uses the same context the receiver was registered on; a failure, such as a second
     * unregister, is logged.
     */
    private void unregisterCommentReceiver() {
        try {
            getContext().unregisterReceiver(commentReceiver);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void onShowAutoPlayRemind() {
        // A call while the notice is already showing is ignored, so only one 3 second hide timer
        // runs at a time.
        if (autoNextRemindView.getVisibility() != VISIBLE) {
            autoNextRemindView.setVisibility(VISIBLE);
            autoNextRemindView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    autoNextRemindView.setVisibility(GONE);
                }
            }, 3000);
        }
    }

    /** A video asks for its in-video ad: the item whose player starts loads one. */
    @Override
    public void onRequestVideoAd() {
        // Only attached children are checked, comparing each item's player with
        // VideoManager.getFirstPlayer().
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View item = recyclerView.getChildAt(i);
            if (item instanceof VideoDetailPlayView
                    && ((VideoDetailPlayView) item).mPlayer == VideoManager.getFirstPlayer()) {
                ((VideoDetailPlayView) item).onAdRequest();
            }
        }
    }

    /** An item's ad ended: the item plays the next one itself when resumed. */
    @Override
    public void onPlayNextPending() {
    }

    /**
     * Switching to a new non-null item clears playingAdItem first, makes the item current and
     * restarts the shadow countdown.
     */
    public void setCurrentItemAndScroll(VideoDetailPlayView currentItem,
                                        boolean playable) {
        playingAdItem = null;
        if (this.currentItem != currentItem && currentItem != null && layoutManager != null) {
            this.currentItem = currentItem;
            this.currentNews = currentItem.getCurrentData();
            // Recording the id here makes reportPlay skip this model later.
            lastSource = currentNews.getId();
            if (playable && hasItemsAfterCurrent()) {
                // A playable item scrolls so its top sits 20dp below the list top, unless the last
                // row is already visible.
                int top = currentItem.getTop() - ScreenUtils.dpToPx(20);
                recyclerView.smoothScrollBy(0, top);
            }
            cancelControlsHide();
            scheduleControlsHide();
            try {
                // If the position can't be found the error is ignored and currentIndex keeps its
                // old value.
                currentIndex = layoutManager.getPosition(this.currentItem);
            } catch (Exception e) {
            }
        }
    }

    public boolean isPlayableType(int type) {
        return type == 30 || type == 31;
    }

    /**
     * Scans only from lastPlayIndex to the last visible position for a playable row with the same
     * id; null when none or when model is null.
     */
    private View findItemView(FeedCardModel model) {
        if (model == null) {
            return null;
        }
        for (int i = lastPlayIndex; i <= visibleEndPos; i++) {
            CommentItem item = items.get(i);
            if (isPlayableType(item.type)) {
                FeedCardModel itemModel = (FeedCardModel) item.data;
                if (model.getId().equals(itemModel.getId())) {
                    return layoutManager.findViewByPosition(i);
                }
            }
        }
        return null;
    }

    // statusType: 2 pending or running, 3 failed, 4 downloaded, 5 installed.
    private void handleDownloadStatus(int statusType, String newsId, String item, String pkgName) {
        Logger.info("aStatus:" + statusType + " newsId:" + newsId + " path:" + item +
                " pkg:" + pkgName);
        // An install updates every row with that package, while the other states stop at the first
        // row with the news id; rows without a model are skipped.
        for (CommentItem listItem : items) {
            FeedCardModel model = (FeedCardModel) listItem.data;
            if (model == null) {
                continue;
            }
            if (statusType == 5) {
                Logger.debug("item:" + model.getSubtitle() + " pkg:" + model.getAdPackage() + ", installed pkg:" + pkgName);
                if (!TextUtils.isEmpty(pkgName) && pkgName.equals(model.getAdPackage())) {
                    // Nothing happens when the row is already in the new state, so repeated
                    // broadcasts send no second report.
                    if (statusType != model.getViewMode()) {
                        model.setViewMode(statusType);
                        FeedRequest request = new FeedRequest();
                        request.channelId = channelId;
                        request.model = model;
                        request.type = 5;
                        AdEventReporter.getInstance().report(request);
                        View view = findItemView(model);
                        if (view instanceof FeedItemView) {
                            ((FeedItemView) view).refreshDownloadState();
                        }
                    }
                }
            } else {
                Logger.info("item:" + model.getSubtitle() + " id:" + model.getId());
                if (!TextUtils.isEmpty(newsId) && newsId.equals(model.getId())) {
                    if (statusType != model.getViewMode()) {
                        if (statusType == 4) {
                            try {
                                // The file path is stored on the model first, and the row moves to
                                // state 4 only when AdDownloadHelper.isValid accepts it.
                                Uri uri = Uri.parse(item);
                                model.setImageUri(uri);
                                if (AdDownloadHelper.isValid(model)) {
                                    model.setViewMode(statusType);
                                    FeedRequest request = new FeedRequest();
                                    request.channelId = channelId;
                                    request.model = model;
                                    request.type = 4;
                                    AdEventReporter.getInstance().report(request);
                                    View view = findItemView(model);
                                    if (view instanceof FeedItemView) {
                                        ((FeedItemView) view).refreshDownloadState();
                                    }
                                }
                            } catch (Exception e) {
                                Logger.error(e);
                            }
                        } else {
                            // State 3 sends a type 15 report; state 2 sends type 14 only when the
                            // row was in state 3 before.
                            if (statusType == 3) {
                                FeedRequest request = new FeedRequest();
                                request.type = 15;
                                request.channelId = channelId;
                                request.model = model;
                                AdEventReporter.getInstance().report(request);
                            } else if (statusType == 2) {
                                if (model.getViewMode() == 3) {
                                    FeedRequest request = new FeedRequest();
                                    request.type = 14;
                                    request.channelId = channelId;
                                    request.model = model;
                                    AdEventReporter.getInstance().report(request);
                                }
                            }
                            model.setViewMode(statusType);
                            View view = findItemView(model);
                            if (view instanceof FeedItemView) {
                                ((FeedItemView) view).refreshDownloadState();
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Any attached row whose model has the removed download id goes back to view mode 1 and
     * redraws; rows not on screen are left unchanged.
     */
    private void updateDownloadStatus(long downloadID) {
        int count = recyclerView.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View view = recyclerView.getChildAt(i);
                if (view instanceof WkFeedAbsItemBaseView) {
                    WkFeedAbsItemBaseView wkFeedItemBaseView = (WkFeedAbsItemBaseView) view;
                    FeedCardModel newsData = wkFeedItemBaseView.getNewsData();
                    if (newsData != null) {
                        long id = newsData.getDownloadId();
                        if (id == downloadID) {
                            newsData.setViewMode(1);
                            wkFeedItemBaseView.refreshDownloadState();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the two receivers registered in registerDownloadReceivers; a failure, such as
        // one never registered, is logged.
        try {
            CoreApplication.getAppContext().unregisterReceiver(downloadReceiver);
            CoreApplication.getAppContext().unregisterReceiver(packageReceiver);
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
