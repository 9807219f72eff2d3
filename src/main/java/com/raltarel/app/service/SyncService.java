/*
 * Backs a sync adapter and its content provider, with nothing to sync. The service makes one
 * SyncAdapter when it is created and returns that adapter's binder when the system binds. Each
 * sync run only logs its authority. The provider answers queries, inserts and type requests with
 * null, and updates and deletes with zero rows.
 */
package com.raltarel.app.service;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.belvodor.log.Logger;

/**
 * The sync adapter behind the hourly periodic sync that SyncAccountHelper turns on: the system
 * starts the app's process to run it, which is all it is for (keep-alive).
 */
public class SyncService extends Service {

    private SyncAdapter mAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once per service instance from the application context, so every bind gets the
        // same adapter.
        mAdapter = new SyncAdapter(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAdapter.getSyncAdapterBinder();
    }

    static class SyncAdapter extends AbstractThreadedSyncAdapter {

        SyncAdapter(Context context) {
            // With autoInitialize true, the framework marks the account syncable itself rather
            // than sending an initialization run to onPerformSync.
            super(context, true);
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority,
                                  ContentProviderClient provider, SyncResult syncResult) {
            // Nothing is synced and syncResult is left untouched, so each run ends with no errors
            // recorded.
            Logger.debug("keep-alive sync " + authority);
        }
    }

    /**
     * The sync authority's provider; it holds no data.
     */
    public static class SyncProvider extends ContentProvider {

        @Override
        public boolean onCreate() {
            // Returns true so the provider loads; it has no state to set up.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
