package belvodor.app;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltarel.core.ui.ActionBarHost;
import com.raltarel.core.ui.widget.ActionTopBarView;

/**
 * An activity whose content sits under an ActionTopBarView, which shows the activity's title; the
 * bar's items come back as options items (home is android.R.id.home).
 */
public class ActionTopBarActivity extends PanelActivity {
    private ActionTopBarView actionTopBar;

    public ActionBarHost.ActionListener mActionListener = new ActionBarHost.ActionListener() {
        @Override
        public void onMenuItemClick(MenuItem item) {
            if (item.getItemId() == 88880002) {
                onBackPressed();
            } else {
                onOptionsItemSelected(item);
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
        root.addView(getActionTopBar(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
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
