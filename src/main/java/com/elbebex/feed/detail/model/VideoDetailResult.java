package com.elbebex.feed.detail.model;

import android.util.SparseArray;

import com.elbebex.feed.core.model.FeedCardModel;

import java.util.List;

/**
 * A video's detail (VideoDetailApi): what the screen may lack of the video (info) and the cards
 * under it by page: 0 the related videos, 1 the ads (either may be missing).
 */
public class VideoDetailResult {
    public Info info;
    public SparseArray<List<FeedCardModel>> relatedPages = new SparseArray<List<FeedCardModel>>();

    public static class Info {
        public String imageUrl;
        public String summary;
        public String videoUrl;
        public String title;
    }
}
