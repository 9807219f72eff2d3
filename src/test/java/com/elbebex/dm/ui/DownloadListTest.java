package com.elbebex.dm.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.providers.downloads.DownloadProvider;
import com.elbebex.core.model.Downloads;
import com.elbebex.res.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The downloads list (wkapp://downloadui) over the device's download provider (its stand-in,
 * registered as the host does): the rows not done, pause and resume, the mobile-data confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadListTest {
    private ContentResolver resolver;

    @Before
    public void setUp() {
        // Registering the provider before any insert makes Downloads.CONTENT_URI resolve to it in
        // this test's app.
        Robolectric.setupContentProvider(DownloadProvider.class, "downloads");
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Adds a row at status 192 with 500 of 2000 bytes and one at 200 with all 1000 bytes; only
        // the first appears in the list.
        add("天气预报", 192, 2000, 500);
        add("小游戏", 200, 1000, 1000);
    }

    private long add(String title, int status, long total, long current) {
        ContentValues row = new ContentValues();
        row.put("title", title);
        row.put("status", status);
        row.put("total_bytes", total);
        row.put("current_bytes", current);
        // The new row's id is the last path segment of the URI that insert returns.
        return Long.parseLong(resolver.insert(Downloads.CONTENT_URI, row).getLastPathSegment());
    }

    private int status(String title) {
        Cursor cursor = resolver.query(Downloads.CONTENT_URI, null, "title = ?", new String[]{title}, null);
        // Reads the first row with the given title; the titles added in setUp differ, so each
        // matches one row.
        cursor.moveToFirst();
        int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        cursor.close();
        return status;
    }

    private static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The tests choose Wi-Fi or mobile here; on mobile, resuming goes through a confirm dialog
        // first.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** More settings' downloads entry, as the app sends it. */
    private static ListView open() {
        // setPackage limits resolution to this app, and the assert proves the manifest maps the
        // wkapp URI to DownloadActivity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("wkapp://downloadui"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(DownloadActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
        return (ListView) activity.findViewById(android.R.id.list);
    }

    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new row on each call, so the test calls
        // this again to see a row's text after a change.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void aRowPausesAndResumes() throws Exception {
        network(ConnectivityManager.TYPE_WIFI);
        ListView list = open();
        assertEquals(1, list.getAdapter().getCount());
        View row = row(list, 0);
        assertEquals("天气预报", ((TextView) row.findViewById(R.id.dm_app_name)).getText().toString());
        // 500 of 2000 bytes shows as 25%.
        assertEquals("25%", ((TextView) row.findViewById(R.id.dm_down_speed)).getText().toString());
        row.findViewById(R.id.dm_btn_swch).performClick();
        // Runs the main-looper work the click posted before the provider is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(193, status("天气预报"));
        // Gives the list real time to pick up the changed status before a fresh row is built.
        Thread.sleep(600);
        row = row(list, 0);
        assertEquals("已暂停", ((TextView) row.findViewById(R.id.dm_down_size)).getText().toString());
        row.findViewById(R.id.dm_btn_swch).performClick();
        // No looper idling here: right after the second click, the provider already holds 192
        // again.
        assertEquals(192, status("天气预报"));
    }

    @Test
    public void onMobileDataResumingAsksFirst() throws Exception {
        network(ConnectivityManager.TYPE_MOBILE);
        ContentValues paused = new ContentValues();
        paused.put("status", 193);
        resolver.update(Downloads.CONTENT_URI, paused, "title = ?", new String[]{"天气预报"});
        ListView list = open();
        row(list, 0).findViewById(R.id.dm_btn_swch).performClick();
        // On mobile data the click alone leaves the row at 193 until the dialog's positive button
        // is pressed; the confirmed resume then sets 190, not the 192 that the Wi-Fi resume gives.
        assertEquals(193, status("天气预报"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(190, status("天气预报"));
    }
}
