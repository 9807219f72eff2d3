package com.elbebex.feed.core.report;

/**
 * Whether the feed's content reports are on: the server config's "cdsReport" switch, which the
 * feed tab applies when it is created. Off until then.
 */
public class ReportConfig {

    private static volatile boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
