package com.elbebex.feed.core.model;

/** The app block of a download card (name, link type, web url, icon). Presence marks a source. */
public class ContentBlock {
    public String name;
    public String url;
}
