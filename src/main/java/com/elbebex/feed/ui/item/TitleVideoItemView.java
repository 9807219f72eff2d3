/*
 * Builds a feed card with a title of up to two lines, a video player under it, and a dislike icon
 * and an info row below the player, then binds a FeedCardModel into those views. The layout is
 * built once, from the constructor. setDataToView fills the title and info row and hands the card
 * and channel id to the player. loadImages and releaseImages load and drop the player's thumbnail.
 * The model's isClicked flag links onClick, which sets it, to setDataToView, which reads it to
 * pick the title colour.
 */
package com.elbebex.feed.ui.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.helper.FeedDimenUtil;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.ui.widget.WkFeedNewsInfoView;
import com.elbebex.feed.video.JCVideoPlayer;
import com.elbebex.feed.video.JCVideoPlayerStandard;

public class TitleVideoItemView extends FeedItemView {
    private JCVideoPlayer videoPlayer;

    public TitleVideoItemView(Context context) {
        super(context);
        buildLayout();
    }

    private void buildLayout(){
        titleView = new TextView(context);
        titleView.setId(FeedResourceIds.Id.feed_item_title);
        titleView.setIncludeFontPadding(false);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                FeedDimenUtil.getDimension(context, FeedResourceIds.Dimen.feed_text_size_title));
        // The title is capped at two lines and ends with an ellipsis when longer, so its height
        // above the player stays bounded.
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        titleParams.leftMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        titleParams.topMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_title_top);
        titleParams.rightMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        titleParams.bottomMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_title_bottom);
        rootLayout.addView(titleView, titleParams);

        // video player
        videoPlayer = new JCVideoPlayerStandard(context);
        videoPlayer.setParent(this);
        videoPlayer.setId(FeedResourceIds.Id.feed_item_videoplayer);
        // The player size comes from contentWidth and imageHeight inherited from FeedItemView. The
        // BELOW rule anchors on the title's id, which is set above, so that id must exist before
        // this rule is added.
        RelativeLayout.LayoutParams videParams = new RelativeLayout.LayoutParams(contentWidth, imageHeight);
        videParams.addRule(RelativeLayout.BELOW, titleView.getId());
        videParams.leftMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        videParams.rightMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        rootLayout.addView(videoPlayer, videParams);

        RelativeLayout.LayoutParams rIconParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // dislikeView gets its id before infoParams uses LEFT_OF, so the info row stops at the
        // dislike icon's left edge instead of running under it.
        dislikeView.setId(FeedResourceIds.Id.feed_item_dislike);
        rIconParams.addRule(RelativeLayout.BELOW, videoPlayer.getId());
        rIconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rootLayout.addView(dislikeView, rIconParams);

        // info
        infoView = new WkFeedNewsInfoView(context);
        infoView.setId(FeedResourceIds.Id.feed_item_info);
        RelativeLayout.LayoutParams infoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_height_info));
        infoParams.addRule(RelativeLayout.BELOW, videoPlayer.getId());
        infoParams.addRule(RelativeLayout.LEFT_OF, dislikeView.getId());
        infoParams.leftMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        infoParams.rightMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        rootLayout.addView(infoView, infoParams);
    }

    @Override
    public void setDataToView(FeedCardModel model) {
        super.setDataToView(model);
        if(model != null){
            titleView.setText(FeedUtils.formatTitle(model.getTitle()), TextView.BufferType.SPANNABLE);
            // The colour is chosen from isClicked on every bind, so a reused view shows the read
            // colour only for cards that were already clicked.
            if (model.isClicked) {
                titleView.setTextColor(getResources().getColor(FeedResourceIds.Colors.feed_title_text_read));
            } else {
                titleView.setTextColor(getResources().getColor(FeedResourceIds.Colors.feed_title_text_video));
            }
            infoView.setDataToView(model);
            // The player receives this.data, not model, together with the channel id as extra
            // objects; the second argument is 0 for this card type.
            videoPlayer.setUp(this.data.getDescription(), 0, new Object[]{this.data, getChannelId()});
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Marks the model as read so later binds keep the read colour, and recolours the title at
        // once instead of waiting for a rebind.
        data.isClicked = true;
        titleView.setTextColor(getResources().getColor(FeedResourceIds.Colors.feed_title_text_read));
    }

    @Override
    public void loadImages() {
        super.loadImages();
        // Only the first image URL is used as the thumbnail. A null or empty list, or an empty
        // first URL, leaves the thumbnail untouched.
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
        // The player's thumbnail is dropped together with whatever the base class releases.
        videoPlayer.releaseThumb();
    }

    @Override
    public void onItemVisible() {
        super.onItemVisible();
    }

    /** The page went away for a moment: the video pauses. */
    public void pauseVideo() {
        videoPlayer.pause();
    }

    /**
     * Forwards the prepared signal to the player; the card itself does nothing else with it.
     */
    public void notifyVideoPrepared() {
        videoPlayer.onVideoPrepared();
    }
}
