/*
 * Turns raw touches into zoom, pan and dismiss-drag of one picture by scaling and translating the
 * view itself. onTouchEvent passes every event to the scale and gesture detectors, then runs its
 * own state over the anchor points, last position, dragging and anchorLost. zoomTo and panBy share
 * the scale field and clamp the translation so the scaled view still covers its bounds. The
 * dismiss-drag also uses translationY, which is why it starts only at scale 1. saveImage takes the
 * bitmap on the UI thread, encodes it on a worker thread and posts the result back through
 * mainHandler.
 */
package com.elbebex.feed.detail.photo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ImageView;

import com.belvodor.log.Logger;
import com.belvodor.util.CommonUtils;
import com.elbebex.browser.AppResources;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.report.DcReport;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * One picture of the image viewer, loaded with Picasso. Two fingers or a double tap zoom it (up
 * to 4x; zoomed, one finger moves it); a tap is reported to the image click listener. Not
 * zoomed, a vertical drag moves the picture and reports onDrag(dy): let go beyond a sixth of the
 * view's height it reports onDragClose, else it springs back, reporting down to onDrag(0).
 * saveImage() writes the shown picture into the public Pictures folder.
 */
public class ZoomImageView extends ImageView {
    /**
     * zoomTo clamps the zoom to 1..MAX_SCALE. A double tap goes from 1 to DOUBLE_TAP_SCALE, and
     * from any larger scale back to 1.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private int index;
    private String url;
    private FeedCardModel news;
    private OnPhotoDragListener dragListener;
    private View.OnClickListener imageClickListener;

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final int touchSlop;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private float scale = 1f;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    /**
     * Set on ACTION_POINTER_UP so that the next one-finger move re-anchors, instead of jumping by
     * the gap between two fingers.
     */
    private boolean anchorLost;
    /**
     * The last offset sent to the drag listener. onAnimationEnd uses it to send onDrag(0) only
     * when the last frame or a cancel left a nonzero offset.
     */
    private float reportedDrag;
    private ValueAnimator springBack;

