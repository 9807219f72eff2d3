/*
 * Hosts the small-video detail screen: it sets the small-video layout and, where immersive mode is
 * supported, makes the status bar translucent and transparent.
 */
package com.elbebex.feed.video.small;

import android.os.Bundle;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.base.FeedBaseActivity;

/**
 * 小视频Wrapper Activity
 */

public class SmallVideoActivity extends FeedBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(FeedResourceIds.Layout.feed_smallvideo_activity);

        if (supportImmersiveMode()) {
            setTranslucentStatus(true);
            transparentStatusBarColor();
        }
    }
}
