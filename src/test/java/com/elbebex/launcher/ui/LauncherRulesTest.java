package com.elbebex.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.belvodor.util.PrefUtils;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.config.TestConfig;
import com.elbebex.launcher.upgrade.CheckUpgradeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The rules the launcher's jobs rest on: which tabs win, the task tab's switch, the version
 * bookkeeping, the signature check and the upgrade check.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRulesTest extends LauncherTestBase {

    @Test
    public void oneBadConfigTabRejectsBTabAndTheAppsOwnTabsShow() throws Exception {
        TestConfig.set("{\"bTab\":\"[{\\\"id\\\":\\\"1\\\",\\\"index\\\":\\\"0\\\",\\\"text\\\":\\\"头条\\\",\\\"imgN\\\":\\\"n\\\",\\\"imgS\\\":\\\"s\\\"},"
                + "{\\\"id\\\":\\\"4\\\",\\\"text\\\":\\\"我的\\\",\\\"imgN\\\":\\\"n\\\",\\\"imgS\\\":\\\"s\\\"}]\"}");
        assertEquals(Arrays.asList("首页", "视频"), tabTitles(start(new Intent(Intent.ACTION_MAIN))));
    }

    @Test
    public void taskTabNeedsTheRedPacketSwitchHereAndOnTheServer() throws Exception {
        TestConfig.set(LauncherTest.BTAB.replace("{\"bTab\"", "{\"hongbao\":true,\"bTab\""));
        PrefUtils.setBoolean("hongbao", true);
        assertEquals(Arrays.asList("头条", "小视频", "我的", "任务"), tabTitles(start(new Intent(Intent.ACTION_MAIN))));
    }

    @Test
    public void versionChangeIsReportedOnce() {
        AnalyticsAgent.getInstance().takePending();
        PrefUtils.setInt("old_version", 7);
        start(new Intent(Intent.ACTION_MAIN));
        assertEquals(CoreApplication.getVersionCode(), PrefUtils.getInt("old_version", 0));
        assertTrue(AnalyticsAgent.getInstance().takePending().toString().contains("versionup"));
    }

    @Test
    public void reSignedAppGetsTheBlockingTamperDialog() {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("安全提示", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upgradeCheckShowsTheNewerVersion() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upgrade", exchange -> {
            byte[] answer = "{\"vcode\":2,\"vname\":\"2.0\",\"url\":\"http://d/tt.apk\",\"desc\":\"修复问题\"}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        PrefUtils.setString("feedapphost", "http://127.0.0.1:" + server.getAddress().getPort());
        Robolectric.buildActivity(CheckUpgradeActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 2.0", shadowOf(dialog).getTitle().toString());
    }
}
