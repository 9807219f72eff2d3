/*
 * Checks the launcher's fourth tab. The server's tab 3 is turned on, the launcher is started, the
 * tab is clicked, and the shown fragment's view is searched for its title bar and web view. One
 * test compares the loaded url with the server's follow list page and then fetches that page over
 * HTTP to check that it names each news item's source. The other test leaves focus_list out of the
 * server's app_server config and expects the url saved in preferences under focus_list to load
 * instead.
 */
package com.elbebex.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvodor.util.PrefUtils;
import com.elbebex.feed.ui.WkFeedFollowFragment;
import com.raltarel.core.ui.widget.ActionTopBarView;

import feedserver.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The follow tab (tab 3, WkFeedFollowFragment): its title bar over the follow list page that the
 * config's app_server.focus_list names, served by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTabTest extends LauncherTestBase {

    /** The launcher with tab 3 in the server's bTab, on its follow tab. */
    private View followTab() throws Exception {
        // Tab 3 is turned on before the start, so the first config already holds it; the
        // five-title check below depends on the follow tab being fourth.
        server.data().setTab("3", "show", true);
        MainActivityICS launcher = start(new Intent(Intent.ACTION_MAIN));
        assertEquals(Arrays.asList("首页", "视频", "小视频", "关注", "我的"), tabTitles(launcher));
        launcher.getTabBarView().getChildAt(3).performClick();
        // Drains the main looper so the fragment switch posted by the click has run before the
        // current fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.getCurrentFragment() instanceof WkFeedFollowFragment);
        return launcher.getCurrentFragment().getView();
    }

    @Test
    public void followTabShowsTheFollowList() throws Exception {
        View root = followTab();
        ActionTopBarView bar = FeedFragmentTest.find(root, ActionTopBarView.class);
        assertEquals("关注", ((TextView) bar.findViewById(com.raltarel.framework.R.id.title_panel)).getText().toString());
        // Robolectric's WebView shadow records the last url passed to loadUrl; the page is not
        // rendered in the test.
        String url = shadowOf(FeedFragmentTest.find(root, WebView.class)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/htdoc/media/list", url);
        // The page at that url lists the media the server's news name.
        String page = fetch(url);
        // Every news item on the server must appear in the page as an h2 heading holding its
        // source, read with Json.string.
        for (Object news : server.data().list("news")) {
            assertTrue(page.contains("<h2>" + Json.string(Json.object(news).get("source"), "") + "</h2>"));
        }
    }

    @Test
    public void withoutTheConfigsFocusListTheLocalOneIsLoaded() throws Exception {
        // The app_server map holds only backup_url, so the config carries no focus_list, and the
        // launcher must fall back to the preference set next. The local=1 query tells that url
        // apart from the server's own.
        Map<String, Object> appServer = new LinkedHashMap<String, Object>();
        appServer.put("backup_url", "${server}/news/");
        server.data().setConfig("app_server", appServer);
        PrefUtils.setString("focus_list", server.baseUrl() + "/htdoc/media/list?local=1");
        View root = followTab();
        assertEquals(server.baseUrl() + "/htdoc/media/list?local=1",
                shadowOf(FeedFragmentTest.find(root, WebView.class)).getLastLoadedUrl());
    }

    /**
     * Reads the whole response body as UTF-8 text; try-with-resources closes the stream even when
     * the read throws.
     */
    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
