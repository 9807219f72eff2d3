/*
 * Drives WkNativeFragment for tab 2 inside a bare Robolectric activity against the feed server
 * from the Hosts.StandIn rule. It checks three things: the label first holds a local channel list
 * and then the server's, the current page loads videos, and a second tap reloads that page with a
 * newly added video on top. The steps must run in order: commitNow attaches the fragment before
 * its view is searched, onPreCreate starts the loading, and settle lets background replies reach
 * the main looper before each assertion.
 */
package com.elbebex.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.model.FeedPagerAdapter;
import com.linksure.tt.Hosts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The video tab (WkNativeFragment, tab id 2) hosted in a plain activity, fed by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FeedTabTest {
    /**
     * The rule's server is reached through standIn.server, so the test can add a video between the
     * first load and the refresh.
     */
    @Rule
    public final Hosts.StandIn standIn = new Hosts.StandIn();

    /**
     * Drains the paused main looper and sleeps 25 ms of real time, 40 times, about one second in
     * all. This lets replies produced on other threads post their results, and then runs those
     * results. The loop count is fixed rather than tied to a condition, so a slower reply shows up
     * as a failed assertion afterwards.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void tabShowsChannelsAndNewsAndRefreshesOnRetap() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WkNativeFragment fragment = new WkNativeFragment();
        Bundle args = new Bundle();
        args.putInt("tabId", 2);
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so getView() is already non-null when
        // findLabel walks it.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WkFeedTabLabel label = (WkFeedTabLabel) findLabel(fragment.getView());
        assertNotNull(label);
        assertEquals("30008", label.getCategoryModel().getChannels().get(0).getId());   // built-in local list
        fragment.onPreCreate(activity, null);                                            // the tab is shown
        settle();
        assertEquals(6, label.getTabCount());                                            // the server's tab 2
        // The page is picked through the adapter at the pager's current index, which is the page
        // that received the server's videos.
        WkFeedNewsViewPager pager = (WkFeedNewsViewPager) fragment.getView().findViewById(FeedResourceIds.Id.feed_page);
        WkFeedPage page = ((FeedPagerAdapter) pager.getAdapter()).getPageAt(pager.getCurrentItem());
        assertEquals(8, page.getLoader().getNewsCount());                                // a page of its videos

        // The time is the current moment in milliseconds, so the new entry is the newest one, and
        // the assertion after the refresh expects it at index 0.
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("id", "v100");
        video.put("channel", "30006");
        video.put("title", "新上传的视频");
        video.put("time", System.currentTimeMillis());
        standIn.server.data().add("videos", video);

        fragment.onRelease(activity, null);                                              // tab tapped again
        // idleFor advances the looper clock by 600 ms and runs any delayed work the re-tap posted;
        // settle then waits for the network reply to that reload.
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        settle();
        // From 8 to 10: the eight earlier items stay on the page and two more are added.
        assertEquals(10, page.getLoader().getNewsCount());                               // the new video and the marker
        assertEquals("v100", page.getLoader().getNews(0).getId());
        activity.getFragmentManager().beginTransaction().remove(fragment).commitNow();
    }

    /**
     * Depth-first search of the view tree that returns the first WkFeedTabLabel met, the view
     * itself included. Children are visited in index order, and the result is null if the subtree
     * has none.
     */
    private static android.view.View findLabel(android.view.View view) {
        if (view instanceof WkFeedTabLabel) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findLabel(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
