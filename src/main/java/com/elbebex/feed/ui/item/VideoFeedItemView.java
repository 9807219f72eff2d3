/*
 * Shows a video card with a player on top and, below it, a row holding a source name or share
 * icons on the left and comment, favourite and more buttons on the right. setDataToView rebinds
 * the texts and attaches a play listener. That listener swaps the source name for the share icons
 * when play starts, drives a lazily created timer view and VideoPlayTracker, and restores the name
 * when play completes. Playback is driven from outside through onVisibilityChange, tryAutoPlay,
 * playVideo and pauseVideo, while the player calls back through OnPreloadListener and
 * VideoAdListener. onPlayNextPending sets pendingAutoRemove, and the next tryAutoPlay consumes it
 * to advance the list instead of playing.
 */
package com.elbebex.feed.ui.item;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elbebex.comment.dialog.CommentDialog;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.helper.FeedDimenUtil;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.redpacket.manager.TaskManager;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.data.FeedDataManager;
import com.elbebex.feed.ui.VideoPlayTracker;
import com.elbebex.feed.ui.WkFeedListView;
import com.elbebex.feed.ui.WkFeedLockScreenActivity;
import com.elbebex.feed.ui.widget.FeedRedPocketTimerLay;
import com.elbebex.feed.video.JCVideoPlayer;
import com.elbebex.feed.video.JCVideoPlayerStandard;
import com.elbebex.feed.video.ad.VideoAdListener;
import com.elbebex.feed.video.ad.WkVideoAdModel;
import com.elbebex.taichi.TaichiApi;

import java.util.List;

public class VideoFeedItemView extends FeedItemView implements JCVideoPlayer.OnPreloadListener, VideoAdListener {
    private JCVideoPlayerStandard videoPlayer;
    private TextView userInfoView;
    private TextView commentCountView;
    private ImageView moreView;
    private ImageView favoriteView;
    private CommentDialog commentDialog;
    private LinearLayout shareLayout;
    private View momentShareView;
    private View wechatShareView;
    /**
     * Built once in initAutoPlayToast and shown only from onShowAutoPlayRemind, and only when
     * canAutoPlay allows it.
     */
    Toast autoPlayToast;
    /**
     * Set by onPlayNextPending. On the next tryAutoPlay call the list advances instead of this
     * card playing, and the flag is cleared.
     */
    boolean pendingAutoRemove = false;
    /**
     * Created lazily by getFeedRedPocketTimerLay when play starts. It is set back to null when a
     * play completes, so the next play builds a new one.
     */
    private FeedRedPocketTimerLay redPocketTimerLay;

