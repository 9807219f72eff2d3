/*
 * Builds one video item of the detail list, where the constructor inflates a layout and wires its
 * views through initViews, both of which subclasses may override. setDataToView binds a
 * FeedCardModel to the player, title, author, comment count and favourite icon. When the same
 * title is bound again, it only restarts auto play. Comment, favourite and share actions go to the
 * owning WkVideoDetailNewLayout, while start, pause, resume and replay calls are passed on to the
 * JCVideoPlayerStandard. mPlayNextPending links the ad callbacks to playback: after an in-video ad
 * closes, the next resumePlay moves on through the layout instead of resuming.
 */
package com.elbebex.feed.detail.ui.videoNew;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.comment.dialog.CommentDialog;
import com.elbebex.feed.R;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.data.FeedDataManager;
import com.elbebex.feed.video.JCVideoPlayer;
import com.elbebex.feed.video.JCVideoPlayerStandard;
import com.elbebex.feed.video.ad.VideoAdListener;
import com.elbebex.feed.video.ad.WkVideoAdModel;

/**
 * One playable item of the video detail list. Comment, like and share clicks are passed on to the
 * owning layout, and ad events are handled through VideoAdListener (the ad request through
 * the layout's onRequestVideoAd).
 */
public class VideoDetailPlayView extends VideoDetailItemView2 implements VideoAdListener {
    public JCVideoPlayerStandard mPlayer;
    public TextView mUserView;
    public TextView mCommentCountView;
    public View mCommentLayout;
    public ImageView mLikeView;
    public View mShareView;
    public View mDetailLayout;
    /**
     * Starts empty, so the first bind with a non-empty title does the full setup. A model whose
     * title is empty matches it and takes the auto-play-only path.
     */
    public String mLastTitle = "";
    /**
     * Set by onAdClosed and cleared by resumePlay after it calls playNext.
     */
    boolean mPlayNextPending = false;
    int mType;
    WkVideoDetailNewLayout mLayout;

    /**
     * mType and mLayout are assigned before inflateLayout and initViews because initViews reads
     * mType for the player margin.
     */
    public VideoDetailPlayView(Context context, WkVideoDetailNewLayout layout, int type) {
        super(context);
        this.mType = type;
        this.mLayout = layout;
        inflateLayout();
        initViews(true);
    }

