/*
 * Wraps one video detail item view, binds a FeedCardModel to it and reports a one-time impression.
 * bind releases images when the view already holds data, binds the new model and channel id, picks
 * the click listener and then loads images. The adapter then calls onVisibilityChanged, which
 * starts auto play once for type 23 play views. It also sends an eventType 2 report for
 * non-zero-category models not yet marked isShown.
 */
package com.elbebex.feed.detail.ui.videoNew;

import android.view.View;

import com.elbebex.comment.adapter.BaseViewHolder;
import com.elbebex.comment.adapter.CommentItem;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedRequest;
import com.elbebex.feed.core.report.AdEventReporter;
import com.elbebex.feed.ui.item.WkFeedAbsItemBaseView;

public class VideoDetailViewHolder extends BaseViewHolder {
    private WkFeedAbsItemBaseView itemView;
    private String channelId;
    /**
     * Set to true only here and cleared after the first auto play, so a recycled holder does not
     * auto play again.
     */
    boolean pendingAutoPlay = true;

    public VideoDetailViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        this.itemView = (WkFeedAbsItemBaseView) itemView;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public void bind(CommentItem item, int position) {
        super.bind(item, position);

        FeedCardModel model = (FeedCardModel) item.data;
        if (itemView.getNewsData() != null) {
            itemView.releaseImages();
        }
        itemView.bindData(model, position);
        itemView.setChannelId(channelId);
        // Category 2 with linkType 3 uses adClickListener; every other model uses the item view as
        // its own click listener.
        if (model.getCategory() == 2 && model.getLinkType() == 3
                && model.getLinkType() != 2) {
            itemView.setOnClickListener(adClickListener);
        } else {
            itemView.setOnClickListener(itemView);
        }
        itemView.loadImages();
    }

    public void onVisibilityChanged(boolean visible) {

        if (itemView instanceof VideoDetailPlayView &&
                viewType == 23 &&
                pendingAutoPlay) {
            ((VideoDetailPlayView) itemView).startAutoPlay();
            pendingAutoPlay = false;
        }

        FeedCardModel model = (FeedCardModel) item.data;
        // isShown lives on the model, so a model rebound in another holder is not reported twice;
        // it is set before the report is sent.
        if (model == null || model.isShown) {
            return;
        }
        // Category 0 models are neither reported nor marked as shown.
        if (model.getCategory() != 0) {
            model.isShown = true;
            FeedRequest newTTRequest = new FeedRequest();
            newTTRequest.channelId = channelId;
            newTTRequest.model = model;
            newTTRequest.visible = visible;
            newTTRequest.eventType = 2;
            AdEventReporter.getInstance().report(newTTRequest);
        }
    }
}
