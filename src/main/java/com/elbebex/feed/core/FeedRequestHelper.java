/*
 * Builds the server URLs and the JSON and map parameter sets that feed requests carry. URL getters
 * join a host, looked up through FeedHosts or ConfigReader, with a fixed path, and use a built-in
 * host when the lookup yields nothing. buildRequestParams and buildDeviceInfo fill static map
 * caches on their first call and then add per-call values such as timestamp, network and location
 * on every call. Both are static synchronized, so they lock on the class and each cache is created
 * by one thread. loadLocation supplies coordinates from DeviceInfo and, for SDK requests, from a
 * stored preference. The remaining methods hand signing, encryption and account data to DeviceInfo
 * and UserAccount.
 */
package com.elbebex.feed.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.belvodor.log.Logger;
import com.belvodor.util.DeviceUtils;
import com.belvodor.util.FileUtils;
import com.belvodor.util.PrefUtils;
import com.belvodor.util.WifiUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.SignHelper;
import com.elbebex.core.DeviceIdProvider;
import com.elbebex.core.DeviceInfo;
import com.elbebex.core.UserAccount;
import com.elbebex.core.manager.AccessPointManager;
import com.elbebex.core.manager.CoreConfigProvider;
import com.elbebex.core.model.WkAccessPoint;
import com.elbebex.core.model.CoreConfig;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.core.util.StorageUtils;
import com.elbebex.feed.core.model.AccountInfo;
import com.elbebex.feed.core.model.LocationInfo;
import com.raltarel.feed.FeedHosts;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedRequestHelper {
    /**
     * Set through setCaller; buildRequestParams sends it only when non-empty, so with the initial
     * empty value no caller key is added.
     */
    private static String caller = "";
    /**
     * Cache of device fields created on the first buildDeviceInfo call and never refreshed, so
     * screen size and orientation keep the values from that first call. Inside buildRequestParams
     * a local variable of the same name hides this field.
     */
    private static HashMap<String, String> deviceInfo;
    /**
     * Cache of the stable request fields, created on the first buildRequestParams call; afterwards
     * only dhid is rewritten, and only while it is empty.
     */
    private static HashMap<String, String> requestParams;
    private static String unusedString = "";
    /**
     * Sent as cityCode by buildRequestParams for non-SDK requests only.
     */
    private static String cityCode;
    /**
     * These directory paths are evaluated once, when the class is initialized, so StorageUtils and
     * the CoreApplication context must already be usable when any member of this class is first
     * touched.
     */
    public static final String picCacheDir = StorageUtils.getRootPath() + "/NewsApp/pic";
    public static final String tempDir = CoreApplication.getAppContext().getCacheDir() + File.separator + "temp";
    public static final String captureDir = CoreApplication.getAppContext().getCacheDir() + File.separator + "Capture";

    public static String getFeedUrl() {
        String strB = FeedHosts.getHost("feedhost");
        if (TextUtils.isEmpty(strB)) {
            strB = "https://feed.example";
        }
        return strB + "/feeds.sec";
    }

    /**
     * The looked-up value is returned as the full URL with no path added, unlike getFeedUrl.
     */
    public static String getFeedRdUrl() {
        String strB = FeedHosts.getHost("feedrdhost");
        return TextUtils.isEmpty(strB) ? "https://redirect.example/api/rd.do" : strB;
    }

    public static String getSceneCode001001() {
        return "cds001001";
    }

    public static String getSceneCode001002() {
        return "cds001002";
    }

    public static String getSceneCode008003() {
        return "cds008003";
    }

    public static String getSceneCode008002() {
        return "cds008002";
    }

    /**
     * Comma-joined list of two of the single codes above, the 001002 and 008003 scenes.
     */
    public static String getSceneCodes() {
        return "cds001002,cds008003";
    }

    public static String getSceneCode003001() {
        return "cds003001";
    }

    public static String getSceneCode004001() {
        return "cds004001";
    }

    public static String getSceneCode004002() {
        return "cds004002";
    }

    public static String getSceneCode005001() {
        return "cds005001";
    }

    public static String getSceneCode001004() {
        return "cds001004";
    }

    public static String getSceneCode005002() {
        return "cds005002";
    }

    /**
     * Reads session_time from the feed_native config; when the config or key is absent, optLong
     * yields 3600000 ms, which is one hour.
     */
    public static long getSessionTime() {
        JSONObject jSONObjectA = ConfigReader.getInstance().getConfig("feed_native");
        return jSONObjectA != null ? jSONObjectA.optLong("session_time", 3600000L) : 3600000L;
    }

    /**
     * Same lookup as getSessionTime but for content_time, with the same one-hour default.
     */
    public static long getContentTime() {
        JSONObject jSONObjectA = ConfigReader.getInstance().getConfig("feed_native");
        return jSONObjectA != null ? jSONObjectA.optLong("content_time", 3600000L) : 3600000L;
    }

    /**
     * true selects agreement.html, false selects privacyagreement.html, both under the same
     * directory.
     */
    public static String getAgreementUrl(boolean z) {
        String strB = FeedHosts.getHost("feedhbhost");
        if (TextUtils.isEmpty(strB)) {
            strB = "https://static.example";
        }
        return strB + "/htdoc/toutiao/android/" + (z ? "agreement.html" : "privacyagreement.html");
    }

    /**
     * from is joined into the query string exactly as passed, without URL encoding, and
     * JsonUtils.appendParam then adds title=1.
     */
    public static String getInviteFriendUrl(String from) {
        String strB = FeedHosts.getHost("feedhbhost");
        if (TextUtils.isEmpty(strB)) {
            strB = "https://activity.example";
        }
        String strA = strB + "/htdoc/act/padawan/invite-friend.html?frompage=" + from;
        return JsonUtils.appendParam(strA, "title", "1");
    }

    /**
     * Each activity-page getter below follows one pattern: feedhbhost, or the activity default
     * when it is empty, plus a fixed page path, then title=1 added by JsonUtils.appendParam.
     */
    public static String getTaskListUrl() {
        String strB = FeedHosts.getHost("feedhbhost");
        if (TextUtils.isEmpty(strB)) {
            strB = "https://activity.example";
        }
        String strA = strB + "/htdoc/act/padawan/task-list.html";
        return JsonUtils.appendParam(strA, "title", "1");
    }

    /**
     * This page and the coin variant already carry an action query parameter before title is
     * appended.
     */
    public static String getCashIncomeUrl() {
        String strB = FeedHosts.getHost("feedhbhost");
        if (TextUtils.isEmpty(strB)) {
            strB = "https://activity.example";
        }
        String strA = strB + "/htdoc/act/padawan/new-my-income.html?action=cash";
        return JsonUtils.appendParam(strA, "title", "1");
    }

    public static String getCoinIncomeUrl() {
        String strB = FeedHosts.getHost("feedhbhost");
        if (TextUtils.isEmpty(strB)) {
            strB = "https://activity.example";
        }
        String strA = strB + "/htdoc/act/padawan/new-my-income.html?action=coin";
        return JsonUtils.appendParam(strA, "title", "1");
    }

    public static String getGuideUrl() {
        String strB = FeedHosts.getHost("feedhbhost");
        if (TextUtils.isEmpty(strB)) {
            strB = "https://activity.example";
        }
        String strA = strB + "/htdoc/act/padawan/guide.html";
        return JsonUtils.appendParam(strA, "title", "1");
    }

    public static String getPrenticeManagementUrl() {
        String strB = FeedHosts.getHost("feedhbhost");
        if (TextUtils.isEmpty(strB)) {
            strB = "https://activity.example";
        }
        String strA = strB + "/htdoc/act/padawan/prentice-management.html";
        return JsonUtils.appendParam(strA, "title", "1");
    }

    public static String getInviteCodeUrl() {
        String strB = FeedHosts.getHost("feedhbhost");
        if (TextUtils.isEmpty(strB)) {
            strB = "https://activity.example";
        }
        String strA = strB + "/htdoc/act/padawan/invite-code.html";
        return JsonUtils.appendParam(strA, "title", "1");
    }

    public static String getNewActivityUrl() {
        String strB = FeedHosts.getHost("feedhbhost");
        if (TextUtils.isEmpty(strB)) {
            strB = "https://activity.example";
        }
        String strA = strB + "/htdoc/act/padawan/new-activity.html";
        return JsonUtils.appendParam(strA, "title", "1");
    }

    public static String getWithdrawListUrl() {
        String strB = FeedHosts.getHost("feedhbhost");
        if (TextUtils.isEmpty(strB)) {
            strB = "https://activity.example";
        }
        String strA = strB + "/htdoc/act/padawan/withdraw-list.html";
        return JsonUtils.appendParam(strA, "title", "1");
    }

    public static String getWithdrawalRecordUrl() {
        String strB = FeedHosts.getHost("feedhbhost");
        if (TextUtils.isEmpty(strB)) {
            strB = "https://activity.example";
        }
        String strA = strB + "/htdoc/act/padawan/withdrawal-record.html";
        return JsonUtils.appendParam(strA, "title", "1");
    }

    public static String getReadListUrl() {
        String strB = FeedHosts.getHost("feedhbhost");
        if (TextUtils.isEmpty(strB)) {
            strB = "https://activity.example";
        }
        String strA = strB + "/htdoc/act/padawan/readList.html";
        return JsonUtils.appendParam(strA, "title", "1");
    }

    /**
     * Only a null host triggers the fallback here; an empty host produces the bare path
     * "/feeds.sec".
     */
    public static String getFeedsUrlFormatted() {
        String strB = FeedHosts.getHost("feedhost");
        if (strB != null) {
            return String.format("%s%s", strB, "/feeds.sec");
        }
        return String.format("%s%s", "https://feed.example", "/feeds.sec");
    }

    public static String getFeedsUrlWithFallback() {
        String strB = FeedHosts.getHost("feedhost");
        if (strB != null) {
            return String.format("%s%s", strB, "/feeds.sec");
        }
        return String.format("%s%s", "https://feed.example", "/feeds.sec");
    }

    /**
     * Three-step lookup: focus_list from the app_server config, then the FeedHosts value with the
     * same key, then the built-in URL. An empty string at either step counts as missing.
     */
    public static String getFocusListUrl() {
        String strOptString;
        JSONObject jSONObjectA = ConfigReader.getInstance().getConfig("app_server");
        String str;
        if (jSONObjectA != null) {
            strOptString = jSONObjectA.optString("focus_list");
        } else {
            strOptString = null;
        }
        if (TextUtils.isEmpty(strOptString)) {
            strOptString = FeedHosts.getValue("focus_list", "");
        }
        if (!TextUtils.isEmpty(strOptString)) {
            str = strOptString;
        } else {
            str = "https://static.example/htdoc/media/list";
        }
        return str;
    }

    /**
     * Only the app_server config is consulted; an absent config or an empty backup_url gives the
     * built-in address.
     */
    public static String getBackupUrl() {
        String strOptString;
        JSONObject jSONObjectA = ConfigReader.getInstance().getConfig("app_server");
        if (jSONObjectA != null) {
            strOptString = jSONObjectA.optString("backup_url");
        } else {
            strOptString = null;
        }
        if (TextUtils.isEmpty(strOptString)) {
            return "http://media.example/news/";
        }
        return strOptString;
    }

    /**
     * No separator is inserted, so "/a.png" yields host plus "/a.png", while "a.png" would be
     * joined directly onto the host name.
     */
    public static String getFileUrl(String path) {
        return String.format("%s%s", FeedHosts.getValue("feedfilehost", "https://files.example"), path);
    }

    /**
     * Returned as a bare relative path, unlike picCacheDir, which is prefixed with the storage
     * root.
     */
    public static String getApkPath() {
        return "/NewsApp/apk";
    }

    public static String getLocalPushFile() {
        return FileUtils.getAppDir(CoreApplication.getAppContext()).getAbsolutePath() + "/localPush.json";
    }

    /**
     * Convenience overload: a non-SDK request with feedVer 1031.
     */
    public static synchronized JSONObject buildRequestParams(Context context) {
        return buildRequestParams(context, false, 1031);
    }

    public static synchronized JSONObject buildRequestParams(Context context, int feedVer) {
        return buildRequestParams(context, false, feedVer);
    }

    /**
     * Returns a fresh JSONObject on each call, combining cached stable fields with values read
     * now. sdk true omits cityCode and lets loadLocation fall back to the stored SDK location.
     */
    public static synchronized JSONObject buildRequestParams(Context context, boolean sdk, int feedVer) {
        JSONObject jSONObject2 = new JSONObject();
        try {
            DeviceInfo deviceInfo = CoreApplication.getDeviceInfo();
            // On the very first call requestParams is still null, so this refresh is skipped and
            // the block below fills the cache instead.
            if (requestParams != null && TextUtils.isEmpty(requestParams.get("dhid"))) {
                // retry fetching the device id up to three times while online
                if (isNetworkAvailable()) {
                    // The loop stops early once isDhidValid turns true; after three failed
                    // attempts the stored value may still be empty.
                    for (int i = 3; i > 0 && !deviceInfo.isDhidValid(); i--) {
                        deviceInfo.requestDhid("cds001001");
                    }
                }
                // Stored even when still empty, which keeps this branch active so the next call
                // retries.
                requestParams.put("dhid", deviceInfo.getDhid());
            }
            // Channel, version and id values are captured once per process; later changes to them
            // are not seen by this method.
            if (requestParams == null) {
                requestParams = new HashMap<>();
                requestParams.put("lang", DeviceIdProvider.getLanguage());
                requestParams.put("appId", deviceInfo.getAppId());
                requestParams.put("chanId", deviceInfo.getChannelId());
                requestParams.put("origChanId", deviceInfo.getOrigChannelId());
                requestParams.put("verCode", String.valueOf(DeviceUtils.getVersionCode(context)));
                requestParams.put("verName", DeviceUtils.getVersionName(context));
                requestParams.put("dhid", deviceInfo.getDhid());
                requestParams.put("imei", deviceInfo.getImei());
                requestParams.put("androidId", DeviceIdProvider.getAndroidId(context));
            }
            jSONObject2.put("lang", requestParams.get("lang"));
            jSONObject2.put("appId", requestParams.get("appId"));
            jSONObject2.put("chanId", requestParams.get("chanId"));
            jSONObject2.put("origChanId", requestParams.get("origChanId"));
            jSONObject2.put("verCode", requestParams.get("verCode"));
            jSONObject2.put("verName", requestParams.get("verName"));
            jSONObject2.put("dhid", requestParams.get("dhid"));
            jSONObject2.put("imei", requestParams.get("imei"));
            jSONObject2.put("androidId", requestParams.get("androidId"));
            // feedVer, cts and mac are read on every call rather than cached.
            jSONObject2.put("feedVer", feedVer);
            jSONObject2.put("cts", System.currentTimeMillis());
            jSONObject2.put("mac", deviceInfo.getMac());
            if (!sdk) {
                jSONObject2.put("cityCode", JsonUtils.safeString((Object) cityCode));
            }
            LocationInfo mVarLoadLocation = loadLocation(sdk);
            if (mVarLoadLocation != null) {
                jSONObject2.put("mapSP", mVarLoadLocation.getMapProvider());
                jSONObject2.put("longi", mVarLoadLocation.getLongitude());
                jSONObject2.put("lati", mVarLoadLocation.getLatitude());
            } else {
                jSONObject2.put("longi", "");
                jSONObject2.put("lati", "");
            }
            jSONObject2.put("uhid", deviceInfo.getUhid());
            jSONObject2.put("openId", UserAccount.getOpenId(context));
            String strM = DeviceIdProvider.getNetworkType(context);
            jSONObject2.put("netModel", strM);
            // netModel "w" is the only case that reads the connected access point. SSID and BSSID
            // are read only after CoreApplication.initialized is set, and nulls become "", so both
            // cap keys are present in every branch.
            if ("w".equals(strM)) {
                WifiInfo wifiInfoA = WifiUtils.getConnectionInfo(context);
                String str = null;
                String strE = null;
                if (wifiInfoA != null && CoreApplication.initialized) {
                    str = DeviceInfo.formatSsid(wifiInfoA.getSSID());
                    strE = DeviceInfo.formatBssid(wifiInfoA.getBSSID());
                }
                if (str == null) {
                    str = "";
                }
                if (strE == null) {
                    strE = "";
                }
                jSONObject2.put("capBssid", strE);
                jSONObject2.put("capSsid", str);
            } else {
                jSONObject2.put("capBssid", "");
                jSONObject2.put("capSsid", "");
            }
            if (!TextUtils.isEmpty(caller)) {
                jSONObject2.put("caller", caller);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return jSONObject2;
    }

    /**
     * Like buildRequestParams, fills a static cache once and copies it into a new JSONObject on
     * each call, adding constant fields and an optional scan list.
     */
    public static synchronized JSONObject buildDeviceInfo(Context context) {
        JSONObject jSONObject2 = new JSONObject();
        try {
            if (deviceInfo == null) {
                deviceInfo = new HashMap<>();
                deviceInfo.put("osApiLevel", String.valueOf(DeviceUtils.getOsApiLevel()));
                deviceInfo.put("osVersion", Build.VERSION.RELEASE);
                deviceInfo.put("screenWidth", String.valueOf(context.getResources().getDisplayMetrics().widthPixels));
                deviceInfo.put("screenHeight", String.valueOf(context.getResources().getDisplayMetrics().heightPixels));
                deviceInfo.put("deviceVendor", DeviceUtils.getManufacturer());
                deviceInfo.put("deviceVersion", DeviceIdProvider.getDeviceVersion());
                deviceInfo.put("androidId", DeviceIdProvider.getAndroidId(context));
                deviceInfo.put("screenDensity", String.valueOf(context.getResources().getDisplayMetrics().density));
                deviceInfo.put("appPkgName", context.getPackageName());
                deviceInfo.put("isp", DeviceIdProvider.getIsp(context));
                deviceInfo.put("screenOrientation", String.valueOf(context.getResources().getConfiguration().orientation));
            }
            // os, deviceType 1, the empty androidAdId and isOpenScreen "0" are fixed values, not
            // read from the device.
            jSONObject2.put("os", "android");
            jSONObject2.put("osApiLevel", deviceInfo.get("osApiLevel"));
            jSONObject2.put("osVersion", deviceInfo.get("osVersion"));
            jSONObject2.put("deviceType", 1);
            jSONObject2.put("screenWidth", deviceInfo.get("screenWidth"));
            jSONObject2.put("screenHeight", deviceInfo.get("screenHeight"));
            jSONObject2.put("deviceVendor", deviceInfo.get("deviceVendor"));
            jSONObject2.put("deviceVersion", deviceInfo.get("deviceVersion"));
            jSONObject2.put("androidId", deviceInfo.get("androidId"));
            jSONObject2.put("screenDensity", deviceInfo.get("screenDensity"));
            jSONObject2.put("appPkgName", deviceInfo.get("appPkgName"));
            jSONObject2.put("androidAdId", "");
            jSONObject2.put("isOpenScreen", "0");
            jSONObject2.put("isp", deviceInfo.get("isp"));
            jSONObject2.put("screenOrientation", deviceInfo.get("screenOrientation"));
            DeviceInfo deviceInfo2 = CoreApplication.getDeviceInfo();
            String strM = DeviceIdProvider.getNetworkType(context);
            // attach nearby access points only when on wifi without a known location
            if ("w".equals(strM) && (TextUtils.isEmpty(deviceInfo2.getLatitude()) || TextUtils.isEmpty(deviceInfo2.getLongitude()))) {
                // getScanList caps this at five access points.
                jSONObject2.put("scanList", getScanList());
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return jSONObject2;
    }

    /**
     * Returns a route object only when the stored SSID and BSSID both equal the connected access
     * point and a stored app id exists. Otherwise it returns null, clearing the stored values when
     * SSID and BSSID were set.
     */
    public static synchronized JSONObject getHttpAuthRoute() {
        try {
            String strC = PrefUtils.getString("httpauth_ssid", "");
            String strC2 = PrefUtils.getString("httpauth_bssid", "");
            WkAccessPoint wkAccessPointB = AccessPointManager.getConnectedAccessPoint(CoreApplication.getAppContext());
            if (wkAccessPointB != null && !TextUtils.isEmpty(strC) && !TextUtils.isEmpty(strC2) && strC.equals(wkAccessPointB.getSsid()) && strC2.equals(wkAccessPointB.getBssid())) {
                String strC3 = PrefUtils.getString("httpauth_appid", "");
                if (!TextUtils.isEmpty(strC3)) {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("routeMerId", strC3);
                    jSONObject2.put("routeCertType", "http");
                    return jSONObject2;
                }
            }
            // stored auth no longer matches the current access point
            if (!TextUtils.isEmpty(strC) && !TextUtils.isEmpty(strC2)) {
                PrefUtils.setString("httpauth_ssid", "");
                PrefUtils.setString("httpauth_bssid", "");
                PrefUtils.setString("httpauth_appid", "");
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return null;
    }

    /**
     * Takes the first five access points returned by AccessPointManager and drops those with an
     * empty ssid or bssid. Dropped entries still count toward the five: from seven points where
     * the second lacks a bssid, four entries are returned.
     */
    public static JSONArray getScanList() {
        JSONArray jSONArray = new JSONArray();
        try {
            List<WkAccessPoint> listA = AccessPointManager.getAccessPoints(CoreApplication.getAppContext());
            int size = listA.size();
            if (size > 5) {
                size = 5;
            }
            for (int i = 0; i < size; i++) {
                JSONObject jSONObject = new JSONObject();
                if (!TextUtils.isEmpty(listA.get(i).ssid) && !TextUtils.isEmpty(listA.get(i).bssid)) {
                    jSONObject.put("ssid", listA.get(i).ssid);
                    jSONObject.put("bssid", listA.get(i).bssid);
                    jSONArray.put(jSONObject);
                }
            }
        } catch (JSONException e) {
            Logger.error(e);
        }
        return jSONArray;
    }

    public static void setCaller(String caller) {
        FeedRequestHelper.caller = caller;
    }

    /**
     * Reports false when there is no active network or the lookup throws; "connectivity" is the
     * key Android uses for ConnectivityManager.
     */
    private static boolean isNetworkAvailable() {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) CoreApplication.getAppContext().getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return false;
    }

    public static LocationInfo getLocation() {
        return loadLocation(false);
    }

    /**
     * Device coordinates win when both latitude and longitude are non-empty. For non-SDK calls
     * that result, possibly null, is returned directly.
     */
    public static LocationInfo loadLocation(boolean sdk) {
        LocationInfo mVar;
        String strF = CoreApplication.getDeviceInfo().getLongitude();
        String strE = CoreApplication.getDeviceInfo().getLatitude();
        String strP = CoreApplication.getDeviceInfo().getMapProvider();
        if (!TextUtils.isEmpty(strE) && !TextUtils.isEmpty(strF)) {
            mVar = new LocationInfo();
            mVar.setLatitude(strE);
            mVar.setLongitude(strF);
            mVar.setMapProvider(strP);
        } else {
            mVar = null;
        }
        if (!sdk || mVar != null) {
            return mVar;
        }
        // SDK fallback: the wk_sdk_loc preference holds JSON with lati, longi and mapSP.
        // Coordinates rejected by isValidLocation clear the preference. Non-numeric values make
        // Double.valueOf throw, which is logged; null is returned and the preference is kept.
        LocationInfo mVarA = null;
        String strA = PrefUtils.getString("wk_sdk_loc", "");
        if (!TextUtils.isEmpty(strA)) {
            try {
                JSONObject jSONObject = new JSONObject(strA);
                String strOptString = jSONObject.optString("lati");
                String strOptString2 = jSONObject.optString("longi");
                if (DeviceInfo.isValidLocation(Double.valueOf(strOptString).doubleValue(), Double.valueOf(strOptString2).doubleValue())) {
                    LocationInfo mVarA2 = new LocationInfo();
                    mVarA2.setLatitude(strOptString);
                    mVarA2.setLongitude(strOptString2);
                    mVarA2.setMapProvider(jSONObject.optString("mapSP"));
                    mVarA = mVarA2;
                } else {
                    PrefUtils.setString("wk_sdk_loc", "");
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        return mVarA;
    }

    public static String getTtUrl() {
        return getAppUrl("/tt.sec");
    }

    /**
     * The URL builders below join a FeedHosts value, or its default, with the path verbatim, as in
     * getFileUrl.
     */
    public static String getAppUrl(String path) {
        return String.format("%s%s", FeedHosts.getValue("feedapphost", "https://app.example"), path);
    }

    public static String getFeedHostUrl(String path) {
        return String.format("%s%s", FeedHosts.getValue("feedhost", "https://feed.example"), path);
    }

    public static String getCmtUrl(String path) {
        return String.format("%s%s", FeedHosts.getValue("feedcmthost", "https://comment.example"), path);
    }

    /**
     * The message host shares its default with feedapphost.
     */
    public static String getMsgUrl(String path) {
        return String.format("%s%s", FeedHosts.getValue("msgHost", "https://app.example"), path);
    }

    public static String getLogUrl(String path) {
        return String.format("%s%s", FeedHosts.getValue("feedloghost", "https://log.example"), path);
    }

    /**
     * Map returned by DeviceInfo.getPublicParams; buildStatParams reads its keys by name.
     */
    public static HashMap<String, String> getSessionParams() {
        return CoreApplication.getDeviceInfo().getPublicParams();
    }

    /**
     * These overloads differ only in input type, each passing the product id and data to the
     * matching DeviceInfo signing or encryption call.
     */
    public static HashMap<String, String> getSignedParams(String productId, JSONObject data) {
        return CoreApplication.getDeviceInfo().signJsonParams(productId, data);
    }

    public static HashMap<String, String> getSignedParams(String productId, String rawData) {
        return CoreApplication.getDeviceInfo().signStringParams(productId, rawData);
    }

    public static HashMap<String, String> getSignedParams(String productId, HashMap<String, String> data) {
        return CoreApplication.getDeviceInfo().signMapParams(productId, data);
    }

    public static HashMap<String, String> getCryptParams(String productId, String plainText) {
        return CoreApplication.getDeviceInfo().encryptParams(productId, plainText);
    }

    /**
     * A null map and a failure while building the signature both give the empty string, so the
     * caller receives a string in every case.
     */
    public static String encodeParams(Map<String, String> params) {
        String strBuildSignature;
        if (params == null) {
            strBuildSignature = "";
        } else {
            try {
                strBuildSignature = SignHelper.buildSignature(params, CoreApplication.getDeviceInfo().getSignKey());
            } catch (Exception e) {
                Logger.error(e);
                strBuildSignature = "";
            }
        }
        return strBuildSignature;
    }

    public static String getStringParam(String name) {
        return CoreApplication.getDeviceInfo().getStringParam(name);
    }

    public static String getMac() {
        return CoreApplication.getDeviceInfo().getMac();
    }

    public static boolean isLoggedIn() {
        return CoreApplication.getDeviceInfo().isLoggedIn();
    }

    /**
     * Snapshot taken at call time from UserAccount and DeviceInfo; a later login or logout does
     * not change the returned object. The mobile number defaults to "".
     */
    public static AccountInfo buildAccountInfo() {
        AccountInfo aiVar = new AccountInfo();
        aiVar.mobile = UserAccount.getMobile(CoreApplication.getAppContext(), "");
        aiVar.openId = UserAccount.getOpenId(CoreApplication.getAppContext());
        aiVar.avatar = UserAccount.getAvatar(CoreApplication.getAppContext());
        aiVar.nickName = UserAccount.getNickName(CoreApplication.getAppContext());
        aiVar.userId = UserAccount.getUserId(CoreApplication.getAppContext());
        aiVar.token = UserAccount.getToken(CoreApplication.getAppContext());
        aiVar.dhid = CoreApplication.getDeviceInfo().getDhid();
        aiVar.uhid = CoreApplication.getDeviceInfo().getUhid();
        return aiVar;
    }

    /**
     * Writes are handed to DeviceInfo; nothing in this class caches account data.
     */
    public static void saveAccountInfo(AccountInfo account) {
        CoreApplication.getDeviceInfo().saveAccountInfo(account);
    }

    public static void persistValue(String key) {
        UserAccount.persistValue(key);
    }

    public static CoreConfig getCoreConfig() {
        return CoreConfigProvider.getCoreConfig();
    }

    public static String getDeviceId() {
        return CoreApplication.getDeviceInfo().getDhid();
    }

    public static String getLanguage(Context context) {
        return DeviceIdProvider.getLanguage(context);
    }

    public static String getStoredValue(Context context) {
        return UserAccount.getStoredValue(context, "");
    }

    /**
     * Builds a new map on every call without caching or locking. Several session keys are renamed:
     * uhid becomes ppuid, dhid becomes DHID, longi becomes lng, and lati becomes lat.
     */
    public static HashMap<String, String> buildStatParams() {
        HashMap<String, String> sessionParams = getSessionParams();
        HashMap<String, String> map = new HashMap<>();
        map.put("os", "Android");
        map.put("appId", sessionParams.get("appId"));
        map.put("chanId", sessionParams.get("chanId"));
        map.put("verCode", sessionParams.get("verCode"));
        map.put("lang", sessionParams.get("lang"));
        map.put("osVer", DeviceUtils.getOsApiLevel() + "");
        map.put("origChanId", sessionParams.get("origChanId"));
        map.put("manuf", DeviceUtils.getManufacturer());
        map.put("model", DeviceUtils.getModel());
        DisplayMetrics displayMetrics = CoreApplication.getAppContext().getResources().getDisplayMetrics();
        // Width and height are joined by an underscore, so 1080 by 2340 gives "1080_2340"; length
        // carries the height alone.
        map.put("resolution", displayMetrics.widthPixels + "_" + displayMetrics.heightPixels);
        map.put("length", String.valueOf(displayMetrics.heightPixels));
        map.put("width", String.valueOf(displayMetrics.widthPixels));
        map.put("aid", DeviceIdProvider.getAndroidId(CoreApplication.getAppContext()));
        map.put("imei", sessionParams.get("imei"));
        map.put("mac", sessionParams.get("mac"));
        map.put("ppuid", sessionParams.get("uhid"));
        map.put("DHID", sessionParams.get("dhid"));
        map.put("netModel", sessionParams.get("netModel"));
        map.put("lng", sessionParams.get("longi"));
        map.put("lat", sessionParams.get("lati"));
        // Fixed at 1031, the same value buildRequestParams uses as its default feedVer.
        map.put("feedcv", String.valueOf(1031));
        // ts and cts come from two separate clock reads, so they can differ by a millisecond.
        map.put("ts", String.valueOf(System.currentTimeMillis()));
        map.put("cts", String.valueOf(System.currentTimeMillis()));
        map.put("sim", DeviceUtils.getSimOperator(CoreApplication.getAppContext()));
        return map;
    }
}
