package com.elbebex.feed.core.model;

/** A styled tab entry of the feed theme list (id only is read). */
public class TabItem {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
