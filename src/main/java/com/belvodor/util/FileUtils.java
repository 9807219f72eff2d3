package com.belvodor.util;

import android.content.Context;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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

    /**
     * The file's bytes; null when it can't be read.
     */
    public static byte[] readBytes(String path) {
        try {
            File file = new File(path);
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes text to the file (its folder made if needed) in charset ("" or null = UTF-8).
     */
    public static void writeString(String path, String text, String charset) throws java.io.IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Charset cs = charset == null || charset.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(charset);
        Files.write(file.toPath(), text.getBytes(cs));
    }
}
