package com.elbebex.feed.refresh;

/** The text the refresh header shows for a channel. */
public class RefreshTextHelper {
    public static String getRefreshText(String channelId) {
        if ("10000".equals(channelId)) {
            return "推荐引擎正在为你挑选";
        }
        return "正在为你更新";
    }
}
