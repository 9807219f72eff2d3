/*
 * Reads the package from the link's host and the download address from its url parameter, then
 * picks one of three outcomes: launch the installed app, close at once, or ask in a dialog and
 * hand the address on. Every path ends in finish(); the dialog path finishes through its dismiss
 * listener.
 */
package com.elbebex.launcher.brand;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.elbebex.launcher.ResourceIds;

/**
 * Opens a partner ("brand") app from a link lsttapp://PACKAGE?url=APK_URL: the app itself when it
 * is installed, else, after the user agrees, its download URL (handed to the system to download).
 */
public class PluginDownloadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        // A link with no data gives null for both values, so the empty-package check below closes
        // the screen.
        String pkg = data != null ? data.getHost() : null;
        final String url = data != null ? data.getQueryParameter("url") : null;
        Logger.info("brand app " + pkg + " url " + url);
        if (TextUtils.isEmpty(pkg)) {
            finish();
            return;
        }
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and only then is a download considered.
        Intent launch = getPackageManager().getLaunchIntentForPackage(pkg);
        if (launch != null) {
            startActivity(launch);
            finish();
            return;
        }
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // OK runs download(). However the dialog closes (OK, cancel, back or a touch outside), it
        // reaches onDismiss, which finishes the activity.
        new AlertDialog.Builder(this)
                .setMessage(ResourceIds.StringRes.plugin_dialog_download)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(url);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }

    private void download(String url) {
        // With no network a toast is shown and nothing is opened, but the activity still finishes
        // as the dialog is dismissed.
        if (!NetworkUtils.isNetworkConnected(this)) {
            CommonUtils.showToast(this, ResourceIds.StringRes.plugin_dialog_download_networ_error);
            return;
        }
        // When no app handles the address, startActivity throws ActivityNotFoundException, and the
        // error is only logged.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
