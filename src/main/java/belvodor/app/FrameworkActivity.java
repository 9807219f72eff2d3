/*
 * Shared helpers for the framework's activities. The panel id constants are the values that
 * PanelActivity.createPanel and setPanelVisibility compare against; ActionTopBarActivity, for
 * example, routes WINDOWS_PANEL_ACTION_TOP_BAR to its top bar. The dialog helpers build platform
 * alert dialogs with OK and Cancel buttons. The context menu copies a Menu into a PopupMenu and
 * sends each pick back through onOptionsItemSelected.
 */
package belvodor.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Base activity of the framework: panel ids, tips and confirm dialogs, context menus and the
 * status bar's light mode.
 */
public class FrameworkActivity extends BaseActivity {
    /**
     * Panel ids passed to createPanel, updatePanel and setPanelVisibility; subclasses handle the
     * ids they know and ignore the rest.
     */
    public static final int WINDOWS_PANEL_ACTION_TOP_BAR = 1;
    public static final int WINDOWS_PANEL_ACTION_BOTTOM_BAR = 2;
    public static final int WINDOWS_PANEL_OPTION_MENU = 3;
    public static final int WINDOWS_PANEL_CONTEXT_MENU = 4;

    /** Dark status bar icons (light) or light ones; false below API 23. */
    public boolean setStatusBarLightMode(boolean light) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23; returning false tells the
        // caller the status bar was left as it was.
        if (Build.VERSION.SDK_INT < 23 || getWindow() == null) {
            return false;
        }
        View decor = getWindow().getDecorView();
        // Read, change, write: only the light-status-bar bit changes, so other system UI flags set
        // elsewhere are kept.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public void showTipsDialog(CharSequence title, CharSequence message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, listener).show();
    }

    public void showTipsDialog(int titleId, int messageId) {
        // No listener is passed, so OK only closes the dialog.
        showTipsDialog(getString(titleId), getString(messageId), null);
    }

    public void showConfirmDialog(CharSequence title, CharSequence message,
            DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, positive)
                .setNegativeButton(android.R.string.cancel, negative).show();
    }

    public void showConfirmDialog(int titleId, int messageId,
            DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        showConfirmDialog(getString(titleId), getString(messageId), positive, negative);
    }

    public void showConfirmDialog(CharSequence title, View customView,
            DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        new AlertDialog.Builder(this).setTitle(title).setView(customView)
                .setPositiveButton(android.R.string.ok, positive)
                .setNegativeButton(android.R.string.cancel, negative).show();
    }

    public void showContextMenu(Menu menu, View anchor) {
        PopupMenu popup = new PopupMenu(this, anchor);
        for (int i = 0; i < menu.size(); i++) {
            // Only group id, item id, order and title are carried over; the copy's ids match the
            // source menu, so handlers can test getItemId as usual.
            popup.getMenu().add(menu.getItem(i).getGroupId(), menu.getItem(i).getItemId(),
                    menu.getItem(i).getOrder(), menu.getItem(i).getTitle());
        }
        // The pick goes through the activity's options handling, and its return value tells the
        // popup whether the click was used.
        popup.setOnMenuItemClickListener(item -> onOptionsItemSelected(item));
        popup.show();
    }

    public void showContextMenu(Menu menu, View anchor, int x, int y) {
        showContextMenu(menu, anchor);
    }
}
