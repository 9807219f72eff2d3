/*
 * Wraps Android runtime permissions behind one callback, keeping at most one pending request in
 * static state. requestPermissions records the caller and callback, reports onGranted at once if
 * nothing is missing, or asks the Activity or Fragment for only the denied permissions under a
 * request code. onPermissionsResult must then be called from the host's result handler with the
 * same code: it clears the stored state and reports onGranted or onDenied. openAppSettings opens a
 * brand-specific auto-start screen, falling back to the system app-details page.
 */
package com.zennora.news;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    /**
     * Caller and callback of the one outstanding request; a new request overwrites them.
     */
    private static Object caller;
    private static PermissionCallback callback;
    /**
     * Request code awaited by onPermissionsResult; -1 means no request is pending.
     */
    private static int pendingRequestCode = -1;
    public static boolean hasRequested;

    //opens GetPermissionActivity to request the permissions,
    //the callback receives the result
    public static void startPermissionActivity(Context context, int requestCode,
                                               String[] permissions, PermissionCallback callback) {
        GetPermissionActivity.launch(context, requestCode, permissions, callback);
    }


    //requests the default permissions only once, later calls just log
    public static void requestDefaultPermissions(Context context) {
        // The flag lives in a static field, so this guard only lasts while the process is alive.
        if (hasRequested) {
            Log.e("dev", "time limit");
        } else {
            PermissionCallback callback = new PermissionCallback() {
                @Override
                public void onGranted() {
                    Log.e(PermissionHelper.class.getSimpleName(), "must onPermissionGranted ");
                }

                @Override
                public void onDenied() {
                    Log.e(PermissionHelper.class.getSimpleName(), "must onPermissionDenied");
                }
            };
            String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Request code 100 goes through GetPermissionActivity, so this works from any Context.
            GetPermissionActivity.launch(context, 100, permissions, callback);
            // Set after launch returns, so a run where both permissions were already granted also
            // counts as the one request.
            hasRequested = true;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Object caller, int requestCode,
                                          String[] permissions, PermissionCallback callback) {
        // A null caller returns silently here, before checkCaller could throw.
        if (caller == null) {
            return;
        }

        PermissionHelper.caller = caller;
        checkCaller(caller);
        PermissionHelper.callback = callback;

        Context context = getContext(caller);
        // If nothing is missing, the stored state is cleared before the callback runs, so the
        // callback may start a new request.
        if (hasPermissions(context, permissions)) {
            PermissionHelper.caller = null;
            PermissionHelper.callback = null;
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }

        // Only the denied subset is sent to the system; for example, with READ_PHONE_STATE granted
        // and WRITE_EXTERNAL_STORAGE denied, only the latter is asked for.
        List<String> deniedPermissions = getDeniedPermissions(context, permissions);
        if (deniedPermissions.size() > 0) {
            pendingRequestCode = requestCode;
            if (caller instanceof Activity) {
                ((Activity) caller).requestPermissions(deniedPermissions.
                        toArray(new String[deniedPermissions.size()]), requestCode);
            } else if (caller instanceof Fragment) {
                ((Fragment) caller).requestPermissions(deniedPermissions.
                        toArray(new String[deniedPermissions.size()]), requestCode);
            } else {
                pendingRequestCode = -1;
            }
        }
    }

    private static Context getContext(Object caller) {
        // A Fragment supplies its host Activity; any other caller is cast to Activity.
        return caller instanceof Fragment ? ((Fragment) caller).getActivity() : (Activity) caller;
    }

    public static void onPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Results with any other code are ignored, so the host can forward every permission result
        // here.
        if (pendingRequestCode != -1 && requestCode == pendingRequestCode) {
            // The callback is copied to a local and the statics are cleared before it runs, so a
            // new request started from inside the callback keeps its own state.
            PermissionCallback callback = PermissionHelper.callback;
            PermissionHelper.caller = null;
            PermissionHelper.callback = null;
            if (allGranted(grantResults)) {
                if (callback != null) {
                    callback.onGranted();
                }
            } else {
                if (callback != null) {
                    callback.onDenied();
                }
            }
        }
    }

    /**
     * An empty array means the request was cancelled, so an empty result reports onDenied.
     */
    private static boolean allGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        // Each result must be PERMISSION_GRANTED (0); for example, {0, -1} gives false and so
        // onDenied.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static List<String> getDeniedPermissions(Context context, String... permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // Collects permissions whose check reports PERMISSION_DENIED, keeping the input order.
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }


    private static void checkCaller(Object caller) {
        if (null == caller) {
            throw new NullPointerException("Activity or Fragment should not be null");
        }
        boolean isActivityCaller = caller instanceof Activity;
        boolean isFragmentCaller = caller instanceof Fragment;
        boolean isAppFragmentCaller = caller instanceof Fragment;
        if (!(isActivityCaller || isFragmentCaller || isAppFragmentCaller)) {
            throw new IllegalArgumentException("Caller must be an Activity or a Fragment");
        }
    }

    public static boolean hasPermissions(Context context, String... perms) {
        // Below Android 6.0 permissions are granted at install time, so true is returned without
        // checking; an empty list also gives true.
        if (needsRuntimePermission()) {
            for (String perm : perms) {
                boolean hasPermission = (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_DENIED);
                if (!hasPermission) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean needsRuntimePermission() {
        //6.0 and up
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void openAppSettings(Context context) {
        // Any exception from starting the brand screen, such as the component not being installed,
        // falls through to the app details page for this package.
        try {
            context.startActivity(getBrandSettingsIntent());
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        }
    }

    /**
     * get the auto-start manager of the device brand, no component for other brands
     *
     * @return Intent
     */
    private static Intent getBrandSettingsIntent() {
        ComponentName componentName;
        Intent intent = new Intent();
        // The brand is lowercased before matching, so "Xiaomi" and "xiaomi" pick the same
        // component.
        switch (Build.BRAND.toLowerCase()) {
            case "samsung":
                componentName = new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity");
                break;
            case "huawei":
            case "honor":
                componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                break;
            case "xiaomi":
                componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                break;
            case "vivo":
                // unflattenFromString expands a class name starting with "." by prefixing the
                // package, giving com.iqoo.secure.safeguard.SoftPermissionDetailActivity.
                componentName = ComponentName.unflattenFromString("com.iqoo.secure/" + ".safeguard.SoftPermissionDetailActivity");
                break;
            case "oppo":
                componentName = ComponentName.unflattenFromString("com.coloros.safecenter/" + ".startupapp.StartupAppListActivity");
                break;
            case "360":
                componentName = new ComponentName("com.yulong.android.coolsafe", "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity");
                break;
            case "meizu":
                componentName = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
                break;
            case "oneplus":
                componentName = new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity");
                break;
            default:
                componentName = null;
                break;
        }
        // On other brands the component is null, so the intent names no target and openAppSettings
        // relies on the start failing to reach its fallback.
        intent.setComponent(componentName);
        return intent;
    }

    /**
     * Exactly one of the two methods is called per completed request.
     */
    public interface PermissionCallback {

        void onGranted();

        void onDenied();
    }
}
