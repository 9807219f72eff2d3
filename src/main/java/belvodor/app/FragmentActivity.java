package belvodor.app;

import android.app.Fragment;
import android.view.KeyEvent;

import com.raltarel.core.ui.ActionTag;

/**
 * An activity that shows one fragment at a time (a tab host): getCurrentFragment is the one
 * shown, by default the fragment in the content view. The back key goes to that fragment first,
 * as its options item android.R.string.cancel; the activity's own back runs when the fragment
 * does not use it.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Fragment fragment = getCurrentFragment();
            if (fragment != null && fragment.isAdded()
                    && fragment.onOptionsItemSelected(new ActionTag(android.R.string.cancel))) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
