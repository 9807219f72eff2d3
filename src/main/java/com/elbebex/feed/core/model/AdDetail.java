/*
 * Mutable holder for one chip's display values with no logic of its own: each getter returns what
 * its setter last stored, unchecked and unconverted.
 */
package com.elbebex.feed.core.model;

/** A tag chip on a card: text, colours, icon and link. */
public class AdDetail {
    /**
     * The strings start as "" so a chip built without setters yields empty text rather than null;
     * a setter given null still stores null.
     */
    private String text = "";
    private String url = "";
    private String iconUrl = "";
    private String newsId = "";
    private int style;
    private int textColor;
    private int borderColor;
    private int backgroundColor;
    /**
     * Starts at 1, while style and the three colour ints start at 0.
     */
    private float alpha = 1f;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getNewsId() { return newsId; }
    public void setNewsId(String newsId) { this.newsId = newsId; }
    public int getStyle() { return style; }
    public void setStyle(int style) { this.style = style; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public int getBorderColor() { return borderColor; }
    public void setBorderColor(int borderColor) { this.borderColor = borderColor; }
    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
}
