/*
 * Holds the push guide's two day counts in one shared instance. The instance is filled either
 * lazily from the "ab_test" preferences or from a server test result. getInstance loads the stored
 * values only once. updateFromBean marks the instance as loaded and overwrites it only when the
 * value is "A". saveToPrefs writes a given instance back through AbTestManager, or zeros when the
 * argument is null.
 */
package com.elbebex.feed.core.config.abtest;

import android.text.TextUtils;

import com.elbebex.feed.core.util.CollectionUtils;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.core.util.OnlineLog;

public class PushGuideConfig {

    private static final PushGuideConfig instance = new PushGuideConfig();
    /**
     * Once this flag is set, getInstance never reads preferences again in this process. Later
     * writes to preferences alone do not change the instance.
     */
    private static volatile boolean initialized = false;

    private int firstShowDays;
    private int loopShowDays;

    public static synchronized PushGuideConfig getInstance() {
        if (!initialized) {
            initialized = true;

            instance.firstShowDays = AbTestManager.getIntValue("first_show_push_guide_days", 0);
            instance.loopShowDays = AbTestManager.getIntValue("loop_show_push_guide_days", 0);

            OnlineLog.writeLog(1, "PushGuide", "SetValue When Get");
        }

        return instance;
    }

    public static synchronized void updateFromBean(ABTestBean bean) {
        OnlineLog.writeLog(1, "PushGuide", "SetValue When Response: " + bean);

        initialized = true;

        // Example: a reserved value of "3,7" gives firstShowDays 3 and loopShowDays 7. "5" gives 5
        // and 0, and "-2,4" gives 0 and 4, since negative numbers are raised to 0. Any value other
        // than "A" leaves the instance unchanged.
        if (bean != null && "A".equalsIgnoreCase(bean.getAbValue())) {
            String value = bean.getReservedValue();
            if (!TextUtils.isEmpty(value)) {
                String[] values = value.split(",");
                if (!CollectionUtils.isEmpty(values)) {
                    // Both days are computed on a temporary object and then copied together. With
                    // only one part, the loop days therefore become 0 instead of keeping their old
                    // value.
                    PushGuideConfig config = new PushGuideConfig();
                    config.firstShowDays = Math.max(JsonUtils.toInt(values[0], 0), 0);
                    if (values.length > 1) {
                        config.loopShowDays = Math.max(JsonUtils.toInt(values[1], 0), 0);
                    }

                    instance.firstShowDays = config.firstShowDays;
                    instance.loopShowDays = config.loopShowDays;
                }
            }
        }
    }

    private PushGuideConfig() {

    }

    public int getFirstShowDays() {
        return firstShowDays;
    }

    public int getLoopShowDays() {
        return loopShowDays;
    }

    public static void saveToPrefs(final PushGuideConfig config) {
        if (config == null) {

            AbTestManager.setIntValue("first_show_push_guide_days", 0);
            AbTestManager.setIntValue("loop_show_push_guide_days", 0);
        } else {
            AbTestManager.setIntValue("first_show_push_guide_days", config.getFirstShowDays());
            AbTestManager.setIntValue("loop_show_push_guide_days", config.getLoopShowDays());
        }
    }
}
