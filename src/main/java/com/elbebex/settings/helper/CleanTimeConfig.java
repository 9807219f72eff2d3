/*
 * Stores one long under the key "cleanTime" through the inherited PrefUtils setters and reads it
 * back, giving 0 when nothing is stored.
 */
package com.elbebex.settings.helper;

import com.belvodor.util.PrefUtils;

/**
 * 清理时间保存
 */
public class CleanTimeConfig extends PrefUtils {

    public static void setCleanTime(long cleanTime) {
        setLong("cleanTime", cleanTime);
    }

    public static long getCleanTime() {
        return getLong("cleanTime", 0L);
    }
}
