package com.elbebex.feed;

import com.elbebex.feed.core.model.FeedCardModel;

import org.json.JSONObject;

public class FeedItemParser {
    public static FeedCardModel parse(JSONObject o) {
        return null;
    }
}
