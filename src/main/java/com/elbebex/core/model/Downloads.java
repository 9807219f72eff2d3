package com.elbebex.core.model;

import android.net.Uri;

/**
 * Android's download provider: the app's own downloads (columns status, control,
 * allowed_network_types, numfailed ...).
 */
public final class Downloads {

    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");

    private Downloads() {
    }
}
