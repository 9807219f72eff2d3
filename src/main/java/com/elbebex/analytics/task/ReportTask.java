package com.elbebex.analytics.task;

import com.belvodor.log.Logger;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.raltarel.feed.FeedHosts;

import org.json.JSONArray;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

/**
 * Uploads the waiting analytics events and the last crash's stack trace to the data host.
 * What fails to go out is kept for the next run.
 */
public class ReportTask implements Runnable {
    private final JSONArray realTimeEvents;

    /** Uploads the events waiting in AnalyticsAgent. */
    public ReportTask() {
        this(null);
    }

    /** Uploads these (real-time) events at once, the waiting ones left for the next upload. */
    public ReportTask(JSONArray realTimeEvents) {
        this.realTimeEvents = realTimeEvents;
    }

    @Override
    public void run() {
        JSONArray events = realTimeEvents != null ? realTimeEvents : AnalyticsAgent.getInstance().takePending();
        File crashLog = CoreApplication.getCrashLogFile();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("events", events.toString());
        try {
            if (crashLog.isFile()) {
                params.put("crash", new String(Files.readAllBytes(crashLog.toPath()), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        String result = ServerRequest.post(FeedHosts.getDataHost() + "/report", params);
        if (result != null) {
            crashLog.delete();
        } else {
            for (int i = 0; i < events.length(); i++) {
                AnalyticsAgent.getInstance().requeue(events.optJSONObject(i));
            }
        }
    }
}
