package com.elbebex.feed.core.model;

/** Share texts of a card. */
public class ShareInfo {
    public String title;
    public String desc;
    public String imageUrl;
}
