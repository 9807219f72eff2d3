/*
 * Groups the tracking URLs of one ad by event kind: clicks, views, shows, download and install
 * stages, video playback stages, dialing, deep links and attached-button clicks. toJson writes
 * each non-empty list as a JSON array of TrackUrl objects, some under shortened keys. The
 * downloaded, installed and downloading getters are what TrackedFeed's collect methods read to
 * merge these lists across several groups.
 */
package com.raltarel.feed.model;

import com.belvodor.log.Logger;
import com.elbebex.feed.core.util.CollectionUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackEvents {
    /**
     * Each list holds the tracking URLs for one event kind. A null or empty list is left out of
     * the JSON rather than written as an empty array.
     */
    private List<TrackUrl> click;
    private List<TrackUrl> inview;
    private List<TrackUrl> show;
    private List<TrackUrl> downloaded;
    private List<TrackUrl> installed;
    private List<TrackUrl> downloading;
    private List<TrackUrl> videoStart;
    private List<TrackUrl> videoBuffer;
    private List<TrackUrl> videoEnd;
    private List<TrackUrl> dial;
    private List<TrackUrl> deep;
    private List<TrackUrl> attachClick;
    private List<TrackUrl> downloadStart;
    private List<TrackUrl> downloadProgress;
    private List<TrackUrl> installStart;
    private List<TrackUrl> installProgress;
    private List<TrackUrl> tmastDownload;

    /**
     * Returns the stored list itself, possibly null, so changes made through it change this
     * object. TrackedFeed.collectDownloaded copies its entries into a new list.
     */
    public List<TrackUrl> getDownloaded() {
        return this.downloaded;
    }

    /**
     * Same reference semantics as getDownloaded; null when no installed URLs were set.
     */
    public List<TrackUrl> getInstalled() {
        return this.installed;
    }

    /**
     * Same reference semantics as getDownloaded; TrackedFeed.collectDownloading reads it.
     */
    public List<TrackUrl> getDownloading() {
        return this.downloading;
    }

    /**
     * Blocks run in a fixed order from click to tmastDownload. Each block builds a fresh JSONArray
     * from TrackUrl.toJson of each entry, keeping list order.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // For example, a click list of two URLs becomes "click": [{url, pos}, {url, pos}].
            if (!CollectionUtils.isEmpty(this.click)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.click) {
                    arr.put(url.toJson());
                }
                object.put("click", arr);
            }

            if (!CollectionUtils.isEmpty(this.inview)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.inview) {
                    arr.put(url.toJson());
                }
                object.put("inview", arr);
            }

            if (!CollectionUtils.isEmpty(this.show)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.show) {
                    arr.put(url.toJson());
                }
                object.put("show", arr);
            }

            if (!CollectionUtils.isEmpty(this.downloaded)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.downloaded) {
                    arr.put(url.toJson());
                }
                object.put("downloaded", arr);
            }

            if (!CollectionUtils.isEmpty(this.installed)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.installed) {
                    arr.put(url.toJson());
                }
                object.put("installed", arr);
            }

            // The downloading list keeps its full name as its key.
            if (!CollectionUtils.isEmpty(this.downloading)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.downloading) {
                    arr.put(url.toJson());
                }
                object.put("downloading", arr);
            }

            // Video start URLs are written under the shortened key videoS.
            if (!CollectionUtils.isEmpty(this.videoStart)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.videoStart) {
                    arr.put(url.toJson());
                }
                object.put("videoS", arr);
            }

            // Buffering URLs go out as videoB.
            if (!CollectionUtils.isEmpty(this.videoBuffer)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.videoBuffer) {
                    arr.put(url.toJson());
                }
                object.put("videoB", arr);
            }
            // Video end URLs go out as videoE.
            if (!CollectionUtils.isEmpty(this.videoEnd)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.videoEnd) {
                    arr.put(url.toJson());
                }
                object.put("videoE", arr);
            }

            if (!CollectionUtils.isEmpty(this.dial)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.dial) {
                    arr.put(url.toJson());
                }
                object.put("dial", arr);
            }

            if (!CollectionUtils.isEmpty(this.deep)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.deep) {
                    arr.put(url.toJson());
                }
                object.put("deep", arr);
            }

            if (!CollectionUtils.isEmpty(this.attachClick)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.attachClick) {
                    arr.put(url.toJson());
                }
                object.put("attachClick", arr);
            }

            // Download start URLs are written as downloadS.
            if (!CollectionUtils.isEmpty(this.downloadStart)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.downloadStart) {
                    arr.put(url.toJson());
                }
                object.put("downloadS", arr);
            }

            // Download progress URLs are written as downloadP.
            if (!CollectionUtils.isEmpty(this.downloadProgress)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.downloadProgress) {
                    arr.put(url.toJson());
                }
                object.put("downloadP", arr);
            }

            // Install start URLs are written under the key installlS, spelled as it stands.
            if (!CollectionUtils.isEmpty(this.installStart)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.installStart) {
                    arr.put(url.toJson());
                }
                object.put("installlS", arr);
            }

            // Install progress URLs are written under installPS.
            if (!CollectionUtils.isEmpty(this.installProgress)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.installProgress) {
                    arr.put(url.toJson());
                }
                object.put("installPS", arr);
            }

            if (!CollectionUtils.isEmpty(this.tmastDownload)) {
                JSONArray arr = new JSONArray();
                for (TrackUrl url : this.tmastDownload) {
                    arr.put(url.toJson());
                }
                object.put("tmastDownload", arr);
            }
        } catch (JSONException e) {
            Logger.error(e);
        }
        return object;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
