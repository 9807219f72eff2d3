/*
 * The owning fragment drives onResume, onPause, onExit and onDestroy, and the web view's callbacks
 * drive loading. onPageStarted clears the error and opens or updates a BrowserLifecycleReport;
 * onReceivedError sets failed and shows the error view; onPageFinished records the load time, and
 * success only when nothing failed. currentUrl is set by the first onPageStarted and gates every
 * tracker call from the lifecycle methods. WkBrowserWebView forwards its touches to
 * onWebViewTouch, which turns a short tap on a picture into the image viewer.
 */
package com.elbebex.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.elbebex.browser.AppResources;
import com.elbebex.browser.BrowserPresenter;
import com.elbebex.browser.BrowserSettings;
import com.elbebex.browser.WkBrowserWebView;
import com.elbebex.browser.imageviewer.WkImageViewerActivity;
import com.elbebex.browser.report.BrowserLifecycleReport;
import com.elbebex.browser.timer.ReadDurationTracker;
import com.elbebex.comment.dialog.CommentDialog;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedItemData;
import com.elbebex.webview.WebViewListener;
import com.elbebex.webview.event.WebViewEventListener;
import com.elbebex.webview.event.model.WebViewEvent;
import com.elbebex.webview.util.WebViewUtils;
import com.belvodor.util.NetworkUtils;

import java.util.ArrayList;

/**
 * The article screen's view (WkBrowserFragment, WkWebFragment): a subclass puts its web view in
 * (initViews); this view shows the page's loading bar and, when it fails, the error view with a
 * retry, follows the page's title, opens a tapped picture in the image viewer, shares the page,
 * and measures the read (ReadDurationTracker, BrowserLifecycleReport) until the screen goes.
 */
public abstract class BaseBrowserMainView extends FrameLayout implements WebViewListener, WebViewEventListener {
    /**
     * The fragment's activity at construction; it is used for inflating, network checks and
     * starting the image viewer.
     */
    protected final Context context;
    protected final WkBrowserFragment fragment;
    protected final BrowserPresenter presenter;
    protected final BrowserSettings config;
    /**
     * Set by the subclass inside initViews; the constructor uses it right after, so it must not
     * stay null.
     */
    protected WkBrowserWebView webView;
    /** The news shown, once its url named one (setNewsData). */
    protected FeedCardModel newsBean;
    /** The page's scroll, as its web view last told. */
    protected int scrollY;
    /** How far down the page's own content starts (px). */
    protected int topOffset;

    private final ProgressBar progressBar;
    private final View errorView;
    private final ReadDurationTracker tracker;
    /**
     * Created at the first page start and kept across reloads and later pages, so startTime,
     * source and network describe the first load.
     */
    private BrowserLifecycleReport lifecycleReport;
    /**
     * Null until a page starts; while it is null, the tracker calls in onResume, onPause and
     * onExit are skipped.
     */
    private String currentUrl;
    private boolean failed;
    /**
     * Where and when the last touch went down, compared at ACTION_UP to tell a tap.
     */
    private float downX;
    private float downY;
    private long downTime;

    public BaseBrowserMainView(WkBrowserFragment fragment, BrowserPresenter presenter) {
        super(fragment.getActivity());
        this.context = fragment.getActivity();
        this.fragment = fragment;
        this.presenter = presenter;
        this.config = presenter.getSettings();
        tracker = new ReadDurationTracker(this);
        // Runs inside this constructor, before a subclass's own field initializers and constructor
        // body, and before progressBar and errorView exist.
        initViews();
        progressBar = (ProgressBar) inflate(context, AppResources.LayoutRes.browser_progressbar, null);
        // Added after the subclass's views, so the bar draws above the page, pinned to the top.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        progressBar.setVisibility(GONE);
        errorView = inflate(context, AppResources.LayoutRes.feed_no_net_layout, null);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorView.setVisibility(GONE);
        errorView.findViewById(AppResources.IdRes.no_net_retry).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        webView.setAttribute("tabId", presenter.getArgument("tabId"));
        webView.setAttribute("newsId", presenter.getArgument("newsId"));
    }

