package com.elbebex.browser;

import android.os.Bundle;

/**
 * What an article screen was opened with: the url, the extras (from, title, newsId, tabId,
 * channelId and the card's place in its feed) and the settings they give. The card's place is
 * kept in NewsInfoCache for the read reports of the page.
 */
public class BrowserPresenter {
    private final String url;
    private final Bundle arguments;
    private final BrowserSettings settings;

    public BrowserPresenter(String url, Bundle arguments) {
        this.url = url;
        this.arguments = arguments != null ? arguments : new Bundle();
        this.settings = new BrowserSettings(this.arguments);
        if (url != null) {
            NewsInfo info = new NewsInfo(this.arguments);
            NewsInfoCache.put(NewsInfoCache.keyOf(url, info.getNewsId()), info);
        }
    }

    public String getUrl() {
        return url;
    }

    /** A text extra, "" when the screen was opened without it. */
    public String getArgument(String key) {
        Object value = arguments.get(key);
        return value != null ? String.valueOf(value) : "";
    }

    public BrowserSettings getSettings() {
        return settings;
    }
}
