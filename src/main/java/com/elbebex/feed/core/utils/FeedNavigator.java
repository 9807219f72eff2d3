package com.elbebex.feed.core.utils;

import android.content.Intent;

import com.belvodor.util.CommonUtils;
import com.elbebex.core.CoreApplication;

/** Opens the feed's other screens by name (they belong to other parts). */
public class FeedNavigator {
    public static final String SEARCH_ACTIVITY = "com.elbebex.search.ui.WkSearchActivity";

    /** The search screen, with keyword (a hot word) as the box's hint: an empty box searches it. */
    public static void openSearch(String keyword) {
        Intent intent = new Intent();
        intent.setClassName(CoreApplication.getAppContext(), SEARCH_ACTIVITY);
        intent.putExtra("keyword", keyword);
        CommonUtils.startActivitySafely(CoreApplication.getAppContext(), intent);
    }
}
