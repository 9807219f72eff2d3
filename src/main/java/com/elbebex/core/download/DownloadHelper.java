package com.elbebex.core.download;

import android.app.DownloadManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.elbebex.core.model.Downloads;

/**
 * Queries the system download manager (columns status, description, local_uri ...); the downloads
 * list reads and steers the app's downloads in Android's download provider (Downloads).
 */
public class DownloadHelper {
    private final DownloadManager manager;
    private final Context context;

    public DownloadHelper(Context context) {
        this.context = context;
        manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * The downloads not done yet (the provider's status is not 200), newest first: _id, icon,
     * title, status, total_bytes, current_bytes, allowed_network_types ...
     */
    public Cursor queryTasks() {
        return context.getContentResolver().query(Downloads.CONTENT_URI, null, "status != ?",
                new String[]{"200"}, "_id DESC");
    }

    /** The provider pauses the download (control 1). */
    public void pauseDownload(long id) {
        control(id, 1);
    }

    /** The provider runs the download again (control 0). */
    public void resumeDownload(long id) {
        control(id, 0);
    }

    private void control(long id, int control) {
        ContentValues values = new ContentValues();
        values.put("control", control);
        try {
            context.getContentResolver().update(ContentUris.withAppendedId(Downloads.CONTENT_URI, id), values, null, null);
        } catch (Exception e) {
            com.belvodor.log.Logger.error(e);
        }
    }

    /** A query for downloads; setId narrows it to one. */
    public static class DownloadQuery {
        private final DownloadManager.Query query = new DownloadManager.Query();

        public DownloadQuery setId(long id) {
            query.setFilterById(id);
            return this;
        }
    }

    /** The rows, or null when the download manager is unavailable. */
    public Cursor query(DownloadQuery query) {
        if (manager == null) {
            return null;
        }
        try {
            return manager.query(query.query);
        } catch (Exception e) {
            com.belvodor.log.Logger.error(e);
            return null;
        }
    }
}
