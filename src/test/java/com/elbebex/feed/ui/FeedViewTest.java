/*
 * Builds a WkFeedView for tab 1 in a Robolectric activity, with its own WkFeedTabLabel attached,
 * against a FeedServer started anew for each test. The tests check how the channel list moves from
 * the built-in list to the server's list and into the prefs. They also check that a label tap, a
 * pager swipe and a dispatched message leave label and pager on the same channel.
 * savedChannelsComeFirst replaces view and label halfway through, so tearDown releases whichever
 * view is current before stopping the server.
 */
package com.elbebex.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.util.PrefUtils;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.model.FeedPagerAdapter;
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
 * The feed tab's content: channels in the label, their pages in the pager, switching; tab 1 of
 * the stand-in server (six channels).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedViewTest {
    /**
     * The server and the views are recreated in setUp for every test; the pager is taken from the
     * view by its feed_page id.
     */
    private FeedServer server;
    private WkFeedView view;
    private WkFeedTabLabel label;
    private WkFeedNewsViewPager pager;

    @Before
    public void setUp() throws Exception {
        // Hosts.useServer makes this server the source of the feed data that the assertions read.
        server = FeedServer.start(0);
        Hosts.useServer(server);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new WkFeedView(activity);
        Bundle args = new Bundle();
        args.putInt("tabId", 1);
        view.setArguments(args);
        label = new WkFeedTabLabel(activity, 1);
        activity.setContentView(view);
        // The label is attached after the view is in the activity. Right after this it holds the
        // built-in list, which the first assertions read before any settle.
        view.setTabLayout(label);
        pager = (WkFeedNewsViewPager) view.findViewById(FeedResourceIds.Id.feed_page);
    }

    @After
    public void tearDown() {
        view.release();
        server.stop();
    }

    /**
     * Same rounds as the other feed tests (40 idles with 25 ms sleeps), plus a final idle so work
     * posted during the last sleep also runs before the caller asserts.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Resolves the page through the adapter at the pager's current index, so it follows taps and
     * swipes alike.
     */
    private WkFeedPage current() {
        return ((FeedPagerAdapter) pager.getAdapter()).getPageAt(pager.getCurrentItem());
    }

    @Test
    public void channelsShownAndSwitched() throws Exception {
        // The built-in list first, then the server's list replaces it and is saved.
        assertEquals("10000", label.getCategoryModel().getChannels().get(0).getId());
        assertEquals("推荐", label.getTabView(0).getText().toString());
        settle();
        assertEquals("1", label.getCategoryModel().getChannels().get(0).getId());
        assertEquals(6, label.getTabCount());
        assertEquals("热点", label.getTabView(1).getText().toString());
        // The saved list is a string pref in file "wkfeed" under key "tab1". The check looks for
        // one channel title only, not for the stored format.
        assertTrue(PrefUtils.getString(view.getContext(), "wkfeed", "tab1", "").contains("科技"));
        // The first channel's page shows its first page (eight cards and the hot strip).
        assertEquals("1", current().getLoader().getChannelId());
        assertEquals(9, current().getLoader().getNewsCount());

        // Clicking the label's second tab is expected to move the pager to item 1 and load that
        // channel, whose first card is n025.
        label.getTabView(1).performClick();                 // tap
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("n025", current().getLoader().getNews(0).getId());

        // setCurrentItem with smoothScroll false changes page at once; here the label's selection
        // has to follow the pager, the reverse of the tap above.
        pager.setCurrentItem(2, false);                     // swipe
        settle();
        assertEquals(2, label.getSelected());
        assertEquals("2", current().getLoader().getChannelId());
        assertEquals(6, current().getLoader().getNewsCount());

        // The message object is the channel id "1". Both pager and label return to index 0, so
        // they stay in step whichever side moves first.
        MsgDispatcher.dispatch(158020102, 0, 0, "1");       // open channel by id
        settle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, label.getSelected());
    }

    @Test
    public void savedChannelsComeFirst() throws Exception {
        // The first settle lets the server's six channels load and be saved in the prefs before
        // this view is released.
        settle();
        view.release();
        // A seventh channel for tab 1 is added only on the server, so the fresh view can tell the
        // saved list (6 tabs) from the newly fetched one (7 tabs).
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("id", "7");
        channel.put("tab", "1");
        channel.put("title", "汽车");
        server.data().add("channels", channel);
        // The new view is never set as the activity's content and its label is read directly. The
        // saved list must therefore be present as soon as setTabLayout returns, before any looper
        // work.
        view = new WkFeedView(view.getContext());
        Bundle args = new Bundle();
        args.putInt("tabId", 1);
        view.setArguments(args);
        label = new WkFeedTabLabel(view.getContext(), 1);
        view.setTabLayout(label);
        assertEquals(6, label.getTabCount());                // the saved list at once
        assertEquals("社会", label.getTabView(2).getText().toString());
        settle();
        assertEquals(7, label.getTabCount());                // then the server's
        // The added channel comes last, at index 6 of the seven tabs.
        assertEquals("汽车", label.getTabView(6).getText().toString());
    }
}
