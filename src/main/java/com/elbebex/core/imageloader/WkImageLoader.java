package com.elbebex.core.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/** Loads pictures into image views through Picasso; a width and height above 0 resize the picture. */
public final class WkImageLoader {
    private WkImageLoader() {
    }

    public static void loadResource(Context context, int resId, ImageView view,
            ImageLoadCallback callback, ImageLoadOptions options) {
        into(Picasso.with(context).load(resId), view, callback, options, 0, 0, 0);
    }

    public static void loadUrl(Context context, String url, ImageView view,
            ImageLoadCallback callback, ImageLoadOptions options, int width, int height) {
        loadUrl(context, url, view, callback, options, width, height, 0);
    }

    public static void loadUrl(Context context, String url, ImageView view,
            ImageLoadCallback callback, ImageLoadOptions options, int width, int height,
            int placeholderResId) {
        into(Picasso.with(context).load(url), view, callback, options, width, height, placeholderResId);
    }

    private static void into(RequestCreator request, ImageView view, final ImageLoadCallback callback,
            ImageLoadOptions options, int width, int height, int placeholderResId) {
        if (options != null && options.placeholderResId > 0) {
            placeholderResId = options.placeholderResId;
        }
        if (placeholderResId > 0) {
            request.placeholder(placeholderResId);
        }
        if (options != null && options.errorResId > 0) {
            request.error(options.errorResId);
        }
        if (width > 0 && height > 0) {
            request.resize(width, height).centerCrop();
        }
        request.into(view, new Callback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }
}
