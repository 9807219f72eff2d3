/*
 * Downloads one configured image into the capture directory unless a file with a matching md5 is
 * already there. The file name is derived from the url exactly as AbTestManager.loadCachedImage
 * derives it, so both use the same cached file.
 */
package com.elbebex.feed.core.config.abtest;

import android.text.TextUtils;

import com.belvodor.util.FileUtils;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.report.ThreadPools;

import java.io.File;

public class PreloadImageTask extends ThreadPools.Task {

    private ImageAbConfigBean imageConfig;

    public PreloadImageTask(ImageAbConfigBean bean) {
        super("PreloadImageTask");
        this.imageConfig = bean;
    }

    @Override
    public void run() {
        if (imageConfig != null && !TextUtils.isEmpty(imageConfig.url)) {
            File file = new File(FeedRequestHelper.captureDir,
                    FileUtils.urlToFileName(imageConfig.url));

            boolean needDown = !file.exists();
            if (!needDown) {
                // A file whose md5 differs, ignoring case, is deleted and fetched again. When the
                // bean has no md5, any existing file counts as valid.
                if (!TextUtils.isEmpty(imageConfig.md5) && !imageConfig.md5.equalsIgnoreCase(FileUtils.fileMd5(file))) {
                    file.delete();
                    needDown = true;
                }
            }

            if (needDown) {
                byte[] data = ServerRequest.requestBytes(imageConfig.url);
                // A null download writes nothing, so the file stays missing and the next task
                // tries again.
                if (data != null) {
                    FileUtils.writeBytes(file.getAbsolutePath(), data);
                }
            }
        }
    }
}
