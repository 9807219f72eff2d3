/*
 * Holds the timing and result values of one browser page load in public fields, turns them into
 * JSON and sends them as an analytics event. A caller fills the fields and then calls report,
 * which logs the JSON through toString and sends the one-element array from toJsonArray to
 * AnalyticsAgent. toString and toJsonArray both build on toJsonObject, so a serialisation failure
 * shows as "{}" in the log and as a null array in the event.
 */
package com.elbebex.browser.report;

import com.belvodor.log.Logger;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.core.CoreApplication;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrowserLifecycleReport {

    public String eventId = "";
    public String network = "";
    public String source = "";
    public String url = "";
    /**
     * Stays -1 until a caller stores a result code.
     */
    public int retCode = -1;
    public String retMsg = "";

    public long startTime;
    public long endTime;

    public long pageStart;
    public long pageEnd;
    public long pageLoad;
    public String duration = "";
    public String percent = "";
    public int reload;

    public BrowserLifecycleReport() {
        // Each instance gets its own random id with a fixed prefix, sent as eventid.
        eventId = "wkbrw-" + UUID.randomUUID().toString();
    }

    @Override
    public String toString() {
        JSONObject jsonObj = toJsonObject();
        if (jsonObj != null) {
            return jsonObj.toString();
        }
        return "{}";
    }

    public JSONArray toJsonArray() {
        JSONArray jsonArray = null;
        JSONObject jsonObj = toJsonObject();
        if (jsonObj != null) {
            jsonArray = new JSONArray();
            jsonArray.put(jsonObj);
        }
        return jsonArray;
    }

    public JSONObject toJsonObject() {
        // Every value except pagestart is stored as a string by joining it to an empty prefix;
        // pagestart is stored as a number. Any JSONException discards the whole object and returns
        // null.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("eventid", "" + this.eventId);
            jsonObj.put("starttime", "" + this.startTime);
            jsonObj.put("endtime", "" + this.endTime);
            jsonObj.put("network", "" + this.network);
            jsonObj.put("source", "" + this.source);
            jsonObj.put("url", "" + this.url);
            jsonObj.put("pagestart", this.pageStart);
            jsonObj.put("pageend", "" + this.pageEnd);
            jsonObj.put("retcode", "" + this.retCode);
            jsonObj.put("retmsg", "" + this.retMsg);
            jsonObj.put("pageload", "" + this.pageLoad);
            jsonObj.put("duration", "" + this.duration);
            jsonObj.put("percent", "" + this.percent);
            jsonObj.put("reload", "" + this.reload);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObj = null;
        }
        return jsonObj;
    }

    public void report() {
        Logger.debug("BrowserLifecycleReport " + toString());
        if (CoreApplication.initialized) {
            // Sent only once the core application is initialised; otherwise the report is only
            // logged. A null array is sent as the text null.
            AnalyticsAgent.getInstance().onEvent("005091", String.valueOf(toJsonArray()));
        }
    }
}
