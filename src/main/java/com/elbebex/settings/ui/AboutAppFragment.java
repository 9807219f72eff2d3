/*
 * Shows the about-app preference list from a resource and opens the two agreement pages in this
 * app's browser activity.
 */
package com.elbebex.settings.ui;

import android.os.Bundle;

import belvodor.preference.Preference;
import belvodor.preference.PreferenceScreen;

import com.belvodor.preference.PSPreferenceFragment;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.settings.Resources2;
import com.elbebex.settings.helper.SettingsUtil;

public class AboutAppFragment extends PSPreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(Resources2.Ids.settings_about_app);
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        boolean handled = true;
        // settings_user_agreement and settings_private_agreement open the URL from
        // FeedRequestHelper.getAgreementUrl with true and with false, with the browser menu
        // hidden. Both report the click as handled. Any other key is passed to the superclass,
        // whose result is returned.
        if ("settings_user_agreement".equals(preference.getKey())) {
            // 用户协议和隐私政策
            SettingsUtil.openBrowser(getActivity(), FeedRequestHelper.getAgreementUrl(true), false);
        } else if ("settings_private_agreement".equals(preference.getKey())) {
            SettingsUtil.openBrowser(getActivity(), FeedRequestHelper.getAgreementUrl(false), false);
        } else {
            handled = super.onPreferenceTreeClick(preferenceScreen, preference);
        }
        return handled;
    }

}
