package belvodor.app;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.belvodor.framework.R;

/**
 * A FragmentActivity whose container is there from the start: it shows the fragment it is given
 * by class name (addFragment) under its top bar.
 */
public class FragmentHostActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
    }
}
