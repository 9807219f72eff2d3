package com.elbebex.feed.core.download;

/** A download an ad card started: its title (the key), bytes total and so far, status, id, file. */
public class DownloadInfo {
    public final String title;
    public final int total;
    public final int current;
    public final int status;
    public final long downloadId;
    public final String path;

    public DownloadInfo(String title, int total, int current, int status, long downloadId, String path) {
        this.title = title;
        this.total = total;
        this.current = current;
        this.status = status;
        this.downloadId = downloadId;
        this.path = path;
    }
}
