/*
 * Downloads one image into FeedRequestHelper.picCacheDir as a ThreadPools task, replacing any
 * earlier copy of it; ShareInfoLoader queues one of these for each non-empty QR-code URL it
 * receives.
 */
package com.elbebex.feed.core.redpacket.task;

import android.text.TextUtils;

import com.belvodor.util.FileUtils;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.report.ThreadPools;

import java.io.File;

public class ShareImagePreloader extends ThreadPools.Task {

    private String imageUrl;

    public ShareImagePreloader(String imageUrl) {
        super("PreloadShareImageTask");
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(imageUrl)) {
            // cached image file is named after the image url
            File file = new File(FeedRequestHelper.picCacheDir, FeedRequestHelper.getStringParam(imageUrl) + ".jpg");
            // The old file is removed before the download, so a failed download (null bytes)
            // leaves no file at all rather than a stale image.
            if (file.exists()) {
                file.delete();
            }
            byte[] data = ServerRequest.requestBytes(imageUrl);
            if (data != null) {
                FileUtils.writeBytes(file.getAbsolutePath(), data);
            }

        }
    }
}
