package com.elbebex.feed.core.model;

/** Share texts of a card. */
public class ShareInfo {
    public String title;
    public String desc;
    public String imageUrl;
    private String mpuid = "";

    /** The media (author) id the card comes from. */
    public String getMpuid() {
        return mpuid;
    }

    public void setMpuid(String mpuid) {
        this.mpuid = mpuid;
    }
}
