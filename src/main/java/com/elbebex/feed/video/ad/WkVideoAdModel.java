package com.elbebex.feed.video.ad;

/** The ad shown with a video card: its video url and landing page. */
public class WkVideoAdModel {
    public String videoUrl;
    public String landingUrl;
}
