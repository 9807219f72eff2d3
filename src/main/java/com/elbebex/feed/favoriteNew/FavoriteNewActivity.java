/*
 * Hosts FavoriteNewFragment. On creation it applies the dark action bar when the feed theme type
 * is 1, logs the "fav" event, adds the fragment with the launching intent's extras as its
 * arguments, and reports the entry. Activity results go to the fragment found under its class name
 * as tag.
 */
package com.elbebex.feed.favoriteNew;

import android.content.Intent;
import android.os.Bundle;

import belvodor.app.Fragment;

import com.elbebex.feed.core.FeedManager;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.feed.core.report.DcReport;

public class FavoriteNewActivity extends belvodor.app.FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(FeedManager.getThemeType() == 1)
            setActionBarDarkTheme();
        AnalyticsAgent.getInstance().onEvent("fav");
        addFragment(FavoriteNewFragment.class.getName(), getFragmentArgs(), false);
        DcReport.reportEnterFav();
    }
    private Bundle getFragmentArgs() {
        return getIntent() != null ? getIntent().getExtras() : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = (Fragment) getFragmentManager().findFragmentByTag(
                FavoriteNewFragment.class.getName());
        if(fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
