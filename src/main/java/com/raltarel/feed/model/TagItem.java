/*
 * A tag with an int id, display text and an align string. The id stays numeric, while text and
 * align go through StringUtil.valueOf.
 */
package com.raltarel.feed.model;

import com.belvodor.log.Logger;
import com.raltarel.core.android.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TagItem {
    private int id;
    private String text;
    private String align;

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", this.id);
            object.put("text", StringUtil.valueOf((Object) this.text));
            object.put("align", StringUtil.valueOf((Object) this.align));
        } catch (JSONException e) {
            // Keys written before a failing put remain in the returned object.
            Logger.error(e);
        }
        return object;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
