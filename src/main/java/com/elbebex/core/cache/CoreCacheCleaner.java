package com.elbebex.core.cache;

import android.content.Context;

import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.settings.helper.CacheCleaner;

import java.io.File;

/**
 * Empties the pictures the app keeps on its storage folder (the feed's picture cache,
 * NewsApp/pic).
 */
public class CoreCacheCleaner {

    public static void clear(Context context) {
        CacheCleaner.clearCache(new File(FeedRequestHelper.picCacheDir));
    }
}
