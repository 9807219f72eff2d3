package com.elbebex.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.elbebex.feed.R;
import com.elbebex.feed.TinyFeedServer;
import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.refresh.SmartRefreshLayout;
import com.elbebex.feed.ui.item.FeedCardView;
import com.elbebex.feed.ui.widget.WKFeedNoticeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A news channel's page (WkFeedNativePage made by WkFeedPage.createPage) in an activity. */
@RunWith(RobolectricTestRunner.class)
public class FeedPageTest {
    private TinyFeedServer server;
    private WkFeedPage page;
    private WkFeedListView list;

    @Before
    public void setUp() throws Exception {
        server = new TinyFeedServer();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelItem channel = new ChannelItem();
        channel.setId("10000");
        channel.setName("推荐");
        page = WkFeedPage.createPage(activity, channel);
        activity.setContentView(page);
        list = (WkFeedListView) page.findViewById(R.id.feed_list);
    }

    @After
    public void tearDown() {
        page.onDestroy();
        server.stop();
    }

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
    public void firstPageThenPullToRefreshThenMore() throws Exception {
        page.onSelected();
        await(page);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, page.getLoader().getNewsCount());
        assertEquals("标题一张图1", ((FeedCardView) list.getChildAt(0)).getTitleView().getText().toString());
        assertEquals("测试引擎为你推荐了3条更新", notice());

        ((SmartRefreshLayout) page.findViewById(R.id.feed_content)).autoRefresh();
        await(page);
        assertEquals(5, page.getLoader().getNewsCount());
        assertEquals("更新的新闻0", ((FeedCardView) list.getChildAt(0)).getTitleView().getText().toString());
        assertEquals("测试引擎为你推荐了1条更新", notice());
        assertTrue(!((SmartRefreshLayout) page.findViewById(R.id.feed_content)).isRefreshing());

        page.getLoader().loadMore("pullup");
        await(page);
        assertEquals(8, list.getAdapter().getCount() - list.getFooterViewsCount());
    }

    @Test
    public void failedAnswerShowsNoticeAndRetry() throws Exception {
        server.fail = true;
        page.onSelected();
        await(page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.feed_error_layout).getVisibility());
        assertEquals("网络不给力，请稍后再试", notice());

        server.fail = false;
        page.findViewById(R.id.error_refresh).performClick();
        await(page);
        assertEquals(View.GONE, page.findViewById(R.id.feed_error_layout).getVisibility());
        assertEquals(3, page.getLoader().getNewsCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void emptyChannelShowsEmptyView() throws Exception {
        ChannelItem channel = new ChannelItem();
        channel.setId("empty1");
        WkFeedPage empty = WkFeedPage.createPage(page.getContext(), channel);
        empty.onSelected();
        await(empty);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.feed_empty_layout).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.feed_error_layout).getVisibility());
        empty.onDestroy();
    }

    @Test
    public void failedMoreOffersRetryInTheFooter() throws Exception {
        page.onSelected();
        await(page);
        server.fail = true;
        page.getLoader().loadMore("pullup");
        await(page);
        com.elbebex.feed.ui.widget.WkFeedLoadingView footer = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof com.elbebex.feed.ui.widget.WkFeedLoadingView) {
                footer = (com.elbebex.feed.ui.widget.WkFeedLoadingView) list.getChildAt(i);
            }
        }
        assertEquals("加载失败，点击重试", footer.getText());
        server.fail = false;
        footer.performClick();
        await(page);
        assertEquals(6, page.getLoader().getNewsCount());
    }
}
