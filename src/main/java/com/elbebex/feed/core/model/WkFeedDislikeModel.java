package com.elbebex.feed.core.model;

/** One dislike or report reason offered for a card: its id and its text. */
public class WkFeedDislikeModel {
    private String id;
    private String text;

    public WkFeedDislikeModel(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
