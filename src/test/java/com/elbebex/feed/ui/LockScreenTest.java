/*
 * Exercises the lock-screen news flow in Robolectric. A helper turns the lock setting on,
 * broadcasts screen-off, takes the activity intent that was recorded and builds that activity by
 * hand; each test then works on its view tree. The first test waits for a feed card, checks the
 * clock text after a time tick, opens a card's article and delivers the web view's page start
 * itself to reach the comment count. The second opens the settings fragment, pops it and unlocks.
 */
package com.elbebex.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvodor.util.PrefUtils;
import com.elbebex.browser.AppResources;
import com.elbebex.browser.ui.FeedDetailView;
import com.elbebex.browser.ui.WkBrowserFragment;
import com.elbebex.browser.ui.WkDetailContentLayout;
import com.elbebex.comment.ui.CommentToolBar;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.ui.item.FeedItemView;
import com.linksure.tt.Hosts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Lock-screen news: with the lock setting on, screen-off starts WkFeedLockScreenActivity, whose
 * WkfeedLockScreenFragment shows the clock and the feed page of channel 2222 from the stand-in
 * server; a card opens its article over the lock screen; the clock follows the minute's tick;
 * settings and unlock.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    @Rule
    public Hosts.StandIn standIn = new Hosts.StandIn();

    /**
     * Runs only the tasks already due on the paused main looper; the clock does not advance, so
     * delayed work stays queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first view of the given class, the view itself included. The loop
     * condition both guards the cast and stops at leaves, and null means no match.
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

    /** Screen-off with the setting on, then the screen it started. */
    private static WkFeedLockScreenActivity lockScreen() {
        // The pref is set before the broadcast, and the assertion then requires that screen-off
        // started exactly this activity.
        Application app = RuntimeEnvironment.getApplication();
        PrefUtils.setBoolean("settings_pref_lock", true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        // Robolectric records started activities instead of launching them, so the intent is read
        // from the application's shadow and passed to buildActivity, keeping its data and extras.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WkFeedLockScreenActivity.class.getName(), started.getComponent().getClassName());
        WkFeedLockScreenActivity activity = Robolectric.buildActivity(WkFeedLockScreenActivity.class, started)
                .setup().get();
        idle();
        return activity;
    }

    @Test
    public void lockScreenShowsTheNewsAndACardOpensItsArticle() throws Exception {
        final WkFeedLockScreenActivity activity = lockScreen();
        View root = activity.getWindow().getDecorView();
        // The page is searched below the lock_feed_page container rather than from the root, so a
        // WkFeedPage elsewhere in the tree cannot be picked.
        final WkFeedPage page = find(root.findViewById(FeedResourceIds.Id.lock_feed_page), WkFeedPage.class);
        assertEquals("2222", page.getLoader().getChannelId());
        // Polls up to 250 times at 20 ms, about five seconds, until a card is bound; if none
        // appears the loop simply ends and assertNotNull fails.
        for (int i = 0; i < 250 && find(root, FeedItemView.class) == null; i++) {
            Thread.sleep(20);
            idle();
        }
        FeedItemView card = find(root, FeedItemView.class);
        assertNotNull(card);
        // the minute's tick sets the clock
        TextView clock = (TextView) root.findViewById(FeedResourceIds.Id.clock);
        // Clearing the text first shows that the HH:MM value comes from the tick broadcast rather
        // than from the screen's first layout.
        clock.setText("");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idle();
        assertTrue(clock.getText().toString().matches("\\d\\d:\\d\\d"));
        // a card opens its article in the lock screen, without its comments
        card.performClick();
        idle();
        assertTrue(activity.getFragmentManager().findFragmentByTag("com.elbebex.browser.ui.WkBrowserFragment")
                .getView().isShown());
        // The data string is also the assertion message, so a failure prints the URL that was
        // opened.
        assertTrue(activity.getIntent().getDataString(), activity.getIntent().getDataString().contains("comment=0"));
        // the page loads (the engine's part played here); the comment count's answer shows no comments
        FeedDetailView article = (FeedDetailView) ((WkBrowserFragment) activity.getFragmentManager()
                .findFragmentByTag("com.elbebex.browser.ui.WkBrowserFragment")).getMainView();
        WebView webView = article.getWebView();
        // Robolectric's WebView loads nothing, so the page start is delivered by calling the
        // client recorded on its shadow directly.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, webView.getUrl(), null);
        final CommentToolBar toolBar = article.findViewById(AppResources.IdRes.browser_comment_toolbar);
        // Same five-second poll, now until the comment count is non-zero. The toolbar is then
        // still expected GONE, matching the comment=0 in the intent.
        for (int i = 0; i < 250 && toolBar.getCommentCount() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(toolBar.getCommentCount() > 0);
        assertEquals(View.GONE, toolBar.getVisibility());
        assertFalse(((WkDetailContentLayout) article.findViewById(AppResources.IdRes.detailWrapper_browser_main))
                .isShowComment());
    }

    @Test
    public void settingsAndUnlock() throws Exception {
        WkFeedLockScreenActivity activity = lockScreen();
        View root = activity.getWindow().getDecorView();
        root.findViewById(FeedResourceIds.Id.setting).performClick();
        idle();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("com.elbebex.settings.ui.SettingLockFunFragment"));
        // back, as the platform does it (Robolectric's activity would only finish)
        assertTrue(activity.getFragmentManager().popBackStackImmediate());
        idle();
        // The unlock view is looked up on the activity; its click must finish the activity at
        // once, with no looper idle in between.
        activity.findViewById(FeedResourceIds.Id.unlock_layout).performClick();
        assertTrue(activity.isFinishing());
    }
}
