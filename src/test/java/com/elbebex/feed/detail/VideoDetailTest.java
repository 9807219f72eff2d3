/*
 * Opens the video detail screen the way the feed does and checks its list, ads, comments, playback
 * hand-offs and back handling against the server held by the Hosts.StandIn rule. card() loads
 * channel 30006 through FeedLoader and finds a card by news id. tapCard() binds that card into a
 * feed item view, clicks it and passes the started intent to open(), which builds
 * WkVideoDetailNewActiviy and returns the fragment's WkVideoDetailNewLayout. types() and items()
 * lay the detail list out tall enough to make every row a child, and await() polls with looper
 * idling for loads that finish later. Playback is moved on by calling the player's onPrepared and
 * onAutoCompletion directly.
 */
package com.elbebex.feed.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbebex.browser.AppResources;
import com.elbebex.comment.ui.CommentToolBar;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.R;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.NewsAdapter;
import com.elbebex.feed.core.report.FeedLoader;
import com.elbebex.feed.detail.ui.videoNew.VideoDetailAdView;
import com.elbebex.feed.detail.ui.videoNew.VideoDetailAdView2;
import com.elbebex.feed.detail.ui.videoNew.VideoDetailPlayView;
import com.elbebex.feed.detail.ui.videoNew.WkVideoDetailFragment;
import com.elbebex.feed.detail.ui.videoNew.WkVideoDetailNewActiviy;
import com.elbebex.feed.detail.ui.videoNew.WkVideoDetailNewLayout;
import com.elbebex.feed.ui.item.WkFeedAbsItemBaseView;
import com.elbebex.feed.video.JCVideoPlayer;
import com.elbebex.feed.video.VideoManager;
import com.elbebex.feed.video.VideoPlayerManager;
import com.elbebex.feed.video.ad.WkVideoAdModel;
import com.linksure.tt.Hosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The video detail screen as a video card opens it (WkVideoDetailNewActiviy →
 * WkVideoDetailFragment → WkVideoDetailNewLayout) on the stand-in server's video v001 of channel
 * 30006: the video, its related videos (four a request, then the next four) and ads, its comments,
 * a related video opened, back and turning the device. The engine cannot play here; where a rule
 * needs its "ready", the test sends it as the engine would.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    @Rule
    public Hosts.StandIn standIn = new Hosts.StandIn();

    /**
     * Kept so tearDown can end the activity a test opened; it stays null until open() runs.
     */
    private ActivityController<WkVideoDetailNewActiviy> controller;

    @Before
    public void onWifi() {
        // Every test runs on a connected Wi-Fi network, set before any screen opens.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Takes the activity down in lifecycle order, so its pause, stop and destroy code runs
            // as when it closes.
            controller.pause().stop().destroy();
        }
        idle();
        // VideoManager holds its players statically, so they are completed here before the next
        // test starts.
        VideoManager.completeAll();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws Exception {
        // Allows at most 250 rounds of 20 ms, about five seconds, idling the main looper each
        // round so posted results land; the last assert fails the test if the condition never
        // held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }

    private static FeedCardModel card(String id) throws Exception {
        // The adapter is set before autoLoad starts, and the card is looked up only once isLoading
        // turns false, so it comes from the loaded list.
        final FeedLoader loader = new FeedLoader("30006", 2);
        loader.setAdapter(new NewsAdapter(loader));
        loader.autoLoad("auto");
        await(() -> !loader.isLoading());
        return loader.findByNewsId(id);
    }

    /** A tap on the feed's card (the view the feed makes for it) opens the screen its intent names. */
    private WkVideoDetailNewLayout tapCard(String id) throws Exception {
        FeedCardModel card = card(id);
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        // The view class is picked by the card's view type, as the feed's list would pick it.
        WkFeedAbsItemBaseView view = WkFeedAbsItemBaseView.createView(feed, card.getViewType());
        view.bindData(card, 0);
        view.performClick();
        idle();
        Intent intent = shadowOf(feed).getNextStartedActivity();
        assertEquals(FeedUtils.ACTION_VIDEO_DETAIL, intent.getAction());
        // The card doesn't travel in the intent; it is handed over through FeedUtils' default
        // feed, which must be this same object.
        assertSame(card, FeedUtils.getDefaultFeed());
        return open(intent);
    }

    private WkVideoDetailNewLayout open(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        // Proves the manifest routes the intent's action to this activity before the test builds
        // that activity directly.
        assertEquals(WkVideoDetailNewActiviy.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        intent.setClass(app, WkVideoDetailNewActiviy.class);
        controller = Robolectric.buildActivity(WkVideoDetailNewActiviy.class, intent).setup();
        idle();
        // The fragment is found by its class name used as tag, and its root view is the layout the
        // tests drive.
        return (WkVideoDetailNewLayout) controller.get().getFragmentManager()
                .findFragmentByTag(WkVideoDetailFragment.class.getName()).getView();
    }

    private static RecyclerView list(WkVideoDetailNewLayout layout) {
        RecyclerView list = layout.findViewById(R.id.video_detail_recycler_view_new);
        // A 40000-pixel height makes RecyclerView lay out every item as a child, which items()
        // needs because it reads children, not adapter positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 40000);
        return list;
    }

    private static List<Integer> types(WkVideoDetailNewLayout layout) {
        RecyclerView list = list(layout);
        List<Integer> types = new ArrayList<Integer>();
        // Reads view types from the adapter, so it covers items whether they are laid out or not.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }

    private static <T extends View> List<T> items(WkVideoDetailNewLayout layout, Class<T> type) {
        RecyclerView list = list(layout);
        List<T> items = new ArrayList<T>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches the exact class, so a subclass of the given view type is not counted.
            if (list.getChildAt(i).getClass() == type) {
                items.add(type.cast(list.getChildAt(i)));
            }
        }
        return items;
    }

    private static List<String> ids(List<? extends WkFeedAbsItemBaseView> items) {
        List<String> ids = new ArrayList<String>();
        for (WkFeedAbsItemBaseView item : items) {
            ids.add(item.getNewsData().getId());
        }
        return ids;
    }

    @Test
    public void videoCardOpensItsDetail() throws Exception {
        final WkVideoDetailNewLayout layout = tapCard("v001");
        await(() -> types(layout).contains(24));
        // the video first, then its related videos (the others, newest first) and the ads
        assertEquals(List.of(23, 25, 24, 24, 24, 24, 30, 31), types(layout));
        List<VideoDetailPlayView> videos = items(layout, VideoDetailPlayView.class);
        assertEquals(List.of("v001", "v002", "v003", "v011", "v004"), ids(videos));
        assertEquals("经典老歌串烧 一听就是青春",
                ((TextView) videos.get(0).findViewById(R.id.video_detail_title)).getText().toString());
        assertEquals(List.of("ad001"), ids(items(layout, VideoDetailAdView2.class)));
        assertEquals(List.of("ad002"), ids(items(layout, VideoDetailAdView.class)));

        // more: the next related videos after a "more" divider, until none are left
        layout.loadDetail();
        // Each loadDetail asks for the next related videos.
        await(() -> types(layout).contains(29));
        // Four more play views: 5 + 4 = 9.
        assertEquals(9, ids(items(layout, VideoDetailPlayView.class)).size());
        layout.loadDetail();
        // Only two related videos remain, so the count goes to 11, not 13.
        await(() -> ids(items(layout, VideoDetailPlayView.class)).size() == 11);
        layout.loadDetail();
        // With none left, the third request adds an item of type 27 instead of videos.
        await(() -> types(layout).contains(27));

        // back leaves the screen
        controller.get().onBackPressed();
        // With no comment panel open, the first back finishes the screen.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aRelatedVideoOpensItsOwnDetail() throws Exception {
        final WkVideoDetailNewLayout layout = tapCard("v001");
        await(() -> types(layout).contains(24));
        VideoDetailPlayView related = items(layout, VideoDetailPlayView.class).get(1);
        // A related card keeps the id of the video it was listed under.
        FeedCardModel model = related.getCurrentData();
        assertEquals("v001", model.getSourceNewsId());
        related.performClick();
        idle();
        // Read from the application's shadow, where this start is recorded.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedUtils.ACTION_VIDEO_DETAIL, intent.getAction());
        assertSame(model, FeedUtils.getDefaultFeed());
        // The source video's id travels as the originNewsId extra, while the card itself goes
        // through FeedUtils' default feed again.
        assertEquals("v001", intent.getStringExtra("originNewsId"));
    }

    @Test
    public void anAdShownDownloadsItsAppFromItsButton() throws Exception {
        final WkVideoDetailNewLayout layout = tapCard("v001");
        await(() -> types(layout).contains(30));
        int position = types(layout).indexOf(30);
        // the list settles with the picture ad on top: it is the item shown
        RecyclerView list = layout.findViewById(R.id.video_detail_recycler_view_new);
        ((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // Puts the picture ad at the top of a 250-pixel list; a one-pixel smooth scroll and 500 ms
        // of looper time then let the list settle there.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 250);
        list.smoothScrollBy(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Once the list has settled, its first child is the ad view.
        VideoDetailAdView2 ad = (VideoDetailAdView2) list.getChildAt(0);
        TextView button = ad.findViewById(R.id.video_ad_download_button);
        assertEquals("下载", button.getText().toString());
        // (another download takes id 0, which the test host hands out first)
        android.app.DownloadManager dm = (android.app.DownloadManager) layout.getContext()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        // Takes download id 0 first, so the ad's download gets a later id and the > 0 check can
        // tell it from an unset 0.
        dm.enqueue(new android.app.DownloadManager.Request(android.net.Uri.parse("http://127.0.0.1/other.apk")));
        button.performClick();
        idle();
        FeedCardModel model = ad.getCurrentData();
        // After the click the card's view mode is 2 and it holds the id of the enqueued download.
        assertEquals(2, model.getViewMode());
        assertTrue(model.getDownloadId() > 0);
        // The shadow DownloadManager keeps each request by id, and that request's URI must be the
        // ad's web URL.
        assertEquals(model.getWebUrl(), shadowOf(shadowOf(dm).getRequest(model.getDownloadId())).getUri().toString());
    }

    @Test
    public void commentsOpenWithTheVideo() throws Exception {
        FeedCardModel card = card("v001");
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens through FeedUtils.openVideoDetail instead of a tap, with true as the last
        // argument; the await below expects the comment panel to come up without any click.
        FeedUtils.openVideoDetail(feed, card, "30006", true);
        final WkVideoDetailNewLayout layout = open(shadowOf(feed).getNextStartedActivity());
        // Moves the main looper's clock on 700 ms so that any delayed work posted while the screen
        // opened runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        final View panel = layout.findViewById(R.id.feed_video_detail_comment_lay);
        final CommentToolBar toolBar = layout.findViewById(R.id.toolBar_comment);
        final RecyclerView comments = layout.findViewById(R.id.video_detail_recycleview);
        // The toolbar counts 11 comments while the list holds 10 items.
        await(() -> panel.getVisibility() == View.VISIBLE && toolBar.getCommentCount() == 11
                && comments.getAdapter().getItemCount() == 10);
        // with the comments up, the screen's pause pauses their video
        JCVideoPlayer player = layout.findViewById(R.id.video_play);
        // onPrepared is called by hand after a pause-resume cycle, and the pause that follows must
        // leave the player in STATE_PAUSE.
        controller.pause().resume();
        player.onPrepared();
        controller.pause();
        assertEquals(JCVideoPlayer.STATE_PAUSE, player.getCurrentState());
        // Resumed again so the screen is active for the comment steps.
        controller.resume();

        // a comment written goes first in the list
        View box = layout.findViewById(R.id.comment_edit_view);
        // Tapping the toolbar's input shows the edit box.
        layout.findViewById(R.id.txt_commentBar_input).performClick();
        assertEquals(View.VISIBLE, box.getVisibility());
        ((EditText) box.findViewById(AppResources.IdRes.news_comment_edit_text)).setText("好听");
        box.findViewById(AppResources.IdRes.comment_submit).performClick();
        // The count rising to 12 shows the server took the comment.
        await(() -> toolBar.getCommentCount() == 12);
        // Laid out 4000 pixels tall so the list's first child exists to be read.
        comments.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        comments.layout(0, 0, 480, 4000);
        assertEquals("好听", ((TextView) comments.getChildAt(0).findViewById(AppResources.IdRes.content))
                .getText().toString());

        // back closes the panel first, then the screen
        controller.get().onBackPressed();
        // The first back only hides the panel, and the screen stays.
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(controller.get().isFinishing());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void theVideosCommentButtonOpensTheCommentBox() throws Exception {
        final WkVideoDetailNewLayout layout = tapCard("v001");
        await(() -> types(layout).contains(24));
        VideoDetailPlayView head = items(layout, VideoDetailPlayView.class).get(0);
        View box = layout.findViewById(R.id.comment_edit_view);
        final CommentToolBar toolBar = layout.findViewById(R.id.toolBar_comment);
        // The comment button on the video's own row opens the edit box directly.
        head.findViewById(R.id.video_comment_lay).performClick();
        assertEquals(View.VISIBLE, box.getVisibility());
        // once the count has come, the comment list still doesn't show: the box opens again
        await(() -> toolBar.getCommentCount() == 11);
        // Back here closes only the box.
        controller.get().onBackPressed();
        assertEquals(View.GONE, box.getVisibility());
        head.findViewById(R.id.video_comment_lay).performClick();
        assertEquals(View.VISIBLE, box.getVisibility());
    }

    @Test
    public void anAdAtTheVideosEndStaysAndItsTapOpensItsPage() throws Exception {
        final WkVideoDetailNewLayout layout = tapCard("v001");
        await(() -> types(layout).contains(24));
        VideoDetailPlayView head = items(layout, VideoDetailPlayView.class).get(0);
        // each start asks the ad network (the stand-in has none) for the item's ad
        head.getCurrentData().setVideoAdModel(new WkVideoAdModel());
        // startPlay clears the ad model put on the card just before, as the null assert checks.
        head.startPlay();
        assertNull(head.getCurrentData().getVideoAdModel());
        WkVideoAdModel ad = new WkVideoAdModel();
        ad.title = "示例广告";
        ad.landingUrl = standIn.server.baseUrl() + "/ad/landing.html";
        head.getCurrentData().setVideoAdModel(ad);
        // Zeroed so that a show time left in the shared VideoPlayerManager doesn't bear on whether
        // this ad shows.
        VideoPlayerManager.getInstance().lastAdShowTime = 0;
        head.mPlayer.onPrepared();
        // onPrepared and then onAutoCompletion play the video to its end, and the ad model set
        // before must still be there afterwards.
        head.mPlayer.onAutoCompletion();
        idle();
        assertSame(ad, head.getCurrentData().getVideoAdModel());
        // Tapping the ad's text opens its landing URL as the started intent's data.
        head.mPlayer.findViewById(FeedResourceIds.Id.open_detail_ad_txt).performClick();
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ad.landingUrl, landing.getDataString());
    }

    @Test
    public void theVideosEndPlaysTheNextRelatedVideo() throws Exception {
        final WkVideoDetailNewLayout layout = tapCard("v001");
        await(() -> types(layout).contains(24));
        List<VideoDetailPlayView> videos = items(layout, VideoDetailPlayView.class);
        videos.get(0).startPlay();
        videos.get(0).mPlayer.onPrepared();
        // At the end of the head video, VideoManager's current player becomes the second row's
        // player.
        videos.get(0).mPlayer.onAutoCompletion();
        idle();
        assertSame(videos.get(1).mPlayer, VideoManager.getCurrentPlayer());
        assertNotNull(VideoManager.getInstance());
    }

    @Test
    public void turningTheDeviceTakesThePlayingVideoFullScreen() throws Exception {
        final WkVideoDetailNewLayout layout = tapCard("v001");
        await(() -> types(layout).contains(24));
        VideoDetailPlayView head = items(layout, VideoDetailPlayView.class).get(0);
        head.startPlay();
        head.mPlayer.onPrepared();
        assertEquals(JCVideoPlayer.STATE_PLAYING, head.mPlayer.getCurrentState());
        Configuration landscape = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The landscape change while playing puts a full-screen player in VideoManager's second
        // slot.
        controller.configurationChange(landscape);
        JCVideoPlayer full = VideoManager.getSecondPlayer();
        assertNotNull(full);
        assertTrue(full.isFullScreen());
        // back returns the video to its place on the screen, which stays
        controller.get().onBackPressed();
        // Back removes the full-screen player rather than finishing the screen.
        assertNull(VideoManager.getSecondPlayer());
        assertFalse(controller.get().isFinishing());
    }
}
