/*
 * Stores news items as rows of the history and favorite tables and rebuilds items from history
 * rows. Each public static method builds a helper and calls one private method, which opens the
 * database, does one query, insert or delete, and closes it before returning. On write, templates
 * 123, 108 and 114 are stored as 105, image URLs go into pics as a JSON array string, and video
 * source and duration go into extra as a JSON object; readItem reverses this by column position.
 * Favorites are only checked, added or removed here, never read back as items.
 */
package com.raltarel.feed.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.raltarel.feed.model.NewsItem;
import com.raltarel.feed.model.PlainNewsItem;
import com.raltarel.feed.model.VideoNewsItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SQLite store for read history and favorites, with both tables in one database file. Each public
 * static entry point opens a new helper on the application context and logs exceptions instead of
 * throwing them. Writes run on CoreApplication's executor and return at once; reads run on the caller's
 * thread.
 */
public class FeedDbHelper extends SQLiteOpenHelper {

    /**
     * Opens feedsdk.db at schema version 1; because onUpgrade only logs, raising this number would
     * leave the existing tables unchanged.
     */
    public FeedDbHelper(Context context) {
        super(context, "feedsdk.db", null, 1);
    }

    /**
     * Rebuilds one item from the current cursor row by position, so it depends on SELECT *
     * returning columns in HistoryTable.COLUMNS order: newsid, type, template, title, author,
     * pics, url, extra, date. Author is skipped and date becomes the feed time. Any exception,
     * such as malformed pics or a video row whose extra lacks src or dura, is logged and yields
     * null, which the caller drops.
     */
    private NewsItem readItem(Cursor cursor) {
        NewsItem newsItem = null;
        try {
            int idx = 0;
            String id = cursor.getString(idx++);
            int type = cursor.getInt(idx++);
            int template = cursor.getInt(idx++);
            String title = cursor.getString(idx++);
            idx++;// author
            String pics = cursor.getString(idx++);
            String url = cursor.getString(idx++);
            String extra = cursor.getString(idx++);
            long date = cursor.getLong(idx++);

            // Types 1 and 3 are read as video items; their extra must parse as an object with both
            // keys, for example {"src":"a","dura":120}, otherwise the whole row is rejected.
            if (type == 3 || type == 1) {
                newsItem = new VideoNewsItem();
                JSONObject jsonObject = new JSONObject(extra);
                if (jsonObject != null) {
                    ((VideoNewsItem) newsItem).setSrc(jsonObject.getString("src"));
                    ((VideoNewsItem) newsItem).setDuration(jsonObject.getLong("dura"));
                }
            } else {
                newsItem = new PlainNewsItem();
            }
            newsItem.setId(id);
            newsItem.setType(type);
            newsItem.setTemplate(template);
            newsItem.setTitle(title);
            newsItem.setUrl(url);
            newsItem.setFeedTime(date);
            // pics holds a JSON array string, as written from getImageUrlsJson().toString(); a null value
            // makes the row unreadable.
            JSONArray array = new JSONArray(pics);
            if (array != null) {
                int len = array.length();
                // Elements are appended in stored order, so a pics value of ["a","b"] gives image
                // URLs a then b.
                for (int i = 0; i < len; i++) {
                    newsItem.addImageUrl(array.getString(i));
                }
            }
        } catch (Exception e) {
            Logger.error(e);
            newsItem = null;
        }
        return newsItem;
    }

    /**
     * Synchronous read on the caller's thread. Returns null when the helper, the database or the
     * query fails, and an empty list when no rows match, so callers must handle both.
     */
    public static ArrayList<NewsItem> queryHistory(int pagNo, int count, long timestamp) {
        ArrayList<NewsItem> result = null;
        try {
            FeedDbHelper helper = new FeedDbHelper(CoreApplication.getAppContext());
            result = helper.queryHistoryList(pagNo, count, timestamp);
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * Queues the insert and returns before it runs; its outcome shows only in the log and in later
     * queries.
     */
    public static void addHistory(final NewsItem item) {
        CoreApplication.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FeedDbHelper helper = new FeedDbHelper(CoreApplication.getAppContext());
                    helper.insertHistory(item);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });
    }

