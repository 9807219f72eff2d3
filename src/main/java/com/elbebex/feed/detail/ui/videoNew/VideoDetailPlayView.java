package com.elbebex.feed.detail.ui.videoNew;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.comment.dialog.favorite.OnFavoriteClickListener;
import com.elbebex.feed.R;
import com.elbebex.feed.core.callback.FeedCallback;
import com.elbebex.feed.core.model.WkFeedItemModel;
import com.elbebex.feed.core.ui.NumberFormatUtils;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.core.utils.FeedUtils;
import com.elbebex.feed.request.WkVideoAdLoader;
import com.elbebex.feed.video.JCVideoPlayer;
import com.elbebex.feed.video.JCVideoPlayerStandard;
import com.elbebex.feed.video.ad.OnVideoAdListener;
import com.elbebex.feed.video.ad.WkVideoAdModel;

/**
 * One playable item of the video detail list. Comment, like and share clicks are passed on to the
 * owning layout, and ad events are handled through OnVideoAdListener.
 */
public class VideoDetailPlayView extends VideoDetailItemView implements OnVideoAdListener {
    public JCVideoPlayerStandard mPlayer;
    public TextView mUserView;
    public TextView mCommentCountView;
    public View mCommentLayout;
    public ImageView mLikeView;
    public View mShareView;
    public View mDetailLayout;
    public String mLastTitle = "";
    boolean mPlayNextPending = false;
    int mType;
    WkVideoDetailNewLayout mLayout;

