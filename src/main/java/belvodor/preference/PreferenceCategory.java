package belvodor.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A group whose row is a header over its children, which the list shows right below it. The
 * default header is the title in small grey text on a light grey band. It is not clickable.
 */
public class PreferenceCategory extends PreferenceGroup {

    public PreferenceCategory(Context context) {
        this(context, null);
    }

    public PreferenceCategory(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        Context context = getContext();
        TextView title = new TextView(context);
        title.setId(android.R.id.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setTextColor(0xFF888888);
        title.setBackgroundColor(0xFFF2F2F2);
        title.setPadding(dp(context, 16), dp(context, 8), dp(context, 16), dp(context, 8));
        return title;
    }
}
