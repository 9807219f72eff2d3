/*
 * Shows one feed channel as a pull-to-refresh list, with loading, error and empty screens, and a
 * notice bar for short tips. A FeedLoader does the fetching. Its callbacks are turned into
 * Messages and run by messageHandler, where the results switch the visible screen and update the
 * list. Lifecycle and refresh entry points (resume, select, reselect, float button, back) choose
 * between a first automatic load, a full reload and a delayed refresh, and send refresh reports.
 * On tab id "1", dispatcher network messages decide when to tell the loader that an online access
 * point is available. Broadcast receivers update favorite and comment state on list items. Updates
 * to a pinned item can play a flip animation before the loader inserts it, and a slide-in
 * afterwards.
 */
package com.elbebex.feed.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import belvodor.app.FragmentActivity;
import com.belvodor.util.PrefUtils;

import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.belvodor.util.NetworkUtils;
import com.elbebex.core.model.WkAccessPoint;
import com.elbebex.core.network.ApStatusManager;
import com.elbebex.feed.R;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.report.FeedListener;
import com.elbebex.feed.core.report.FeedLoader;
import com.elbebex.feed.core.model.ApNewsUpdate;
import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.NewsLoadResult;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.refresh.RefreshTextHelper;
import com.elbebex.feed.refresh.SmartRefreshLayout;
import com.elbebex.feed.refresh.api.RefreshFooter;
import com.elbebex.feed.refresh.api.RefreshHeader;
import com.elbebex.feed.refresh.api.RefreshLayout;
import com.elbebex.feed.refresh.constant.RefreshState;
import com.elbebex.feed.refresh.header.TTHeader;
import com.elbebex.feed.refresh.listener.OnMultiPurposeListener;
import com.elbebex.feed.refresh.listener.OnRefreshListener;
import com.elbebex.feed.ui.item.WkFeedAbsItemBaseView;
import com.elbebex.feed.ui.widget.WKFeedNoticeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class WkFeedNativePage extends WkFeedPage {

    /**
     * Codes for the Messages that the loader listener posts to messageHandler; handleMessage
     * switches on these same values to reach the private handlers below.
     */
    private static final int MSGQ_NEWSLOADSTART = 1; // 加载开始
    private static final int MSGQ_NEWSLOADED = 2; // 数据加载完成
    private static final int MSGQ_DOWNLOAD_STATUS_CHANGED = 6;
    private static final int MSGQ_DISLIKE_NEWS = 8; // 屏蔽新闻
    private static final int MSGQ_DELETE_NEWS = 9; //删除一个news
    private static final int MSGQ_BEFOR_UPDATE_APNEWS = 10;
    private static final int MSGQ_AFTER_UPDATE_APNEWS = 11;

    private SmartRefreshLayout refreshLayout;

    private WkFeedListView listView;

    /**
     * 新闻列表头部view
     */
    private TTHeader header;

    /**
     * Loading页
     */
    private RelativeLayout loadingLayout;

    /**
     * 出错页
     */
    private RelativeLayout errorLayout;

    /**
     * While this is VISIBLE, a pull-down runs a full reload instead of a normal refresh.
     */
    private ViewGroup emptyLayout;

    /**
     * Loading页logo动画
     */
    private Animation logoAnim;

    /**
     * Loading页logo光效
     */
    private ImageView lightingEffect;

    /**
     * 提示加载的信息
     */
    private WKFeedNoticeView noticeView;

    /**
     * Read only in onUnSelected, where a true value leads to prepareLoad.
     */
    private boolean pendingRefresh = false;

    /**
     * Set to the current time when a load of type 4 completes.
     */
    private long lastLoadTime;


    /**
     * animContainer holds animView, which hosts the old and new item views during the flip in
     * onBeforeUpdateApNews; onAfterUpdateApNews hides the container and empties animView.
     */
    private FrameLayout animContainer;
    private FrameLayout animView;

    /**
     * At most one instance of each animator runs at a time, because the old one is cancelled
     * before a new one is built; listLayoutParams is looked up on the first height update and then
     * reused.
     */
    private AnimatorSet animatorSet;
    private ValueAnimator heightAnimator;
    private FrameLayout.LayoutParams listLayoutParams;

    /**
     * accessPoint is the last access point that was reported online, so a repeated CONNECTED for
     * the same SSID does not notify the loader again; it is cleared on disconnect or failure.
     * waitingNetworkState marks a CONNECTED event whose access point status was not yet known, so
     * onNetworkStatusChanged can finish it later.
     */
    private WkAccessPoint accessPoint;
    private boolean waitingNetworkState;

    /**
     * Registered in initView and unregistered in onDestroy, both through getContext().
     */
    private FavorReceiver favorReceiver;
    private CommentReceiver commentReceiver;

    /**
     * Builds the view tree, the loader and all registrations at once, so the lifecycle methods
     * below run against a fully wired page.
     */
    public WkFeedNativePage(Context context, ChannelItem item) {
        super(context, item);

        initView();
    }

    private void initView() {
        // Inflates feed_native_page into this page; each findViewById below depends on that
        // layout.
        inflate(getContext(), R.layout.feed_native_page, this);
        // 刷新动画文本生成
        String titleFrom = RefreshTextHelper.getRefreshText(tabModel.getId());
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.feed_content);
        header = (TTHeader) findViewById(R.id.header);
        header.setRefreshText(titleFrom);
        ImageView logo = (ImageView) findViewById(R.id.logo);
        logo.setImageResource(R.drawable.feed_slogan_lock);

        loadingLayout = (RelativeLayout) findViewById(R.id.feed_loading);
        logoAnim = AnimationUtils.loadAnimation(getContext(), R.anim.feed_logo_anim);
        lightingEffect = (ImageView) findViewById(R.id.lighting_effect);

        // 加载失败页初始化
        errorLayout = (RelativeLayout) findViewById(R.id.feed_error_layout);
        findViewById(R.id.error_refresh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadFeed();
            }
        });

        // 加载空页面初始化
        emptyLayout = (ViewGroup) findViewById(R.id.feed_empty_layout);

        animContainer = (FrameLayout) findViewById(R.id.feed_anim_container);

        listView = (WkFeedListView) findViewById(R.id.feed_list);

        noticeView = (WKFeedNoticeView) findViewById(R.id.notice_layout);

        // Sets the notice bar to full width and 32dp high, with a top margin of -32dp, so it
        // starts just above the top edge of its parent.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, ScreenUtils.dpToPx(32f));
        lp.setMargins(0, -ScreenUtils.dpToPx(32f), 0, 0);
        noticeView.setLayoutParams(lp);
        noticeView.bindListView(listView);
        noticeView.setOnTextClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeView.hide();
                loader.onNoticeClick();
            }
        });

        animContainer = (FrameLayout) findViewById(R.id.feed_anim_container);
        animView = (FrameLayout) findViewById(R.id.feed_anim_view);

        // When the empty page shows, a pull-down behaves like the error page's retry button
        // (loading screen plus reload). Otherwise it asks the loader for a "pulldown" refresh and
        // logs both an analytics event and a refresh report.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (emptyLayout.getVisibility() == VISIBLE) {
                    reloadFeed();
                } else {
                    loader.pullToRefresh("pulldown");

                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("tabId", tabModel.getId());
                    AnalyticsAgent.getInstance().onEvent("dhrf", new JSONObject(map).toString());

                    DcReport.reportRefresh("pulldown", loader.getChannelId(), tabModel.getType());
                }
            }
        });

        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {

            }

            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight,
                    int extendHeight) {
                // Each pull resets the list's top margin. onAfterUpdateApNews may have moved that
                // margin with heightAnimator.
                listView.resetTopMargin();
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight,
                    int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight,
                    int extendHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight,
                    int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onRefresh(RefreshLayout layout) {

            }

            @Override
            public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {

            }

        });

        // The listener below only wraps each callback into a Message for messageHandler, so list
        // and view work happens in handleMessage. The exception is onCheckUpdateRequested, which
        // calls the loader directly and only while the page is active.
        loader = new FeedLoader(tabModel.getId(), tabModel.getType());
        loader.setListener(new FeedListener() {
            @Override
            public void onNewsLoaded(int aType, int aRet, NewsLoadResult newsData) {
                prepareLoad();
                Message msg = new Message();
                msg.what = MSGQ_NEWSLOADED;
                msg.arg1 = aType;
                msg.arg2 = aRet;
                // arg1 carries the load type, arg2 the result code (negative, zero or a positive
                // count), and obj the NewsLoadResult, which may be null.
                msg.obj = newsData;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onIdListChanged(List<String> ids) {

            }

            @Override
            public void onNewsLoadStart(int aType) {
                Logger.debug("onNewsLoadStart " + aType);
                Message msg = new Message();
                msg.what = MSGQ_NEWSLOADSTART;
                msg.arg1 = aType;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onDownloadStatusChanged(FeedCardModel item) {
                Message msg = new Message();
                msg.what = MSGQ_DOWNLOAD_STATUS_CHANGED;
                msg.obj = item;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onDislikeNews(FeedCardModel aCur) {
                Message msg = new Message();
                msg.what = MSGQ_DISLIKE_NEWS;
                msg.obj = aCur;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onDeleteNews() {
                Message msg = new Message();
                msg.what = MSGQ_DELETE_NEWS;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onBeforeUpdateApNews(ApNewsUpdate data) {
                Message msg = new Message();
                msg.what = MSGQ_BEFOR_UPDATE_APNEWS;
                msg.obj = data;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onAfterUpdateApNews(ApNewsUpdate data) {
                Message msg = new Message();
                msg.what = MSGQ_AFTER_UPDATE_APNEWS;
                msg.obj = data;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onCheckUpdateRequested() {
                if (isActive()) {
                    loader.checkUpdate();
                }
            }
        });

        listView.setLoader(loader);
        // Removing first keeps the handler from being added twice. Only the tab with id "1"
        // listens for network messages.
        MsgDispatcher.getInstance().removeListener(networkStateHandler);
        if ("1".equals(tabModel.getId())) {
            MsgDispatcher.getInstance().addListener(networkStateHandler);
        }

        registerFavorReceiver();
        registerCommentReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // checkUpdate runs on every resume. The load logic below runs only when the page is
        // active: tryAutoReload first, then loadIfNeeded only if no automatic load or reload was
        // started.
        loader.checkUpdate();

        if (listView != null) {
            listView.onResume();
        }

        if (isActive()) {
            boolean bReload = tryAutoReload();
            if (loader != null && !bReload) {
                loader.loadIfNeeded();
            }
            onPageVisible();
        }


    }

    @Override
    public void onPause() {
        super.onPause();

        if (listView != null) {
            listView.onPause();
        }
    }

    @Override
    public void onSelected() {
        // Same load choice as onResume, but the list is told it is visible first, and without the
        // checkUpdate call.
        super.onSelected();

        if (listView != null) {
            listView.onVisible();
        }
        onPageVisible();

        if (isActive()) {
            boolean bReload = tryAutoReload();
            if (loader != null && !bReload) {
                loader.loadIfNeeded();
            }
        }
    }

    @Override
    public void onUnSelected() {
        super.onUnSelected();

        // If a refresh is pending when the tab is left, prepareLoad is called before the list is
        // hidden.
        if (pendingRefresh) {
            prepareLoad();
        }

        if (listView != null) {
            listView.onInvisible();
        }
    }

    @Override
    public void onTabReSelected() {
        super.onTabReSelected();
        // Refreshes only when isFeedVisible, 300 ms later; the "top" report is sent even when no
        // refresh is started.
        if (isFeedVisible()) {
            loader.refreshDelayed("top", 300L);
        }
        DcReport.reportRefresh("top", loader.getChannelId(), tabModel.getType());
    }

    /**
     * The feed tab's float refresh button: with the error page up a full reload (no refresh
     * report), otherwise a refresh from the button when the feed shows.
     */
    @Override
    public void onFloatRefresh() {
        super.onFloatRefresh();
        if (errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {
            reloadFeed();
        } else {
            if (isFeedVisible()) {
                loader.refreshDelayed("button", 300L);
            }
            // The "button" report is sent whether or not the feed is visible, but never in the
            // error-page branch.
            DcReport.reportRefresh("button", loader.getChannelId(), tabModel.getType());
        }
    }

    @Override
    public boolean onBackRefresh() {
        super.onBackRefresh();
        boolean isOpen = false;
        if (NetworkUtils.isNetworkConnected(getContext())) {
            SharedPreferences prefs = PrefUtils.getPreferences(getContext());
            isOpen = prefs.getBoolean("settings_pref_back_refresh", true);
            if (isOpen && isFeedVisible()) {
                loader.refreshDelayed("back", 300L);
                DcReport.reportRefresh("exit", loader.getChannelId(), tabModel.getType());
                return true;
            }
        }
        return false;
    }

    private void onPageVisible() {
    }

    private void hideTopTip() {
    }

    private void prepareLoad() {
    }

    private void onMainTabShown() {
    }

    @Override
    public void onReSelected() {
        super.onReSelected();
        if (isFeedVisible()) {
            loader.refreshDelayed("maintab", 500L);
            if (getContext() instanceof FragmentActivity && "com.elbebex.feed.ui.WkFeedFragment".equals(String.valueOf(((FragmentActivity) getContext()).getCurrentFragment() == null ? null : ((FragmentActivity) getContext()).getCurrentFragment().getClass().getName()))) {
                onMainTabShown();
            }
        }
        if (tabModel.getType() == 1) {
            DcReport.reportRefresh("maintab", loader.getChannelId(), 1);
        } else if (tabModel.getType() == 2) {
            DcReport.reportRefresh("video", loader.getChannelId(), 2);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The listener is detached before release, so the loader no longer calls back into this
        // page.
        MsgDispatcher.getInstance().removeListener(networkStateHandler);

        if (loader != null) {
            loader.setListener((FeedListener) null);
            loader.release();
        }

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so each call is guarded, and one failure does not stop the other.
        if (favorReceiver != null) {
            try {
                this.getContext().unregisterReceiver(favorReceiver);
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        if (commentReceiver != null) {
            try {
                this.getContext().unregisterReceiver(commentReceiver);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Type 2 shows the list's loading footer. Types 0 and 1 switch the header to auto mode, show
     * the refresh spinner and scroll to the top. Other types only log.
     */
    private void onNewsLoadStart(int aType) {
        Logger.debug("onNewsLoadStartInner aType:" + aType + " " + tabModel.getName());
        if (aType == 2) {
            listView.showLoadingMore();
        } else if (aType == 1 || aType == 0) {
            header.setAutoMode(true);
            refreshLayout.setRefreshing(true);
            listView.setSelection(0);
        }
    }

    private void onNewsLoaded(int aType, int aRet, NewsLoadResult newsData) {

        Logger.debug("onNewsLoadedInner " + aType + " " + tabModel.getName());
        // The loading footer is hidden for every type except 1 and 3.
        if (aType != 1 && aType != 3) {
            listView.hideLoadingFooter(aRet);
        }
        // Types 0 and 1 end the header refresh that onNewsLoadStart began. A result of zero or
        // more also calls hideTopTip.
        if (aType == 1 || aType == 0) {
            header.setAutoMode(false);
            refreshLayout.setRefreshing(false);
            if (aRet >= 0) {
                hideTopTip();
            }
        } else if (aType == 4) {
            lastLoadTime = System.currentTimeMillis();
        }

        // Stays an empty list when newsData is null, so the list methods below are never handed a
        // null list for that case.
        List<FeedCardModel> listdata = new ArrayList<FeedCardModel>();
        if (newsData != null) {
            listdata = newsData.getNewsList();
        }


        // Types 0 and 4 decide what replaces the loading screen. The empty or error page is chosen
        // only while the loading screen is still VISIBLE: 0 gives the empty page, a negative
        // result gives the error page, a network-failure notice and a "dloadfai" event. A positive
        // result hides the loading screen, shows the list and always hands it the data.
        switch (aType) {
            case 0:
            case 4:
                if (aRet <= 0) {
                    if (loadingLayout.getVisibility() == VISIBLE) {
                        if (aRet == 0) {
                            showEmptyLayout();
                        } else {
                            showErrorPage();

                            noticeView.show(getResources().getString(R.string.feed_tip_net_failed), true, true);

                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("tabId", tabModel.getId());
                            AnalyticsAgent.getInstance().onEvent("dloadfai", new JSONObject(map).toString());
                        }
                    }
                } else {
                    if (loadingLayout.getVisibility() == VISIBLE) {
                        hideErrorPage();
                        hideEmptyLayout();

                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("tabId", tabModel.getId());
                        AnalyticsAgent.getInstance().onEvent("dloadsuc_n", new JSONObject(map).toString());
                    }

                    if (loadingLayout.getVisibility() != GONE) {
                        loadingLayout.setVisibility(GONE);
                        lightingEffect.clearAnimation();
                    }
                    if (listView.getVisibility() != VISIBLE) {
                        listView.setVisibility(VISIBLE);
                    }
                    listView.onNewsDataChanged(listdata);
                }
                break;
            case 1:
                // Type 1 passes its result code and items to onLatestNewsReceived, and type 2 to
                // onMoreNewsReceived; the list decides what to do with them.
                listView.onLatestNewsReceived(aRet, listdata);
                break;
            case 2:
                listView.onMoreNewsReceived(aRet, listdata);
                break;
            // Type 3 with a positive result uses only the first item. On an active page a
            // non-forced item shows a check tip for 10000 ms and waits. A forced item, or any item
            // while the page is inactive, is inserted at once through insertOrUpdateApNews.
            case 3:
                if (aRet > 0) {
                    FeedCardModel item = listdata.get(0);

                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("dataType", String.valueOf(item.getDataType()));
                    map.put("id", item.getId());
                    map.put("template", String.valueOf(item.getTemplate()));
                    map.put("fv", String.valueOf(1031));
                    map.put("tabId", tabModel.getId());


                    if (isActive()) {
                        if (!item.isForceLoad()) {
                            Logger.debug("show apnews tip");
                            int displayTime = 10000;
                            noticeView.show(getResources().getString(R.string.feed_tip_check), false, false, true, displayTime);
                            AnalyticsAgent.getInstance().onEvent("ddytt", new JSONObject(map).toString());
                        } else {
                            Logger.debug("froce load apnews");
                            loader.insertOrUpdateApNews();
                            AnalyticsAgent.getInstance().onEvent("ddytcld", new JSONObject(map).toString());
                        }
                    } else {
                        Logger.debug("insertOrUpdateApNews");
                        loader.insertOrUpdateApNews();
                        AnalyticsAgent.getInstance().onEvent("ddytcld", new JSONObject(map).toString());
                    }
                }
                break;
        }

        // The result tip is shown after types 0 and 1, and never while the error page is visible.
        // A type 0 failure that just opened the error page therefore keeps only the
        // network-failure notice shown above.
        if (errorLayout != null && errorLayout.getVisibility() != View.VISIBLE && (aType == 1
                || aType == 0)) {

            int count = aRet;
            String msg = null;
            // For type 1 a positive result is reduced by one before it is shown. aRet 5 shows 4,
            // and aRet 1 becomes 0, which shows the no-news tip; -1 shows the failure tip.
            if (aType == 1) {
                if (count > 0) count--;
            }

            if (count == -1) {
                msg = getResources().getString(R.string.feed_tip_failed);
            } else if (count == 0) {
                msg = getResources().getString(R.string.feed_tip_nonews);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(getResources().getString(R.string.feed_tip_update, count));
                if (!TextUtils.isEmpty(newsData.getSourceName())) {
                    builder.insert(0, newsData.getSourceName());
                } else {
                    builder.insert(0, getResources().getString(R.string.feed_tip_engine));
                }

                // In the lock-screen activity the count uses a separate string without the source
                // prefix. Elsewhere the source name, or the engine string when the name is empty,
                // is put before the update text.
                if ("com.elbebex.feed.ui.WkFeedLockScreenActivity".equals(getContext().getClass().getName())) {
                    msg = getResources().getString(R.string.feed_tip_update_lock, count);
                } else {
                    msg = builder.toString();
                }
            }

            // A failure while the list is scrolled away from the top shows the short notice
            // without moving the list. Every other case scrolls to item 0 first and uses the
            // three-argument form.
            if (count == -1 && listView.getFirstVisiblePosition() != 0) {
                noticeView.show(msg, false);
            } else {
                listView.setSelection(0);
                noticeView.show(msg, true, true);
            }

        }

    }

    private void onDownloadStatusChanged(FeedCardModel item) {
        Logger.debug("onDownloadStatusChangedInner " + tabModel.getName());
        // Just passes the changed card on to the list, so it can update that item.
        if (listView != null) {
            listView.onDownloadStatusChanged(item);
        }
    }

    private void onDeleteNews() {
        Logger.debug("onDeleteNewsInner " + tabModel.getName());
    }

    private void onDislikeNews(FeedCardModel dislikeMode) {
        Logger.debug("onDislikeNewsInner " + tabModel.getName());

        // The three-argument notice form, with both flags true, is used when the list's first
        // visible position is 0; the short form with false is used otherwise.
        if (listView.getFirstVisiblePosition() == 0) {
            noticeView.show(getResources().getString(R.string.feed_tip_dislike), true, true);
        } else {
            noticeView.show(getResources().getString(R.string.feed_tip_dislike), false);
        }
    }

    private void onNetworkStateChanged(Intent intent) {

        // Reads the NetworkInfo stored under the "networkInfo" extra of the dispatched Intent.
        NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
        NetworkInfo.DetailedState mNetworkState = networkInfo.getDetailedState();
        Logger.debug("onNetworkStateChanged " + mNetworkState);
        // On FAILED or DISCONNECTED the remembered access point and the waiting flag are cleared.
        // The loader is told only if the list is visible and the page is not active.
        if (mNetworkState == NetworkInfo.DetailedState.FAILED || mNetworkState == NetworkInfo.DetailedState.DISCONNECTED) {
            accessPoint = null;
            waitingNetworkState = false;

            if (listView != null && listView.getVisibility() == View.VISIBLE && !isActive()) {
                loader.onNetworkDisconnected();
            }
        } else if (mNetworkState == NetworkInfo.DetailedState.CONNECTED) {
            if (listView != null && listView.getVisibility() == View.VISIBLE) {
                WkAccessPoint curNetwork = ApStatusManager.getConnectedAp(getContext());
                // Nothing happens when the connected SSID equals the remembered online one. After
                // a disconnect has cleared accessPoint, reconnecting to that same SSID is checked
                // again.
                if (curNetwork == null || accessPoint == null || !accessPoint.getSsid().equals(curNetwork.getSsid())) {
                    if (curNetwork != null) {
                        int status = ApStatusManager.getInstance().getApStatus(curNetwork);
                        Logger.debug("current ap " + curNetwork.getSsid() + " status:" + status);
                        // A status of -1 falls through and sets waitingNetworkState. Any other
                        // status is settled here: online stores the access point and notifies the
                        // loader, otherwise a "dnetcnr" event records the SSID and BSSID. Either
                        // way the flag is cleared.
                        if (status != -1) {
                            if (ApStatusManager.isOnline(status)) {
                                accessPoint = curNetwork;
                                loader.onNetworkConnected();
                            } else {
                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put("ssid", String.valueOf(curNetwork.getSsid()));
                                map.put("bssid", String.valueOf(curNetwork.getBssid()));
                                map.put("tabId", tabModel.getId());
                                AnalyticsAgent.getInstance().onEvent("dnetcnr", new JSONObject(map).toString());
                            }
                            waitingNetworkState = false;
                            return;
                        }
                    }

                    // Also reached when no connected access point is found. onNetworkStatusChanged
                    // then decides once a status message arrives.
                    waitingNetworkState = true;
                }
            } else {
                Logger.debug("onNetworkStateChanged mListView is null or invisible");
            }
        }
    }

    /**
     * Acts only while a CONNECTED event is waiting for a status. The status comes from msg.arg1,
     * and the flag is cleared even if no access point is connected by then.
     */
    private void onNetworkStatusChanged(int status) {
        Logger.debug("onNetworkStateChanged " + status + " mWaitingNetworkState:" + waitingNetworkState);
        if (waitingNetworkState) {

            WkAccessPoint curNetwork = ApStatusManager.getConnectedAp(getContext());
            if (curNetwork != null) {
                Logger.debug("current ap " + curNetwork.getSsid() + " aStatus:" + status);
                if (ApStatusManager.isOnline(status)) {
                    accessPoint = curNetwork;
                    loader.onNetworkConnected();
                } else {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("ssid", String.valueOf(curNetwork.getSsid()));
                    map.put("bssid", String.valueOf(curNetwork.getBssid()));
                    map.put("tabId", tabModel.getId());
                    AnalyticsAgent.getInstance().onEvent("dnetcnr", new JSONObject(map).toString());
                }
            }

            waitingNetworkState = false;
        }
    }

    /**
     * Scrolls to the top first. Any action other than 2 inserts at once. Action 2 builds one view
     * for the old item and one for the new item, and falls back to an immediate insert if either
     * view cannot be created.
     */
    private void onBeforeUpdateApNews(ApNewsUpdate aRet) {
        Logger.debug("onBeforUpdateApNewsInner " + tabModel.getName());

        if (aRet != null && listView != null) {

            listView.setSelection(0);

            if (aRet.action != 2) {
                loader.insertOrUpdateApNews();
                return;
            }

            final WkFeedAbsItemBaseView oldView = WkFeedAbsItemBaseView.createView(getContext(), aRet.oldItem.getViewType());
            if (oldView == null) {
                loader.insertOrUpdateApNews();
                return;
            }
            oldView.setDataToView(aRet.oldItem, 0);
            oldView.updateView();
            final WkFeedAbsItemBaseView newView = WkFeedAbsItemBaseView.createView(getContext(), aRet.newItem.getViewType());
            if (newView == null) {
                loader.insertOrUpdateApNews();
                return;
            }
            // The new view starts GONE, so only the old item shows until the first half of the
            // flip ends.
            newView.setVisibility(View.GONE);
            newView.setDataToView(aRet.newItem, 0);
            newView.updateView();

            animView.addView(oldView);
            animView.addView(newView);

            animContainer.setVisibility(View.VISIBLE);

            // Cancels any running flip before building a new set, so two flips never rotate
            // animView at once.
            if (animatorSet != null) {
                animatorSet.cancel();
                animatorSet = null;
            }
            if (animatorSet == null) {
                animatorSet = new AnimatorSet();
                // The set's duration applies to each child, so each half takes 100 ms and the flip
                // takes about 200 ms in all.
                animatorSet.setDuration(100L);
                animatorSet.setInterpolator(new DecelerateInterpolator());
                // Rotating 360 to 270 degrees turns the old view edge-on. Its end listener swaps
                // the visible view and sets rotation to 90, so the second half, 90 to 0 degrees,
                // turns the new view face-on.
                ObjectAnimator flipOut = ObjectAnimator.ofFloat(animView, "rotationX", new float[]{360f, 270f});
                ObjectAnimator flipIn = ObjectAnimator.ofFloat(animView, "rotationX", new float[]{90f, 0f});
                flipOut.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);

                        // The list is disabled for the whole flip, and is enabled again only in
                        // the end listener of the second half.
                        listView.setEnabled(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        oldView.setVisibility(INVISIBLE);
                        newView.setVisibility(VISIBLE);
                        animView.setRotationX(90f);
                    }
                });

                flipIn.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        listView.setEnabled(true);
                        // The item is inserted only after the flip has finished.
                        loader.insertOrUpdateApNews();
                    }
                });

                animatorSet.play(flipIn).after(flipOut);
            }
            animatorSet.start();
        }
    }

    private void onAfterUpdateApNews(ApNewsUpdate aRet) {
        Logger.debug("onAfterUpdateApNewsInner " + tabModel.getName());

        if (aRet != null && listView != null) {

            // Removes the flip views from the overlay before the list shows the updated data.
            if (animContainer.getVisibility() != GONE) {
                animContainer.setVisibility(GONE);
                animView.removeAllViews();
            }

            // Only action 1 with a non-forced item slides in. A fresh item view is measured with
            // no constraints to get the height of the new row.
            if (aRet.action == 1) {
                FeedCardModel item = aRet.newItem;
                if (!item.isForceLoad()) {
                    listView.setSelection(0);

                    final WkFeedAbsItemBaseView newView = WkFeedAbsItemBaseView.createView(getContext(), item.getViewType());
                    if (newView != null) {
                        try {
                            newView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

                        } catch (Exception e) {
                            Logger.error(e);
                        }

                        int measuredHeight = newView.getMeasuredHeight();
                        if (measuredHeight > 0) {
                            // The top margin goes from -height to 0 over 300 ms. With a measured
                            // height of 240 px the list starts 240 px higher; at animated value
                            // 0.5 the margin is -120, and it ends at 0.
                            final int offset = -measuredHeight;
                            if (heightAnimator != null) {
                                heightAnimator.cancel();
                                heightAnimator = null;
                            }
                            if (heightAnimator == null) {
                                heightAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 0f});
                                heightAnimator.setDuration(300L);
                                heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        int currentHeight = (int) (offset * (float) animation.getAnimatedValue());
                                        if (listLayoutParams == null) {
                                            listLayoutParams = (FrameLayout.LayoutParams) listView.getLayoutParams();
                                        }

                                        // requestLayout runs only when the rounded margin actually
                                        // changes, which skips frames that would not move the
                                        // list.
                                        if (currentHeight != listLayoutParams.topMargin) {
                                            listLayoutParams.topMargin = currentHeight;
                                            listView.requestLayout();
                                        }
                                    }
                                });
                            }
                            heightAnimator.start();
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the list, the loading screen (its logo effect is stopped too) and the empty page, then
     * shows the error page. reloadFeed and tryAutoReload check this VISIBLE state.
     */
    private void showErrorPage() {

        Logger.debug("showErrorPage " + tabModel.getName());
        if (listView.getVisibility() != GONE) {
            listView.setVisibility(GONE);
        }
        if (loadingLayout.getVisibility() != GONE) {
            loadingLayout.setVisibility(GONE);
            lightingEffect.clearAnimation();
        }

        hideEmptyLayout();

        if (errorLayout.getVisibility() != VISIBLE) {
            errorLayout.setVisibility(VISIBLE);
        }

    }


    private void hideErrorPage() {
        Logger.debug("hideErrorPage " + tabModel.getName());

        if (errorLayout != null) {
            if (errorLayout.getVisibility() != GONE) {
                errorLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Unlike showErrorPage, this does not change the list's visibility.
     */
    private void showEmptyLayout() {
        Logger.debug("showEmptyLayout " + tabModel.getName());

        if (loadingLayout.getVisibility() != GONE) {
            loadingLayout.setVisibility(GONE);
            lightingEffect.clearAnimation();
        }

        FeedUtils.setVisibility(errorLayout, GONE);
        FeedUtils.setVisibility(emptyLayout, VISIBLE);

    }

    private void hideEmptyLayout() {
        Logger.debug("hideEmptyLayout " + tabModel.getName());

        FeedUtils.setVisibility(emptyLayout, GONE);
    }

    /**
     * Used to allow delayed refreshes. It is false while a refresh is running, or while the list
     * is not VISIBLE, as after showErrorPage.
     */
    public boolean isFeedVisible() {
        return refreshLayout != null && !refreshLayout.isRefreshing() && listView != null
                && listView.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns true when it started a load, so callers skip loadIfNeeded. The first branch needs
     * loadingLayout to be INVISIBLE. Shown code sets it only to VISIBLE or GONE, so once the
     * loading screen has been shown and hidden, only the error-page branch can still fire.
     */
    private boolean tryAutoReload() {
        if (isActive()) {
            if (loadingLayout != null && loadingLayout.getVisibility() == View.INVISIBLE) {
                loadingLayout.setVisibility(View.VISIBLE);
                lightingEffect.startAnimation(logoAnim);
                loader.autoLoad("auto");
                return true;
            } else if (errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {
                reloadFeed();
                return true;
            }
        }
        return false;
    }

    /**
     * Used by the error page's retry button, by a pull-down on the empty page, by the float button
     * and by tryAutoReload. It hides the error page, reports a retry with the channel id as JSON,
     * and shows the loading screen with its logo effect before asking the loader to reload.
     */
    private void reloadFeed() {
        Logger.debug("reloadFeed " + tabModel.getName());
        hideErrorPage();

        DcReport.reportRetryWithTab(
                "list",
                JsonUtils.toJson((Object) loader.getChannelId()),
                loader.getReportSource()
        );

        // 显示loading动画
        loadingLayout.setVisibility(View.VISIBLE);
        lightingEffect.startAnimation(logoAnim);

        loader.reload("reload");

    }

    private String getFeedSrc() {
        return "";
    }


    /**
     * A missing "is_Favor" extra counts as true. The id is passed to the list as read, even if the
     * extra is absent.
     */
    class FavorReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context paramContext, Intent paramIntent) {

            boolean isFavor = paramIntent.getBooleanExtra("is_Favor", true);
            String id = paramIntent.getStringExtra("id");
            listView.updateItemState(id, isFavor);

        }
    }

    /**
     * Registered on getContext(); onDestroy unregisters it on the same context.
     */
    private void registerFavorReceiver() {

        IntentFilter filter = new IntentFilter();
        filter.addAction("wifi.intent.action.Favorite");
        favorReceiver = new FavorReceiver();

        this.getContext().registerReceiver(favorReceiver, filter);
    }

    private void registerCommentReceiver() {

        IntentFilter filter = new IntentFilter();
        filter.addAction("wifi.intent.action.UpdateComment");
        commentReceiver = new CommentReceiver();

        this.getContext().registerReceiver(commentReceiver, filter);
    }

    /**
     * Passes the item id and its new "comment" value (0 when the extra is missing) to the list.
     */
    class CommentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context paramContext, Intent paramIntent) {
            String id = paramIntent.getStringExtra("id");
            int comment = paramIntent.getIntExtra("comment", 0);
            listView.updateItemStatus(id, comment);
        }
    }

    /**
     * A Handler built without a Looper uses the Looper of the thread that creates the page. Field
     * initializers run before the constructor body, so this exists before initView hands the
     * listener to the loader. Unknown codes are ignored.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSGQ_NEWSLOADSTART:
                    onNewsLoadStart(msg.arg1);
                    break;
                case MSGQ_NEWSLOADED:
                    onNewsLoaded(msg.arg1, msg.arg2, (NewsLoadResult) msg.obj);
                    break;
                case MSGQ_DOWNLOAD_STATUS_CHANGED:
                    onDownloadStatusChanged((FeedCardModel) msg.obj);
                    break;
                case MSGQ_DISLIKE_NEWS:
                    onDislikeNews((FeedCardModel) msg.obj);
                    break;
                case MSGQ_DELETE_NEWS:
                    onDeleteNews();
                    break;
                case MSGQ_BEFOR_UPDATE_APNEWS:
                    onBeforeUpdateApNews((ApNewsUpdate) msg.obj);
                    break;
                case MSGQ_AFTER_UPDATE_APNEWS:
                    onAfterUpdateApNews((ApNewsUpdate) msg.obj);
                    break;
            }
        }
    };

    /**
     * Created during field initialization, so initView can already remove and add it with the
     * dispatcher. The first id carries an Intent in obj, the second a status in arg1; only these
     * two have cases in the switch.
     */
    private MsgHandler networkStateHandler = new MsgHandler(
            new int[]{
                    128005,
                    128030,
                    158020005
            }
    ) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 128005:
                    onNetworkStateChanged((Intent) msg.obj);
                    break;
                case 128030:
                    onNetworkStatusChanged(msg.arg1);
                    break;
            }
        }
    };
}
