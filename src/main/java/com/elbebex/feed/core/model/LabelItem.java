package com.elbebex.feed.core.model;

/** A tag of a card (id and text). */
public class LabelItem {
    public String id;
    public String text;
}
