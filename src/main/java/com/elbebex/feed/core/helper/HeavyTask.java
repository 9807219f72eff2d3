package com.elbebex.feed.core.helper;

import com.elbebex.feed.core.config.abtest.AbTestManager;
import com.elbebex.feed.core.report.ThreadPools;

/**
 * The feed tab's start-up work that may take a while, run once the tab is created: it fetches the
 * A/B settings (red-packet pictures, push-guide days), at most every 30 minutes.
 */
public class HeavyTask extends ThreadPools.Task {

    public HeavyTask() {
        super("HeavyTask");
    }

    @Override
    public void run() {
        AbTestManager.fetchAbTestConfig(false);
    }
}
