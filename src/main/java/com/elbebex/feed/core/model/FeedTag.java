package com.elbebex.feed.core.model;

/** One tile of the hot short-video strip (item type 2001). */
public class FeedTag {
    private String id;
    private String title;
    private String imageUrl;
    private String url;
    private int itemType = 2001;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getItemType() { return itemType; }
}
