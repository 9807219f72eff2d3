/*
 * Abstract Fragment that satisfies PagerLifecycle with empty hooks, so subclasses override only
 * the pager callbacks they need.
 */
package belvodor.app;

import android.content.Context;
import android.os.Bundle;

public abstract class ViewPagerFragment extends Fragment implements PagerLifecycle {

    @Override
    public void onPreCreate(Context context, Bundle savedInstanceState) {
    }

    @Override
    public void onPostCreate(Context context, Bundle savedInstanceState) {
    }

    @Override
    public void onRelease(Context context, Bundle savedInstanceState) {
    }
}
