package belvodor.app;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's plain alert dialog: title, message and buttons.
 */
public class BasicDialog extends AlertDialog {

    protected BasicDialog(Context context) {
        super(context);
    }

    public static class Builder extends AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
