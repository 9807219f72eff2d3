/*
 * Describes one image by its URL, pixel width and height, and md5. The sizes are serialized under
 * the short keys w and h.
 */
package com.raltarel.feed.model;

import com.belvodor.log.Logger;
import com.raltarel.core.android.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageInfo {
    private String url;
    private int width;
    private int height;
    private String md5;

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("url", StringUtil.valueOf((Object) this.url));
            object.put("w", this.width);
            object.put("h", this.height);
            // md5 is put without StringUtil.valueOf, so under org.json's handling of null values a
            // null md5 leaves the key out.
            object.put("md5", this.md5);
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