    /** Puts the screen's views in and sets webView. */
    protected abstract void initViews();

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /** Loads the page again (the error view's retry). */
    public void reload() {
        errorView.setVisibility(GONE);
        failed = false;
        if (lifecycleReport != null) {
            // Counted only once a report exists, that is, after a page has started.
            lifecycleReport.reload++;
        }
        tracker.onNewsReload(currentUrl);
        webView.reload();
    }

    public WkBrowserWebView getWebView() {
        return webView;
    }

    public BrowserSettings getBrowserSettings() {
        return config;
    }

    /** The page's title, else the one the screen was opened with. */
    public String getTitle() {
        String title = webView != null ? webView.getTitle() : null;
        return title != null && !title.isEmpty() ? title : presenter.getArgument("title");
    }

    public boolean isFailed() {
        return failed;
    }

    @Override
    public void onPageStarted(String url) {
        currentUrl = url;
        // Each start, including a reload or a followed link, clears the last failure.
        failed = false;
        errorView.setVisibility(GONE);
        progressBar.setProgress(0);
        progressBar.setVisibility(VISIBLE);
        tracker.onNewsStart(url);
        if (lifecycleReport == null) {
            lifecycleReport = new BrowserLifecycleReport();
            lifecycleReport.startTime = System.currentTimeMillis();
            lifecycleReport.source = presenter.getArgument("from");
            lifecycleReport.network = NetworkUtils.isNetworkConnected(context) ? "1" : "0";
        }
        // url and pageStart are overwritten on every start, so pageLoad measures only the latest
        // load.
        lifecycleReport.url = url;
        lifecycleReport.pageStart = System.currentTimeMillis();
    }

    @Override
    public void onPageFinished(String url) {
        progressBar.setVisibility(GONE);
        if (!failed) {
            tracker.onNewsLoaded(url);
        }
        if (lifecycleReport != null) {
            lifecycleReport.pageEnd = System.currentTimeMillis();
            // For example, pageStart 1000 and pageEnd 1850 give a pageLoad of 850 ms.
            lifecycleReport.pageLoad = lifecycleReport.pageEnd - lifecycleReport.pageStart;
            if (!failed) {
                // A failed load keeps the error code that onReceivedError set.
                lifecycleReport.retCode = 0;
            }
        }
    }

    /** The page finished loading (its web view's event). */
    public void onPageLoadFinished() {
    }

    @Override
    public void onProgressChanged(int progress) {
        progressBar.setProgress(progress);
        // Below 100 the bar shows, so 60 shows it at 60 percent; at 100 it hides.
        progressBar.setVisibility(progress < 100 ? VISIBLE : GONE);
    }

