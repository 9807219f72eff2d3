package belvodor.app;

/**
 * A FragmentActivity that a swipe from the left edge closes (its SwipeBackLayout on); a screen
 * may turn the gesture off again.
 */
public class SwipeBackFragmentActivity extends FragmentActivity {

    @Override
    protected boolean supportSwipeBack() {
        return true;
    }
}
