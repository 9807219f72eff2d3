package com.elbebex.feed.core.util;

import android.content.Context;

import com.elbebex.core.CoreApplication;

import java.io.File;

/**
 * Where the feed keeps its larger files (picture cache, APKs).
 */
public class StorageUtils {

    /**
     * The app's folder on shared storage when there is one, else its private files folder.
     */
    public static String getRootPath() {
        Context context = CoreApplication.getAppContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
