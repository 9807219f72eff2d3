package com.elbebex.comment.bean;

/**
 * A related news item under an article: id, title, url, and its rank among them (from 1).
 */
public class RelateResultBean {
    public int rank;
    private final String id;
    private final String title;
    private final String url;

    public RelateResultBean(String id, String title, String url, int rank) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.rank = rank;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
