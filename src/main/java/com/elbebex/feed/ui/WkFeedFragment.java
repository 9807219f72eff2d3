/*
 * The home feed page inside a view pager. It reads its arguments, builds a header chosen by
 * configuration above a WkFeedView, and wires the page to broadcasts, the activity's tab badge,
 * daily auto sign-in and back-key handling. onCreate stores the arguments and registers a receiver
 * on the attached activity. onCreateView hands those arguments and the tab label to the feed view.
 * onDestroy releases the feed, video and report helpers and unregisters the receiver. Two flags
 * share state across callbacks: attached is set in onPreCreate and cleared in onPostCreate and
 * onDestroy, while resumed follows onResume and onPause. trySignIn runs only when both are true.
 */
package com.elbebex.feed.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import belvodor.app.BaseActivity;
import belvodor.app.TabActivity;
import belvodor.app.ViewPagerFragment;

import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.belvodor.util.PrefUtils;
import com.raltarel.core.ui.widget.ActionTopBarView;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.lifecycle.LifecycleHelper;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.autoSign.AutoSignManager;
import com.elbebex.feed.autoSign.SignModel;
import com.elbebex.feed.autoSign.SignRewardDialog;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.helper.HeavyTask;
import com.elbebex.feed.core.redpacket.manager.TaskManager;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.report.ReportConfig;
import com.elbebex.feed.core.report.ReportTracker;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.feed.core.util.DateUtils2;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.data.cache.FeedCacheManager;
import com.elbebex.feed.guide.GuidePushHelper;
import com.elbebex.feed.message.FeedMessageHelper;
import com.elbebex.feed.ui.widget.WKFeedSearchView;
import com.elbebex.feed.ui.widget.WkFeedTimeTaskView;
import com.elbebex.feed.video.JCVideoPlayer;
import com.elbebex.feed.video.VideoManager;
import com.elbebex.feed.video.VideoPlayerManager;
import com.elbebex.feed.core.utils.FeedNavigator;
import com.zennora.news.service.ToolsMsgService;

public class WkFeedFragment extends ViewPagerFragment {

