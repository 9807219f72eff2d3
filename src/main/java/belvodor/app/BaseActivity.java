package belvodor.app;

import android.app.Activity;

/**
 * The base of the app's own activities (the launcher's tab host, screens that show the app's
 * dialogs and popups).
 */
public class BaseActivity extends Activity {
}
