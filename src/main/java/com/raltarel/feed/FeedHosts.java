package com.raltarel.feed;

import com.raltarel.core.android.PrefStore;
import com.raltarel.core.config.ConfigManager;
import com.raltarel.core.msg.MsgApplication;

public class FeedHosts {
    public static String getFeedHost() {
        return PrefStore.getInstance(MsgApplication.getAppContext(), "").getString("feedhost", "https://feed.example");
    }

    public static String getFeedAppHost() {
        return PrefStore.getInstance(MsgApplication.getAppContext(), "").getString("feedapphost", "https://app.feed.example");
    }

    public static String getFeedCmtHost() {
        return PrefStore.getInstance(MsgApplication.getAppContext(), "").getString("feedcmthost", "https://comment.feed.example");
    }

    public static String getConfigHost() {
        return PrefStore.getInstance(MsgApplication.getAppContext(), "").getString("confighost", "https://config.feed.example/htdoc/config/");
    }

    public static String getDataHost() {
        return PrefStore.getInstance(MsgApplication.getAppContext(), "").getString("datahost", "https://log.feed.example");
    }

    public static String getDataQueryHost() {
        return ConfigManager.getInstance().hasKey("dataqueryhost")
                ? ConfigManager.getInstance().getString("dataqueryhost", "https://gateway.feed.example/api/judge")
                : PrefStore.getInstance(MsgApplication.getAppContext(), "").getString("dataqueryhost", "https://gateway.feed.example/api/judge");
    }

    public static boolean isAutoInstall() {
        return ConfigManager.getInstance().hasKey("auto_install")
                ? ConfigManager.getInstance().getBoolean("auto_install", true)
                : FeedApp.getSingleton().getConfig().getBoolean("auto_install", true);
    }

    public static boolean isUploadInfo() {
        return ConfigManager.getInstance().getBoolean("upload_info", true)
                && FeedApp.getSingleton().getConfig().getBoolean("upload_info", false);
    }

    public static long getUploadAppInterval() {
        return ConfigManager.getInstance().hasKey("upload_app_interval") ? ConfigManager.getInstance().getLong("upload_app_interval", 7L * 24 * 60 * 60 * 1000)
                : FeedApp.getSingleton().getConfig().getLong("upload_app_interval", 7L * 24 * 60 * 60 * 1000);
    }
}
