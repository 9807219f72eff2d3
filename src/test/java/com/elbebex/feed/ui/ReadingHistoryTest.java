/*
 * Checks that tapping a feed card stores it in the history table and that
 * FeedDbHelper.queryHistory pages those rows by their date column. The first test loads channel 2
 * through a FeedLoader, taps cards built from two of its items, and polls the database because the
 * write lands in the background. The second writes five rows straight into the table and walks
 * pages forwards and backwards from several date cursors. queryHistory takes a page index, a page
 * size and a date cursor; Long.MAX_VALUE as the cursor gives the first page from the newest row.
 */
package com.elbebex.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.NewsAdapter;
import com.elbebex.feed.core.report.FeedLoader;
import com.elbebex.feed.ui.item.FeedItemView;
import com.linksure.tt.Hosts;
import com.raltarel.feed.model.NewsItem;
import com.raltarel.feed.store.FeedDbHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import feedserver.FeedServer;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading history: a tap on a feed card (FeedItemView, with a card the loader took from the
 * stand-in server's channel 2) writes the card to feedsdk.db; the history pages newest first,
 * keyed by the stored date.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingHistoryTest {
    /**
     * A new server and activity for each test; the activity serves only as the context of the
     * cards that are tapped.
     */
    private FeedServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = FeedServer.start(0);
        Hosts.useServer(server);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reduces items to their ids in order, so a whole page can be compared with a List.of in one
     * assertion.
     */
    private static List<String> ids(List<NewsItem> items) {
        List<String> ids = new ArrayList<>();
        for (NewsItem item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    /** The history's first page once the background write has landed. */
    private static List<NewsItem> historyOf(int expected) throws Exception {
        List<NewsItem> page = null;
        for (int i = 0; i < 250; i++) {
            page = FeedDbHelper.queryHistory(0, 8, Long.MAX_VALUE);
            if (page != null && page.size() == expected) {
                break;
            }
            Thread.sleep(20);
        }
        return page;
    }

    /**
     * Builds a fresh card, binds the model at position 0, clicks it and runs the main-looper tasks
     * the click posted. The history row may still be unwritten when this returns.
     */
    private void tap(FeedCardModel model) {
        FeedItemView card = new FeedItemView(activity);
        card.bindData(model, 0);
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardTapAddsItToTheHistory() throws Exception {
        // The history lookups go through the application's database, so the test application must
        // already be initialized.
        assertTrue(CoreApplication.initialized);
        FeedLoader loader = new FeedLoader("2", 1);
        loader.setAdapter(new NewsAdapter(loader));
        loader.autoLoad("auto");
        // Polls until the loader stops loading, then idles once more so results posted at the very
        // end reach the adapter before the lookups by id.
        for (int i = 0; i < 250 && loader.isLoading(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        FeedCardModel first = loader.findByNewsId("n001");
        FeedCardModel second = loader.findByNewsId("n002");
        assertNotNull(first);
        assertNotNull(second);
        // The table starts empty in this test, so the row counts below are exact.
        assertEquals(0, FeedDbHelper.queryHistory(0, 8, Long.MAX_VALUE).size());

        tap(first);
        List<NewsItem> page = historyOf(1);
        assertEquals("n001", page.get(0).getId());
        assertEquals(first.getUrl(), page.get(0).getUrl());
        assertEquals(first.getTitle(), page.get(0).getTitle());
        Thread.sleep(5);                                    // the date column is in milliseconds
        tap(second);
        page = historyOf(2);
        assertEquals(List.of("n002", "n001"), ids(page));   // newest first

        // the next page starts below the date of the last item shown
        List<NewsItem> next = FeedDbHelper.queryHistory(1, 8, page.get(0).getFeedTime());
        assertEquals(List.of("n001"), ids(next));
        assertEquals(0, FeedDbHelper.queryHistory(2, 8, next.get(0).getFeedTime()).size());

        Thread.sleep(5);
        tap(first);                                         // read again: one entry, on top
        // Waits for n001 to reach the top rather than for a row count. Reading it again moves the
        // existing entry up instead of adding one, which is why the final page still has two rows,
        // not three.
        for (int i = 0; i < 250; i++) {
            page = FeedDbHelper.queryHistory(0, 8, Long.MAX_VALUE);
            if ("n001".equals(page.get(0).getId())) {
                break;
            }
            Thread.sleep(20);
        }
        assertEquals(List.of("n001", "n002"), ids(page));
    }

    @Test
    public void historyPagesByDate() throws Exception {
        // Inserts rows directly through a new helper, bypassing the tap path. Dates 10, 20, 30, 40
        // and 50 for h1 to h5 give each row a distinct cursor value.
        FeedDbHelper helper = new FeedDbHelper(CoreApplication.getAppContext());
        SQLiteDatabase db = helper.getWritableDatabase();
        for (int i = 1; i <= 5; i++) {
            ContentValues row = new ContentValues();
            row.put("newsid", "h" + i);
            row.put("type", 0);
            row.put("template", 100);
            row.put("title", "t" + i);
            // pics holds a JSON array of image URLs, and getImageUrl(0) reads its first entry back
            // below.
            row.put("pics", "[\"http://img/" + i + ".jpg\"]");
            row.put("url", "http://news/" + i);
            row.put("date", i * 10L);
            db.insert("history", null, row);
        }
        helper.onUpgrade(db, 1, 2);                         // a version step keeps the rows
        db.close();

        // Page 0 of size 2 with no cursor limit takes dates 50 and 40, so h5 then h4.
        assertEquals(List.of("h5", "h4"), ids(FeedDbHelper.queryHistory(0, 2, Long.MAX_VALUE)));
        // older than 40, newest first; the row at the cursor is not repeated
        assertEquals(List.of("h3", "h2"), ids(FeedDbHelper.queryHistory(1, 2, 40)));
        // From cursor 20 only the row dated 10 is older, so page 2 holds h1 alone even though it
        // has room for two.
        assertEquals(List.of("h1"), ids(FeedDbHelper.queryHistory(2, 2, 20)));
        // a negative page looks the other way (newer than the cursor), still newest first
        assertEquals(List.of("h4"), ids(FeedDbHelper.queryHistory(-1, 1, 30)));
        // Rows newer than 30 are dated 40 and 50. A limit of one keeps the row nearest the cursor
        // (40, h4), while a limit of ten returns both, ordered 50 then 40.
        assertEquals(List.of("h5", "h4"), ids(FeedDbHelper.queryHistory(-1, 10, 30)));
        // Page 1 of size 1 below cursor 40 is the single row dated 30; reading it back checks that
        // the date column and the first pics entry reach NewsItem.
        NewsItem h3 = FeedDbHelper.queryHistory(1, 1, 40).get(0);
        assertEquals(30L, h3.getFeedTime());
        assertEquals("http://img/3.jpg", h3.getImageUrl(0));
    }
}
