package com.elbebex.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.belvodor.util.DeviceUtils;
import com.belvodor.util.PrefUtils;
import com.belvodor.util.WifiUtils;
import com.elbebex.core.manager.CoreConfigProvider;
import com.elbebex.feed.core.model.AccountInfo;
import com.raltarel.feed.FeedHosts;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The device's identity for the app's servers (app id, channels, device id "dhid", user id
 * "uhid", location) and the request envelope.
 * <p>
 * The envelope is the app's own, a plain one (the first commit's wire form is unknown): every
 * request is a form of
 * <ul>
 * <li>pid: the product id of the request (e.g. cds001001),</li>
 * <li>appId, dhid, ts (epoch ms),</li>
 * <li>ed: the request's data as text (JSON), or for signMapParams the map's own fields,</li>
 * <li>sign: SignHelper.buildSignature over all other fields with getSignKey().</li>
 * </ul>
 * encryptParams sends the same plain envelope: nothing is encrypted.
 */
public class DeviceInfo {

    private final Context mContext;

    DeviceInfo(Context context) {
        mContext = context;
    }

    public String getAppId() {
        return CoreConfigProvider.getCoreConfig().appId;
    }

    public String getChannelId() {
        return CoreConfigProvider.getCoreConfig().channel;
    }

    /**
     * The channel of the first start, kept across updates that change the channel.
     */
    public String getOrigChannelId() {
        String orig = PrefUtils.getString("origChanId", null);
        if (orig == null) {
            orig = getChannelId();
            PrefUtils.setString("origChanId", orig);
        }
        return orig;
    }

    public String getSignKey() {
        return CoreConfigProvider.getCoreConfig().signKey;
    }

    /**
     * The device id the server gave (requestDhid); "" until then.
     */
    public String getDhid() {
        return PrefUtils.getString("dhid", "");
    }

    public boolean isDhidValid() {
        return !TextUtils.isEmpty(getDhid());
    }

    /**
     * Asks the feed server for a device id and keeps it. Blocks on the network: call it off the
     * main thread. The request is POST {feedhost}/feeds.sec with signMapParams(pid, {op:
     * "initdev", androidId, verCode, model}); pid is the product asking. The answer
     * {"retCd":0,"result":{"dhid":"…"}} is kept; any other answer leaves the id as it was.
     */
    public void requestDhid(String pid) {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("op", "initdev");
        data.put("androidId", DeviceIdProvider.getAndroidId(mContext));
        data.put("verCode", String.valueOf(DeviceUtils.getVersionCode(mContext)));
        data.put("model", DeviceUtils.getModel());
        String answer = ServerRequest.post(FeedHosts.getFeedHost() + "/feeds.sec", signMapParams(pid, data));
        if (answer == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(answer);
            JSONObject result = json.optJSONObject("result");
            String dhid = result != null ? result.optString("dhid") : "";
            if (json.optInt("retCd", -1) == 0 && !TextUtils.isEmpty(dhid)) {
                PrefUtils.setString("dhid", dhid);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * The signed-in user's id; "" when nobody is signed in.
     */
    public String getUhid() {
        return UserAccount.getUserId(mContext);
    }

    /**
     * Whether push messages are wanted: the user's notification setting (settings_pref_notify,
     * on unless turned off).
     */
    public boolean isPushAvailable() {
        return PrefUtils.getBoolean("settings_pref_notify", true);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUhid());
    }

    /** The app's own files folder. */
    public java.io.File getFilesDirectory() {
        return mContext.getFilesDir();
    }

    public void saveAccountInfo(AccountInfo account) {
        UserAccount.save(account);
    }

    /**
     * "" when the system does not give it (no permission, no phone).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getImei() {
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm != null ? tm.getDeviceId() : null;
            return imei != null ? imei : "";
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public String getMac() {
        WifiInfo info = WifiUtils.getConnectionInfo(mContext);
        String mac = info != null ? info.getMacAddress() : null;
        return mac != null ? mac : "";
    }

    public String getLatitude() {
        Location location = getLastLocation();
        return location != null ? String.valueOf(location.getLatitude()) : "";
    }

    public String getLongitude() {
        Location location = getLastLocation();
        return location != null ? String.valueOf(location.getLongitude()) : "";
    }

    /**
     * The name of the location source ("network", "gps"); "" without a location.
     */
    public String getMapProvider() {
        Location location = getLastLocation();
        return location != null && location.getProvider() != null ? location.getProvider() : "";
    }

    /**
     * The session fields every request carries.
     */
    public HashMap<String, String> getPublicParams() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("appId", getAppId());
        map.put("chanId", getChannelId());
        map.put("origChanId", getOrigChannelId());
        map.put("verCode", String.valueOf(DeviceUtils.getVersionCode(mContext)));
        map.put("verName", DeviceUtils.getVersionName(mContext));
        map.put("lang", DeviceIdProvider.getLanguage());
        map.put("imei", getImei());
        map.put("mac", getMac());
        map.put("dhid", getDhid());
        map.put("uhid", getUhid());
        map.put("netModel", DeviceIdProvider.getNetworkType(mContext));
        map.put("longi", getLongitude());
        map.put("lati", getLatitude());
        map.put("mapSP", getMapProvider());
        return map;
    }

    /**
     * A name for the text that is safe as a file name: its MD5 in hex.
     */
    public String getStringParam(String text) {
        return SignHelper.md5(text != null ? text : "");
    }

    public HashMap<String, String> signJsonParams(String pid, JSONObject data) {
        return signStringParams(pid, data != null ? data.toString() : "{}");
    }

    public HashMap<String, String> signStringParams(String pid, String data) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ed", data != null ? data : "");
        return sign(pid, map);
    }

    public HashMap<String, String> signMapParams(String pid, HashMap<String, String> data) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (data != null) {
            map.putAll(data);
        }
        return sign(pid, map);
    }

    public HashMap<String, String> encryptParams(String pid, String plainText) {
        return signStringParams(pid, plainText);
    }

    private HashMap<String, String> sign(String pid, HashMap<String, String> map) {
        map.put("pid", pid);
        map.put("appId", getAppId());
        map.put("dhid", getDhid());
        map.put("ts", String.valueOf(System.currentTimeMillis()));
        map.put("sign", SignHelper.buildSignature(map, getSignKey()));
        return map;
    }

    /**
     * The SSID without the quotes Android puts around it; "" for an unknown network.
     */
    public static String formatSsid(String ssid) {
        if (ssid == null) {
            return null;
        }
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return "<unknown ssid>".equalsIgnoreCase(ssid) ? "" : ssid;
    }

    /**
     * "" for the placeholder addresses Android gives when the real one is hidden.
     */
    public static String formatBssid(String bssid) {
        if (bssid == null) {
            return null;
        }
        if ("02:00:00:00:00:00".equals(bssid) || "00:00:00:00:00:00".equals(bssid)) {
            return "";
        }
        return bssid;
    }

    /**
     * Latitude within ±90, longitude within ±180, and not the 0,0 of a missing fix.
     */
    public static boolean isValidLocation(double latitude, double longitude) {
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            return false;
        }
        if (latitude == 0 && longitude == 0) {
            return false;
        }
        return Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180;
    }

    /**
     * The newest last-known fix of the network or GPS source; null without permission or fix.
     */
    @SuppressLint("MissingPermission")
    private Location getLastLocation() {
        Location best = null;
        try {
            LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                return null;
            }
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return best;
    }
}
