/*
 * A video news entry that adds a source URL, duration, size and a play count string to the tracked
 * feed. LongVideoFeed and ShortVideoFeed build on it unchanged. Getters return the source and
 * duration as set.
 */
package com.raltarel.feed.model;

import com.belvodor.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoNewsItem extends TrackedFeed {
    protected String src;
    protected long duration;
    protected String playCount;
    protected long size;

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            // A null src leaves the key out. The duration is written under the short key dura, as
            // 0 when unset.
            json.put("src", this.src);
            json.put("dura", this.duration);
            // playCnt appears only when the string has at least one character, so both "" and null
            // omit it.
            if (this.playCount != null && this.playCount.length() > 0) {
                json.put("playCnt", this.playCount);
            }
            // size is always written, even when it is 0.
            json.put("size", this.size);
        } catch (JSONException e) {
            Logger.error(e);
        }
        return json;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getSrc() {
        return this.src;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return this.duration;
    }
}