    public VideoFeedItemView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {

        videoPlayer = new JCVideoPlayerStandard(context);
        videoPlayer.setParent(this);
        videoPlayer.setOnVideoAdListener(this);
        // Tapping play first marks this card as the list's current item through dismissFromList.
        videoPlayer.setOnPlayClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissFromList();
            }
        });
        initAutoPlayToast();
        videoPlayer.setOnPreloadListener(this);
        videoPlayer.setId(FeedResourceIds.Id.feed_item_videoplayer);
        // The height is the width divided by 1.78. In landscape, heightPixels, which is the short
        // side there, is used as the width. Example: a width of 1080 px gives (int)(1080/1.78f) =
        // 606 px.
        int videoWidth = context.getResources().getDisplayMetrics().widthPixels;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoWidth = context.getResources().getDisplayMetrics().heightPixels;
        }
        RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(videoWidth, (int) (videoWidth/1.78f));
        videoParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rootLayout.addView(videoPlayer, videoParams);

        // info layout
        LinearLayout infoLayout = new LinearLayout(context);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        infoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card with a landing page records getShowRank through setReplyCount. Inside
                // WkFeedLockScreenActivity it is then dispatched as a message carrying the card;
                // elsewhere it is marked current and its detail page opens. A card without a
                // landing page falls through to this view's onClick.
                if (data.hasLandingPage()) {
                    data.setReplyCount(getShowRank());
                    if (context instanceof WkFeedLockScreenActivity) {
                        Message msg = Message.obtain();
                        msg.what = 158020108;
                        msg.obj = data;
                        com.belvodor.msg.MsgDispatcher.getInstance().dispatch(msg);
                    } else {
                        dismissFromList();
                        FeedUtils.openDetail(context, data, getChannelId(), false, false);
                    }
                } else {
                    VideoFeedItemView.this.onClick(v);
                }
            }
        });
        RelativeLayout.LayoutParams infoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        infoParams.addRule(RelativeLayout.BELOW, videoPlayer.getId());
        rootLayout.addView(infoLayout, infoParams);

        RelativeLayout infoContent = new RelativeLayout(context);
        infoContent.setBackgroundColor(getResources().getColor(FeedResourceIds.Colors.feed_white));
        infoLayout.addView(infoContent, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_video_info_height)));

        //按钮容器布局
        LinearLayout infoRightBtnLay = new LinearLayout(context);
        infoRightBtnLay.setOrientation(LinearLayout.HORIZONTAL);
        // The id must be set before initShareButtons runs, because the share row uses LEFT_OF this
        // container to stop at the buttons.
        infoRightBtnLay.setId(FeedResourceIds.Id.feed_video_info_btn);
        RelativeLayout.LayoutParams infoRightBtnLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        infoRightBtnLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        infoRightBtnLp.addRule(RelativeLayout.CENTER_VERTICAL);
        infoContent.addView(infoRightBtnLay, infoRightBtnLp);
        initShareButtons(infoContent, infoRightBtnLay);

        // comment layout
        LinearLayout commentLayout = new LinearLayout(context);
        commentLayout.setPadding(0, 0,
                FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_video_info_cmt_margin), 0);
        commentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the info row, this also requires category 3. It opens the detail page
                // with the first boolean flag true and does not call dismissFromList.
                if (data.hasLandingPage() && data.getCategory() == 3) {
                    data.setReplyCount(getShowRank());
                    if (context instanceof WkFeedLockScreenActivity) {
                        Message msg = Message.obtain();
                        msg.what = 158020108;
                        msg.obj = data;
                        com.belvodor.msg.MsgDispatcher.getInstance().dispatch(msg);
                    } else {
                        FeedUtils.openDetail(context, data, getChannelId(), true, false);
                    }
                } else {
                    VideoFeedItemView.this.onClick(v);
                }
            }
        });

        LinearLayout.LayoutParams itemCenterParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        itemCenterParams.gravity = Gravity.CENTER_VERTICAL;
        infoRightBtnLay.addView(commentLayout, itemCenterParams);

        // When comments are disabled the whole comment button is hidden, but its child views are
        // still built.
        if(!FeedUtils.isCommentEnabled()){
            commentLayout.setVisibility(View.GONE);
        }

        // comment image
        ImageView commentImage = new ImageView(context);
        commentImage.setImageResource(FeedResourceIds.Drawable2.feed_ic_action_comment);
        commentLayout.addView(commentImage, itemCenterParams);

        // comment count
        commentCountView = new TextView(context);

        commentCountView.setTextColor(0xff333333);
        commentCountView.setTextSize(12);
        commentCountView.setMaxLines(1);

        LinearLayout.LayoutParams commentCountParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        commentCountParams.gravity = Gravity.CENTER_VERTICAL;
        commentCountParams.leftMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_video_info_cmt_cnt_margin);
        commentLayout.addView(commentCountView, commentCountParams);

        // favorite image
        favoriteView = new ImageView(context);
        favoriteView.setImageResource(FeedResourceIds.Drawable2.feed_icon_star_selector);
        favoriteView.setPadding(
                FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_video_info_fav_margin_left_right),
                FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_video_info_fav_margin_top_bottom),
                FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_video_info_fav_margin_left_right),
                FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_video_info_fav_margin_top_bottom));
        favoriteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is toggled first. Reporting and the faved icon happen only on the
                // switch to favourite, while FeedUtils.updateFavorite runs in both directions.
                data.setFavorite(!data.isFavorite());
                if (data.isFavorite()) {
                    data.setReplyCount(getShowRank());
                    DcReport.reportDetailAction("Favor",
                            "", data.getId(), data.getDataType(), data.getCategory(), "");
                    favoriteView.setImageResource(FeedResourceIds.Drawable2.feed_video_faved);
                } else {
                    favoriteView.setImageResource(FeedResourceIds.Drawable2.feed_video_fav);
                }
                FeedUtils.updateFavorite(context, data);
            }
        });
        infoRightBtnLay.addView(favoriteView, itemCenterParams);

        //分享图标
        moreView = new ImageView(context);
        moreView.setImageResource(FeedResourceIds.Drawable2.feed_ic_action_more);
        moreView.setPadding(
                FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_dp_12),
                FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_video_info_fav_margin_top_bottom),
                FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_dp_18),
                FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_video_info_fav_margin_top_bottom));
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap opens a new CommentDialog and replaces the reference that
                // shareToPlatform later dismisses. Then the show rank is recorded and the share
                // click is reported.
                showCommentDialog();
                data.setReplyCount(getShowRank());
                DcReport.reportVideoClickShare("lizard", data);
            }
        });
        infoRightBtnLay.addView(moreView, itemCenterParams);

        // The favourite button starts gone; the more button stays only when sharing is enabled.
        favoriteView.setVisibility(GONE);
        if (!FeedUtils.isShareEnabled()) {
            moreView.setVisibility(GONE);
        }
    }

    private void dismissFromList() {
        ViewParent parent = getParent();
        // Only a WkFeedListView parent is told about the card; any other parent, or none, makes
        // this do nothing.
        if (parent != null && parent instanceof WkFeedListView) {
            ((WkFeedListView) parent).setCurrentItem(this, true);
        }
    }

    private void initAutoPlayToast() {
        // The view is inflated without a parent. The toast is centred and shifted 180 dp down,
        // with the long duration.
        View toastView = LayoutInflater.from(getContext()).inflate(FeedResourceIds.Layout.feed_video_auto_play_remind, null);
        autoPlayToast = new Toast(getContext());
        autoPlayToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL,
                0, ScreenUtils.dpToPx(180));
        autoPlayToast.setDuration(Toast.LENGTH_LONG);
        autoPlayToast.setView(toastView);
    }

    private void initShareButtons(RelativeLayout infoContent, LinearLayout infoRightBtnLay) {
        FrameLayout shareVideoLay = (FrameLayout) View.inflate(context, FeedResourceIds.Layout.feed_video_lite_share, null);
        userInfoView = (TextView) shareVideoLay.findViewById(FeedResourceIds.Id.feed_video_user_info);
        momentShareView = shareVideoLay.findViewById(FeedResourceIds.Id.feed_video_lite_share_moment);
        momentShareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The moment button shares with platform 1 and wechatShareView with platform 0;
                // shareToPlatform reports per platform before sharing.
                shareToPlatform(1);
            }
        });
        wechatShareView = shareVideoLay.findViewById(FeedResourceIds.Id.feed_video_lite_share_wechat);
        wechatShareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToPlatform(0);
            }
        });
        shareLayout = (LinearLayout) shareVideoLay.findViewById(FeedResourceIds.Id.feed_video_lite_share_lay);
        // The share row starts hidden. showShareLayer reveals it when play starts, and
        // showUserInfo hides it when play completes.
        shareLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams videoShareParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        videoShareParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        videoShareParam.addRule(RelativeLayout.CENTER_VERTICAL);
        videoShareParam.addRule(RelativeLayout.LEFT_OF, infoRightBtnLay.getId());
        videoShareParam.leftMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        infoContent.addView(shareVideoLay, videoShareParam);
    }

    @Override
    public void setDataToView(FeedCardModel model) {
        super.setDataToView(model);
        if(model != null){
            // Rebinding is skipped when the player already holds this.data by reference. An
            // unchanged card therefore keeps its listener, its visible share row and its player
            // state.
            if(videoPlayer.cardModel == null || videoPlayer.cardModel != this.data){
                if(!TextUtils.isEmpty(this.data.getSourceName())){
                    if(userInfoView.getVisibility() != View.VISIBLE){
                        userInfoView.setVisibility(View.VISIBLE);
                    }
                    userInfoView.setText(this.data.getSourceName());
                }else{
                    if(userInfoView.getVisibility() != View.GONE){
                        userInfoView.setVisibility(View.GONE);
                    }
                }
                // The comment count is shown only when positive, as the formatted count plus a
                // fixed suffix; zero or a negative count hides the view.
                if(this.data.getCommentCount()>0){
                    if(commentCountView.getVisibility() != View.VISIBLE){
                        commentCountView.setVisibility(View.VISIBLE);
                    }
                    commentCountView.setText(JsonUtils.formatCount(this.data.getCommentCount()) + "评论");
                }else{
                    if(commentCountView.getVisibility() != View.GONE){
                        commentCountView.setVisibility(View.GONE);
                    }
                }
                if (this.data.isFavorite()) {
                    favoriteView.setImageResource(FeedResourceIds.Drawable2.feed_video_faved);
                } else {
                    favoriteView.setImageResource(FeedResourceIds.Drawable2.feed_video_fav);
                }
                // Resets share state left over from a previous card: the row is hidden and any
                // slide animations are cleared.
                shareLayout.setVisibility(View.GONE);
                momentShareView.clearAnimation();
                wechatShareView.clearAnimation();
                videoPlayer.setOnPlayListener(new JCVideoPlayer.OnPlayListener() {
                    @Override
                    public void onSeek(FeedCardModel model) {
                    }

                    @Override
                    public void onPlayStart() {
                        showShareLayer();
                        // With no timer yet, the getter may create one, or return null when the
                        // feature is off or task 2 is done, and then no timer runs. An existing
                        // timer is restarted with the card's doc id.
                        if(redPocketTimerLay == null){
                            if(getFeedRedPocketTimerLay()!=null) {
                                getFeedRedPocketTimerLay().startTimer(VideoFeedItemView.this.data.getDocId(), 1, false);
                            }
                        }else{
                            redPocketTimerLay.startTimer(VideoFeedItemView.this.data.getDocId(), 1, false);
                        }
                    }

                    @Override
                    public void onPlayPause() {

                        // Pausing stops the timer and saves its progress but keeps the instance,
                        // so the next play start restarts that same timer.
                        if(redPocketTimerLay!=null){
                            redPocketTimerLay.stopTimer();
                            redPocketTimerLay.saveCurrentProgress();
                        }


                    }

                    @Override
                    public void onProgress(int seekProgress) {
                        // Tracking runs only when the experiment value is "B". On each tick the
                        // card becomes VideoPlayTracker.current, and from progress 50 onward it is
                        // also tracked and the player's tip is hidden. Example: 49 only sets
                        // current, while 50 also tracks.
                        if (isAutoPlayEnabled()){
                            VideoPlayTracker.current = VideoFeedItemView.this.data;
                            if (seekProgress >= 50) {
                                VideoPlayTracker.track(VideoFeedItemView.this.data, callback);
                                if (videoPlayer != null ) {
                                    videoPlayer.setTipViewVisibile(false);
                                    videoPlayer.hideTip();
                                }
                            }
                        }
                    }

                    @Override
                    public void onPlayComplete() {
                        showUserInfo();

                        // Completion hides and drops the timer, so a replay gets a new one from
                        // getFeedRedPocketTimerLay.
                        if(redPocketTimerLay!=null){
                            redPocketTimerLay.hideTimer();
                            redPocketTimerLay = null;
                        }

                        if(VideoPlayTracker.current != null){
                            VideoPlayTracker.current = null;
                        }
                    }

                    @Override
                    public void onSeekStart() {
                    }

                    @Override
                    public boolean onPlayNext() {
                        // Returns false whether or not the list moved on to the next video.
                        tryDismissFromList();
                        return false;
                    }

                    @Override
                    public void disableTimerToast() {
                        // The toast toggles apply only to an existing timer; before the first play
                        // start they do nothing.
                        if(redPocketTimerLay!=null){
                            redPocketTimerLay.setShowToast(false);
                        }
                    }

                    @Override
                    public void enableTimerToast() {
                        if(redPocketTimerLay!=null){
                            redPocketTimerLay.setShowToast(true);
                        }
                    }
                });
                // The second argument is 1 for this card type, and the card plus the channel id
                // travel with the player as its extra objects.
                videoPlayer.setUp(this.data.getDescription(), 1, new Object[]{this.data, getChannelId()});
            }
        }
    }

    private boolean tryDismissFromList() {
        // isRemovable returns true, so the result depends on the parent. It is true only when the
        // parent is a WkFeedListView that was asked to play the next video.
        if (isRemovable()) {
            ViewParent parent = getParent();
            if (parent != null && parent instanceof WkFeedListView) {
                ((WkFeedListView) parent).playNextVideo(this);
                return true;
            }
        }
        return false;
    }

    private boolean isAutoPlayEnabled() {
        // With the empty-string default, any value other than "B", including a missing one, leaves
        // auto play tracking off.
        return "B".equals(TaichiApi.getStringExp("V1_LSTT_43506", ""));
    }

    private void showUserInfo() {
        shareLayout.setVisibility(View.GONE);
        userInfoView.setVisibility(View.VISIBLE);
    }

    private void showShareLayer() {
        // The visibility check keeps repeated play starts from replaying the slide-in.
        if (FeedUtils.isShareEnabled() && shareLayout.getVisibility() != View.VISIBLE) {
            shareLayout.setVisibility(View.VISIBLE);
            userInfoView.setVisibility(View.GONE);
            slideInView(momentShareView, 0);
            slideInView(wechatShareView, 30);
        }
    }

    public void slideInView(View v, int dp) {
        // The start offset is -(dp + 16) dp converted to pixels, sliding to 0 over 150 ms.
        // Example: the second button, with dp 30, starts 46 dp to the left and the first starts 16
        // dp to the left, so they arrive staggered.
        float diffx = 0-ScreenUtils.dpToPx(dp+16);
        TranslateAnimation animation = new TranslateAnimation(diffx,0,0,0);
        animation.setDuration(150);
        v.setAnimation(animation);
        v.startAnimation(animation);
    }

    @Override
    public void onClick(View view) {
        // A category-3 card with a landing page either dispatches to the lock screen activity or
        // opens the detail page with the second boolean flag true. Every other card goes to
        // FeedItemView.onClick.
        if (data.hasLandingPage() && data.getCategory() == 3) {
            data.setReplyCount(getShowRank());
            if (context instanceof WkFeedLockScreenActivity) {
                Message msg = Message.obtain();
                msg.what = 158020108;
                msg.obj = data;
                com.belvodor.msg.MsgDispatcher.getInstance().dispatch(msg);
            } else {
                FeedUtils.openDetail(context, data, getChannelId(), false, true);
            }
        } else {
            super.onClick(view);
        }

    }

    @Override
    public void loadImages() {
        super.loadImages();
        // The first image URL, if non-empty, becomes the player thumbnail; a card with no images
        // leaves it unset.
        if (data.getImageUrls() != null && data.getImageUrls().size() > 0) {
            String url = data.getImageUrls().get(0);
            if (!TextUtils.isEmpty(url)) {
                videoPlayer.loadThumb(url);
            }
        }
    }

    @Override
    public void releaseImages() {
        super.releaseImages();
        videoPlayer.releaseThumb();
    }

    @Override
    public void onItemVisible() {
        super.onItemVisible();
        // Each time the card becomes visible, the player is resumed and the favourite icon is
        // redrawn from the model's current flag.
        videoPlayer.onVideoResumed();
        if (data.isFavorite()) {
            favoriteView.setImageResource(FeedResourceIds.Drawable2.feed_video_faved);
        } else {
            favoriteView.setImageResource(FeedResourceIds.Drawable2.feed_video_fav);
        }

        // The enter animation runs once per related-video card, because setAnimated marks the
        // model and later visibility does not replay it.
        if (data.isRelatedVideo() && !data.isAnimated()) {
            data.setAnimated(true);
            startAnimation(AnimationUtils.loadAnimation(context,
                    FeedResourceIds.AnimationIds.feed_relatevideo_top_enter));
        }
    }

    public boolean isVideoReleasable() {
        // A missing player counts as releasable.
        return videoPlayer != null ? videoPlayer.isReleasable() : true;
    }

    public void notifyVideoPrepared() {
        videoPlayer.onVideoPrepared();
    }

    public void showCommentDialog() {
        // Each call builds a new dialog bound to this card, and the field keeps the latest one for
        // shareToPlatform to dismiss.
        commentDialog = new CommentDialog(context);
        commentDialog.bindData(data, this);
        commentDialog.setFrom(101, "lizard");
        commentDialog.show();
    }

    private void shareToPlatform(int platform) {
        // Shares the first image URL if there is one, otherwise null. On success, the last opened
        // comment dialog, if any, is dismissed.
        data.setReplyCount(getShowRank());
        String imageUrl = null;
        List<String> images = data.getImageUrls();
        if (images != null && images.size() > 0) {
            imageUrl = images.get(0);
        }
        if (platform == 1) {
            DcReport.reportSlideVideo("moments", data, "blank");
        } else if (platform == 0) {
            DcReport.reportSlideVideo("weixin", data, "blank");
        }
        boolean isSuccess = FeedUtils.shareVideo(context, platform, data, imageUrl, "blank");

        if (isSuccess) {
            if (commentDialog != null) {
                commentDialog.dismiss();
            }
        }
    }

    @Override
    public void onRequestVideoAd() {
        if (data != null) {
            // Clears any earlier ad on the card before loading. On success the player is told, and
            // errors are ignored.
            data.setVideoAdModel((WkVideoAdModel) null);
            FeedDataManager.loadAd(getChannelId(), 1, data, new Callback<WkVideoAdModel>() {
                @Override
                public void onSuccess(WkVideoAdModel data) {
                    if (videoPlayer != null) {
                        videoPlayer.onVideoAdLoaded();
                    }
                }

                @Override
                public void onError(Throwable err) {

                }
            });

        }
    }

    @Override
    public void onAdLoaded() {}

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdExpired() {}

    @Override
    public void onAdClicked() {}

    @Override
    public void onPlayNextPending() {
        // handled on the next tryAutoPlay call
        pendingAutoRemove = true;
    }

    private FeedRedPocketTimerLay getFeedRedPocketTimerLay(){
        if(redPocketTimerLay == null){
            // Returns null without creating anything when the feature is off or task 2 is
            // complete; otherwise it creates the timer once and caches it.
            if(!TaskManager.getInstance().isHongbaoEnabled() || TaskManager.getInstance().isTaskCompleted(2)){
                return null;
            }
            redPocketTimerLay = new FeedRedPocketTimerLay(context);
        }
        return redPocketTimerLay;
    }

    public static boolean canAutoPlay() {
        // Outside test group B this is always true. Inside group B it is true only with auto play
        // on and Wi-Fi connected; for example, group B with auto play on over mobile data gives
        // false.
        return FeedBigPicItemView.isTestGroupB()
                ? FeedBigPicItemView.isAutoPlayOn()
                ? com.belvodor.util.NetworkUtils.isWifiConnected(CoreApplication.getAppContext())
                : false
                : true;
    }

    public void tryAutoPlay(boolean autoDetect) {
        // A pending remove takes priority over playing: the list advances, the flag resets, and
        // nothing plays on this card.
        if (pendingAutoRemove) {
            tryDismissFromList();
            pendingAutoRemove = false;
        } else if(canAutoPlay()){
            // Without a description there is nothing to play, so the player is put into state 1
            // instead.
            if(!TextUtils.isEmpty(data.getDescription())){
                videoPlayer.startAutoPlay(autoDetect);
            }else{
                videoPlayer.setState(1);
            }
        }
    }

    public void playVideo(){
        // The same empty-description rule as tryAutoPlay applies, but this plays regardless of
        // canAutoPlay.
        if(!TextUtils.isEmpty(data.getDescription())){
            videoPlayer.startPlay();
        }else{
            videoPlayer.setState(1);
        }
    }

    /** The card has a video to play. */
    public boolean isPlayable() {
        return data != null && !TextUtils.isEmpty(data.getDescription());
    }

    /** The list made the card the one to play (true: it plays by itself) or moved on (false). */
    public void onVisibilityChange(boolean visible) {
        // Becoming visible goes through tryAutoPlay with autoDetect true, which also handles a
        // pending remove; leaving releases the player.
        if (visible) {
            tryAutoPlay(true);
        } else {
            videoPlayer.release();
        }
    }

    /** The page went away for a moment: the video pauses. */
    public void pauseVideo() {
        videoPlayer.pause();
    }

    public static boolean isRemovable() {
        return true;
    }

    @Override
    public void onShowAutoPlayRemind() {
        // The reminder is shown only when the same auto play check that governs tryAutoPlay
        // passes.
        if(canAutoPlay()){
            autoPlayToast.show();
        }
    }
}
