package com.elbebex.feed.core.model;

/** A list move for the ad reports: direction "up" (refresh) or "down" (more). */
public class FeedActionEvent {
    public String direction;
    public String displayType;
    public String channelId;
}
