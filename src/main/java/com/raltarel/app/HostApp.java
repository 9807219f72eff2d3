/*
 * Answers string-keyed queries by sending each key in call to a private getter that reads device
 * identifiers, installed packages, location, a preference flag or an experiment value from shared
 * core singletons. The lifecycle methods have empty bodies, so the object keeps no state of its
 * own and each call reads fresh values.
 */
package com.raltarel.app;

import android.content.res.Configuration;

import com.raltarel.core.HostConfig;
import com.raltarel.core.HostInterface;
import com.raltarel.feed.profile.InstalledApps;
import com.belvodor.util.PrefUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.DeviceIdProvider;
import com.elbebex.taichi.TaichiApi;

import org.json.JSONArray;

public class HostApp implements HostInterface {

    @Override
    public HostInterface init(Object... objects) {
        return null;
    }

    /**
     * Keys must match exactly, including case. An unknown key, or "getTaiChi" without a String
     * first argument, falls through and returns null rather than throwing. For example,
     * call("getTaiChi", 5) gives null. Callers must cast the Object result to the type the chosen
     * getter returns.
     */
    @Override
    public Object call(String key, Object... args) {
        if ("getDHID".equals(key)) {
            return getDhid();
        } else if ("getImei".equals(key)) {
            return getImei();
        } else if ("getMac".equals(key)) {
            return getMac();
        } else if ("getAndroidId".equals(key)) {
            return getAndroidId();
        } else if ("getAppList".equals(key)) {
            return getAppList();
        } else if ("getAppStringList".equals(key)) {
            return getAppStringList();
        } else if ("getLongitude".equals(key)) {
            return getLongitude();
        } else if ("getLatitude".equals(key)) {
            return getLatitude();
        } else if ("isCustomRecommand".equals(key)) {
            return isCustomRecommand();
        } else if ("getTaiChi".equals(key) && args != null && args.length > 0
                && args[0] instanceof String) {
            return getTaiChi((String) args[0]);
        }
        return null;
    }

    private String getDhid() {
        return CoreApplication.getDeviceInfo().getDhid();
    }

    private String getImei() {
        return CoreApplication.getDeviceInfo().getImei();
    }

    private String getMac() {
        return CoreApplication.getDeviceInfo().getMac();
    }

    private String getAndroidId() {
        return DeviceIdProvider.getAndroidId(CoreApplication.getAppContext());
    }

    private JSONArray getAppList() {
        return InstalledApps.listInstalledPackages(CoreApplication.getAppContext(), true);
    }

    private String[] getAppStringList() {
        return null;
    }

    private String getLongitude() {
        return CoreApplication.getDeviceInfo().getLongitude();
    }

    private String getLatitude() {
        return CoreApplication.getDeviceInfo().getLatitude();
    }

    private boolean isCustomRecommand() {
        // Returns true when the preference has never been written, so recommendations count as
        // enabled until something stores false.
        return PrefUtils.getBoolean("pref_intelligent_recommendation", true);
    }

    private String getTaiChi(String id) {
        return TaichiApi.getStringExp(id, "");
    }

    public HostConfig getConfig() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    public void onTrimMemory(int level) {

    }

    public void onLowMemory() {

    }

    public void onTerminate() {

    }

    public void onConfigurationChanged(Configuration newConfig) {

    }
}
