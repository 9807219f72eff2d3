package belvodor.app;

import android.content.Context;
import android.os.Bundle;

/**
 * A tab's fragment that wants to know when the tab bar selects it, leaves it or selects it again.
 * The bundle is the tab's arguments.
 */
public interface TabListener {

    void onSelected(Context context, Bundle bundle);

    void onUnselected(Context context, Bundle bundle);

    void onReselected(Context context, Bundle bundle);
}
