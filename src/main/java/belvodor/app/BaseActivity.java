package belvodor.app;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.belvodor.core.DeviceCompat;
import com.raltarel.core.ui.ActionBarHost;
import com.raltarel.core.ui.widget.CompactMenuView;

/**
 * The base of the app's own activities (the launcher's tab host, screens that show the app's
 * dialogs and popups). A top bar's overflow button opens its menu here as a popup list
 * (CompactMenuView); a tapped item comes back as an options item.
 */
public class BaseActivity extends Activity implements ActionBarHost {
    private PopupWindow compactMenu;

    /** The content can go under a translucent status bar (API 19 and up). */
    public boolean supportsTranslucentStatus() {
        return DeviceCompat.isImmersiveSupported();
    }

    public void setTranslucentStatus(boolean on) {
        Window window = getWindow();
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** The top bar's menu is being built again: an open overflow list closes. */
    public void resetActionBar() {
        if (compactMenu != null) {
            compactMenu.dismiss();
            compactMenu = null;
        }
    }

    @Override
    public void showCompactMenu(Menu menu, View anchor) {
        resetActionBar();
        CompactMenuView view = new CompactMenuView(this);
        view.setMenuAdapter(menu);
        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        view.setActionListener(item -> {
            popup.dismiss();
            onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        });
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.showAsDropDown(anchor);
        compactMenu = popup;
    }

    /** The status bar keeps its look here. */
    @Override
    public boolean applyStatusBarTheme(boolean light) {
        return false;
    }
}
