package com.elbebex.feed.core.model;

/**
 * An image of a news item.
 */
public class FeedNewsItemImgsBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
