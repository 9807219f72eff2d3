package com.elbebex.feed.core.config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Test-only: seeds the server config as if it had been fetched (ConfigReader's file) and makes
 * ConfigReader read it again.
 */
public class TestConfig {

    public static void set(String json) throws Exception {
        File file = ConfigReader.getFile();
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        Field instance = ConfigReader.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