    /**
     * Builds the page query with HistoryTable.buildQuerySql and collects every row readItem can
     * rebuild, so the list may be shorter than count when rows are rejected. The database is
     * closed in finally whether or not the query succeeds.
     */
    private ArrayList<NewsItem> queryHistoryList(int pageNo, int count, long ts) {
        ArrayList<NewsItem> result = null;
        Logger.debug("queryHistoryList pageNo:%s count:%s ts:%s", pageNo, count, ts);
        SQLiteDatabase db = getReadableDatabase();
        if (db != null) {
            String sql = HistoryTable.buildQuerySql(pageNo, count, ts);
            Logger.debug("sql:" + sql);
            try {
                Cursor cursor = db.rawQuery(sql, null);
                if (cursor != null) {
                    result = new ArrayList<>();

                    while (cursor.moveToNext()) {
                        NewsItem item = readItem(cursor);
                        if (item != null) {
                            result.add(item);
                        }
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                Logger.error(e);
                result = null;
            } finally {
                db.close();
            }
        }
        return result;
    }

    /**
     * Synchronous check by newsid; a null item, a missing row or any error all give false.
     */
    public static boolean isFavorite(NewsItem item) {
        boolean ret = false;
        try {
            FeedDbHelper helper = new FeedDbHelper(CoreApplication.getAppContext());
            ret = helper.existsInFavorite(item);
        } catch (Exception e) {
            Logger.error(e);
        }
        return ret;
    }


    /**
     * Queues the insert; an item already in favorites is left as it is rather than added twice.
     */
    public static void addFavorite(final NewsItem item) {
        CoreApplication.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FeedDbHelper helper = new FeedDbHelper(CoreApplication.getAppContext());
                    helper.insertFavorite(item);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });
    }


