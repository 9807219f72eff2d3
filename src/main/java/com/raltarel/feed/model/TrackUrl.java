/*
 * Pairs a tracking URL with a boolean position flag. toJson writes them as url and pos, and
 * TrackedFeed's collect methods gather these objects from the event lists.
 */
package com.raltarel.feed.model;

import com.belvodor.log.Logger;
import com.raltarel.core.android.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackUrl {
    private String url;
    private boolean position;

    public String getUrl() {
        return this.url;
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("url", StringUtil.valueOf((Object) this.url));
            // pos is written as a JSON boolean, false unless set.
            object.put("pos", position);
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
