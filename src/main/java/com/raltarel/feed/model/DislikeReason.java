/*
 * Extends a dislike item with an int type, a description and an optional nested ReportInfo,
 * appended to the id and text keys that the parent's toJson has already written.
 */
package com.raltarel.feed.model;

import com.belvodor.log.Logger;
import com.raltarel.core.android.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DislikeReason extends DislikeItem {
    private int type;
    private String desc;
    private ReportInfo sub;

    @Override
    public JSONObject toJson() {
        JSONObject object = super.toJson();

        try {
            object.put("type", this.type);
            object.put("desc", StringUtil.valueOf((Object) this.desc));
            // The sub key is left out entirely when no ReportInfo is attached.
            if (this.sub != null) {
                object.put("sub", this.sub.toJson());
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
