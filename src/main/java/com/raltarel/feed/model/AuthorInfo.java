/*
 * Holds an author's name and head strings and writes both under their own keys; getName is what
 * NewsItem.getAuthorName reads.
 */
package com.raltarel.feed.model;

import com.belvodor.log.Logger;
import com.raltarel.core.android.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorInfo {
    private String name;
    private String head;

    public String getName() {
        return this.name;
    }

    public void setHead(String head) {
        this.head = head;
    }

    /**
     * A failing put goes to Logger.error, and the object keeps whatever keys were written before
     * it.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("name", StringUtil.valueOf((Object) this.name));
            object.put("head", StringUtil.valueOf((Object) this.head));
        } catch (JSONException e) {
            Logger.error(e);
        }
        return object;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
