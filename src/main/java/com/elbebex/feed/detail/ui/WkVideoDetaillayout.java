/*
 * Builds a video detail screen inside a FrameLayout: one embedded video player, a list below it, a
 * comment toolbar, a slide-up reply panel, a no-network view and a pulsing logo shown while
 * loading. A caller first calls showVideoDetail or showVideoDetailWithSource, which push the card
 * into the comment widgets, prepare or reuse the player and hand the card to the list. Later it
 * calls setVideoDetailInfo with the fetched detail, which picks the list or the no-network view
 * and can start playback when the video URL arrives only with the detail. The host must forward
 * lifecycle, back-press and configuration events; onDestroy releases the player, clears state on
 * the shared VideoPlayerManager singleton and unregisters the comment broadcast receiver that
 * construction registered. The singleton's autoPlayRelate flag is shared state: it is reloaded
 * from config on each show, cleared when the user opens comments, share or replies, and read when
 * playback completes.
 */
package com.elbebex.feed.detail.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belvodor.log.Logger;
import com.elbebex.comment.bean.CommentBean;
import com.elbebex.comment.bean.CommentReplyBean;
import com.elbebex.comment.dialog.CommentDialog;
import com.elbebex.comment.ui.CommentEditView;
import com.elbebex.comment.ui.CommentReplyContentView;
import com.elbebex.comment.ui.CommentReplyToolBar;
import com.elbebex.comment.ui.CommentToolBar;
import com.elbebex.core.ConfigManager;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.ad.VideoAdLoader;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.redpacket.manager.TaskManager;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.stat.WatchTimer;
import com.elbebex.feed.core.util.FeedUtils;
import com.elbebex.feed.ui.widget.FeedRedPocketTimerLay;
import com.elbebex.feed.video.JCVideoPlayer;
import com.elbebex.feed.video.JCVideoPlayerStandard;
import com.elbebex.feed.video.VideoManager;
import com.elbebex.feed.video.VideoPlayerManager;
import com.elbebex.feed.video.VideoUtils;
import com.elbebex.feed.video.ad.VideoAdListener;
import com.elbebex.feed.video.ad.WkVideoAdModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the comment bubble, share button, input box and reply-panel close
 * button, and as the video ad listener that hides and restores the back button.
 */
public class WkVideoDetaillayout extends FrameLayout implements View.OnClickListener, VideoAdListener {

    private WkVideoDetailListView detailListView;
    private FrameLayout videoPlayContainer;
    private JCVideoPlayerStandard videoPlayer;
    /**
     * Passed to the player's setUp and used as the key when reloading the video ad.
     */
    private String newsId; // recommendId
    private FeedCardModel newsData;
    private CommentEditView commentEditView;
    private CommentToolBar commentToolBar;
    /**
     * Created lazily by showShareDialog, reused after that, and released in onDestroy.
     */
    public CommentDialog shareDialog;
    private RelativeLayout commentReplyLayout;
    private CommentReplyContentView commentReplyContentView;
    private CommentReplyToolBar commentReplyToolBar;
    private CommentEditView commentReplyEditView;

    private View noNetLayout;

    /**
     * The slide-out animation carries a listener that hides and empties the reply panel only once
     * the animation ends.
     */
    private Animation slideInAnimation, slideOutAnimation;

    private View logoView;
    private Animation logoAnimation;
    private View lightingEffectView;
    /**
     * Measures watch time for the current video: started in setupPlayer and onResume, stopped on
     * pause or when the video changes, and its elapsed time is sent to the player through
     * setPlayerSource before being reset.
     */
    private WatchTimer playerStatistics = new WatchTimer();
    private boolean nemoMode;
    private boolean fromComment;
    private boolean fromPush; // true if from push
    private int screenWidth;
    /**
     * Overwritten by showVideoDetailInternal with "nemo" or "push"; push is checked last, so it
     * wins when both flags are set.
     */
    private String source; // launch source, e.g. nemo or push
    private ImageView backButton;
    /**
     * Found lazily on the first onPlay, and only while the task system is enabled and task 2 is
     * not completed; null otherwise.
     */
    private FeedRedPocketTimerLay redPocketTimer;
    /**
     * Registered at the end of initView and unregistered in onDestroy, so each layout instance
     * holds exactly one registration.
     */
    private BroadcastReceiver commentReceiver;

