package com.elbebex.webview.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;

/**
 * While started, tells the app's download screens and cards how the app's downloads in
 * android.app.DownloadManager change: for each changed download it sends the app-internal
 * broadcast "android.intent.action.DOWNLOAD_STATUS_CHANGED", or "android.intent.action.DOWNLOAD_REMOVE"
 * once the download is gone, with the id in "extra_download_id" (what the feed's download
 * receivers listen for; DownloadManager itself only announces completion).
 */
public class WebDownloadService {

    static final String ACTION_STATUS_CHANGED = "android.intent.action.DOWNLOAD_STATUS_CHANGED";
    static final String ACTION_REMOVE = "android.intent.action.DOWNLOAD_REMOVE";
    static final Uri MY_DOWNLOADS = Uri.parse("content://downloads/my_downloads");

    private static WebDownloadService sInstance;
    private ContentObserver mObserver;

    public static synchronized WebDownloadService getInstance() {
        if (sInstance == null) {
            sInstance = new WebDownloadService();
        }
        return sInstance;
    }

    public synchronized void start() {
        if (mObserver != null) {
            return;
        }
        mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                onDownloadChanged(uri);
            }
        };
        CoreApplication.getAppContext().getContentResolver().registerContentObserver(MY_DOWNLOADS, true, mObserver);
    }

    public synchronized void stop() {
        if (mObserver == null) {
            return;
        }
        CoreApplication.getAppContext().getContentResolver().unregisterContentObserver(mObserver);
        mObserver = null;
    }

    void onDownloadChanged(Uri uri) {
        long id;
        try {
            id = Long.parseLong(uri.getLastPathSegment());
        } catch (Exception e) {
            // A change of the whole table names no download.
            return;
        }
        Context context = CoreApplication.getAppContext();
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        boolean exists = false;
        Cursor cursor = null;
        try {
            cursor = dm.query(new DownloadManager.Query().setFilterById(id));
            exists = cursor != null && cursor.moveToFirst();
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Intent intent = new Intent(exists ? ACTION_STATUS_CHANGED : ACTION_REMOVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        context.sendBroadcast(intent);
    }
}
