/*
 * Reads a file's bytes as UTF-8 JSON and hands the object to BaseConfig, where null becomes an
 * empty object.
 */
package com.raltarel.core;

import com.belvodor.log.Logger;
import com.belvodor.util.FileUtils;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Settings from a JSON file; a missing or broken file reads as empty.
 */
public class FileConfig extends BaseConfig {

    public FileConfig(String path) {
        super(read(path));
    }

    private static JSONObject read(String path) {
        // A null path, a directory or an absent file gives null before any read is tried.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            byte[] data = FileUtils.readBytes(path);
            return data != null ? new JSONObject(new String(data, StandardCharsets.UTF_8)) : null;
        } catch (Exception e) {
            // Read and parse failures are logged, and the config is built empty.
            Logger.error(e);
            return null;
        }
    }
}