    public WkVideoDetaillayout(Context context) {
        super(context);
        initView();
    }

    public WkVideoDetaillayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WkVideoDetaillayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor; the views it looks up are later used without null checks, so it
     * must finish before any public method is called.
     */
    private void initView() {
        inflate(getContext(), FeedResourceIds.Layout.feed_video_detail_layout, this);
        // Cached here for sizing the player; setupPlayer reads it again if this yields zero.
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        videoPlayContainer = (FrameLayout) findViewById(FeedResourceIds.Id.video_play);
        detailListView = (WkVideoDetailListView) findViewById(FeedResourceIds.Id.video_detail_recycleview);
        detailListView.setVideoDetailLayout(this);

        commentEditView = (CommentEditView) findViewById(FeedResourceIds.Id.comment_edit_view);
        commentToolBar = (CommentToolBar) findViewById(FeedResourceIds.Id.toolBar_comment);
        commentToolBar.setCommentEditView(commentEditView);
        commentToolBar.setShareListener(this);
        commentToolBar.setBubbleListener(this);
        commentToolBar.setTxtInputListener(this);
        // A submitted comment is appended to the list, and the list is then told a submit
        // happened.
        commentToolBar.setOnSubmitListener(new CommentToolBar.OnSubmitListener() {
            @Override
            public void onSubmit(CommentBean bean) {
                detailListView.addComment(bean);
                detailListView.onCommentSubmitted();
            }
        });

        // The toolbar appears only if comments are not forbidden for this item and are enabled
        // globally, while the list's comment section follows the forbid flag alone.
        commentToolBar.setOnForbidListener(new CommentToolBar.OnForbidListener() {
            @Override
            public void onForbid(boolean isForbid) {
                if (!isForbid && FeedUtils.isCommentEnabled()) {
                    commentToolBar.setVisibility(VISIBLE);
                } else {
                    commentToolBar.setVisibility(GONE);
                }
                detailListView.setShowComment(!isForbid);
            }
        });

        detailListView.setCommentToolBar(commentToolBar);
        noNetLayout = findViewById(FeedResourceIds.Id.no_net_lay);
        // Retry reloads both the toolbar and the list, switches back from the no-network view, and
        // restarts the logo animation until setVideoDetailInfo hides it again.
        noNetLayout.findViewById(FeedResourceIds.Id.error_refresh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                commentToolBar.reload();
                detailListView.reload();
                showDetailList();
                showLogoAnimation();
            }
        });

        //comment reply
        commentReplyLayout = (RelativeLayout) findViewById(FeedResourceIds.Id.video_comment_reply_layout);
        commentReplyContentView = (CommentReplyContentView) findViewById(FeedResourceIds.Id.comment_reply_content);
        commentReplyEditView = (CommentEditView) findViewById(FeedResourceIds.Id.comment_reply_edit_view);
        commentReplyToolBar = (CommentReplyToolBar) findViewById(FeedResourceIds.Id.toolBar_comment_reply);
        commentReplyToolBar.init();
        commentReplyToolBar.setCommentEditView(commentReplyEditView);
        // A new reply is added and the content scrolls to the top so the user sees it.
        commentReplyToolBar.setOnReplyListener(new CommentReplyToolBar.OnReplyListener() {
            @Override
            public void onReply(CommentReplyBean replyBean) {
                commentReplyContentView.addReply(replyBean);
                commentReplyContentView.scrollToTop();
            }
        });
        commentReplyContentView.setCommentToolBar(commentReplyToolBar);

        findViewById(FeedResourceIds.Id.layout_title_close).setOnClickListener(this);

        slideInAnimation = AnimationUtils.loadAnimation(getContext(), FeedResourceIds.AnimationIds.feed_slide_in_from_bottom_400ms);
        slideOutAnimation = AnimationUtils.loadAnimation(getContext(), FeedResourceIds.AnimationIds.feed_slide_out_to_bottom_400ms);
        // Hiding happens at animation end so the panel stays visible while it slides out; clearing
        // the content means the next showReply starts empty.
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                commentReplyLayout.setVisibility(GONE);
                commentReplyContentView.clear();
                if (detailListView != null) {
                    detailListView.onReplyLayoutHidden();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        backButton = (ImageView) findViewById(FeedResourceIds.Id.video_back);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is finished only when the player does not consume the back press
                // itself.
                if (!JCVideoPlayer.backPress()) {
                    VideoUtils.getActivity(getContext()).finish();
                }
            }
        });

        logoView = findViewById(FeedResourceIds.Id.shimmer_logo);
        logoView.setOnClickListener(this);
        logoAnimation = AnimationUtils.loadAnimation(getContext(), FeedResourceIds.AnimationIds.feed_logo_anim);
        lightingEffectView = logoView.findViewById(FeedResourceIds.Id.lighting_effect);
        // Each layout starts a fresh play history; setupPlayer appends every card shown, and
        // onDestroy sets it back to null.
        VideoPlayerManager.getInstance().playHistory = new ArrayList<FeedCardModel>();
        registerCommentReceiver();

        // With comments disabled globally the toolbar starts hidden, and the forbid callback keeps
        // it hidden.
        if (!FeedUtils.isCommentEnabled()) {
            FeedUtils.setVisibility(commentToolBar, GONE);
        }
    }

    /**
     * Uses the non-nemo path; the given source is stored first, but the internal call still
     * replaces it with "push" when fromPush is true.
     */
    public void showVideoDetailWithSource(String recommendId, FeedCardModel baseData, boolean fromComment, boolean network, boolean fromPush, String source) {
        this.fromComment = fromComment;
        this.source = source;
        showVideoDetailInternal(recommendId, baseData, fromComment, false, network, fromPush);
    }

    /**
     * Uses nemo mode with fromComment and fromPush false, so source becomes "nemo".
     */
    public void showVideoDetail(String recommendId, FeedCardModel newsData, boolean network) {
        showVideoDetailInternal(recommendId, newsData, false, true, network, false);
    }

    /**
     * newsData must not be null, since its URL, keywords and favor state are read without checks.
     * The fields are assigned before setupPlayer, because setupPlayer appends newsData to the play
     * history.
     */
    public void showVideoDetailInternal(String recommendId, FeedCardModel newsData, boolean fromComment, boolean nemo, boolean network, boolean fromPush) {
        Logger.debug("showVideoDetail");
        this.fromComment = fromComment;
        this.newsId = recommendId;
        this.newsData = newsData;

        // The comment widgets get the card only when comments are enabled globally.
        if (FeedUtils.isCommentEnabled()) {
            if (commentEditView != null) {
                commentEditView.setNewsDataBean(this.newsData);
            }
            if (commentToolBar != null) {
                commentToolBar.setNewsData(this.newsData);
            }
            if (commentReplyEditView != null) {
                commentReplyEditView.setNewsDataBean(this.newsData);
            }
            if (commentReplyToolBar != null) {
                commentReplyToolBar.setNewsData(this.newsData);
            }
        }
        // Either creates the player or releases and reuses the existing one. When reusing, it
        // reports the previous video's watch time under whatever source is set at this point.
        setupPlayer();
        videoPlayer.setOnVideoAdListener(this);
        // The third argument packs the card, the recommend id and the network flag;
        // setVideoDetailInfo later calls setUp without the network flag.
        videoPlayer.setUp(this.newsData.getVideoUrl(), 4,
                new Object[]{this.newsData, recommendId, network});

        videoPlayer.setOnFavoriteClick(new CommentDialog.OnFavoriteListener() {
            @Override
            public void onFavoriteChanged(boolean isFavor) {
                if (commentToolBar != null) {
                    commentToolBar.setFavorState(isFavor);
                }
            }
        });

        this.nemoMode = nemo;
        this.fromPush = fromPush;
        if (nemoMode) {
            source = "nemo";
        }
        if (this.fromPush) {
            source = "push";
        }
        // The player is told the nemo flag only; the source label reaches it later through
        // setPlayerSource.
        videoPlayer.setIsNemo(nemoMode);

        // An empty URL leaves the player in a waiting state; setVideoDetailInfo later sets the URL
        // and starts playback.
        if (TextUtils.isEmpty(this.newsData.getVideoUrl())) {
            // wait for 1st successful load
            videoPlayer.setState(1);
        } else {
            // autoplay
            videoPlayer.startVideo();
        }

        // Only the first keyword is used; keyWord stays null when the list is null or empty.
        List<String> list = this.newsData.getKeywords();
        String keyWord = null;
        if (list != null && list.size() > 0) {
            keyWord = list.get(0);
        }

        videoPlayer.setKeyword(keyWord);
        videoPlayer.setOnPlayListener(new JCVideoPlayer.OnPlayListener() {

            // Returns what playNextRelated returns when related autoplay is on; otherwise returns
            // false and leaves completion to the player.
            @Override
            public boolean onInterceptComplete() {
                boolean hasIntercept = false;
                if (VideoPlayerManager.getInstance().autoPlayRelate && detailListView != null) {
                    hasIntercept = detailListView.playNextRelated();
                }
                return hasIntercept;
            }

            @Override
            public void onPlayVideo(FeedCardModel nextModel) {
                if (detailListView != null) {
                    detailListView.playVideo(nextModel);
                }
            }

            @Override
            public void onPlayNext() {
                // The next card comes from the manager singleton, not from the list.
                if (detailListView != null) {
                    FeedCardModel nextModel = VideoPlayerManager.getInstance().getNextModel();
                    detailListView.playVideo(nextModel);
                }
            }

            // An existing timer is pointed at the current doc and resumed. Otherwise one is
            // started only while the task system is enabled and task 2 is not yet completed.
            @Override
            public void onPlay() {
                if (redPocketTimer != null) {
                    redPocketTimer.setDocId(WkVideoDetaillayout.this.newsData.getDocId());
                    redPocketTimer.resume();
                } else {
                    if (TaskManager.getInstance().isEnabled()) {
                        if (!TaskManager.getInstance().isTaskCompleted(2)) {
                            redPocketTimer = (FeedRedPocketTimerLay) findViewById(FeedResourceIds.Id.feed_red_pocket_timer_video_lay);
                            redPocketTimer.start(WkVideoDetaillayout.this.newsData.getDocId(), 1,true);
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                // Completion and pause both pause and then stop the timer; onPlay resumes it.
                if (redPocketTimer != null) {
                    redPocketTimer.pause();
                    redPocketTimer.stop();
                }
            }

            @Override
            public void onPause() {
                if (redPocketTimer != null) {
                    redPocketTimer.pause();
                    redPocketTimer.stop();
                }
            }

            @Override
            public void onScreenChanged(int currentScreen) {
            }

            @Override
            public void onHideToast() {
                if (redPocketTimer != null) {
                    redPocketTimer.setShowToast(false);
                }
            }

            @Override
            public void onShowToast() {
                if (redPocketTimer != null) {
                    redPocketTimer.setShowToast(true);
                }
            }

        });
        // Reloaded from config on every show, defaulting to true, which undoes any earlier opt-out
        // from comment or share clicks; the listener above reads it only when playback completes.
        VideoPlayerManager.getInstance().autoPlayRelate = ConfigManager.getInstance().getBoolean("isAutoPalyRelate", true);
        detailListView.setFromComment(fromComment);
        // fromComment is set on the list before the video data, so it applies when the list takes
        // the data.
        detailListView.setVideoData(this.newsData, recommendId);

        commentToolBar.setFavorState(this.newsData.isFavored());
        // The logo keeps animating until setVideoDetailInfo hides it.
        showLogoAnimation();

        // When the task system is off or task 2 is done, an existing timer is destroyed and
        // cleared; onPlay then will not rebuild it, because it checks the same condition.
        if (!TaskManager.getInstance().isEnabled() || TaskManager.getInstance().isTaskCompleted(2)) {
            if (redPocketTimer != null) {
                redPocketTimer.destroy();
                redPocketTimer = null;
            }
        }
    }

    /**
     * A null detail counts as a failed load and shows the no-network view; otherwise the list is
     * shown. Either way the loading logo is hidden first.
     */
    public void setVideoDetailInfo(com.elbebex.feed.detail.bean.VideoDetail detail) {
        hideLogoAnimation();
        if (detail == null) {
            showNoNet();
        } else {
            showDetailList();
            if (detailListView.getVisibility() != VISIBLE) {
                detailListView.setVisibility(VISIBLE);
            }
        }

        // the video url may only arrive with the detail info
        if (videoPlayer != null && TextUtils.isEmpty(newsData.getVideoUrl())) {
            // Example: the card arrives with an empty URL, so the player waits. If the detail
            // brings a non-empty videoUrl, the player is set up and started. If videoInfo is
            // missing or its URL is empty, the player is put into state 7.
            if (detail != null && detail.videoInfo != null) {
                newsData.setVideoUrl(detail.videoInfo.videoUrl);
                if (TextUtils.isEmpty(newsData.getVideoUrl())) {
                    Logger.debug("no video src, error");
                    videoPlayer.setState(7);
                } else {
                    Logger.debug("start playvideo");
                    videoPlayer.setUp(newsData.getVideoUrl(), 4,
                            new Object[]{this.newsData, newsId});
                    videoPlayer.startVideo();
                }
            } else {
                Logger.debug("no video src, error");
                videoPlayer.setState(7);
            }
        }
        // fill in missing fields from the detail info
        if (detail != null && detail.videoInfo != null) {
            // Title and summary are filled only when missing, and they are written to the card's
            // first item.
            if (TextUtils.isEmpty(newsData.getTitle())) {
                newsData.getItem(0).setTitle(detail.videoInfo.title);
            }
            if (TextUtils.isEmpty(newsData.getSummary())) {
                newsData.getItem(0).setSummary(detail.videoInfo.summary);
            }
        }
    }

    /**
     * One player per layout is reused across next and related videos. On reuse it is released if
     * it is the global current player, its timer is stopped and reported, and the timer is reset.
     * On first use the player is created at full screen width with height width / 1.8, e.g. 1080
     * px wide gives 600 px high.
     */
    private void setupPlayer() {
        // reuse JCVideoPlayer for next and relate video now
        if (videoPlayer != null) {
            if (VideoManager.getCurrentPlayer() == videoPlayer) {
                VideoManager.getCurrentPlayer().release();
            }
            playerStatistics.stop();
            setPlayerSource();
            playerStatistics.reset();
        } else {
            videoPlayer = new JCVideoPlayerStandard(getContext());
            // Recomputes the width if the cached value was zero, so the player never gets a zero
            // size.
            if (screenWidth == 0) {
                screenWidth = getResources().getDisplayMetrics().widthPixels;
            }
            int height = (int) (screenWidth / 1.8F);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, height);
            videoPlayContainer.addView(videoPlayer, layoutParams);
        }

        // After onDestroy the history is null, so nothing is recorded.
        if (VideoPlayerManager.getInstance().playHistory != null) {
            VideoPlayerManager.getInstance().playHistory.add(newsData);
        }
        // Timing restarts for the newly shown video.
        playerStatistics.start();
    }

    private void setPlayerSource() {
        // An empty or null source is reported as the literal "lizard"; the elapsed time comes from
        // the timer before any reset.
        String from = TextUtils.isEmpty(source) ? "lizard" : source;
        videoPlayer.setSource(from, playerStatistics.getElapsedTime());
    }

    /**
     * Leaves the logo alone; setVideoDetailInfo hides it separately.
     */
    private void showDetailList() {
        if (detailListView.getVisibility() != VISIBLE) {
            detailListView.setVisibility(VISIBLE);
        }
        if (noNetLayout != null && noNetLayout.getVisibility() != GONE) {
            noNetLayout.setVisibility(GONE);
        }

    }

    /**
     * Hides the list and the logo, so the no-network view is the only content shown.
     */
    public void showNoNet() {
        if (noNetLayout.getVisibility() != VISIBLE) {
            noNetLayout.setVisibility(VISIBLE);
        }

        if (detailListView.getVisibility() != GONE) {
            detailListView.setVisibility(GONE);
        }
        if (logoView.getVisibility() != GONE) {
            logoView.setVisibility(GONE);
        }
    }

    /**
     * The view is made visible first, then the lighting effect inside it is animated.
     */
    private void showLogoAnimation() {
        if (logoView.getVisibility() != VISIBLE) {
            logoView.setVisibility(VISIBLE);
        }
        if (lightingEffectView != null) {
            lightingEffectView.startAnimation(logoAnimation);
        }
    }

    /**
     * Clearing the animation stops the looping effect, not just its visibility.
     */
    public void hideLogoAnimation() {
        if (logoView.getVisibility() != GONE) {
            logoView.setVisibility(GONE);
        }
        if (lightingEffectView != null) {
            lightingEffectView.clearAnimation();
        }
    }

    /**
     * Resumes the timer before the player, mirroring onPause; after onDestroy the null player is
     * skipped.
     */
    public void onResume() {
        playerStatistics.start();
        if (videoPlayer != null) {
            videoPlayer.resumeVideo();
        }
        if (detailListView != null) {
            detailListView.onResume();
        }
    }

    public void onPause() {
        playerStatistics.stop();
        if (videoPlayer != null) {
            videoPlayer.pauseVideo();
        }
        if (detailListView != null) {
            detailListView.onPause();
        }
    }

    /**
     * Watch time is reported before videoPlayer is nulled, because setPlayerSource dereferences
     * the player.
     */
    public void onDestroy() {

        if (videoPlayer != null) {
            // always recreate JCVideoPlayer now
            if (VideoManager.getCurrentPlayer() == videoPlayer) {
                VideoManager.getCurrentPlayer().release();
            }
            playerStatistics.stop();
            setPlayerSource();
            videoPlayer = null;
        }
        if (detailListView != null) {
            detailListView.onDestroy();
        }
        hideCommentEdit();
        if (shareDialog != null) {
            shareDialog.release();
        }

        if (commentReplyToolBar != null) {
            commentReplyToolBar.release();
        }
        if (redPocketTimer != null) {
            redPocketTimer.destroy();
        }
        // These singleton resets affect every user of VideoPlayerManager; a later setupPlayer will
        // skip recording history until initView runs again.
        VideoPlayerManager.getInstance().currentModel = null;
        VideoPlayerManager.getInstance().reset();
        VideoPlayerManager.getInstance().playHistory = null;
        // Must pair with the registration made in initView.
        unregisterCommentReceiver();
    }

    /**
     * Handles back presses in priority order: main comment input, then reply input, then reply
     * panel. It returns true when one was closed so the host can skip its default back handling.
     */
    public boolean onBackPressed() {
        boolean isHandled = false;
        if (commentEditView.getVisibility() == VISIBLE) {
            commentEditView.hide();
            isHandled = true;
        } else if (commentReplyEditView.getVisibility() == VISIBLE) {
            // replyview is visible, while replyeditview is visible first
            commentReplyEditView.hide();
            isHandled = true;
        } else if (commentReplyLayout.getVisibility() == VISIBLE) {
            // The panel becomes GONE only when the slide-out animation ends.
            hideReplyLayout();
            isHandled = true;
        }
        return isHandled;
    }

    /**
     * Returns true only if the main comment input was open and has been hidden.
     */
    public boolean hideCommentEdit() {
        boolean isHandled = false;
        if (commentEditView.getVisibility() == VISIBLE) {
            commentEditView.hide();
            isHandled = true;
        }
        return isHandled;
    }

    public void showCommentInput(String hintTxt) {
        commentEditView.show(hintTxt);
    }

    /**
     * Turns off related-video autoplay while the reply panel is open, then slides the panel in and
     * binds the selected comment to both the reply toolbar and the reply content.
     */
    public void showReply(CommentBean commentBean) {
        VideoPlayerManager.getInstance().autoPlayRelate = false;
        commentReplyLayout.setVisibility(VISIBLE);
        commentReplyLayout.startAnimation(slideInAnimation);
        commentReplyToolBar.setCommentData(commentBean);
        commentReplyContentView.setData(newsData, commentBean, false);
    }

    /**
     * Only starts the animation; the slide-out listener does the actual hiding and clearing.
     */
    public void hideReplyLayout() {
        commentReplyLayout.startAnimation(slideOutAnimation);
    }

    @Override
    public void onClick(View v) {
        // The bubble, share and input clicks clear autoPlayRelate, so onInterceptComplete will not
        // move to a related video while the user is engaged.
        int id = v.getId();
        if (id == FeedResourceIds.Id.layout_comment_bubble) {
            VideoPlayerManager.getInstance().autoPlayRelate = false;
            // With existing comments the list scrolls to them; with none, the input opens with the
            // hint "content" and the bubble click is reported.
            if (commentToolBar.hasComment()) {
                detailListView.scrollToComment();
            } else {
                String hint = "content";
                showCommentInput(hint);
                DcReport.reportCommentBubble(hint, newsData);
            }
        } else if (id == FeedResourceIds.Id.layout_comment_share) {
            VideoPlayerManager.getInstance().autoPlayRelate = false;
            showShareDialog();
            DcReport.reportShare("bottom", newsData);
        } else if (id == FeedResourceIds.Id.layout_title_close) {
            hideReplyLayout();
        } else if (id == FeedResourceIds.Id.txt_commentBar_input) {
            VideoPlayerManager.getInstance().autoPlayRelate = false;
            commentToolBar.showInput();
        }
    }

    /**
     * The dialog is reused once created, but its share data and report info are refreshed on every
     * call, so it always reflects the current card.
     */
    public void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new CommentDialog(getContext());
        }
        shareDialog.setShareData(newsData, videoPlayContainer);
        shareDialog.setReportInfo(101, "bottom");
        shareDialog.show();
    }


    /**
     * Forwards scroll deltas to the list; does nothing if the list is null.
     */
    public void updateDetailScroll(int dx, int dy) {
        if (detailListView != null) {
            detailListView.updateScroll(dx, dy);
        }
    }

    /**
     * Forwards play time to the list; does nothing if the list is null.
     */
    public void refreshPlayTime(long times) {
        if (this.detailListView != null) {
            this.detailListView.refreshPlayTime(times);
        }
    }

    /**
     * Forwards the change to the player only, and only if it still exists.
     */
    public void handleConfigurationChange(Configuration newConfig) {
        if (videoPlayer != null) {
            videoPlayer.handleConfigurationChange(newConfig);
        }
    }

    /**
     * Clears the card's ad model and reloads it by newsId; on success the player refreshes its ad,
     * and errors are ignored.
     */
    @Override
    public void onAdLoaded() {
        if (newsData != null) {
            newsData.setVideoAdModel((WkVideoAdModel) null);
            VideoAdLoader.load(newsId, 1, newsData, new Callback<WkVideoAdModel>() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onSuccess(WkVideoAdModel resp) {
                    if (videoPlayer != null) {
                        videoPlayer.refreshAd();
                    }
                }
            });
        }
    }

    @Override
    public void onAdExpired() {
        // The back button comes back once the ad expires.
        backButton.setVisibility(VISIBLE);
    }

    @Override
    public void onAdClicked() {
        // The back button is hidden after an ad click and stays hidden until onAdExpired.
        backButton.setVisibility(GONE);
    }

    @Override
    public void onAdClosed() {

    }

    /**
     * Listens for repost, delete and reply-delete actions. Repost and delete apply only when the
     * intent's newsId matches the current card and it carries a comment bean; reply-delete is
     * accepted and ignored.
     */
    private void registerCommentReceiver() {
        IntentFilter commentFilter = new IntentFilter();
        commentFilter.addAction("wifi.intent.action.CMT_REPOST");
        commentFilter.addAction("wifi.intent.action.CMT_DELETE");
        commentFilter.addAction("wifi.intent.action.CMT_REPLY_DELETE");
        commentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if (!TextUtils.isEmpty(action)) {
                        switch (action) {
                            case "wifi.intent.action.CMT_REPOST":
                                String id = intent.getStringExtra("newsId");
                                if (!TextUtils.isEmpty(id) && id.equals(newsData.getNewsId())) {
                                    CommentBean bean = intent.getParcelableExtra("cmt_bean");
                                    if (bean != null) {
                                        // Example: a count of 5 becomes 6 and the bean is added to
                                        // the list; an intent without a bean leaves both
                                        // unchanged.
                                        commentToolBar.setCommentCount(commentToolBar.getCommentCount() + 1);
                                        detailListView.addComment(bean);
                                    }
                                }
                                break;
                            case "wifi.intent.action.CMT_DELETE":
                                id = intent.getStringExtra("newsId");
                                if (!TextUtils.isEmpty(id) && id.equals(newsData.getNewsId())) {
                                    CommentBean bean = intent.getParcelableExtra("cmt_bean");
                                    if (bean != null) {
                                        // The count drops by one and the matching bean is removed
                                        // from the list.
                                        commentToolBar.setCommentCount(commentToolBar.getCommentCount() - 1);
                                        detailListView.removeComment(bean);
                                    }
                                }
                                break;
                            case "wifi.intent.action.CMT_REPLY_DELETE":
                                break;
                        }
                    }
                }
            }
        };
        // Registered through getContext, so unregisterCommentReceiver must use the same context.
        getContext().registerReceiver(commentReceiver, commentFilter);
    }

    private void unregisterCommentReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch only logs it, so onDestroy can always complete.
        try {
            getContext().unregisterReceiver(commentReceiver);
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
