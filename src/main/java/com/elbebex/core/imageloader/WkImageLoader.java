/*
 * Builds a Picasso request for a resource id or a URL and hands it to one private step, into,
 * which adds the placeholder, the error picture, the resize with centre crop and the optional
 * circle cut, in that order, before loading into the view. The public methods only choose the
 * source and the placeholder. The caller's ImageLoadCallback is wrapped, so passing a null
 * callback is allowed.
 */
package com.elbebex.core.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.RequestCreator;

/** Loads pictures into image views through Picasso; a width and height above 0 resize the picture. */
public final class WkImageLoader {
    private WkImageLoader() {
    }

    /** Cuts a picture to the largest circle in its middle. */
    private static final Transformation CIRCLE = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {
            // size is the shorter side, so a 300x200 source gives a 200x200 output and the circle
            // fits inside both sides.
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            Canvas canvas = new Canvas(circle);
            // Shifts the canvas so the source's centre lands on the output's centre: for 300x200
            // the shift is -50 on x and 0 on y, which trims equal margins from the longer side.
            canvas.translate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
            canvas.drawCircle(source.getWidth() / 2f, source.getHeight() / 2f, size / 2f, paint);
            // Picasso's Transformation contract asks that the source be recycled when a different
            // bitmap is returned.
            source.recycle();
            return circle;
        }

        @Override
        public String key() {
            // Picasso adds this key to its cache key, so circled and uncut copies of the same
            // picture are cached separately.
            return "circle";
        }
    };

    public static void loadResource(Context context, int resId, ImageView view,
            ImageLoadCallback callback, ImageLoadOptions options) {
        // Width and height of 0 skip the resize, and a placeholder argument of 0 means only the
        // placeholder in options can apply.
        into(Picasso.with(context).load(resId), view, callback, options, 0, 0, 0);
    }

    public static void loadUrl(Context context, String url, ImageView view,
            ImageLoadCallback callback, ImageLoadOptions options, int width, int height) {
        loadUrl(context, url, view, callback, options, width, height, 0);
    }

    public static void loadUrl(Context context, String url, ImageView view,
            ImageLoadCallback callback, ImageLoadOptions options, int width, int height,
            int placeholderResId) {
        // no address: the placeholder (Picasso refuses an empty path)
        into(Picasso.with(context).load(url == null || url.trim().isEmpty() ? null : url), view, callback, options,
                width, height, placeholderResId);
    }

    private static void into(RequestCreator request, ImageView view, final ImageLoadCallback callback,
            ImageLoadOptions options, int width, int height, int placeholderResId) {
        // A placeholder in options above 0 overrides the one passed in, so loadUrl's
        // placeholderResId applies only when options gives none.
        if (options != null && options.placeholderResId > 0) {
            placeholderResId = options.placeholderResId;
        }
        if (placeholderResId > 0) {
            request.placeholder(placeholderResId);
        }
        if (options != null && options.errorResId > 0) {
            request.error(options.errorResId);
        }
        // Resizing needs both sides above 0; if either is 0, the picture loads at its own size.
        // centerCrop fills the box and trims the overflow.
        if (width > 0 && height > 0) {
            request.resize(width, height).centerCrop();
        }
        // Picasso applies custom transformations after resize, so a 100x80 resize followed by the
        // circle cut yields an 80x80 circle.
        if (options != null && options.circle) {
            request.transform(CIRCLE);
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
