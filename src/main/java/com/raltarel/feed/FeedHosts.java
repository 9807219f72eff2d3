package com.raltarel.feed;

import com.belvodor.util.PrefUtils;
import com.elbebex.feed.core.config.ConfigReader;

public class FeedHosts {
    /**
     * The host saved under key (feedhost, feedrdhost, feedhbhost …); null when none is saved.
     */
    public static String getHost(String key) {
        return PrefUtils.getString(key, null);
    }

    /**
     * The value saved under key (a host or URL such as feedapphost or focus_list), else def.
     */
    public static String getValue(String key, String def) {
        return PrefUtils.getString(key, def);
    }

    /**
     * A local switch saved under key (e.g. "hongbao", the red-packet feature on this install);
     * def when none is saved.
     */
    public static boolean getBoolean(String key, boolean def) {
        return PrefUtils.getBoolean(key, def);
    }

    public static String getFeedHost() {
        return PrefUtils.getString("feedhost", "https://feed.example");
    }

    public static String getFeedAppHost() {
        return PrefUtils.getString("feedapphost", "https://app.feed.example");
    }

    public static String getFeedCmtHost() {
        return PrefUtils.getString("feedcmthost", "https://comment.feed.example");
    }

    public static String getConfigHost() {
        return PrefUtils.getString("confighost", "https://config.feed.example/htdoc/config/");
    }

    public static String getDataHost() {
        return PrefUtils.getString("datahost", "https://log.feed.example");
    }

    public static String getDataQueryHost() {
        return ConfigReader.getInstance().hasKey("dataqueryhost")
                ? ConfigReader.getInstance().getString("dataqueryhost", "https://gateway.feed.example/api/judge")
                : PrefUtils.getString("dataqueryhost", "https://gateway.feed.example/api/judge");
    }

    public static boolean isAutoInstall() {
        return ConfigReader.getInstance().hasKey("auto_install")
                ? ConfigReader.getInstance().getBoolean("auto_install", true)
                : ConfigReader.getInstance().getBoolean("auto_install", true);
    }

    public static boolean isUploadInfo() {
        return ConfigReader.getInstance().getBoolean("upload_info", true)
                && ConfigReader.getInstance().getBoolean("upload_info", false);
    }

    public static long getUploadAppInterval() {
        return ConfigReader.getInstance().hasKey("upload_app_interval") ? ConfigReader.getInstance().getLong("upload_app_interval", 7L * 24 * 60 * 60 * 1000)
                : ConfigReader.getInstance().getLong("upload_app_interval", 7L * 24 * 60 * 60 * 1000);
    }
}
