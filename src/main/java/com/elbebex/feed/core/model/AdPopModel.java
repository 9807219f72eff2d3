/*
 * Mutable holder for one popup's values plus tracking urls grouped by an int kind: addTrackUrl
 * wraps each url in an AdTrackUrl and appends it to that kind's list, and getTrackUrls reads that
 * list back.
 */
package com.elbebex.feed.core.model;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen ad popup: its picture and size, close button, countdown (s), click url, tracking
 * urls per kind (2 show, 3 click) and the interval between shows.
 */
public class AdPopModel {
    private String id;
    private int imageWidth;
    private int imageHeight;
    private Bitmap bitmap;
    /**
     * Starts as visible, unlike the other fields, which start at null or 0.
     */
    private boolean closeVisible = true;
    private int countDown;
    private String clickUrl;
    private long interval;
    /**
     * Created once and never replaced.
     */
    private final SparseArray<List<AdTrackUrl>> trackUrls = new SparseArray<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getImageWidth() { return imageWidth; }
    public int getImageHeight() { return imageHeight; }
    public void setImageSize(int width, int height) { imageWidth = width; imageHeight = height; }
    public Bitmap getBitmap() { return bitmap; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
    public boolean isCloseVisible() { return closeVisible; }
    public void setCloseVisible(boolean closeVisible) { this.closeVisible = closeVisible; }
    public int getCountDown() { return countDown; }
    public void setCountDown(int countDown) { this.countDown = countDown; }
    public String getClickUrl() { return clickUrl; }
    public void setClickUrl(String clickUrl) { this.clickUrl = clickUrl; }
    public long getInterval() { return interval; }
    public void setInterval(long interval) { this.interval = interval; }

    public List<AdTrackUrl> getTrackUrls(int kind) {
        List<AdTrackUrl> list = trackUrls.get(kind);
        // A kind never added gets a new empty list that is not stored, so adding to it changes
        // nothing here.
        return list != null ? list : new ArrayList<AdTrackUrl>();
    }

    /**
     * Each call appends, duplicates included: two adds of one url under kind 2 leave a list of
     * two.
     */
    public void addTrackUrl(int kind, String url) {
        List<AdTrackUrl> list = trackUrls.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            trackUrls.put(kind, list);
        }
        list.add(new AdTrackUrl(url));
    }
}
