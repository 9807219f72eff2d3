/*
 * Robolectric tests of the safe screen that MainActivity shows once the saved crash counter is
 * high. Before each test the counter is stored as 3 under the crash key in the crashinfo store,
 * and only then is the activity built and the main looper drained. Each test then clicks one
 * button and checks what followed: started intents, toasts, finishing, the saved counter or a
 * process kill. The report test runs its own local HTTP server, points the datahost pref at it and
 * waits for the crash log to arrive.
 */
package com.raltarel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.belvodor.appara.PluginManager;
import com.belvodor.base.KeyValueStore;
import com.belvodor.util.PrefUtils;
import com.belvodor.util.StoreUtils;
import com.elbebex.core.CoreApplication;
import com.linksure.tt.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SafeModeTest {

    private MainActivity activity;

    /**
     * Each call opens the store again rather than keeping one instance, so the check after the
     * clear click reads through a fresh open.
     */
    private static KeyValueStore crashStore() {
        return StoreUtils.open(new File(PluginManager.getInstance().getBaseDir(), "crashinfo"));
    }

    @Before
    public void startInSafeMode() {
        KeyValueStore store = crashStore();
        // Concatenating with "" turns the crash key into the string key. The value is saved before
        // the activity is built so that its startup sees 3.
        store.putInt("" + CoreApplication.getCrashKey(), 3);
        store.save();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work that setup posted to the main looper before any test asserts on the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void clear() {
        // The record of killed processes is static, so without clearing, the kill from the
        // clear-safe-mode test would stay visible to later wasKilled checks.
        ShadowProcess.clearKilledProcesses();
    }

    @Test
    public void threeFastCrashesShowTheSafeScreenAndNoHandOff() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.safe_layout).getVisibility());
        // Null means the activity started nothing, so it did not hand off to another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitFinishes() {
        activity.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearSafeModeResetsTheCounterAndRestarts() {
        activity.findViewById(R.id.clear_safe_mode).performClick();
        // The default of -1 tells a missing key apart from a counter reset to 0.
        assertEquals(0, crashStore().getInt("" + CoreApplication.getCrashKey(), -1));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Masking leaves only these two flags to compare, so both must be set while any other
        // flags are ignored.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void clearDataOpensTheAppDetailsAndOldVersionOpensTheBrowser() {
        activity.findViewById(R.id.clear_data).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:com.linksure.tt", details.getDataString());
        assertEquals(activity.getString(R.string.app_safe_clear_guide), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.goto_old_version).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.oldversion.example/4.0", view.getDataString());
    }

    @Test
    public void reportToastsAndUploadsTheCrashLog() throws Exception {
        // The latch and the one-slot array carry the request body from the server thread back to
        // the test, since the lambda cannot assign a local.
        final CountDownLatch received = new CountDownLatch(1);
        final String[] body = new String[1];
        // Port 0 lets the system pick a free port, which is read back when the datahost pref is
        // set.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/report", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                // The body is URL-decoded so the later substring check can match plain text.
                body[0] = URLDecoder.decode(new String(in.readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
            }
            // The length of 2 matches the two bytes of "{}".
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
            received.countDown();
        });
        server.start();
        try {
            PrefUtils.setString("datahost", "http://127.0.0.1:" + server.getAddress().getPort());
            try (FileWriter out = new FileWriter(CoreApplication.getCrashLogFile())) {
                out.write("java.lang.IllegalStateException: boom");
            }
            activity.findViewById(R.id.safe_report).performClick();
            assertEquals(activity.getString(R.string.app_safe_report_ok), ShadowToast.getTextOfLatestToast());
            // The upload arrives on the server thread, so the test waits up to 10 seconds before
            // it checks the body.
            assertTrue(received.await(10, TimeUnit.SECONDS));
            assertTrue(body[0].contains("IllegalStateException: boom"));
        } finally {
            // A delay of 0 stops the server at once, and the finally block frees the port even
            // when an assert fails.
            server.stop(0);
        }
    }
}
