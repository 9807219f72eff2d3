/*
 * Base fragment that forwards UI requests (titles, panels, edit mode, dialogs, context menus and
 * top-bar styling) to whatever host it can find. Most methods resolve the host the same way:
 * getActivity() first, then the activity stored by attachActivity, and some of them finally
 * mContext when it is a FrameworkActivity or ActionTopBarActivity. Top-bar operations first look
 * for an ActionTopBarView with id actiontopbar inside the fragment's own view, which is kept in
 * mContentView from onViewCreated to onDestroyView, and touch the host only when that view is
 * absent. mContext, set by setContext or the first onAttach, also decides where layout inflaters
 * come from.
 */
package belvodor.app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import com.belvodor.core.DeviceCompat;
import com.belvodor.framework.R;
import com.belvodor.log.Logger;
import com.raltarel.core.ui.widget.ActionTopBarView;

public class Fragment extends android.app.Fragment {
    /**
     * Set by setContext or, if still null, by onAttach; once set it is never replaced by onAttach,
     * so it stays the inflater source and the last-resort host.
     */
    protected Context mContext;
    /**
     * False after onCreate, true once finish() has run; read through isFinishing().
     */
    protected boolean mFinishing;
    /**
     * Fallback host used whenever getActivity() returns null; held until onDestroy clears it.
     */
    protected Activity mAttachActivity;
    /**
     * These panel ids copy the FrameworkActivity values when the class loads, so subclasses can
     * pass them to createPanel, updatePanel and setPanelVisibility.
     */
    public static int WINDOWS_PANEL_ACTION_TOP_BAR = FrameworkActivity.WINDOWS_PANEL_ACTION_TOP_BAR;
    public static int WINDOWS_PANEL_ACTION_BOTTOM_BAR = FrameworkActivity.WINDOWS_PANEL_ACTION_BOTTOM_BAR;
    public static int WINDOWS_PANEL_OPTION_MENU = FrameworkActivity.WINDOWS_PANEL_OPTION_MENU;
    public static int WINDOWS_PANEL_CONTEXT_MENU = FrameworkActivity.WINDOWS_PANEL_CONTEXT_MENU;
    /** Root view of the fragment, set in onViewCreated */
    private View mContentView;
    /** Custom string tag to identify the fragment */
    protected String mFixTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFinishing = false;
        // Makes the host deliver options-menu callbacks to this fragment.
        setHasOptionsMenu(true);
    }

    /**
     * Hosted without setContext (any activity), the fragment uses the host it is attached to.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only fills an empty field, so a context given earlier through setContext wins over the
        // host activity.
        if (mContext == null) {
            mContext = context;
        }
    }

    /**
     * Same lookup as onGetLayoutInflater: the inflater service of mContext first, then the
     * resolved activity's inflater, and null when neither exists.
     */
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        if (mContext != null) {
            inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } else {
            Activity activity = getActivity();
            // Not yet attached or already detached, so the activity passed to attachActivity
            // stands in.
            if (activity == null) {
                activity = getAttachActivity();
            }
            if (activity != null) {
                inflater = activity.getLayoutInflater();
            } else {
                inflater = null;
            }
        }
        return inflater;
    }

    /**
     * May be called before attachment; the value then survives onAttach.
     */
    public void setContext(Context context) {
        Logger.debug("setContext:" + context);
        mContext = context;
    }

    /**
     * Set custom string tag to identify the fragment.
     */
    public void setCustomTag(String tag) {
        mFixTag = tag;
    }

    /**
     * Get the custom tag which is already set.
     */
    public String getCustomTag() {
        return mFixTag;
    }

    /**
     * Lets the host-forwarding methods work while getActivity() is null; the reference is kept
     * until onDestroy.
     */
    public void attachActivity(Activity activity) {
        Logger.debug("attachActivity:" + activity);
        mAttachActivity = activity;
    }

    /**
     * Get the activity which has been attached to in attachActivity.
     */
    public Activity getAttachActivity() {
        return mAttachActivity;
    }

    /**
     * Open the given menu as the options panel of the host activity.
     */
    public void showOptionsMenu(Menu menu) {
        // With no activity at all the menu is silently not shown.
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null) {
            // Calls the host's panel-open callback directly with the options-panel feature id
            // instead of going through the window.
            activity.onMenuOpened(Window.FEATURE_OPTIONS_PANEL, menu);
        }
    }

    protected boolean isFinishing() {
        return mFinishing;
    }

    /**
     * Marks the fragment finishing before looking for a host, so isFinishing() returns true even
     * when no host is found or the back press fails.
     */
    protected void finish() {
        mFinishing = true;
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null) {
            try {
                // The host handles the back press; an IllegalStateException from it is logged
                // rather than propagated to the caller.
                activity.onBackPressed();
            } catch (IllegalStateException e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Only a PanelActivity host can build panels; every other host, and mContext, yields false.
     */
    protected boolean createPanel(int id, Menu menu) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof PanelActivity)) {
            return ((PanelActivity) activity).createPanel(id, menu);
        }
        return false;
    }

    /**
     * Same routing as createPanel; false when the host is not a PanelActivity.
     */
    protected boolean updatePanel(int id, Menu menu) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof PanelActivity)) {
            return ((PanelActivity) activity).updatePanel(id, menu);
        }
        return false;
    }

    /**
     * Silently ignored unless the host is a PanelActivity.
     */
    protected void setPanelVisibility(int id, int visibility) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof PanelActivity)) {
            ((PanelActivity) activity).setPanelVisibility(id, visibility);
        }
    }

    /**
     * Reports false, not an error, when the host is not a PanelActivity.
     */
    protected boolean isEditMode() {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof PanelActivity)) {
            return ((PanelActivity) activity).isEditMode();
        }
        return false;
    }

    /**
     * Silently ignored unless the host is a PanelActivity.
     */
    protected void setEditMode(boolean editMode) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof PanelActivity)) {
            ((PanelActivity) activity).setEditMode(editMode);
        }
    }

    /**
     * Forwarded only to a PanelActivity host; the fragment's own top bar is not touched here.
     */
    public void setHomeButtonIcon(int resid) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof PanelActivity)) {
            ((PanelActivity) activity).setHomeButtonIcon(resid);
        }
    }

    /**
     * Drawable variant of the resource-id overload, with the same routing.
     */
    public void setHomeButtonIcon(Drawable drawable) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof PanelActivity)) {
            ((PanelActivity) activity).setHomeButtonIcon(drawable);
        }
    }

    /**
     * Ignored unless the host is a PanelActivity.
     */
    public void setHomeButtonEnabled(boolean enabled) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof PanelActivity)) {
            ((PanelActivity) activity).setHomeButtonEnabled(enabled);
        }
    }

    protected void setTitle(int resid) {
        // The id is resolved through mContext, so nothing happens until setContext or onAttach has
        // provided one.
        if (mContext != null) {
            setTitle(mContext.getString(resid));
        }
    }

    /**
     * Order of targets: the top bar inside this fragment's view, then the resolved activity, then
     * mContext when it is a FrameworkActivity.
     */
    protected void setTitle(CharSequence title) {
        Logger.debug("setTitle:" + title);
        if (mContentView != null) {
            View view = mContentView.findViewById(R.id.actiontopbar);
            Logger.debug("mContentView:" + mContentView);
            if (view instanceof ActionTopBarView) {
                ((ActionTopBarView) view).setTitle(title);
                // Stop here so a fragment with its own top bar leaves the host's title unchanged.
                return;
            }
        }

        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null) {
            activity.setTitle(title);
        } else if (mContext != null && (mContext instanceof FrameworkActivity)) {
            ((FrameworkActivity) mContext).setTitle(title);
        }
    }

    /**
     * Unlike setTitle, this skips the fragment's own top bar and always targets the host.
     */
    protected void setTitleColor(int color) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null) {
            activity.setTitleColor(color);
        } else if (mContext != null && (mContext instanceof FrameworkActivity)) {
            ((FrameworkActivity) mContext).setTitleColor(color);
        }
    }

    protected boolean supportImmersiveMode() {
        // False for the one Build.MODEL value named here; otherwise DeviceCompat decides.
        return !"SD4930UR".equals(Build.MODEL) && DeviceCompat.isImmersiveSupported();
    }

    @Deprecated
    protected void setActionTopBarBg(int resid) {
        if (mContentView != null) {
            View view = mContentView.findViewById(R.id.actiontopbar);
            if (view instanceof ActionTopBarView) {
                ((ActionTopBarView) view).setBackgroundResource(resid);
                return;
            }
        }

        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof ActionTopBarActivity)) {
            ((ActionTopBarActivity) activity).setActionTopBarBg(resid);
        } else if (mContext != null && (mContext instanceof ActionTopBarActivity)) {
            ((ActionTopBarActivity) mContext).setActionTopBarBg(resid);
        }
    }

    /**
     * Own top bar first; otherwise an ActionTopBarActivity host, found through the activity or,
     * failing that, mContext.
     */
    protected void setActionBarBackground(int resid) {
        if (mContentView != null) {
            View view = mContentView.findViewById(R.id.actiontopbar);
            if (view instanceof ActionTopBarView) {
                ((ActionTopBarView) view).setBackgroundResource(resid);
                return;
            }
        }

        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof ActionTopBarActivity)) {
            ((ActionTopBarActivity) activity).setActionBarBackground(resid);
        } else if (mContext != null && (mContext instanceof ActionTopBarActivity)) {
            ((ActionTopBarActivity) mContext).setActionBarBackground(resid);
        }
    }

    /**
     * With its own top bar the fragment applies the light background, black title and text-menu
     * colours and the light back icon itself, then asks a FrameworkActivity host for a light
     * status bar.
     */
    public void setActionBarLightTheme() {
        if (mContentView != null) {
            View view = mContentView.findViewById(R.id.actiontopbar);
            if (view instanceof ActionTopBarView) {
                ((ActionTopBarView) view)
                        .setBackgroundResource(R.drawable.framework_actionbar_bg_light);
                ((ActionTopBarView) view).setTitleColor(getResources().getColor(
                        R.color.framework_black_color));
                ((ActionTopBarView) view).setTextMenuColor(getResources().getColor(
                        R.color.framework_black_color));
                ((ActionTopBarView) view)
                        .setHomeButtonIcon(R.drawable.framework_title_bar_back_button_light);

                Activity activity = getActivity();
                if (activity == null) {
                    activity = getAttachActivity();
                }
                // A host that is not a FrameworkActivity leaves the status bar as it is.
                if (activity != null && (activity instanceof FrameworkActivity)) {
                    // Fall back to a translucent dark status bar when light mode is unavailable
                    if (!((FrameworkActivity) activity).setStatusBarLightMode(true)) {
                        ((ActionTopBarView) view)
                                .setStatusBarBackgroundColor(0x7F000000);
                    }
                }
                // The host's own theme method is not called when the fragment styled its own bar.
                return;
            }
        }
        // No own top bar, so the whole theme change is delegated to an ActionTopBarActivity host.
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof ActionTopBarActivity)) {
            ((ActionTopBarActivity) activity).setActionBarLightTheme();
        } else if (mContext != null && (mContext instanceof ActionTopBarActivity)) {
            ((ActionTopBarActivity) mContext).setActionBarLightTheme();
        }
    }

    /**
     * Mirror of setActionBarLightTheme with white colours and the dark background and back icon.
     */
    public void setActionBarDarkTheme() {
        if (mContentView != null) {
            View view = mContentView.findViewById(R.id.actiontopbar);
            if (view instanceof ActionTopBarView) {
                ((ActionTopBarView) view).setBackgroundResource(R.drawable.framework_actionbar_bg_dark);
                ((ActionTopBarView) view).setTitleColor(getResources().getColor(
                        R.color.framework_white_color));
                ((ActionTopBarView) view).setTextMenuColor(getResources().getColor(
                        R.color.framework_white_color));
                ((ActionTopBarView) view).setHomeButtonIcon(R.drawable.framework_title_bar_back_button);

                Activity activity = getActivity();
                if (activity == null) {
                    activity = getAttachActivity();
                }
                if (activity != null && (activity instanceof FrameworkActivity)) {
                    // If the host cannot switch the status bar out of light mode, the bar's
                    // status-bar background gets colour 0, which is fully transparent in ARGB.
                    if (!((FrameworkActivity) activity).setStatusBarLightMode(false)) {
                        ((ActionTopBarView) view).setStatusBarBackgroundColor(0);
                    }
                }
                return;
            }
        }
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof ActionTopBarActivity)) {
            ((ActionTopBarActivity) activity).setActionBarDarkTheme();
        } else if (mContext != null && (mContext instanceof ActionTopBarActivity)) {
            ((ActionTopBarActivity) mContext).setActionBarDarkTheme();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the host reference given to attachActivity; mContext is kept.
        mAttachActivity = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored after super so that every top-bar lookup can search the fragment's own layout.
        mContentView = view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that top-bar lookups fall back to the host instead of using a destroyed view.
        mContentView = null;
    }

    /**
     * Dialogs are shown only by a FrameworkActivity, found through the activity or, failing that,
     * mContext; with neither, nothing is shown and the listener is never called.
     */
    protected void showTipsDialog(CharSequence title, CharSequence message,
            DialogInterface.OnClickListener onClickListener) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof FrameworkActivity)) {
            ((FrameworkActivity) activity).showTipsDialog(title, message, onClickListener);
        } else if (mContext != null && (mContext instanceof FrameworkActivity)) {
            ((FrameworkActivity) mContext).showTipsDialog(title, message, onClickListener);
        }
    }

    /**
     * Same as the listener overload, passing null as the listener.
     */
    protected void showTipsDialog(CharSequence title, CharSequence message) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof FrameworkActivity)) {
            ((FrameworkActivity) activity).showTipsDialog(title, message, null);
        } else if (mContext != null && (mContext instanceof FrameworkActivity)) {
            ((FrameworkActivity) mContext).showTipsDialog(title, message, null);
        }
    }

    /**
     * Resource-id variant; the host resolves the strings.
     */
    protected void showTipsDialog(int titleId, int messageId) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof FrameworkActivity)) {
            ((FrameworkActivity) activity).showTipsDialog(titleId, messageId);
        } else if (mContext != null && (mContext instanceof FrameworkActivity)) {
            ((FrameworkActivity) mContext).showTipsDialog(titleId, messageId);
        }
    }

    /**
     * Both listeners go to the host unchanged; no dialog and no callback if there is no
     * FrameworkActivity.
     */
    protected void showConfirmDialog(CharSequence title, CharSequence message,
            DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof FrameworkActivity)) {
            ((FrameworkActivity) activity).showConfirmDialog(title, message,
                    positiveListener, negativeListener);
        } else if (mContext != null && (mContext instanceof FrameworkActivity)) {
            ((FrameworkActivity) mContext).showConfirmDialog(title, message, positiveListener,
                    negativeListener);
        }
    }

    /**
     * Resource-id variant of the confirm dialog, same routing.
     */
    protected void showConfirmDialog(int titleId, int messageId,
            DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof FrameworkActivity)) {
            ((FrameworkActivity) activity).showConfirmDialog(titleId, messageId,
                    positiveListener, negativeListener);
        } else if (mContext != null && (mContext instanceof FrameworkActivity)) {
            ((FrameworkActivity) mContext).showConfirmDialog(titleId, messageId,
                    positiveListener, negativeListener);
        }
    }

    /**
     * The custom view replaces the message text in the host's confirm dialog.
     */
    protected void showConfirmDialog(CharSequence title, View customView,
            DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof FrameworkActivity)) {
            ((FrameworkActivity) activity).showConfirmDialog(title, customView,
                    positiveListener, negativeListener);
        } else if (mContext != null && (mContext instanceof FrameworkActivity)) {
            ((FrameworkActivity) mContext).showConfirmDialog(title, customView,
                    positiveListener, negativeListener);
        }
    }

    /**
     * Forwarded only to a FrameworkActivity, via the activity or mContext.
     */
    protected void showContextMenu(Menu menu, View anchor) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof FrameworkActivity)) {
            ((FrameworkActivity) activity).showContextMenu(menu, anchor);
        } else if (mContext != null && (mContext instanceof FrameworkActivity)) {
            ((FrameworkActivity) mContext).showContextMenu(menu, anchor);
        }
    }

    /**
     * x and y are passed through untouched for the host to place the menu.
     */
    protected void showContextMenu(Menu menu, View anchor, int x, int y) {
        Activity activity = getActivity();
        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null && (activity instanceof FrameworkActivity)) {
            ((FrameworkActivity) activity).showContextMenu(menu, anchor, x, y);
        } else if (mContext != null && (mContext instanceof FrameworkActivity)) {
            ((FrameworkActivity) mContext).showContextMenu(menu, anchor, x, y);
        }
    }

    protected ActionTopBarView getActionTopBar() {
        // Read before the own-view check because the listener wiring below uses only
        // getActivity(), not the attachActivity fallback.
        Activity activity = getActivity();
        if (mContentView != null) {
            View view = mContentView.findViewById(R.id.actiontopbar);
            if (view instanceof ActionTopBarView) {
                // Each call wires the host's action listener onto the fragment's own bar, so its
                // buttons report to the activity.
                if (activity instanceof ActionTopBarActivity) {
                    ((ActionTopBarView) view)
                            .setActionListener(((ActionTopBarActivity) activity).mActionListener);
                }
                return (ActionTopBarView) view;
            }
        }

        if (activity == null) {
            activity = getAttachActivity();
        }
        if (activity != null) {
            // ActionTopBarActivity is checked before TopBarProvider; mContext is consulted only
            // when there is no activity at all.
            if (activity instanceof ActionTopBarActivity) {
                return ((ActionTopBarActivity) activity).getActionTopBar();
            } else if (activity instanceof TopBarProvider) {
                return ((TopBarProvider) activity).getTopBar();
            }
        } else if (mContext != null) {
            if (mContext instanceof ActionTopBarActivity) {
                return ((ActionTopBarActivity) mContext).getActionTopBar();
            } else if (mContext instanceof TopBarProvider) {
                return ((TopBarProvider) mContext).getTopBar();
            }
        }
        // Null when no top bar is found in the fragment's view, the activity or mContext.
        return null;
    }

    /**
     * Called by the framework when the fragment's view is inflated; prefers mContext so a fragment
     * given setContext inflates with that context, and returns null when no context or activity is
     * available.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        if (mContext != null) {
            inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } else {
            Activity activity = getActivity();
            if (activity == null) {
                activity = getAttachActivity();
            }
            if (activity != null) {
                inflater = activity.getLayoutInflater();
            } else {
                inflater = null;
            }
        }
        return inflater;
    }
}
