/*
 * Hosts a full-screen news panel that can show over the lock screen. onCreate installs the
 * lock-screen fragment from the launch intent's extras and subscribes a message handler to a
 * dispatcher. When that handler receives its single message code carrying a feed card,
 * openNewsDetail does the following: it rewrites the card's URL, stores it as this activity's
 * intent data, pushes a browser fragment built from the card's fields, and sends ad and click
 * reports. onDestroy removes the handler again, so the dispatcher stops delivering to it.
 */
package com.elbebex.feed.ui;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import belvodor.app.SwipeBackFragmentActivity;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedRequest;
import com.elbebex.feed.core.report.AdEventReporter;
import com.elbebex.feed.core.report.DcReport;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * 锁屏资讯
 */
public class WkFeedLockScreenActivity extends SwipeBackFragmentActivity {
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 禁用滑动返回效果
        getSwipeBackLayout().setEnableGesture(false);
        context = this;
        // Only when the device manufacturer string matches one of two names (case-insensitive)
        // does the window get the show-when-locked and dismiss-keyguard flags; other devices get
        // neither flag.
        if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")
                || android.os.Build.MANUFACTURER.equalsIgnoreCase(
                "Huawei")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
        setupFragment();

        // Registered after the fragment is set up and paired with removeListener in onDestroy, so
        // the listener's lifetime matches the activity's.
        MsgDispatcher.addListener(messageHandler);
    }

    /**
     * Hides the top bar, then adds the lock-screen fragment only when the intent lacks a
     * "fragment" extra; a null intent still adds it, with null arguments. It passes false as the
     * last addFragment argument, where openNewsDetail passes true.
     */
    private void setupFragment() {
        setPanelVisibility(WINDOWS_PANEL_ACTION_TOP_BAR, View.GONE);
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra("fragment")) {
            Bundle args = (intent != null) ? intent.getExtras() : null;
            addFragment(WkfeedLockScreenFragment.class.getName(), args, false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Menu and Home key events are consumed by returning true, so they never reach the
        // superclass; every other key passes through.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MsgDispatcher.removeListener(messageHandler);
    }

    @Override
    public void onBackPressed() {
        // Runs before the default back handling, which pops the fragment back stack, so that pop
        // is not rejected because the fragment manager already recorded saved state.
        commitFragmentsSafely();
        super.onBackPressed();
    }

    private void commitFragmentsSafely() {
        try {
            FragmentManager fm = getFragmentManager();
            // noteStateNotSaved is looked up by reflection on the manager's runtime class; if
            // lookup or invocation fails, the stack trace is printed and back handling still
            // proceeds.
            Method noteStateNotSaved = fm.getClass().getMethod("noteStateNotSaved");
            noteStateNotSaved.setAccessible(true);
            noteStateNotSaved.invoke(fm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With an empty card URL no browser is opened and no ad request is sent, but the click report
     * at the end runs in every case.
     */
    private void openNewsDetail(FeedCardModel feed) {
        if (!TextUtils.isEmpty(feed.getUrl())) {
            // If a browser fragment is already present, the top back-stack entry is popped first,
            // so the new article replaces it instead of stacking on it.
            if (getFragmentManager().findFragmentByTag("com.elbebex.browser.ui.WkBrowserFragment") != null) {
                try {
                    // pop the last browser fragment
                    getFragmentManager().popBackStack(null, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            Intent intent = getIntent();
            String newUrl = feed.getUrl();
            if (!TextUtils.isEmpty(newUrl)) {
                // Example: "...&comment=1&related=1" with template type 2 becomes
                // "...&comment=0&related=0". With template type 0 or 1, only the comment flag is
                // changed.
                if (newUrl.contains("comment=1")) {
                    newUrl = newUrl.replace("comment=1", "comment=0");
                }
                int templateType = feed.getTemplateType();
                if ((templateType != 1 && templateType != 0)
                        && newUrl.contains("related=1")) {
                    newUrl = newUrl.replace("related=1", "related=0");
                }
            }
            // The rewritten URL goes into this activity's own intent data, not into the fragment
            // arguments built below.
            intent.setData(Uri.parse(newUrl));
            addFragment("com.elbebex.browser.ui.WkBrowserFragment", buildArguments(feed), true);
            // The request carries the card itself, the fixed tab id and style value 3.
            FeedRequest request = new FeedRequest();
            request.feedDataType = getTabId();
            request.form = feed;
            request.adStyle = 3;
            AdEventReporter.getInstance().sendRequest(request);
            AnalyticsAgent.getInstance().onEvent("broin", newUrl);
        }
        // Interacted cards report under one tag with an extra map, which holds an "extra" JSON
        // with the image URL as nid only when the card is liked. All other cards report under a
        // second tag with no extras.
        if (feed.isInteracted()) {
            HashMap<String, String> extra = new HashMap<>();
            if (feed.isLiked()) {
                extra.put("extra", "{\"nid\": \"" + feed.getImageUrl() + "\"}");
            }
            DcReport.reportNewsClickWithExtra("nemo", getTabId(), feed, extra);
        } else {
            DcReport.reportNewsClick("lizard", getTabId(), feed);
        }
    }

    /**
     * Fixed tab id shared by every report and argument bundle this screen produces.
     */
    private String getTabId() {
        return "2222";
    }

    /**
     * Maps card getters onto the browser's argument keys, which often differ from the getter names
     * (subtitle goes to title, summary to token, cover image to recInfo). With a null card, only
     * tabId is set.
     */
    private Bundle buildArguments(FeedCardModel feed) {
        Bundle bundle = new Bundle();
        if (feed != null) {
            if (feed.isLiked()) {
                bundle.putString("from", "relate_news");
            } else {
                bundle.putString("from", "feed");
            }
            // add title first
            bundle.putString("title", feed.getSubtitle());
            String newsId = feed.getExtraInfo();
            if (!TextUtils.isEmpty(newsId)) {
                // Decoded, then cut at the first '@': "abc%40x" decodes to "abc@x" and is stored
                // as "abc". An empty or null id is stored as is.
                newsId = URLDecoder.decode(newsId);
                if (newsId.contains("@")) {
                    newsId = newsId.substring(0, newsId.indexOf("@"));
                }
            }
            bundle.putString("newsId", newsId);
            bundle.putBoolean("is_favor_news", feed.isShared());
            if (!TextUtils.isEmpty(feed.getSummary())) {
                bundle.putString("token", feed.getSummary());
            }
            if (!TextUtils.isEmpty(feed.getCoverImage())) {
                bundle.putString("recInfo", feed.getCoverImage());
            }
            if (!TextUtils.isEmpty(feed.getAuthorAvatar())) {
                bundle.putString("keywords", feed.getAuthorAvatar());
            }
            bundle.putString("pageno", String.valueOf(feed.getDisplayType()));
            // Stored 1-based: list position 0 becomes "1".
            bundle.putString("pos", String.valueOf(feed.getListPosition() + 1));
            bundle.putString("datatype", String.valueOf(feed.getSourceId()));
            bundle.putString("category", String.valueOf(feed.getTemplateType()));
            bundle.putString("fromId", String.valueOf(feed.getAuthorName()));
            bundle.putString("template", String.valueOf(feed.getContentType()));
            bundle.putString("showrank", String.valueOf(feed.getReplyCount()));
            bundle.putString("batch", String.valueOf(feed.getPageIndex()));
        }
        bundle.putString("tabId", getTabId());
        return bundle;
    }

    /**
     * Subscribes to one message code only. Messages arriving while the activity is finishing are
     * ignored, so no fragment transaction starts during teardown; every message still goes on to
     * the superclass handler.
     */
    private MsgHandler messageHandler = new MsgHandler(new int[]{
            158020108
    }) {
        @Override
        public void handleMessage(Message msg) {
            if (!isFinishing()) {
                switch (msg.what) {
                    case 158020108: {
                        // msg.obj must be a non-null FeedCardModel; any other object throws
                        // ClassCastException, and null fails on the first getter inside
                        // openNewsDetail.
                        FeedCardModel feed = (FeedCardModel) msg.obj;
                        openNewsDetail(feed);
                        break;
                    }
                }
            }
            super.handleMessage(msg);
        }
    };
}
