/*
 * Turns a response string into a SmallVideoModel with Gson, then reads the raw customInfo object
 * with org.json and attaches it. Empty input gives null, and any parse error is logged and also
 * gives null.
 */
package com.elbebex.feed.video.small;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belvodor.log.Logger;

import org.json.JSONObject;

public class SmallVideoParser {
    
    public static SmallVideoModel parseModel(String result) {
        SmallVideoModel model = null;
        if (TextUtils.isEmpty(result)) {
            return model;
        }
        try {
            Gson gson = new Gson();
            model = gson.fromJson(result, SmallVideoModel.class);

            if (model != null) {
                JSONObject jsonObject = new JSONObject(result);
                JSONObject jsonCustomInfo = jsonObject.optJSONObject("customInfo");
                model.setCustomInfo(jsonCustomInfo);
            }
        } catch (Exception e) {
            Logger.error(e);
            model = null;
        }

        return model;
    }
}
