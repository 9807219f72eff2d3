package com.elbebex.core.model;

/**
 * A bubble shown above a bottom tab: what it says, over which tab (the tab id of the bTab config,
 * see FeedTabManager.getTabFragmentClass), for how many seconds (0 = until dismissed), and its
 * identity: type and id (its key and serial number, recorded once shown) and the event id it is
 * reported under.
 */
public class BubbleInfo {

    private String type;
    private long id;
    private String eventId;
    private int tabIndex;
    private int duration;
    private String text;

    public BubbleInfo(String type, long id, String eventId, int tabIndex, int duration, String text) {
        this.type = type;
        this.id = id;
        this.eventId = eventId;
        this.tabIndex = tabIndex;
        this.duration = duration;
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public String getEventId() {
        return eventId;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public int getDuration() {
        return duration;
    }

    public String getText() {
        return text;
    }

    /**
     * The key a shown bubble is recorded under: its type.
     */
    public String getKey() {
        return type;
    }

    /**
     * The number recorded with the key: the bubble's id, so "type_id" marks this bubble as seen.
     */
    public long getCount() {
        return id;
    }
}
