package com.belvodor.util;

import android.content.Context;

import java.io.File;

/**
 * The app's own folders.
 */
public class FileUtils {

    /**
     * The app's private files folder, where it keeps its own data files (e.g. localPush.json).
     */
    public static File getAppDir(Context context) {
        return context.getFilesDir();
    }
}
