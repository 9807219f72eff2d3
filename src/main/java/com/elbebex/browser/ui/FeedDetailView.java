/*
 * Hosts a news detail page: a web view becomes the head of a WkDetailContentLayout, which also
 * holds a bottom recycler of related content and comments, with a comment toolbar and editor
 * below. Each page start and finish passes a URL to updateNewsFromUrl, which reads the news id and
 * flags from it, decides whether comments and related content show, and feeds a built
 * FeedCardModel to setNewsData. Toolbar callbacks, activity results and a broadcast receiver for
 * reposted or deleted comments keep the toolbar count and the wrapper's comment list in step.
 * initViews must run before the lifecycle and page callbacks, since most of them use the views it
 * finds.
 */
package com.elbebex.browser.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belvodor.log.Logger;
import com.elbebex.browser.AppResources;
import com.elbebex.browser.BrowserPresenter;
import com.elbebex.browser.WkBrowserWebView;
import com.elbebex.comment.bean.CommentBean;
import com.elbebex.comment.ui.CommentEditView;
import com.elbebex.comment.ui.CommentToolBar;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedItemData;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.util.ClickUtils;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.ui.WkFeedLockScreenActivity;
import com.elbebex.webview.setting.WebSettings;
import com.elbebex.webview.util.WebViewUtils;

public class FeedDetailView extends BaseBrowserMainView {

    private WkDetailContentLayout detailWrapper;
    private CommentEditView commentEditView;
    private CommentToolBar commentToolBar;
    /** The page's URL takes comments and the global switch allows them. */
    private boolean commentAllowed;

    public FeedDetailView(WkBrowserFragment wkBrowserFragment, BrowserPresenter browserActivityPresenter) {
        super(wkBrowserFragment, browserActivityPresenter);
    }

