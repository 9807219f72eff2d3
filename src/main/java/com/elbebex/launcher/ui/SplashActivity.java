package com.elbebex.launcher.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.elbebex.launcher.ResourceIds;

/**
 * The splash the launcher shows over itself at start (and on a first run or after an upgrade).
 * It closes after SHOW_MILLIS, or at once on "skip" (shown unless extra showskip is false). When
 * nothing is below it (the launcher finished itself on a first run) it starts the launcher, which
 * shows no second splash.
 */
public class SplashActivity extends Activity {

    static final long SHOW_MILLIS = 2000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mClose = new Runnable() {
        @Override
        public void run() {
            close();
        }
    };
    private boolean mClosed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.launcher_splash);
        View skip = findViewById(ResourceIds.IdRes.skip);
        if (getIntent().getBooleanExtra("showskip", true)) {
            skip.setVisibility(View.VISIBLE);
            skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
        }
        mHandler.postDelayed(mClose, SHOW_MILLIS);
    }

    private void close() {
        if (mClosed) {
            return;
        }
        mClosed = true;
        mHandler.removeCallbacks(mClose);
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivityICS.class);
            // a view of the launcher with no link: it shows no second splash (shouldShowSplash)
            intent.putExtra("mainintent", new Intent(Intent.ACTION_VIEW));
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The splash can't be backed out of; it closes by itself.
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mClose);
        super.onDestroy();
    }
}
