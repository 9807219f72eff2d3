package com.zennora.appara.upgrade;

import android.content.Context;

import com.belvodor.log.Logger;
import com.belvodor.util.PrefUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.raltarel.feed.FeedHosts;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Asks the app host whether a newer version exists and keeps the answer (prefs "upgrade_info")
 * when it does.
 */
public class UpgradeMgr {

    private static UpgradeMgr sInstance;
    private final Context mContext;
    private final String mChannel;

    private UpgradeMgr(Context context, String channel) {
        mContext = context;
        mChannel = channel;
    }

    public static synchronized UpgradeMgr getInstance(Context context, String channel) {
        if (sInstance == null) {
            sInstance = new UpgradeMgr(context, channel);
        }
        return sInstance;
    }

    public void start() {
        CoreApplication.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                check();
            }
        });
    }

    /**
     * The answer is {"vcode": int, "vname", "url", "desc"}; it is kept only when vcode is higher
     * than this build's.
     */
    void check() {
        checkNow();
    }

    /**
     * Asks now, on the calling thread (not the main one): 1 when a newer version is kept in
     * "upgrade_info", 0 when this build is the newest, -1 when there was no answer.
     */
    public int checkNow() {
        try {
            int current = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
            byte[] data = ServerRequest.requestBytes(FeedHosts.getFeedAppHost() + "/upgrade?vcode=" + current
                    + "&channel=" + mChannel);
            if (data == null) {
                return -1;
            }
            JSONObject info = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (info.optInt("vcode") > current) {
                PrefUtils.setString("upgrade_info", info.toString());
                return 1;
            }
            return 0;
        } catch (Exception e) {
            Logger.error(e);
            return -1;
        }
    }
}
