package belvodor.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A preference whose row shows a value in grey at the right. The value is only shown, not
 * stored.
 */
public class ValuePreference extends Preference {

    /** Id of the value text inside the widget frame. */
    private static final int VALUE_ID = android.R.id.text1;

    private String mValue;

    public ValuePreference(Context context) {
        this(context, null);
    }

    public ValuePreference(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Shows value and redraws the row.
     */
    public void setValue(String value) {
        mValue = value;
        notifyChanged();
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);
        ViewGroup widgetFrame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
        TextView value = new TextView(getContext());
        value.setId(VALUE_ID);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        value.setTextColor(0xFF999999);
        value.setSingleLine(true);
        widgetFrame.addView(value);
        return view;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        View value = view.findViewById(VALUE_ID);
        if (value instanceof TextView) {
            ((TextView) value).setText(mValue);
            View widgetFrame = view.findViewById(android.R.id.widget_frame);
            if (widgetFrame != null) {
                widgetFrame.setVisibility(TextUtils.isEmpty(mValue) ? View.GONE : View.VISIBLE);
            }
        }
    }
}
