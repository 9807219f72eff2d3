/*
 * Listens for connectivity broadcasts and reads the "networkInfo" extra. When that network is
 * connected and available over Wi-Fi or mobile data, it logs the connection and asks ExpManager to
 * refresh. A connected network of any other type is ignored. Any state other than
 * connected-and-available is logged as a disconnect. TaichiApi registers this receiver on
 * ExpManager's handler.
 */
package com.elbebex.taichi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elbebex.taichi.core.ExpManager;
import com.elbebex.taichi.log.TaichiLog;

public class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            NetworkInfo info = intent.getParcelableExtra("networkInfo");
            // A broadcast without the extra is ignored.
            if (info != null) {
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI
                            || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        TaichiLog.info(typeName(info.getType()) + "连上");
                        ExpManager.getInstance(context).refresh();                        
                    }
                } else {
                    // Reached for any network type. Types other than Wi-Fi and mobile get an empty
                    // label, so only the suffix is logged.
                    TaichiLog.info(typeName(info.getType()) + "断开");
                }
            }
        }

    }
    
    /**
     * Maps TYPE_MOBILE and TYPE_WIFI to log labels. Every other type maps to "".
     */
    private String typeName(int type) {
        String typeName = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            typeName = "数据网络";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            typeName = "WIFI网络";
        }
        return typeName;
    }

}
