package belvodor.app;

import android.graphics.drawable.Drawable;
import android.view.Menu;

/**
 * An activity with panels (top bar, bottom bar, menus) that fragments fill with menus; an edit
 * mode; a home button.
 */
public class PanelActivity extends FrameworkActivity {
    private boolean editMode;

    /** Shows menu in panel id; false when the activity has no such panel. */
    public boolean createPanel(int id, Menu menu) {
        return false;
    }

    public boolean updatePanel(int id, Menu menu) {
        return createPanel(id, menu);
    }

    public void setPanelVisibility(int id, int visibility) {
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setHomeButtonIcon(int resid) {
    }

    public void setHomeButtonIcon(Drawable drawable) {
    }

    public void setHomeButtonEnabled(boolean enabled) {
    }
}
