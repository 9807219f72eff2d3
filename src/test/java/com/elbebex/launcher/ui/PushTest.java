package com.elbebex.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elbebex.push.TransferNotification;
import com.linksure.tt.R;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * Push as the Xiaomi push SDK delivers it: its service's broadcast reaches the manifest's
 * XiaoMiMessageReceiver, which hands the message to the app's push handling (news pushes as
 * TransferNotification's notifications, module messages as the TRANSFER broadcast).
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends LauncherTestBase {

    private final NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void newsPushNotifiesAndItsClickOpensTheArticleFromTheLauncher() throws Exception {
        String url = server.baseUrl() + "/article/n001.html?newsId=n001";
        deliver(new JSONObject().put("id", "p1").put("title", "地铁新线开通").put("content", "早高峰客流平稳")
                .put("newsUrl", url).put("images", new JSONArray().put(server.baseUrl() + "/img/pic/n001_1.png")));
        // Picasso holds what it loads into weakly: the picture still comes after a collection.
        System.gc();
        Notification notification = awaitNotification("地铁新线开通");
        Intent click = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("news.intent.action.BROWSER", click.getAction());

        // The click goes to the welcome screen (news.intent.action.BROWSER), which hands it to the
        // launcher: the push counts as opened and its article opens.
        assertEquals("com.raltarel.app.MainActivity", RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(click, 0).activityInfo.name);
        MainActivityICS launcher = start(click);
        assertTrue(TransferNotification.clickIds.contains("p1"));
        Intent article = shadowOf(launcher).getNextStartedActivity();
        assertEquals("wifi.intent.action.BROWSER", article.getAction());
        assertEquals(url, article.getDataString());
    }

    @Test
    public void redDotPushBadgesItsTabUntilCleared() throws Exception {
        MainActivityICS launcher = start(new Intent(Intent.ACTION_MAIN));
        View videoTab = launcher.getTabBarView().getChildAt(1);
        assertEquals(View.GONE, videoTab.findViewById(R.id.tab_text_unread_dot).getVisibility());
        deliver(new JSONObject().put("funid", "feed").put("msg", "{\"type\":\"reddot_show\",\"id\":\"2\"}"));
        assertEquals(View.VISIBLE, videoTab.findViewById(R.id.tab_text_unread_dot).getVisibility());
        assertEquals(View.GONE, launcher.getTabBarView().getChildAt(0).findViewById(R.id.tab_text_unread_dot).getVisibility());
        deliver(new JSONObject().put("funid", "feed").put("msg", "{\"type\":\"reddot_clear\",\"id\":\"2\"}"));
        assertEquals(View.GONE, videoTab.findViewById(R.id.tab_text_unread_dot).getVisibility());
    }

    @Test
    public void redDotPushedBeforeTheLauncherRunsShowsWhenItStarts() throws Exception {
        deliver(new JSONObject().put("funid", "feed").put("msg", "{\"type\":\"reddot_show\",\"id\":\"2\"}"));
        MainActivityICS launcher = start(new Intent(Intent.ACTION_MAIN));
        assertEquals(View.VISIBLE, launcher.getTabBarView().getChildAt(1)
                .findViewById(R.id.tab_text_unread_dot).getVisibility());
    }

    @Test
    public void rollingPushCyclesItsEntriesUntilDismissed() throws Exception {
        String pic = server.baseUrl() + "/img/pic/n001_1.png";
        deliver(new JSONObject().put("id", "p2").put("titles", new JSONArray().put("一").put("二"))
                .put("content", "内容").put("newsUrl", server.baseUrl() + "/article/n001.html?newsId=n001")
                .put("images", new JSONArray().put(pic).put(pic)));
        // 60 steps, one a second: index 60 % 2, then 59 % 2.
        awaitNotification("一");
        // Dismissed (its delete intent): the next step cancels it.
        awaitNotification("二").deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(TransferNotification.clickIds.contains("p2"));
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        assertFalse(TransferNotification.isRegistCancel);
    }

    @Test
    public void tappedNotificationMessageOpensItsNewsThroughTheWelcomeScreen() throws Exception {
        String url = server.baseUrl() + "/article/n001.html?newsId=n001";
        deliver(new JSONObject().put("id", "p3").put("title", "地铁新线开通").put("newsUrl", url), 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("news.intent.action.BROWSER", started.getAction());
        assertEquals(url, started.getDataString());
        assertEquals("com.raltarel.app.MainActivity", RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(started, 0).activityInfo.name);
    }

    /**
     * The shown notification once it has this title (Picasso hands its pictures over in batches
     * 200 ms of the looper's clock apart).
     */
    private Notification awaitNotification(String title) throws Exception {
        for (int i = 0; i < 250; i++) {
            List<Notification> shown = shadowOf(nm).getAllNotifications();
            if (shown.size() == 1 && title.equals(String.valueOf(shown.get(0).tickerText))) {
                return shown.get(0);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        throw new AssertionError("no notification " + title);
    }

    /**
     * The Xiaomi SDK's service hands a message to the app's receiver: pass-through (1), or a
     * notification of its own that the user tapped (0).
     */
    private static void deliver(JSONObject content) {
        deliver(content, 1);
    }

    private static void deliver(JSONObject content, int passThrough) {
        MiPushMessage message = new MiPushMessage();
        message.setContent(content.toString());
        message.setPassThrough(passThrough);
        Intent intent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE");
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra("key_message", message);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
