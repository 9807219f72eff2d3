package belvodor.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belvodor.log.Logger;
import com.belvodor.widget.TabBarView;
import com.belvodor.widget.TabItem;
import com.elbebex.resources.ResourceIds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An activity with a bottom tab bar; each tab shows the fragment its class name gives, created
 * when the tab is first selected. Tabs are kept by tag, in the order they were added (a tag is
 * added once). A fragment class that can't be loaded or created is logged and the tab shows an
 * empty page.
 */
public class TabActivity extends FragmentActivity {

    private final LinkedHashMap<String, TabItem> mTabs = new LinkedHashMap<String, TabItem>();
    private TabBarView mTabBar;
    private TabItem mCurrentTab;

    /**
     * Sets up the content view: the fragment container above the tab bar.
     */
    protected void setupTabHost() {
        setContentView(ResourceIds.LayoutRes.framework_tab_activity);
        mTabBar = (TabBarView) findViewById(ResourceIds.IdRes.tabbar);
        mTabBar.setOnTabClickListener(new TabBarView.OnTabClickListener() {
            @Override
            public void onTabClick(TabItem tab) {
                // A tap on the shown tab goes to its page (setCurrentTab may be overridden to
                // ignore the current tab).
                if (tab == mCurrentTab) {
                    onTabReselected(tab);
                } else {
                    setCurrentTab(tab.getTag());
                }
            }
        });
    }

    /**
     * The bar area above the shown page: its pages draw their own header, under a status bar
     * with dark icons.
     */
    public void refreshTopBar() {
        setStatusBarLightMode(true);
    }

    public TabBarView getTabBarView() {
        return mTabBar;
    }

