/*
 * Opens the launcher activity on a feed whose top card is a video and drives that card's player.
 * The cases cover full screen, network checks, retry, mute, rotation, the end of playback and the
 * ad shown after it. Setup publishes the video as a page of one on the server, selects Wi-Fi,
 * records the running version as the previous one, waits for the config sync, and only then builds
 * the activity and waits for the card. VideoManager's players and the static wifiConfirmed flag
 * outlive one test, so both setUp and tearDown reset them.
 */
package com.elbebex.feed.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.elbebex.core.ConfigPrefs;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.ui.item.VideoFeedItemView;
import com.elbebex.feed.video.ad.VideoAdListener;
import com.elbebex.feed.video.ad.WkVideoAdModel;
import com.elbebex.launcher.ui.MainActivityICS;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The player of a feed video card (VideoFeedItemView's JCVideoPlayerStandard) in the launcher's
 * feed tab, against the stand-in server, whose channel 1 shows the video v900 alone (a page of
 * one card; two hours old, so the list does not play it by itself). The media engine's native
 * libraries are a device part that is missing here, so a started video ends in the player's
 * error layer; where a rule needs the engine's own events (ready, played to the end), the test
 * sends them as the engine would.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCardPlayerTest {
    /**
     * Sent to the server as the video's title and expected back in the full-screen title bar, so
     * both sides use this one constant.
     */
    private static final String TITLE = "海边日落延时摄影";

    @Rule
    public Hosts.StandIn standIn = new Hosts.StandIn();

    /**
     * controller drives lifecycle and configuration changes; card and player are found once in
     * setUp and reused by every test.
     */
    private ActivityController<MainActivityICS> controller;
    private MainActivityICS activity;
    private VideoFeedItemView card;
    private JCVideoPlayerStandard player;

    @Before
    public void openFeedWithAVideoOnTop() throws Exception {
        // Ends any player still registered from an earlier test before the new card is created.
        VideoManager.completeAll();
        JCVideoPlayer.wifiConfirmed = false;
        Map<String, Object> video = new LinkedHashMap<String, Object>();
        video.put("id", "v900");
        video.put("channel", "1");
        video.put("title", TITLE);
        video.put("duration", 95);
        // The time is in epoch milliseconds: 2 * 3600000 ms puts the video two hours in the past.
        video.put("time", System.currentTimeMillis() - 2 * 3600000L);
        standIn.server.data().add("videos", video);
        // With pageSize 1 the channel's first page holds only this video, so the first
        // VideoFeedItemView found is its card.
        standIn.server.data().setFeed("pageSize", 1);
        network(ConnectivityManager.TYPE_WIFI);
        Context app = RuntimeEnvironment.getApplication();
        ConfigPrefs.setPrevVersion(app, CoreApplication.getVersionCode());
        ConfigPrefs.setPrevVersionName(app, CoreApplication.getVersionName());
        syncConfig();
        Intent intent = new Intent();
        intent.putExtra("mainintent", new Intent(Intent.ACTION_MAIN));
        intent.setClassName(app, MainActivityICS.class.getName());
        controller = Robolectric.buildActivity(MainActivityICS.class, intent).setup();
        activity = controller.get();
        // The assignment inside the lambda keeps the card once it is found; waitFor allows up to
        // 20 s for the feed to load.
        waitFor(() -> (card = find(activity.getWindow().getDecorView(), VideoFeedItemView.class)) != null);
        assertEquals("v900", card.getNewsData().getId());
        player = (JCVideoPlayerStandard) card.findViewById(FeedResourceIds.Id.feed_item_videoplayer);
    }

    @After
    public void closeLauncher() {
        // Takes the activity through pause, stop and destroy, then idles so posted teardown work
        // runs before the players are cleared and the flag is reset.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        VideoManager.completeAll();
        JCVideoPlayer.wifiConfirmed = false;
    }

    @Test
    public void fullScreenByItsButtonAndBackByTheBackKey() {
        click(player, FeedResourceIds.Id.fullscreen_list);
        // The full-screen player is a second instance held by VideoManager and added to the
        // activity's content view, while the card's player stays in the first slot.
        JCVideoPlayerStandard full = (JCVideoPlayerStandard) VideoManager.getSecondPlayer();
        assertTrue(full.isFullScreen());
        assertSame(activity.findViewById(android.R.id.content), full.getParent());
        assertEquals(TITLE, full.fullTitleText.getText().toString());
        assertEquals(View.VISIBLE, full.topFullView.getVisibility());
        assertEquals(View.VISIBLE, full.backButton.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());

        // Back closes only the full-screen player: it is detached, the second slot is empty,
        // portrait returns and the activity keeps running.
        pressBackKey();
        assertNull(full.getParent());
        assertNull(VideoManager.getSecondPlayer());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wifiTipOnMobileDataThenPlaysWhenConfirmed() {
        // On mobile data a tap only shows the tip. Confirming with wifi_play then sets the static
        // flag, makes this card the first player and starts it, which ends in the error layer.
        network(ConnectivityManager.TYPE_MOBILE);
        player.startButton.performClick();
        assertEquals(View.VISIBLE, player.wifiTipContainer.getVisibility());
        assertEquals(JCVideoPlayer.STATE_NORMAL, player.currentState);

        click(player, FeedResourceIds.Id.wifi_play);
        assertEquals(View.GONE, player.wifiTipContainer.getVisibility());
        assertTrue(JCVideoPlayer.wifiConfirmed);
        assertSame(player, VideoManager.getFirstPlayer());
        assertShowsError(player);
    }

    @Test
    public void retryFromTheErrorLayerStartsTheVideoAgain() {
        // The first start already ends in the error state, so the retry button is reached from
        // there.
        player.startButton.performClick();
        assertShowsError(player);
        // the card asks for the video's ad on each start (the stand-in ad network has none)
        card.getNewsData().setVideoAdModel(new WkVideoAdModel());
        click(player, FeedResourceIds.Id.video_load_error_retry);
        assertNull(card.getNewsData().getVideoAdModel());
        assertShowsError(player);
    }

    @Test
    public void muteAndUnmute() {
        // Each click flips the sound setting shared through VideoPlayerManager and swaps the icon;
        // the drawable is identified by the resource it was created from.
        click(player, FeedResourceIds.Id.feed_video_volume_status);
        assertFalse(VideoPlayerManager.getInstance().isSoundOn());
        assertEquals(FeedResourceIds.Drawable2.feed_video_volume_mute, icon(player, FeedResourceIds.Id.feed_video_volume_status));
        click(player, FeedResourceIds.Id.feed_video_volume_status);
        assertTrue(VideoPlayerManager.getInstance().isSoundOn());
        assertEquals(FeedResourceIds.Drawable2.feed_video_volume_open, icon(player, FeedResourceIds.Id.feed_video_volume_status));
    }

    @Test
    public void adCallsReachTheVideoAdListener() {
        // The listener is set before playing so the loaded event is caught. A single click on the
        // detail link records closed and then clicked, after the loaded event from the end of
        // playback.
        List<String> heard = listenToAds();
        playToTheEndWithAnAd();
        assertEquals(View.VISIBLE, player.findViewById(FeedResourceIds.Id.video_play_finish_ad).getVisibility());
        click(player, FeedResourceIds.Id.open_detail_ad_txt);
        assertEquals("[loaded, closed, clicked]", heard.toString());
        // The landing URL set in playToTheEndWithAnAd is the data of the activity started by the
        // click.
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(standIn.server.baseUrl() + "/ad/landing.html", landing.getDataString());
    }

    // Full screen: what it carries and how it ends.

    @Test
    public void fullScreenCarriesTheStateBothWaysAndItsTopBarBackReturns() {
        // Entering full screen after the failed start carries the error state over to the second
        // player.
        player.startButton.performClick();
        click(player, FeedResourceIds.Id.fullscreen_list);
        JCVideoPlayerStandard full = (JCVideoPlayerStandard) VideoManager.getSecondPlayer();
        assertShowsError(full);
        // a retry in full screen stays there; the card keeps the video
        click(full, FeedResourceIds.Id.video_load_error_retry);
        assertSame(full, VideoManager.getSecondPlayer());
        assertSame(player, VideoManager.getFirstPlayer());
        // the engine has the video ready
        full.onPrepared();
        assertEquals(JCVideoPlayer.STATE_PLAYING, full.currentState);
        // The top bar's back button hands PLAYING back to the card's player and detaches the
        // full-screen one.
        click(full, FeedResourceIds.Id.back);
        assertNull(full.getParent());
        assertEquals(JCVideoPlayer.STATE_PLAYING, player.currentState);
        assertEquals(View.VISIBLE, player.startButton.getVisibility());
    }

    @Test
    public void turningTheDeviceWhilePlayingGoesFullScreenAndBack() {
        // The video is put in PLAYING first, the case this test is about.
        player.startButton.performClick();
        player.onPrepared();
        // The launcher keeps its instance across the change, so the turn itself opens the
        // full-screen player, and turning back closes it.
        controller.configurationChange(orientation(android.content.res.Configuration.ORIENTATION_LANDSCAPE));
        JCVideoPlayer full = VideoManager.getSecondPlayer();
        assertNotNull(full);
        assertSame(activity, controller.get());           // the launcher handles rotation itself
        controller.configurationChange(orientation(android.content.res.Configuration.ORIENTATION_PORTRAIT));
        assertNull(VideoManager.getSecondPlayer());
        assertNull(full.getParent());
    }

    @Test
    public void theEndOfTheVideoLeavesFullScreenForTheReplayLayer() {
        player.startButton.performClick();
        player.onPrepared();
        click(player, FeedResourceIds.Id.fullscreen_list);
        // The ended event goes to the full-screen player. Full screen then closes, and the card
        // shows the replay layer in STATE_AUTO_COMPLETE.
        VideoManager.getSecondPlayer().onAutoCompletion();
        assertNull(VideoManager.getSecondPlayer());
        assertEquals(JCVideoPlayer.STATE_AUTO_COMPLETE, player.currentState);
        assertEquals(View.VISIBLE, player.finishContainer.getVisibility());
        // Replay starts the video again, which ends in the error layer.
        click(player, FeedResourceIds.Id.video_finish_replay_lay);
        assertShowsError(player);
    }

    @Test
    public void theBackKeyWithoutAFullScreenVideoIsTheLaunchers() {
        // With the exit dialog pref off and committed synchronously, the first back press shows
        // the launcher's toast.
        android.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean("settings_exit_dlg", false).commit();
        pressBackKey();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
    }

    // Mobile data and no network.

    @Test
    public void onWifiTheVideoStartsWithoutTheTip() {
        // On Wi-Fi the tip never shows and wifiConfirmed stays false, since no confirmation was
        // asked for.
        player.startButton.performClick();
        assertEquals(View.GONE, player.wifiTipContainer.getVisibility());
        assertFalse(JCVideoPlayer.wifiConfirmed);
        assertShowsError(player);
    }

    @Test
    public void withoutANetworkNothingStarts() {
        // network(-1) clears the active network; the tap then only shows the no-network toast and
        // leaves the player in STATE_NORMAL.
        network(-1);
        player.startButton.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(FeedResourceIds.StringResourceIds.feed_tips_no_net),
                ShadowToast.getTextOfLatestToast());
        assertEquals(JCVideoPlayer.STATE_NORMAL, player.currentState);
        assertEquals(View.GONE, player.wifiTipContainer.getVisibility());
    }

    // The in-video ad.

    @Test
    public void closingTheAdTellsTheListenerAndItDoesNotShowAgainWithin20Seconds() {
        List<String> heard = listenToAds();
        playToTheEndWithAnAd();
        click(player, FeedResourceIds.Id.video_ad_close_layout);
        assertEquals(View.GONE, player.findViewById(FeedResourceIds.Id.video_play_finish_ad).getVisibility());
        assertEquals("[loaded, closed]", heard.toString());
        // A second play to the end, moments after the close, shows the replay layer instead of the
        // ad.
        playToTheEndWithAnAd();
        assertEquals(View.GONE, player.findViewById(FeedResourceIds.Id.video_play_finish_ad).getVisibility());
        assertEquals(View.VISIBLE, player.finishContainer.getVisibility());
    }

    @Test
    public void theAdEndsByItselfWhenItsCountdownRunsOut() {
        List<String> heard = listenToAds();
        playToTheEndWithAnAd();
        // idleFor advances the looper clock. After 3 s the 5 s ad is still visible; after 6 s it
        // has closed itself and the listener has heard closed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, player.findViewById(FeedResourceIds.Id.video_play_finish_ad).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(View.GONE, player.findViewById(FeedResourceIds.Id.video_play_finish_ad).getVisibility());
        assertEquals("[loaded, closed]", heard.toString());
    }

    /**
     * Records each callback's name in the order it fired; expired is recorded too, but no test
     * here expects it.
     */
    private List<String> listenToAds() {
        final List<String> heard = new ArrayList<String>();
        player.setOnVideoAdListener(new VideoAdListener() {
            public void onAdExpired() {
                heard.add("expired");
            }

            public void onAdLoaded() {
                heard.add("loaded");
            }

            public void onAdClicked() {
                heard.add("clicked");
            }

            public void onAdClosed() {
                heard.add("closed");
            }
        });
        return heard;
    }

    /**
     * Starts the card's video, which the ad network accompanies with an ad of 5 s; the engine
     * plays it to its end.
     */
    private void playToTheEndWithAnAd() {
        // The ad model goes onto the card's news data after the start and before the engine
        // events, so the end of playback has an ad to show; the final idle runs the UI work that
        // was posted.
        player.startButton.performClick();
        WkVideoAdModel ad = new WkVideoAdModel();
        ad.title = "示例广告";
        ad.landingUrl = standIn.server.baseUrl() + "/ad/landing.html";
        card.getNewsData().setVideoAdModel(ad);
        player.onPrepared();
        player.onAutoCompletion();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The error state alone is not enough: the netErrorView layer must be visible as well.
     */
    private static void assertShowsError(JCVideoPlayerStandard shown) {
        assertEquals(JCVideoPlayer.STATE_ERROR, shown.currentState);
        assertEquals(View.VISIBLE, shown.netErrorView.getVisibility());
    }

    /**
     * A full key press, down then up, dispatched through the activity, then idled so the work it
     * posted runs.
     */
    private void pressBackKey() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the first view under root with that id and runs what the click posted. Passing a
     * full-screen player as root hits that player's own control rather than the card's.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads back which drawable resource the ImageView's current drawable was created from,
     * through Robolectric's drawable shadow.
     */
    private static int icon(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Copies the app's current configuration and changes only its orientation, so the other fields
     * stay as they are for configurationChange.
     */
    private static android.content.res.Configuration orientation(int orientation) {
        android.content.res.Configuration config = new android.content.res.Configuration(
                RuntimeEnvironment.getApplication().getResources().getConfiguration());
        config.orientation = orientation;
        return config;
    }

    /** The active network: Wi-Fi, mobile data or (-1) none. */
    private static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A negative type leaves no active network; any other type gets a connected, available
        // NetworkInfo with subtype 0.
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The app's config sync against the stand-in, waited for until the config is in use. */
    private static void syncConfig() throws Exception {
        // A one-element array lets the anonymous handler set a flag that the waiting code reads.
        // The listener is added before sync so the message cannot pass unheard, and it is removed
        // in finally even when the wait fails.
        final boolean[] arrived = {false};
        MsgHandler listener = new MsgHandler(new int[]{ConfigReader.MSG_CONFIG_TABS}) {
            @Override
            public void handleMessage(Message msg) {
                arrived[0] = true;
            }
        };
        MsgDispatcher.addListener(listener);
        try {
            ConfigReader.getInstance().sync();
            waitFor(() -> arrived[0]);
        } finally {
            MsgDispatcher.removeListener(listener);
        }
    }

    /**
     * Checks every 20 ms, idling the main looper each time, for at most 20 s, then asserts once
     * more so a timeout fails with the condition still false. A condition that throws ends the
     * test at once.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /**
     * Depth-first search for the first view of the given class, the view itself included; null
     * when the subtree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
