package com.elbebex.feed.core.util;

import android.graphics.drawable.Drawable;

import com.elbebex.core.CoreApplication;

/**
 * Icons for a TextView's compound drawables: those need their bounds set (their own size).
 */
public class IconUtils {

    public static Drawable getDrawable(int resId) {
        Drawable drawable = CoreApplication.getAppContext().getResources().getDrawable(resId, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
