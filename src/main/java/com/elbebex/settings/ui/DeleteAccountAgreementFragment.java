/*
 * Shows the account-deletion agreement in a hardened WebView and lets the user go on to
 * DeleteAccountActivity only after ticking the consent check box. The check box listener keeps the
 * agreed flag and the delete button's background in step. The button's click handler reads that
 * flag to choose between a reminder toast and starting the next screen.
 */
package com.elbebex.settings.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import belvodor.app.Fragment;

import com.elbebex.settings.Resources2;
import com.elbebex.settings.helper.WebViewHardener;

public class DeleteAccountAgreementFragment extends Fragment {
    private View rootView;
    /**
     * False until the user ticks the check box, and unticking sets it back, so a button click
     * always sees the box's current state.
     */
    boolean agreed;
    TextView deleteButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionTopBar().applyDefaultStyle();
        setTitle("注销账户");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(Resources2.Layouts.setting_delete_account_agreement_activity,
                container, false);
        ((CheckBox) rootView.findViewById(Resources2.Views.delete_account_check))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // This runs on later check changes, and deleteButton is assigned further
                        // down before onCreateView returns, so the field is already set when the
                        // listener uses it.
                        agreed = isChecked;
                        if(agreed){
                            deleteButton.setBackgroundResource(Resources2.Drawables.setting_delete_account_button_bg);
                        }else{
                            deleteButton.setBackgroundResource(Resources2.Drawables.setting_delete_account_button_light_bg);
                        }
                    }
                });
        deleteButton = (TextView) rootView.findViewById(Resources2.Views.delete_account_button);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!agreed){
                    Toast.makeText(getActivity(), "请先阅读注销协议，同意后注销", Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(getActivity(), DeleteAccountActivity.class);
                    // Started through the host activity with request code 1, so the activity, not
                    // this fragment, receives the result.
                    getActivity().startActivityForResult(intent,1);
                }
            }
        });
        WebView webView = (WebView) rootView.findViewById(Resources2.Views.delete_account_web);
        // The WebView is hardened before any URL is loaded, so its settings already apply to the
        // agreement page.
        WebViewHardener.hardenWebView(webView);
        webView.loadUrl("http://news.example/htdoc/toutiao/android/cancelaccount.html");
        return rootView;
    }
}
