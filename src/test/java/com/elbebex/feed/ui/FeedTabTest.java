package com.elbebex.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.TinyFeedServer;
import com.elbebex.feed.core.model.FeedPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** The video tab (WkNativeFragment, tab id 2) hosted in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class FeedTabTest {
    private TinyFeedServer server;

    @Before
    public void setUp() throws Exception {
        server = new TinyFeedServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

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
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WkFeedTabLabel label = (WkFeedTabLabel) findLabel(fragment.getView());
        assertNotNull(label);
        assertEquals("30008", label.getCategoryModel().getChannels().get(0).getId());   // built-in local list
        fragment.onPreCreate(activity, null);                                            // the tab is shown
        settle();
        assertEquals(3, label.getTabCount());                                            // the server's list
        WkFeedNewsViewPager pager = (WkFeedNewsViewPager) fragment.getView().findViewById(FeedResourceIds.Id.feed_page);
        WkFeedPage page = ((FeedPagerAdapter) pager.getAdapter()).getPageAt(pager.getCurrentItem());
        assertEquals(3, page.getLoader().getNewsCount());

        fragment.onRelease(activity, null);                                              // tab tapped again
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        settle();
        assertEquals(5, page.getLoader().getNewsCount());
        assertTrue(page.getLoader().getNews(0).getId().endsWith("-n0"));
        activity.getFragmentManager().beginTransaction().remove(fragment).commitNow();
    }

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
