/*
 * Drives the launcher's small-video grid through Robolectric and checks titles, intent extras and
 * the shared player state. Each test opens the grid, either from the tab bar or as a feed channel,
 * waits for loads from the server object the base class provides, and then scrolls, taps, swipes
 * and drags the real views. The fields launcher, tab and grid are filled by openTab and read by
 * the helpers, so openTab must run before tapTile or any grid lookup. Player pages are found by
 * scroll offset and their texts by position among the collected TextViews, so the helpers depend
 * on the item layout rather than on ids. VideoPlayerManager's singleton carries the video list and
 * position between the grid and the player.
 */
package com.elbebex.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvodor.util.PrefUtils;
import com.elbebex.comment.dialog.CommentDialog;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.ui.SmallVideoPage;
import com.elbebex.feed.ui.WkFeedListView;
import com.elbebex.feed.ui.WkFeedTabLabel;
import com.elbebex.feed.ui.WkSmallVideoFragment;
import com.elbebex.feed.ui.widget.WKFeedNoticeView;
import com.elbebex.feed.ui.widget.WkFeedLoadingView;
import com.elbebex.feed.video.VideoPlayerManager;
import com.elbebex.feed.video.small.SmallVideoActivity;
import com.elbebex.feed.video.small.SmallVideoItemView;
import com.elbebex.feed.video.small.SmallVideoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small videos from the launcher, on the stand-in server's fifteen small videos (six a page): the
 * small-video tab (WkSmallVideoFragment, tab 6), its swipe player (SmallVideoActivity) and the
 * same grid as a feed channel of type 2 (SmallVideoPage). The engine cannot play here.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallVideoTest extends LauncherTestBase {
    /**
     * Set by openTab, or by start in the channel tests, and reused by tapTile to read what the
     * launcher started.
     */
    private MainActivityICS launcher;
    /**
     * The fragment behind tab-bar child 2; its videoList is the list the grid shows and, after a
     * tile tap, the same object VideoPlayerManager holds.
     */
    private WkSmallVideoFragment tab;
    /**
     * Found by id inside the tab's view, so it is only valid once openTab has idled the fragment
     * in.
     */
    private RecyclerView grid;

    @Before
    public void onWifi() {
        // Runs before each test so every test starts connected; offlineAndFailedLoads turns the
        // network off midway and back on itself.
        network(true);
    }

    private void openTab() throws Exception {
        launcher = start(new Intent(Intent.ACTION_MAIN));
        launcher.getTabBarView().getChildAt(2).performClick();
        // Idling the main looper lets the tab switch's fragment transaction run, otherwise
        // getCurrentFragment could still return the previous tab.
        shadowOf(Looper.getMainLooper()).idle();
        tab = (WkSmallVideoFragment) launcher.getCurrentFragment();
        grid = (RecyclerView) tab.getView().findViewById(FeedResourceIds.Id.feed_small_video_recyclerview);
    }

    /** Scrolls the grid as a fling does, until the condition holds. */
    private void flingUntil(RecyclerView list, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // At most 100 rounds of a 2000-pixel scroll, with the condition checked before each, so a
        // list that already meets it is not scrolled at all.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            list.smoothScrollBy(0, 2000);
            // Advancing the looper 100 ms lets the smooth scroll animate and the load-more
            // listener fire; the short sleep gives work off the main looper time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Still waits if 100 rounds were not enough, since the last page may need only time to
        // arrive rather than more scrolling.
        waitFor(condition);
    }

    private static SmallVideoModel.ResultBean bean(RecyclerView list, int position) {
        // scrollToPosition plus an idle lays the row out; findViewHolderForAdapterPosition returns
        // null for a row not laid out, which would throw below.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The item view's tag carries the video's ResultBean, so titles are read without knowing
        // the tile's layout.
        return (SmallVideoModel.ResultBean) list.findViewHolderForAdapterPosition(position).itemView.getTag();
    }

    @Test
    public void tabShowsTilesAndPagesOn() throws Exception {
        openTab();
        waitFor(() -> tab.videoList.size() == 6);
        assertEquals("com.elbebex.feed.ui.WkSmallVideoFragment", launcher.getCurrentTab().getTag());
        assertEquals("猫咪学会开门了", bean(grid, 0).getTitle());
        // two to a row; scrolling near the end loads the next page, until there is none
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // 16 items are the 15 videos (pages of 6, 6 and 3) plus the footer at position 15, whose
        // text changes to the end text once no further page comes back.
        flingUntil(grid, () -> grid.getAdapter().getItemCount() == 16
                && "没有更多了".equals(((WkFeedLoadingView) grid.getLayoutManager()
                .findViewByPosition(15)).getText()));
        // Index 6 is the first video of the second page and 14 the last of the third, so both
        // later pages were appended in order.
        assertEquals("三秒学会剥鸡蛋", tab.videoList.get(6).getTitle());
        assertEquals("夜市烤串的火候", tab.videoList.get(14).getTitle());
        // a refresh (the tab tapped again) puts what is new on top
        Map<String, Object> fresh = new LinkedHashMap<String, Object>();
        fresh.put("id", "s900");
        fresh.put("title", "刚刚发布的小视频");
        fresh.put("time", System.currentTimeMillis());
        // Added on the server only after the first load, so only the refresh can bring it in.
        server.data().add("smallVideos", fresh);
        launcher.getTabBarView().getChildAt(2).performClick();
        // idleFor rather than idle advances the clock 600 ms, so work posted with a delay also
        // runs; the wait then sees videoList grow from 15 to 16.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> tab.videoList.size() == 16);
        assertEquals("刚刚发布的小视频", tab.videoList.get(0).getTitle());
    }

    /** Taps the grid's tile at position: the player it starts, built as the launcher would. */
    private ActivityController<SmallVideoActivity> tapTile(int position) {
        // The tile must be laid out before its view holder can be found and clicked.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Under Robolectric a started activity is only recorded, so the intent is read back here
        // and the player is built from it below.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SmallVideoActivity.class.getName(), intent.getComponent().getClassName());
        // pos is the adapter position tapped, and tab 6 with channel 50000 mark the small-video
        // tab; the feed-channel test expects 1 and its own channel id instead.
        assertEquals(position, intent.getIntExtra("pos", -1));
        assertEquals(6, intent.getIntExtra("tab", 1));
        assertEquals("50000", intent.getStringExtra("channel"));
        // setup runs create, start, resume and visible; the caller owns the controller and must
        // pause, stop and destroy it.
        return Robolectric.buildActivity(SmallVideoActivity.class, intent).setup();
    }

    private static ViewPager pager(SmallVideoActivity player) {
        return (ViewPager) player.findViewById(FeedResourceIds.Id.small_video_viewpager);
    }

    private static SmallVideoItemView page(ViewPager pager) {
        // 50 ms of looper time settles the pager after setCurrentItem, so child positions are
        // final before they are compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // ViewPager lays its pages side by side and scrolls to the current one, so the current
            // page is the child whose left edge equals scrollX; with 480-pixel pages and no
            // margin, item 2 sits at left 960.
            if (child.getLeft() == pager.getScrollX()) {
                return (SmallVideoItemView) child;
            }
        }
        // Reached only when no child sits at the scroll offset, for example when the page has not
        // been laid out yet.
        throw new AssertionError("no page " + pager.getCurrentItem());
    }

    private static String title(SmallVideoItemView page) {
        // Index 1 of the last four TextViews is the title.
        return text(page, 1);
    }

    /** The page's texts: author, title, likes, share. */
    private static String text(SmallVideoItemView page, int index) {
        java.util.List<TextView> texts = new java.util.ArrayList<TextView>();
        collect(page, texts);
        // The four texts are the last ones collected, so index counts from size minus four: with
        // ten TextViews, index 1 reads list index 7.
        return texts.get(texts.size() - 4 + index).getText().toString();
    }

    private static void collect(View view, java.util.List<TextView> texts) {
        // Depth-first with children in order, so the collected order follows the view tree.
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof android.view.ViewGroup && !(view instanceof com.elbebex.feed.video.JCVideoPlayer)) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void tileOpensPlayerThereSwipeShowsNextAndReturnKeepsThePlace() throws Exception {
        openTab();
        waitFor(() -> tab.videoList.size() == 6);
        ActivityController<SmallVideoActivity> player = tapTile(3);
        // The tap hands the player the grid's list itself, which is why loads started from the
        // player show up in tab.videoList.
        assertSame(tab.videoList, VideoPlayerManager.getInstance().videos);
        ViewPager pager = pager(player.get());
        // The pager starts at 0 for tile 3 because its pages begin at the tapped video, as the
        // positions below show.
        assertEquals(0, pager.getCurrentItem());
        assertEquals("外婆的拿手菜", title(page(pager)));
        // a swipe shows the next; at the end of the list the player loads more into the grid's list
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("雨后彩虹延时摄影", title(page(pager)));
        // videoPosition is the grid position: tile 3 plus pager item 1 is 4.
        assertEquals(4, VideoPlayerManager.getInstance().videoPosition);
        pager.setCurrentItem(2, false);
        // With six videos the pager has 6 minus 3, that is 3 pages, so item 2 is its last and
        // reaching it loads the second page into the grid's list.
        waitFor(() -> tab.videoList.size() == 12);
        // 12 videos minus the 3 before the tapped one give 9 pages.
        waitFor(() -> pager.getAdapter().getCount() == 9);
        // back in the grid: the new videos are shown and the grid is near the last one seen
        controller.pause();
        pager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        // 3 plus pager item 5 is grid position 8.
        assertEquals(8, VideoPlayerManager.getInstance().videoPosition);
        // The player is destroyed before the launcher resumes, the order in which a real return
        // happens.
        player.pause().stop().destroy();
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The grid now shows the 12 videos loaded while the player was open.
        assertEquals(12, grid.getAdapter().getItemCount());
        // Coming back to the grid resets the shared position to 0.
        assertEquals(0, VideoPlayerManager.getInstance().videoPosition);
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        // Position 10 must lie within the visible range, so the grid has scrolled from the top
        // toward where the player left off.
        assertTrue(layout.findLastVisibleItemPosition() >= 10 && layout.findFirstVisibleItemPosition() <= 10);

        // a tile of the feed's hot strip hands the player the strip's videos; the grid keeps its own
        launcher.getTabBarView().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final ListView feed = FeedFragmentTest.find(launcher.getCurrentFragment().getView(), WkFeedListView.class);
        // The strip is the adapter's item at position 3, so at least four items must have arrived.
        waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getCount() > 3);
        // getView with a null convertView inflates a fresh strip outside the list, so it has to be
        // measured and laid out by hand.
        View strip = feed.getAdapter().getView(3, null, feed);
        // An exact 480-pixel width and an unbounded height let the inner RecyclerView lay out its
        // children, so its child 1 exists to click.
        strip.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        strip.layout(0, 0, 480, strip.getMeasuredHeight());
        ((RecyclerView) strip.findViewById(FeedResourceIds.Id.rv)).getChildAt(1).performClick();
        // The manager now holds the strip's four videos, a different list from the grid's.
        assertEquals(4, VideoPlayerManager.getInstance().videos.size());
        // The grid's list keeps its 12.
        assertEquals(12, tab.videoList.size());
    }

    @Test
    public void playerLikesSharesAndClosesByDrag() throws Exception {
        openTab();
        waitFor(() -> tab.videoList.size() == 6);
        ActivityController<SmallVideoActivity> player = tapTile(0);
        // Tile 0 opens the player on its first page.
        SmallVideoItemView page = page(pager(player.get()));
        // Index 2 is the like count, which starts at zero.
        assertEquals("♡ 0", text(page, 2));
        java.util.List<TextView> texts = new java.util.ArrayList<TextView>();
        collect(page, texts);
        // size minus 2 is the like text (index 2 of the last four) and size minus 1 is the share
        // text.
        texts.get(texts.size() - 2).performClick();
        assertEquals("♥ 1", text(page, 2));
        // The like is written into the bean that the grid's list holds, the list shared through
        // VideoPlayerManager.
        assertTrue(tab.videoList.get(0).isLiked);
        // A second tap undoes the like and its count.
        texts.get(texts.size() - 2).performClick();
        assertEquals("♡ 0", text(page, 2));
        // The tap on the share text opens a CommentDialog.
        texts.get(texts.size() - 1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommentDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // a short drag springs back; a long one down closes the player
        drag(page, 20);
        // After 20 pixels down the page is back at translation 0 and the player is still open.
        assertEquals(0f, page.getTranslationY(), 0f);
        assertTrue(!player.get().isFinishing());
        // 300 pixels down finishes the activity; the test still tears the controller down
        // afterwards.
        drag(page, 300);
        assertTrue(player.get().isFinishing());
        player.pause().stop().destroy();
    }

    private static void drag(View view, int distance) {
        // All four events share one down time, as one gesture needs, with event times 10 ms apart.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The midpoint move splits the drag into two steps: for 300, y goes 100, 250, 400.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 100 + distance / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, 100 + distance, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 100, 100 + distance, 0));
    }

    @Test
    public void offlineAndFailedLoads() throws Exception {
        // the first load fails: the error page and the tip; its retry loads the grid
        syncConfig();
        // The host pref is saved so it can be put back before the retry.
        String host = PrefUtils.getString("feedhost", "");
        // Pointing the feed host at port 1 on the loopback address makes the first load fail, as
        // the no-net check below shows.
        PrefUtils.setString("feedhost", "http://127.0.0.1:1");
        openTab();
        final View noNet = tab.getView().findViewById(FeedResourceIds.Id.no_net_lay);
        waitFor(() -> noNet.getVisibility() == View.VISIBLE);
        WKFeedNoticeView notice = (WKFeedNoticeView) tab.getView().findViewById(FeedResourceIds.Id.notice_layout);
        assertEquals("网络不给力，请稍后再试", notice.getText());
        // Restored before the retry, or the retry would fail as well.
        PrefUtils.setString("feedhost", host);
        noNet.findViewById(FeedResourceIds.Id.error_refresh).performClick();
        waitFor(() -> tab.videoList.size() == 6);
        assertEquals(View.GONE, noNet.getVisibility());
        // offline: a tile says so instead of opening; load more fails at once, its footer retries
        network(false);
        // Drains what the launcher started earlier, so the null asserted after the tap can only
        // mean the tap started nothing.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // what the launcher started before
        }
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
        assertEquals("网络未连接，请检查网络", ShadowToast.getTextOfLatestToast());
        // Seven items are the six videos and the footer; offline, the load-more fails at once, so
        // the footer shows without a second page.
        flingUntil(grid, () -> grid.getAdapter().getItemCount() == 7);
        grid.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();
        // The footer is the view holder at position 6, right after the six videos.
        WkFeedLoadingView footer = (WkFeedLoadingView) grid.findViewHolderForAdapterPosition(6).itemView;
        assertEquals("加载失败，点击重试", footer.getText());
        network(true);
        // Back online, the footer's click retries the load and the list reaches 12.
        footer.performClick();
        waitFor(() -> tab.videoList.size() == 12);
    }

    /**
     * The qualifiers give a 360 by 740 dp screen, on which a page's six tiles fit at once.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void smallVideoChannelInTheFeedTab() throws Exception {
        Map<String, Object> channel = new LinkedHashMap<String, Object>();
        channel.put("id", "50002");
        channel.put("tab", "1");
        channel.put("title", "小视频");
        // Type 2 is what gets this channel a SmallVideoPage, as the cast below expects.
        channel.put("type", 2);
        // Added before start so the channel list the launcher fetches includes it.
        server.data().add("channels", channel);
        launcher = start(new Intent(Intent.ACTION_MAIN));
        View root = launcher.getCurrentFragment().getView();
        final WkFeedTabLabel label = FeedFragmentTest.find(root, WkFeedTabLabel.class);
        // The channel shows among the labels only once the channel list has loaded.
        waitFor(() -> FeedFragmentTest.channelNames(label).contains("小视频"));
        label.getTabView(FeedFragmentTest.channelNames(label).indexOf("小视频")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final SmallVideoPage page = (SmallVideoPage) FeedFragmentTest.currentPage(root);
        waitFor(() -> page.videoList.size() == 6);
        final RecyclerView list = (RecyclerView) page.findViewById(FeedResourceIds.Id.feed_small_video_recyclerview);
        // scrolled to its end (a phone's screen shows a page's six tiles at once), the channel
        // loads its next page
        flingUntil(list, () -> page.videoList.size() > 6);
        // The tap comes after the second page has loaded and checks that the intent carries this
        // channel's values.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("pos", -1));
        // tab is 1 here against 6 from the tab grid, and channel is this channel's own id.
        assertEquals(1, intent.getIntExtra("tab", -1));
        assertEquals("50002", intent.getStringExtra("channel"));
    }

    @Test
    public void emptyChannelShowsItsEmptyPage() throws Exception {
        // Cleared before the launcher starts, so the channel's first load returns no videos.
        server.data().list("smallVideos").clear();
        Map<String, Object> channel = new LinkedHashMap<String, Object>();
        channel.put("id", "50002");
        channel.put("tab", "1");
        channel.put("title", "小视频");
        channel.put("type", 2);
        server.data().add("channels", channel);
        launcher = start(new Intent(Intent.ACTION_MAIN));
        View root = launcher.getCurrentFragment().getView();
        final WkFeedTabLabel label = FeedFragmentTest.find(root, WkFeedTabLabel.class);
        waitFor(() -> FeedFragmentTest.channelNames(label).contains("小视频"));
        label.getTabView(FeedFragmentTest.channelNames(label).indexOf("小视频")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final SmallVideoPage page = (SmallVideoPage) FeedFragmentTest.currentPage(root);
        final View empty = page.findViewById(FeedResourceIds.Id.feed_empty_layout);
        // The empty layout becomes visible instead of the tiles.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }
}
