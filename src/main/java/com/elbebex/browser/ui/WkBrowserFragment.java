package com.elbebex.browser.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvodor.app.Fragment;

import com.elbebex.browser.BrowserPresenter;

/**
 * An article screen: the news page (FeedDetailView) of the url in its activity's intent (else its
 * "url" argument), opened with the arguments the card gave (from, title, newsId, tabId …). It
 * hands its life to the view and takes back first (an open editor, then the page's history).
 */
public class WkBrowserFragment extends Fragment {
    protected BaseBrowserMainView mainView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        Uri data = getActivity().getIntent().getData();
        String url = data != null ? data.toString() : args.getString("url");
        BrowserPresenter presenter = new BrowserPresenter(url, args);
        mainView = createMainView(presenter);
        if (!TextUtils.isEmpty(args.getString("title"))) {
            getActivity().setTitle(args.getString("title"));
        }
        if (!TextUtils.isEmpty(url)) {
            mainView.loadUrl(url);
        }
        return mainView;
    }

    protected BaseBrowserMainView createMainView(BrowserPresenter presenter) {
        return new FeedDetailView(this, presenter);
    }

    public BaseBrowserMainView getMainView() {
        return mainView;
    }

    @Override
    public void onStart() {
        super.onStart();
        mainView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mainView.onResume();
    }

    @Override
    public void onPause() {
        mainView.onPause();
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            mainView.onHidden();
        } else {
            mainView.onShown();
        }
    }

    @Override
    public void onDestroy() {
        if (mainView != null) {
            mainView.onExit();
            mainView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mainView.onActivityResult(requestCode, resultCode, data);
    }

    /** True when back was used up here: an open editor closed, or the page went back. */
    public boolean onBackPressed() {
        if (mainView.handleBackPressed()) {
            return true;
        }
        if (mainView.getWebView().canGoBack()) {
            mainView.getWebView().goBack();
            return true;
        }
        return false;
    }
}
