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

    public String title;
    public String imageUrl;
    /** Seconds the ad shows (0: the player's default). */
    public int dura;
    /** Tracking urls: shown, in view, clicked; each also for the sub network. */
    public String dcShowUrl;
    public String subDcShowUrl;
    public String dcInviewUrl;
    public String subDcInviewUrl;
    public String dcClickUrl;
    public String subDcClickUrl;
    /** The in-view report was sent. */
    public boolean mVideoAdShow;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getDura() {
        return dura;
    }

    public String getDetailUrl() {
        return landingUrl;
    }

    public String getDcShowUrl() {
        return dcShowUrl;
    }

    public String getSubDcShowUrl() {
        return subDcShowUrl;
    }

    public String getDcInviewUrl() {
        return dcInviewUrl;
    }

    public String getSubDcInviewUrl() {
        return subDcInviewUrl;
    }

    public String getDcClickUrl() {
        return dcClickUrl;
    }

    public String getSubDcClickUrl() {
        return subDcClickUrl;
    }
}
