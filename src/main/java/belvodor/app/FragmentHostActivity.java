package belvodor.app;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.belvodor.framework.R;

/**
 * An activity that shows the fragment it is given by class name (addFragment) under its top bar.
 * The fragment's tag is its class name.
 */
public class FragmentHostActivity extends ActionTopBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
    }

    /** Whether a swipe from the screen's edge closes it; this host has no such gesture. */
    protected boolean supportSwipeBack() {
        return false;
    }

    /**
     * Shows the fragment of class className with args in place of the one shown; with
     * addToBackStack, back brings the one before again.
     */
    public void addFragment(String className, Bundle args, boolean addToBackStack) {
        android.app.Fragment fragment = android.app.Fragment.instantiate(this, className, args);
        FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, className);
        if (addToBackStack) {
            transaction.addToBackStack(className);
        }
        transaction.commitAllowingStateLoss();
    }
}
