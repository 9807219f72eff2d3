package belvodor.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A preference whose click opens a single-choice list of its entries. The chosen entry's value
 * is stored as a string under the key. With no summary of its own, the row shows the current
 * entry.
 */
public class ListPreference extends Preference implements DialogInterface.OnClickListener {

    private CharSequence[] mEntries;
    private CharSequence[] mEntryValues;
    private CharSequence mDialogTitle;
    private String mValue;

    public ListPreference(Context context) {
        this(context, null);
    }

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (attrs != null) {
            mEntries = readTextArray(context, attrs, "entries");
            mEntryValues = readTextArray(context, attrs, "entryValues");
            mDialogTitle = readText(context, attrs, "dialogTitle");
        }
        mValue = mDefaultValue;
    }

    public CharSequence[] getEntries() {
        return mEntries;
    }

    public void setEntries(CharSequence[] entries) {
        mEntries = entries;
        notifyChanged();
    }

    public CharSequence[] getEntryValues() {
        return mEntryValues;
    }

    public void setEntryValues(CharSequence[] entryValues) {
        mEntryValues = entryValues;
        notifyChanged();
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Stores value and redraws the row.
     */
    public void setValue(String value) {
        mValue = value;
        persistString(value);
        notifyChanged();
    }

    /**
     * The entry shown for the current value, or null.
     */
    public CharSequence getEntry() {
        int index = findIndexOfValue(mValue);
        return index >= 0 && mEntries != null && index < mEntries.length ? mEntries[index] : null;
    }

    /**
     * Index of value in the entry values, or -1.
     */
    public int findIndexOfValue(String value) {
        if (value != null && mEntryValues != null) {
            for (int i = mEntryValues.length - 1; i >= 0; i--) {
                if (value.equals(String.valueOf(mEntryValues[i]))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public CharSequence getSummary() {
        CharSequence summary = super.getSummary();
        return TextUtils.isEmpty(summary) ? getEntry() : summary;
    }

    @Override
    protected void onAttachedToHierarchy() {
        mValue = getPersistedString(mDefaultValue);
    }

    @Override
    protected void onClick() {
        if (mEntries == null || mEntryValues == null) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(TextUtils.isEmpty(mDialogTitle) ? getTitle() : mDialogTitle)
                .setSingleChoiceItems(mEntries, findIndexOfValue(mValue), this)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * A tap on entry which stores its value if the change listener accepts it, then closes the
     * dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which >= 0 && mEntryValues != null && which < mEntryValues.length) {
            String value = mEntryValues[which].toString();
            if (callChangeListener(value)) {
                setValue(value);
            }
        }
        dialog.dismiss();
    }
}
