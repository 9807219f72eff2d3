package com.elbebex.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.elbebex.feed.FeedItemParser;
import com.elbebex.feed.TinyFeedServer;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.ApNewsUpdate;
import com.elbebex.feed.core.model.ChannelModel;
import com.elbebex.feed.core.model.ChannelModelParser;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.NewsAdapter;
import com.elbebex.feed.core.model.NewsLoadResult;
import com.elbebex.feed.core.report.FeedListener;
import com.elbebex.feed.core.report.FeedLoader;
import com.elbebex.feed.ui.item.FeedCardView;
import com.elbebex.feed.ui.item.WkFeedAbsItemBaseView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The news list of a channel: loader, adapter and card views in a list, fed by a tiny server. */
@RunWith(RobolectricTestRunner.class)
public class FeedListTest {
    private TinyFeedServer server;
    private FeedLoader loader;
    private NewsAdapter adapter;
    private ListView list;
    private final List<int[]> loads = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new TinyFeedServer();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new ListView(activity);
        activity.setContentView(list);
        loader = newLoader();
        adapter = new NewsAdapter(loader);
        loader.setAdapter(adapter);
        list.setAdapter(adapter);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private FeedLoader newLoader() {
        FeedLoader l = new FeedLoader("10000", 1);
        l.setListener(new FeedListener() {
            public void onNewsLoaded(int aType, int aRet, NewsLoadResult newsData) {
                loads.add(new int[]{aType, aRet});
            }
            public void onIdListChanged(List<String> ids) { }
            public void onNewsLoadStart(int aType) { }
            public void onDownloadStatusChanged(FeedCardModel item) { }
            public void onDislikeNews(FeedCardModel aCur) { loads.add(new int[]{8, 0}); }
            public void onDeleteNews() { }
            public void onBeforeUpdateApNews(ApNewsUpdate data) { }
            public void onAfterUpdateApNews(ApNewsUpdate data) { }
            public void onCheckUpdateRequested() { }
        });
        return l;
    }

