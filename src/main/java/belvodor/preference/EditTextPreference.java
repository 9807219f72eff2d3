package belvodor.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A preference whose click opens a dialog with a text field. OK stores the text under the key
 * if the change listener accepts it.
 */
public class EditTextPreference extends Preference {

    private final EditText mEditText;
    private CharSequence mDialogTitle;
    private String mText;

    public EditTextPreference(Context context) {
        this(context, null);
    }

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Built from the same attributes so XML inputType, hint or singleLine apply to it.
        mEditText = new EditText(context, attrs);
        mEditText.setEnabled(true);
        if (attrs != null) {
            mDialogTitle = readText(context, attrs, "dialogTitle");
        }
        mText = mDefaultValue;
    }

    /**
     * The dialog's text field. It is the same view every time the dialog opens.
     */
    public EditText getEditText() {
        return mEditText;
    }

    public String getText() {
        return mText;
    }

    /**
     * Stores text and redraws the row.
     */
    public void setText(String text) {
        mText = text;
        persistString(text);
        notifyChanged();
    }

    @Override
    protected void onAttachedToHierarchy() {
        mText = getPersistedString(mDefaultValue);
    }

    @Override
    protected void onClick() {
        ViewGroup oldParent = (ViewGroup) mEditText.getParent();
        if (oldParent != null) {
            oldParent.removeView(mEditText);
        }
        String text = getText();
        mEditText.setText(text);
        mEditText.setSelection(mEditText.getText().length());

        Context context = getContext();
        FrameLayout container = new FrameLayout(context);
        int padding = dp(context, 20);
        container.setPadding(padding, dp(context, 8), padding, 0);
        container.addView(mEditText, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(mDialogTitle) ? getTitle() : mDialogTitle)
                .setView(container)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String value = mEditText.getText().toString();
                        if (callChangeListener(value)) {
                            setText(value);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
