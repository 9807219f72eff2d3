package belvodor.app;

import android.content.Context;
import android.os.Bundle;

/**
 * A tab page's life in the tab host: onPreCreate when its tab is shown, onPostCreate when
 * another tab is shown instead, onRelease when its tab is tapped again while shown.
 */
public interface PagerLifecycle {
    void onPreCreate(Context context, Bundle savedInstanceState);

    void onPostCreate(Context context, Bundle savedInstanceState);

    void onRelease(Context context, Bundle savedInstanceState);
}