    private void await(FeedLoader l) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!l.isLoading()) {
                break;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
    }

    private int lastPageNo() {
        return Integer.parseInt(server.requests.get(server.requests.size() - 1).optString("pageNo"));
    }

    @Test
    public void firstPageShownThenRefreshAndMore() throws Exception {
        loader.autoLoad("auto");
        await(loader);
        assertEquals(3, adapter.getCount());
        assertEquals(1, lastPageNo());
        FeedCardView first = (FeedCardView) list.getChildAt(0);
        assertEquals("标题一张图1", first.getTitleView().getText().toString());

        loader.pullToRefresh("pulldown");           // newer card on top, then the last-read marker
        await(loader);
        assertEquals(0, lastPageNo());
        assertEquals(5, adapter.getCount());
        assertEquals("10000-n0", adapter.getItem(0).getId());
        assertEquals(FeedCardModel.VIEW_LAST_READ, adapter.getItem(1).getViewType());
        assertTrue(list.getChildAt(1) instanceof com.elbebex.feed.ui.item.LastReadItemView);
        list.getChildAt(1).performClick();                  // the marker refreshes the list
        shadowOf(Looper.getMainLooper()).idleFor(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        await(loader);
        assertEquals(-1, lastPageNo());
        assertEquals(6, adapter.getCount());
        assertEquals("10000-n1", adapter.getItem(0).getId());
        assertEquals(FeedCardModel.VIEW_LAST_READ, adapter.getItem(1).getViewType());
        assertEquals(2, loads.get(loads.size() - 1)[1]);

        loader.loadMore("pullup");                  // the page after the highest one loaded
        await(loader);
        assertEquals(2, lastPageNo());
        assertEquals(9, adapter.getCount());
        assertEquals("10000-p2-0", adapter.getItem(6).getId());
        loader.loadMore("pullup");                  // page 3 is empty: nothing more
        await(loader);
        assertEquals(3, lastPageNo());
        assertEquals(0, loads.get(loads.size() - 1)[1]);
        assertEquals(9, adapter.getCount());
    }

    @Test
    public void failedAnswerIsReported() throws Exception {
        server.fail = true;
        loader.autoLoad("auto");
        await(loader);
        assertEquals(-1, loads.get(0)[1]);
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void reopenedListUsesTheCache() throws Exception {
        loader.autoLoad("auto");
        await(loader);
        int asked = server.count("cds001001");
        FeedLoader again = newLoader();
        again.autoLoad("auto");
        await(again);
        assertEquals(3, again.getNewsCount());
        assertEquals("10000-p1-1", again.getNews(1).getId());
        assertEquals(asked, server.count("cds001001"));
    }

    @Test
    public void dislikeRemovesTheCard() throws Exception {
        loader.autoLoad("auto");
        await(loader);
        FeedCardView card = (FeedCardView) list.getChildAt(1);
        card.getDislikeView().performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getCount());
        assertEquals(null, loader.findByNewsId("10000-p1-1"));
        assertEquals(8, loads.get(loads.size() - 1)[0]);
    }

    @Test
    public void dislikeReasonsFromTheServer() throws Exception {
        new com.elbebex.feed.report.DislikeSyncTask("dislike").run();
        loader.autoLoad("auto");
        await(loader);
        FeedCardModel model = loader.getNews(0);
        model.setDislikeModels(null);                       // no reasons of its own
        FeedCardView card = (FeedCardView) list.getChildAt(0);
        card.getDislikeView().performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(1);
        assertEquals(2, adapter.getCount());
    }

    @Test
    public void cardTapOpensDetail() throws Exception {
        loader.autoLoad("auto");
        await(loader);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(FeedUtils.ACTION_BROWSER, intent.getAction());
        assertEquals("http://news.example/10000-p1-0", intent.getDataString());
        assertEquals("10000-p1-0", intent.getStringExtra("newsId"));
    }

    @Test
    public void cardTypePicksTheView() throws Exception {
        JSONObject video = TinyFeedServer_news("v", 0, 1);
        video.getJSONArray("item").getJSONObject(0).put("video", "http://v.example/1.mp4");
        JSONObject ad = TinyFeedServer_news("a", 103, 1).put("category", 2);
        ad.getJSONArray("item").getJSONObject(0).put("app", new JSONObject().put("pkg", "com.example.app").put("btnTxt", "下载"));
        JSONObject hot = TinyFeedServer_news("h", 0, 0).put("hotVideos",
                new JSONArray().put(new JSONObject().put("id", "s1").put("img", "http://i/1.jpg")));
        Object[][] cases = {
                {TinyFeedServer_news("t", 0, 0), FeedCardModel.VIEW_TEXT, 0},
                {TinyFeedServer_news("o", 101, 1), FeedCardModel.VIEW_ONE_PIC, 1},
                {TinyFeedServer_news("3", 102, 3), FeedCardModel.VIEW_THREE_PIC, 3},
                {TinyFeedServer_news("b", 103, 1), FeedCardModel.VIEW_BIG_PIC, 1},
                {video, FeedCardModel.VIEW_VIDEO, 1},
                {ad, FeedCardModel.VIEW_AD_DOWNLOAD, 1},
                {hot, FeedCardModel.VIEW_HOT_VIDEO, 1},
        };
        for (Object[] c : cases) {
            FeedCardModel model = FeedItemParser.parse((JSONObject) c[0]);
            assertEquals(c[1], model.getViewType());
            WkFeedAbsItemBaseView view = WkFeedAbsItemBaseView.createView(list.getContext(), model.getViewType());
            view.setDataToView(model, 0);
            assertEquals(c[2], ((FeedCardView) view).getPictureCount());
            assertEquals(c[1].equals(FeedCardModel.VIEW_AD_DOWNLOAD), ((FeedCardView) view).getActionButton().isShown()
                    || ((FeedCardView) view).getActionButton().getVisibility() == 0);
        }
        assertEquals(null, FeedItemParser.parse(new JSONObject().put("title", "no id")));
    }

    @Test
    public void channelListParses() throws Exception {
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
        assertTrue(ChannelModelParser.parse("not json") == null);
    }

    @Test
    public void channelsComeFromTheServerAndStay() throws Exception {
        final List<ChannelModel> got = new ArrayList<>();
        com.elbebex.feed.core.report.FeedDataLoader data = new com.elbebex.feed.core.report.FeedDataLoader();
        data.setTabId(1);
        data.setListener(new com.elbebex.feed.core.report.FeedDataListener() {
            public void onChannelLoaded(ChannelModel channel) { got.add(channel); }
            public void onPopWindowLoaded(com.elbebex.feed.core.model.PopWindowModel model) { }
            public void onAdPopLoaded(com.elbebex.feed.core.model.AdPopModel model) { }
        });
        data.load();
        for (int i = 0; i < 250 && got.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, got.get(0).getChannels().size());
        assertEquals("热点", got.get(0).getChannels().get(1).getName());
        String saved = com.belvodor.util.PrefUtils.getString(list.getContext(), "wkfeed", "tab1", "");
        assertEquals(3, ChannelModelParser.parse(saved).getChannels().size());
    }

    private static JSONObject TinyFeedServer_news(String id, int template, int images) throws Exception {
        return TinyFeedServer.news(id, "标题" + id, template, images);
    }
}
