/*
 * A list preference that adds nothing to its parent except a public refreshSummary; its dialog
 * click handler only forwards to the parent.
 */
package com.elbebex.settings.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

import belvodor.preference.ListPreference;

public class SettingAutoPlayListPreference extends ListPreference {
    public SettingAutoPlayListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingAutoPlayListPreference(Context context) {
        super(context);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
    }

    /**
     * Lets outside code call the inherited notifyChanged after the value changes elsewhere.
     */
    public void refreshSummary() {
        notifyChanged();
    }
}
