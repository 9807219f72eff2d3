package com.elbebex.settings.helper;

import android.content.Context;

import java.io.File;

/**
 * Empties cache folders: their files and subfolders go, the folder itself stays.
 */
public class CacheCleaner {

    /** The app's internal cache folder. */
    public static void clearCache(Context context) {
        clearCache(context.getCacheDir());
    }

    /** Does nothing for null or a folder that is not there. */
    public static void clearCache(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearCache(file);
            }
            file.delete();
        }
    }
}
