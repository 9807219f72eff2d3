/*
 * Tests the message service's badge ticker and the keep-alive daemon's start. Before each test the
 * service's static launchCount is reset by reflection, so every test acts as a new process, and a
 * listener for message 158000030 collects each badge count into counts. After each test the
 * listener is removed, and any service built by runStartedService is destroyed. A test first makes
 * the app start MsgService, then runStartedService finds that start among the recorded ones and
 * runs it, and only then are the scheduled alarms and collected counts checked.
 */
package com.elbebex.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.belvodor.util.PrefUtils;
import com.jaltabex.seckl.KeepAliveConfig;
import com.jaltabex.seckl.KeepAliveManager;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.zennora.news.service.MsgService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * What keeps the app going: the message service's badge ticker (BadgeManager: an alarm, message
 * 158000030 with the count) and the keep-alive daemon the launcher starts (DaemonStarter). The
 * host's part: a service the app starts is run here (Robolectric records the start), in a new
 * process (the service counts its starts per process).
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest extends LauncherTestBase {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's alarm service, used to peek at and fire the alarms the ticker
     * sets.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final List<Integer> counts = new ArrayList<Integer>();
    /**
     * Hears only 158000030 and records arg1, the badge count sent with it. JUnit builds a new test
     * instance for each test, so counts starts empty every time.
     */
    private final MsgHandler countListener = new MsgHandler(new int[]{158000030}) {
        @Override
        public void handleMessage(Message msg) {
            counts.add(msg.arg1);
        }
    };
    /**
     * Set by runStartedService and destroyed in endService; it stays null in tests that never run
     * the service.
     */
    private ServiceController<MsgService> service;

    @Before
    public void newProcess() throws Exception {
        // launchCount is static and would keep its value from earlier tests; zeroing it makes the
        // next start count as the first in this process.
        Field launchCount = MsgService.class.getDeclaredField("launchCount");
        launchCount.setAccessible(true);
        launchCount.setInt(null, 0);
        MsgDispatcher.addListener(countListener);
    }

    @After
    public void endService() {
        MsgDispatcher.removeListener(countListener);
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void pushStartsTheServiceAndItsBadgeTickerCountsToTheCap() throws Exception {
        // badgeMax 4 is the cap the ticker must stop at; syncConfig brings it into the app before
        // the push arrives.
        server.data().setConfig("badgeMax", 4);
        syncConfig();
        MiPushMessage message = new MiPushMessage();
        message.setContent("{\"funid\":\"other\"}");
        message.setPassThrough(1);
        // The pass-through message is sent as the broadcast the push library receives; the app is
        // then expected to have started MsgService with source push.
        Intent push = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName());
        app.sendBroadcast(push.putExtra("key_message", message));
        shadowOf(Looper.getMainLooper()).idle();
        runStartedService("push");
        // The first start outside the app's screens: the count goes up at once (1 to 3) and the
        // alarm ticks again in 30 minutes.
        assertEquals(1, counts.size());
        assertTrue(counts.get(0) >= 1 && counts.get(0) <= 3);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // Robolectric's clock does not move while the looper is only idled, so the service's
        // elapsedRealtime is still the current one; 1800000 ms is 30 minutes.
        assertEquals(SystemClock.elapsedRealtime() + 1800000, alarm.getTriggerAtMs());
        assertEquals("wifi.intent.action.BADGE", shadowOf(alarm.operation).getSavedIntent().getAction());
        // Each tick raises it until the cap, where the alarm stops.
        while (alarms.peekNextScheduledAlarm() != null && counts.size() < 5) {
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, (int) counts.get(counts.size() - 1));
        assertNull(alarms.peekNextScheduledAlarm());
        // The count is also stored in preferences under badgeCnt, matching the last value sent.
        assertEquals(4, PrefUtils.getInt("badgeCnt", 0));
    }

    @Test
    public void launchersOwnStartLeavesTheTickerToItsMessages() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        // A start from the launcher carries source mainui and, unlike the push start, leaves no
        // alarm set.
        runStartedService("mainui");
        assertNull(alarms.peekNextScheduledAlarm());
        // 158000013 resets the count and starts the ticker, 158000012 resets it and stops it.
        MsgDispatcher.dispatch(158000013, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(alarms.peekNextScheduledAlarm());
        MsgDispatcher.dispatch(158000012, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(alarms.peekNextScheduledAlarm());
        // The default of -1 makes this fail if badgeCnt was never written, so reading 0 shows the
        // reset stored it.
        assertEquals(0, PrefUtils.getInt("badgeCnt", -1));
    }

    @Test
    public void launcherOpenedFromTheHomeScreenStartsTheDaemon() throws Exception {
        // KeepAliveManager keeps the config it started with in the static sConfig; clearing it
        // first shows whether this test's start set it.
        Field config = KeepAliveManager.class.getDeclaredField("sConfig");
        config.setAccessible(true);
        config.set(null, null);
        // Opened by an lstt link, the launcher leaves sConfig null; only the plain ACTION_MAIN
        // start below sets it.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("lstt://app")));
        assertNull(config.get(null));
        // The first launcher is torn down and controller cleared so that start can build a second
        // one.
        controller.pause().stop().destroy();
        controller = null;
        start(new Intent(Intent.ACTION_MAIN));
        KeepAliveConfig started = (KeepAliveConfig) config.get(null);
        assertEquals("com.linksure.tt", started.packageName);
        assertEquals(":service", started.processName);
        assertEquals(10, started.minInterval);
        assertEquals(20, started.maxInterval);
    }

    /**
     * Runs the message service the app started last, which must come with this source.
     */
    private void runStartedService(String source) {
        // Takes started services from Robolectric's queue in start order, skipping those for other
        // classes until a MsgService start is found.
        Intent intent = shadowOf(app).getNextStartedService();
        while (intent != null && !MsgService.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedService();
        }
        assertEquals(source, intent.getStringExtra("source"));
        // startCommand(0, 1) passes no flags and start id 1; the looper is then drained so work
        // the service posts has run before the assertions.
        service = Robolectric.buildService(MsgService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
