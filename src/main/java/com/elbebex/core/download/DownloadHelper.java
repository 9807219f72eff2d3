package com.elbebex.core.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

/** Queries the system download manager (columns status, description, local_uri ...). */
public class DownloadHelper {
    private final DownloadManager manager;

    public DownloadHelper(Context context) {
        manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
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