    public ZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        // The distance in pixels a finger must move before a dismiss-drag starts, or before the
        // pager can take over at an edge.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is needed for the detector to report the taps and double
                // taps that follow in this gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Runs only after the double-tap timeout passes with no second tap, so a double
                // tap never also counts as a click.
                if (imageClickListener != null) {
                    imageClickListener.onClick(ZoomImageView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(scale > 1f ? 1f : DOUBLE_TAP_SCALE);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, so the products add up. For
                // example, 2.0 then 1.5 gives 3.0, and a further 1.5 gives 4.5, which is clamped
                // to 4.
                zoomTo(scale * detector.getScaleFactor());
                return true;
            }
        });
    }

    /** Shows the picture at url; index is the page it stands on. */
    public void setImageUrl(String url, int index) {
        this.url = url;
        this.index = index;
        // Resets the zoom and translation, so the new picture starts unzoomed and centred whatever
        // state the view was in.
        zoomTo(1f);
        final String shown = url;
        Picasso.with(getContext()).load(url).into(this, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                Logger.error("ZoomImageView, picture not loaded: " + shown);
            }
        });
    }

    public int getIndex() {
        return index;
    }

    /** The news the picture belongs to; a save is reported for it. */
    public void setNews(FeedCardModel news) {
        this.news = news;
    }

    public void setOnPhotoDragListener(OnPhotoDragListener listener) {
        this.dragListener = listener;
    }

    /** Told about a tap on the picture. */
    public void setOnImageClickListener(View.OnClickListener listener) {
        this.imageClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event before the switch, so pinches and taps are recognised
        // whichever branch below runs.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Raw coordinates: the view's own moves and scale do not shift them.
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running spring-back. Cancelling still runs the end listener,
                // which zeroes the translation and sends onDrag(0) if needed.
                if (springBack != null) {
                    springBack.cancel();
                }
                downX = x;
                downY = y;
                dragging = false;
                anchorLost = false;
                // Zoomed, the finger moves the picture, not the pager.
                disallowParent(scale > 1f);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger means a pinch, so the pager must not take the gesture.
                disallowParent(true);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Pointer index 0 may now be another finger; re-anchor on the next move.
                anchorLost = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Handles one-finger moves only; during a pinch the scale detector handles the
                // motion.
                if (event.getPointerCount() > 1 || scaleDetector.isInProgress()) {
                    break;
                }
                if (anchorLost) {
                    anchorLost = false;
                    downX = x;
                    // Mid-drag the anchor becomes the finger position minus the current offset, so
                    // the picture continues from where it is. For example, y 900 with a
                    // translation of 300 gives downY 600.
                    downY = dragging ? y - getTranslationY() : y;
                    break;
                }
                // panBy returns true when it clamps at a side edge. Only when the finger has also
                // moved more than touchSlop horizontally from the down point is interception
                // allowed again.
                if (scale > 1f) {
                    // At a side edge the pager may take over and turn the page.
                    if (panBy(x - lastX, y - lastY) && Math.abs(x - downX) > touchSlop) {
                        disallowParent(false);
                    }
                } else if (dragging) {
                    moveTo(y - downY);
                } else if (Math.abs(y - downY) > touchSlop && Math.abs(y - downY) > Math.abs(x - downX)) {
                    // Reached only when the move is past touchSlop and mostly vertical, so
                    // horizontal swipes still reach the pager.
                    dragging = true;
                    disallowParent(true);
                    moveTo(y - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // The picture closes only when dragged beyond a sixth of the height in either
                    // direction. For example, a view 1200 px tall needs more than 200 px.
                    if (Math.abs(getTranslationY()) > getHeight() / 6f) {
                        if (dragListener != null) {
                            dragListener.onDragClose();
                        }
                    } else {
                        springBack();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    springBack();
                }
                break;
            default:
                break;
        }
        // Saved on every event, including down, so the pan delta of the next move is measured from
        // the last position.
        lastX = x;
        lastY = y;
        return true;
    }

    private void disallowParent(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private void moveTo(float offset) {
        setTranslationY(offset);
        reportDrag(offset);
    }

    private void reportDrag(float offset) {
        reportedDrag = offset;
        if (dragListener != null) {
            dragListener.onDrag(offset);
        }
    }

    private void springBack() {
        // Animates from the current offset to 0 over 200 ms. Each frame goes through moveTo, so
        // the listener follows the picture back.
        springBack = ValueAnimator.ofFloat(getTranslationY(), 0f);
        springBack.setDuration(200);
        springBack.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        springBack.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setTranslationY(0f);
                if (reportedDrag != 0f) {
                    reportDrag(0f);
                }
                springBack = null;
            }
        });
        springBack.start();
    }

    /** Scales the picture about its centre (1 to MAX_SCALE), keeping it over the view. */
    private void zoomTo(float target) {
        scale = Math.max(1f, Math.min(MAX_SCALE, target));
        setScaleX(scale);
        setScaleY(scale);
        if (scale == 1f) {
            setTranslationX(0f);
            setTranslationY(0f);
        } else {
            // A zero pan clamps the existing translation again to the new, possibly smaller,
            // bounds after zooming out.
            panBy(0f, 0f);
        }
    }

    /** Moves the zoomed picture; true when it stopped at a side edge. */
    private boolean panBy(float dx, float dy) {
        // A view scaled by s about its centre overhangs each side by (s - 1) * size / 2. For
        // example, a width of 1000 at scale 2.5 allows a translation from -750 to 750.
        float maxX = (scale - 1f) * getWidth() / 2f;
        float maxY = (scale - 1f) * getHeight() / 2f;
        float wantX = getTranslationX() + dx;
        float tx = Math.max(-maxX, Math.min(maxX, wantX));
        setTranslationX(tx);
        setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY() + dy)));
        // Only the horizontal clamp is reported; hitting the top or bottom bound still returns
        // false.
        return tx != wantX;
    }

    /**
     * Writes the shown picture into the public Pictures folder on a background thread, then
     * toasts the result on the main thread and reports the save of the news, if one is set.
     */
    public void saveImage() {
        final Context context = getContext().getApplicationContext();
        Drawable drawable = getDrawable();
        // Only a BitmapDrawable's bitmap can be saved. Any other drawable, or a recycled bitmap,
        // fails at once with a toast.
        final Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        if (bitmap == null || bitmap.isRecycled()) {
            CommonUtils.showToast(context, AppResources.StringRes.appara_save_failed);
            return;
        }
        // Copied to a final local so the posted runnable reports the news that was set when the
        // save began.
        final FeedCardModel model = news;
        // PNG, which keeps transparency, is chosen when the bitmap has alpha or the url contains
        // .png; otherwise the picture is saved as JPEG at quality 90.
        final boolean png = bitmap.hasAlpha() || (url != null && url.toLowerCase(java.util.Locale.ROOT).contains(".png"));
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean saved = writePicture(context, bitmap, png);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtils.showToast(context, saved ? AppResources.StringRes.appara_save_success
                                : AppResources.StringRes.appara_save_failed);
                        if (saved && model != null) {
                            DcReport.reportSave(model.getRawText(), "", model.getSourceId());
                        }
                    }
                });
            }
        }, "ZoomImageView-save").start();
    }

    private static boolean writePicture(Context context, Bitmap bitmap, boolean png) {
        String name = "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg");
        String mime = png ? "image/png" : "image/jpeg";
        Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // From Android 10 the picture goes through MediaStore. The row is inserted as pending,
        // written, then marked not pending, so the gallery shows it only once it is complete.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri uri = null;
            try {
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    throw new IOException("no MediaStore row for " + name);
                }
                OutputStream out = resolver.openOutputStream(uri);
                if (out == null) {
                    throw new IOException("no stream for " + uri);
                }
                try {
                    // A false result from compress is turned into an exception, so the catch
                    // deletes the row.
                    if (!bitmap.compress(format, 90, out)) {
                        throw new IOException("picture not encoded");
                    }
                } finally {
                    out.close();
                }
                ContentValues done = new ContentValues();
                done.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, done, null, null);
                return true;
            } catch (Exception e) {
                Logger.error("ZoomImageView, save failed", e);
                if (uri != null) {
                    try {
                        resolver.delete(uri, null, null);
                    } catch (Exception ignored) {
                        // the failed row stays pending; the system drops it
                    }
                }
                return false;
            }
        }
        // Below Android 10: a file in the public Pictures folder (WRITE_EXTERNAL_STORAGE), then
        // the media scanner adds it to the gallery.
        File file = null;
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // mkdirs is tried only when the folder is missing, and failing to create it stops the
            // save.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("no folder " + dir);
            }
            file = new File(dir, name);
            OutputStream out = new FileOutputStream(file);
            try {
                if (!bitmap.compress(format, 90, out)) {
                    throw new IOException("picture not encoded");
                }
            } finally {
                out.close();
            }
            // Scanning runs asynchronously, so success is returned once the file is written,
            // possibly before the gallery has indexed it.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{mime}, null);
            return true;
        } catch (Exception e) {
            Logger.error("ZoomImageView, save failed", e);
            // A partly written file is deleted so no broken picture stays in the folder.
            if (file != null) {
                file.delete();
            }
            return false;
        }
    }
}
