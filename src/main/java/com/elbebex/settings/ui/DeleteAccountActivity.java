/*
 * Opens DeleteAccountFragment as this screen's content, handing it the launching intent's extras,
 * which may be null.
 */
package com.elbebex.settings.ui;

import android.os.Bundle;

import belvodor.app.FragmentActivity;

/**
 * Hosts DeleteAccountFragment (confirm and send the deletion).
 */
public class DeleteAccountActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addFragment(DeleteAccountFragment.class.getName(), getIntent().getExtras(), false);
    }
}
