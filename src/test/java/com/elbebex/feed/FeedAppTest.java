/*
 * Tests the feed module after the app has started it. It covers the folders and prefs prepared at
 * start, the screen-off receiver that opens the lock-screen news page, and the receiver for
 * "com.elbebex.push.action.TRANSFER" broadcasts that handles red-dot pushes. A last test covers
 * the signed feed request envelope. Each broadcast is followed by idling the main looper so its
 * receiver runs before the asserts. sendTransfer wraps a message as a push for the feed module,
 * while sendTransferRaw sends any push text as it is.
 */
package com.elbebex.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.belvodor.util.PrefUtils;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.SignHelper;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.model.FeedAd;
import com.elbebex.feed.ui.task.LockScreenManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The feed module's start-up as the app runs it: WkApp (from the manifest) creates FeedApp
 * through SubAppManager, which registers the lock-screen and push receivers and prepares its
 * folders and prefs.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAppTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Lets any start-up work posted to the main thread while the app was created run before a
        // test looks at its results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends the app as the system would, so the next test's app registers its receivers anew.
     */
    @After
    public void tearDown() {
        app.onTerminate();
    }

    @Test
    public void startPreparesCaptureDirAndHongbaoPrefs() {
        assertTrue(new File(FeedRequestHelper.captureDir).isDirectory());
        SharedPreferences hongbao = app.getSharedPreferences("hongbao", Context.MODE_PRIVATE);
        // Defaults of -1 and true let these asserts tell a value written at start from one never
        // written.
        assertEquals(0, hongbao.getInt("read_progress0", -1));
        assertEquals(0, hongbao.getInt("read_progress1", -1));
        assertFalse(hongbao.getBoolean("hb_read_login_remind", true));
    }

    @Test
    public void screenOffOpensLockScreenNewsOnlyWhenTheSettingIsOn() {
        // Drops activities started earlier, so a null afterwards means this broadcast started
        // none.
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        // With the setting on, the same broadcast now starts the lock-screen activity.
        PrefUtils.setBoolean("settings_pref_lock", true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.elbebex.feed.ui.WkFeedLockScreenActivity", started.getComponent().getClassName());
        // Android requires this flag when an activity is started from outside an activity, as it
        // is from a receiver.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        LockScreenManager.getInstance().unregister(app);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Registers the receiver again so the app keeps the receivers that start-up gave it.
        LockScreenManager.getInstance().register(app);
    }

    @Test
    public void pushedRedDotIsSavedSentAndCounted() throws Exception {
        final List<Message> got = new ArrayList<Message>();
        MsgHandler handler = new MsgHandler(new int[]{158020002, 158020003}) {
            @Override
            public void handleMessage(Message msg) {
                // Copied with Message.obtain so the list holds its own instance, not one the
                // sender may reuse after handling.
                got.add(Message.obtain(msg));
            }
        };
        MsgDispatcher.addListener(handler);
        // Drains events recorded before this point, so the later takePending holds only what the
        // push adds.
        AnalyticsAgent.getInstance().takePending();
        try {
            String show = "{\"type\":\"reddot_show\",\"id\":\"5\"}";
            sendTransfer(show);
            SharedPreferences reddot = app.getSharedPreferences("reddot", Context.MODE_PRIVATE);
            // The whole push text is saved under its id, "5".
            assertEquals(show, reddot.getString("5", null));
            assertEquals(1, got.size());
            assertEquals(158020002, got.get(0).what);
            assertEquals("5", ((FeedAd) got.get(0).obj).getTabId());
            JSONArray events = AnalyticsAgent.getInstance().takePending();
            assertEquals(1, events.length());
            assertEquals("dnoodr", events.getJSONObject(0).getString("funId"));
            assertEquals("5", new JSONObject(events.getJSONObject(0).getString("ext")).getString("tabId"));

            sendTransfer("{\"type\":\"reddot_clear\",\"id\":\"5\"}");
            // A clear keeps the key with an empty string rather than removing it, so the read
            // returns "" and not the null default.
            assertEquals("", reddot.getString("5", null));
            assertEquals(2, got.size());
            assertEquals(158020003, got.get(1).what);
            // The clear message carries the id string itself, unlike the show message, which
            // carries a FeedAd.
            assertEquals("5", got.get(1).obj);
        } finally {
            // Removed in finally so that a failed assert doesn't leave the listener with
            // MsgDispatcher for later tests.
            MsgDispatcher.removeListener(handler);
        }
    }

    @Test
    public void transferForAnotherModuleIsIgnored() {
        // The funid is "other", not the "feed" that sendTransfer puts in, so the feed module
        // ignores this push and nothing is saved under "7".
        sendTransferRaw("{\"funid\":\"other\",\"msg\":\"{\\\"type\\\":\\\"reddot_show\\\",\\\"id\\\":\\\"7\\\"}\"}");
        assertNull(app.getSharedPreferences("reddot", Context.MODE_PRIVATE).getString("7", null));
    }

    @Test
    public void requestEnvelopeIsSignedOverItsFields() throws Exception {
        // The feedhost pref sets the base, and the feed URL appends /feeds.sec to it.
        PrefUtils.setString("feedhost", "http://127.0.0.1:1");
        assertEquals("http://127.0.0.1:1/feeds.sec", FeedRequestHelper.getFeedUrl());
        JSONObject appInfo = FeedRequestHelper.buildRequestParams(app);
        assertEquals("lstt", appInfo.getString("appId"));
        assertEquals(1031, appInfo.getInt("feedVer"));
        // The form carries pid, ed (the JSON passed in, as a string) and sign.
        HashMap<String, String> form = FeedRequestHelper.getSignedParams("cds001001", new JSONObject().put("appInfo", appInfo));
        assertEquals("cds001001", form.get("pid"));
        assertEquals(appInfo.toString(), new JSONObject(form.get("ed")).getJSONObject("appInfo").toString());
        // The sign is removed first because it is computed over the other form fields with the
        // device's sign key.
        String sign = form.remove("sign");
        assertEquals(SignHelper.buildSignature(form, CoreApplication.getDeviceInfo().getSignKey()), sign);
    }

    private void sendTransfer(String msg) throws Exception {
        // The message is put as a string, so the push carries it as nested JSON text under msg.
        sendTransferRaw(new JSONObject().put("funid", "feed").put("msg", msg).toString());
    }

    private void sendTransferRaw(String pushMsg) {
        Intent intent = new Intent("com.elbebex.push.action.TRANSFER");
        intent.putExtra("push_msg", pushMsg);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
