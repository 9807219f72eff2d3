package com.elbebex.feed.report;

import com.elbebex.analytics.AnalyticsAgent;

import org.json.JSONObject;

import java.util.Map;

/**
 * The feed and launcher's named analytics events; each goes to AnalyticsAgent under its funId.
 */
public class FeedEventReporter {

    static void report(String funId, Map<String, ?> ext) {
        AnalyticsAgent.getInstance().onEvent(funId, ext == null ? null : new JSONObject(ext).toString());
    }
}
