package com.elbebex.analytics;

import com.belvodor.log.Logger;
import com.elbebex.analytics.task.ReportTask;
import com.elbebex.core.CoreApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's analytics: events wait here until ReportTask uploads them; one marked real-time
 * ("realtime" 1) goes to the data host at once, through a ReportTask of its own (kept for the
 * next upload if that fails).
 */
public class AnalyticsAgent {

    private static final AnalyticsAgent sInstance = new AnalyticsAgent();
    private JSONArray mPending = new JSONArray();

    public static AnalyticsAgent getInstance() {
        return sInstance;
    }

    public void onEvent(String funId) {
        onEvent(funId, (String) null);
    }

    public void onEvent(String funId, String ext) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("funId", funId);
        if (ext != null) {
            map.put("ext", ext);
        }
        onEvent(map);
    }

    /**
     * An event with its result code and message (e.g. "presex": the sex guessed, 100 or 101 when
     * there was nothing to guess from).
     */
    public void reportEvent(String funId, int code, String msg) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("funId", funId);
        map.put("code", String.valueOf(code));
        map.put("msg", msg);
        onEvent(map);
    }

    /**
     * A page (e.g. "Home") comes into view: event "pagestart" with the page's name.
     */
    public void onPageStart(String page) {
        onEvent("pagestart", page);
    }

    /**
     * The page leaves the view: event "pageend".
     */
    public void onPageEnd(String page) {
        onEvent("pageend", page);
    }

    /**
     * The event, marked for real-time upload ("realtime" 1) or the batch (0).
     */
    public void onEvent(HashMap<String, String> map, boolean realTime) {
        map.put("realtime", realTime ? "1" : "0");
        onEvent(map);
    }

    /**
     * The map holds the event's fields; "funId" names it.
     */
    public synchronized void onEvent(HashMap<String, String> map) {
        JSONObject event = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                event.put(entry.getKey(), entry.getValue());
            }
            event.put("cts", System.currentTimeMillis());
        } catch (Exception e) {
            Logger.error(e);
        }
        Logger.debug("event " + event);
        if ("1".equals(map.get("realtime"))) {
            CoreApplication.getExecutor().execute(new ReportTask(new JSONArray().put(event)));
        } else {
            mPending.put(event);
        }
    }

    public synchronized void requeue(JSONObject event) {
        mPending.put(event);
    }

    /**
     * Hands the waiting events over and forgets them.
     */
    public synchronized JSONArray takePending() {
        JSONArray events = mPending;
        mPending = new JSONArray();
        return events;
    }
}
