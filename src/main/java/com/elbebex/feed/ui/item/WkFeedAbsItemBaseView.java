package com.elbebex.feed.ui.item;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.download.DownloadObserver;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.WkFeedDislikeModel;
import com.elbebex.feed.core.report.DcReport;
import com.raltarel.feed.store.FeedDbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of every card view in the news list, and the factory that picks the view for a card's
 * view type (FeedCardModel.getViewType). A tap opens the card's detail through FeedUtils: video
 * cards the video detail, others the article page.
 */
public abstract class WkFeedAbsItemBaseView extends RelativeLayout implements View.OnClickListener,
        DownloadObserver.DownloadListener {

    /** What a card view asks of its list. */
    public interface ItemCallback {
        void onNewsClick(FeedCardModel model);

        void requestRefresh(String src, long delay);

        void onDislike(FeedCardModel model, List<WkFeedDislikeModel> reasons);
    }

    protected Context context;
    protected FeedCardModel data;
    protected View dislikeView;
    protected ItemCallback callback;
    protected int position;
    /** Told of the card's app download: the view itself. */
    protected DownloadObserver.DownloadListener downloadListener = this;

    public WkFeedAbsItemBaseView(Context context) {
        super(context);
        this.context = context;
        // The dislike button (×); card views place it where their layout puts it.
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(24, 0, 0, 0);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDislikeReasons();
            }
        });
        dislikeView = close;
    }

    /**
     * The card view for a view type: big pictures and app ads FeedBigPicItemView (its player
     * shows the picture, the ad bar the app's download), videos VideoFeedItemView (player, then
     * the info bar), category-11 videos TitleVideoItemView (title above the player), the strip
     * HotSoonVideoItemView, the marker LastReadItemView; text and one or three pictures
     * FeedCardView, also for unknown types.
     */
    public static WkFeedAbsItemBaseView createView(Context context, int viewType) {
        if (viewType == FeedCardModel.VIEW_LAST_READ) {
            return new LastReadItemView(context);
        }
        if (viewType == FeedCardModel.VIEW_HOT_VIDEO) {
            return new HotSoonVideoItemView(context);
        }
        if (viewType == FeedCardModel.VIEW_BIG_PIC || viewType == FeedCardModel.VIEW_AD_DOWNLOAD) {
            return new FeedBigPicItemView(context);
        }
        if (viewType == FeedCardModel.VIEW_VIDEO) {
            return new VideoFeedItemView(context);
        }
        if (viewType == FeedCardModel.VIEW_TITLE_VIDEO) {
            return new TitleVideoItemView(context);
        }
        return new FeedCardView(context, viewType);
    }

    public static WkFeedAbsItemBaseView createItemView(Context context, int itemType) {
        return createView(context, itemType);
    }

    public void setCallback(ItemCallback callback) {
        this.callback = callback;
    }

    public void setDataToView(FeedCardModel model, int pos) {
        bindData(model, pos);
    }

    public void bindData(FeedCardModel model, int pos) {
        this.data = model;
        this.position = pos;
        setDataToView(model);
        loadImages();
    }

    /** Fills the view from the card. */
    public void setDataToView(FeedCardModel model) {
    }

    /** Loads the card's pictures (after each bind). */
    public void loadImages() {
    }

    /** Lets the card's pictures go (the view is recycled). */
    public void releaseImages() {
    }

    /** The card came into view. */
    public void onItemVisible() {
    }

    public FeedCardModel getNewsData() {
        return data;
    }

    public boolean isDataValid(FeedCardModel model) {
        return !model.isExpired();
    }

    public String getChannelId() {
        return data != null ? data.getAppLink() : "";
    }

    /** The channel the card shows in (a list that is no channel's page gives its own). */
    public void setChannelId(String channelId) {
        if (data != null) {
            data.setAppLink(channelId);
        }
    }

    public int getShowRank() {
        return position + 1;
    }

    public void updateView() {
    }

    public void onRecycle() {
    }

    public void onScrollUpdate() {
    }

    /** The card came into view: marks it shown once. */
    public void onShown() {
        if (data != null) {
            data.isShown = true;
        }
        onItemVisible();
    }

    public void onViewResume() {
    }

    public void refreshDownloadState() {
    }

    /** The card's app download (0: none). */
    public long getDownloadId() {
        return data != null ? data.getDownloadId() : 0;
    }

    /** The card's download went on: percent done, speed in KB/s. */
    public void onDownloadProgress(int percent, int speed) {
    }

    /** The card's download is gone (removed or failed). */
    public void onDownloadRemove() {
    }

    /** The list lets the card go (its page is destroyed): it stops what it plays. */
    public void onRelease() {
    }

    /** The bottom tab of the card's list ("" when unknown). */
    public String getTabId() {
        return "";
    }

    /**
     * The card's dislike reasons (or the ones DislikeSyncTask stored under
     * "dislike.items.reasons") to pick from; without any the card goes at once.
     */
    protected void showDislikeReasons() {
        if (data == null) {
            return;
        }
        DcReport.reportClickDislike(data, getChannelId());
        final List<WkFeedDislikeModel> reasons = data.getDislikeModels() != null && !data.getDislikeModels().isEmpty()
                ? data.getDislikeModels() : syncedReasons();
        if (reasons.isEmpty()) {
            dislike(new ArrayList<WkFeedDislikeModel>());
            return;
        }
        String[] texts = new String[reasons.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = reasons.get(i).getText();
        }
        new AlertDialog.Builder(getContext())
                .setTitle("不感兴趣")
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dislike(Collections.singletonList(reasons.get(which)));
                    }
                })
                .show();
    }

    /** The reasons DislikeSyncTask stored under "dislike.items.reasons": [{id, text}]. */
    static List<WkFeedDislikeModel> syncedReasons() {
        List<WkFeedDislikeModel> list = new ArrayList<>();
        try {
            org.json.JSONArray array = new org.json.JSONArray(
                    com.belvodor.util.PrefUtils.getString("dislike.items.reasons", "[]"));
            for (int i = 0; i < array.length(); i++) {
                org.json.JSONObject o = array.optJSONObject(i);
                if (o != null) {
                    list.add(new WkFeedDislikeModel(o.optString("id"), o.optString("text")));
                }
            }
        } catch (Exception e) {
            com.belvodor.log.Logger.error(e);
        }
        return list;
    }

    /** Tells the list the user does not want this card. */
    protected void dislike(List<WkFeedDislikeModel> reasons) {
        if (callback != null && data != null) {
            callback.onDislike(data, reasons);
        }
    }

    @Override
    public void onClick(View v) {
        if (data == null) {
            return;
        }
        // Like FeedItemView, a tap writes the card to the reading history.
        if (CoreApplication.initialized) {
            FeedDbHelper.addHistory(data.toDataModel());
        }
        data.setReplyCount(getShowRank());
        if (data.isVideo()) {
            FeedUtils.openVideoDetail(context, data, getChannelId(), false);
        } else {
            FeedUtils.openBrowser(context, data, data.getUrl(), getChannelId());
        }
        if (callback != null) {
            callback.onNewsClick(data);
        }
    }
}