    @Override
    protected void initViews() {
        // On the lock screen a layout with its own back button and status bar spacer is used, and
        // the back button hands the press to that activity.
        if (context instanceof WkFeedLockScreenActivity) {
            inflate(context, AppResources.LayoutRes.browser_main_view_with_back, this);
            View topStubBar = findViewById(FeedResourceIds.Id.statusBar);
            LinearLayout.LayoutParams lp;
            // The spacer takes the status bar height but is only made visible when
            // FeedUtils.hasTranslucentStatusBar() allows it.
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight());
            topStubBar.setLayoutParams(lp);
            if (FeedUtils.hasTranslucentStatusBar()) {
                topStubBar.setVisibility(VISIBLE);
            }
            findViewById(AppResources.IdRes.btn_back).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((WkFeedLockScreenActivity) context).onBackPressed();
                }
            });

        } else {
            inflate(context, AppResources.LayoutRes.browser_main_view, this);
        }
        commentEditView = findViewById(AppResources.IdRes.comment_edit_view);
        commentToolBar = findViewById(AppResources.IdRes.browser_comment_toolbar);
        // The toolbar gets the editor so its own controls can open and fill it; the listeners
        // below refer to detailWrapper, which is only assigned further down but is set before any
        // of them can fire.
        commentToolBar.bindEditView(commentEditView);
        commentToolBar.setShareListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                share("bottom");
            }
        });
        commentToolBar.setBubbleListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap arriving too soon after the first is dropped, so one double tap
                // never both scrolls and opens the editor.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // With comments present the bubble jumps to them; with none it opens the editor on
                // the "content" hint and reports the write attempt only when a news bean exists.
                if (commentToolBar.hasComments()) {
                    detailWrapper.scrollToComments();
                } else {
                    commentEditView.show("content");
                    if (newsBean != null) {
                        DcReport.reportWriteComment("content", newsBean);
                    }
                }

            }
        });
        commentToolBar.setOnSubmitListener(new CommentToolBar.OnSubmitListener() {
            @Override
            public void onSubmit(CommentBean commentBean) {
                // A comment the user just submitted is added straight into the list without a
                // reload.
                detailWrapper.insertComment(commentBean);
            }
        });
        commentToolBar.setOnForbidListener(new CommentToolBar.OnForbidListener() {
            @Override
            public void onForbid(boolean forbid) {
                // The server's forbid hides the comments; its answer shows none that the page's
                // URL or the global switch turned off (commentAllowed).
                if (!forbid && commentAllowed) {
                    commentToolBar.setVisibility(VISIBLE);
                } else {
                    commentToolBar.setVisibility(GONE);
                }
                // The list follows the same rule as the toolbar, so both are shown or hidden
                // together.
                detailWrapper.setShowComment(!forbid && commentAllowed);
            }
        });
        // detailWrapper must be found before attachWebView, which calls setHeadView on it, and
        // before bindViews links it to the web view and the recycler.
        detailWrapper = findViewById(AppResources.IdRes.detailWrapper_browser_main);
        WKDetailBottomRecyclerView bottomRecyclerView = findViewById(AppResources.IdRes.bottomRecycler_browser_main);
        bottomRecyclerView.setMainView(this);
        webView = createWebView();
        attachWebView(webView);
        detailWrapper.bindViews(webView, bottomRecyclerView);
        detailWrapper.setMainView(this);
        // Registered here and unregistered only in onDestroy, so the receiver lives for the whole
        // view.
        registerCommentReceiver();
    }

    private void updateNewsFromUrl(String url) {
        // Only URLs carrying a newsId are treated as news; any other page hides the extra content
        // and the toolbar.
        if (!TextUtils.isEmpty(url)
                && url.contains("newsId")) {
            detailWrapper.setNeedShowRelateContent(FeedUtils.isShowRelateContent(url));
            // Both the URL flag and the global switch must agree; the result is kept so later
            // forbid callbacks can respect it.
            commentAllowed = FeedUtils.isCommentAllowed(url) && FeedUtils.isCommentEnabled();
            if (commentAllowed) {
                detailWrapper.setShowComment(true);
                commentToolBar.setVisibility(VISIBLE);
            } else {
                detailWrapper.setShowComment(false);
                commentToolBar.setVisibility(GONE);
            }
            // A one-item card of template type 1 is built from the URL alone, with the source id
            // derived from the news id.
            FeedCardModel feedCardModel = new FeedCardModel();
            String newsId = FeedUtils.getNewsId(url);
            feedCardModel.setId(newsId);
            feedCardModel.setSourceId(FeedUtils.getSourceId(newsId));
            feedCardModel.setTemplateType(1);
            FeedItemData itemData = new FeedItemData();
            itemData.setUrl(url);
            feedCardModel.addItem(itemData);
            boolean fromShare = false;
            // If the current news bean already has this id, setNewsData is skipped; for example a
            // bean with id "42" and a URL whose newsId is "42" leaves fromShare true and the
            // existing data untouched. Because this runs on both page start and page finish, the
            // news is normally set once per id.
            if (newsBean != null && newsId != null) {
                fromShare = TextUtils.equals(newsBean.getId(), newsId);
            }
            if (!fromShare) {
                setNewsData(feedCardModel);
            }
        } else {
            detailWrapper.hideExtraContent();
            commentToolBar.setVisibility(GONE);
        }
    }

    /**
     * Pull to refresh, the scroll bar and touch focus are off (JavaScript stays on, as WkWebView
     * sets it). The enabled flag follows config and defaults to true when config is null.
     */
    private WkBrowserWebView createWebView() {
        WkBrowserWebView wkBrowserWebView = new WkBrowserWebView(fragment.getActivity());
        wkBrowserWebView.setVerticalScrollBarEnabled(false);
        wkBrowserWebView.setWebViewListener(this);
        wkBrowserWebView.addEventListener(this);
        wkBrowserWebView.setFocusableInTouchMode(false);
        WebSettings webSettings = new WebSettings();
        if (config != null) {
            webSettings.setEnabled(config.isEnabled());
        } else {
            webSettings.setEnabled(true);
        }
        webSettings.setVideoFullScreenEnabled(true);
        webSettings.setZoomLevel(0);
        webSettings.setJsEnabled(true);
        webSettings.setPullToRefreshEnabled(false);
        wkBrowserWebView.setWebViewOptions(webSettings);
        return wkBrowserWebView;
    }

    @Override
    public void onPageLoadFinished() {
        // Pages whose title marks a load error do not tell the wrapper the load is done; a failure
        // in the wrapper is logged so super still runs.
        if (!WebViewUtils.isErrorTitle(getTitle())) {
            try {
                detailWrapper.setWebViewLoadFinish(true);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        super.onPageLoadFinished();
    }


    public void attachWebView(View v) {
        // Any view other than a WkBrowserWebView fails this cast; the web view fills its parent
        // and becomes the wrapper's head.
        webView = (WkBrowserWebView) v;
        webView.setMainView(this);
        FrameLayout.LayoutParams wvLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(wvLp);
        detailWrapper.setHeadView(webView);
    }


    @Override
    public void onDestroy() {
        // The wrapper is torn down and the receiver removed before super, while both fields still
        // point at live objects.
        if (detailWrapper != null) {
            detailWrapper.destroy();
        }
        unregisterCommentReceiver();
        super.onDestroy();
    }


    @Override
    public void onPageStarted(String url) {
        super.onPageStarted(url);
        if (detailWrapper != null) {
            // The wrapper resets before updateNewsFromUrl decides what the new page shows.
            detailWrapper.onPageStarted();
        }
        updateNewsFromUrl(url);
    }

    @Override
    public void onPageFinished(String url) {
        super.onPageFinished(url);
        // The web view's current URL is read rather than the argument, so the page actually shown
        // after any redirect drives the news data.
        updateNewsFromUrl(webView.getUrl());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The count is reloaded only when the wrapper reports it stale; detailWrapper is not
        // null-checked here, so onStart needs initViews to have run.
        if (detailWrapper.needRefreshCommentCount()) {
            commentToolBar.refreshCommentCount();
        }
        detailWrapper.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (detailWrapper != null) {
            detailWrapper.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (detailWrapper != null) {
            detailWrapper.onPause();
        }
    }

    @Override
    public String getViewedPercent() {
        return detailWrapper.getViewedPercent();
    }

    @Override
    public void setCommentToolBarFavor(boolean favor) {
        if (commentToolBar != null) {
            commentToolBar.setFavorState(favor);
        }
    }

    @Override
    public void setNewsData(FeedCardModel data) {
        // super runs first; the toolbar, editor and wrapper are given newsBean only when it exists
        // with a non-empty id.
        super.setNewsData(data);
        if (newsBean != null && !TextUtils.isEmpty(newsBean.getId())) {
            commentEditView.setNewsDataBean(newsBean);
            commentToolBar.setNewsData(newsBean);
            if (detailWrapper != null) {
                detailWrapper.setNewsData(newsBean);
            }
        }
    }

    public void refreshCommentBar() {
        // A count above zero is kept as it is; only an empty or unknown count triggers a reload.
        if (commentToolBar != null && commentToolBar.getCommentCount() <= 0) {
            commentToolBar.refreshCommentCount();
        }
    }

    @Override
    public boolean handleBackPressed() {
        // An open comment editor takes the back press and closes; otherwise false leaves the press
        // to the caller.
        if (commentEditView.getVisibility() == VISIBLE) {
            commentEditView.hide();
            return true;
        }
        return false;
    }

    public void setCommentHint(String hintContent) {
        commentEditView.show(hintContent);
    }

    @Override
    public void onShown() {
        super.onShown();
        detailWrapper.setVisibility(VISIBLE);
    }

    @Override
    public void onHidden() {
        super.onHidden();
        detailWrapper.setVisibility(GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only request code 1 with result code 1 is handled; a missing "sum" or "like"
                // extra arrives as -1 and a missing "time" as 0, which adds nothing to the
                // duration.
                if (resultCode == 1 && data != null) {
                    int count = data.getIntExtra("sum", -1);
                    int isLike = data.getIntExtra("like", -1);
                    if (detailWrapper != null) {
                        detailWrapper.updateCommentCounts(count, isLike);
                        long time = data.getLongExtra("time", 0);
                        detailWrapper.addDuration(time);
                    }
                }
                break;
        }
    }


    /**
     * Set by registerCommentReceiver and read by unregisterCommentReceiver.
     */
    private BroadcastReceiver commentReceiver;

    // Listens for comment repost and delete broadcasts of the current news
    private void registerCommentReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("wifi.intent.action.CMT_REPOST");
        filter.addAction("wifi.intent.action.CMT_DELETE");
        filter.addAction("wifi.intent.action.CMT_REPLY_DELETE");
        commentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) return;
                final String action = intent.getAction();
                if (TextUtils.isEmpty(action)) return;
                switch (action) {
                    case "wifi.intent.action.CMT_REPOST":
                        String newsId = intent.getStringExtra("newsId");
                        if (TextUtils.isEmpty(newsId)) return;
                        String url = webView.getUrl();
                        String idFromUrl = FeedUtils.getNewsId(url);
                        // A broadcast counts only when its id matches both the page URL's newsId
                        // and the loaded news bean, so events for other news are ignored.
                        if (!newsId.equals(idFromUrl) || newsBean == null || !newsId.equals(newsBean.getId())) {
                            return;
                        }
                        CommentBean commentBean = intent.getParcelableExtra("cmt_bean");
                        if (commentBean != null) {
                            // A repost raises the toolbar count by one and inserts the comment; a
                            // broadcast without a comment bean changes nothing.
                            commentToolBar.setCommentCount(commentToolBar.getCommentCount() + 1);
                            detailWrapper.insertComment(commentBean);
                        }
                        break;
                    case "wifi.intent.action.CMT_DELETE":
                        newsId = intent.getStringExtra("newsId");
                        if (TextUtils.isEmpty(newsId)) return;
                        url = webView.getUrl();
                        idFromUrl = FeedUtils.getNewsId(url);
                        if (!newsId.equals(idFromUrl) || newsBean == null || !newsId.equals(newsBean.getId())) {
                            return;
                        }
                        commentBean = intent.getParcelableExtra("cmt_bean");
                        if (commentBean != null) {
                            // A delete lowers the count by one and removes the matching comment
                            // from the list.
                            commentToolBar.setCommentCount(commentToolBar.getCommentCount() - 1);
                            detailWrapper.removeComment(commentBean);
                        }
                        break;
                    // Reply deletions are listened for but change nothing here.
                    case "wifi.intent.action.CMT_REPLY_DELETE":
                    default:
                        break;
                }
            }
        };
        // From Android 13 the export flag can be passed; RECEIVER_NOT_EXPORTED accepts only
        // broadcasts sent from within this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(commentReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(commentReceiver, filter);
        }
    }

    private void unregisterCommentReceiver() {
        try {
            // Unregistering a receiver that is not registered throws; the error is logged so
            // onDestroy still reaches super.
            context.unregisterReceiver(commentReceiver);
        } catch (Exception e) {
            Logger.error(e);
        }
    }


}
