package com.elbebex.webview.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.belvodor.log.Logger;
import com.raltarel.feed.FeedHosts;

/**
 * The app's APK downloads, which run in android.app.DownloadManager. While initialised it
 * watches the app's downloads finish, and opens the installer for a finished APK when the
 * server config allows it (FeedHosts.isAutoInstall, config "auto_install", default on).
 */
public class WebDownloadManager {

    static final String APK_MIME = "application/vnd.android.package-archive";
    /** The download type of a download booked ahead: it waits for Wi-Fi. */
    public static final String TYPE_APPOINTMENT = "appointment";

    private static WebDownloadManager sInstance;
    private Context mContext;
    private DownloadManager mDownloadManager;
    private BroadcastReceiver mCompleteReceiver;

    public static synchronized WebDownloadManager getInstance() {
        if (sInstance == null) {
            sInstance = new WebDownloadManager();
        }
        return sInstance;
    }

    public synchronized void init(Context context) {
        if (mContext != null) {
            return;
        }
        mContext = context.getApplicationContext();
        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        mCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onDownloadComplete(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1));
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The download provider is another app, so the receiver must be exported.
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(mCompleteReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mCompleteReceiver, filter);
        }
    }

    public synchronized void release() {
        if (mContext == null) {
            return;
        }
        try {
            mContext.unregisterReceiver(mCompleteReceiver);
        } catch (IllegalArgumentException e) {
            Logger.error(e);
        }
        mCompleteReceiver = null;
        mDownloadManager = null;
        mContext = null;
    }

    /**
     * Downloads an app's APK into the public downloads folder under its file name; the installer
     * opens when it is done (see onDownloadComplete). Returns the download's id, -1 when it could
     * not start (not initialised, no url).
     */
    public synchronized long startDownload(com.elbebex.webview.download.utils.WkAppStoreApkInfo info) {
        if (mDownloadManager == null || info == null || info.getDownloadUrl() == null) {
            return -1;
        }
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.getDownloadUrl()));
            request.setMimeType(APK_MIME);
            request.setTitle(info.getFileName());
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, info.getFileName());
            if (TYPE_APPOINTMENT.equals(info.getDownloadType())) {
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            }
            return mDownloadManager.enqueue(request);
        } catch (Exception e) {
            Logger.error(e);
            return -1;
        }
    }

    synchronized void onDownloadComplete(long id) {
        if (mDownloadManager == null || id < 0) {
            return;
        }
        Cursor cursor = null;
        try {
            cursor = mDownloadManager.query(new DownloadManager.Query().setFilterById(id));
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            String type = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE));
            String localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
            boolean apk = APK_MIME.equals(type) || (localUri != null && localUri.toLowerCase().endsWith(".apk"));
            Logger.debug("download " + id + " status " + status + " apk " + apk);
            if (status == DownloadManager.STATUS_SUCCESSFUL && apk && FeedHosts.isAutoInstall()) {
                install(id);
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Opens the installer for the finished download id. */
    public void install(long id) {
        Uri uri = mDownloadManager.getUriForDownloadedFile(id);
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
