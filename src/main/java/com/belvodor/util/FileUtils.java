package com.belvodor.util;

import android.content.Context;

import com.belvodor.log.Logger;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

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
            Logger.error(e);
            return null;
        }
    }

    /**
     * Writes the bytes through a temporary file beside it, so readers see the old or the new
     * content, never a part; false when it fails.
     */
    public static boolean writeFile(File file, byte[] data) {
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            File temp = new File(parent, file.getName() + ".tmp");
            Files.write(temp.toPath(), data);
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (Exception e) {
            Logger.error(e);
            return false;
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

    /**
     * A file name for a downloaded URL: the hex MD5 of the URL (the same URL always maps to the
     * same name).
     */
    public static String urlToFileName(String url) {
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            return CommonUtils.toHexString(digest.digest(String.valueOf(url).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hex MD5 of the file's bytes; "" when it can't be read.
     */
    public static String fileMd5(File file) {
        byte[] data = readBytes(file.getAbsolutePath());
        if (data == null) {
            return "";
        }
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            return CommonUtils.toHexString(digest.digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the bytes to the path (see writeFile).
     */
    public static boolean writeBytes(String path, byte[] data) {
        return writeFile(new File(path), data);
    }
}
