package com.elbebex.feed.core.model;

import java.util.List;

/**
 * An ad event for AdEventReporter: type 1 new cards arrived (models), type 0 the list settled;
 * eventType 2 a card came into view, 3 a card was opened, 12 a deeplink was opened;
 * action/total/current for downloads.
 */
public class FeedRequest {
    public String channelId;
    public List<FeedCardModel> models;
    public int type;
    public String feedDataType;
    public FeedCardModel form;
    public FeedCardModel model;
    public int adStyle;
    public int eventType;
    public int action;
    public int total;
    public int current;
    public String title;
    /** A download's event: the video's play time and duration (s) when it was asked for. */
    public int playTime;
    public int duration;
    /** An exposure (eventType 2): the list was settling when the card came into view. */
    public boolean visible;
}
