/*
 * Builds one page of the small-video player as a black frame: a cover sized to the video, a hidden
 * player above it, author and title text at the bottom, and like and share buttons at the bottom
 * right. setImageUrl fills the cover and texts from a bean. setUp calls it, then wraps the bean in
 * a one-item card that both the player and the share dialog use, and shows the player, so setUp
 * must come before play and share. A vertical drag is taken from the children, moves the page and
 * reports its offset to the listener, which is told to close or the page springs back.
 */
package com.elbebex.feed.video.small;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.comment.dialog.CommentDialog;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedItemData;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.detail.photo.view.OnPhotoDragListener;
import com.elbebex.feed.ui.widget.SmallVideoImageView;
import com.elbebex.feed.video.JCVideoPlayerStandard;

/**
 * One page of the small-video player: the cover at the video's shape, the player over it (part
 * 5's JCVideoPlayerStandard, given the video as a card), the author and title at the foot, like
 * and share at the right. A vertical drag moves the page and tells the drag listener; let go
 * beyond a sixth of the height it closes the player, else it springs back.
 */
public class SmallVideoItemView extends FrameLayout {
    private final SmallVideoImageView coverView;
    private final JCVideoPlayerStandard player;
    private final TextView authorView;
    private final TextView titleView;
    private final TextView likeView;
    /**
     * The distance in pixels a finger must move before startsDrag treats the move as a drag.
     */
    private final int touchSlop;
    private SmallVideoModel.ResultBean bean;
    private FeedCardModel card;
    private OnPhotoDragListener dragListener;
    /**
     * The raw screen position at the last ACTION_DOWN; raw coordinates do not shift when
     * setTranslationY moves the page during a drag.
     */
    private float downX;
    private float downY;
    private boolean dragging;

    public SmallVideoItemView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        coverView = new SmallVideoImageView(context);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        player = new JCVideoPlayerStandard(context);
        // Stays hidden until setUp, so before that only the cover shows.
        player.setVisibility(GONE);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout info = new LinearLayout(context);
        info.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtils.dpToPx(12);
        // The wide right padding leaves room for the like and share column, which sits in the same
        // bottom corner.
        info.setPadding(padding, padding, ScreenUtils.dpToPx(72), padding * 3);
        authorView = text(info, 16);
        titleView = text(info, 14);
        addView(info, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.VERTICAL);
        actions.setPadding(padding, padding, padding, padding * 3);
        likeView = text(actions, 16);
        likeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLike();
            }
        });
        TextView shareView = text(actions, 16);
        shareView.setText("分享");
        shareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT));
    }

    private static TextView text(LinearLayout parent, int size) {
        TextView view = new TextView(parent.getContext());
        view.setTextColor(Color.WHITE);
        view.setTextSize(size);
        view.setShadowLayer(2, 0, 1, Color.BLACK);
        view.setPadding(0, ScreenUtils.dpToPx(6), 0, ScreenUtils.dpToPx(6));
        parent.addView(view);
        return view;
    }

    public void setOnPhotoDragListener(OnPhotoDragListener listener) {
        this.dragListener = listener;
    }

    /** Shows the video's cover, author, title and likes (before it plays). */
    public void setImageUrl(SmallVideoModel.ResultBean bean) {
        this.bean = bean;
        // The cover takes the video's shape from the bean's image width and height.
        coverView.setVideoSize(new Point(bean.getImageWidth(), bean.getImageHeght()));
        coverView.setImagePath(bean.getImageUrl());
        // An empty user name gives an empty author line rather than a bare "@".
        authorView.setText(bean.getUserName().length() > 0 ? "@" + bean.getUserName() : "");
        titleView.setText(bean.getTitle());
        showLikes();
    }

    /** Makes the player ready for the video. */
    public void setUp(SmallVideoModel.ResultBean bean) {
        setImageUrl(bean);
        // The card carries the bean's id, url, title and cover, with the video url as the item's
        // description; share cannot run until this card exists.
        card = new FeedCardModel();
        card.setId(bean.getId());
        card.setUrl(bean.getUrl());
        FeedItemData item = new FeedItemData();
        item.setTitle(bean.getTitle());
        item.setUrl(bean.getUrl());
        item.setDescription(bean.getVideoUrl());
        item.addImageUrl(bean.getImageUrl());
        card.addItem(item);
        // Position 0 starts the video from its beginning.
        player.setUp(bean.getVideoUrl(), 0, card, "smallvideo", Boolean.TRUE);
        player.setCoverUrl(bean.getImageUrl());
        player.setVisibility(VISIBLE);
    }

    public void play() {
        player.startAutoPlay(false);
        DcReport.reportVideoCardPlay("detail", "", bean, "auto");
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.resumePlay(false);
    }

    public void release() {
        player.release();
    }

    private void toggleLike() {
        if (bean == null) {
            return;
        }
        bean.isLiked = !bean.isLiked;
        // The count is clamped at zero; for example, a count of 0 that is unliked gives -1, which
        // becomes 0.
        bean.setLikeCount(Math.max(0, bean.getLikeCount() + (bean.isLiked ? 1 : -1)));
        showLikes();
    }

    private void showLikes() {
        // The heart and its colour show the like state; this runs after every toggle and on each
        // setImageUrl.
        likeView.setText((bean.isLiked ? "♥ " : "♡ ") + bean.getLikeCount());
        likeView.setTextColor(bean.isLiked ? 0xFFFF4D4F : Color.WHITE);
    }

    private void share() {
        if (card == null) {
            return;
        }
        DcReport.reportVideoClickShare("detail", bean);
        CommentDialog dialog = new CommentDialog(getContext(), 101, "smallvideo", true);
        dialog.bindData(card, this);
        dialog.show();
    }

    /** Whether the touch drags the page (a move more down or up than sideways, with a listener). */
    private boolean startsDrag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            // Each new gesture decides afresh whether it drags.
            dragging = false;
        } else if (!dragging && event.getActionMasked() == MotionEvent.ACTION_MOVE && dragListener != null) {
            float dy = Math.abs(event.getRawY() - downY);
            // Once true, dragging stays true until UP or CANCEL resets it. With a slop of 24, a
            // move of dy 30 and dx 10 starts a drag, but dy 30 and dx 40 does not.
            dragging = dy > touchSlop && dy > Math.abs(event.getRawX() - downX);
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Children such as the player and the buttons get the touches until a drag starts; from
        // then on this view takes the gesture.
        return startsDrag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!startsDrag(event)) {
            // Claiming the DOWN when a listener exists lets the later MOVE events reach this view
            // even if no child took the touch.
            return event.getActionMasked() == MotionEvent.ACTION_DOWN && dragListener != null;
        }
        float offset = event.getRawY() - downY;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Keeps the parent from taking the gesture over while the page follows the finger.
            getParent().requestDisallowInterceptTouchEvent(true);
            setTranslationY(offset);
            dragListener.onDrag(offset);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            // For example, with a height of 1200 the limit is 200: letting go at an offset of -250
            // closes the player, while 150 springs the page back.
            if (Math.abs(offset) > getHeight() / 6f) {
                dragListener.onDragClose();
            } else {
                setTranslationY(0);
                dragListener.onDrag(0);
            }
        }
        return true;
    }
}
