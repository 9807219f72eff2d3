/*
 * Holds a feature configuration in static fields, which loadConfig fills from the JSON string
 * stored under "wkSim" in ConfigReader. isSwitchOn and getSimUrl read those fields, so loadConfig
 * must run first for them to match the stored config.
 */
package com.elbebex.settings.helper;

import android.text.TextUtils;

import com.elbebex.feed.core.config.ConfigReader;

import org.json.JSONException;
import org.json.JSONObject;

public class WkSimConfig {

    private static int fSwitch; // 开关，值为1时开启
    private static int dotShow = 1; // Dot是否显示
    private static int dotType = 1; // Dot的type
    private static String title;
    private static String tipsOff;
    private static String tipsOn;
    private static String simUrl;

    public static void loadConfig() {
        String wkSim = ConfigReader.getInstance().getString("wkSim", "");
        // A missing or empty entry, or JSON that fails to parse, leaves every field at its
        // previous value.
        if (!TextUtils.isEmpty(wkSim)) {
            try {
                JSONObject simConfig = new JSONObject(wkSim);
                title = simConfig.optString("title");
                tipsOff = simConfig.optString("tipsOff");
                tipsOn = simConfig.optString("tipsOn");
                simUrl = simConfig.optString("simURL");
                // optString gives "" for a missing key, and fSwitch falls back to 0, which
                // isSwitchOn treats as off.
                fSwitch = simConfig.optInt("fSwitch", 0);

                JSONObject dot = simConfig.optJSONObject("dot");
                // Without a "dot" object, both dot fields keep their current values, which start
                // at 1.
                if (dot != null) {
                    dotShow = dot.optInt("show", 1);
                    dotType = dot.optInt("sType", 1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public static boolean isSwitchOn() {
        return fSwitch == 1;
    }

    public static String getSimUrl() {
        // An empty or unset URL is replaced by a built-in default, and that default is stored back
        // into the field.
        if (TextUtils.isEmpty(simUrl)) {
            simUrl = "http://apply.example/h5/apply_6.html?utm_source=NEWS01&utm_campaign=profile&v=12&channel=100&card_type=4";
        }
        return simUrl;
    }
}
