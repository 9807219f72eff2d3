/*
 * Static helpers that keep no state: upper-case hex text for bytes, three toast forms, a guarded
 * activity start, a process kill and reflective field reads and writes. The reflective pair and
 * startActivitySafely log a failure and return null or false instead of throwing. isMobileNetwork
 * combines the two NetworkUtils connection checks.
 */
package com.belvodor.util;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.widget.Toast;

import com.belvodor.log.Logger;

import java.lang.reflect.Field;

public class CommonUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two digits, high nibble first; the & 0x0f drops the sign bits that
            // >> spreads, so byte 0xA5 (-91) gives -6 & 15 = 10, which is 'A', then 5, for "A5".
            sb.append(HEX[(b >> 4) & 0x0f]).append(HEX[b & 0x0f]);
        }
        return sb.toString();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the activity; false (logged) when none can handle the intent.
     */
    /**
     * A toast drawn from layoutId, its text textId in the layout's TextView (the root or
     * android:id/content's); duration 1 long, else short.
     */
    public static void showToast(Context context, int layoutId, int textId, int duration) {
        // Inflated without a parent, so layout params set on the layout's root are not applied.
        android.view.View view = android.view.LayoutInflater.from(context).inflate(layoutId, null);
        android.widget.TextView text = view instanceof android.widget.TextView ? (android.widget.TextView) view
                : (android.widget.TextView) view.findViewById(android.R.id.content);
        // With no matching TextView, the layout is shown without the text.
        if (text != null) {
            text.setText(textId);
        }
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        // Any value other than 1 gives the short duration, so Toast.LENGTH_LONG, which is 1, also
        // works here.
        toast.setDuration(duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    /** Connected, but not through Wi-Fi (mobile data). */
    public static boolean isMobileNetwork(Context context) {
        // Any other connected type, such as Ethernet, also counts as mobile here.
        return NetworkUtils.isNetworkConnected(context) && !NetworkUtils.isWifiConnected(context);
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            if (!(context instanceof android.app.Activity)) {
                // A non-Activity context can only start an activity in a new task, so the flag is
                // added to the caller's intent object itself.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }

    /**
     * Ends this process.
     */
    public static void exitApp() {
        // The process ends at once, and no further lifecycle callbacks run.
        Process.killProcess(Process.myPid());
    }

    /**
     * Reads a declared field of clazz from obj; null when it can't be read.
     */
    public static Object getField(Object obj, Class<?> clazz, String name) {
        try {
            // Only fields that clazz itself declares are found, not inherited ones; obj may be
            // null for a static field.
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(obj);
        } catch (Exception e) {
            Logger.debug("getField " + name + ": " + e);
            // A field that holds null reads the same as a failure.
            return null;
        }
    }

    public static boolean setField(Object obj, Class<?> clazz, String name, Object value) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            field.set(obj, value);
            return true;
        } catch (Exception e) {
            Logger.debug("setField " + name + ": " + e);
            return false;
        }
    }

}
