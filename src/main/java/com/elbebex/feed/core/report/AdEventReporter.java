/*
 * One shared instance sends ad tracking. report turns a FeedRequest into url fetches, and
 * sendRequest only forwards to it. Each url becomes its own task named "adtrack" on the report
 * pool, so calls return at once and the fetched bytes are dropped. Analytics events take a
 * separate path straight to AnalyticsAgent with the fixed funId "adlist".
 */
package com.elbebex.feed.core.report;

import android.text.TextUtils;

import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.model.AdTrackUrl;
import com.elbebex.feed.core.model.FeedActionEvent;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedRequest;

import java.util.HashMap;
import java.util.List;

/**
 * Ad tracking: fetches an ad card's show urls (kind 2) once when it arrives in a list and its
 * click urls (kind 3) when it is opened (eventType 3 or 12), on the report pool; list moves go
 * to analytics as "adlist".
 */
public class AdEventReporter {
    private static final AdEventReporter sInstance = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return sInstance;
    }

    public void report(FeedRequest request) {
        if (request == null) {
            return;
        }
        if (request.type == 1 && request.models != null) {
            for (FeedCardModel model : request.models) {
                // Only ad cards (category 2) not yet marked shown send their show urls; isShown is
                // read here but not set.
                if (model.getCategory() == 2 && !model.isShown) {
                    send(model.getGroupedItems(2));
                }
            }
        }
        // Both checks run on the same request, so a request carrying new models and an open event
        // fetches both kinds of url.
        if ((request.eventType == 3 || request.eventType == 12) && request.model != null
                && request.model.getCategory() == 2) {
            send(request.model.getGroupedItems(3));
        }
    }

    public void sendRequest(FeedRequest request) {
        report(request);
    }

    public void onEvent(FeedActionEvent event) {
        HashMap<String, String> map = new HashMap<>();
        map.put("funId", "adlist");
        map.put("direction", event.direction);
        map.put("displayType", event.displayType);
        map.put("cid", event.channelId);
        AnalyticsAgent.getInstance().onEvent(map);
    }

    /** Fetches one tracking url. */
    public void onEvent(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ThreadPools.executeReport(new ThreadPools.Task("adtrack") {
            @Override
            public void run() {
                ServerRequest.requestBytes(url);
            }
        });
    }

    private void send(List<AdTrackUrl> urls) {
        if (urls != null) {
            for (AdTrackUrl url : urls) {
                onEvent(url.getUrl());
            }
        }
    }
}
