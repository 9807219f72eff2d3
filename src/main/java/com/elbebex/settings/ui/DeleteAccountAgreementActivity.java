package com.elbebex.settings.ui;

import android.content.Intent;
import android.os.Bundle;

import belvodor.app.FragmentActivity;

/**
 * Hosts DeleteAccountAgreementFragment (the agreement before deleting the account); it closes
 * when the deletion it started (request 1) reports success (result 100).
 */
public class DeleteAccountAgreementActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addFragment(DeleteAccountAgreementFragment.class.getName(), getIntent().getExtras(), false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 100) {
            finish();
        }
    }
}
