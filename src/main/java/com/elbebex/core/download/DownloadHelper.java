package com.elbebex.core.download;

import android.app.DownloadManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Queries the system download manager (columns status, description, local_uri ...), and pauses
 * and resumes the app's own downloads through their rows' "control" (1 paused, 0 run), which
 * the download provider lets the owning app set.
 */
public class DownloadHelper {
    private static final Uri MY_DOWNLOADS = Uri.parse("content://downloads/my_downloads");
    private final Context context;
    private final DownloadManager manager;

    public DownloadHelper(Context context) {
        this.context = context;
        manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public void pauseDownload(long id) {
        setControl(id, 1);
    }

    public void resumeDownload(long id) {
        setControl(id, 0);
    }

    private void setControl(long id, int control) {
        ContentValues values = new ContentValues();
        values.put("control", control);
        try {
            context.getContentResolver().update(ContentUris.withAppendedId(MY_DOWNLOADS, id), values, null, null);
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
