/*
 * Scores the device with a bundled SQLite model and maps the score to 0, 1 or 2. On first use,
 * model.db is copied from the assets into the app's database path, then opened read-only. The
 * score is a fixed start value plus the MOBILE weight for the normalized brand-model string and
 * the SEX weight of each listed package. An analytics event reports the outcome, and predictSex
 * turns any exception into 0.
 */
package com.raltarel.feed.profile;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.belvodor.core.StopWatch;
import com.belvodor.log.Logger;
import com.elbebex.analytics.AnalyticsAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;

public class SexPredictor {
    /**
     * 性别预测.
     */
    public static int predictSex(final Context context, JSONArray pkgs) {
        int sex = 0;
        try {
            sex = computeSex(context, pkgs);
        } catch (Exception e) {
            Logger.debug(e);
        }
        return sex;
    }

    private static SQLiteDatabase openModelDb(final Context context) {
        File dbFile = context.getDatabasePath("model.db");
        // The asset is copied only when no file exists, so an existing model.db is kept as it is.
        if (!dbFile.exists()) {
            copyAsset(context, "model.db", dbFile.getAbsolutePath());
        }
        SQLiteDatabase db = null;
        try {
            // An open failure is swallowed and returns null, and computeSex then reports DBERROR
            // and returns 0.
            db = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
        }
        return db;
    }

    private static boolean copyAsset(Context context, String file, String dest) {
        try {
            InputStream is = context.getAssets().open(file);
            FileOutputStream os = new FileOutputStream(dest);
            int read = 0;
            byte[] buffer = new byte[1024];
            // The loop stops when read returns -1 at end of stream.
            while ((read = is.read(buffer)) > 0) {
                os.write(buffer, 0, read);
            }
            os.flush();
            os.close();
            is.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static int computeSex(final Context context, JSONArray pkgs) throws JSONException {
        StopWatch timer = new StopWatch("");
        timer.start();
        // A null or empty package list is reported with code 100 and gives 0 without opening the
        // database.
        if(pkgs == null || pkgs.length() == 0) {
            AnalyticsAgent.getInstance().reportEvent("presex", 100, "APPEMPTY");
            return 0;
        }

        int sex = 0;
        SQLiteDatabase db = openModelDb(context);
        if(db == null) {
            AnalyticsAgent.getInstance().reportEvent("presex", 101, "DBERROR");
            return sex;
        }

        float totalscore = 0.9875003f;
        Logger.info("start:" + totalscore);

        String mobileName = Build.BRAND+"-"+Build.MODEL;
        // Spaces become hyphens and the string is lowercased, so brand "Brand" with model "Model
        // A" is looked up as "brand-model-a".
        mobileName = mobileName.replace(' ', '-').toLowerCase();
        Logger.info("mobile:" + mobileName);
        Cursor c = db.rawQuery("select score from MOBILE where model=?", new String[] {mobileName});
        if (c != null) {
            // Only the first matching MOBILE row adds to the score; a device with no row adds
            // nothing.
            if (c.moveToNext()) {
                String score = c.getString(0);
                Logger.debug("mobile weight:" + score);
                totalscore += Float.parseFloat(score);
            }
            c.close();
        }

        int length = pkgs.length();
        StringBuilder sb = new StringBuilder();
        // Builds one IN query over all packages, each lowercased and quoted by sqlEscapeString.
        // Every SEX row whose pkg matches adds its score once, however many times the package
        // appears in the list.
        sb.append("select score from SEX where pkg in (");
        for (int i = 0; i < length; i++) {
            String pkg = pkgs.getString(i).toLowerCase();
            Logger.debug("pkg:" + pkg);
            sb.append(DatabaseUtils.sqlEscapeString(pkg));
            if (i == length - 1) {
                sb.append(")");
            } else {
                sb.append(",");
            }
        }
        c = db.rawQuery(sb.toString(), null);
        if(c != null) {
            while (c.moveToNext()) {
                String score = c.getString(0);
                Logger.debug("app weight:" + score);
                totalscore += Float.parseFloat(score);
            }
            c.close();
        }

        db.close();

        // Example: start 0.9875003 plus weights summing to 0.3 gives 1.2875003, above 1.2083, so
        // the result is 1. A total of 0.3 or less gives 2, and anything from 0.364 to 1.2083 gives
        // 0.
        if(totalscore > 1.2083f) {
            sex = 1;
        } else if(totalscore < 0.364f) {
            sex = 2;
        }

        Logger.debug("sex:%s totalscore:%s", sex, totalscore);
        long timeconsume = timer.stop();
        String mix = String.format("", length, timeconsume, totalscore);
        // The event value is the predicted result, so 0, 1 and 2 are reported just like the error
        // codes 100 and 101 above.
        AnalyticsAgent.getInstance().reportEvent("presex", sex, mix);
        return sex;
    }
}