    private WkFeedView feedView;
    private Bundle arguments;
    private WkFeedTabLabel tabLabel;
    private FeedReceiver feedReceiver;
    /**
     * Read from the "tabId" argument in onCreate, with a default of 1, and given to the tab label
     * that getTabLabel creates.
     */
    private int tabId; //main FeedTabId
    private WkFeedTimeTaskView timeTaskView;
    /**
     * True when onCreateView inflated a header layout. It then picks the status-bar update in
     * onViewCreated and onPreCreate and sets the tab label's header mode.
     */
    private boolean hasHeaderView;
    private boolean attached;
    private boolean resumed;

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);

        // The caller is reset first, so a page opened without a matching "tab" argument doesn't
        // inherit a caller set earlier. "source" is used only when "tab" names this class.
        FeedRequestHelper.setCaller("");
        // Arguments already held are kept; otherwise the fragment's own arguments are read, and
        // either may be null.
        if (arguments == null) {
            arguments = getArguments();
        }
        if (arguments != null) {
            String clsName = arguments.getString("tab");
            if (FEED_CLASS.equals(clsName)) {
                FeedRequestHelper.setCaller(arguments.getString("source"));
            }
            tabId = arguments.getInt("tabId", 1);
        }

        ToolsMsgService.start(CoreApplication.getAppContext());
        ThreadPools.executeHeavy(new HeavyTask());
        // Registration dereferences getAttachActivity(), so an activity must already be attached
        // when onCreate runs.
        registerFeedReceiver();
        ReportConfig.setEnabled(ConfigReader.getInstance().getBoolean("cdsReport", false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout rootView = new LinearLayout(mContext);
            rootView.setOrientation(LinearLayout.VERTICAL);

        // init feed view
        feedView = new WkFeedView(container.getContext());
        // The arguments stored in onCreate go to the feed view before it receives its tab layout
        // below.
        feedView.setArguments(arguments);

        // This local shadows the tabLabel field. Only the last branch, through getTabLabel, stores
        // the label in the field; the header branches use the label inflated from XML.
        WkFeedTabLabel tabLabel;

        // There are three header cases. With search enabled, the search header is used, and the
        // timed task view is added only when TaskManager reports hongbao enabled and "timeTask" is
        // 1. Otherwise, those same two conditions give the header without search. Failing both,
        // the tab label goes into an ActionTopBarView here or, without a standalone top bar, into
        // the activity's top bar in onPreCreate.
        if (ConfigReader.getInstance().getBoolean("searchEnable", false)) {
            hasHeaderView = true;
            View headerView = inflater.inflate(FeedResourceIds.Layout.feed_home_search_layout, container, false);
            View statusBarHolder = headerView.findViewById(FeedResourceIds.Id.status_bar);
            View divideView = headerView.findViewById(FeedResourceIds.Id.seacrh_mode_tab_line);

            // The placeholder takes the status bar height and is made visible only when the status
            // bar is translucent.
            statusBarHolder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight()));
            if (FeedUtils.hasTranslucentStatusBar()) {
                statusBarHolder.setVisibility(View.VISIBLE);
            }

            WKFeedSearchView searchView = (WKFeedSearchView) headerView.findViewById(FeedResourceIds.Id.search_view);
            searchView.setOnClickSearchListener(new WKFeedSearchView.OnClickSearchListener() {
                @Override
                public void onClickSearch(View v) {
                    DcReport.reportEnterSearch("feed");
                    CommonUtils.startActivitySafely(mContext, new Intent().setClassName(mContext, FeedNavigator.SEARCH_ACTIVITY));
                    // The fade transition is applied right after starting search, replacing the
                    // activity's default animation.
                    getActivity().overridePendingTransition(FeedResourceIds.AnimationIds.feed_search_fade_in_anim, FeedResourceIds.AnimationIds.feed_search_fade_out_anim);
                }
            });

            tabLabel = (WkFeedTabLabel) headerView.findViewById(FeedResourceIds.Id.swipe_top_tab);
            tabLabel.setTabId(tabId);
            searchView.setVisibility(View.VISIBLE);

            // "timeTask" defaults to 1, so the task view shows whenever hongbao is enabled and the
            // config sets no other value.
            if (TaskManager.getInstance().isHongbaoEnabled() && ConfigReader.getInstance().getInt("timeTask", 1) == 1) {
                timeTaskView = (WkFeedTimeTaskView) headerView.findViewById(FeedResourceIds.Id.time_task);
                timeTaskView.setVisibility(View.VISIBLE);
                timeTaskView.refresh();
            }

            tabLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(36.0F)));
            divideView.setVisibility(View.VISIBLE);

            rootView.addView(headerView);
        } else if (TaskManager.getInstance().isHongbaoEnabled() && ConfigReader.getInstance().getInt("timeTask", 1) == 1) {
            // 显示时间红包任务
            hasHeaderView = true;
            View headerView = inflater.inflate(FeedResourceIds.Layout.feed_home_nosearch_layout, container, false);
            View statusBarHolder = headerView.findViewById(FeedResourceIds.Id.status_bar);
            View divideView = headerView.findViewById(FeedResourceIds.Id.seacrh_mode_tab_line);

            statusBarHolder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight()));
            if (FeedUtils.hasTranslucentStatusBar()) {
                statusBarHolder.setVisibility(View.VISIBLE);
            }

            tabLabel = (WkFeedTabLabel) headerView.findViewById(FeedResourceIds.Id.swipe_top_tab);
            tabLabel.setTabId(tabId);

            timeTaskView = (WkFeedTimeTaskView) headerView.findViewById(FeedResourceIds.Id.time_task);
            timeTaskView.refresh();

            tabLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(36.0F)));
            divideView.setVisibility(View.VISIBLE);
            rootView.addView(headerView);
        } else {
            tabLabel = getTabLabel(mContext);
            // Without a standalone top bar nothing is added here; onPreCreate places the label in
            // the activity's top bar instead.
            if (FeedManager.isStandaloneTopBar()) {
                ActionTopBarView titleBar = new ActionTopBarView(mContext);
                titleBar.setCustomView(tabLabel);
                titleBar.setHomeButtonVisibility(View.GONE);
                titleBar.setDividerVisibility(View.GONE);
                rootView.addView(titleBar);
            }
        }
        // The label learns whether it sits in an inflated header before the feed view takes it as
        // its tab layout.
        tabLabel.setHeaderMode(hasHeaderView);
        feedView.setTabLayout(tabLabel);

        rootView.addView(feedView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle args) {
        super.onViewCreated(view, args);

        if (hasHeaderView) {
            // A page with its own header updates the activity's status bar; otherwise the
            // fragment-level update is used. onPreCreate makes the same choice.
            FeedManager.updateStatusBar(this.getActivity());
        } else {
            FeedManager.updateFragmentStatusBar(this);
        }
        Logger.info("onViewCreated");
        // Seeds the tab badge with the current unread count. Later counts arrive through the
        // message-update broadcast.
        int msgCount = FeedMessageHelper.getUnreadCount();
        updateMineBadge(msgCount);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Set before trySignIn, so a page that is also attached passes isActive.
        resumed =true;
        if (feedView != null) {
            feedView.onShown();
        }
        if (FeedManager.isGuideEnabled()) {
            GuidePushHelper.checkAndShow(mContext);
        }

        trySignIn();
        if (timeTaskView != null) {
            timeTaskView.restoreState();
        }
    }

    /**
     * 自动签到相关
     */
    private void trySignIn() {
        // All three conditions must hold: the page is attached and resumed, config "aSignIn" is 1
        // (default 0, so off unless configured), and the user is logged in.
        if(isActive() && ConfigReader.getInstance().getInt("aSignIn", 0) ==1 && CoreApplication.getDeviceInfo().isLoggedIn()){
            // The last sign time is kept per user under "autoSignT_" plus the uhid; 0 means none
            // is recorded.
            long lastSignTime = PrefUtils.getLong("autoSignT_" + CoreApplication.getDeviceInfo().getUhid(), 0L);

            // Tries only when no time is stored or the stored one is not today. For example, a
            // time from yesterday triggers a request, while one from earlier today does not.
            if(lastSignTime == 0 || !DateUtils2.isToday(lastSignTime)){
                AutoSignManager.trySignIn(new Callback<SignModel>() {
                    @Override
                    public void onSuccess(final SignModel model) {
                        // The reward dialog is shown only when mContext is a BaseActivity that
                        // isn't finishing.
                        if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isFinishing()) {
                            new SignRewardDialog(mContext, model).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
            }
        }
    }

    public boolean isActive() {
        return this.attached && this.resumed;
    }

    /**
     * Badge text works as follows: counts above 99 show "99+", zero or negative counts show an
     * empty string, and others show their number. For example, 150 gives "99+" and 7 gives "7".
     * The attached activity must be a TabActivity because of the cast. Nothing happens when the
     * badge is disabled or the activity is missing or finishing.
     */
    public void updateMineBadge(int count) {
        if (FeedUtils.isMineBadgeEnabled() && getAttachActivity() != null &&!getAttachActivity().isFinishing()) {
            String text = String.valueOf(count);
            if (count > 99) {
                text = "99+";
            } else if (count <= 0) {
                text = "";
            }
            ((TabActivity) getAttachActivity()).setTabBadge("com.elbebex.settings.ui.MineFragment", text);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing resumed makes isActive false until the next onResume.
        resumed = false;
        if (feedView != null) {
            feedView.onHidden();
        }
        if (timeTaskView != null) {
            timeTaskView.pauseCountdown();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(attached){
            attached = false;
        }
        if (feedView != null) {
            feedView.release();
            // The cache is cleared only when a feed view was created.
            FeedCacheManager.clear();
        }
        if (timeTaskView != null) {
            timeTaskView.release();
        }
        GuidePushHelper.setHasShownDetail(false);
        VideoManager.release();
        VideoPlayerManager.release();
        LifecycleHelper.onFragmentDestroy(mContext);
        ReportTracker.getInstance().release();
        FeedUtils.release();
        AnalyticsAgent.getInstance().onEvent("disout");
        unregisterFeedReceiver();
    }

    @Override
    public void onPreCreate(Context context, Bundle args) {
        super.onPreCreate(context, args);
        // Marks the page attached, so trySignIn below can pass isActive when the page is already
        // resumed.
        if(!attached){
            attached = true;
        }
        if (hasHeaderView) {
            FeedManager.updateStatusBar(this.getActivity());
        } else {
            FeedManager.updateFragmentStatusBar(this);
        }
        // Without a standalone top bar, the activity's shared top bar shows this page's tab label,
        // with no home button and no menu. onPostCreate restores the home button and removes the
        // label.
        if (!FeedManager.isStandaloneTopBar()) {
            getActionTopBar().setHomeButtonVisibility(View.GONE);
            getActionTopBar().setMenuAdapter(null);
            getActionTopBar().setCustomView(getTabLabel(context));
        }
        if (feedView != null) {
            feedView.onVisible();
        }
        AnalyticsAgent.getInstance().onEvent("disin");
        trySignIn();

        if (timeTaskView != null) {
            timeTaskView.restoreState();
        }

    }

    @Override
    public void onPostCreate(Context context, Bundle args) {
        super.onPostCreate(context, args);

        // Clearing attached makes isActive false, so no sign-in is attempted until onPreCreate
        // runs again.
        if (attached) {
            attached = false;
        }

        if (!FeedManager.isStandaloneTopBar()) {
            getActionTopBar().setHomeButtonVisibility(View.VISIBLE);
            getActionTopBar().removeCustomView(getTabLabel(context));
        }
        if (feedView != null) {
            feedView.onInvisible();
        }
        // 隐藏前台暂停时间红包任务
        if (timeTaskView != null) {
            timeTaskView.pauseCountdown();
        }
        AnalyticsAgent.getInstance().onEvent("disout");
    }

    @Override
    public void onRelease(Context context, Bundle args) {
        super.onRelease(context, args);
        if (feedView != null) {
            feedView.refreshCurrentPage();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
        // The system cancel string id serves as the back item id here. This case returns true only
        // when the video player consumed the press; after canPageBack it still returns false.
        case android.R.string.cancel:
            long nowTime = System.currentTimeMillis();
            long during = nowTime - lastBackTime;
            // lastBackTime is stored before the double-click test, so during is the gap to the
            // previous press. The very first press measures its gap from 0, which is far above
            // 2000 ms.
            lastBackTime = nowTime;
            result = JCVideoPlayer.backPress();
            // If JCVideoPlayer.backPress() returns true, that is the result and the page is not stepped
            // back. A second press within 2000 ms is also ignored. For example, presses 1500 ms
            // apart skip canPageBack.
            if (!result && !isDoubleClick(during) && feedView != null) {
                feedView.canPageBack();
            }
            break;
        default:
            result = super.onOptionsItemSelected(item);
            break;
        }
        return result;
    }

    private boolean isDoubleClick(long during) {
        // lastBackTime > 0 always holds here because it was just set, so the 2000 ms gap alone
        // decides.
        return (lastBackTime > 0 && during < 2000);
    }

    /**
     * Time of the last back press in milliseconds; 0 until the first press.
     */
    private long lastBackTime;

    /**
     * Creates the label once with tabId and returns that same instance afterwards, so onPreCreate
     * and onPostCreate add and remove the same view; later context arguments are ignored.
     */
    private WkFeedTabLabel getTabLabel(Context context) {
        if (tabLabel == null) {
            tabLabel = new WkFeedTabLabel(context, tabId);
        }
        return tabLabel;
    }

    private void registerFeedReceiver() {
        if (feedReceiver == null) {
            feedReceiver = new FeedReceiver();
        }
        // Listens for connectivity and Wi-Fi state changes plus the two app actions defined below.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(FEED_UPDATE_ACTION);
        filter.addAction(MESSAGE_UPDATE_ACTION);

        getAttachActivity().registerReceiver(feedReceiver, filter);
    }

    private void unregisterFeedReceiver() {
        if (feedReceiver != null && getAttachActivity() != null) {
            // Errors, such as unregistering a receiver that isn't registered, are logged instead
            // of thrown, and a missing activity skips the call.
            try {
                getAttachActivity().unregisterReceiver(feedReceiver);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    private class FeedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                boolean isAvaliable = NetworkUtils.isNetworkConnected(context);
                if (isAvaliable) {
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // Wi-Fi state changes are passed on through MsgDispatcher as a Message whose obj
                // is the original intent.
                Message msg = Message.obtain();
                msg.obj = intent;
                msg.what = 128005;
                MsgDispatcher.getInstance().dispatch(msg);
            } else if (intent.getAction().equals(FEED_UPDATE_ACTION)) {
            } else if (MESSAGE_UPDATE_ACTION.equals(intent.getAction())) {
                // A missing "COUNT" extra reads as 0, which clears the badge text.
                int count = intent.getIntExtra("COUNT", 0);
                updateMineBadge(count);
            }
        }
    }

    /**
     * Compared with the "tab" argument in onCreate to decide whether "source" becomes the request
     * caller.
     */
    private static final String FEED_CLASS = "com.elbebex.feed.ui.WkFeedFragment";

    private static final String FEED_UPDATE_ACTION = "wifi.intent.action.FeedUpdate";

    private static final String MESSAGE_UPDATE_ACTION = "wifi.intent.action.TTMessageUpdate";

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes go to the video manager only when an instance exists.
        if (VideoManager.getInstance() != null) {
            VideoManager.getInstance().onConfigurationChanged(newConfig);
        }
    }
}
