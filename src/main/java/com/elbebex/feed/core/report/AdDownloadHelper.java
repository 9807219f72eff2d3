package com.elbebex.feed.core.report;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.download.DownloadObserver;
import com.elbebex.feed.core.model.FeedCardModel;

import org.json.JSONObject;

import java.io.File;

/**
 * Downloads the app an ad card advertises (its web url, the APK) through the system download
 * manager, and installs it. The download's description is {channelId, newsId, appMd5}: the
 * feed's download receiver finds the card by it when the download ends. View modes of the card:
 * 1 not started, 2 downloading, 3 paused, 4 downloaded (install), 5 installed (open).
 * The system download manager cannot pause: a pause removes the download, and resume starts it
 * again.
 */
public class AdDownloadHelper {

    /** Starts the download; returns its id (-1 when it could not start). */
    public static long startDownload(FeedCardModel model, DownloadObserver.DownloadListener listener, String channelId) {
        String url = model.getWebUrl();
        DownloadManager manager = manager();
        if (TextUtils.isEmpty(url) || manager == null) {
            return -1;
        }
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            JSONObject description = new JSONObject();
            description.put("channelId", channelId);
            description.put("newsId", model.getId());
            description.put("appMd5", model.getMd5() == null ? "" : model.getMd5());
            if (model.getDownloadSource() != null) {
                description.put("source", model.getDownloadSource());
            }
            request.setDescription(description.toString());
            request.setTitle(TextUtils.isEmpty(model.getAppName()) ? model.getTitle() : model.getAppName());
            request.setMimeType("application/vnd.android.package-archive");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            String pkg = TextUtils.isEmpty(model.getAdPackage()) ? model.getId() : model.getAdPackage();
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pkg + ".apk");
            long id = manager.enqueue(request);
            model.setDownloadId(id);
            model.setViewMode(2);
            return id;
        } catch (Exception e) {
            Logger.error(e);
            return -1;
        }
    }

    public static void pauseDownload(FeedCardModel model, DownloadObserver.DownloadListener listener) {
        DownloadManager manager = manager();
        if (manager != null && model.getDownloadId() > 0) {
            manager.remove(model.getDownloadId());
        }
        model.setViewMode(3);
        if (listener != null) {
            listener.refreshDownloadState();
        }
    }

    public static void resumeDownload(FeedCardModel model, DownloadObserver.DownloadListener listener) {
        if (model.getViewMode() == 2 && model.getDownloadId() > 0) {
            return;
        }
        long id = startDownload(model, listener, model.getAppLink());
        if (id > 0) {
            DownloadObserver.getInstance().addDownloadId(id);
            if (listener != null) {
                DownloadObserver.getInstance().addListener(listener);
                listener.refreshDownloadState();
            }
        }
    }

    /** Whether the card's downloaded APK is there (its uri, a file that exists). */
    public static boolean isValid(FeedCardModel model) {
        Uri uri = model.getImageUri();
        return uri != null && !("file".equals(uri.getScheme()) && !new File(uri.getPath()).exists());
    }

    /** Opens the installer for the downloaded APK; false when its file is gone. */
    public static boolean installApk(FeedCardModel model) {
        if (!isValid(model)) {
            return false;
        }
        Uri uri = model.getImageUri();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return com.belvodor.util.CommonUtils.startActivitySafely(CoreApplication.getAppContext(), intent);
    }

    private static DownloadManager manager() {
        return (DownloadManager) CoreApplication.getAppContext().getSystemService(Context.DOWNLOAD_SERVICE);
    }
}
