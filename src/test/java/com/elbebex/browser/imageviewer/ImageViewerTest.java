/*
 * Drives WkImageViewerActivity under Robolectric by setting its static url list and starting it
 * with an "index" extra. The tests check the page label, saving to the gallery, drag-to-dismiss,
 * tap-to-close and finishing when there is no picture. Every test starts through open, which sets
 * the urls before building the activity, because the intent carries only the index; tearDown
 * clears the list so no urls leak into the next test. Pictures arrive asynchronously, so
 * awaitPicture and the save test pump the main looper in bounded loops while real time passes.
 * shown finds the current page the same way the save button does.
 */
package com.elbebex.browser.imageviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elbebex.browser.AppResources;
import com.elbebex.feed.detail.photo.view.WkImagePager;
import com.elbebex.feed.detail.photo.view.ZoomImageView;
import com.linksure.tt.Hosts;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The image viewer (WkImageViewerActivity): pictures from the stand-in server (/img/pic/, 120x80
 * PNGs) in a pager with the "n/N" label, saving the shown one, drag and tap to close.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {

    /**
     * Rule-managed server; picture(n) builds every url under its baseUrl, so the viewer loads from
     * it.
     */
    @Rule
    public final Hosts.StandIn standIn = new Hosts.StandIn();

    @After
    public void tearDown() {
        // The url list is static, so without clearing it a later test could start with this test's
        // urls still set.
        WkImageViewerActivity.setImageUrls(null);
    }

    private String picture(int n) {
        // For n = 2 this gives baseUrl + "/img/pic/x_2.png"; different n values give different
        // urls within one list.
        return standIn.server.baseUrl() + "/img/pic/x_" + n + ".png";
    }

    /** Starts the viewer as a caller does: the urls first, then the intent with the index. */
    private static WkImageViewerActivity open(int index, String... urls) {
        // Wrapping in an ArrayList hands the setter a growable list rather than the fixed-size
        // Arrays.asList view.
        WkImageViewerActivity.setImageUrls(new ArrayList<String>(Arrays.asList(urls)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WkImageViewerActivity.class);
        intent.putExtra("index", index);
        // setup() runs create, start and resume and lays the views out; the idle then drains
        // whatever the activity posted to the main looper before the test reads the views.
        WkImageViewerActivity activity = Robolectric.buildActivity(WkImageViewerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The page the pager shows, found as the save button finds it. */
    private static ZoomImageView shown(WkImageViewerActivity activity) {
        // Pages are matched by getIndex against getCurrentItem, not by child position, since a
        // pager's child order need not follow page order.
        WkImagePager pager = (WkImagePager) activity.findViewById(AppResources.IdRes.image_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child instanceof ZoomImageView && ((ZoomImageView) child).getIndex() == pager.getCurrentItem()) {
                return (ZoomImageView) child;
            }
        }
        // Throws rather than returning null, so a missing page fails with the wanted page number
        // in the message.
        throw new AssertionError("no page " + pager.getCurrentItem());
    }

    /** Waits for Picasso to put the server's picture into image. */
    private static void awaitPicture(ZoomImageView image) throws Exception {
        // Picasso hands its results over in batches 200 ms (of the looper's clock) apart
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            // Each round advances the looper clock by 50 ms, so four rounds span one 200 ms batch
            // gap; the 20 ms real sleep lets Picasso's worker threads progress, and 250 rounds cap
            // the wait at about 5 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Fails the test if the drawable never arrived within the bound.
        assertNotNull(image.getDrawable());
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        // downTime stays at the gesture's start while the event time is now, so a DOWN, MOVEs and
        // UP sharing one downTime form a single gesture; metaState is 0.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        // MotionEvent.obtain draws from a pool, so each event is recycled after dispatch.
        event.recycle();
    }

    private static int backgroundColor(WkImageViewerActivity activity) {
        View root = activity.findViewById(AppResources.IdRes.layout_imgViewer_root);
        // The cast expects a plain ColorDrawable background; the drag test reads its alpha to see
        // the fade.
        return ((ColorDrawable) root.getBackground()).getColor();
    }

    @Test
    public void numberFollowsThePage() throws Exception {
        // A blank url is dropped: two pictures, the second one shown first.
        WkImageViewerActivity activity = open(1, picture(1), "", picture(2));
        TextView number = (TextView) activity.findViewById(AppResources.IdRes.number);
        WkImagePager pager = (WkImagePager) activity.findViewById(AppResources.IdRes.image_pager);
        // The viewer keeps the top action bar hidden.
        assertEquals(View.GONE, activity.getActionTopBar().getVisibility());
        // Three urls with one blank give a count of 2, so the blank entry was dropped rather than
        // shown as an empty page.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The label is 1-based current over total: item 1 of 2 reads "2/2".
        assertEquals("2/2", number.getText().toString());
        assertEquals(1, shown(activity).getIndex());
        awaitPicture(shown(activity));

        // With smoothScroll false the page switches at once, so a single idle is enough for the
        // label to update.
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/2", number.getText().toString());
        assertEquals(0, shown(activity).getIndex());
        awaitPicture(shown(activity));
        // Paging must not close the viewer.
        assertFalse(activity.isFinishing());

        // the index counts the blank url too: the third url is the second picture
        WkImageViewerActivity third = open(2, picture(1), "", picture(2));
        // Index 2 against the list [p1, "", p2] lands on p2, the second real picture, so the label
        // is "2/2" and not out of range for the two-item adapter.
        assertEquals("2/2", ((TextView) third.findViewById(AppResources.IdRes.number)).getText().toString());
    }

    @Test
    public void saveWritesThePictureToTheGallery() throws Exception {
        // The shown page's picture is awaited before clicking save, so there is a picture to
        // write.
        WkImageViewerActivity activity = open(0, picture(1), picture(2));
        awaitPicture(shown(activity));
        // The resolver's first new row is .../images/media/1; its file is caught here.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ShadowContentResolver shadowResolver = shadowOf(resolver);
        shadowResolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // Registering the stream on exactly that uri routes an output stream opened on the
        // inserted row into file, which the PNG checks read below.
        shadowResolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), file);

        activity.findViewById(AppResources.IdRes.save).performClick();
        // Written on a background thread, the toast comes back on the main thread.
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
            // The sleep gives the writer thread real time and each idle runs the toast it posted
            // back; 250 rounds bound the wait to about 5 s.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A failure toast, or no toast at all, fails here.
        assertEquals(activity.getString(AppResources.StringRes.appara_save_success), ShadowToast.getTextOfLatestToast());

        ContentValues row = null;
        for (ShadowContentResolver.InsertStatement insert : shadowResolver.getInsertStatements()) {
            // Only inserts into the external images uri count; if there are several, the last one
            // is kept.
            if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(insert.getUri())) {
                row = insert.getContentValues();
            }
        }
        assertNotNull(row);
        // The row must target the Pictures directory by relative path, with a PNG MIME type and a
        // .png name.
        assertEquals(Environment.DIRECTORY_PICTURES, row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/png", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".png"));

        // A PNG of the server's picture: signature, then IHDR with 120 x 80.
        byte[] png = file.toByteArray();
        // At least 24 bytes are needed for the reads that end at offset 23.
        assertTrue(png.length > 24);
        // The PNG signature starts with 0x89 and then ASCII "PNG"; bytes 8 to 11 hold the IHDR
        // length, so the chunk type sits at 12 and width and height follow as big-endian ints at
        // 16 and 20.
        assertEquals((byte) 0x89, png[0]);
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
        assertEquals("IHDR", new String(png, 12, 4, "US-ASCII"));
        assertEquals(120, readInt(png, 16));
        assertEquals(80, readInt(png, 20));
    }

    private static int readInt(byte[] bytes, int at) {
        // Big-endian read; masking each byte with 0xff stops negative bytes from sign-extending,
        // so bytes 00 00 00 78 give 0x78 = 120.
        return (bytes[at] & 0xff) << 24 | (bytes[at + 1] & 0xff) << 16 | (bytes[at + 2] & 0xff) << 8 | (bytes[at + 3] & 0xff);
    }

    @Test
    public void shortDragSpringsBackLongDragCloses() throws Exception {
        WkImageViewerActivity activity = open(0, picture(1));
        ZoomImageView image = shown(activity);
        int height = image.getHeight();
        // A zero height would make every drag distance below zero, so layout must have happened in
        // open.
        assertTrue(height > 0);
        float x = image.getWidth() / 2f;
        float y = height / 2f;

        // A twelfth of the height: the picture follows and the black fades, then springs back.
        long down = SystemClock.uptimeMillis();
        touch(image, down, MotionEvent.ACTION_DOWN, x, y);
        touch(image, down, MotionEvent.ACTION_MOVE, x, y + height / 12f);
        // The image follows the finger one to one, within half a pixel.
        assertEquals(height / 12f, image.getTranslationY(), 0.5f);
        // Alpha below 255 shows the black background fading while dragging.
        assertTrue(Color.alpha(backgroundColor(activity)) < 255);
        touch(image, down, MotionEvent.ACTION_UP, x, y + height / 12f);
        // 500 ms of looper time lets the spring-back animation finish before translation and
        // colour are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, image.getTranslationY(), 0.01f);
        assertEquals(Color.BLACK, backgroundColor(activity));
        assertFalse(activity.isFinishing());

        // A third of the height: letting go closes the viewer.
        down = SystemClock.uptimeMillis();
        touch(image, down, MotionEvent.ACTION_DOWN, x, y);
        // The drag goes in two steps, to a sixth and then a third of the height; closing here
        // while a twelfth sprang back puts the close threshold between those two distances.
        touch(image, down, MotionEvent.ACTION_MOVE, x, y + height / 6f);
        touch(image, down, MotionEvent.ACTION_MOVE, x, y + height / 3f);
        touch(image, down, MotionEvent.ACTION_UP, x, y + height / 3f);
        // Checked right after UP with no looper idle, so finish is called during the UP dispatch
        // itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapCloses() throws Exception {
        WkImageViewerActivity activity = open(0, picture(1), picture(2));
        ZoomImageView image = shown(activity);
        long down = SystemClock.uptimeMillis();
        // DOWN and UP at the same point with no movement make a tap.
        touch(image, down, MotionEvent.ACTION_DOWN, 50, 50);
        touch(image, down, MotionEvent.ACTION_UP, 50, 50);
        // Right after UP the viewer is still open, because the tap is not yet confirmed as single.
        assertFalse(activity.isFinishing());
        // A single tap is confirmed once no second tap came within the double-tap time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Once the wait has passed, the confirmed single tap has closed the viewer.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPicturesItFinishesAtOnce() {
        WkImageViewerActivity.setImageUrls(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WkImageViewerActivity.class);
        // create() alone is enough, because the empty case must already be finishing after
        // onCreate.
        assertTrue(Robolectric.buildActivity(WkImageViewerActivity.class, intent).create().get().isFinishing());

        // An empty string and null both count as blank, which leaves no picture at all.
        WkImageViewerActivity.setImageUrls(new ArrayList<String>(Arrays.asList("", null)));
        assertTrue(Robolectric.buildActivity(WkImageViewerActivity.class, intent).create().get().isFinishing());
    }
}
