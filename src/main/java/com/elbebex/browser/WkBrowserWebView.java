package com.elbebex.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.elbebex.browser.ui.BaseBrowserMainView;
import com.elbebex.webview.WkWebView;

/**
 * The app's web view as the article screens use it: it hands the touches on the page to the
 * screen that shows it (setMainView).
 */
public class WkBrowserWebView extends WkWebView {
    private BaseBrowserMainView mainView;

    public WkBrowserWebView(Context context) {
        super(context);
    }

    public WkBrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMainView(BaseBrowserMainView mainView) {
        this.mainView = mainView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mainView != null) {
            mainView.onWebViewTouch(event);
        }
        return super.onTouchEvent(event);
    }
}
