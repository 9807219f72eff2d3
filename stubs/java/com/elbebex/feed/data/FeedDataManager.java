package com.elbebex.feed.data;

import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.video.ad.WkVideoAdModel;

/**
 * Stand-in for the video-ad SDK's loader (the ad network is an outside service, not rebuilt):
 * it delivers no in-video ad, so the callback hears "no ad" (onError) and the card plays without
 * one.
 */
public class FeedDataManager {
    public static void loadAd(String channelId, int count, FeedCardModel model, Callback<WkVideoAdModel> callback) {
        if (callback != null) {
            callback.onError(new IllegalStateException("no video ad"));
        }
    }
}
