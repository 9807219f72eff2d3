/*
 * Drives the article screen end to end against the test server: card() loads channel 2's feed
 * through FeedLoader, tapCard binds the card to a FeedItemView and clicks it, and open() builds
 * WkBrowserActivity from the captured intent and pulls the FeedDetailView out of its fragment.
 * load() then plays the page's start and finish callbacks, and list()/rows() lay out the detail
 * RecyclerView so each row's holder can be read. Tests change the server's data before opening a
 * screen and read its recorded favourites and reports afterwards. The screen's controller is
 * shared state: tearDown destroys whichever one is current.
 */
package com.elbebex.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.browser.imageviewer.WkImageViewerActivity;
import com.elbebex.browser.ui.FeedDetailView;
import com.elbebex.browser.ui.WkBrowserActivity;
import com.elbebex.browser.ui.WkBrowserFragment;
import com.elbebex.browser.ui.WkDetailContentLayout;
import com.elbebex.comment.ui.CommentEditView;
import com.elbebex.comment.ui.CommentReplyActivity;
import com.elbebex.comment.ui.CommentToolBar;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.config.FeedConfigManager;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.NewsAdapter;
import com.elbebex.feed.core.report.FeedLoader;
import com.elbebex.feed.ui.item.FeedItemView;
import com.linksure.tt.Hosts;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The article screen as a feed card opens it (WkBrowserActivity → WkBrowserFragment →
 * FeedDetailView) on the stand-in server's news of channel 2: the page, its comments, related
 * news, share, the read report and a picture's viewer. Robolectric loads no page, so the tests
 * play the web engine's part: they tell the web view's client that the page started and finished.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    /**
     * Supplies the server for each test; tests change its news through data() before opening a
     * card and read back its favourites and reports afterwards.
     */
    @Rule
    public Hosts.StandIn standIn = new Hosts.StandIn();

    /**
     * The screen opened last; tearDown destroys it, and a test that destroys the screen itself
     * sets this to null so it is not destroyed twice.
     */
    private ActivityController<WkBrowserActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Runs every task queued so far on the main looper, so posted UI updates land before the next
     * assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s), idling the main looper each round so results
     * from background work can be delivered; if the condition is still false, the last assertTrue
     * fails the test.
     */
    private static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The feed's card of newsId, as the loader took it from channel 2. */
    private static FeedCardModel card(String newsId) throws Exception {
        // Loading is asynchronous: autoLoad starts it and await waits until isLoading turns false
        // before the card is searched for.
        final FeedLoader loader = new FeedLoader("2", 1);
        loader.setAdapter(new NewsAdapter(loader));
        loader.autoLoad("auto");
        await(() -> !loader.isLoading());
        return loader.findByNewsId(newsId);
    }

    /** Taps the card in the feed and opens the screen its intent names. */
    private FeedDetailView tapCard(String newsId) throws Exception {
        // A plain host activity: the card view's click starts its screen from here, and the shadow
        // records the intent instead of opening it.
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        FeedItemView view = new FeedItemView(feed);
        view.bindData(card(newsId), 0);
        view.performClick();
        idle();
        Intent intent = shadowOf(feed).getNextStartedActivity();
        // Resolving the intent through the package manager checks that the card's intent, as
        // declared, reaches the browser screen, not only that a screen was named.
        assertEquals(WkBrowserActivity.class.getName(),
                feed.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return open(intent);
    }

    private FeedDetailView open(Intent intent) {
        // Pins the component to the browser screen so buildActivity creates it whatever the intent
        // named.
        intent.setClass(RuntimeEnvironment.getApplication(), WkBrowserActivity.class);
        controller = Robolectric.buildActivity(WkBrowserActivity.class, intent).setup();
        idle();
        // The fragment is registered under its class name as tag; plainPageOpensWithoutComments
        // uses a different tag for plain pages.
        WkBrowserFragment fragment = (WkBrowserFragment) controller.get().getFragmentManager()
                .findFragmentByTag(WkBrowserFragment.class.getName());
        return (FeedDetailView) fragment.getMainView();
    }

    /** The web engine's part: the page at the web view's url starts and finishes loading. */
    private static void load(FeedDetailView view) {
        WebView webView = view.getWebView();
        ShadowWebView shadow = shadowOf(webView);
        // Same order as a real load: start, progress at 100, then finish, so the progress bar and
        // the comment bar switch as they would on a device.
        shadow.getWebViewClient().onPageStarted(webView, webView.getUrl(), null);
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        shadow.getWebViewClient().onPageFinished(webView, webView.getUrl());
        idle();
    }

    private static WkDetailContentLayout list(FeedDetailView view) {
        WkDetailContentLayout list = view.findViewById(AppResources.IdRes.detailWrapper_browser_main);
        // An exact 480 by 20000 px pass lays out every row, so findViewHolderForAdapterPosition
        // has a holder for each; rows beyond the laid-out height would have none and rows() would
        // skip them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    /** The rows of the given type (CommentItem) as the list shows them. */
    private static List<View> rows(FeedDetailView view, int type) {
        WkDetailContentLayout list = list(view);
        List<View> rows = new ArrayList<View>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Rows without a holder (not laid out) are skipped, so the result can be shorter than
            // the adapter's count of that type.
            if (list.getAdapter().getItemViewType(i) == type && holder != null) {
                rows.add(holder.itemView);
            }
        }
        return rows;
    }

    private static List<String> comments(FeedDetailView view) {
        List<String> texts = new ArrayList<String>();
        // Type 3 rows are the comments; their text is read from the content view, in list order.
        for (View row : rows(view, 3)) {
            texts.add(((TextView) row.findViewById(AppResources.IdRes.content)).getText().toString());
        }
        return texts;
    }

    private static List<String> commentIds(FeedDetailView view) {
        List<String> ids = new ArrayList<String>();
        for (View row : rows(view, 3)) {
            // Each comment row carries its CommentBean as the view tag, which gives the server's
            // comment id.
            ids.add(((com.elbebex.comment.bean.CommentBean) row.getTag()).getCmtId());
        }
        return ids;
    }

    private static CommentToolBar toolBar(FeedDetailView view) {
        return view.findViewById(AppResources.IdRes.browser_comment_toolbar);
    }

    @Test
    public void cardTapOpensTheArticle() throws Exception {
        FeedCardModel card = card("n001");
        FeedDetailView view = tapCard("n001");
        ShadowWebView web = shadowOf(view.getWebView());
        // The web view must have loaded exactly the card's url, and that url must carry the news
        // id.
        assertEquals(card.getUrl(), web.getLastLoadedUrl());
        assertTrue(card.getUrl().contains("newsId=n001"));
        // the page the web view loads is the stand-in's article
        String html = new String(ServerRequest.get(card.getUrl()).data, "UTF-8");
        assertTrue(html, html.contains("<title>" + card.getTitle() + "</title>"));
        assertEquals(card.getTitle(), controller.get().getTitle().toString());

        // loading: the bar shows until the page is in; then the news' comment bar
        View progress = view.findViewById(AppResources.IdRes.browser_progressbar);
        // A partial progress of 30 keeps the progress bar showing; load() then drives it to 100
        // and the finish callback hides it.
        shadowOf(view.getWebView()).getWebChromeClient().onProgressChanged(view.getWebView(), 30);
        assertEquals(View.VISIBLE, progress.getVisibility());
        load(view);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, toolBar(view).getVisibility());

        // failed: the error view, whose retry loads the page again
        web.getWebViewClient().onReceivedError(view.getWebView(), -2, "net::ERR_NAME_NOT_RESOLVED", card.getUrl());
        View error = view.findViewById(AppResources.IdRes.no_net_retry);
        assertTrue(error.isShown());
        // Retry hides the error view and reloads once, which the shadow counts.
        error.performClick();
        assertFalse(error.isShown());
        assertEquals(1, web.getReloadInvocations());

        // back goes back in the page first, then closes the screen
        web.setCanGoBack(true);
        controller.get().onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void plainPageOpensWithoutComments() throws Exception {
        // A plain browser intent for a page that is not a news article opens the plain web
        // fragment, which has no comment toolbar.
        Intent intent = new Intent("wifi.intent.action.BROWSER", Uri.parse(standIn.server.baseUrl() + "/app/x.html"));
        intent.setClass(RuntimeEnvironment.getApplication(), WkBrowserActivity.class);
        controller = Robolectric.buildActivity(WkBrowserActivity.class, intent).setup();
        idle();
        WkBrowserFragment fragment = (WkBrowserFragment) controller.get().getFragmentManager()
                .findFragmentByTag("com.elbebex.browser.ui.WkWebFragment");
        assertNotNull(fragment);
        assertEquals(intent.getDataString(), shadowOf(fragment.getMainView().getWebView()).getLastLoadedUrl());
        assertEquals(null, fragment.getMainView().findViewById(AppResources.IdRes.browser_comment_toolbar));
    }

    @Test
    public void commentsArePagedAndWritten() throws Exception {
        final FeedDetailView view = tapCard("n001");
        load(view);
        // The server reports 37 comments for n001 and the first page shows at least 10 of them.
        await(() -> toolBar(view).getCommentCount() == 37 && comments(view).size() >= 10);
        // with the list's end in sight the next pages come, ten at a time, newest first, until all
        await(() -> commentIds(view).size() == 37);
        List<String> expected = new ArrayList<String>();
        // Ids n001-1 to n001-37, in this order, are expected once all pages have arrived, so
        // paging must neither repeat nor drop a comment.
        for (int k = 1; k <= 37; k++) {
            expected.add("n001-" + k);
        }
        assertEquals(expected, commentIds(view));

        // a blank comment is refused; a written one goes first and counts
        CommentEditView editor = view.findViewById(AppResources.IdRes.comment_edit_view);
        view.findViewById(AppResources.IdRes.txt_commentBar_input).performClick();
        assertEquals(View.VISIBLE, editor.getVisibility());
        EditText text = editor.findViewById(AppResources.IdRes.news_comment_edit_text);
        // Whitespace only counts as blank: the hint toast shows and the editor stays open.
        text.setText("   ");
        editor.findViewById(AppResources.IdRes.comment_submit).performClick();
        assertEquals(view.getContext().getString(AppResources.StringRes.feed_empty_comment_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, editor.getVisibility());
        text.setText("写得真好");
        editor.findViewById(AppResources.IdRes.comment_submit).performClick();
        // The posted comment goes to the top of the list and the count rises from 37 to 38.
        await(() -> "写得真好".equals(comments(view).get(0)));
        assertEquals(38, toolBar(view).getCommentCount());
        assertEquals(View.GONE, editor.getVisibility());
        assertEquals(view.getContext().getString(AppResources.StringRes.feed_news_comment_success), ShadowToast.getTextOfLatestToast());
        // back first closes an open editor
        view.findViewById(AppResources.IdRes.txt_commentBar_input).performClick();
        controller.get().onBackPressed();
        assertEquals(View.GONE, editor.getVisibility());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void commentListStates() throws Exception {
        // With zero comments, the list shows a single type 4 row.
        standIn.server.data().setNews("n002", "comments", 0);
        final FeedDetailView empty = tapCard("n002");
        load(empty);
        await(() -> rows(empty, 4).size() == 1);
        // Destroyed here because the next tapCard replaces controller, and tearDown only destroys
        // the latest one.
        controller.pause().stop().destroy();

        // With comment loading failing, a single type 5 row appears; clearing the flag and
        // clicking that row loads the comments, and the row goes away.
        standIn.server.data().setNews("n003", "commentsFail", true);
        final FeedDetailView failed = tapCard("n003");
        load(failed);
        await(() -> rows(failed, 5).size() == 1);
        standIn.server.data().setNews("n003", "commentsFail", null);
        rows(failed, 5).get(0).performClick();
        await(() -> comments(failed).size() > 0);
        assertEquals(0, rows(failed, 5).size());
    }

    @Test
    public void relatedNewsShownAndOpened() throws Exception {
        final FeedDetailView view = tapCard("n001");
        load(view);
        await(() -> rows(view, 2).size() == 1);
        ViewGroup related = rows(view, 2).get(0).findViewById(AppResources.IdRes.feed_item_relate_view);
        // The related block holds 4 entries, and the first one is opened.
        assertEquals(4, related.getChildCount());
        View first = related.getChildAt(0);
        String title = ((TextView) first.findViewById(AppResources.IdRes.news_title)).getText().toString();
        first.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("wifi.intent.action.BROWSER", intent.getAction());
        assertEquals("relate_news", intent.getStringExtra("from"));
        assertEquals(title, intent.getStringExtra("title"));
        // The opened intent carries the source article's id separately from its own newsId, which
        // must differ from it.
        assertEquals("n001", intent.getStringExtra("originNewsId"));
        String newsId = intent.getStringExtra("newsId");
        assertTrue(intent.getDataString().contains("newsId=" + newsId));
        assertFalse("n001".equals(newsId));
    }

    @Test
    public void shareFromTheBottomBar() throws Exception {
        FeedDetailView view = tapCard("n001");
        load(view);
        String url = view.getWebView().getUrl();
        view.findViewById(AppResources.IdRes.layout_comment_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Copying the link puts the web view's current url on the clipboard as the first clip
        // item.
        clickLabel(sheet, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        view.findViewById(AppResources.IdRes.layout_comment_share).performClick();
        clickLabel(ShadowDialog.getLatestDialog(), "系统分享");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text may carry a prefix, so only its ending is compared with the url.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));

        // WeChat through its SDK: refused while it is not installed, handed the link when it is
        view.findViewById(AppResources.IdRes.layout_comment_share).performClick();
        clickLabel(ShadowDialog.getLatestDialog(), "微信");
        // Without the target package installed, a toast refuses the share; after installPackage,
        // the other option sends an intent to that package with the url and a scene extra of 1.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(view.getContext().getPackageManager()).installPackage(wechat);
        view.findViewById(AppResources.IdRes.layout_comment_share).performClick();
        clickLabel(ShadowDialog.getLatestDialog(), "朋友圈");
        Intent toWechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWechat.getPackage());
        assertTrue(toWechat.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));
        assertEquals(1, toWechat.getIntExtra("_wxapi_scene", -1));
    }

    @Test
    public void favouriteFromTheShareSheet() throws Exception {
        FeedDetailView view = tapCard("n001");
        load(view);
        view.findViewById(AppResources.IdRes.layout_comment_share).performClick();
        clickLabel(ShadowDialog.getLatestDialog(), "收藏");
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(view.findViewById(AppResources.IdRes.img_commentBar_fav).isSelected());
        // The server keeps favourites per device dhid; await waits for the background request to
        // record n001.
        await(() -> favorites().contains("n001"));
        // the lists that show the card hear it
        Intent told = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "wifi.intent.action.Favorite".equals(i.getAction())).reduce((a, b) -> b).get();
        assertEquals("n001", told.getStringExtra("id"));
        assertTrue(told.getBooleanExtra("is_Favor", false));
        // and back
        view.findViewById(AppResources.IdRes.layout_comment_share).performClick();
        clickLabel(ShadowDialog.getLatestDialog(), "取消收藏");
        // Removing the favourite empties the server's list and unselects the bar's icon.
        await(() -> favorites().isEmpty());
        assertFalse(view.findViewById(AppResources.IdRes.img_commentBar_fav).isSelected());
    }

    /** The server's favourites of this device. */
    private List<String> favorites() {
        return standIn.server.data().favorites(com.elbebex.core.CoreApplication.getDeviceInfo().getDhid());
    }

    private static void clickLabel(Dialog dialog, String label) {
        ViewGroup items = (ViewGroup) dialog.findViewById(android.R.id.content);
        assertTrue(clickText(items, label));
        idle();
    }

    private static boolean clickText(View view, String label) {
        // contentEquals compares characters, so styled or non-String text with the same characters
        // matches; the search is depth first and clicks the first match.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void readDurationIsReportedOnExit() throws Exception {
        FeedDetailView view = tapCard("n002");
        load(view);
        // Drops events queued before this point, so later reads hold only what the exit produced.
        AnalyticsAgent.getInstance().takePending();
        // Advances the main looper's clock by 3 s, the reading time the exit report should
        // measure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        controller.pause().stop().destroy();
        // Already destroyed, so tearDown must not destroy it again.
        controller = null;
        JSONObject exit = null;
        JSONObject lifecycle = null;
        JSONArray events = AnalyticsAgent.getInstance().takePending();
        // the exit is a real-time event: it went to the data host at once
        for (int i = 0; i < 250 && !standIn.server.data().reports().toString().contains("Exit_lizard"); i++) {
            Thread.sleep(20);
        }
        // Events the server received are merged with those still queued locally, so each event is
        // found whichever way it left.
        for (Map<String, Object> report : standIn.server.data().reports()) {
            for (Object event : (List<?>) report.get("events")) {
                events.put(new JSONObject((Map<?, ?>) event));
            }
        }
        for (int i = 0; i < events.length(); i++) {
            String funId = events.getJSONObject(i).optString("funId");
            if ("Exit_lizard".equals(funId)) {
                exit = events.getJSONObject(i);
            } else if ("005091".equals(funId)) {
                lifecycle = events.getJSONObject(i);
            }
        }
        assertNotNull(events.toString(), exit);
        assertEquals("n002", exit.getString("id"));
        // read from the page's load until the exit: the 3 s the test let pass (and the moments
        // the screen took to close)
        double remain = Double.parseDouble(exit.getString("remain"));
        // remain is in seconds, as a string: at least the 3 s advanced and under 3.5 s for the
        // time the teardown takes.
        assertTrue(exit.toString(), remain >= 3.0 && remain < 3.5);
        assertEquals("1", exit.getString("pos"));
        // The stored read duration is in ms and must be within 10 ms of remain: for remain 3.012
        // it is about 3012.
        assertEquals(Math.round(remain * 1000), FeedConfigManager.getInstance().getReadDuration(), 10);
        assertNotNull(lifecycle);
        // The lifecycle event's ext field must mention the page load.
        assertTrue(lifecycle.getString("ext").contains("\"pageload\""));
    }

    @Test
    public void tapOnAPictureOpensTheViewer() throws Exception {
        FeedDetailView view = tapCard("n001");
        WebView webView = view.getWebView();
        load(view);
        String base = standIn.server.baseUrl() + "/img/pic/n001_";
        // Two image urls are reported as loaded; the hit test names the second, so the viewer gets
        // index 1 (counting from 0).
        shadowOf(webView).getWebViewClient().onLoadResource(webView, base + "1.png");
        shadowOf(webView).getWebViewClient().onLoadResource(webView, base + "2.png");
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, base + "2.png"));
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap, which starts the image viewer
        // for the hit image.
        webView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        webView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WkImageViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("index", -1));
        assertEquals(webView.getUrl(), intent.getStringExtra("url"));
    }

    @Test
    public void replyScreenRepostsAndDeletes() throws Exception {
        final FeedDetailView view = tapCard("n002");
        load(view);
        await(() -> comments(view).size() >= 10);
        // a comment opens its replies; a reply posted also as a comment reaches the article
        rows(view, 3).get(0).performClick();
        // A comment row starts the reply screen for a result; that screen is built separately from
        // the captured intent.
        Intent intent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        ActivityController<CommentReplyActivity> reply = Robolectric.buildActivity(CommentReplyActivity.class, intent).setup();
        final CommentReplyActivity screen = reply.get();
        await(() -> ((ViewGroup) screen.findViewById(AppResources.IdRes.reply_list)).getChildCount() > 0);
        int replies = ((ViewGroup) screen.findViewById(AppResources.IdRes.reply_list)).getChildCount();
        // its like counts at once
        TextView likes = screen.findViewById(AppResources.IdRes.like_count);
        // The like count is expected to rise by one from its current value right after the click.
        int liked = Integer.parseInt(likes.getText().toString()) + 1;
        screen.findViewById(AppResources.IdRes.like_layout).performClick();
        await(() -> String.valueOf(liked).equals(likes.getText().toString()));
        screen.findViewById(AppResources.IdRes.txt_commentBar_input).performClick();
        View box = screen.findViewById(AppResources.IdRes.comment_reply_edit_view);
        assertEquals(View.VISIBLE, box.getVisibility());
        ((EditText) box.findViewById(AppResources.IdRes.news_comment_edit_text)).setText("同意");
        // Checking repost also posts the reply as a comment on the article, so it shows first in
        // the article's list as well.
        box.findViewById(AppResources.IdRes.repost_check_btn).performClick();
        box.findViewById(AppResources.IdRes.comment_submit).performClick();
        await(() -> "同意".equals(comments(view).get(0)));
        assertEquals(replies + 1, ((ViewGroup) screen.findViewById(AppResources.IdRes.reply_list)).getChildCount());
        int count = toolBar(view).getCommentCount();
        screen.finish();
        Intent result = shadowOf(screen).getResultIntent();
        // On finish, the result carries the new reply total in sum and 1 in like after the single
        // like.
        assertEquals(replies + 1, result.getIntExtra("sum", -1));
        assertEquals(1, result.getIntExtra("like", -1));
        reply.pause().stop().destroy();

        // one's own comment can be deleted: it leaves the article
        rows(view, 3).get(0).performClick();
        intent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        final CommentReplyActivity own = Robolectric.buildActivity(CommentReplyActivity.class, intent).setup().get();
        View delete = own.findViewById(AppResources.IdRes.btnDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !"同意".equals(comments(view).get(0)));
        assertEquals(count - 1, toolBar(view).getCommentCount());
        assertTrue(own.isFinishing());
    }
}
