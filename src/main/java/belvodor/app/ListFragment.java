/*
 * List fragment that finds its list, empty view, progress container and list container in its own
 * layout and switches between a progress spinner and the list depending on whether an adapter is
 * set. onCreateView inflates the default layout, onViewCreated calls ensureList to bind the views,
 * and ensureList either re-applies an adapter stored earlier or shows the progress state.
 * setListAdapter called before the view exists only stores the adapter for ensureList.
 * onDestroyView drops every view reference and the pending focus request, while the adapter is
 * kept for the next view.
 */
package belvodor.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvodor.framework.R;

public class ListFragment extends Fragment {

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * creates the fragment.
     */
    final private Handler handler = new Handler();

    /**
     * Posted by ensureList and removed in onDestroyView, because listView is nulled there and
     * run() would then dereference null.
     */
    final private Runnable requestFocusRunnable = new Runnable() {
        @Override
        public void run() {
            listView.focusableViewAvailable(listView);
        }
    };

    /**
     * Forwards item clicks to onListItemClick; the cast holds because this listener is only set on
     * listView.
     */
    final private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            onListItemClick((ListView) parent, v, position, id);
        }
    };
    /**
     * Survives view destruction so that ensureList can bind it to the next list.
     */
    ListAdapter adapter;
    ListView listView;
    View emptyView;
    TextView emptyTextView;
    CharSequence emptyText;
    View progressContainer;
    View listContainer;
    /**
     * True while the list container is shown; reset to false in onDestroyView.
     */
    boolean listShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The default layout provides the list, empty text, progress container and list container
        // ids that ensureList looks up.
        return inflater.inflate(R.layout.framework_list_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so that getView() already returns the new root.
        ensureList();
    }

    @Override
    public void onDestroyView() {
        // Removed first so that a queued focus request cannot run after the views below are
        // released.
        handler.removeCallbacks(requestFocusRunnable);
        listView = null;
        listShown = false;
        listContainer = null;
        progressContainer = null;
        emptyView = null;
        emptyTextView = null;
        super.onDestroyView();
    }

    /**
     * No-op hook for subclasses.
     */
    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    /**
     * Stores the adapter and binds it when the list exists; the first adapter on a hidden list
     * reveals it. Example: progress shown, adapter null, set A, so hadAdapter is false and
     * setListShown(true, animate) runs; replacing A with B leaves visibility alone.
     */
    public void setListAdapter(ListAdapter adapter) {
        boolean hadAdapter = this.adapter != null;
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
            if (!listShown && !hadAdapter) {
                // Animate only if the view is attached to a window, which a non-null window token
                // shows.
                setListShown(true, getView().getWindowToken() != null);
            }
        }

    }

    private void setListShown(boolean shown, boolean animate) {
        // Only the default-style layout has a progress container; a bare ListView root gets this
        // exception.
        if (progressContainer == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        }
        // Repeated calls with the current state do nothing, so no animation restarts.
        if (listShown != shown) {
            listShown = shown;
            if (shown) {
                if (animate) {
                    progressContainer.startAnimation(AnimationUtils.loadAnimation(
                            getActivity(), android.R.anim.fade_out));
                    listContainer.startAnimation(AnimationUtils
                            .loadAnimation(getActivity(), android.R.anim.fade_in));
                } else {
                    progressContainer.clearAnimation();
                    listContainer.clearAnimation();
                }
                // Both the container and its progress bar are hidden so the spinner stops drawing.
                progressContainer.setVisibility(View.GONE);
                progressContainer.findViewById(R.id.progressbar).setVisibility(View.GONE);
                listContainer.setVisibility(View.VISIBLE);
            } else {
                if (animate) {
                    progressContainer.startAnimation(AnimationUtils
                            .loadAnimation(getActivity(), android.R.anim.fade_in));
                    listContainer.startAnimation(AnimationUtils.loadAnimation(
                            getActivity(), android.R.anim.fade_out));
                } else {
                    progressContainer.clearAnimation();
                    listContainer.clearAnimation();
                }
                progressContainer.setVisibility(View.VISIBLE);
                progressContainer.findViewById(R.id.progressbar).setVisibility(View.VISIBLE);
                listContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the view fields to the current root; throws when called before the view exists.
     */
    protected void ensureList() {
        View root = getView();
        if (root == null) {
            throw new IllegalStateException("Content view not yet created");
        }
        // A bare ListView root has no containers, so progressContainer stays null and the progress
        // state is never used.
        if (root instanceof ListView) {
            listView = (ListView) root;
        } else {
            // The built-in empty text starts hidden; a layout without it may supply its own empty
            // view under android.R.id.empty.
            emptyTextView = (TextView) root.findViewById(R.id.internalEmpty);
            if (emptyTextView == null) {
                emptyView = root.findViewById(android.R.id.empty);
            } else {
                emptyTextView.setVisibility(View.GONE);
            }
            progressContainer = root.findViewById(R.id.progressContainer);
            listContainer = root.findViewById(R.id.listContainer);
            View rawListView = root.findViewById(android.R.id.list);
            if (!(rawListView instanceof ListView)) {
                throw new RuntimeException(
                        "Content has view with id attribute 'android.R.id.list' "
                                + "that is not a ListView class");
            }
            listView = (ListView) rawListView;
            if (listView == null) {
                throw new RuntimeException("Your content must have a ListView whose id attribute is " +
                        "'android.R.id.list'");
            }
            // A custom empty view wins; the built-in text view is used only when an empty text has
            // been set.
            if (emptyView != null) {
                listView.setEmptyView(emptyView);
            } else if (emptyText != null) {
                emptyTextView.setText(emptyText);
                listView.setEmptyView(emptyTextView);
            }
        }
        // Marked shown first so that setListShown(false, false) below really changes state and
        // hides the list instead of returning early.
        listShown = true;
        listView.setOnItemClickListener(onItemClickListener);
        if (adapter != null) {
            ListAdapter adapter = this.adapter;
            // Cleared so that setListAdapter binds it to the new ListView; with listShown already
            // true, no show animation runs.
            this.adapter = null;
            setListAdapter(adapter);
        } else {
            if (progressContainer != null) {
                setListShown(false, false);
            }
        }
        // Focus is requested on a later message, after this call returns.
        handler.post(requestFocusRunnable);
    }
}
