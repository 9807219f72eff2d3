package belvodor.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A preference that holds other preferences in order. Adding or removing one redraws the list.
 */
public abstract class PreferenceGroup extends Preference {

    private final List<Preference> mPreferences = new ArrayList<Preference>();

    public PreferenceGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Appends preference, taking it out of any group that held it before.
     */
    public boolean addPreference(Preference preference) {
        if (preference.mParent != null) {
            preference.mParent.removePreference(preference);
        }
        mPreferences.add(preference);
        preference.mParent = this;
        preference.onAttachedToHierarchy();
        notifyChanged();
        return true;
    }

    /**
     * Removes a direct child. Returns false when preference is not one.
     */
    public boolean removePreference(Preference preference) {
        if (!mPreferences.remove(preference)) {
            return false;
        }
        preference.mParent = null;
        notifyChanged();
        return true;
    }

    public int getPreferenceCount() {
        return mPreferences.size();
    }

    public Preference getPreference(int index) {
        return mPreferences.get(index);
    }

    /**
     * The preference with this key among the children and, recursively, their children; null
     * when there is none.
     */
    public Preference findPreference(CharSequence key) {
        if (key == null) {
            return null;
        }
        for (Preference preference : mPreferences) {
            if (TextUtils.equals(preference.getKey(), key)) {
                return preference;
            }
            if (preference instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) preference).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
