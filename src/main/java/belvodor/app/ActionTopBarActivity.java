package belvodor.app;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltarel.core.ui.ActionBarHost;
import com.belvodor.framework.R;
import com.raltarel.core.ui.widget.ActionTopBarView;

/**
 * An activity whose content sits under an ActionTopBarView, which shows the activity's title and
 * the top-bar panel's menu; the bar's items come back as options items to the activity, then to
 * its fragments (home is android.R.id.home). The top-bar panel can be hidden.
 */
public class ActionTopBarActivity extends PanelActivity {
    private ActionTopBarView actionTopBar;

    public ActionBarHost.ActionListener mActionListener = new ActionBarHost.ActionListener() {
        @Override
        public void onMenuItemClick(MenuItem item) {
            if (item.getItemId() == 88880002) {
                onBackPressed();
            } else {
                // the activity's own options first, then its fragments'
                onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
            }
        }
    };

    public ActionTopBarView getActionTopBar() {
        if (actionTopBar == null) {
            actionTopBar = new ActionTopBarView(this);
            actionTopBar.setActionListener(mActionListener);
        }
        return actionTopBar;
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (getActionTopBar().getParent() instanceof ViewGroup) {
            ((ViewGroup) getActionTopBar().getParent()).removeView(getActionTopBar());
        }
        root.addView(getActionTopBar(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }

    /** The top bar's panel shows menu's items (e.g. a screen's "send"). */
    @Override
    public boolean createPanel(int id, android.view.Menu menu) {
        if (id != WINDOWS_PANEL_ACTION_TOP_BAR) {
            return super.createPanel(id, menu);
        }
        getActionTopBar().setMenu(menu);
        return true;
    }

    @Override
    public void setPanelVisibility(int id, int visibility) {
        if (id == WINDOWS_PANEL_ACTION_TOP_BAR) {
            getActionTopBar().setVisibility(visibility);
        }
    }

    public void setActionBarBackground(int resid) {
        getActionTopBar().setBackgroundResource(resid);
    }

    public void setActionTopBarBg(int resid) {
        getActionTopBar().setBackgroundResource(resid);
    }

    public void setActionBarLightTheme() {
        getActionTopBar().setLightTheme(true);
    }

    /** Dark bar: white title, menu and icons. */
    public void setActionBarDarkTheme() {
        getActionTopBar().setBackgroundResource(R.drawable.framework_actionbar_bg_dark);
        getActionTopBar().setLightTheme(false);
    }

    @Override
    public void setHomeButtonIcon(int resid) {
        getActionTopBar().setHomeButtonIcon(resid);
    }

    @Override
    public void setHomeButtonIcon(Drawable drawable) {
        getActionTopBar().setHomeButtonIcon(drawable);
    }

    @Override
    public void setHomeButtonEnabled(boolean enabled) {
        getActionTopBar().setHomeButtonEnabled(enabled);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getActionTopBar().setTitle(title);
    }
}
