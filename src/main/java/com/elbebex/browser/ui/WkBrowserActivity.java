package com.elbebex.browser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import belvodor.app.FragmentHostActivity;

import com.elbebex.webview.js.plugin.handler.BrowserHandler;
import com.elbebex.webview.util.WebViewUtils;

/**
 * The browser screen (actions wifi.intent.action.BROWSER, from a card, a related news or a
 * link the launcher routes): a news url opens in WkBrowserFragment (the article with its
 * comments), any other in WkWebFragment, with the intent's extras as arguments.
 */
public class WkBrowserActivity extends FragmentHostActivity {
    private String fragmentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getDataString();
        fragmentName = (WebViewUtils.isNewsUrl(url) ? WkBrowserFragment.class : WkWebFragment.class).getName();
        addFragment(fragmentName, getIntent().getExtras(), false);
    }

    private WkBrowserFragment getBrowserFragment() {
        return (WkBrowserFragment) getFragmentManager().findFragmentByTag(fragmentName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // results of the screens the article opened (a comment's replies) go to its view
        WkBrowserFragment fragment = getBrowserFragment();
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The top bar's "share" a page put there (BrowserHandler.showOptionMenu): the page's share sheet. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        WkBrowserFragment fragment = getBrowserFragment();
        if (item.getItemId() == BrowserHandler.MENU_SHARE && fragment != null && fragment.getMainView() != null) {
            fragment.getMainView().share("top");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        WkBrowserFragment fragment = getBrowserFragment();
        if (fragment == null || fragment.getMainView() == null || !fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
