package com.elbebex.feed.core.model;

/** A tracking url of an ad card or ad popup (kind 2 = show, 3 = click). */
public class AdTrackUrl {
    private String url;

    public AdTrackUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** Whether the card's place in its list (wkpNo, wkpIndex) goes with the url: unless it has it. */
    public boolean needAppendPosition() {
        return url != null && !url.contains("wkpNo=");
    }
}
