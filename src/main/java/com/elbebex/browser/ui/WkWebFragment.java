package com.elbebex.browser.ui;

import com.elbebex.browser.BrowserPresenter;

/**
 * A screen of a plain web page (no news: an ad's landing page, a link): WebPageView in place of
 * the article view.
 */
public class WkWebFragment extends WkBrowserFragment {

    @Override
    protected BaseBrowserMainView createMainView(BrowserPresenter presenter) {
        return new WebPageView(this, presenter);
    }
}
