package belvodor.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Checkable;

/**
 * A preference with a check box at the right of its row. A click toggles it; the state is
 * stored as a boolean under the key.
 */
public class CheckBoxPreference extends Preference {

    private boolean mChecked;

    public CheckBoxPreference(Context context) {
        this(context, null);
    }

    public CheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mChecked = Boolean.parseBoolean(mDefaultValue);
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Stores checked and redraws the row.
     */
    public void setChecked(boolean checked) {
        mChecked = checked;
        persistBoolean(checked);
        notifyChanged();
    }

    @Override
    protected void onAttachedToHierarchy() {
        mChecked = getPersistedBoolean(Boolean.parseBoolean(mDefaultValue));
    }

    @Override
    protected void onClick() {
        boolean newValue = !isChecked();
        if (callChangeListener(newValue)) {
            setChecked(newValue);
        }
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);
        ViewGroup widgetFrame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
        CheckBox checkBox = new CheckBox(getContext());
        checkBox.setId(android.R.id.checkbox);
        // The row handles the click, so the box itself must not take focus or touches.
        checkBox.setFocusable(false);
        checkBox.setClickable(false);
        widgetFrame.addView(checkBox);
        widgetFrame.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        View checkBox = view.findViewById(android.R.id.checkbox);
        if (checkBox instanceof Checkable) {
            ((Checkable) checkBox).setChecked(mChecked);
            checkBox.setEnabled(isEnabled());
        }
    }
}
