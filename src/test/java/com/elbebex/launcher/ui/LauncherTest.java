/*
 * Exercises the launcher activity against the test server. It covers the tab bar built from the
 * server config and from runtime messages, the splash screen, deep links and SDK calls passed in
 * through onNewIntent, the back key's exit dialog and double-press exit, the tab bubble, and
 * signing out a cancelled account. Tests start the launcher through the base class and drive it by
 * clicks, messages dispatched with MsgDispatcher and new intents. The main looper is drained after
 * each step so posted work has run before the asserts. ProbePage is a test fragment that records
 * the tab-listener calls it gets in a static list.
 */
package com.elbebex.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.util.PrefUtils;
import com.elbebex.core.ConfigPrefs;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.UserAccount;
import com.elbebex.core.model.BubbleInfo;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.model.AccountInfo;
import com.elbebex.feed.core.redpacket.ExitFeedsDialog;
import com.elbebex.feed.core.util.TabBubble;
import com.elbebex.launcher.brand.PluginDownloadActivity;
import com.linksure.tt.R;

import belvodor.app.TabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The launcher as the app starts it (MainActivity hands it the start intent as "mainintent"), with
 * the config and answers of the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends LauncherTestBase {

    @Test
    public void tabBarFromServerConfig() throws Exception {
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        // The server's bTab replaces the app's own tabs, in index order: its hidden tab (关注) is
        // not served, and the task tab needs the red-packet switch here too.
        assertEquals(Arrays.asList("首页", "视频", "小视频", "我的"), tabTitles(activity));
        // The first tab is selected: the news feed.
        assertEquals("com.elbebex.feed.ui.WkFeedFragment", activity.getCurrentTab().getTag());
        // For tabs built from config, getCurrentTab's tag is the fragment class name; the fragment
        // instance is checked separately here.
        assertTrue(activity.getCurrentFragment() instanceof com.elbebex.feed.ui.WkFeedFragment);
        assertTrue(activity.getTabBarView().getChildAt(0).isSelected());
        // A click on a tab selects it.
        activity.getTabBarView().getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.elbebex.settings.ui.MineFragment", activity.getCurrentTab().getTag());
        // A new config on the server is used when it arrives (158000014): its tabs, the shown
        // titles kept, the current tab kept.
        server.data().setTab("1", "text", "头条");
        server.data().setTab("6", "show", false);
        syncConfig();
        assertEquals(Arrays.asList("首页", "视频", "我的"), tabTitles(activity));
        assertEquals("com.elbebex.settings.ui.MineFragment", activity.getCurrentTab().getTag());
    }

    @Test
    public void appsOwnTabsWithoutConfigAndRuntimeTabMessages() throws Exception {
        // Removes the server's tab list so the launcher builds only its own two tabs.
        noConfigTabs();
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        assertEquals(Arrays.asList("首页", "视频"), tabTitles(activity));
        // 158000004 puts a count on a tab, 158000003 removes it.
        MsgDispatcher.dispatch(158000004, 5, 0, activity.getTab("com.elbebex.feed.ui.WkNativeFragment"));
        shadowOf(Looper.getMainLooper()).idle();
        // The badge is the tab_text_unread view inside the second bar item.
        TextView badge = (TextView) activity.getTabBarView().getChildAt(1).findViewById(R.id.tab_text_unread);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());
        // After this message the whole tab is gone from the bar, not only its badge, leaving just
        // 首页.
        MsgDispatcher.dispatch(158000003, 0, 0, activity.getTab("com.elbebex.feed.ui.WkNativeFragment"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("首页"), tabTitles(activity));
        // 158110002 gives a tab another page and title; the current tab shows it at once.
        com.belvodor.widget.TabItem update = new com.belvodor.widget.TabItem(activity, ProbePage.class.getName(),
                "com.elbebex.feed.ui.WkFeedFragment", null);
        update.setTitle("要闻");
        MsgDispatcher.dispatch(158110002, 0, 0, update);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("要闻"), tabTitles(activity));
        // The current tab's page is swapped for the new class at once, with no click needed.
        assertTrue(activity.getCurrentFragment() instanceof ProbePage);
    }

    /** A tab page that records what the tab bar tells it. */
    public static class ProbePage extends Fragment implements belvodor.app.TabListener {
        /**
         * Static, so the instance the launcher creates and the test share one list; tests clear it
         * before use.
         */
        static final List<String> calls = new ArrayList<String>();

        @Override
        public void onSelected(android.content.Context context, android.os.Bundle bundle) {
            // The bundle carries the args the tab item was built with, so a tab made with tabId 7
            // records selected 7.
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
    public void tabAddedAtRuntimeShowsItsPageAndHearsSelection() throws Exception {
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        // The list is static and may hold calls from earlier tests, so it is cleared first.
        ProbePage.calls.clear();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("tabId", 7);
        com.belvodor.widget.TabItem tab = new com.belvodor.widget.TabItem(activity, ProbePage.class.getName(), "probe", args);
        tab.setTitle("探针");
        // arg1 is the insert position: 1 places the probe second, after 首页.
        MsgDispatcher.dispatch(158000002, 1, 0, tab);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("首页", "探针", "视频", "小视频", "我的"), tabTitles(activity));
        View probe = activity.getTabBarView().getChildAt(1);
        probe.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof ProbePage);
        // A second click on the selected tab counts as reselection, and clicking child 0 then
        // unselects the probe, which gives the three calls in that order.
        probe.performClick();
        activity.getTabBarView().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("selected 7", "reselected", "unselected"), ProbePage.calls);
    }

    @Test
    public void splashOnFirstRunAndOnPlainStartsOnly() throws Exception {
        // First run: the splash, and the launcher gives way to it.
        RuntimeEnvironment.getApplication().getSharedPreferences("config_prefs", 0).edit().clear().commit();
        MainActivityICS first = start(new Intent(Intent.ACTION_MAIN));
        assertEquals(SplashActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertFalse(ConfigPrefs.isV5First(first));
        // controller is cleared after destroy so that start builds a new launcher.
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
        Intent launcher = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityICS.class.getName(), launcher.getComponent().getClassName());
        // that launcher shows no second splash
        controller = Robolectric.buildActivity(MainActivityICS.class, launcher).setup();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.pause().stop().destroy();
        controller = null;
        // A link opens without it.
        MainActivityICS link = start(new Intent(Intent.ACTION_VIEW, Uri.parse("lstt://fav")));
        Intent next = shadowOf(link).getNextStartedActivity();
        assertEquals("wkapp://fav", next.getDataString());
        assertNull(shadowOf(link).getNextStartedActivity());
    }

    @Test
    public void deepLinksAndSdkCalls() throws Exception {
        // An http or https link is handed to the in-app browser action, with from set to third and
        // the url as data.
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

        // The tab query value picks the tab by class name, and the remaining query values reach
        // that tab's args, so channel arrives as the string 9.
        activity.onNewIntent(wrap(new Intent(Intent.ACTION_VIEW,
                Uri.parse("lstt://main?tab=com.elbebex.feed.ui.WkNativeFragment&channel=9"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.elbebex.feed.ui.WkNativeFragment", activity.getCurrentTab().getTag());
        assertEquals("9", activity.getCurrentTab().getArgs().getString("channel"));

        // lsttbrw: a tab by its id, a channel of the feed by message 158020102, else the browser.
        activity.setCurrentTab("com.elbebex.feed.ui.WkFeedFragment");
        // opentab/2 selects the tab with id 2, which is WkNativeFragment in this config.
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
        // Idling 500 ms lets any delayed dispatch of 158020102 run; the listener is removed right
        // after so it does not outlive the test.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        MsgDispatcher.removeListener(channelListener);
        assertEquals(Arrays.asList((Object) "88"), channels);
        activity.onNewIntent(wrap(new Intent(Intent.ACTION_VIEW, Uri.parse("lsttbrw://x.example/p"))));
        // Any other lsttbrw host is rewritten to the wkb scheme with the same host and path.
        assertEquals("wkb://x.example/p", shadowOf(activity).getNextStartedActivity().getDataString());

        // lsttapp links go to PluginDownloadActivity with the link unchanged as data.
        activity.onNewIntent(wrap(new Intent(Intent.ACTION_VIEW, Uri.parse("lsttapp://com.brand.app?url=http://d/a.apk"))));
        Intent brand = shadowOf(activity).getNextStartedActivity();
        assertEquals(PluginDownloadActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("lsttapp://com.brand.app?url=http://d/a.apk", brand.getDataString());

        // An SDK call with what=pay is forwarded as AUTH_PAY carrying the appId, and the launcher
        // finishes after passing it on.
        Intent sdk = new Intent("wifi.intent.action.SDK_CALL");
        sdk.putExtra("what", "pay");
        sdk.putExtra("appId", "A1");
        activity.onNewIntent(wrap(sdk));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals("wifi.intent.action.AUTH_PAY", pay.getAction());
        assertEquals("A1", pay.getStringExtra("appId"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds the outer intent that onNewIntent receives, with the intent to act on under the
     * mainintent extra.
     */
    private static Intent wrap(Intent mainIntent) {
        Intent intent = new Intent();
        intent.putExtra("mainintent", mainIntent);
        return intent;
    }

    @Test
    public void backShowsExitDialogWithTheNewsFetchedAtStart() throws Exception {
        // The exit dialog's news: the server's page of channel 3333 (cds001001), here with a
        // video on top, which the dialog leaves out.
        Map<String, Object> video = new LinkedHashMap<String, Object>();
        // A video in channel 3333 stamped with the current time, so it is the newest item, which
        // the dialog must still leave out.
        video.put("id", "v3333");
        video.put("channel", "3333");
        video.put("title", "热点视频");
        video.put("time", System.currentTimeMillis());
        server.data().add("videos", video);
        // Zeroing FeedPreloader's static sLastTime means a run in an earlier test does not count
        // as recent, so this start fetches the news again.
        java.lang.reflect.Field last = com.elbebex.feed.core.report.FeedPreloader.class.getDeclaredField("sLastTime");
        last.setAccessible(true);
        last.set(null, 0L);
        // With the local push file deleted, the length check below only passes once this start has
        // written it.
        File cache = new File(FeedRequestHelper.getLocalPushFile());
        cache.delete();
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        // More than 100 bytes in the file is taken as the fetched news having been saved.
        waitFor(() -> cache.length() > 100);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitFeedsDialog);
        assertTrue(dialog.isShowing());
        ViewGroup feeds = (ViewGroup) dialog.findViewById(R.id.feeds_layout);
        assertNotNull(dialog.findViewById(R.id.feedsView));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.feedsView).getVisibility());
        // At most three news a time, the newest first, the video left out: three rows, two dividers.
        assertEquals(5, feeds.getChildCount());
        List<String> texts = texts(feeds, new ArrayList<String>());
        assertTrue(texts.toString(), texts.contains("今日热点：全国多地迎来降温"));
        assertFalse(texts.contains("热点视频"));
        // "退出" leaves the app.
        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Gathers the text of every TextView under the view, depth first in child order, into the
     * given list and returns that list.
     */
    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // The instanceof check in the loop condition ends the loop at once for a view that is not
        // a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    @Test
    public void backTwiceExitsWhenTheExitDialogIsOff() throws Exception {
        // With exitTip off, the first back press only shows a toast and the second finishes the
        // activity.
        server.data().setConfig("exitTip", false);
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        activity.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bubbleFromServerShowsOverItsTabOnceConfigArrives() throws Exception {
        // The launcher opens before the config has come: the app's own tabs, no 我的 tab.
        MainActivityICS activity = open(new Intent(Intent.ACTION_MAIN));
        assertEquals(Arrays.asList("首页", "视频"), tabTitles(activity));
        // The config arrives: the new tabs, then the server's bubbles for them (a guest's: 登录领金币 over 我的).
        syncConfig();
        waitFor(() -> TabBubble.getShownBubble() != null);
        BubbleInfo bubble = TabBubble.getShownBubble();
        assertEquals("登录领金币", bubble.getText());
        // The bubble's index is 4, while the 我的 tab it points at is bar child 3 in the click
        // below.
        assertEquals(4, bubble.getTabIndex());
        // The shown bubble is recorded under fBubble_ plus the device's uhid, and sBubble is
        // stored as false.
        assertEquals("login_3|", PrefUtils.getString("fBubble_" + CoreApplication.getDeviceInfo().getUhid(), ""));
        assertFalse(PrefUtils.getBoolean("sBubble", true));
        // Opening the tab it points at removes it.
        activity.getTabBarView().getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(TabBubble.getShownBubble());
    }

    @Test
    public void cancelledAccountIsSignedOut() throws Exception {
        // data.json's user u1003 has cancelled the account.
        AccountInfo account = new AccountInfo();
        // The saved account is checked with the server after the start; data.json marks u1003 as
        // cancelled, so the user id should become empty and a toast should appear.
        account.userId = "u1003";
        account.token = "tk-u1003";
        CoreApplication.getDeviceInfo().saveAccountInfo(account);
        start(new Intent(Intent.ACTION_MAIN));
        // Both results are polled, since they appear only after the server answers.
        waitFor(() -> "".equals(UserAccount.getUserId(RuntimeEnvironment.getApplication())));
        waitFor(() -> "账户已注销！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
