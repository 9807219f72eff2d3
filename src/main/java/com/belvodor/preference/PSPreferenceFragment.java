package com.belvodor.preference;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.Deque;

import belvodor.preference.Preference;
import belvodor.preference.PreferenceGroup;
import belvodor.preference.PreferenceScreen;

/**
 * Fragment that shows a PreferenceScreen inflated from XML in a ListView. Row clicks go to
 * onPreferenceTreeClick first, then to the preference itself. Subclasses may return their own
 * layout; the list with id android.R.id.list inside it is used, and without one nothing is bound.
 */
public class PSPreferenceFragment extends belvodor.app.Fragment
        implements Preference.OnPreferenceChangeListener {

    /** Package of the preference classes named by a tag without a dot. */
    private static final String PREFERENCE_PACKAGE = "belvodor.preference.";

    private PreferenceScreen mPreferenceScreen;

    /**
     * Adds the preferences of the XML file xmlResId to the root screen. A PreferenceScreen root
     * element is merged into the root screen; other elements are created by class name (a bare
     * name is taken from belvodor.preference) with the (Context, AttributeSet) constructor, and
     * the children of a group element are added to it.
     */
    public void addPreferencesFromResource(int xmlResId) {
        Context context = getPreferenceContext();
        PreferenceScreen root = ensurePreferenceScreen();
        XmlResourceParser parser = context.getResources().getXml(xmlResId);
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            // One entry per open element: the group its child elements are added to.
            Deque<PreferenceGroup> groups = new ArrayDeque<PreferenceGroup>();
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (groups.isEmpty()) {
                        groups.push(root);
                        if ("PreferenceScreen".equals(name)) {
                            continue;
                        }
                    }
                    Preference preference = createPreference(name, context, attrs, parser);
                    groups.peek().addPreference(preference);
                    groups.push(preference instanceof PreferenceGroup
                            ? (PreferenceGroup) preference : groups.peek());
                } else if (type == XmlPullParser.END_TAG) {
                    groups.pop();
                }
            }
        } catch (InflateException e) {
            throw e;
        } catch (Exception e) {
            throw new InflateException(parser.getPositionDescription() + ": " + e, e);
        } finally {
            parser.close();
        }
    }

    private static Preference createPreference(String name, Context context, AttributeSet attrs,
            XmlPullParser parser) {
        String className = name.indexOf('.') >= 0 ? name : PREFERENCE_PACKAGE + name;
        try {
            Class<?> clazz = Class.forName(className, true, context.getClassLoader());
            return (Preference) clazz.getConstructor(Context.class, AttributeSet.class)
                    .newInstance(context, attrs);
        } catch (Exception e) {
            throw new InflateException(parser.getPositionDescription()
                    + ": cannot create preference " + className, e);
        }
    }

    /**
     * The preference with this key anywhere in the root screen, or null.
     */
    public Preference findPreference(CharSequence key) {
        return mPreferenceScreen != null ? mPreferenceScreen.findPreference(key) : null;
    }

    /**
     * Takes preference out of whichever group holds it. Returns false when it is not in the tree.
     */
    public boolean removePreference(Preference preference) {
        return mPreferenceScreen != null && removeFrom(mPreferenceScreen, preference);
    }

    private static boolean removeFrom(PreferenceGroup group, Preference preference) {
        if (group.removePreference(preference)) {
            return true;
        }
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference child = group.getPreference(i);
            if (child instanceof PreferenceGroup && removeFrom((PreferenceGroup) child, preference)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called for every row click. Returning true stops the preference's own click handling (the
     * check box toggle or the dialog).
     */
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        return false;
    }

    /**
     * Accepts every change. Subclasses set the fragment as a preference's change listener.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        return true;
    }

    /**
     * The package manager of the host activity, else of mContext; null when neither is set.
     */
    public PackageManager getPackageManager() {
        Context context = getActivity();
        if (context == null) {
            context = getAttachActivity();
        }
        if (context == null) {
            context = mContext;
        }
        return context != null ? context.getPackageManager() : null;
    }

    /**
     * The root screen, or null before addPreferencesFromResource or a bound list created it.
     */
    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceScreen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        listView.setId(android.R.id.list);
        listView.setBackgroundColor(Color.WHITE);
        listView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View list = view.findViewById(android.R.id.list);
        if (list instanceof ListView) {
            ensurePreferenceScreen().bind((ListView) list);
        }
    }

    private PreferenceScreen ensurePreferenceScreen() {
        if (mPreferenceScreen == null) {
            mPreferenceScreen = new PreferenceScreen(getPreferenceContext());
            mPreferenceScreen.setOnPreferenceTreeClickListener(
                    new PreferenceScreen.OnPreferenceTreeClickListener() {
                        @Override
                        public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
                                Preference preference) {
                            return PSPreferenceFragment.this.onPreferenceTreeClick(
                                    preferenceScreen, preference);
                        }
                    });
        }
        return mPreferenceScreen;
    }

    /**
     * Context of the preferences, their dialogs and their XML: mContext, else the host activity,
     * else the attached activity.
     */
    private Context getPreferenceContext() {
        Context context = mContext;
        if (context == null) {
            context = getActivity();
        }
        if (context == null) {
            Activity activity = getAttachActivity();
            context = activity;
        }
        if (context == null) {
            throw new IllegalStateException("PSPreferenceFragment has no context yet");
        }
        return context;
    }
}
