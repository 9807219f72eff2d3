package com.elbebex.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.util.PrefUtils;
import com.belvodor.widget.TabBarView;
import com.elbebex.core.ConfigPrefs;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.UserAccount;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.config.TestConfig;
import com.elbebex.feed.core.model.AccountInfo;
import com.elbebex.feed.core.redpacket.ExitFeedsDialog;
import com.elbebex.feed.core.redpacket.FeedsDialogManager;
import com.elbebex.launcher.brand.PluginDownloadActivity;
import com.linksure.tt.R;
import com.sun.net.httpserver.HttpServer;

import belvodor.app.TabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The launcher as the app starts it: MainActivity hands it the start intent as "mainintent".
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends LauncherTestBase {

    @Test
    public void tabBarFromServerConfig() throws Exception {
        TestConfig.set(BTAB);
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        // bTab replaces the app's own tabs, in index order; the task tab needs the red-packet feature.
        assertEquals(java.util.Arrays.asList("头条", "小视频", "我的"), tabTitles(activity));
        // The first tab is selected; its page class is not built yet, so it shows an empty page.
        assertEquals("com.elbebex.feed.ui.WkFeedFragment", activity.getCurrentTab().getTag());
        assertTrue(activity.getCurrentFragment() instanceof TabActivity.EmptyFragment);
        assertTrue(activity.getTabBarView().getChildAt(0).isSelected());
        // A click on a tab selects it.
        activity.getTabBarView().getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.elbebex.settings.ui.MineFragment", activity.getCurrentTab().getTag());
        // A new config is used on 158000014: its tabs, the shown titles kept, the current tab kept.
        TestConfig.set(BTAB.replace("{\\\"id\\\":\\\"6\\\"", "{\\\"id\\\":\\\"2\\\"").replace("小视频", "视频"));
        MsgDispatcher.dispatch(158000014);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("头条", "视频", "我的"), tabTitles(activity));
        assertEquals("com.elbebex.settings.ui.MineFragment", activity.getCurrentTab().getTag());
    }

    @Test
    public void appsOwnTabsWithoutConfigAndRuntimeTabMessages() {
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        assertEquals(java.util.Arrays.asList("首页", "视频"), tabTitles(activity));
        // 158000004 puts a count on a tab, 158000003 removes it.
        MsgDispatcher.dispatch(158000004, 5, 0, activity.getTab("com.elbebex.feed.ui.WkNativeFragment"));
        shadowOf(Looper.getMainLooper()).idle();
        TextView badge = (TextView) activity.getTabBarView().getChildAt(1).findViewById(R.id.tab_text_unread);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());
        MsgDispatcher.dispatch(158000003, 0, 0, activity.getTab("com.elbebex.feed.ui.WkNativeFragment"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("首页"), tabTitles(activity));
        // 158110002 gives a tab another page and title; the current tab shows it at once.
        com.belvodor.widget.TabItem update = new com.belvodor.widget.TabItem(activity, ProbePage.class.getName(),
                "com.elbebex.feed.ui.WkFeedFragment", null);
        update.setTitle("要闻");
        MsgDispatcher.dispatch(158110002, 0, 0, update);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("要闻"), tabTitles(activity));
        assertTrue(activity.getCurrentFragment() instanceof ProbePage);
    }

    /** A tab page that records what the tab bar tells it. */
    public static class ProbePage extends Fragment implements belvodor.app.TabListener {
        static final List<String> calls = new ArrayList<String>();

        @Override
        public void onSelected(android.content.Context context, android.os.Bundle bundle) {
            calls.add("selected " + bundle.getInt("tabId"));
        }

        @Override
        public void onUnselected(android.content.Context context, android.os.Bundle bundle) {
            calls.add("unselected");
        }

        @Override
        public void onReselected(android.content.Context context, android.os.Bundle bundle) {
            calls.add("reselected");
        }
    }

    @Test
    public void tabAddedAtRuntimeShowsItsPageAndHearsSelection() {
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        ProbePage.calls.clear();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("tabId", 7);
        com.belvodor.widget.TabItem tab = new com.belvodor.widget.TabItem(activity, ProbePage.class.getName(), "probe", args);
        tab.setTitle("探针");
        MsgDispatcher.dispatch(158000002, 1, 0, tab);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("首页", "探针", "视频"), tabTitles(activity));
        View probe = activity.getTabBarView().getChildAt(1);
        probe.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof ProbePage);
        probe.performClick();
        activity.getTabBarView().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("selected 7", "reselected", "unselected"), ProbePage.calls);
    }

    @Test
    public void splashOnFirstRunAndOnPlainStartsOnly() {
        // First run: the splash, and the launcher gives way to it.
        RuntimeEnvironment.getApplication().getSharedPreferences("config_prefs", 0).edit().clear().commit();
        MainActivityICS first = start(new Intent(Intent.ACTION_MAIN));
        assertEquals(SplashActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertFalse(ConfigPrefs.isV5First(first));
        controller.destroy();
        controller = null;
        // A plain start shows it again, over the launcher.
        MainActivityICS plain = start(new Intent(Intent.ACTION_MAIN));
        assertEquals(SplashActivity.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());
        assertFalse(plain.isFinishing());
        controller.pause().stop().destroy();
        controller = null;
        // The splash closes by itself and, with nothing below it, starts the launcher.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent().putExtra("showskip", false)).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.skip).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(SplashActivity.SHOW_MILLIS));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivityICS.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A link opens without it.
        MainActivityICS link = start(new Intent(Intent.ACTION_VIEW, Uri.parse("lstt://fav")));
        Intent next = shadowOf(link).getNextStartedActivity();
        assertEquals("wkapp://fav", next.getDataString());
        assertNull(shadowOf(link).getNextStartedActivity());
    }

    @Test
    public void deepLinksAndSdkCalls() {
        MainActivityICS activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/a.html")));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals("wifi.intent.action.BROWSER", browser.getAction());
        assertEquals("third", browser.getStringExtra("from"));
        assertEquals("https://news.example/a.html", browser.getDataString());
        // The news opens over the feed tab.
        activity.setCurrentTab("com.elbebex.feed.ui.WkNativeFragment");
        activity.onNewIntent(wrap(new Intent(Intent.ACTION_VIEW, Uri.parse("http://news.example/b.html"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.elbebex.feed.ui.WkFeedFragment", activity.getCurrentTab().getTag());
        shadowOf(activity).getNextStartedActivity();

        activity.onNewIntent(wrap(new Intent(Intent.ACTION_VIEW,
                Uri.parse("lstt://main?tab=com.elbebex.feed.ui.WkNativeFragment&channel=9"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.elbebex.feed.ui.WkNativeFragment", activity.getCurrentTab().getTag());
        assertEquals("9", activity.getCurrentTab().getArgs().getString("channel"));

        // lsttbrw: a tab by its id, a channel of the feed by message 158020102, else the browser.
        activity.setCurrentTab("com.elbebex.feed.ui.WkFeedFragment");
        activity.onNewIntent(wrap(new Intent(Intent.ACTION_VIEW, Uri.parse("lsttbrw://opentab/2"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.elbebex.feed.ui.WkNativeFragment", activity.getCurrentTab().getTag());
        final List<Object> channels = new ArrayList<Object>();
        com.belvodor.msg.MsgHandler channelListener = new com.belvodor.msg.MsgHandler(new int[]{158020102}) {
            @Override
            public void handleMessage(android.os.Message msg) {
                channels.add(msg.obj);
            }
        };
        MsgDispatcher.addListener(channelListener);
        activity.onNewIntent(wrap(new Intent(Intent.ACTION_VIEW, Uri.parse("lsttbrw://openchannel/88"))));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        MsgDispatcher.removeListener(channelListener);
        assertEquals(java.util.Arrays.asList((Object) "88"), channels);
        activity.onNewIntent(wrap(new Intent(Intent.ACTION_VIEW, Uri.parse("lsttbrw://x.example/p"))));
        assertEquals("wkb://x.example/p", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onNewIntent(wrap(new Intent(Intent.ACTION_VIEW, Uri.parse("lsttapp://com.brand.app?url=http://d/a.apk"))));
        Intent brand = shadowOf(activity).getNextStartedActivity();
        assertEquals(PluginDownloadActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("lsttapp://com.brand.app?url=http://d/a.apk", brand.getDataString());

        Intent sdk = new Intent("wifi.intent.action.SDK_CALL");
        sdk.putExtra("what", "pay");
        sdk.putExtra("appId", "A1");
        activity.onNewIntent(wrap(sdk));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals("wifi.intent.action.AUTH_PAY", pay.getAction());
        assertEquals("A1", pay.getStringExtra("appId"));
        assertTrue(activity.isFinishing());
    }

    private static Intent wrap(Intent mainIntent) {
        Intent intent = new Intent();
        intent.putExtra("mainintent", mainIntent);
        return intent;
    }

    @Test
    public void backShowsExitDialogWithTheNewsFetchedAtStart() throws Exception {
        // The feed host answers the exit-dialog news request (cds001001, channel 3333).
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feeds.sec", exchange -> {
            String form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
            byte[] answer = (form.contains("pid=cds001001") && form.contains("\"channelId\":\"3333\"")
                    ? "{\"retCd\":0,\"result\":[{\"id\":\"n1\",\"title\":\"新闻一\",\"url\":\"http://n/1\",\"template\":101},"
                    + "{\"id\":\"n2\",\"title\":\"新闻二\",\"url\":\"http://n/2\",\"template\":102},"
                    + "{\"id\":\"n3\",\"title\":\"视频\",\"template\":120}]}" : "{\"retCd\":1}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        PrefUtils.setString("feedhost", "http://127.0.0.1:" + server.getAddress().getPort());
        java.lang.reflect.Field last = com.elbebex.feed.core.report.FeedPreloader.class.getDeclaredField("sLastTime");
        last.setAccessible(true);
        last.set(null, 0L);
        File cache = new File(FeedRequestHelper.getLocalPushFile());
        cache.delete();
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        waitFor(() -> cache.length() > 100);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitFeedsDialog);
        assertTrue(dialog.isShowing());
        View feeds = dialog.findViewById(R.id.feeds_layout);
        assertNotNull(dialog.findViewById(R.id.feedsView));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.feedsView).getVisibility());
        // Two news rows (the video template is dropped) and a divider.
        assertEquals(3, ((android.view.ViewGroup) feeds).getChildCount());
        // "退出" leaves the app.
        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceExitsWhenTheExitDialogIsOff() {
        PrefUtils.setBoolean("settings_exit_dlg", false);
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        activity.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bubbleFromServerShowsOverItsTabOnce() throws Exception {
        serve("st001005", "{\"retCd\":0,\"result\":[{\"type\":\"task\",\"id\":12,\"eventId\":\"bubble_task\","
                + "\"tabIndex\":1,\"duration\":0,\"text\":\"领金币\"}]}");
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        MsgDispatcher.dispatch(158020106);
        waitFor(() -> PrefUtils.getString("fBubble_" + CoreApplication.getDeviceInfo().getUhid(), "").contains("task_12|"));
        assertFalse(PrefUtils.getBoolean("sBubble", true));
        // Opening the tab it points at removes it.
        activity.getTabBarView().getChildAt(1).performClick();
        activity.getTabBarView().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cancelledAccountIsSignedOut() throws Exception {
        serve("st001006", "{\"retCd\":0,\"result\":{\"state\":1}}");
        AccountInfo account = new AccountInfo();
        account.userId = "u1";
        account.token = "t1";
        CoreApplication.getDeviceInfo().saveAccountInfo(account);
        start(new Intent(Intent.ACTION_MAIN));
        waitFor(() -> "".equals(UserAccount.getUserId(RuntimeEnvironment.getApplication())));
        waitFor(() -> "账户已注销！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
