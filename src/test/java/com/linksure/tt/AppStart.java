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
import android.widget.ImageView;
import android.widget.TextView;

import com.belvodor.widget.TabBarView;
import com.belvodor.widget.TabItem;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedTabManager;
import com.elbebex.feed.core.config.ConfigReader;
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
            System.out.println("== stand-in server on " + server.baseUrl());
            ConfigReader.getInstance().sync();
            long end = System.currentTimeMillis() + 20000;
            while (!ConfigReader.getInstance().hasKey("bTab") && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            printTabs();
            screens();
        } finally {
            server.stop();
        }
    }

    private void printTabs() throws Exception {
        String tabs = ConfigReader.getInstance().getString("bTab", "");
        if (tabs.isEmpty()) {
            System.out.println("== config: no tabs came");
            return;
        }
        JSONArray array = new JSONArray(tabs);
        System.out.println("== config: " + array.length() + " tabs");
        for (int i = 0; i < array.length(); i++) {
            JSONObject tab = array.getJSONObject(i);
            System.out.println("   tab " + tab.optString("id") + " " + tab.optString("text")
                    + (tab.has("url") ? " " + tab.optString("url") : "") + "  " + tab.optString("imgN"));
        }
    }

    private void screens() throws Exception {
        Activity welcome = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        show("welcome", welcome);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        System.out.println("== welcome hands off to " + (next == null ? "nothing" : next.getComponent().getClassName())
                + (welcome.isFinishing() ? " and finishes" : ""));
        if (next == null) {
            return;
        }
        // The launcher, started with the intent the welcome screen gave it.
        Activity launcher = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show("launcher", launcher);
        if (launcher instanceof TabActivity) {
            printTabBar((TabActivity) launcher);
        }
        for (Intent started = shadowOf(launcher).getNextStartedActivity(); started != null;
                started = shadowOf(launcher).getNextStartedActivity()) {
            System.out.println("== launcher starts " + (started.getComponent() != null
                    ? started.getComponent().getClassName() : started.getAction()));
        }
    }

    /**
     * The launcher's bottom tabs as it shows them: title, page, whether selected, and whether the
     * icon is the server's picture (bTab imgN/imgS) or the app's own.
     */
    private static void printTabBar(TabActivity launcher) {
        TabBarView bar = launcher.getTabBarView();
        System.out.println("== launcher tab bar: " + bar.getChildCount() + " tabs"
                + (FeedTabManager.isTabConfigValid() ? " from the server's bTab" : " of the app's own"));
        for (int i = 0; i < bar.getChildCount(); i++) {
            View item = bar.getChildAt(i);
            Drawable icon = ((ImageView) item.findViewById(R.id.tab_image)).getDrawable();
            Object tab = item.getTag();
            System.out.println("   " + ((TextView) item.findViewById(R.id.tab_text)).getText()
                    + (tab instanceof TabItem ? "  " + ((TabItem) tab).getTag() : "")
                    + (item.isSelected() ? "  (selected)" : "")
                    + "  icon: " + (icon == null ? "none" : icon.getCurrent() instanceof BitmapDrawable
                    ? "server picture" : "app's own"));
        }
    }

    static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + name + " (" + activity.getClass().getName() + ")");
        print(root, "  ");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