    /**
     * inflateLayout and initViews are overridable and run here, before subclass field
     * initializers. A subclass field assigned in initViews must therefore have no initializer, or
     * that initializer would wipe the value.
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
        // Height is width / 1.78. For example, 1080 px gives 606 px.
        int height = (int) (WkVideoDetailNewLayout.sScreenWidth / 1.78F);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WkVideoDetailNewLayout.sScreenWidth, height);
        // Type 23 gets an extra 33dp top margin.
        if (mType == 23) {
            params.setMargins(params.leftMargin, ScreenUtils.dp2px(33.0F), params.rightMargin,
                    params.bottomMargin);
        }
        mPlayer.setLayoutParams(params);
        mTitleView = (TextView) findViewById(R.id.video_detail_title);
        mUserView = (TextView) findViewById(R.id.video_user);
        mCommentCountView = (TextView) findViewById(R.id.video_comment_number);
        mCommentLayout = findViewById(R.id.video_comment_lay);
        mLikeView = (ImageView) findViewById(R.id.video_like);
        mShareView = findViewById(R.id.video_share);
        mDetailLayout = findViewById(R.id.video_detail_lay);
        if (showDetail) {
            mDetailLayout.setVisibility(View.VISIBLE);
        } else {
            mDetailLayout.setVisibility(View.GONE);
        }
        mShadowView = findViewById(R.id.feed_video_detail_item_shadow);
        mPlayer.setOnPlayListener(new JCVideoPlayer.OnPlayListener() {
            @Override
            public void onPrepared() {}

            @Override
            public void onProgress(int progress) {}

            @Override
            public void onPause() {}

            @Override
            public void onResume() {}

            @Override
            public boolean onComplete() {
                // Completion always hands over to the layout's playNext, and returning false is
                // the value given back to the player.
                VideoDetailPlayView.this.playNext();
                return false;
            }

            @Override
            public void onItemChanged(WkFeedItemModel model) {}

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
                // A null view reaches the layout as false, and a real view as true.
                if (view == null) {
                    VideoDetailPlayView.this.mLayout.onPlayClick(VideoDetailPlayView.this, false);
                } else {
                    VideoDetailPlayView.this.mLayout.onPlayClick(VideoDetailPlayView.this, true);
                }
            }
        });
        mPlayer.setOnVideoAdListener(this);
        mPlayer.setOnFavoriteClick(new OnFavoriteClickListener() {
            @Override
            public void onFavoriteClick(boolean favored) {
                VideoDetailPlayView.this.setFavorState(favored);
            }
        });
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
    public void setDataToView(WkFeedItemModel model) {
        super.setDataToView(model);
        if (model != null) {
            // The title must be non-null. A model whose title matches the last bound one is
            // treated as the same item: the player is not set up again, and only auto play is
            // checked after 300 ms.
            if (model.getTitle().equals(mLastTitle)) {
                // Same item bound again: only restart auto play
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        VideoDetailPlayView.this.mPlayer.checkAutoPlay();
                    }
                }, 300L);
            } else {
                mLastTitle = model.getTitle();
                mTitleView.setText(FeedUtils.getSpannableTitle(model.getTitle()), TextView.BufferType.SPANNABLE);
                mUserView.setText(mModel.getAuthorName());
                mPlayer.isDetail = true;
                // This full setup passes the auto play flag, while setUpVideo does not.
                mPlayer.setUp(mModel.getVideoUrl(), 0, new Object[]{mModel, getChannelId(), Boolean.valueOf(model.isAutoPlay)});
                // Listeners are attached only on a full bind.
                mCommentLayout.setOnClickListener(this);
                mLikeView.setOnClickListener(this);
                mShareView.setOnClickListener(this);
                setFavorState(mModel.isFavored());
                if (mLayout != null) {
                    mPlayer.setOnPreloadListener(mLayout);
                }
                // A count of zero or less shows the plain comment label instead of a number.
                if (mModel.getCommentCount() > 0) {
                    mCommentCountView.setText(NumberFormatUtils.formatCount(mModel.getCommentCount()));
                } else {
                    mCommentCountView.setText(mContext.getString(R.string.feed_video_detail_comment));
                }
            }
        }
    }

    public void setUpVideo() {
        mPlayer.setUp(mModel.getVideoUrl(), 0, new Object[]{mModel, getChannelId()});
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
        int id = view.getId();
        if (id == R.id.video_comment_lay) {
            mLayout.onCommentClick(this, mModel);
        } else if (id == R.id.video_like) {
            toggleFavorite();
        } else if (id == R.id.video_share) {
            mLayout.onShareClick(this, mModel);
        } else {
            super.onClick(view);
        }
    }

    public void toggleFavorite() {
        // The new state is taken from the current selection and reported to the layout after the
        // icon is flipped.
        if (mLikeView.isSelected()) {
            mLikeView.setSelected(false);
            mLikeView.setImageResource(R.drawable.feed_video_star_unfav_selector);
            mLayout.onFavoriteClick(this, mModel, false);
        } else {
            mLikeView.setSelected(true);
            mLikeView.setImageResource(R.drawable.feed_video_star_fav_selector);
            mLayout.onFavoriteClick(this, mModel, true);
        }
    }

    @Override
    public void onItemShow() {
        super.onItemShow();
        // Only the first image url is used as the thumbnail, and only if it is non-empty.
        if (mModel.getImageUrls() != null && mModel.getImageUrls().size() > 0) {
            String imageUrl = (String) mModel.getImageUrls().get(0);
            if (!TextUtils.isEmpty(imageUrl)) {
                mPlayer.setThumbUrl(imageUrl);
            }
        }
    }

    @Override
    public void onItemHide() {
        super.onItemHide();
        // The player is released whenever the item is hidden.
        mPlayer.release();
    }

    @Override
    public void onItemDestroy() {
        super.onItemDestroy();
    }

    public void startPlay() {
        if (mShadowView.getVisibility() == View.VISIBLE) {
            mShadowView.setVisibility(View.GONE);
        }
        // With an empty video url the player is only put into state 1, not started.
        if (!TextUtils.isEmpty(mModel.getVideoUrl())) {
            mPlayer.startVideo(false);
        } else {
            mPlayer.setState(1);
        }
    }

    public void pausePlay() {
        mPlayer.onPause();
    }

    public void resumePlay() {
        // After an ad has completed, resuming moves on to the next item instead of resuming this
        // one, and the flag is cleared.
        if (mPlayNextPending) {
            playNext();
            mPlayNextPending = false;
        } else {
            mPlayer.onResume();
        }
    }

    @Override
    public WkFeedItemModel getCurrentData() {
        return mModel;
    }

    public boolean isPlayerStopped() {
        // A missing player counts as stopped.
        return mPlayer != null ? mPlayer.isStopped() : true;
    }

    @Override
    public void onAdRequest() {
        if (mModel != null) {
            // The previous ad model is cleared before loading. Load errors are ignored, and
            // success only notifies the player if it still exists.
            mModel.setVideoAdModel((WkVideoAdModel) null);
            WkVideoAdLoader.loadAd(getChannelId(), 1, mModel, new FeedCallback<WkVideoAdModel>() {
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
    public void onAdStart() {}

    @Override
    public void onAdComplete() {
        // Playing the next item is deferred to resumePlay rather than done here.
        mPlayNextPending = true;
    }

    @Override
    public void onAdClose() {}

    private void playNext() {
        if (mLayout != null) {
            mLayout.playNext();
        }
    }
}
