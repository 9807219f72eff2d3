/*
 * Adds request context (scene, action, tab and channel, page number and position, token, recinfo
 * and a related id) and a list of tracking event groups to NewsItem. toJson extends the parent's
 * JSON with these keys and puts the event groups under dc. The collect methods flatten one event
 * kind across all groups into a new list.
 */
package com.raltarel.feed.model;

import com.belvodor.log.Logger;
import com.elbebex.feed.core.util.CollectionUtils;
import com.raltarel.core.android.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackedFeed extends NewsItem {
    public String scene;
    public String action;
    public int tabId;
    public String chanId;
    public int pageno;
    public int pos;

    public String token;
    public String recinfo;
    /**
     * Starts empty, not null. Because it is protected, subclasses and same-package code fill it.
     */
    protected List<TrackEvents> trackEvents = new ArrayList<>();
    private String relativeId;

    @Override
    public JSONObject toJson() {
        JSONObject object = super.toJson();

        try {
            // scene, action and chanId are put as they are, so a null leaves the key out. tabId,
            // pageno and pos always appear.
            object.put("scene", this.scene);
            object.put("action", this.action);
            object.put("tabId", this.tabId);
            object.put("chanId", this.chanId);
            object.put("pageno", this.pageno);
            object.put("pos", this.pos);
            // These three strings go through StringUtil.valueOf, unlike scene and action.
            object.put("token", StringUtil.valueOf((Object) this.token));
            object.put("recinfo", StringUtil.valueOf((Object) this.recinfo));
            object.put("relativeId", StringUtil.valueOf((Object) this.relativeId));

            // The dc key appears only when there is at least one event group, each serialized by
            // TrackEvents.toJson in list order.
            if (!CollectionUtils.isEmpty(trackEvents)) {
                JSONArray arr = new JSONArray();
                for (TrackEvents events : trackEvents) {
                    arr.put(events.toJson());
                }
                object.put("dc", arr);
            }
        } catch (JSONException e) {
            Logger.error(e);
        }
        return object;
    }

    /**
     * Walks the groups in order and appends each one's downloading list, skipping null or empty
     * lists. For example, groups holding [a, b], null and [c] yield [a, b, c]. The result is
     * always a new list, empty when there are no groups; the TrackUrl objects in it are shared
     * with the groups.
     */
    public List<TrackUrl> collectDownloading() {
        List<TrackUrl> results = new ArrayList<>();
        if (trackEvents != null && trackEvents.size() > 0) {
            for (TrackEvents events : trackEvents) {
                List<TrackUrl> items = events.getDownloading();
                if (items != null && items.size() > 0) {
                    results.addAll(items);
                }
            }
        }
        return results;
    }

    /**
     * The same walk as collectDownloading, over each group's downloaded list.
     */
    public List<TrackUrl> collectDownloaded() {
        List<TrackUrl> results = new ArrayList<>();
        if (trackEvents != null && trackEvents.size() > 0) {
            for (TrackEvents events : trackEvents) {
                List<TrackUrl> items = events.getDownloaded();
                if (items != null && items.size() > 0) {
                    results.addAll(items);
                }
            }
        }
        return results;
    }

    /**
     * The same walk again, over each group's installed list.
     */
    public List<TrackUrl> collectInstalled() {
        List<TrackUrl> results = new ArrayList<>();
        if (trackEvents != null && trackEvents.size() > 0) {
            for (TrackEvents events : trackEvents) {
                List<TrackUrl> items = events.getInstalled();
                if (items != null && items.size() > 0) {
                    results.addAll(items);
                }
            }
        }
        return results;
    }

    public void setRelativeId(String id) {
        this.relativeId = id;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
