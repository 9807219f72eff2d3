package com.elbebex.feed.core.model;

import java.util.List;

/**
 * One item of a news entry: its images.
 */
public class FeedNewsItemBean {

    private List<FeedNewsItemImgsBean> imgs;

    public List<FeedNewsItemImgsBean> getImgs() {
        return imgs;
    }
}
