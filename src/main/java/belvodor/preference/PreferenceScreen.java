package belvodor.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The root group of a preference page. bind shows its preferences in a ListView, categories
 * flattened with their children. Nested inside another group it is a single row (title and
 * summary) whose click only goes to the tree click listener.
 */
public class PreferenceScreen extends PreferenceGroup implements AdapterView.OnItemClickListener {

    /**
     * Gets every row click first. Returning true stops the preference's own click handling.
     */
    public interface OnPreferenceTreeClickListener {
        boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference);
    }

    private OnPreferenceTreeClickListener mTreeClickListener;
    private RootAdapter mAdapter;

    public PreferenceScreen(Context context) {
        this(context, null);
    }

    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void setOnPreferenceTreeClickListener(OnPreferenceTreeClickListener listener) {
        mTreeClickListener = listener;
    }

    /**
     * Shows this screen's preferences in listView and handles its row clicks. A later call with
     * another list replaces the earlier binding.
     */
    public void bind(ListView listView) {
        mAdapter = new RootAdapter(this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof Preference && !(item instanceof PreferenceCategory)) {
            ((Preference) item).performClick(this);
        }
    }

    boolean dispatchTreeClick(Preference preference) {
        return mTreeClickListener != null
                && mTreeClickListener.onPreferenceTreeClick(this, preference);
    }

    /** Called by notifyChanged of any preference in this tree. */
    void onTreeChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The flattened rows: each child, and after a category its children. Views are recycled
     * between preferences of the same class.
     */
    private static class RootAdapter extends BaseAdapter {
        private final PreferenceScreen mScreen;
        private final List<Preference> mItems = new ArrayList<Preference>();
        /** View types, fixed when the adapter is made; later classes are not recycled. */
        private final List<Class<?>> mTypes = new ArrayList<Class<?>>();

        RootAdapter(PreferenceScreen screen) {
            mScreen = screen;
            sync();
            for (Preference preference : mItems) {
                if (!mTypes.contains(preference.getClass())) {
                    mTypes.add(preference.getClass());
                }
            }
        }

        private void sync() {
            mItems.clear();
            flatten(mScreen, mItems);
        }

        private static void flatten(PreferenceGroup group, List<Preference> out) {
            for (int i = 0; i < group.getPreferenceCount(); i++) {
                Preference preference = group.getPreference(i);
                out.add(preference);
                if (preference instanceof PreferenceCategory) {
                    flatten((PreferenceGroup) preference, out);
                }
            }
        }

        @Override
        public void notifyDataSetChanged() {
            sync();
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Preference getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            Preference preference = mItems.get(position);
            return !(preference instanceof PreferenceCategory) && preference.isEnabled();
        }

        @Override
        public int getViewTypeCount() {
            return Math.max(1, mTypes.size());
        }

        @Override
        public int getItemViewType(int position) {
            int type = mTypes.indexOf(mItems.get(position).getClass());
            return type >= 0 ? type : IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return mItems.get(position).getView(convertView, parent);
        }
    }
}
