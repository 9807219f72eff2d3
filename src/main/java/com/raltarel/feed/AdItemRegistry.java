package com.raltarel.feed;

import com.raltarel.feed.model.FeedItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad items by their app link, as FeedCardModel.toDataModel builds them, so that a later step
 * (download or install of the advertised app) can find the item again.
 */
public class AdItemRegistry {
    private static final AdItemRegistry INSTANCE = new AdItemRegistry();

    private final Map<String, FeedItem> items = new HashMap<>();

    public static AdItemRegistry getInstance() {
        return INSTANCE;
    }

    /** A null or empty link is not kept. */
    public synchronized void put(String link, FeedItem item) {
        if (link != null && link.length() > 0 && item != null) {
            items.put(link, item);
        }
    }

    public synchronized FeedItem get(String link) {
        return link == null ? null : items.get(link);
    }
}
