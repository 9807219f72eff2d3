package com.elbebex.settings.helper;

import android.content.Context;

import java.io.File;

/**
 * Where the app's caches are.
 */
public class CacheHelper {

    /** The app's cache folder on shared storage; null when there is no such storage. */
    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }
}
