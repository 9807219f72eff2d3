package com.elbebex.browser.timer;

import com.elbebex.analytics.AnalyticsAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends an article screen's event (e.g. "Exit_lizard" when one is left) with the article's url and
 * news id and the event's own fields.
 */
public class NewsEventReporter {

    public static void report(String funId, String action, String from, String url, String newsId,
                              Map<String, String> attrs) {
        HashMap<String, String> event = new HashMap<String, String>();
        if (attrs != null) {
            event.putAll(attrs);
        }
        event.put("funId", funId);
        event.put("action", action);
        event.put("source", from);
        event.put("url", url);
        event.put("id", newsId != null ? newsId : "");
        AnalyticsAgent.getInstance().onEvent(event, true);
    }
}
