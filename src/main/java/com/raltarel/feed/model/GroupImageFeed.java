/*
 * A tracked feed entry for an image group. It appends the count set by setImgCnt, plus fromId, to
 * the JSON built by TrackedFeed.
 */
package com.raltarel.feed.model;

import com.belvodor.log.Logger;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupImageFeed extends TrackedFeed {
    private ArrayList<Object> extras = new ArrayList<>();

    private int imgCnt;

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            // imgCnt is written even when it is zero. A failure here skips fromId but keeps the
            // inherited keys.
            json.put("imgCnt", this.imgCnt);
            json.put("fromId", this.fromId);
        } catch (JSONException e) {
            Logger.error(e);
        }
        return json;
    }

    public void setImgCnt(int imgCnt) {
        this.imgCnt = imgCnt;
    }

}
