package com.elbebex.feed.core.model;

import java.util.ArrayList;
import java.util.List;

/** The cards one load brought and the name of the engine that picked them. */
public class NewsLoadResult {
    private List<FeedCardModel> newsList = new ArrayList<>();
    private String sourceName = "";

    public NewsLoadResult(List<FeedCardModel> newsList, String sourceName) {
        if (newsList != null) {
            this.newsList = newsList;
        }
        this.sourceName = sourceName == null ? "" : sourceName;
    }

    public List<FeedCardModel> getNewsList() {
        return newsList;
    }

    public String getSourceName() {
        return sourceName;
    }
}
