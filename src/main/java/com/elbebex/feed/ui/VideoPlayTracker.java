package com.elbebex.feed.ui;

import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.ui.item.WkFeedAbsItemBaseView;

/**
 * Counts a feed video as watched once half of it played (experiment V1_LSTT_43506, group B):
 * the card is marked played and the play is reported once. current is the video being tracked.
 */
public class VideoPlayTracker {
    public static FeedCardModel current;

    public static void track(FeedCardModel model, WkFeedAbsItemBaseView.ItemCallback callback) {
        if (model == null || model.isPlayed()) {
            return;
        }
        model.setPlayed(true);
        DcReport.reportVideoPlay("lizard", "", model, "");
    }
}
