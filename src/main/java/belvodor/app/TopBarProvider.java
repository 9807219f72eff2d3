package belvodor.app;

import com.raltarel.core.ui.widget.ActionTopBarView;

/** A host that lends its fragments a top bar. */
public interface TopBarProvider {
    ActionTopBarView getTopBar();
}
