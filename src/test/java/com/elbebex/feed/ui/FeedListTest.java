/*
 * Robolectric tests that drive a FeedLoader and its NewsAdapter, shown in a ListView inside a bare
 * activity, against a local FeedServer. They cover paging that runs below page 1 on refresh and
 * above it on load more, reuse of stored news, dislike dialogs and their reports, card taps, the
 * view chosen for each card type, the hot-video strip and channel-list parsing. Each test starts a
 * load and then calls await, which pumps the main looper until loading ends and lays out the list
 * so getChildAt returns card views. The listener records callbacks in the shared loads list, and
 * tests read its last entry.
 */
package com.elbebex.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elbebex.feed.FeedItemParser;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.ApNewsUpdate;
import com.elbebex.feed.core.model.ChannelModel;
import com.elbebex.feed.core.model.ChannelModelParser;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.NewsAdapter;
import com.elbebex.feed.core.model.NewsLoadResult;
import com.elbebex.feed.core.report.FeedListener;
import com.elbebex.feed.core.report.FeedLoader;
import com.elbebex.feed.ui.item.FeedBigPicItemView;
import com.elbebex.feed.ui.item.FeedCardView;
import com.elbebex.feed.ui.item.HotSoonVideoItemView;
import com.elbebex.feed.ui.item.LastReadItemView;
import com.elbebex.feed.ui.item.TitleVideoItemView;
import com.elbebex.feed.ui.item.VideoFeedItemView;
import com.elbebex.feed.ui.widget.WkFeedAttachInfoView;
import com.elbebex.feed.video.JCVideoBigPicAutoPlayer;
import com.elbebex.feed.video.JCVideoPlayerStandard;
import com.elbebex.feed.video.VideoPlayerManager;
import com.linksure.tt.Hosts;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import feedserver.FeedServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The news list of a channel (loader, adapter and card views in a list) fed by the stand-in
 * server: channel 2 of its data.json (six news, n001 newest), four a page here.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedListTest {
    /**
     * A new server is made for each test and stopped in tearDown, so data changes such as publish
     * or setChannel never leak into the next test.
     */
    private FeedServer server;
    private FeedLoader loader;
    private NewsAdapter adapter;
    private ListView list;
    /**
     * Each entry is {aType, aRet} from onNewsLoaded, or {8, 0} for a dislike. Every loader made by
     * newLoader appends here, so after a second loader runs, the last entry is that loader's.
     */
    private final List<int[]> loads = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = FeedServer.start(0);
        // Hosts is pointed at this server before any loader exists, so the loaders' requests reach
        // it.
        Hosts.useServer(server);
        // Set before any load, so the first page holds four of channel 2's six news; the counts
        // asserted below depend on this.
        server.data().setFeed("pageSize", 4);
        // setup() takes the activity through create, start and resume, so the list is attached to
        // a window and can be laid out.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new ListView(activity);
        activity.setContentView(list);
        loader = newLoader("2");
        // Wired both ways: the adapter reads the loader's news, and the loader is told of its
        // adapter so it can push changes to the list.
        adapter = new NewsAdapter(loader);
        loader.setAdapter(adapter);
        list.setAdapter(adapter);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private FeedLoader newLoader(String channel) {
        FeedLoader l = new FeedLoader(channel, 1);
        l.setListener(new FeedListener() {
            public void onNewsLoaded(int aType, int aRet, NewsLoadResult newsData) {
                loads.add(new int[]{aType, aRet});
            }
            public void onIdListChanged(List<String> ids) { }
            public void onNewsLoadStart(int aType) { }
            public void onDownloadStatusChanged(FeedCardModel item) { }
            // A dislike is recorded as type 8 so dislikeRemovesTheCard can see it from the last
            // entry of loads.
            public void onDislikeNews(FeedCardModel aCur) { loads.add(new int[]{8, 0}); }
            public void onDeleteNews() { }
            public void onBeforeUpdateApNews(ApNewsUpdate data) { }
            public void onAfterUpdateApNews(ApNewsUpdate data) { }
            public void onCheckUpdateRequested() { }
        });
        return l;
    }

    /**
     * Polls up to 250 times, sleeping 20 ms (about five seconds), and runs the main looper's
     * pending tasks on each pass, because loaded results are handed over through that looper. When
     * time runs out it does not fail; later asserts do. The final idle and layout make the
     * ListView create child views, without which getChildAt would return null.
     */
    private void await(FeedLoader l) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!l.isLoading()) {
                break;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // measure(0, 0) passes UNSPECIFIED specs; the 4000 px layout height lets every card loaded
        // here get a child view.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
    }

    /** A news item the server publishes now in channel 2. */
    private void publish(String id) {
        Map<String, Object> news = new LinkedHashMap<>();
        news.put("id", id);
        news.put("channel", "2");
        news.put("title", "新消息" + id);
        // The current time makes the item newer than n001, so a refresh puts it at the top.
        news.put("time", System.currentTimeMillis());
        server.data().add("news", news);
    }

    @Test
    public void firstPageShownThenRefreshAndMore() throws Exception {
        loader.autoLoad("auto");
        await(loader);
        // The first page is numbered 1 and holds four of the six news.
        assertEquals(4, adapter.getCount());
        assertEquals(1, loader.getMinPage());
        FeedCardView first = (FeedCardView) list.getChildAt(0);
        assertEquals("城市地铁新线今日开通 早高峰客流平稳", first.getTitleView().getText().toString());

        publish("n100");
        loader.pullToRefresh("pulldown");           // page 0: the newer card on top, then the last-read marker
        await(loader);
        assertEquals(0, loader.getMinPage());
        // Six is n100, the last-read marker, then the four cards already shown; the refresh is
        // numbered page 0.
        assertEquals(6, adapter.getCount());
        assertEquals("n100", adapter.getItem(0).getId());
        assertEquals(FeedCardModel.VIEW_LAST_READ, adapter.getItem(1).getViewType());
        assertTrue(list.getChildAt(1) instanceof LastReadItemView);
        publish("n101");
        list.getChildAt(1).performClick();                  // the marker refreshes the list: page -1
        // Advances the looper's clock by 400 ms, so work the marker's click posts with a delay
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS);
        await(loader);
        assertEquals(-1, loader.getMinPage());
        // Seven is n101, a marker, n100, then the four first cards; only one marker remains (1 + 1
        // + 1 + 4).
        assertEquals(7, adapter.getCount());
        assertEquals("n101", adapter.getItem(0).getId());
        assertEquals(FeedCardModel.VIEW_LAST_READ, adapter.getItem(1).getViewType());
        assertEquals(2, loads.get(loads.size() - 1)[1]);

        loader.loadMore("pullup");                  // page 2, after the highest one loaded
        await(loader);
        // Load more asks for the page after the highest one loaded, which brings the two remaining
        // news: 7 + 2 = 9, with n005 at index 7.
        assertEquals(2, loader.getMaxPage());
        assertEquals(9, adapter.getCount());
        assertEquals("n005", adapter.getItem(7).getId());
        loader.loadMore("pullup");                  // page 3 is empty: nothing more
        await(loader);
        // An empty page reports result 0 and leaves the count unchanged.
        assertEquals(0, loads.get(loads.size() - 1)[1]);
        assertEquals(9, adapter.getCount());
    }

    @Test
    public void reopenedListUsesTheCache() throws Exception {
        loader.autoLoad("auto");
        await(loader);
        // Set only after the first loader has loaded. The second loader still gets news, reports
        // result 4 and has n002 at index 1, so it reads what the first loader stored.
        server.data().setChannel("2", "fail", true);        // a request now would fail
        FeedLoader again = newLoader("2");
        again.autoLoad("auto");
        await(again);
        assertEquals(4, loads.get(loads.size() - 1)[1]);
        assertEquals("n002", again.getNews(1).getId());
    }

    @Test
    public void dislikeRemovesTheCard() throws Exception {
        loader.autoLoad("auto");
        await(loader);
        // Child 1 is n002, the card removed below.
        FeedCardView card = (FeedCardView) list.getChildAt(1);
        card.getDislikeView().performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, dialog.getListView().getAdapter().getCount());   // feed.dislike and the source
        assertEquals("不想看：央视新闻", dialog.getListView().getAdapter().getItem(3));
        shadowOf(dialog).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Picking the first reason takes the card out: the count drops from 4 to 3 and
        // findByNewsId no longer finds n002.
        assertEquals(3, adapter.getCount());
        assertEquals(null, loader.findByNewsId("n002"));
        assertEquals(8, loads.get(loads.size() - 1)[0]);
        // the × and the reason picked are real-time events: they reach the data host at once
        List<String> reported = new ArrayList<>();
        // Polls for up to about five seconds, rebuilding the list from the funId of every event in
        // every report the server holds, until DislikeSucc appears. The assert message shows what
        // was collected.
        for (int i = 0; i < 250 && !reported.contains("DislikeSucc"); i++) {
            Thread.sleep(20);
            reported.clear();
            for (Map<String, Object> report : server.data().reports()) {
                for (Object event : (List<?>) report.get("events")) {
                    reported.add(String.valueOf(((Map<?, ?>) event).get("funId")));
                }
            }
        }
        assertTrue(reported.toString(), reported.containsAll(java.util.Arrays.asList("ClickDislike", "DislikeSucc")));
    }

    @Test
    public void dislikeReasonsFromTheServer() throws Exception {
        // Run on the test thread before the list loads, so the server's dislike reasons are
        // fetched first. A card whose own reasons are nulled falls back to them, giving the three
        // entries checked below.
        new com.elbebex.feed.report.DislikeSyncTask("dislike").run();
        loader.autoLoad("auto");
        await(loader);
        FeedCardModel model = loader.getNews(0);
        model.setDislikeModels(null);                       // no reasons of its own
        FeedCardView card = (FeedCardView) list.getChildAt(0);
        card.getDislikeView().performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        assertEquals("内容质量差", dialog.getListView().getAdapter().getItem(1));
        shadowOf(dialog).clickOnItem(1);
        // Choosing a server reason removes the card as well, 4 to 3.
        assertEquals(3, adapter.getCount());
    }

    @Test
    public void cardTapOpensDetail() throws Exception {
        loader.autoLoad("auto");
        await(loader);
        // the history's database made first: the test's reads then never meet the write creating it
        com.raltarel.feed.store.FeedDbHelper.queryHistory(0, 8, Long.MAX_VALUE);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(FeedUtils.ACTION_BROWSER, intent.getAction());
        // The detail URL is the server's base URL, the article path for the news id, then newsId,
        // comment and related parameters.
        assertEquals(server.baseUrl() + "/article/n001.html?newsId=n001&comment=1&related=1", intent.getDataString());
        assertEquals("n001", intent.getStringExtra("newsId"));
        // ... and keeps it in the reading history (written in the background).
        for (int i = 0; i < 250 && com.raltarel.feed.store.FeedDbHelper.queryHistory(0, 8, Long.MAX_VALUE).isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals("n001", com.raltarel.feed.store.FeedDbHelper.queryHistory(0, 8, Long.MAX_VALUE).get(0).getId());
    }

    @Test
    public void cardTypePicksTheView() throws Exception {
        // Channel 1's first page holds every kind of card; each gets its view.
        server.data().setFeed("pageSize", 8);
        FeedLoader all = newLoader("1");
        all.autoLoad("auto");
        await(all);
        // Each row is {id, view type, count}. The count is the number of pictures, or for the
        // hot-video strip its number of tiles. Rows follow the loader's order.
        Object[][] expected = {
                {"n001", FeedCardModel.VIEW_ONE_PIC, 1}, {"n031", FeedCardModel.VIEW_TEXT, 0},
                {"n002", FeedCardModel.VIEW_ONE_PIC, 1}, {"hot1-1", FeedCardModel.VIEW_HOT_VIDEO, 4},
                {"ad001", FeedCardModel.VIEW_AD_DOWNLOAD, 1}, {"n003", FeedCardModel.VIEW_ONE_PIC, 1},
                {"n032", FeedCardModel.VIEW_BIG_PIC, 1}, {"n004", FeedCardModel.VIEW_THREE_PIC, 3},
                {"v011", FeedCardModel.VIEW_VIDEO, 1},
        };
        assertEquals(expected.length, all.getNewsCount());
        // This adapter is not attached to the list; getView is called directly with no view to
        // reuse, so each card is freshly inflated.
        NewsAdapter cards = new NewsAdapter(all);
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], all.getNews(i).getId());
            assertEquals(expected[i][1], all.getNews(i).getViewType());
            if (expected[i][1].equals(FeedCardModel.VIEW_HOT_VIDEO)) {
                // the strip is its own view: a horizontal list of the tiles, then "more"
                HotSoonVideoItemView strip = (HotSoonVideoItemView) cards.getView(i, null, list);
                RecyclerView tiles = layOut(strip);
                // The tiles plus one "more" tile: four tiles give five items, with "more" at
                // position 4.
                assertEquals((int) expected[i][2] + 1, tiles.getAdapter().getItemCount());
                assertEquals("猫咪学会开门了", tileTitle(tiles, 0));
                assertEquals("更多", tileTitle(tiles, (int) expected[i][2]));
                continue;
            }
            View card = cards.getView(i, null, list);
            if (expected[i][1].equals(FeedCardModel.VIEW_VIDEO)) {
                // a video card: its player's cover (the server's picture) with the title over it
                JCVideoPlayerStandard player = (JCVideoPlayerStandard) card.findViewById(FeedResourceIds.Id.feed_item_videoplayer);
                assertTrue(card instanceof VideoFeedItemView);
                assertEquals(all.getNews(i).getTitle(), player.listTitleText.getText().toString());
                assertEquals(View.VISIBLE, player.topListView.getVisibility());
                assertEquals(View.VISIBLE, player.thumbImage.getVisibility());
                // The video cover has to arrive from the server before the card counts as drawn.
                awaitPicture(player.thumbImage);
                continue;
            }
            if (expected[i][1].equals(FeedCardModel.VIEW_BIG_PIC) || expected[i][1].equals(FeedCardModel.VIEW_AD_DOWNLOAD)) {
                // big picture and app ad: the player shows the picture; the ad its bar and button
                FeedBigPicItemView big = (FeedBigPicItemView) card;
                JCVideoBigPicAutoPlayer player = (JCVideoBigPicAutoPlayer) big.findViewById(FeedResourceIds.Id.feed_item_image1);
                awaitPicture(player.thumbImage);
                WkFeedAttachInfoView bar = (WkFeedAttachInfoView) big.findViewById(FeedResourceIds.Id.feed_item_attach_info);
                boolean ad = expected[i][1].equals(FeedCardModel.VIEW_AD_DOWNLOAD);
                // The attach bar shows only on the app ad; it is GONE on the big-picture card.
                assertEquals(ad ? View.VISIBLE : View.GONE, bar.getVisibility());
                if (ad) {
                    assertEquals("示例消消乐", bar.getTitleView().getText().toString());
                    assertEquals("立即下载", bar.getButtonView().getText().toString());
                    // the button starts the app's download: the system download manager has it
                    // (another download takes id 0, which the test host hands out first)
                    android.app.DownloadManager dm = (android.app.DownloadManager) list.getContext()
                            .getSystemService(android.content.Context.DOWNLOAD_SERVICE);
                    dm.enqueue(new android.app.DownloadManager.Request(android.net.Uri.parse("http://127.0.0.1/other.apk")));
                    bar.getButtonView().performClick();
                    FeedCardModel model = all.getNews(i);
                    // After the click the card's view mode becomes 2, it holds a positive download
                    // id, and the request for that id points at the card's web URL.
                    assertEquals(2, model.getViewMode());
                    assertTrue(model.getDownloadId() > 0);
                    assertEquals(model.getWebUrl(), shadowOf(shadowOf(dm).getRequest(model.getDownloadId())).getUri().toString());
                    assertEquals("暂停 0%", bar.getButtonView().getText().toString());
                    assertEquals("开始下载", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                }
                continue;
            }
            FeedCardView view = (FeedCardView) card;
            assertEquals(expected[i][1], view.getViewType());
            assertEquals(expected[i][2], view.getPictureCount());
        }
        // a category-11 video shows its title above the player
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("id", "v900");
        video.put("channel", "1");
        video.put("title", "标题在上的视频");
        video.put("category", 11);
        video.put("time", System.currentTimeMillis());
        server.data().add("videos", video);
        all.pullToRefresh("pull");
        await(all);
        FeedCardModel titled = all.findByNewsId("v900");
        assertEquals(FeedCardModel.VIEW_TITLE_VIDEO, titled.getViewType());
        TitleVideoItemView titleVideo = (TitleVideoItemView) cards.getView(all.getNewsList().indexOf(titled), null, list);
        TextView title = (TextView) titleVideo.findViewById(FeedResourceIds.Id.feed_item_title);
        assertEquals("标题在上的视频", title.getText().toString());
        assertNotNull(titleVideo.findViewById(FeedResourceIds.Id.feed_item_videoplayer));
        // An item without an id is not parsed into a card.
        assertEquals(null, FeedItemParser.parse(new JSONObject().put("title", "no id")));
    }

    @Test
    public void stripTileOpensSmallVideo() throws Exception {
        server.data().setFeed("pageSize", 8);
        FeedLoader all = newLoader("1");
        // A new loader and adapter for channel 1 replace the ones from setUp on the list, so list
        // children are channel 1's cards and child 3 is the strip, as in the table above.
        NewsAdapter cards = new NewsAdapter(all);
        all.setAdapter(cards);
        list.setAdapter(cards);
        all.autoLoad("auto");
        await(all);
        HotSoonVideoItemView strip = (HotSoonVideoItemView) list.getChildAt(3);
        RecyclerView tiles = layOut(strip);
        // Tapping the second tile sends pos 1, with page 1, tab 6 and the strip's channel.
        // VideoPlayerManager then holds the strip's four videos, in tile order.
        tiles.getChildAt(1).performClick();
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals("com.elbebex.feed.video.small.SmallVideoActivity", intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("pos", -1));
        assertEquals(1, intent.getIntExtra("page", -1));
        assertEquals(6, intent.getIntExtra("tab", 1));
        assertEquals("50002", intent.getStringExtra("channel"));
        assertEquals(4, VideoPlayerManager.getInstance().videos.size());
        assertEquals("一分钟学会折纸鹤", VideoPlayerManager.getInstance().videos.get(1).getTitle());
    }

    /** Waits for a picture the server draws to arrive in image. */
    private static void awaitPicture(android.widget.ImageView image) throws Exception {
        // Picasso hands its results over in batches 200 ms (of the looper's clock) apart
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            // Each pass advances the looper's clock by 50 ms and sleeps 20 ms of real time for
            // decoding, so a 200 ms batch comes due at least every four passes; the wait stops
            // once a drawable is set, or after 250 passes.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertNotNull(image.getDrawable());
    }

    private static RecyclerView layOut(View strip) {
        // Exact width 480 and unspecified height let the strip take its natural height; the layout
        // then makes the RecyclerView place its tiles.
        strip.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        strip.layout(0, 0, 480, strip.getMeasuredHeight());
        return (RecyclerView) strip.findViewById(FeedResourceIds.Id.rv);
    }

    private static String tileTitle(RecyclerView tiles, int position) {
        // A fresh holder of view type 2001 is bound at the position, so a tile is read even if it
        // lies beyond the 480 px that was laid out.
        RecyclerView.ViewHolder holder = tiles.getAdapter().createViewHolder(tiles, 2001);
        tiles.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(FeedResourceIds.Id.txt_title)).getText().toString();
    }

    @Test
    public void channelListParses() throws Exception {
        // The first section gives the two channels and the city; in the second, only 10021 is kept
        // as an extra channel, and its numeric id comes back as the string "10021".
        String json = "{\"cds001002\":{\"retCd\":0,\"location\":{\"cityCode\":\"320200\",\"cityName\":\"无锡\"},"
                + "\"result\":[{\"id\":\"30008\",\"channelTitle\":\"推荐\"},{\"id\":\"30001\",\"channelTitle\":\"本地\",\"type\":2}]},"
                + "\"cds008003\":{\"retCd\":0,\"result\":[{\"id\":30008,\"channelTitle\":\"推荐\"},{\"id\":10021,\"channelTitle\":\"搞笑\"}]}}";
        ChannelModel model = ChannelModelParser.parse(json);
        assertEquals(2, model.getChannels().size());
        assertEquals("本地", model.getChannels().get(1).getName());
        assertEquals(2, model.getChannels().get(1).getType());
        assertEquals("320200", model.getCityCode());
        assertEquals(1, model.getExtraChannels().size());
        assertEquals("10021", model.getExtraChannels().get(0).getId());
        // Text that is not JSON gives null rather than an exception.
        assertTrue(ChannelModelParser.parse("not json") == null);
    }
}
