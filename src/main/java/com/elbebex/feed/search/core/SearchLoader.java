package com.elbebex.feed.search.core;

import com.elbebex.feed.core.report.FeedLoader;

import org.json.JSONObject;

/**
 * The news found for one keyword as a news list (the feed's list view, adapter and cards): its
 * pages come from SearchRequest, first page 1, more as the list's end comes into sight; they are
 * not cached. Its cards carry CHANNEL as their channel.
 */
public class SearchLoader extends FeedLoader {
    /** The results' channel id (their cards' and reports'). */
    public static final String CHANNEL = "search";

    private final String keyword;

    public SearchLoader(String keyword) {
        super(CHANNEL, 1);
        this.keyword = keyword;
    }

    @Override
    protected JSONObject fetch(int pageNo, String src) {
        return SearchRequest.request(keyword, pageNo, src);
    }

    @Override
    protected boolean keepsCache() {
        return false;
    }
}
