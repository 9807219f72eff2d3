package com.belvodor.base;

import com.belvodor.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A small key-value map kept in one file; changes reach the file on save().
 */
public class KeyValueStore {

    private final File mFile;
    private final Properties mValues = new Properties();

    public KeyValueStore(File file) {
        mFile = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                mValues.load(in);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * A missing or unreadable entry gives def.
     */
    public int getInt(String key, int def) {
        try {
            String value = mValues.getProperty(key);
            return value == null ? def : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public void putInt(String key, int value) {
        mValues.setProperty(key, String.valueOf(value));
    }

    public boolean save() {
        File dir = mFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(mFile)) {
            mValues.store(out, null);
            return true;
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }
}
