/*
 * Tests the rules behind the launcher's tab bar, version bookkeeping, signature check and upgrade
 * prompt. Each test changes the server's data or the app's preferences, starts the launcher or the
 * upgrade activity, and reads back tab titles, preferences, analytics events or the latest dialog.
 * Only the task-tab test changes the config after the start, fetching it again with syncConfig on
 * the same activity.
 */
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
import com.elbebex.launcher.upgrade.CheckUpgradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The rules the launcher's jobs rest on: which tabs win, the task tab's switch, the version
 * bookkeeping, the signature check and the upgrade check.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRulesTest extends LauncherTestBase {

    @Test
    public void oneBadConfigTabRejectsBTabAndTheAppsOwnTabsShow() throws Exception {
        // The task tab (id 5) without its page: bTab fails the check as a whole.
        server.data().setTab("5", "url", null);
        // The two expected titles are the app's own tabs, which show when the server's tab list is
        // dropped.
        assertEquals(Arrays.asList("首页", "视频"), tabTitles(start(new Intent(Intent.ACTION_MAIN))));
    }

    @Test
    public void taskTabNeedsTheRedPacketSwitchHereAndOnTheServer() throws Exception {
        // Both switches must be on. Here the local hongbao preference is on and the server's is
        // off, so the task tab stays out until the server's value turns true.
        PrefUtils.setBoolean("hongbao", true);
        server.data().setConfig("hongbao", false);
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        assertEquals(Arrays.asList("首页", "视频", "小视频", "我的"), tabTitles(activity));
        // The server turns it on: the next config brings the task tab.
        server.data().setConfig("hongbao", true);
        syncConfig();
        // The same activity rebuilds its bar from the fetched config, and 任务 appears before the
        // last tab.
        assertEquals(Arrays.asList("首页", "视频", "小视频", "任务", "我的"), tabTitles(activity));
    }

    @Test
    public void versionChangeIsReportedOnce() throws Exception {
        // Empties the analytics queue first, so only events sent by this start are checked below.
        AnalyticsAgent.getInstance().takePending();
        // A stored version that differs from the current version code; after the start it is
        // overwritten with the current code, so a later start finds no change to report.
        PrefUtils.setInt("old_version", 7);
        start(new Intent(Intent.ACTION_MAIN));
        assertEquals(CoreApplication.getVersionCode(), PrefUtils.getInt("old_version", 0));
        assertTrue(AnalyticsAgent.getInstance().takePending().toString().contains("versionup"));
    }

    @Test
    public void reSignedAppGetsTheBlockingTamperDialog() throws Exception {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Gives the installed package a single signature made of three arbitrary bytes, so the
        // app's signature check at start sees a different signer.
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("安全提示", shadowOf(dialog).getTitle().toString());
        // Pressing the positive button and draining the looper leaves the launcher finishing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upgradeCheckShowsTheNewerVersion() throws Exception {
        // The server's newest release for the app's channel: data.json's 1.1.0.
        Robolectric.buildActivity(CheckUpgradeActivity.class).setup();
        // The check answers later, so waitFor polls for the dialog. ProgressDialog is a subclass
        // of AlertDialog, so it is excluded to skip the waiting dialog and catch the result
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.1.0", shadowOf(dialog).getTitle().toString());
    }
}
