/*
 * Robolectric tests of a channel page made by WkFeedPage.createPage and set as the content of a
 * bare activity, fed by a local FeedServer. Each test starts a load through onSelected, the
 * refresh layout's autoRefresh, the error view's retry button or the loader itself. await then
 * pumps the main looper until loading ends and lays out the whole page, so list children, the
 * notice text and the error, empty and footer views can be read. Together they cover the first
 * load, pull to refresh, a failed load and its retry, an empty channel, and a failed load more
 * retried from the footer.
 */
package com.elbebex.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.elbebex.feed.R;
import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.refresh.SmartRefreshLayout;
import com.elbebex.feed.ui.item.FeedCardView;
import com.elbebex.feed.ui.widget.WKFeedNoticeView;
import com.elbebex.feed.ui.widget.WkFeedLoadingView;
import com.linksure.tt.Hosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import feedserver.FeedServer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A news channel's page (WkFeedNativePage made by WkFeedPage.createPage) in an activity, showing
 * channel 2 of the stand-in server (six news).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedPageTest {
    private FeedServer server;
    private WkFeedPage page;
    private WkFeedListView list;

    @Before
    public void setUp() throws Exception {
        server = FeedServer.start(0);
        Hosts.useServer(server);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelItem channel = new ChannelItem();
        channel.setId("2");
        channel.setName("社会");
        page = WkFeedPage.createPage(activity, channel);
        activity.setContentView(page);
        list = (WkFeedListView) page.findViewById(R.id.feed_list);
    }

    @After
    public void tearDown() {
        // The page is destroyed before the server stops, so its shutdown happens while the server
        // still runs.
        page.onDestroy();
        server.stop();
    }

    /**
     * The same polling as in FeedListTest: up to 250 passes of 20 ms while the page's loader is
     * loading. It then measures the page exactly at 480 by 4000, because the page, not only the
     * list, has to be laid out.
     */
    static void await(WkFeedPage page) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!page.getLoader().isLoading()) {
                break;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 480, 4000);
    }

    private String notice() {
        return ((WKFeedNoticeView) page.findViewById(R.id.notice_layout)).getText();
    }

    @Test
    public void firstPageThenPullToRefresh() throws Exception {
        page.onSelected();
        await(page);
        assertEquals(View.VISIBLE, list.getVisibility());
        // No page size is set here, so the first load brings all six news.
        assertEquals(6, page.getLoader().getNewsCount());
        assertEquals("城市地铁新线今日开通 早高峰客流平稳", ((FeedCardView) list.getChildAt(0)).getTitleView().getText().toString());
        assertEquals("示例推荐为你推荐了6条更新", notice());

        Map<String, Object> news = new LinkedHashMap<>();
        news.put("id", "n100");
        news.put("channel", "2");
        news.put("title", "刚刚发布的新闻");
        news.put("time", System.currentTimeMillis());
        server.data().add("news", news);
        ((SmartRefreshLayout) page.findViewById(R.id.feed_content)).autoRefresh();
        await(page);
        // 6 + 1 + 1: the six news, n100 and the last-read marker.
        assertEquals(8, page.getLoader().getNewsCount());                  // the new card and the marker
        assertEquals("刚刚发布的新闻", ((FeedCardView) list.getChildAt(0)).getTitleView().getText().toString());
        assertEquals("示例推荐为你推荐了1条更新", notice());
        // Once loading ends, the refresh layout has stopped refreshing.
        assertTrue(!((SmartRefreshLayout) page.findViewById(R.id.feed_content)).isRefreshing());
    }

    @Test
    public void failedAnswerShowsNoticeAndRetry() throws Exception {
        // Every request for channel 2 fails until the flag is cleared with null before the retry
        // below.
        server.data().setChannel("2", "fail", true);
        page.onSelected();
        await(page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.feed_error_layout).getVisibility());
        assertEquals("网络不给力，请稍后再试", notice());

        server.data().setChannel("2", "fail", null);
        page.findViewById(R.id.error_refresh).performClick();
        await(page);
        assertEquals(View.GONE, page.findViewById(R.id.feed_error_layout).getVisibility());
        assertEquals(6, page.getLoader().getNewsCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void emptyChannelShowsEmptyView() throws Exception {
        Map<String, Object> empty = new LinkedHashMap<>();
        empty.put("id", "9");
        empty.put("tab", "9");
        empty.put("title", "空频道");
        server.data().add("channels", empty);
        ChannelItem channel = new ChannelItem();
        channel.setId("9");
        // A second page on the same context for channel 9, which the server lists but which has no
        // news; it is destroyed here because tearDown only destroys page.
        WkFeedPage page9 = WkFeedPage.createPage(page.getContext(), channel);
        page9.onSelected();
        await(page9);
        assertEquals(View.VISIBLE, page9.findViewById(R.id.feed_empty_layout).getVisibility());
        assertEquals(View.GONE, page9.findViewById(R.id.feed_error_layout).getVisibility());
        page9.onDestroy();
    }

    @Test
    public void failedMoreOffersRetryInTheFooter() throws Exception {
        // Four of the six news on the first page, so the load more made after the failure is set
        // has two left to fetch once it is retried.
        server.data().setFeed("pageSize", 4);
        page.onSelected();
        await(page);
        server.data().setChannel("2", "fail", true);
        page.getLoader().loadMore("pullup");
        await(page);
        WkFeedLoadingView footer = null;
        // Keeps the last loading view among the list's children as the footer.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof WkFeedLoadingView) {
                footer = (WkFeedLoadingView) list.getChildAt(i);
            }
        }
        assertEquals("加载失败，点击重试", footer.getText());
        server.data().setChannel("2", "fail", null);
        footer.performClick();
        await(page);
        // The retried load more brings the two remaining news: 4 + 2 = 6.
        assertEquals(6, page.getLoader().getNewsCount());
    }
}
