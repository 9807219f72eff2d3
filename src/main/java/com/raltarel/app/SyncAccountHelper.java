/*
 * Makes sure an account with the configured name and type exists, then turns on automatic and
 * hourly periodic sync for it under the configured authority.
 */
package com.raltarel.app;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.belvodor.log.Logger;
import com.linksure.tt.R;

public class SyncAccountHelper {

    public static void setupSyncAccount(Context context) {
        try {
            Account targetAccount = null;
            String accountName = context.getString(R.string.sync_account_name);
            String accountType = context.getString(R.string.sync_account_type);
            AccountManager accountManager = AccountManager.get(context);
            // If several accounts match the name, the last one wins. If none match, one is added
            // without a password or extras, and if adding fails, no sync is configured.
            for (Account account : accountManager.getAccountsByType(accountType)) {
                if (accountName.equals(account.name)) {
                    targetAccount = account;
                }
            }
            if (targetAccount == null) {
                Account account = new Account(accountName, accountType);
                if (accountManager.addAccountExplicitly(account, null, null)) {
                    targetAccount = account;
                }
            }
            if (targetAccount != null) {
                String authority = context.getString(R.string.sync_content_authority);
                ContentResolver.setSyncAutomatically(targetAccount, authority, true);
                // 3600 seconds means one periodic sync per hour. Any exception here is logged and
                // not rethrown, so the caller carries on.
                ContentResolver.addPeriodicSync(targetAccount, authority, Bundle.EMPTY, 3600L);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

}
