package belvodor.app;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.belvodor.framework.R;
import com.raltarel.core.ui.ActionTag;

/**
 * An activity that shows one fragment at a time under its top bar: getCurrentFragment is the one
 * shown (a tab host's page, or the fragment addFragment put in its container). The back key goes
 * to that fragment first, as its options item android.R.string.cancel; the activity's own back
 * runs when the fragment does not use it. With supportSwipeBack, a swipe from the left edge
 * closes the screen.
 */
public class FragmentActivity extends ActionTopBarActivity {
    private Fragment currentFragment;
    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (supportSwipeBack()) {
            getSwipeBackLayout().setEnableGesture(true);
        }
    }

    public Fragment getCurrentFragment() {
        if (currentFragment != null) {
            return currentFragment;
        }
        int stacked = getFragmentManager().getBackStackEntryCount();
        if (stacked > 0) {
            return getFragmentManager().findFragmentByTag(getFragmentManager().getBackStackEntryAt(stacked - 1).getName());
        }
        Fragment shown = getFragmentManager().findFragmentById(R.id.fragment_container);
        return shown != null ? shown : getFragmentManager().findFragmentById(android.R.id.content);
    }

    public void setCurrentFragment(Fragment fragment) {
        this.currentFragment = fragment;
    }

    /** Whether a swipe from the screen's left edge closes it. */
    protected boolean supportSwipeBack() {
        return false;
    }

    /** The frame around the window's content that follows the swipe back. */
    public SwipeBackLayout getSwipeBackLayout() {
        if (swipeBackLayout == null) {
            swipeBackLayout = new SwipeBackLayout(this);
        }
        return swipeBackLayout;
    }

    /**
     * Shows the fragment of class className with args in place of the one shown (in a container
     * made on first use); with addToBackStack it goes over the one shown (in a layer of its own;
     * the one shown stays, hidden), and back brings that one again; the top one is the current. The fragment's tag is its class name; a framework fragment
     * is attached to this activity from its creation.
     */
    public void addFragment(String className, Bundle args, boolean addToBackStack) {
        if (findViewById(R.id.fragment_container) == null) {
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.fragment_container);
            setContentView(container);
        }
        Fragment fragment = Fragment.instantiate(this, className, args);
        if (fragment instanceof belvodor.app.Fragment) {
            ((belvodor.app.Fragment) fragment).attachActivity(this);
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment shown = getCurrentFragment();
        if (addToBackStack && shown != null) {
            // a layer of its own over the one shown (a fragment may clear its parent as it goes)
            FrameLayout layer = new FrameLayout(this);
            layer.setId(android.view.View.generateViewId());
            ((FrameLayout) findViewById(R.id.fragment_container)).addView(layer);
            transaction.hide(shown).add(layer.getId(), fragment, className);
        } else {
            transaction.replace(R.id.fragment_container, fragment, className);
        }
        if (addToBackStack) {
            transaction.addToBackStack(className);
        }
        transaction.commitAllowingStateLoss();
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
