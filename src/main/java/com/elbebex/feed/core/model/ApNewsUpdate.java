package com.elbebex.feed.core.model;

/** A single pushed card: action 1 inserts newItem on top, 2 replaces oldItem with newItem. */
public class ApNewsUpdate {
    public int action;
    public FeedCardModel oldItem;
    public FeedCardModel newItem;
}
