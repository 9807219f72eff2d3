/*
 * Holds an id and text pair and serializes it as a JSON object with those two keys. DislikeReason
 * builds on this object, and ReportInfo lists these items.
 */
package com.raltarel.feed.model;

import com.belvodor.log.Logger;
import com.raltarel.core.android.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DislikeItem {
    private String id;
    private String text;

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", StringUtil.valueOf((Object) this.id));
            object.put("text", StringUtil.valueOf((Object) this.text));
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
