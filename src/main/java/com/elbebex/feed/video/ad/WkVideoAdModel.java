package com.elbebex.feed.video.ad;

/** The ad shown with a video card: its identity for reports, video url and landing page. */
public class WkVideoAdModel {
    public String id;
    public int category;
    public int dataType;
    public String videoUrl;
    public String landingUrl;

    public String getId() {
        return id;
    }

    public int getCategory() {
        return category;
    }

    public int getDataType() {
        return dataType;
    }
}
