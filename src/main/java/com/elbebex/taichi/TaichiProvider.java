/*
 * Serves ExpManager's experiment data to TaichiApi. call returns one of four numeric ids under
 * "key_exp". query handles two-segment key/type paths and returns a one-column MatrixCursor with
 * at most one row. Insert, update and delete always throw. The static fields are set in onCreate
 * from the package name, so the authority matches the one TaichiApi builds.
 */
package com.elbebex.taichi;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.elbebex.taichi.core.ExpManager;
import com.elbebex.taichi.log.TaichiLog;

public class TaichiProvider extends ContentProvider {
    /**
     * Shared static state set in onCreate. call and query read from it.
     */
    public static ExpManager expManager;
    public static String authority;
    public static Uri baseUri;
    /**
     * Any code other than -1 works here, since -1 is the no-match code passed to the UriMatcher.
     */
    private static final int MATCHER_TYPE_DEFAULT = 65536;
    private static UriMatcher uriMatcher;

    @Override
    public boolean onCreate() {
        TaichiLog.info("TaichiProvider onCreate");
        uriMatcher = new UriMatcher(-1);
        authority = getContext().getPackageName() + ".ab";
        uriMatcher.addURI(authority, "*/*",MATCHER_TYPE_DEFAULT);
        baseUri = Uri.parse("content://" + authority);
        expManager = ExpManager.getInstance(getContext());
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // An unknown method returns this bundle empty, so TaichiApi's getLong yields 0.
        Bundle data = new Bundle();

        if ("m_exp_id".equals(method)) {
            long val = expManager.getExpData().getExpId();
            data.putLong("key_exp", expManager.getExpData().getExpId());
            TaichiLog.debug("%s val=%s", method, val);
        } else if ("m_group_id".equals(method)) {
            long val = expManager.getExpData().getGroupId();
            data.putLong("key_exp", expManager.getExpData().getGroupId());
            TaichiLog.debug("%s val=%s", method, val);
        } else if ("m_bucket_id".equals(method)) {
            long val = expManager.getExpData().getBucketId();
            data.putLong("key_exp", expManager.getExpData().getBucketId());
            TaichiLog.debug("%s val=%s", method, val);
        } else if ("m_config_version".equals(method)) {
            // Unlike the three ids above, the config version is read once and the same value is
            // both logged and stored.
            long val = expManager.getExpData().getConfigVersion();
            data.putLong("key_exp", val);
            TaichiLog.debug("%s val=%s", method, val);
        }

        TaichiLog.debug("call %s %s %s", TaichiProvider.class.getSimpleName(), method, arg);
        return data;
    }

    @Override
    public String getType(Uri uri) {
        // Builds the MIME type as vnd.android.cursor.item/vnd.<authority>.item.
        return "vnd.android.cursor.item/vnd." + authority + ".item";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        switch (uriMatcher.match(uri)) {
        case MATCHER_TYPE_DEFAULT:
            String key = uri.getPathSegments().get(0);
            String type = uri.getPathSegments().get(1);
            TaichiLog.info("%s key=%s type=%s", TaichiProvider.class.getSimpleName(), key, type);
            Object val;
            // For "all" the type segment is never parsed.
            if ("all".equals(key)) {
                val = expManager.getAllValues();
            } else {
                // The type segment must be an integer. A non-numeric value such as "x" makes
                // Integer.parseInt throw NumberFormatException.
                val = expManager.getValue(key, Integer.parseInt(type));
            }

            // The single column is named after the requested key.
            MatrixCursor ret = new MatrixCursor(new String[] { key });
            // A null value yields a cursor with no rows, which TaichiApi reads as its default.
            if (val != null) {
                ret.newRow().add(val);
            }
            return ret;

        default:
            // Any URI that does not have two path segments under this authority ends here.
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
