package com.belvodor.util;

import android.content.Context;

import com.belvodor.log.Logger;

import java.io.File;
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
     * The file's bytes; null when it cannot be read.
     */
    public static byte[] readFile(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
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
}
