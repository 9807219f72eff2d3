package com.elbebex.feed.ui.task;

import com.elbebex.feed.core.Keepable;

/**
 * A banner of the task center: its id, picture and page; isReportShow once it was reported shown.
 */
public class BannerInfoBean implements Keepable {
    private String bannerId;
    private String img;
    private String url;
    public transient boolean isReportShow;

    public String getBannerId() {
        return bannerId;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