    /**
     * Queues removal of every favorite row with the item's id.
     */
    public static void removeFavorite(final NewsItem item) {
        CoreApplication.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FeedDbHelper helper = new FeedDbHelper(CoreApplication.getAppContext());
                    helper.deleteFavorite(item);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });
    }

    /**
     * Queues removal of every history row with the item's id.
     */
    public static void removeHistory(final NewsItem item) {
        CoreApplication.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FeedDbHelper helper = new FeedDbHelper(CoreApplication.getAppContext());
                    helper.deleteHistory(item);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });
    }


    /**
     * Matches on newsid alone, so any row with that id counts, whatever its other columns hold.
     */
    private boolean existsInFavorite(NewsItem item) {
        boolean exist = false;
        if (item != null) {
            SQLiteDatabase db = getReadableDatabase();
            if (db != null) {
                try {
                    Cursor cursor = db.rawQuery("SELECT * FROM " + FavoriteTable.TABLE_NAME + " WHERE "
                            + FavoriteTable.COLUMN_ID + "=?", new String[]{item.getId()});
                    if (cursor != null) {
                        exist = cursor.getCount() > 0;
                        cursor.close();
                    }
                } catch (Exception e) {
                    Logger.error(e);
                } finally {
                    db.close();
                }
            }
        }
        return exist;
    }

    /**
     * Deletes rows with the same id before inserting, which keeps one history row per item and
     * moves a re-read item to the newest position. The stored date is the insertion time, not the
     * item's feed time, and it is what queryHistory pages on.
     */
    private boolean insertHistory(NewsItem item) {
        boolean result = false;
        if (item != null) {
            SQLiteDatabase db = getWritableDatabase();
            if (db != null) {
                db.delete(HistoryTable.TABLE_NAME, HistoryTable.COLUMN_ID + " = ?",
                        new String[]{item.getId()});

                ContentValues values = new ContentValues();
                values.put(HistoryTable.COLUMN_ID, item.getId());
                values.put(HistoryTable.COLUMN_TYPE, item.getType());
                int template = item.getTemplate();
                // these templates are stored with template 105
                if (template == 123
                        || template == 108
                        || template == 114) {
                    template = 105;
                }
                values.put(HistoryTable.COLUMN_TEMPLATE, template);
                values.put(HistoryTable.COLUMN_TITLE, item.getTitle());
                values.put(HistoryTable.COLUMN_URL, item.getUrl());
                values.put(HistoryTable.COLUMN_PICS, item.getImageUrlsJson().toString());
                values.put(HistoryTable.COLUMN_DATE, System.currentTimeMillis());
                // Only video items fill extra, and the JSON written here is exactly what readItem
                // parses for types 1 and 3. FavoriteTable.COLUMN_EXTRA names the same column as
                // HistoryTable's, since both are "extra".
                if (item instanceof VideoNewsItem) {
                    String src = ((VideoNewsItem) item).getSrc();
                    long time = ((VideoNewsItem) item).getDuration();
                    try {
                        JSONObject json = new JSONObject();
                        json.put("src", src);
                        json.put("dura", time);
                        values.put(FavoriteTable.COLUMN_EXTRA, json.toString());
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }

                long l = db.insert(HistoryTable.TABLE_NAME, null, values);
                db.close();

                // insert returns the new row id or -1 on failure, so a positive value means the
                // row was written.
                result = l > 0;
            }
        }

        return result;
    }

    /**
     * Removes all rows with the item's id and reports whether at least one was deleted.
     */
    private boolean deleteHistory(NewsItem item) {
        boolean result = false;
        if (item != null) {
            SQLiteDatabase db = getWritableDatabase();
            if (db != null) {
                int i = db.delete(HistoryTable.TABLE_NAME, HistoryTable.COLUMN_ID + " = ?", new String[]{item.getId()});
                db.close();

                result = i > 0;
            }
        }

        return result;
    }

    private boolean deleteFavorite(NewsItem item) {
        boolean result = false;
        if (item != null) {
            SQLiteDatabase db = getWritableDatabase();
            if (db != null) {
                int i = db.delete(FavoriteTable.TABLE_NAME, FavoriteTable.COLUMN_ID + " = ?", new String[]{item.getId()});
                db.close();

                result = i > 0;
            }
        }

        return result;
    }

    /**
     * Checks for a row with the same id first and reports true without writing when one exists,
     * because the table has no key that would reject a duplicate. Otherwise the row is built as in
     * insertHistory, including the template mapping and the extra JSON.
     */
    private boolean insertFavorite(NewsItem item) {
        boolean result = false;
        if (item != null) {
            SQLiteDatabase db = getWritableDatabase();
            if (db != null) {
                Cursor cursor = db.rawQuery("SELECT * FROM " + FavoriteTable.TABLE_NAME + " WHERE "
                        + FavoriteTable.COLUMN_ID + "=?", new String[]{item.getId()});
                if (cursor != null && cursor.getCount() >= 1) {
                    cursor.close();
                    db.close();
                    result = true;
                } else {
                    if (cursor != null) {
                        cursor.close();
                    }
                    ContentValues values = new ContentValues();
                    values.put(FavoriteTable.COLUMN_ID, item.getId());
                    values.put(FavoriteTable.COLUMN_TYPE, item.getType());
                    int template = item.getTemplate();
                    // these templates are stored with template 105
                    if (template == 123
                            || template == 108
                            || template == 114) {
                        template = 105;
                    }
                    values.put(FavoriteTable.COLUMN_TEMPLATE, template);
                    values.put(FavoriteTable.COLUMN_TITLE, item.getTitle());
                    values.put(FavoriteTable.COLUMN_URL, item.getUrl());
                    values.put(FavoriteTable.COLUMN_PICS, item.getImageUrlsJson().toString());
                    values.put(FavoriteTable.COLUMN_DATE, System.currentTimeMillis());
                    if (item instanceof VideoNewsItem) {
                        String src = ((VideoNewsItem) item).getSrc();
                        long time = ((VideoNewsItem) item).getDuration();
                        try {
                            JSONObject json = new JSONObject();
                            json.put("src", src);
                            json.put("dura", time);
                            values.put(FavoriteTable.COLUMN_EXTRA, json.toString());
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }

                    long l = db.insert(FavoriteTable.TABLE_NAME, null, values);
                    db.close();

                    result = l > 0;
                }
            }
        }
        return result;
    }

    /**
     * Runs once when the database file is first created and makes both tables with the layouts
     * from HistoryTable and FavoriteTable.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(HistoryTable.buildCreateSql());
        db.execSQL(FavoriteTable.buildCreateSql());
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onDowngrade(db, oldVersion, newVersion);
        Logger.info("onDowngrade old:%s new:%s", oldVersion, newVersion);
    }

    /**
     * Only logs; no tables or columns are migrated between versions.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.info("onUpgrade old:%s new:%s", oldVersion, newVersion);
    }
}
