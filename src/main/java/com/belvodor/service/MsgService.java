package com.belvodor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;

/**
 * The base of the app's long-running message services. A start intent that carries a message
 * (extras "what", "arg1", "arg2", "arg3") is dispatched on the app's message bus in the service's
 * process. A service that is not enabled stops itself.
 */
public class MsgService extends Service {

    protected boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!isEnabled()) {
            Logger.info("service disabled: " + getClass().getName());
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (isEnabled() && intent != null && intent.hasExtra("what")) {
            int what = intent.getIntExtra("what", 0);
            MsgDispatcher.dispatch(what, intent.getIntExtra("arg1", 0), intent.getIntExtra("arg2", 0),
                    intent.getStringExtra("arg3"));
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
