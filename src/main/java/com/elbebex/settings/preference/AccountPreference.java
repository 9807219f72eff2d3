/*
 * Shows a preference category through the settings account layout instead of the default category
 * view.
 */
package com.elbebex.settings.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvodor.preference.PreferenceCategory;

import com.elbebex.settings.R;

public class AccountPreference extends PreferenceCategory {

    public AccountPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AccountPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false: the inflated view is returned to the preference framework, which
        // adds it to the parent.
        return inflater
                .inflate(R.layout.settings_preference_account, parent, false);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
    }
}
