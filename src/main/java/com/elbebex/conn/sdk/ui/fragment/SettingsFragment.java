/*
 * Inflates the settings layout and gives its service-declaration row the listener that opens
 * WkSDKServiceActivity.
 */
package com.elbebex.conn.sdk.ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.conn.sdk.R;
import com.elbebex.conn.sdk.ui.WkSDKServiceActivity;

/** The connect home's settings: the service declaration (WkSDKServiceActivity). */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wksdk_settings_fragment, container, false);
        view.findViewById(R.id.service_declaration).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click can only come while the view is shown, so getActivity() has an
                // activity to start from here.
                startActivity(new Intent(getActivity(), WkSDKServiceActivity.class));
            }
        });
        return view;
    }
}
