/*
 * Exercises the favourites and reading-history lists of FavoriteNewActivity, reached by tapping a
 * Mine tab entry whose started intent resolves to that activity. openFromMine, list, row and
 * titles locate the FavoriteNewFragment's ListView and read rows by inflating them fresh from its
 * adapter. deleteRow drives edit mode, marking a row, the delete button and its confirmation
 * dialog. Favourites are seeded through FeedUtils.updateFavorite and checked against the server's
 * favourites for the device's dhid; the history is seeded and checked through FeedDbHelper.
 */
package com.elbebex.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvodor.util.PrefUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.AccountInfo;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.favoriteNew.FavoriteNewActivity;
import com.elbebex.feed.favoriteNew.FavoriteNewFragment;
import com.elbebex.settings.ui.MineFragment;
import com.raltarel.core.ui.ActionTag;
import com.raltarel.feed.model.NewsItem;
import com.raltarel.feed.store.FeedDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Favourites and the reading history (FavoriteNewActivity, opened by wkapp://fav from the Mine
 * tab): favourites from the stand-in server, the history from feedsdk.db; both page, open a row
 * and delete in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTest extends LauncherTestBase {

    @Before
    public void online() {
        // The dhid is set before each test because the favourites test looks up the server list
        // under "dhid-fav"; both must match.
        PrefUtils.setString("dhid", "dhid-fav");
        network(true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Mine tab's entry (view id), then the screen its wkapp://fav intent names. */
    private FavoriteNewFragment openFromMine(int entry) throws Exception {
        MainActivityICS launcher = start(new Intent(Intent.ACTION_MAIN));
        launcher.switchTab(launcher.findTabByFragment(MineFragment.class.getName()).getTag());
        idle();
        launcher.getCurrentFragment().getView().findViewById(entry).performClick();
        // The Mine entry starts an implicit intent; the package manager must resolve it to
        // FavoriteNewActivity before the class is set explicitly so Robolectric can build it.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FavoriteNewActivity.class.getName(),
                launcher.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        intent.setClass(launcher, FavoriteNewActivity.class);
        FavoriteNewActivity screen = Robolectric.buildActivity(FavoriteNewActivity.class, intent).setup().get();
        idle();
        // The fragment is looked up by a tag equal to its class name; any other tag yields null
        // and a later NullPointerException.
        return (FavoriteNewFragment) screen.getFragmentManager().findFragmentByTag(FavoriteNewFragment.class.getName());
    }

    private static ListView list(FavoriteNewFragment fragment) {
        return (ListView) fragment.getView().findViewById(FeedResourceIds.Id.feed_favorite_list);
    }

    private static View row(ListView list, int position) {
        // A null convertView makes the adapter inflate a new row on every call, so text reads show
        // the adapter's current data and clicks go through the listeners it wires.
        return list.getAdapter().getView(position, null, list);
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(FeedResourceIds.Id.news_title)).getText().toString());
        }
        return titles;
    }

    /** Edit mode, the row at position marked, then the delete button and its confirmation. */
    private static void deleteRow(FavoriteNewFragment fragment, int position) {
        // Passing ActionTag 1002 to onOptionsItemSelected switches the fragment into edit mode,
        // where a row tap marks the row instead of opening it.
        fragment.onOptionsItemSelected(new ActionTag(1002));
        ListView list = list(fragment);
        row(list, position).findViewById(FeedResourceIds.Id.anim_item_view).performClick();
        TextView delete = (TextView) fragment.getView().findViewById(FeedResourceIds.Id.delete_txt);
        // The delete label counts marked rows, so exactly one mark must show as 1 before deleting.
        assertEquals("删除(1)", delete.getText().toString());
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void favouritesListedOpenedAndOneDeleted() throws Exception {
        AccountInfo account = new AccountInfo();
        account.userId = "u1001";
        CoreApplication.getDeviceInfo().saveAccountInfo(account);
        // added as the detail screens add them
        for (String id : new String[]{"n001", "n004", "v001"}) {
            FeedCardModel card = new FeedCardModel();
            card.setId(id);
            card.setFavorite(true);
            FeedUtils.updateFavorite(RuntimeEnvironment.getApplication(), card);
            final String added = id;
            waitFor(() -> server.data().favorites("dhid-fav").contains(added));
        }
        final FavoriteNewFragment fragment = openFromMine(com.elbebex.settings.R.id.user_like);
        final ListView list = list(fragment);
        // The favourites list newest first: v001 (the video), n004 (three pictures), then n001,
        // matching the titles asserted by position.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("经典老歌串烧 一听就是青春", "快递新规实施 包裹送到家门口", "城市地铁新线今日开通 早高峰客流平稳"),
                titles(list));
        // a video shows its length, three pictures their row
        assertEquals("01:17", ((TextView) row(list, 0).findViewById(FeedResourceIds.Id.news_fav_video_time)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(FeedResourceIds.Id.news_three_images_lay).getVisibility());
        // a tap opens the article as a favourite
        row(list, 2).findViewById(FeedResourceIds.Id.anim_item_view).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("wifi.intent.action.BROWSER", open.getAction());
        // Row 2 is n001, so the browser intent must carry its article URL with newsId, comment and
        // related parameters, plus the favourite flag.
        assertTrue(open.getDataString().endsWith("/article/n001.html?newsId=n001&comment=1&related=1"));
        assertTrue(open.getBooleanExtra("is_favor_news", false));
        // deleted on the server, then from the list; the feed hears it
        deleteRow(fragment, 1);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("v001", "n001"), server.data().favorites("dhid-fav"));
        // Keeps the last Favorite broadcast sent (reduce keeps b); get() throws if none was
        // broadcast at all.
        Intent told = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "wifi.intent.action.Favorite".equals(i.getAction())).reduce((a, b) -> b).get();
        assertEquals("n004", told.getStringExtra("id"));
        // The default here is true, so the check passes only if the extra is present and false.
        assertTrue(!told.getBooleanExtra("is_Favor", true));
    }

    @Test
    public void historyNewestFirstPagedAndRemoved() throws Exception {
        // nine articles read, one after another (the store made first, as the feed's first read
        // does, so no write races the tables' creation)
        FeedDbHelper.queryHistory(0, 8, Long.MAX_VALUE);
        for (int i = 1; i <= 9; i++) {
            NewsItem item = new NewsItem();
            item.setId("h" + i);
            item.setTitle("读过的第" + i + "篇");
            item.setUrl("http://example.invalid/h" + i);
            FeedDbHelper.addHistory(item);
            final int count = i;
            // Each add is written asynchronously; waiting until the count equals i keeps the
            // writes in order, and the 5 ms sleep keeps their times apart so newest-first order is
            // strict.
            waitFor(() -> FeedDbHelper.queryHistory(0, 10, Long.MAX_VALUE).size() == count);
            Thread.sleep(5);
        }
        final FavoriteNewFragment fragment = openFromMine(com.elbebex.settings.R.id.user_history);
        final ListView list = list(fragment);
        // The first page holds eight of the nine entries: h9 at the top down to h2, with h1 left
        // for the next page.
        waitFor(() -> list.getAdapter().getCount() == 8);
        assertEquals("读过的第9篇", titles(list).get(0));
        assertEquals("读过的第2篇", titles(list).get(7));
        // scrolled to its end: the next page
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // A touch scroll followed by first visible 0, 8 visible and 8 total says the last row is
        // on screen, which asks for the next page that appends h1.
        scroll.onScroll(list, 0, 8, 8);
        waitFor(() -> titles(list).contains("读过的第1篇"));
        assertEquals(9, list.getAdapter().getCount());
        // removed from the history store
        deleteRow(fragment, 0);
        // The list drops the row at once without waiting, and the store's newest entry becomes h8
        // once h9 is removed.
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("h8", FeedDbHelper.queryHistory(0, 10, Long.MAX_VALUE).get(0).getId());
    }
}
