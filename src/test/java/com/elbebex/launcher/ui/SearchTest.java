/*
 * Drives the search screen end to end: the first test enables search in the server's config,
 * starts the launcher through LauncherTestBase.start, follows the intent the feed's search box
 * asks to start and builds that activity from it, while the second builds the search activity
 * directly. Results are checked both in the SearchLoader the activity exposes and in the server's
 * recorded "searches" list. Loading runs in the background, so the assertions go through waitFor,
 * which idles the main looper while it polls.
 */
package com.elbebex.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.utils.FeedNavigator;
import com.elbebex.feed.search.core.SearchLoader;
import com.elbebex.feed.ui.WkFeedListView;
import com.elbebex.feed.ui.item.WkFeedAbsItemBaseView;
import com.elbebex.search.ui.WkSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * The search screen: opened from the feed tab's search box (config searchEnable), it asks the
 * stand-in server for the news that match the query and shows them as the feed's cards; an empty
 * query searches nothing unless the screen was given a hot word as its hint.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends LauncherTestBase {

    @Test
    public void feedSearchBoxOpensSearchThatShowsMatchingCards() throws Exception {
        // start syncs only when the server's config version differs from the one synced last, so
        // this setting must be changed before start for the app to pull it in.
        server.data().setConfig("searchEnable", true);
        MainActivityICS launcher = start(new Intent(Intent.ACTION_MAIN));
        View searchBox = launcher.getCurrentFragment().getView().findViewById(FeedResourceIds.Id.search_view);
        assertEquals(View.VISIBLE, searchBox.getVisibility());
        searchBox.performClick();
        // Robolectric records the requested start instead of running it, so the test builds the
        // activity itself from this same intent and it gets whatever extras the search box put in.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WkSearchActivity.class.getName(), intent.getComponent().getClassName());
        // Checks that the manifest declares a matching activity, so a real start would resolve.
        assertTrue(launcher.getPackageManager().resolveActivity(intent, 0) != null);
        WkSearchActivity search = Robolectric.buildActivity(WkSearchActivity.class, intent).setup().get();

        ((EditText) search.findViewById(com.elbebex.feed.R.id.searchEditText)).setText("热点");
        search.findViewById(com.elbebex.feed.R.id.searchStart).performClick();
        final WkFeedListView list = (WkFeedListView) search.findViewById(FeedResourceIds.Id.feed_list);
        // Both conditions are needed: the loader's count of 3 alone does not mean the list has
        // laid out any rows yet.
        waitFor(() -> search.getLoader().getNewsCount() == 3 && list.getChildCount() > 0);
        SearchLoader loader = search.getLoader();
        assertEquals("今日热点：全国多地迎来降温", loader.getNews(0).getTitle());
        for (int i = 0; i < loader.getNewsCount(); i++) {
            assertTrue(loader.getNews(i).getTitle().contains("热点"));
        }
        assertTrue(list.getChildAt(0) instanceof WkFeedAbsItemBaseView);
        // The server keeps each search request it receives; entry 0 is the request for the first
        // query typed above.
        Map<String, Object> asked = feedserver.Json.object(server.data().list("searches").get(0));
        assertEquals("热点", asked.get("keyword"));

        // No news matches: the screen says so.
        EditText box = (EditText) search.findViewById(com.elbebex.feed.R.id.searchEditText);
        box.setText("没有这样的新闻");
        // The second query goes through the keyboard's search action rather than the button, so
        // both paths are exercised.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final View empty = search.findViewById(FeedResourceIds.Id.feed_empty_layout);
        // A query with no matches shows the empty layout in place of the list, which the next two
        // asserts confirm: list GONE, loader count 0.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(0, search.getLoader().getNewsCount());
    }

    @Test
    public void emptyQuerySearchesNothingUnlessAHotWordIsTheHint() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), FeedNavigator.SEARCH_ACTIVITY);
        WkSearchActivity search = Robolectric.buildActivity(WkSearchActivity.class, intent).setup().get();
        EditText box = (EditText) search.findViewById(com.elbebex.feed.R.id.searchEditText);
        // Whitespace-only text counts as empty; both the button and the keyboard action are tried
        // with it.
        box.setText("   ");
        search.findViewById(com.elbebex.feed.R.id.searchStart).performClick();
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Gives any background search time to run before checking, so a null loader and an empty
        // server list mean no search was started.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(search.getLoader());
        assertTrue(server.data().list("searches").isEmpty());

        // Opened with a hot word (FeedNavigator.openSearch): the empty box searches it.
        FeedNavigator.openSearch("地铁");
        // openSearch starts the screen from the application context, so the intent is read from
        // the application's shadow rather than from an activity.
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WkSearchActivity hinted = Robolectric.buildActivity(WkSearchActivity.class, intent).setup().get();
        assertEquals("地铁", ((TextView) hinted.findViewById(com.elbebex.feed.R.id.searchEditText)).getHint().toString());
        hinted.findViewById(com.elbebex.feed.R.id.searchStart).performClick();
        // The box is still empty, so the hint alone drives this search, which matches exactly one
        // news item.
        waitFor(() -> hinted.getLoader() != null && hinted.getLoader().getNewsCount() == 1);
        assertEquals("城市地铁新线今日开通 早高峰客流平稳", hinted.getLoader().getNews(0).getTitle());
    }
}