    protected void initViews(boolean showDetail) {
        mPlayer = (JCVideoPlayerStandard) findViewById(R.id.video_player);
        // The player height is the width divided by 1.78, e.g. a width of 1080 gives 1080 / 1.78 =
        // 606.7, truncated to 606.
        int height = (int) (WkVideoDetailNewLayout.SCREEN_MARGIN_DP / 1.78F);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WkVideoDetailNewLayout.SCREEN_MARGIN_DP, height);
        // Only type 23 gets a 33 dp top margin above the player.
        if (mType == 23) {
            params.setMargins(params.leftMargin, ScreenUtils.dpToPx(33.0F), params.rightMargin,
                    params.bottomMargin);
        }
        mPlayer.setLayoutParams(params);
        titleView = (TextView) findViewById(R.id.video_detail_title);
        mUserView = (TextView) findViewById(R.id.video_user);
        mCommentCountView = (TextView) findViewById(R.id.video_comment_number);
        mCommentLayout = findViewById(R.id.video_comment_lay);
        mLikeView = (ImageView) findViewById(R.id.video_like);
        mShareView = findViewById(R.id.video_share);
        mDetailLayout = findViewById(R.id.video_detail_lay);
        // The ad subclass passes false, so its detail row is hidden.
        if (showDetail) {
            mDetailLayout.setVisibility(View.VISIBLE);
        } else {
            mDetailLayout.setVisibility(View.GONE);
        }
        shadowView = findViewById(R.id.feed_video_detail_item_shadow);
        // Only onPlayNext acts; it moves on through playNext and then returns false.
        mPlayer.setOnPlayListener(new JCVideoPlayer.OnPlayListener() {
            @Override
            public void onPrepared() {}

            @Override
            public void onProgress(int progress) {}

            @Override
            public void onPlayPause() {}

            @Override
            public void onResume() {}

            @Override
            public boolean onPlayNext() {
                VideoDetailPlayView.this.playNext();
                return false;
            }

            @Override
            public void onNext(FeedCardModel model) {}

            @Override
            public void onError() {}

            @Override
            public void onEnterFullscreen() {}

            @Override
            public void onExitFullscreen() {}
        });
        mPlayer.setOnPlayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null view means the call came without a real click, so the layout scrolls with
                // false; a real view scrolls with true.
                if (view == null) {
                    VideoDetailPlayView.this.mLayout.setCurrentItemAndScroll(VideoDetailPlayView.this, false);
                } else {
                    VideoDetailPlayView.this.mLayout.setCurrentItemAndScroll(VideoDetailPlayView.this, true);
                }
            }
        });
        mPlayer.setOnVideoAdListener(this);
        mPlayer.setOnFavoriteClick(new CommentDialog.OnFavoriteListener() {
            @Override
            public void onFavoriteChanged(boolean favored) {
                VideoDetailPlayView.this.setFavorState(favored);
            }
        });
        // The comment and share entries are hidden when FeedUtils reports those features as off.
        if (!FeedUtils.isCommentEnabled()) {
            mCommentLayout.setVisibility(View.GONE);
        }
        if (!FeedUtils.isShareEnabled()) {
            mShareView.setVisibility(View.GONE);
        }
    }

    void inflateLayout() {
        inflate(getContext(), R.layout.feed_video_detail_item_play, this);
    }

    @Override
    public void setDataToView(FeedCardModel model) {
        super.setDataToView(model);
        if (model != null) {
            if (model.getTitle().equals(mLastTitle)) {
                // Same item bound again: only restart auto play
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Restarts auto play 300 ms after the re-bind.
                        VideoDetailPlayView.this.mPlayer.startAutoPlay(false);
                    }
                }, 300L);
            } else {
                mLastTitle = model.getTitle();
                titleView.setText(FeedUtils.formatTitle(model.getTitle()), TextView.BufferType.SPANNABLE);
                mUserView.setText(data.getAuthorName());
                mPlayer.isDetailPlayer = true;
                // The description is the source the player is set up with. The third element is
                // true only when getAutoPlayFlag() is 1.
                mPlayer.setUp(data.getDescription(), 0, new Object[]{data, getChannelId(), Boolean.valueOf(model.getAutoPlayFlag() == 1)});
                mCommentLayout.setOnClickListener(this);
                mLikeView.setOnClickListener(this);
                mShareView.setOnClickListener(this);
                setFavorState(data.isFavorite());
                if (mLayout != null) {
                    mPlayer.setOnPreloadListener(mLayout);
                }
                // A count of zero or less shows the plain comment label instead of a number.
                if (data.getCommentCount() > 0) {
                    mCommentCountView.setText(JsonUtils.formatCount(data.getCommentCount()));
                } else {
                    mCommentCountView.setText(context.getString(R.string.feed_video_detail_comment));
                }
            }
        }
    }

    public void setUpVideo() {
        // Sets up the player with only the model and channel, without the auto-play flag that
        // setDataToView passes.
        mPlayer.setUp(data.getDescription(), 0, new Object[]{data, getChannelId()});
    }

    public void setFavorState(boolean favored) {
        if (favored) {
            mLikeView.setSelected(true);
            mLikeView.setImageResource(R.drawable.feed_video_star_fav_selector);
        } else {
            mLikeView.setSelected(false);
            mLikeView.setImageResource(R.drawable.feed_video_star_unfav_selector);
        }
    }

    @Override
    public void onClick(View view) {
        // Routes comment, like and share clicks by view id; any other view falls through to the
        // parent's handling.
        int id = view.getId();
        if (id == R.id.video_comment_lay) {
            mLayout.onCommentAction(this, data, true);
        } else if (id == R.id.video_like) {
            toggleFavorite();
        } else if (id == R.id.video_share) {
            mLayout.showShareDialog(this, data);
        } else {
            super.onClick(view);
        }
    }

    public void toggleFavorite() {
        // The icon's selected state serves as the current favourite state. The icon is flipped
        // first, then the layout is told the new value.
        if (mLikeView.isSelected()) {
            mLikeView.setSelected(false);
            mLikeView.setImageResource(R.drawable.feed_video_star_unfav_selector);
            mLayout.onFavoriteClick(this, data, false);
        } else {
            mLikeView.setSelected(true);
            mLikeView.setImageResource(R.drawable.feed_video_star_fav_selector);
            mLayout.onFavoriteClick(this, data, true);
        }
    }

    @Override
    public void onItemVisible() {
        super.onItemVisible();
        // Each time the item becomes visible, the player cover is taken from the first non-empty
        // image URL, if there is one.
        if (data.getImageUrls() != null && data.getImageUrls().size() > 0) {
            String imageUrl = (String) data.getImageUrls().get(0);
            if (!TextUtils.isEmpty(imageUrl)) {
                mPlayer.setCoverUrl(imageUrl);
            }
        }
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
        // Releases the player when the item is recycled, so a later bind sets it up again.
        mPlayer.release();
    }

    @Override
    public void onRelease() {
        super.onRelease();
    }

    public void startPlay() {
        // Hides the shadow overlay, then starts the video only if there is a source to play.
        // Without one, it sets the player's state to 1.
        if (shadowView.getVisibility() == View.VISIBLE) {
            shadowView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getDescription())) {
            mPlayer.startVideo();
        } else {
            mPlayer.setState(1);
        }
    }

    public void pausePlay() {
        mPlayer.pause();
    }

    public void resumePlay() {
        // A pending play-next from a closed ad takes the place of a normal resume, and the flag is
        // cleared so this happens once.
        if (mPlayNextPending) {
            playNext();
            mPlayNextPending = false;
        } else {
            mPlayer.resumePlay(false);
        }
    }

    @Override
    public FeedCardModel getCurrentData() {
        return data;
    }

    /** Plays the item's video again from its start. */
    public void replay() {
        mPlayer.restartPlay();
    }

    /** The item shows first in the list: its video starts by itself. */
    public void startAutoPlay() {
        if (!TextUtils.isEmpty(data.getDescription())) {
            mPlayer.startAutoPlay(true);
        }
    }

    public boolean isPlayerStopped() {
        // A missing player counts as stopped.
        return mPlayer != null ? mPlayer.isStopped() : true;
    }

    /** The player asks for its in-video ad (through the layout's onRequestVideoAd). */
    public void onAdRequest() {
        // Clears the old ad model before loading a new one. On success the player is told an ad is
        // ready, and errors are ignored.
        if (data != null) {
            data.setVideoAdModel((WkVideoAdModel) null);
            FeedDataManager.loadAd(getChannelId(), 1, data, new Callback<WkVideoAdModel>() {
                @Override
                public void onError(Throwable throwable) {}

                @Override
                public void onSuccess(WkVideoAdModel model) {
                    if (VideoDetailPlayView.this.mPlayer != null) {
                        VideoDetailPlayView.this.mPlayer.onVideoAdLoaded();
                    }
                }
            });
        }
    }

    @Override
    public void onAdLoaded() {}

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdClosed() {
        // The next resumePlay will advance through playNext instead of resuming this video.
        mPlayNextPending = true;
    }

    @Override
    public void onAdExpired() {}

    private void playNext() {
        // Passes the request to the layout's onScreenUnlocked; without a layout nothing happens.
        if (mLayout != null) {
            mLayout.onScreenUnlocked();
        }
    }
}
