package com.elbebex.feed.core.helper;

import android.content.Context;

/** Dimension resources in pixels. */
public class FeedDimenUtil {
    public static int getDimenPx(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static int getDimensionPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }
}
