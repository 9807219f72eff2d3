/*
 * Shows images loaded by resource id or URL through WkImageLoader, and skips a load that would
 * repeat the current source unless that source's last load failed. It tracks the current source in
 * resId, url and the view tag, plus a loadState that the loader callbacks update. Setting a null
 * drawable or bitmap resets all of this, so the next load always proceeds. When no background
 * attribute is given, the view gets a default background and padding.
 */
package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.elbebex.core.imageloader.ImageLoadCallback;
import com.elbebex.core.imageloader.ImageLoadOptions;
import com.elbebex.core.imageloader.WkImageLoader;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.helper.FeedDimenUtil;

public class WkImageView extends ImageView {
    private int resId;
    private String url;

    /**
     * Holds a single attribute, so index 0 in initAttributes refers to android:background.
     */
    private static int[] ATTRS = new int[]{android.R.attr.background};

    /**
     * -1 means no load or a failed one, 0 a load in flight, 1 a finished load. A failed state lets
     * the same source load again.
     */
    private int loadState = -1;

    public WkImageView(Context context) {
        super(context);
        initAttributes(null);
    }

    /**
     * This constructor skips initAttributes, so no default background or padding is applied. A
     * negative id sets no background at all.
     */
    public WkImageView(Context context, int placeholderResId) {
        super(context);
        if (placeholderResId >= 0) {
            setBackgroundResource(placeholderResId);
        }
    }

    public WkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public WkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray a = null;
        if (attrs != null) {
            a = getContext().obtainStyledAttributes(attrs, ATTRS);
        }

        // A background given in XML is kept as it is; otherwise the default background and padding
        // are applied. The TypedArray is recycled on both paths.
        if (a != null && a.hasValue(0)) {
            a.recycle();
        } else {
            if (a != null) {
                a.recycle();
            }
            setBackgroundResource(FeedResourceIds.Drawable2.feed_image_bg);
            int imageViewPadding = FeedDimenUtil.getDimensionPixelSize(getContext(), FeedResourceIds.Dimen.feed_padding_imageview);
            setPadding(imageViewPadding, imageViewPadding, imageViewPadding, imageViewPadding);
        }
    }

    public void setPlaceHolderResId(int placeholderResId) {
        if (placeholderResId >= 0) {
            setBackgroundResource(placeholderResId);
        }
    }

    private void reset() {
        // Clears every dedup key, so the next load of any kind is not skipped.
        setTag(null);
        url = null;
        resId = -1;
        loadState = -1;
    }

    @Override
    public void setImageDrawable(Drawable d) {
        if (d == null) {
            reset();
        }
        super.setImageDrawable(d);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (bm == null) {
            reset();
        }
        super.setImageBitmap(bm);
    }

    public void setImagePath(int resId) {
        loadImageRes(resId, null);
    }

    public void setImagePath(String url) {
        loadImageUrl(url, null, 0, 0);
    }

    public void loadImageSized(final String url, int width, int height) {
        loadImageUrl(url, null, width, height);
    }

    public void loadImageRes(int resId, ImageLoadOptions options) {
        // reload when the resource changed or the previous load failed
        if (resId > 0 && (this.resId <= 0 || (this.resId != resId) || loadState == -1)) {
            WkImageLoader.loadResource(getContext(), resId, this, new ImageLoadCallback() {
                @Override
                public void onSuccess() {
                    loadState = 1;
                }

                @Override
                public void onError() {
                    loadState = -1;
                }
            }, options);
            this.resId = resId;
            loadState = 0;
        }
    }


    public void loadImageWithListener(final String url, int width, int height, ImageLoadListener listener) {
        loadImageUrlWithListener(url, null, width, height, listener);
    }

    public void loadImageUrl(final String url, ImageLoadOptions options, int width, int height) {
        // Null, empty or whitespace-only URLs are ignored and nothing is reset.
        if (!TextUtils.isEmpty(url) && url.trim().length() != 0) {
            // Dedup here is keyed on the view tag, which reset clears.
            if (getTag() == null || !url.equals(getTag()) || loadState == -1) {
                setTag(url);
                WkImageLoader.loadUrl(getContext(), url, this, new ImageLoadCallback() {
                    @Override
                    public void onSuccess() {
                        loadState = 1;
                    }

                    @Override
                    public void onError() {
                        loadState = -1;
                    }
                }, options, width, height);
                this.url = url;
                loadState = 0;
            }
        }
    }

    public void loadImageUrlWithListener(final String url, ImageLoadOptions options, int width, int height, final ImageLoadListener listener) {
        // This variant dedups on the url field rather than the tag, and it leaves the tag
        // untouched.
        if (!TextUtils.isEmpty(url) && (TextUtils.isEmpty(this.url) || !this.url.equals(url) || loadState == -1)) {
            this.url = url;
            loadState = 0;
            WkImageLoader.loadUrl(getContext(), url, this, new ImageLoadCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        // Passes the value of the url field as read when the callback runs.
                        listener.onLoadSuccess(WkImageView.this.url);
                    }
                    loadState = 1;
                }

                @Override
                public void onError() {
                    if (listener != null) {
                        listener.onLoadFailed();
                    }
                    loadState = -1;
                }
            }, options, width, height, FeedResourceIds.Drawable2.feed_image_bg);
        }
    }

    public interface ImageLoadListener {
        public void onLoadFailed();

        public void onLoadSuccess(String url);
    }
}
