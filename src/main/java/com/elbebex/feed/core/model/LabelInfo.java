package com.elbebex.feed.core.model;

/** A small label drawn beside a card's source line (text and colour). */
public class LabelInfo {
    public String text;
    public int color;
}
