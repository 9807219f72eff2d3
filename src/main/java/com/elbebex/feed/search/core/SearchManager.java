package com.elbebex.feed.search.core;

import com.elbebex.feed.core.report.DcReport;

/**
 * The feed's search: the search box (WkSearchTitleBar) hands it the query and tells it when the
 * user starts typing; the search screen shown (WkSearchActivity) listens and shows the results.
 * Called on the main thread.
 */
public class SearchManager {

    /** The search screen shown. */
    public interface SearchListener {
        /** Show the news found for keyword. */
        void onSearch(String keyword);

        /** The user is about to type a new query in the box. */
        void onInputFocused();
    }

    private static SearchManager instance;

    private SearchListener listener;

    public static synchronized SearchManager getInstance() {
        if (instance == null) {
            instance = new SearchManager();
        }
        return instance;
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    /** Lets go of listener when it is the one set (a screen that closes). */
    public void removeListener(SearchListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /** Searches keyword (the box's text or hint, trimmed): reported, then shown by the search screen. */
    public void search(String keyword) {
        DcReport.reportSearch("feed", keyword);
        if (listener != null) {
            listener.onSearch(keyword);
        }
    }

    public void onInputFocused() {
        if (listener != null) {
            listener.onInputFocused();
        }
    }
}
