package com.elbebex.webview.js.support;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to a page's call as its callback gets it: {status: 0 done | 1 failed, data}; a
 * failure's data is {code, msg}.
 */
public class InvokeResult {
    private final byte status;
    private final Object data;

    public InvokeResult(byte status, Object data) {
        this.status = status;
        this.data = data;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put("data", JSONObject.wrap(data));
        } catch (JSONException e) {
            com.belvodor.log.Logger.error(e);
        }
        return json;
    }
}
