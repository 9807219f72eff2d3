/*
 * Runs the whole app under Robolectric with native graphics on a 360 × 640 dp xhdpi screen and
 * walks a user's path through it. start() brings up a local FeedServer, points the app's hosts at
 * it, seeds preferences, a download row and the server's tab config, then syncs the config until
 * its bTab key arrives. screens() opens the welcome screen, the launcher it hands off to, and from
 * there the feed, article, video, search, small-video, follow, Mine, task-center and lock screens.
 * Each tap is followed by building the activity it started, and show() prints each screen's
 * visible text and writes its PNG under target/screens.
 */
package com.linksure.tt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvodor.widget.TabBarView;
import com.belvodor.widget.TabItem;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedTabManager;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedPagerAdapter;
import com.elbebex.feed.ui.WkFeedFragment;
import com.elbebex.feed.ui.WkFeedNewsViewPager;
import com.elbebex.feed.ui.WkFeedPage;
import com.elbebex.feed.ui.WkFeedTabLabel;
import com.elbebex.feed.ui.item.FeedCardView;
import com.raltarel.app.MainActivity;

import belvodor.app.TabActivity;

import feedserver.FeedServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: runs the app under Robolectric, its host here (WkApp, then the
 * welcome screen and its hand-off), against the stand-in server; prints the config's tabs and
 * what each screen shows and writes a screenshot of each to target/screens. It is no test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * The single test method; everything after the server starts sits inside try, so the server is
     * stopped even when a screen throws.
     */
    @Test
    public void start() throws Exception {
        System.out.println("== " + RuntimeEnvironment.getApplication().getClass().getName()
                + " started, process " + CoreApplication.getProcessName());
        // The app's servers are the stand-in (stubs/feed-server). WkApp started before this
        // method, when the hosts still named the real servers, so its config fetch failed: point
        // the hosts at the stand-in and fetch again through the app's own sync.
        FeedServer server = FeedServer.start(0);
        try {
            Hosts.useServer(server);
            // the app's local red-packet switch (its local config holds it): the task center shows
            com.belvodor.util.PrefUtils.setBoolean("hongbao", true);
            // the device's download provider (a stand-in: stubs/), with a download under way
            org.robolectric.Robolectric.setupContentProvider(
                    com.android.providers.downloads.DownloadProvider.class, "downloads");
            // One row for the downloads provider: a title, a status code, and byte counts that say
            // 512000 of 2048000 bytes, a quarter, have arrived.
            android.content.ContentValues download = new android.content.ContentValues();
            download.put("title", "天气预报.apk");
            download.put("status", 192);
            download.put("total_bytes", 2048000);
            download.put("current_bytes", 512000);
            RuntimeEnvironment.getApplication().getContentResolver().insert(
                    com.elbebex.core.model.Downloads.CONTENT_URI, download);
            // the follow tab (tab 3, which data.json keeps out of bTab) in the server's config
            server.data().setTab("3", "show", true);
            System.out.println("== stand-in server on " + server.baseUrl());
            // sync fetches the config again, and its result lands through the main looper, which
            // is why the wait below keeps idling it.
            ConfigReader.getInstance().sync();
            // Waits up to 20 s of 20 ms sleeps and looper drains for the config to hold bTab; on
            // timeout the walk goes on and printTabs reports that no tabs came.
            long end = System.currentTimeMillis() + 20000;
            while (!ConfigReader.getInstance().hasKey("bTab") && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            printTabs();
            // screens() reads the synced config, so it runs only after the wait.
            screens();
        } finally {
            server.stop();
        }
    }

    private void printTabs() throws Exception {
        // An empty string means no bTab came; otherwise the value holds a JSON array of tab
        // objects.
        String tabs = ConfigReader.getInstance().getString("bTab", "");
        if (tabs.isEmpty()) {
            System.out.println("== config: no tabs came");
            return;
        }
        JSONArray array = new JSONArray(tabs);
        System.out.println("== config: " + array.length() + " tabs");
        for (int i = 0; i < array.length(); i++) {
            JSONObject tab = array.getJSONObject(i);
            // Each tab prints its id and text, its url only when it has one, and its imgN picture
            // last.
            System.out.println("   tab " + tab.optString("id") + " " + tab.optString("text")
                    + (tab.has("url") ? " " + tab.optString("url") : "") + "  " + tab.optString("imgN"));
        }
    }

    private void screens() throws Exception {
        // The welcome screen is started with ACTION_MAIN, as the launcher icon would start it, and
        // fully set up before it is shown.
        Activity welcome = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        show("welcome", welcome);
        // Lets the hand-off the welcome screen posted run, so the intent it started can be read
        // next.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        System.out.println("== welcome hands off to " + (next == null ? "nothing" : next.getComponent().getClassName())
                + (welcome.isFinishing() ? " and finishes" : ""));
        // Without a hand-off there is no launcher and nothing else to walk.
        if (next == null) {
            return;
        }
        // The launcher, started with the intent the welcome screen gave it.
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
        // The launcher was built from the class the intent names and with that intent itself, so
        // it sees the extras the welcome screen put in it.
        Activity launcher = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Waited for before show, so the screenshot includes the first cards.
        WkFeedPage feedPage = waitForFeed(launcher);
        show("launcher", launcher);
        if (launcher instanceof TabActivity) {
            printTabBar((TabActivity) launcher);
            // push runs after the launcher's show has created target/screens, where push writes
            // its own picture.
            push((TabActivity) launcher);
        }
        // waitForFeed returns a page only for a TabActivity launcher, so the casts to TabActivity
        // hold inside this branch.
        if (feedPage != null) {
            printFeed((TabActivity) launcher, feedPage);
            openArticle(launcher, feedPage);
            openVideo(launcher, feedPage);
            openSearch((TabActivity) launcher);
        }
        // Prints and takes every intent the launcher has started so far, so the tab walks below
        // read only the intents their own taps start.
        for (Intent started = shadowOf(launcher).getNextStartedActivity(); started != null;
                started = shadowOf(launcher).getNextStartedActivity()) {
            System.out.println("== launcher starts " + (started.getComponent() != null
                    ? started.getComponent().getClassName() : started.getAction()));
        }
        if (launcher instanceof TabActivity) {
            openSmallVideos((TabActivity) launcher);
        }
        if (launcher instanceof TabActivity) {
            openFollow((TabActivity) launcher);
        }
        if (launcher instanceof TabActivity) {
            openMine((TabActivity) launcher);
        }
        openLockScreen();
        // The program ends: the launcher closes (its pages let go of what they hold).
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The news feed tab's current channel page once its first cards came (at most 20 s), or null
     * when the launcher doesn't show the feed tab.
     */
    private static WkFeedPage waitForFeed(Activity launcher) throws Exception {
        if (!(launcher instanceof TabActivity)
                || !(((TabActivity) launcher).getCurrentFragment() instanceof WkFeedFragment)) {
            return null;
        }
        View root = ((TabActivity) launcher).getCurrentFragment().getView();
        // The feed fragment's channel pager; its adapter can still be null while the fragment sets
        // up, hence the check in the loop.
        WkFeedNewsViewPager pager = (WkFeedNewsViewPager) root.findViewById(FeedResourceIds.Id.feed_page);
        long end = System.currentTimeMillis() + 20000;
        WkFeedPage page = null;
        // Polls for up to 20 s; on timeout it returns the last page seen, which can be null or
        // have no cards yet.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            page = pager.getAdapter() == null ? null
                    : ((FeedPagerAdapter) pager.getAdapter()).getPageAt(pager.getCurrentItem());
            // A page counts as ready only once its loader holds at least one card.
            if (page != null && page.getLoader() != null && page.getLoader().getNewsCount() > 0) {
                break;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * The feed tab as it shows: its channels (the current one marked) and the current channel's
     * first cards.
     */
    private static void printFeed(TabActivity launcher, WkFeedPage page) {
        View root = launcher.getCurrentFragment().getView();
        WkFeedTabLabel label = findView(root, WkFeedTabLabel.class);
        StringBuilder channels = new StringBuilder();
        // The current channel's name gets brackets: channels A, B and C with index 1 selected
        // print as " A [B] C".
        if (label != null && label.getCategoryModel() != null) {
            int i = 0;
            for (ChannelItem channel : label.getCategoryModel().getChannels()) {
                channels.append(i == label.getSelected() ? " [" + channel.getName() + "]" : " " + channel.getName());
                i++;
            }
        }
        System.out.println("== feed tab channels:" + channels);
        int count = page.getLoader() == null ? 0 : page.getLoader().getNewsCount();
        System.out.println("== feed tab channel " + page.getLoader().getChannelId() + ": " + count + " cards, first:");
        // At most the first five cards, each with the number of pictures it carries.
        for (int i = 0; i < Math.min(5, count); i++) {
            FeedCardModel card = page.getLoader().getNews(i);
            System.out.println("   " + card.getTitle() + "  (" + card.getImageUrls().size() + " pictures)");
        }
    }

    /**
     * A tap on the feed's first news card opens its article (the browser screen the card's intent
     * names). Robolectric draws no web page, so the host plays the web engine's part: it tells
     * the web view that the page at its url started and finished loading; the article then shows
     * its related news and comments, fetched from the stand-in server.
     */
    private static void openArticle(Activity launcher, View page) throws Exception {
        // The first card view found depth first under the page, which is the top card of the list.
        FeedCardView card = findView(page, FeedCardView.class);
        if (card == null) {
            return;
        }
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // Only an intent that some activity resolves to can be built, so an intent that resolves
        // to none ends this walk here.
        if (intent == null || launcher.getPackageManager().resolveActivity(intent, 0) == null) {
            System.out.println("== the card opens nothing");
            return;
        }
        // Sets the resolved activity's class on the intent, so its component names the class that
        // Robolectric builds below.
        intent.setClassName(launcher, launcher.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        System.out.println("== a tap on the card " + intent.getStringExtra("title") + " opens "
                + intent.getComponent().getClassName() + " with " + intent.getDataString());
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        Activity article = controller.get();
        WebView webView = findView(article.getWindow().getDecorView(), WebView.class);
        if (webView != null) {
            // The web view's own clients get the start, 100 % progress and finish that a loaded
            // page would give them, in that order; then 5 s pass for the article's related news
            // and comments to arrive.
            shadowOf(webView).getWebViewClient().onPageStarted(webView, webView.getUrl(), null);
            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
            shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
            settle(5000);
        }
        show("article", article);
        // added to favourites from the share sheet
        View share = article.findViewById(com.elbebex.browser.AppResources.IdRes.layout_comment_share);
        // performClick returns true only when a click listener ran, so the dialog is searched only
        // when the share row handled the tap.
        if (share != null && share.performClick()) {
            shadowOf(Looper.getMainLooper()).idle();
            // The favourite row is found by its text in the latest dialog's window.
            View favorite = findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收藏");
            if (favorite != null && favorite.performClick()) {
                settle(500);
                System.out.println("== the article is a favourite now");
            }
        }
        // The article screen is closed before the next walk, so only the launcher stays open.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap on the current channel's first video card (the card view the list makes for it)
     * opens its video detail: the video, its related videos and ads from the stand-in server.
     */
    private static void openVideo(Activity launcher, WkFeedPage page) throws Exception {
        FeedCardModel video = null;
        // Takes the first card whose view type is VIEW_VIDEO; the loop stops as soon as one is
        // found.
        for (int i = 0; i < page.getLoader().getNewsCount() && video == null; i++) {
            FeedCardModel card = page.getLoader().getNews(i);
            video = card.getViewType() == FeedCardModel.VIEW_VIDEO ? card : null;
        }
        if (video == null) {
            return;
        }
        // No video card view is laid out, so one is made and bound at position 0, as the list
        // would make it, and then tapped.
        com.elbebex.feed.ui.item.WkFeedAbsItemBaseView card =
                com.elbebex.feed.ui.item.WkFeedAbsItemBaseView.createView(launcher, video.getViewType());
        card.bindData(video, 0);
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        if (intent == null || launcher.getPackageManager().resolveActivity(intent, 0) == null) {
            System.out.println("== the video card opens nothing");
            return;
        }
        intent.setClassName(launcher, launcher.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        System.out.println("== a tap on the video card " + video.getTitle() + " opens "
                + intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        // 3 s for the detail screen's video, related videos and ads to arrive.
        settle(3000);
        show("video", controller.get());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The feed tab's search box (config searchEnable) opens the search screen; a query there shows
     * the news the stand-in server finds, as the feed's cards.
     */
    private static void openSearch(TabActivity launcher) throws Exception {
        View box = launcher.getCurrentFragment().getView().findViewById(FeedResourceIds.Id.search_view);
        // A missing or hidden box means the config leaves search off.
        if (box == null || box.getVisibility() != View.VISIBLE) {
            System.out.println("== the feed tab has no search box");
            return;
        }
        box.performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // The tap can start other screens too; intents without a component or naming another class
        // are skipped until the search screen's intent comes.
        while (intent != null && (intent.getComponent() == null
                || !com.elbebex.feed.core.utils.FeedNavigator.SEARCH_ACTIVITY.equals(intent.getComponent().getClassName()))) {
            intent = shadowOf(launcher).getNextStartedActivity();
        }
        if (intent == null || launcher.getPackageManager().resolveActivity(intent, 0) == null) {
            System.out.println("== the search box opens nothing");
            return;
        }
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        Activity search = controller.get();
        ((TextView) search.findViewById(com.elbebex.feed.R.id.searchEditText)).setText("热点");
        // The query is typed into the edit text, then the start button runs the search, and 1.5 s
        // pass for the results.
        search.findViewById(com.elbebex.feed.R.id.searchStart).performClick();
        settle(1500);
        // The search screen keeps its results in a FeedLoader, read here as the feed's cards.
        com.elbebex.feed.core.report.FeedLoader found = ((com.elbebex.search.ui.WkSearchActivity) search).getLoader();
        System.out.println("== the search box opens " + search.getClass().getName() + "; \"热点\" finds "
                + found.getNewsCount() + " news");
        for (int i = 0; i < found.getNewsCount(); i++) {
            System.out.println("   " + found.getNews(i).getTitle());
        }
        show("search", search);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The small-video tab (when the config has it): its grid from the stand-in server, then a tap
     * on its first tile opens the swipe player there.
     */
    private static void openSmallVideos(TabActivity launcher) throws Exception {
        // Looks the tab up by its fragment class; a null tab means the config has none.
        com.belvodor.widget.TabItem tab = launcher.findTabByFragment("com.elbebex.feed.ui.WkSmallVideoFragment");
        if (tab == null) {
            return;
        }
        launcher.switchTab(tab.getTag());
        shadowOf(Looper.getMainLooper()).idle();
        // The grid is taken before settle, and its adapter is counted once the tiles have arrived.
        android.support.v7.widget.RecyclerView grid = (android.support.v7.widget.RecyclerView) launcher
                .getCurrentFragment().getView().findViewById(FeedResourceIds.Id.feed_small_video_recyclerview);
        settle(3000);
        System.out.println("== small-video tab: " + grid.getAdapter().getItemCount() + " tiles");
        show("smallvideo", launcher);
        // With no tile laid out there is nothing to tap.
        if (grid.getChildCount() == 0) {
            return;
        }
        grid.getChildAt(0).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        System.out.println("== a tap on its first tile opens " + intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        settle(3000);
        show("smallvideo-player", controller.get());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The follow tab: its title bar over the follow list page (the config's app_server.focus_list),
     * whose media the stand-in serves (Robolectric draws no web page: they are printed).
     */
    private static void openFollow(TabActivity launcher) throws Exception {
        com.belvodor.widget.TabItem tab = launcher.findTabByFragment("com.elbebex.feed.ui.WkFeedFollowFragment");
        if (tab == null) {
            return;
        }
        launcher.switchTab(tab.getTag());
        settle(300);
        // The web view draws nothing here, so the url it was last told to load is read from its
        // shadow.
        String url = shadowOf(findView(launcher.getCurrentFragment().getView(), WebView.class)).getLastLoadedUrl();
        System.out.println("== follow tab loads " + url);
        // Fetches the same url directly; the "\\A" delimiter makes next() return the whole
        // response as one token.
        try (java.util.Scanner page = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            // The match is non-greedy, so each <h2>...</h2> pair on the page gives one followed
            // media name.
            java.util.regex.Matcher media = java.util.regex.Pattern.compile("<h2>(.*?)</h2>")
                    .matcher(page.useDelimiter("\\A").next());
            while (media.find()) {
                System.out.println("   follows " + media.group(1));
            }
        }
        show("follow", launcher);
    }

    /**
     * The Mine tab, then each screen it leads to: its entries open more settings and feedback;
     * more settings opens about, the permission center and the lock-screen setting; feedback's
     * hidden code opens the debug screen, which opens the net check.
     */
    private static void openMine(TabActivity launcher) throws Exception {
        com.belvodor.widget.TabItem tab = launcher.findTabByFragment("com.elbebex.settings.ui.MineFragment");
        if (tab == null) {
            return;
        }
        launcher.switchTab(tab.getTag());
        settle(500);
        show("mine", launcher);
        View root = launcher.getCurrentFragment().getView();
        // tap returns null when the row is missing or opens nothing, and the settings walk is then
        // skipped.
        Activity settings = tap(launcher, root.findViewById(com.elbebex.settings.R.id.user_setting), "settings");
        if (settings != null) {
            for (String key : new String[]{"settings_about_app", "settings_pref_permission", "settings_pref_lock_set",
                    "settings_pref_download"}) {
                // Each screen's name comes from its key: settings_about_app gives "about" and
                // settings_pref_permission gives "settings-permission".
                tapPreference(settings, key, key.replace("settings_pref_", "settings-").replace("settings_about_app", "about"));
            }
            openWifiConnect(settings);
        }
        Activity feedback = tap(launcher, root.findViewById(com.elbebex.settings.R.id.user_feedback), "feedback");
        // The feedback form is filled with fixed content and contact, then options item 1001 is
        // fired on its fragment, and the debug screen is expected to open from that.
        if (feedback != null) {
            ((TextView) feedback.findViewById(com.elbebex.settings.R.id.content)).setText("debug");
            ((TextView) feedback.findViewById(com.elbebex.settings.R.id.contact)).setText("20150108");
            ((android.app.Fragment) ((belvodor.app.FragmentActivity) feedback).getCurrentFragment())
                    .onOptionsItemSelected(new com.raltarel.core.ui.ActionTag(1001));
            Activity debug = next(feedback, "debug");
            if (debug != null) {
                tapPreference(debug, "settings_pref_netstate_debug", "netdebug");
            }
        }
        // the task center of a signed-in user: its tasks, then a day's sign-in
        signIn(launcher, root, "13800000001", "signin-task");
        openTaskCenter(launcher);
        // sign in, sign out, sign in as another user and delete that account

        signIn(launcher, root, "13800000001", "signin");
        show("mine-signedin", launcher);
        tap(launcher, root.findViewById(com.elbebex.settings.R.id.user_like), "favorites");
        tap(launcher, root.findViewById(com.elbebex.settings.R.id.user_history), "history");
        Activity more = tap(launcher, root.findViewById(com.elbebex.settings.R.id.user_setting), "settings-signedin");
        // footer is null when settings didn't open or has no ProtocalPreference row, and the
        // sign-out is then skipped.
        View footer = footer(more);
        if (footer != null) {
            // The sign-out asks first; its dialog is confirmed with the positive button.
            footer.findViewById(com.elbebex.settings.R.id.login_out_btn).performClick();
            ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                    .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== sign-out: signed in now " + CoreApplication.getDeviceInfo().isLoggedIn());
        }
        // A second mobile signs in as another user, whose account the steps below delete.
        signIn(launcher, root, "13800000002", "signin-2");
        more = tap(launcher, root.findViewById(com.elbebex.settings.R.id.user_setting), "settings-signedin-2");
        footer = footer(more);
        if (footer != null) {
            footer.findViewById(com.elbebex.settings.R.id.delete_account).performClick();
            // The delete button needs the agreement box ticked first.
            Activity agreement = next(more, "delete-account");
            ((android.widget.CheckBox) agreement.findViewById(com.elbebex.settings.R.id.delete_account_check)).setChecked(true);
            Activity confirm = tap(agreement, agreement.findViewById(com.elbebex.settings.R.id.delete_account_button), "delete-confirm");
            // The last confirmation, then 1.5 s for the server's answer before the sign-in state
            // is printed.
            confirm.findViewById(com.elbebex.settings.R.id.delete_account_sure_button).performClick();
            settle(1500);
            System.out.println("== account deleted: signed in now " + CoreApplication.getDeviceInfo().isLoggedIn());
        }
    }

    /**
     * More settings' Wi-Fi entry (its handler, as the app runs it; the screen keeps the row off
     * its list) opens the Wi-Fi connect home, with the networks a scan found nearby: the list and
     * the keys the stand-in server shares for them.
     */
    private static void openWifiConnect(Activity settings) throws Exception {
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) settings.getApplicationContext()
                .getSystemService(android.content.Context.WIFI_SERVICE);
        // Four networks for the scan: three with WPA2 flags and one open, on 2.4 and 5 GHz
        // frequencies, with strengths from -50 to -70 dBm.
        shadowOf(wifi).setScanResults(java.util.Arrays.asList(
                org.robolectric.shadows.ShadowScanResult.newInstance("Cafe-Guest", "a4:56:02:11:22:01", "[WPA2-PSK-CCMP][ESS]", -50, 2412),
                org.robolectric.shadows.ShadowScanResult.newInstance("Library-5G", "a4:56:02:11:22:02", "[WPA2-PSK-CCMP][ESS]", -55, 5180),
                org.robolectric.shadows.ShadowScanResult.newInstance("Open-Net", "a4:56:02:11:22:09", "[ESS]", -60, 2437),
                org.robolectric.shadows.ShadowScanResult.newInstance("Neighbor", "a4:56:02:11:22:0a", "[WPA2-PSK-CCMP][ESS]", -70, 2462)));
        // The settings screen's current fragment is its MoreSettingFragment.
        com.elbebex.settings.ui.MoreSettingFragment fragment = (com.elbebex.settings.ui.MoreSettingFragment)
                ((belvodor.app.FragmentActivity) settings).getCurrentFragment();
        // The row is not on the list, so a preference that carries only its key is handed straight
        // to the fragment's click handler.
        belvodor.preference.Preference entry = new belvodor.preference.Preference(settings);
        entry.setKey("settings_pref_wifilink");
        fragment.onPreferenceTreeClick(fragment.getPreferenceScreen(), entry);
        next(settings, "wifi-connect");
    }

    /** The task center tab: its tasks from the stand-in server, then the sign-in of the day. */
    private static void openTaskCenter(TabActivity launcher) throws Exception {
        com.belvodor.widget.TabItem tab = launcher.findTabByFragment("com.elbebex.feed.ui.WkFeedTaskFragment");
        if (tab == null) {
            System.out.println("== no task center tab");
            return;
        }
        launcher.switchTab(tab.getTag());
        // 1.5 s for the task list to load from the server.
        settle(1500);
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) launcher
                .getCurrentFragment().getView().findViewById(FeedResourceIds.Id.task_recyclerview);
        System.out.println("== task center: " + list.getAdapter().getItemCount() + " rows");
        show("task", launcher);
        // The day's sign-in area; when it is there it is tapped and the screen is shot again.
        View sign = launcher.getCurrentFragment().getView().findViewById(FeedResourceIds.Id.click_area);
        if (sign != null) {
            sign.performClick();
            settle(1500);
            show("task-signed", launcher);
        }
        // Back to Mine, which exists here because openMine only gets this far after finding it;
        // signing out there lets the sign-ins that follow start signed out.
        launcher.switchTab(launcher.findTabByFragment("com.elbebex.settings.ui.MineFragment").getTag());
        settle(300);
        View signOutRoot = launcher.getCurrentFragment().getView();
        Activity more = tap(launcher, signOutRoot.findViewById(com.elbebex.settings.R.id.user_setting), "settings-task");
        View footer = footer(more);
        if (footer != null) {
            footer.findViewById(com.elbebex.settings.R.id.login_out_btn).performClick();
            ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                    .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The Mine tab's sign-in: the web authorization with this mobile, until signed in. */
    private static void signIn(Activity launcher, View root, String mobile, String name) throws Exception {
        // no_login_tv opens the login screen, and the screen that one starts is the web
        // authorization.
        Activity login = tap(launcher, root.findViewById(com.elbebex.settings.R.id.no_login_tv), name);
        Activity web = login == null ? null : next(login, name + "-web");
        if (web == null) {
            return;
        }
        // The authorization form is the web content's first child: its second child takes the
        // mobile and its third submits the form.
        ViewGroup auth = (ViewGroup) ((ViewGroup) web.findViewById(com.elbebex.settings.R.id.web_content)).getChildAt(0);
        ((TextView) auth.getChildAt(1)).setText(mobile);
        auth.getChildAt(2).performClick();
        // Waits up to 100 rounds of 50 ms, about 5 s, for the device info to report a login, then
        // 500 ms more for the screens to update.
        for (int i = 0; i < 100 && !CoreApplication.getDeviceInfo().isLoggedIn(); i++) {
            settle(50);
        }
        settle(500);
        // The nickname and uhid come from the account the server gave for this mobile.
        System.out.println("== signed in as " + com.elbebex.core.UserAccount.getNickName(launcher)
                + " (" + CoreApplication.getDeviceInfo().getUhid() + ")");
    }

    /** More settings' footer row (sign out, delete account). */
    private static View footer(Activity settings) {
        android.widget.ListView list = settings == null ? null : (android.widget.ListView) settings.findViewById(android.R.id.list);
        // Returns the view of the first ProtocalPreference row, made by the adapter; null when
        // settings is null or has no list or no such row.
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof com.elbebex.settings.preference.ProtocalPreference) {
                return list.getAdapter().getView(i, null, list);
            }
        }
        return null;
    }

    /**
     * Advances the main looper's clock 20 ms at a time, running what falls due, and sleeps 20 ms
     * of real time so that background threads progress too; settle(1500) takes at most about 75
     * rounds.
     */
    private static void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * The lock-screen setting on (as its switch stores it), then the screen goes off: the
     * lock-screen news, and a card's article over it.
     */
    private static void openLockScreen() throws Exception {
        // Sets the same preference key the lock-screen switch stores.
        com.belvodor.util.PrefUtils.setBoolean("settings_pref_lock", true);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Clears the earlier started activities, so the next one read is the one the broadcast
        // caused.
        shadowOf(app).clearNextStartedActivities();
        // The walk expects the app to start its lock screen in answer to this screen-off
        // broadcast.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            System.out.println("== screen off opens nothing");
            return;
        }
        Activity lock = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        settle(2000);
        show("lockscreen", lock);
        // The first news item on the lock screen, tapped to open its article over it.
        com.elbebex.feed.ui.item.FeedItemView card = findView(lock.getWindow().getDecorView(),
                com.elbebex.feed.ui.item.FeedItemView.class);
        if (card != null) {
            card.performClick();
            settle(800);
            show("lockscreen-article", lock);
        }
    }

    /** The view showing text under view, or null. */
    private static View findText(View view, String text) {
        // contentEquals compares characters, so a styled text matches a plain string with the same
        // characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth first in child order, and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap on view, then the screen it started (built as the system would), shown as name. */
    private static Activity tap(Activity from, View view, String name) throws Exception {
        // A missing view gives null without a click, so callers can chain steps without checking
        // each view.
        if (view == null) {
            return null;
        }
        view.performClick();
        return next(from, name);
    }

    /**
     * Builds the screen that from last started, as the system would after resolving its intent, or
     * returns null when nothing started or nothing resolves.
     */
    private static Activity next(Activity from, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        android.content.pm.ResolveInfo info = intent == null ? null : from.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            System.out.println("== " + name + ": nothing opens");
            return null;
        }
        // Setting the component to the resolved class lets Robolectric build it and lets the
        // screen read its own component.
        intent.setClassName(from, info.activityInfo.name);
        Activity screen = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(info.activityInfo.name), intent).setup().get();
        // 800 ms for the screen's first loads before the screenshot.
        settle(800);
        show(name, screen);
        return screen;
    }

    /** A tap on the settings row of key, then the screen it started. */
    private static void tapPreference(Activity screen, String key, String name) throws Exception {
        android.widget.ListView list = (android.widget.ListView) screen.findViewById(android.R.id.list);
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Rows are matched by their preference key; other adapter items are skipped.
            if (item instanceof belvodor.preference.Preference && key.equals(((belvodor.preference.Preference) item).getKey())) {
                // The click goes through the ListView with a row view from the adapter and the
                // row's position as both position and id, as a touch would.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                next(screen, name);
                return;
            }
        }
        System.out.println("== " + name + ": no row " + key);
    }

    /**
     * Searches depth first, the root included, and returns the first view of the type or null.
     */
    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pushes as the Xiaomi push SDK's service hands them to the app (a broadcast to its
     * XiaoMiMessageReceiver): a red dot for the video tab (tab 2), shown and cleared, then a news
     * push, whose notification is printed and drawn to target/screens/push-notification.png.
     */
    private static void push(TabActivity launcher) throws Exception {
        // The feed host stored in preferences; the news push's article and picture urls are built
        // on it, and an empty value leaves them relative.
        String base = com.belvodor.util.PrefUtils.getString("feedhost", "");
        String[] contents = {new JSONObject().put("funid", "feed").put("msg", "{\"type\":\"reddot_show\",\"id\":\"2\"}").toString(),
                new JSONObject().put("funid", "feed").put("msg", "{\"type\":\"reddot_clear\",\"id\":\"2\"}").toString(),
                new JSONObject().put("id", "start1").put("title", "城市地铁新线今日开通").put("content", "早高峰客流平稳")
                        .put("newsUrl", base + "/article/n001.html?newsId=n001")
                        .put("images", new JSONArray().put(base + "/img/pic/n001_1.png")).toString()};
        for (String content : contents) {
            com.xiaomi.mipush.sdk.MiPushMessage message = new com.xiaomi.mipush.sdk.MiPushMessage();
            message.setContent(content);
            // Each message goes out as a pass-through message, broadcast only to this app's
            // package, and the looper is idled before its effect is read.
            message.setPassThrough(1);
            launcher.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(launcher.getPackageName())
                    .putExtra("key_message", message));
            shadowOf(Looper.getMainLooper()).idle();
            // The second tab's unread dot; the first push should show it and the second clear it,
            // and its visibility is printed for both.
            View dot = launcher.getTabBarView().getChildAt(1).findViewById(R.id.tab_text_unread_dot);
            System.out.println("== push " + content + (content.contains("reddot")
                    ? "\n   video tab red dot: " + (dot.getVisibility() == View.VISIBLE) : ""));
            if (content.contains("reddot_show")) {
                show("push-reddot", launcher);
            }
        }
        // the notification's picture comes from the server (Picasso hands it over 200 ms later)
        android.app.NotificationManager nm = (android.app.NotificationManager) launcher.getSystemService(
                android.content.Context.NOTIFICATION_SERVICE);
        // Up to 100 rounds of 50 ms on the looper's clock, about 5 s, for the notification to be
        // posted.
        for (int i = 0; i < 100 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        for (android.app.Notification n : shadowOf(nm).getAllNotifications()) {
            // The notification's click intent, printed with the activity it resolves to.
            Intent click = shadowOf(n.contentIntent).getSavedIntent();
            System.out.println("== notification: " + n.tickerText + "\n   click: " + click.getAction() + " "
                    + click.getData() + " -> " + launcher.getPackageManager().resolveActivity(click, 0).activityInfo.name);
            // The custom content view is inflated, laid out and drawn at the window's width with a
            // fifth of it as height: a 720-pixel-wide window gives a 720 × 144 picture.
            View view = n.contentView.apply(launcher, null);
            int width = launcher.getWindow().getDecorView().getWidth();
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(width / 5, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, width / 5);
            Bitmap bitmap = Bitmap.createBitmap(width, width / 5, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // Writes into target/screens, which show() created when the launcher was shown before
            // push.
            try (FileOutputStream out = new FileOutputStream(new File("target/screens/push-notification.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot target/screens/push-notification.png");
        }
    }

    /**
     * The launcher's bottom tabs as it shows them: title, page, whether selected, and whether the
     * icon is the server's picture (bTab imgN/imgS) or the app's own.
     */
    private static void printTabBar(TabActivity launcher) {
        TabBarView bar = launcher.getTabBarView();
        // isTabConfigValid tells whether the bar came from the server's bTab or from the app's
        // defaults.
        System.out.println("== launcher tab bar: " + bar.getChildCount() + " tabs"
                + (FeedTabManager.isTabConfigValid() ? " from the server's bTab" : " of the app's own"));
        for (int i = 0; i < bar.getChildCount(); i++) {
            View item = bar.getChildAt(i);
            Drawable icon = ((ImageView) item.findViewById(R.id.tab_image)).getDrawable();
            Object tab = item.getTag();
            // An icon whose current drawable is a bitmap is taken for a server picture; any other
            // drawable counts as the app's own resource.
            System.out.println("   " + ((TextView) item.findViewById(R.id.tab_text)).getText()
                    + (tab instanceof TabItem ? "  " + ((TabItem) tab).getTag() : "")
                    + (item.isSelected() ? "  (selected)" : "")
                    + "  icon: " + (icon == null ? "none" : icon.getCurrent() instanceof BitmapDrawable
                    ? "server picture" : "app's own"));
        }
    }

    /**
     * Prints the visible text under the window's decor view, then draws it into a bitmap of its
     * size and writes name.png; the view must be laid out already, since a bitmap of zero width or
     * height can't be created.
     */
    static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + name + " (" + activity.getClass().getName() + ")");
        print(root, "  ");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // Creates target/screens on first use; later calls find it already there.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file);
    }

    private static void print(View view, String indent) {
        // An invisible view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Every text gets the same indent, so the output is a flat list in tree order, not a
            // nested outline.
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
