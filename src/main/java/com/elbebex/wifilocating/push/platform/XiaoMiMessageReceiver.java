/*
 * Receives MiPush SDK events: pass-through messages, notification arrival and clicks, command
 * results and registration. Each message callback stores the message fields, makes sure
 * PushMessageHandler is initialized, hands the content to the matching handler method and then
 * notifies PushUtils. Command results change the stored state only when the result code is 0. A
 * successful registration subscribes to two topics, broadcasts the register id within the app and
 * saves the current process id through PushProcessHelper.
 */
package com.elbebex.wifilocating.push.platform;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.elbebex.wifilocating.push.handler.PushMessageHandler;
import com.elbebex.wifilocating.push.util.PushProcessHelper;
import com.elbebex.wifilocating.push.util.PushUtils;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class XiaoMiMessageReceiver extends PushMessageReceiver {

    /**
     * These fields hold the latest values written by the callbacks below, per receiver instance.
     */
    private String registerId;

    private String acceptStart;

    private String acceptEnd;

    private String topic;

    private String alias;

    private String userAccount;

    private String content;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        content = message.getContent();
        // Only the first non-empty value among topic, alias and user account is recorded; the
        // other two keep their previous values.
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }

        Logger.debug("MessageContent : " + content);
        // Runs before every handle call, so the handler is ready whichever callback arrives first.
        PushMessageHandler.ensureInitialized();
        PushMessageHandler.handlePassThrough(context, content);
        PushUtils.onPushMessage(context);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        content = message.getContent();
        topic = message.getTopic();
        alias = message.getAlias();
        userAccount = message.getUserAccount();
        Logger.debug("click xiaomi message:" + content);
        PushMessageHandler.ensureInitialized();
        PushMessageHandler.handleNotificationClick(context, content);
        PushUtils.onPushMessage(context);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        content = message.getContent();
        topic = message.getTopic();
        alias = message.getAlias();
        userAccount = message.getUserAccount();
        Logger.debug("receive xiaomi message:" + content);
        PushMessageHandler.ensureInitialized();
        PushMessageHandler.handleNotificationArrived(context, content);
        PushUtils.onPushMessage(context);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A missing or short argument list yields null: a result with one argument leaves cmdArg2
        // null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A non-zero result code leaves every stored field unchanged.
            if (message.getResultCode() == 0L) {
                registerId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // The accept window takes its start from the first argument and its end from the
                // second.
                acceptStart = cmdArg1;
                acceptEnd = cmdArg2;
            }
        }

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                registerId = cmdArg1;
                // Both topic subscriptions pass a null category.
                MiPushClient.subscribe(context, "WiFiKeyPush", null);
                MiPushClient.subscribe(context, "WiFiKeyPush_171106", null);
                Intent intent = new Intent("com.elbebex.wifilocating.push.action.THIRDSTART");
                intent.putExtra("tk", registerId);
                intent.putExtra("bd", "2");
                // setPackage limits the broadcast to this app's own package.
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
                Logger.debug(registerId);
                // Stores this process's id once registration succeeds.
                PushProcessHelper.savePid(context, android.os.Process.myPid());
            }
        }
    }
}
