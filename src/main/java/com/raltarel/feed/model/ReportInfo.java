package com.raltarel.feed.model;

import com.belvodor.log.Logger;
import com.elbebex.feed.core.util.CollectionUtils;
import com.raltarel.core.android.StringUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A nested report block inside a dislike reason: a title, an int showReport flag and a list of
 * dislike items.
 */
public class ReportInfo {
    private String title;
    private int showReport;
    private List<DislikeItem> items;

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("title", StringUtil.valueOf((Object) this.title));
            object.put("showReport", this.showReport);
            // The items key is written only when the list is non-empty, with each item's id and
            // text in list order.
            if (!CollectionUtils.isEmpty(this.items)) {
                JSONArray arr = new JSONArray();
                for (DislikeItem item : this.items) {
                    arr.put(item.toJson());
                }
                object.put("items", arr);
            }
        } catch (JSONException e) {
            // A failure here leaves title and showReport in place but may drop items.
            Logger.error(e);
        }
        return object;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
