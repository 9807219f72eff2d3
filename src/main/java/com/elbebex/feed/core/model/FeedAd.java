package com.elbebex.feed.core.model;

/**
 * A red dot pushed for a tab of the launcher (RedDotHelper.parseRedDot); FeedApp sends it with
 * message 158020002.
 */
public class FeedAd {

    private final String tabId;

    public FeedAd(String tabId) {
        this.tabId = tabId;
    }

    public String getTabId() {
        return tabId;
    }
}
