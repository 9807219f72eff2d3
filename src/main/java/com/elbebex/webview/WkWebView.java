package com.elbebex.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.elbebex.webview.event.WebViewEventListener;
import com.elbebex.webview.event.model.WebViewEvent;
import com.elbebex.webview.js.WkWebViewScript;
import com.elbebex.webview.js.support.JSAPIAuth;
import com.elbebex.webview.js.support.WebSupport;
import com.elbebex.webview.setting.WebSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's web view. It tells its WebViewListener of the page's load, links and scroll, sends
 * its events (WebViewEvent) to the listeners added, keeps attributes the showing screen gives it
 * (tabId, newsId …), and notes the pictures the page loads, in order (getImageUrls). Its pages
 * reach the app through the script bridge WkWebViewScript (named WkWebViewScript.NAME).
 */
public class WkWebView extends WebView {
    private static final AtomicInteger sPageIds = new AtomicInteger();

    private final int pageId = sPageIds.incrementAndGet();
    private final Map<String, Object> attributes = new HashMap<String, Object>();
    private final List<WebViewEventListener> eventListeners = new ArrayList<WebViewEventListener>();
    private final List<String> imageUrls = new ArrayList<String>();
    private final WebSupport webSupport = new WebSupport(this);
    private WebViewListener webViewListener;
    private volatile JSAPIAuth jsApiAuth = new JSAPIAuth();
    private WebSettings options = new WebSettings();
    private View customView;

    public WkWebView(Context context) {
        super(context);
        init();
    }

    public WkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // the debug screen's switch: pages can be inspected from a desktop browser
        WebView.setWebContentsDebuggingEnabled(com.elbebex.core.DeveloperSettings.isWebViewDebugEnabled());
        addJavascriptInterface(new WkWebViewScript(this), WkWebViewScript.NAME);
        // the bridge, its answers and the page events need the page's script to run
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                imageUrls.clear();
                // a new page proves its right to the script API again
                jsApiAuth = new JSAPIAuth();
                if (webViewListener != null) {
                    webViewListener.onPageStarted(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webViewListener != null) {
                    webViewListener.onPageFinished(url);
                }
                sendEvent(new WebViewEvent(WebViewEvent.PAGE_FINISHED, url));
                sendEvent(new WebViewEvent(WebViewEvent.CONTENT_HEIGHT, (int) (getContentHeight() * getScale())));
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (webViewListener != null) {
                    webViewListener.onReceivedError(errorCode, description, failingUrl);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // only the page itself failing counts, not one of its pictures or scripts
                if (request.isForMainFrame()) {
                    onReceivedError(view, error.getErrorCode(), String.valueOf(error.getDescription()),
                            request.getUrl().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return webViewListener != null && webViewListener.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                if (isImageUrl(url) && !imageUrls.contains(url)) {
                    imageUrls.add(url);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (webViewListener != null) {
                    webViewListener.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (webViewListener != null) {
                    webViewListener.onReceivedTitle(title);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // a page's video asks for the whole screen: shown over the activity when allowed
                if (!options.isVideoFullScreenEnabled() || !(getContext() instanceof Activity)) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(view,
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            @Override
            public void onHideCustomView() {
                if (customView != null && customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                customView = null;
            }
        });
    }

    static boolean isImageUrl(String url) {
        if (url == null) {
            return false;
        }
        String path = url.toLowerCase(Locale.US);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")
                || path.endsWith(".gif") || path.endsWith(".webp");
    }

    /** The options a view asks for; applied while they are enabled. */
    public void setWebViewOptions(WebSettings settings) {
        options = settings;
        if (!settings.isEnabled()) {
            return;
        }
        android.webkit.WebSettings webSettings = getSettings();
        webSettings.setSupportZoom(settings.getZoomLevel() > 0);
        webSettings.setBuiltInZoomControls(settings.getZoomLevel() > 0);
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(100 + settings.getZoomLevel() * 10);
    }

    public void setWebViewListener(WebViewListener listener) {
        webViewListener = listener;
    }

    public WebViewListener getWebViewListener() {
        return webViewListener;
    }

    public void addEventListener(WebViewEventListener listener) {
        if (listener != null && !eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    public void sendEvent(WebViewEvent event) {
        for (WebViewEventListener listener : new ArrayList<WebViewEventListener>(eventListeners)) {
            listener.onEvent(event);
        }
    }

    public void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public Object getAttribute(String key) {
        return attributes.get(key);
    }

    /** This web view's own number among the app's web views (each starts a new one). */
    public int getPageId() {
        return pageId;
    }

    /** Checks and keeps the current page's right to the script API (the bridge's init). */
    public JSAPIAuth getJSAPIAuth() {
        return jsApiAuth;
    }

    public WebSupport getWebSupport() {
        return webSupport;
    }

    /** The version of the script API pages get: the app's version name. */
    public String getVersion() {
        return com.elbebex.core.CoreApplication.getVersionName();
    }

    /** The pictures the current page loaded, in the order it loaded them. */
    public List<String> getImageUrls() {
        return new ArrayList<String>(imageUrls);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (webViewListener != null) {
            webViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public void destroy() {
        webViewListener = null;
        eventListeners.clear();
        super.destroy();
    }
}