    /**
     * The tabs by tag, in bar order.
     */
    public Map<String, TabItem> getTabMap() {
        return mTabs;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public TabItem getTab(String tag) {
        return mTabs.get(tag);
    }

    public TabItem getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * The first tab whose page is the given fragment class, or null.
     */
    public TabItem findTabByFragment(String className) {
        for (TabItem tab : mTabs.values()) {
            if (className != null && className.equals(tab.getClassName())) {
                return tab;
            }
        }
        return null;
    }

    /**
     * Shows the tab with this tag (as a tap on it in the bar does).
     */
    public void switchTab(String tag) {
        if (mTabs.containsKey(tag)) {
            setCurrentTab(tag);
        }
    }

    public Fragment getCurrentFragment() {
        return mCurrentTab == null ? null : getFragmentManager().findFragmentByTag(mCurrentTab.getTag());
    }

    /**
     * Adds the tab at the end of the bar; a tab whose tag is already there is not added again.
     */
    public void addTab(TabItem tab) {
        if (tab == null || tab.getTag() == null || mTabs.containsKey(tab.getTag())) {
            return;
        }
        mTabs.put(tab.getTag(), tab);
        refreshTabBar();
    }

    /**
     * Puts the tab at index in the bar (0 = first).
     */
    public void insertTab(int index, TabItem tab) {
        if (tab == null || tab.getTag() == null || mTabs.containsKey(tab.getTag())) {
            return;
        }
        List<TabItem> list = new ArrayList<TabItem>(mTabs.values());
        list.add(Math.max(0, Math.min(index, list.size())), tab);
        mTabs.clear();
        for (TabItem t : list) {
            mTabs.put(t.getTag(), t);
        }
        refreshTabBar();
    }

    public void removeTab(String tag) {
        TabItem tab = mTabs.remove(tag);
        if (tab == null) {
            return;
        }
        Fragment fragment = getFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        if (tab == mCurrentTab) {
            mCurrentTab = null;
            refreshTabBar();
            applyTabConfig(0);
        } else {
            refreshTabBar();
        }
    }

    /**
     * Removes every tab from the bar; their pages stay until tabs with the same tags come back.
     */
    public void clearTabs() {
        mTabs.clear();
        refreshTabBar();
    }

    /**
     * Shows the bar again after tabs were added or changed, and keeps the current tab selected
     * (the first tab when the current one is gone).
     */
    public void notifyTabsChanged() {
        refreshTabBar();
        if (mCurrentTab != null && mTabs.containsKey(mCurrentTab.getTag())) {
            TabItem tab = mTabs.get(mCurrentTab.getTag());
            mCurrentTab = tab;
            mTabBar.setSelectedTab(tab);
        } else {
            mCurrentTab = null;
            applyTabConfig(0);
        }
    }

    /**
     * Selects the start tab: the one at index (0 = the first) when no tab is selected yet, else the
     * current tab again, so that the bar and the page agree.
     */
    public void applyTabConfig(int index) {
        if (mTabs.isEmpty()) {
            return;
        }
        if (mCurrentTab != null && mTabs.containsKey(mCurrentTab.getTag())) {
            mTabBar.setSelectedTab(mCurrentTab);
            return;
        }
        List<TabItem> list = new ArrayList<TabItem>(mTabs.values());
        setCurrentTab(list.get(Math.max(0, Math.min(index, list.size() - 1))).getTag());
    }

    /**
     * Selects the tab with this tag: its page is shown and the bar marks it. Selecting the current
     * tab again tells its page (TabListener.onReselected, PagerLifecycle.onRelease).
     */
    public void setCurrentTab(String tag) {
        showTab(tag);
    }

    private void showTab(String tag) {
        TabItem tab = mTabs.get(tag);
        if (tab == null) {
            Logger.warn("no tab " + tag);
            return;
        }
        if (tab == mCurrentTab) {
            onTabReselected(tab);
            return;
        }
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        onTabSelected(tab, ft, tab.getArgs());
        ft.commitAllowingStateLoss();
    }

    /**
     * The shown tab was selected again: its page hears it (TabListener.onReselected,
     * PagerLifecycle.onRelease).
     */
    protected void onTabReselected(TabItem tab) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof TabListener) {
            ((TabListener) fragment).onReselected(this, tab.getArgs());
        }
        if (fragment instanceof PagerLifecycle) {
            ((PagerLifecycle) fragment).onRelease(this, tab.getArgs());
        }
    }

    /**
     * Selects the tab with this tag and hands it data (the data is added to the tab's arguments).
     */
    public void openTab(String tag, Bundle data) {
        TabItem tab = mTabs.get(tag);
        if (tab == null) {
            Logger.warn("openTab: no tab " + tag);
            return;
        }
        if (data != null && tab.getArgs() != null) {
            tab.getArgs().putAll(data);
        }
        setCurrentTab(tag);
    }

    /**
     * Called in the transaction that switches pages: hides the page of the tab that was current,
     * shows this tab's page (creating it the first time) and tells both pages.
     */
    public void onTabSelected(TabItem tab, FragmentTransaction ft, Bundle fragmentArgs) {
        FragmentManager fm = getFragmentManager();
        TabItem previous = mCurrentTab;
        if (previous != null) {
            Fragment old = fm.findFragmentByTag(previous.getTag());
            if (old != null) {
                ft.hide(old);
                if (old instanceof TabListener) {
                    ((TabListener) old).onUnselected(this, previous.getArgs());
                }
                if (old instanceof PagerLifecycle) {
                    ((PagerLifecycle) old).onPostCreate(this, previous.getArgs());
                }
            }
        }
        Fragment fragment = fm.findFragmentByTag(tab.getTag());
        if (fragment == null) {
            fragment = createFragment(tab.getClassName(), fragmentArgs);
            ft.add(ResourceIds.IdRes.fragment_container, fragment, tab.getTag());
        } else {
            ft.show(fragment);
        }
        mCurrentTab = tab;
        if (mTabBar != null) {
            mTabBar.setSelectedTab(tab);
        }
        if (fragment instanceof TabListener) {
            ((TabListener) fragment).onSelected(this, fragmentArgs);
        }
        if (fragment instanceof PagerLifecycle) {
            ((PagerLifecycle) fragment).onPreCreate(this, fragmentArgs);
        }
    }

    private Fragment createFragment(String className, Bundle args) {
        try {
            Fragment fragment = Fragment.instantiate(this, className, args);
            // The tab's page knows its host from the start (its onCreate may register on it).
            if (fragment instanceof belvodor.app.Fragment) {
                ((belvodor.app.Fragment) fragment).attachActivity(this);
            }
            return fragment;
        } catch (Throwable e) {
            Logger.error("tab page " + className + " can't be created, showing an empty page", e);
            return new EmptyFragment();
        }
    }

    /**
     * Sets the count shown on the tab; null or "" clears it.
     */
    public void setTabBadge(String tag, String badge) {
        TabItem tab = mTabs.get(tag);
        if (tab != null) {
            tab.setBadge(badge);
            mTabBar.updateTab(tab);
        }
    }

    /**
     * Shows (non-null) or hides (null) the notice dot on the tab.
     */
    public void setTabNotice(String tag, String notice) {
        TabItem tab = mTabs.get(tag);
        if (tab != null) {
            tab.setNotice(notice);
            mTabBar.updateTab(tab);
        }
    }

    /**
     * Shows another icon and title on the tab (e.g. while its page refreshes).
     */
    public void setTabIcon(String tag, Drawable icon, String title) {
        TabItem tab = mTabs.get(tag);
        if (tab != null) {
            tab.setIcon(icon);
            tab.setDisplayTitle(title);
            mTabBar.updateTab(tab);
        }
    }

    /**
     * Gives the tab another page class and title; the current tab shows its new page at once.
     */
    public void updateTab(String tag, String className, String title) {
        TabItem tab = mTabs.get(tag);
        if (tab == null) {
            return;
        }
        boolean changed = className != null && !className.equals(tab.getClassName());
        if (className != null) {
            tab.setClassName(className);
        }
        tab.setTitle(title);
        tab.setDisplayTitle(null);
        mTabBar.updateTab(tab);
        if (changed) {
            Fragment fragment = getFragmentManager().findFragmentByTag(tag);
            if (fragment != null) {
                getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
            }
            if (tab == mCurrentTab) {
                mCurrentTab = null;
                showTab(tag);
            }
        }
    }

    private void refreshTabBar() {
        if (mTabBar != null) {
            mTabBar.setTabs(new ArrayList<TabItem>(mTabs.values()));
            mTabBar.setSelectedTab(mCurrentTab);
        }
    }

    /**
     * The page of a tab whose fragment class can't be loaded: empty.
     */
    public static class EmptyFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
