package com.zennora.news.service;

import android.content.Context;
import android.content.Intent;

import com.belvodor.log.Logger;
import com.zennora.news.ServiceLauncher;

/**
 * The main process's message service: the web pages' script bridge sends it messages when it runs
 * in the main process (MsgService serves the other processes), and it dispatches them on the
 * app's message bus. The feed tab starts it when it is created.
 */
public class ToolsMsgService extends com.belvodor.service.MsgService {

    @Override
    protected boolean isEnabled() {
        return true;
    }

    public static void start(Context context) {
        try {
            ServiceLauncher.start(context, new Intent(context, ToolsMsgService.class));
        } catch (Throwable e) {
            Logger.error(e);
        }
    }
}
