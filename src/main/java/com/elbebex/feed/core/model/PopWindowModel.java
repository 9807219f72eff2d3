package com.elbebex.feed.core.model;

/** An operational popup the feed tab may show (its id identifies it). */
public class PopWindowModel {
    private String id;

    public PopWindowModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
