/*
 * A video ad entry: a FeedItem that also carries a video source, duration, size and a play count
 * string, appended after every ad key.
 */
package com.raltarel.feed.model;

import com.belvodor.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoAdFeed extends FeedItem {
    protected String src;
    protected long duration;
    protected String playCount;
    protected long size;

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            // src is put as it is, so a null source leaves the key out. The duration goes under
            // dura.
            json.put("src", this.src);
            json.put("dura", this.duration);
            // playCnt is written only for a non-null, non-empty string, while dura and size always
            // appear, as 0 when unset.
            if (this.playCount != null && this.playCount.length() > 0) {
                json.put("playCnt", this.playCount);
            }
            json.put("size", this.size);
        } catch (JSONException e) {
            Logger.error(e);
        }
        return json;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }
}
