package belvodor.app;

import android.app.Fragment;

/**
 * An activity that shows one fragment at a time (a tab host): getCurrentFragment is the one
 * shown, by default the fragment in the content view.
 */
public class FragmentActivity extends BaseActivity {
    private Fragment currentFragment;

    public Fragment getCurrentFragment() {
        if (currentFragment != null) {
            return currentFragment;
        }
        return getFragmentManager().findFragmentById(android.R.id.content);
    }

    public void setCurrentFragment(Fragment fragment) {
        this.currentFragment = fragment;
    }
}