    @Override
    public void onReceivedTitle(String title) {
        // The activity is null once the fragment is detached, and error-page titles are not shown.
        if (!WebViewUtils.isErrorTitle(title) && fragment.getActivity() != null) {
            fragment.getActivity().setTitle(title);
        }
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        // Because failed is set, a following onPageFinished neither reports the load to the
        // tracker nor resets retCode.
        failed = true;
        progressBar.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
        // Raises the error view above the web view and the progress bar.
        errorView.bringToFront();
        if (lifecycleReport != null) {
            lifecycleReport.retCode = errorCode;
            lifecycleReport.retMsg = description;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The view is cast to WkBrowserWebView, so this listener expects that type.
        return WebViewUtils.handleUrl((WkBrowserWebView) view, url);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only the vertical offset is kept; getWebScroolY reports it.
        scrollY = t;
    }

    @Override
    public void onEvent(WebViewEvent event) {
        if (event.getType() == WebViewEvent.PAGE_FINISHED) {
            // A hook, empty here, for subclasses.
            onPageLoadFinished();
        }
    }

    /** A touch on the page: a tap on a picture opens the page's pictures in the image viewer. */
    public void onWebViewTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            downTime = event.getEventTime();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(context).getScaledTouchSlop();
            // A tap is a release within the touch slop on both axes and before the long-press
            // timeout; with a 24 px slop, for example, moving 30 px sideways is not a tap.
            if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop
                    || event.getEventTime() - downTime > ViewConfiguration.getLongPressTimeout()) {
                return;
            }
            WebView.HitTestResult hit = webView.getHitTestResult();
            // Only a picture, or a picture inside a link, with a known source opens the viewer.
            if (hit != null && (hit.getType() == WebView.HitTestResult.IMAGE_TYPE
                    || hit.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) && hit.getExtra() != null) {
                openImage(hit.getExtra());
            }
        }
    }

    private void openImage(String imageUrl) {
        ArrayList<String> images = new ArrayList<String>(webView.getImageUrls());
        // A picture missing from the page's list is appended, so the index is valid: list [a, b]
        // and a tap on c give [a, b, c] and index 2.
        if (!images.contains(imageUrl)) {
            images.add(imageUrl);
        }
        // The list goes through a static setter, not the intent; only the index and the page url
        // travel as extras.
        WkImageViewerActivity.setImageUrls(images);
        Intent intent = new Intent(context, WkImageViewerActivity.class);
        intent.putExtra("index", images.indexOf(imageUrl));
        intent.putExtra("url", webView.getUrl());
        // context is an activity, so no new-task flag is needed.
        context.startActivity(intent);
    }

    /** Opens the share sheet for the page; pos: where it was asked for ("bottom", "top"). */
    public void share(String pos) {
        FeedCardModel model = newsBean;
        // Without news data, a one-item card is built from the page url.
        if (model == null) {
            model = new FeedCardModel();
            FeedItemData item = new FeedItemData();
            item.setUrl(webView.getUrl());
            model.addItem(item);
        }
        // When newsBean exists, the title is written into newsBean itself.
        model.setItemTitle(getTitle());
        CommentDialog dialog = new CommentDialog(context);
        dialog.setFrom(1, pos);
        dialog.setCommentListener(new CommentDialog.OnFavoriteListener() {
            @Override
            public void onFavoriteChanged(boolean isFavor) {
                // Favorite changes made in the sheet update the subclass's toolbar.
                setCommentToolBarFavor(isFavor);
            }
        });
        dialog.bindData(model, this);
        dialog.show();
    }

    public void setNewsData(FeedCardModel data) {
        newsBean = data;
    }

    public abstract void setCommentToolBarFavor(boolean favor);

    /** How much of the page was seen, in percent. */
    public String getViewedPercent() {
        // Gives "0" unless a subclass overrides it, and onExit reports this value.
        return "0";
    }

    public String getWebScroolY() {
        return String.valueOf(scrollY);
    }

    public String getWebViewHeight() {
        return String.valueOf(webView.getHeight());
    }

    public String getWebContentHeight() {
        // Content height is in CSS pixels, and scaling gives view pixels, so 2000 at scale 1.5
        // gives 3000.
        return String.valueOf((int) (webView.getContentHeight() * webView.getScale()));
    }

    /** The channel of the card the article was opened from. */
    public String getChannelId() {
        return presenter.getArgument("channelId");
    }

    /** True when back was used up here (e.g. to close an editor). */
    public boolean handleBackPressed() {
        return false;
    }

    public void onStart() {
    }

    public void onResume() {
        // Runs only after a page has started, matching onPause.
        if (currentUrl != null) {
            tracker.onNewsResume(currentUrl);
        }
    }

    public void onPause() {
        if (currentUrl != null) {
            tracker.onNewsPause(currentUrl);
        }
    }

    public void onShown() {
    }

    public void onHidden() {
    }

    /**
     * The screen is left: the read is reported (the tracker's exit, the page's lifecycle). Runs
     * before onDestroy, while the page is still there.
     */
    public void onExit() {
        // Nothing is reported when no page ever started.
        if (currentUrl == null) {
            return;
        }
        // The percent is taken before the tracker is told of the exit.
        String percent = getViewedPercent();
        tracker.onNewsExit(currentUrl);
        if (lifecycleReport != null) {
            lifecycleReport.endTime = System.currentTimeMillis();
            // Converts milliseconds to seconds with two decimals, so 12340 gives 12.34;
            // String.format uses the default locale, so the decimal separator follows it.
            lifecycleReport.duration = String.format("%.2f", tracker.getDuration() / 1000.0);
            lifecycleReport.percent = percent;
            lifecycleReport.report();
        }
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
