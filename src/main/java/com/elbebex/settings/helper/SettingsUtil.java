/*
 * Static helpers for the settings screens: copying text to the clipboard with a confirming toast,
 * reading device identifiers from the app's shared device info, hiding the soft keyboard, opening
 * a URL in this app's own browser activity, checking device support and whether another package is
 * installed, and launching an installed app. The methods keep no state of their own. Each one
 * takes its context from the caller or from CoreApplication.
 */
package com.elbebex.settings.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belvodor.core.DeviceCompat;
import com.belvodor.util.CommonUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.util.CollectionUtils;

public class SettingsUtil {

    /**
     * A null or empty string only shows a toast and copies nothing. Otherwise the primary clip is
     * replaced by a plain-text clip labelled "text" and a second toast confirms the copy.
     */
    public static void copyToClipboard(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            CommonUtils.showToast(CoreApplication.getAppContext(), "\u6ca1\u6709\u5185\u5bb9");
            return;
        }
        ((ClipboardManager) CoreApplication
                .getAppContext().getSystemService("clipboard"))
                .setPrimaryClip(ClipData.newPlainText("text", paramString));
        CommonUtils.showToast(CoreApplication.getAppContext(), "\u590d\u5236\u6210\u529f");
    }

    /**
     * Reads the value from CoreApplication's shared device info object, as the uhid and imei
     * getters below also do.
     */
    public static String getDhid(Context context) {
        return CoreApplication.getDeviceInfo().getDhid();
    }

    public static String getUhid(Context context) {
        return CoreApplication.getDeviceInfo().getUhid();
    }

    public static String getImei(Context context) {
        return CoreApplication.getDeviceInfo().getImei();
    }

    /**
     * A null view does nothing. When the view belongs to an Activity, the activity's currently
     * focused view is used instead, so the keyboard is hidden for whichever field holds focus. If
     * nothing has focus, nothing happens.
     */
    public static void hideKeyboard(View v) {
        if (v == null) {
            return;
        }
        Context c = v.getContext();
        if (c != null && c instanceof Activity) {
            v = ((Activity) c).getCurrentFocus();
        }
        if (v != null) {
            // Focus is cleared first, so the field no longer holds input focus once the keyboard
            // is hidden.
            v.clearFocus();
            ((InputMethodManager) v.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void openBrowser(Context context, String url, boolean showMenu) {
        // Uses a custom action and pins the intent to this app's package, so only an activity
        // inside this app can receive it. showMenu travels as the "showoptionmenu" extra.
        Intent intent = new Intent("wifi.intent.action.BROWSER");
        intent.setPackage(context.getPackageName());
        intent.putExtra("showoptionmenu", showMenu);
        intent.setData(Uri.parse(url));
        CommonUtils.startActivitySafely(context, intent);
    }

    /**
     * Check if this device is supported (SD4930UR is excluded)
     */
    public static boolean isDeviceSupported() {
        // Returns false for one excluded model string and otherwise defers to DeviceCompat's
        // immersive-mode check.
        if ("SD4930UR".equals(Build.MODEL)) {
            return false;
        } else {
            return DeviceCompat.isImmersiveSupported();
        }
    }

    public static boolean isWifiLocatingInstalled() {
        // Checks whether one specific other package is installed, using the application context.
        return CollectionUtils.isAppInstalled(
                CoreApplication.getAppContext(), "com.snda.lantern.wifilocating");
    }

    public static void launchApp(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity, and that result is passed on unchanged.
        Intent launchintent = pm.getLaunchIntentForPackage(pkgName);
        CommonUtils.startActivitySafely(context, launchintent);
    }
}
