/*
 * Checks the news feed tab of MainActivityICS end to end: its channels and first cards, a refresh
 * on re-tap, the daily auto sign-in and its reward dialog, the hourly coin widget, the red-packet
 * and invite entries, the push guide, ad and operational popups, two experiment-driven features
 * and the Mine tab's unread badge. Each test seeds preferences, account info or server data first,
 * because the launcher reads them while starting. It then waits on asynchronous loads and idles
 * the main looper before asserting. channelNames, currentPage and find dig the tab label, the
 * shown pager page and the first view of a given class out of the fragment's views. Tests that
 * restart the launcher destroy the base class's controller and clear it before calling open.
 */
package com.elbebex.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvodor.util.PrefUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.autoSign.SignRewardDialog;
import com.elbebex.feed.core.model.AccountInfo;
import com.elbebex.feed.core.config.abtest.AbTestManager;
import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.core.model.FeedPagerAdapter;
import com.elbebex.feed.guide.GuideDialog;
import com.elbebex.feed.redpacket.RedPacketDialog;
import com.elbebex.feed.core.report.FeedLoader;
import com.elbebex.feed.ui.AutoPlayRemindDialog;
import com.elbebex.feed.ui.PopAdDialog;
import com.elbebex.feed.ui.WkFeedListView;
import com.elbebex.feed.ui.item.FeedBigPicItemView;
import com.elbebex.feed.ui.WkFeedFragment;
import com.elbebex.feed.ui.WkFeedNewsViewPager;
import com.elbebex.feed.ui.WkFeedPage;
import com.elbebex.feed.ui.WkFeedTabLabel;
import com.elbebex.feed.ui.WkFeedView;
import com.elbebex.taichi.TaichiApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The news feed tab (WkFeedFragment, tab 1) in the launcher, as the app starts it, against the
 * stand-in server: its channels and cards, and the entries and dialogs it shows over them.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest extends LauncherTestBase {

    /**
     * The key getTab looks tabs up by; it must equal the class name the Mine tab is registered
     * under.
     */
    private static final String MINE = "com.elbebex.settings.ui.MineFragment";

    @Test
    public void launcherOpensOnFeedTabWithChannelsAndCards() throws Exception {
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        assertTrue(activity.getCurrentFragment() instanceof WkFeedFragment);
        View root = activity.getCurrentFragment().getView();
        // find searches depth-first, so this is the first WkFeedTabLabel in the tab's views.
        final WkFeedTabLabel label = find(root, WkFeedTabLabel.class);
        // The built-in channels first, then the server's (cds001002 for tab 1).
        final List<String> served = Arrays.asList("推荐", "热点", "社会", "科技", "体育", "生活");
        // The comparison is order-sensitive: six names, in exactly this order, with the built-in
        // ones first.
        waitFor(() -> served.equals(channelNames(label)));
        assertEquals(6, label.getTabCount());
        final WkFeedPage page = currentPage(root);
        // The page's loader fills asynchronously; reading news before it has any would fail on an
        // empty list.
        waitFor(() -> page.getLoader().getNewsCount() > 0);
        // The first channel shown is id 1, and the server's newest item for it comes first.
        assertEquals("1", page.getLoader().getChannelId());
        assertEquals("城市地铁新线今日开通 早高峰客流平稳", page.getLoader().getNews(0).getTitle());
    }

    @Test
    public void tappingTheShownFeedTabAgainRefreshesItsChannel() throws Exception {
        PrefUtils.setString("dhid", "dhid-retap");
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        View root = activity.getCurrentFragment().getView();
        final WkFeedTabLabel label = find(root, WkFeedTabLabel.class);
        waitFor(() -> "热点".equals(channelNames(label).get(1)));
        final WkFeedPage page = currentPage(root);
        waitFor(() -> page.getLoader().getNewsCount() > 0);
        // The batch count for "dhid-retap|1" is taken before the tap, so the check below demands
        // exactly one new request for channel 1.
        final int before = server.data().batch("dhid-retap|1", false);
        // Child 0 of the tab bar is the feed tab that is already showing, so this click is a
        // re-tap rather than a switch.
        activity.getTabBarView().getChildAt(0).performClick();
        // Advances the main looper's clock by 600 ms, so runnables the tap posted with a delay
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        waitFor(() -> server.data().batch("dhid-retap|1", false) == before + 1);
    }

    @Test
    public void autoSignInOncePerDayWithItsRewardDialog() throws Exception {
        // Signed in as u1001, red packets on (their task done, so no red packet shows), config
        // aSignIn 1.
        AccountInfo account = new AccountInfo();
        account.userId = "u1001";
        account.token = "tk-u1001";
        CoreApplication.getDeviceInfo().saveAccountInfo(account);
        // The red-packet switch is on but its task flag in the "hongbao" file is false, so no red
        // packet dialog competes with the sign-in dialog for the latest slot.
        PrefUtils.setBoolean("hongbao", true);
        PrefUtils.putBoolean(RuntimeEnvironment.getApplication(), "hongbao", "task_hongbao", false);
        server.data().setConfig("aSignIn", 1);
        start(new Intent(Intent.ACTION_MAIN));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignRewardDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Day 1 of the round: its coins, seven days shown.
        assertEquals("获取10金币", ((TextView) dialog.findViewById(FeedResourceIds.Id.statusCoin)).getText().toString());
        assertEquals(7, ((ViewGroup) dialog.findViewById(FeedResourceIds.Id.statusll)).getChildCount());
        // The server credits the sign-in, leaving u1001 with 1210 coins; the same figure after the
        // restart proves no second sign-in reached it.
        assertEquals(1210L, ((Number) server.data().user("u1001").get("coin")).longValue());
        // A positive per-user timestamp under autoSignT_u1001 is stored once the sign-in succeeds.
        assertTrue(PrefUtils.getLong("autoSignT_u1001", 0L) > 0);
        dialog.findViewById(FeedResourceIds.Id.auto_dialog_close).performClick();
        // The same day the tab signs in no more.
        controller.pause().stop().destroy();
        controller = null;
        open(new Intent(Intent.ACTION_MAIN));
        // Twenty-five rounds of a 20 ms sleep and an idle give background work about half a second
        // to post results to the main looper.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Identity rather than type: if any dialog were shown after the restart it would be the
        // latest, so this proves none was.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
        assertEquals(1210L, ((Number) server.data().user("u1001").get("coin")).longValue());
    }

    @Test
    public void hourlyCoinTaskInTheHeader() throws Exception {
        AccountInfo account = new AccountInfo();
        account.userId = "u1002";
        account.token = "tk-u1002";
        CoreApplication.getDeviceInfo().saveAccountInfo(account);
        PrefUtils.setBoolean("hongbao", true);
        PrefUtils.putBoolean(RuntimeEnvironment.getApplication(), "hongbao", "task_hongbao", false);
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        View root = activity.getCurrentFragment().getView();
        // Pending this hour: its coins and "领取".
        final View timeTask = root.findViewById(FeedResourceIds.Id.time_task);
        // With red packets on and their task done, the header's hourly coin widget shows for the
        // signed-in user as soon as the launcher has started.
        assertEquals(View.VISIBLE, timeTask.getVisibility());
        final TextView coin = (TextView) timeTask.findViewById(FeedResourceIds.Id.time_coin);
        final TextView countdown = (TextView) timeTask.findViewById(FeedResourceIds.Id.time_countdown);
        assertEquals("10", coin.getText().toString());
        assertEquals("领取", countdown.getText().toString());
        // A tap claims them (task 28 on the server): the user gets the coins, then the widget
        // counts down to the next hour.
        timeTask.performClick();
        // The claim finishes off the main thread; the coin view hiding marks its end, after which
        // the countdown reads as two two-digit groups.
        waitFor(() -> coin.getVisibility() == View.GONE);
        assertTrue(countdown.getText().toString().matches("\\d\\d:\\d\\d"));
        // The server's task adds the hourly coins, leaving u1002 with 90.
        assertEquals(90L, ((Number) server.data().user("u1002").get("coin")).longValue());
    }

    @Test
    public void redPacketEntryAndBigRedPacketDialog() throws Exception {
        // The red-packet switch of this install (the server's config has "hongbao" on).
        PrefUtils.setBoolean("hongbao", true);
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        View root = activity.getCurrentFragment().getView();
        // Task mode 1: the big red packet shows once, and the corner shows the small one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RedPacketDialog);
        assertTrue(dialog.isShowing());
        // The bighongbao flag in the "hongbao" file records that the big red packet was shown,
        // keeping it to once.
        assertTrue(PrefUtils.getBoolean(activity, "hongbao", "bighongbao", false));
        assertEquals(View.VISIBLE, root.findViewById(FeedResourceIds.Id.feed_red_packet_mini).getVisibility());
        // Opening it without an account asks for the sign-in first.
        dialog.findViewById(FeedResourceIds.Id.red_packet_open_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(activity).getNextStartedActivity() != null);
    }

    @Test
    public void inviteEntryOnceTheRedPacketTaskIsDone() throws Exception {
        // The red-packet switch is on, but its task was done (task mode 0): the corner shows the
        // invite entry instead, no red packet.
        PrefUtils.setBoolean("hongbao", true);
        // The task flag false means the red-packet task is done: no red packet dialog and no mini
        // entry, only the invite entry.
        PrefUtils.putBoolean(RuntimeEnvironment.getApplication(), "hongbao", "task_hongbao", false);
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        assertFalse(ShadowDialog.getLatestDialog() instanceof RedPacketDialog);
        View root = activity.getCurrentFragment().getView();
        assertEquals(View.GONE, root.findViewById(FeedResourceIds.Id.feed_red_packet_mini).getVisibility());
        WkFeedView feedView = find(root, WkFeedView.class);
        // The invite entry has no id, so it is found as the last child of WkFeedView.
        View invite = feedView.getChildAt(feedView.getChildCount() - 1);
        assertEquals(View.NO_ID, invite.getId());
        assertEquals(View.VISIBLE, invite.getVisibility());
        // Without an account it asks for the sign-in.
        invite.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity).getNextStartedActivity() != null);
    }

    @Test
    public void pushGuideWhenNotificationsAreOff() throws Exception {
        // The A/B settings say: first guide after 1 day, then every 3 days; the app takes them.
        Map<String, Object> guide = new LinkedHashMap<String, Object>();
        guide.put("id", 2);
        guide.put("abValue", "A");
        guide.put("reservedValue", "1,3");
        server.data().add("abtests", guide);
        server.data().setConfig("guide", true);
        // The argument true forces a fetch; the test then waits until the parsed guide config
        // reports a first show after 1 day.
        AbTestManager.fetchAbTestConfig(true);
        waitFor(() -> AbTestManager.getPushGuideConfig().getFirstShowDays() == 1);
        // Notifications are off, the guide was asked for (a read article) and push went off two
        // days ago.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "disable_notification", "1");
        PrefUtils.setBoolean("has_shown_detail", true);
        // 2 * 86400000 ms is two days ago, past the one-day first show, so the guide is due on
        // this start.
        PrefUtils.setLong("last_disable_time", System.currentTimeMillis() - 2 * 86400000L);
        start(new Intent(Intent.ACTION_MAIN));
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuideDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Showing the guide counts it once in show_times.
        assertEquals(1, PrefUtils.getInt("show_times", 0));
    }

    @Test
    public void adPopupFromTheServerShowsOverTheFeedOnceAnInterval() throws Exception {
        Map<String, Object> ad = new LinkedHashMap<String, Object>();
        ad.put("id", "ad7");
        ad.put("image", "${server}/img/tab/1_s.png");
        ad.put("countDown", 5);
        ad.put("closeVisible", true);
        ad.put("clickUrl", "${server}/news/ad7.html");
        // 3600000 ms is one hour; the stored popad entry in the "wkfeed" file must carry this
        // interval for the next start to honour it.
        ad.put("interval", 3600000);
        Map<String, Object> entry = new LinkedHashMap<String, Object>();
        entry.put("tab", "1");
        entry.put("adPop", ad);
        server.data().add("popups", entry);
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PopAdDialog);
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A countDown of 5 makes the dialog's countdown view visible.
        assertEquals(View.VISIBLE, dialog.findViewById(FeedResourceIds.Id.pop_count).getVisibility());
        assertTrue(PrefUtils.getString(activity, "wkfeed", "popad", "").contains("\"interval\":3600000"));
        // The close button closes it; within the interval the next start shows none.
        dialog.findViewById(FeedResourceIds.Id.pop_close).performClick();
        assertFalse(dialog.isShowing());
        controller.pause().stop().destroy();
        controller = null;
        open(new Intent(Intent.ACTION_MAIN));
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Within the hour the restarted launcher shows no new dialog, so the latest is still the
        // first one.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void floatRefreshForExperimentGroupB() throws Exception {
        // The experiment client starts afresh (its state is the process's) once the device has
        // its id; the stand-in puts this device in group B of the float-refresh experiment.
        TaichiApi.setState(0);
        PrefUtils.setString("dhid", "dhid-float");
        Map<String, Object> experiment = new LinkedHashMap<String, Object>();
        experiment.put("key", "V1_LSTT_45184");
        experiment.put("value", "B");
        server.data().add("experiments", experiment);
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        // The group arrives asynchronously; the feature is checked only once the client reports B.
        waitFor(() -> "B".equals(TaichiApi.getStringExp("V1_LSTT_45184", "")));
        // Shown the next time the tab shows (config float_refresh is on).
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getCurrentFragment().getView();
        View floatRefresh = root.findViewById(FeedResourceIds.Id.float_refresh_layout);
        assertEquals(View.VISIBLE, floatRefresh.getVisibility());
        // A tap refreshes the current channel: the server is asked for a new batch of it.
        final WkFeedTabLabel label = find(root, WkFeedTabLabel.class);
        waitFor(() -> "热点".equals(channelNames(label).get(1)));
        final WkFeedPage page = currentPage(root);
        waitFor(() -> page.getLoader().getNewsCount() > 0);
        // Taken before the tap, so exactly one new batch for channel 1 under "dhid-float" is
        // demanded.
        final int before = server.data().batch("dhid-float|1", false);
        floatRefresh.performClick();
        // The tap's refresh is posted with a delay; 400 ms of looper time lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        waitFor(() -> server.data().batch("dhid-float|1", false) == before + 1);
    }

    @Test
    public void operationalPopupFromTheServer() throws Exception {
        Map<String, Object> pop = new LinkedHashMap<String, Object>();
        pop.put("id", "p3");
        Map<String, Object> entry = new LinkedHashMap<String, Object>();
        entry.put("tab", "1");
        entry.put("pop", pop);
        server.data().add("popups", entry);
        start(new Intent(Intent.ACTION_MAIN));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // WkFeedPopupView's dialog (no ad popup came).
        assertEquals(Dialog.class, ShadowDialog.getLatestDialog().getClass());
    }

    @Test
    public void mineTabBadgeShowsUnreadMessages() throws Exception {
        // 120 unread is shown capped as "99+"; a COUNT of 5 shows "5", and a broadcast with no
        // COUNT clears the badge.
        PrefUtils.setString("feed_msg_unread", "120");
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        assertEquals("99+", activity.getTab(MINE).getBadge());
        Intent update = new Intent("wifi.intent.action.TTMessageUpdate");
        update.putExtra("COUNT", 5);
        activity.sendBroadcast(update);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", activity.getTab(MINE).getBadge());
        activity.sendBroadcast(new Intent("wifi.intent.action.TTMessageUpdate"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", activity.getTab(MINE).getBadge());
    }

    static List<String> channelNames(WkFeedTabLabel label) {
        // Names in the order the label's category model holds its channels.
        List<String> names = new ArrayList<String>();
        for (ChannelItem channel : label.getCategoryModel().getChannels()) {
            names.add(channel.getName());
        }
        return names;
    }

    static WkFeedPage currentPage(View root) {
        WkFeedNewsViewPager pager = (WkFeedNewsViewPager) root.findViewById(FeedResourceIds.Id.feed_page);
        // The page at the pager's current item; the cast fails if the pager holds any other
        // adapter type.
        return ((FeedPagerAdapter) pager.getAdapter()).getPageAt(pager.getCurrentItem());
    }

    /**
     * Depth-first, parent before children; returns the view itself when it matches and null when
     * nothing in the tree does.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void autoPlayReminderOnce() throws Exception {
        // In group B of the big-picture auto-play experiment, on Wi-Fi, the video channel (10000)
        // reminds once that videos play by themselves: when the list shows again with its current
        // big-picture card in view, the card plays on and the reminder shows.
        TaichiApi.setState(0);
        PrefUtils.setString("dhid", "dhid-autoplay");
        Map<String, Object> experiment = new LinkedHashMap<String, Object>();
        experiment.put("key", "V1_LSTT_45337");
        experiment.put("value", "B");
        server.data().add("experiments", experiment);
        Map<String, Object> channel = new LinkedHashMap<String, Object>();
        channel.put("id", "10000");
        channel.put("tab", "2");
        channel.put("title", "视频");
        server.data().add("channels", channel);
        // Two items for channel 10000: t900 with no pictures and not big, then b900 with one
        // picture, marked big and one second older.
        String[][] news = {{"t900", "今日要闻"}, {"b900", "航拍：秋日山谷"}};
        for (int i = 0; i < news.length; i++) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("id", news[i][0]);
            item.put("channel", "10000");
            item.put("title", news[i][1]);
            item.put("pictures", i);
            item.put("big", i == 1);
            item.put("time", System.currentTimeMillis() - i * 1000);
            server.data().add("news", item);
        }
        network(true);
        MainActivityICS activity = start(new Intent(Intent.ACTION_MAIN));
        waitFor(() -> "B".equals(TaichiApi.getStringExp("V1_LSTT_45337", "")));
        assertTrue(FeedBigPicItemView.canAutoPlay());

        // The loader and list are built directly for channel 10000, outside the pager, so the test
        // controls resume and visibility.
        final FeedLoader loader = new FeedLoader("10000", 1);
        WkFeedListView list = new WkFeedListView(activity);
        list.setLoader(loader);
        android.widget.FrameLayout frame = new android.widget.FrameLayout(activity);   // as in its page
        frame.addView(list);
        activity.setContentView(frame);
        loader.autoLoad("auto");
        waitFor(() -> !loader.isLoading() && loader.getNewsCount() == 2);
        // A fixed 480 by 2000 layout so both rows are laid out; child 1 is then the big-picture
        // card for b900.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        FeedBigPicItemView bigPic = (FeedBigPicItemView) list.getChildAt(1);
        list.setCurrentItem(bigPic, false);
        // Resume then visible with the big card current is the moment the list both plays it and
        // shows the reminder.
        list.onResume();
        list.onVisible();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof AutoPlayRemindDialog);
        assertTrue(tip.isShowing());
        // The reminded flag is stored when the reminder shows.
        assertTrue(PrefUtils.getBoolean("feed_autoplay_bottomtip_reminded", false));
        // it goes by itself after 5 s, and does not come again
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5100));
        assertFalse(tip.isShowing());
        list.onPause();
        list.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        // After another pause and resume the latest dialog is still the first reminder, so it was
        // not shown again.
        assertTrue(ShadowDialog.getLatestDialog() == tip);
    }
}
