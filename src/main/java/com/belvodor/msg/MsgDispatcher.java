package com.belvodor.msg;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's message bus. dispatch() posts a copy of the message to every registered MsgHandler
 * that lists its id. A sticky message is also kept, and a handler that registers later gets it
 * with arg2 = 1.
 */
public class MsgDispatcher {

    private static final MsgDispatcher sInstance = new MsgDispatcher();
    private static final List<MsgHandler> sHandlers = new ArrayList<MsgHandler>();
    private static final List<Message> sSticky = new ArrayList<Message>();

    public static MsgDispatcher getInstance() {
        return sInstance;
    }

    public static void register(MsgHandler handler) {
        List<Message> sticky = new ArrayList<Message>();
        synchronized (sHandlers) {
            if (handler == null || sHandlers.contains(handler)) {
                return;
            }
            sHandlers.add(handler);
            for (Message msg : sSticky) {
                if (handler.hasMsgId(msg.what)) {
                    sticky.add(msg);
                }
            }
        }
        for (Message msg : sticky) {
            Message copy = Message.obtain(handler, msg.what, msg.arg1, 1, msg.obj);
            copy.sendToTarget();
        }
    }

    public static void unregister(MsgHandler handler) {
        synchronized (sHandlers) {
            sHandlers.remove(handler);
        }
    }

    public static void addListener(MsgHandler handler) {
        register(handler);
    }

    public static void removeListener(MsgHandler handler) {
        unregister(handler);
    }

    public static void dispatch(int what) {
        dispatch(what, 0, 0, null);
    }

    public static void dispatch(int what, int arg1, int arg2) {
        dispatch(what, arg1, arg2, null);
    }

    public static void dispatch(int what, int arg1, int arg2, Object obj) {
        Message msg = Message.obtain(null, what, arg1, arg2, obj);
        getInstance().dispatch(msg);
        msg.recycle();
    }

    public static void sendMessage(int what, int arg1, int arg2) {
        dispatch(what, arg1, arg2, null);
    }

    public static void sendEmptyMessage(int what) {
        dispatch(what, 0, 0, null);
    }

    /**
     * Keeps the message (the last one of each id) for handlers that register later, then
     * dispatches it to the ones registered now.
     */
    public static void dispatchSticky(int what, int arg1, Object obj) {
        synchronized (sHandlers) {
            for (int i = sSticky.size() - 1; i >= 0; i--) {
                if (sSticky.get(i).what == what) {
                    sSticky.remove(i);
                }
            }
            Message msg = Message.obtain(null, what, arg1, 0, obj);
            sSticky.add(msg);
        }
        dispatch(what, arg1, 0, obj);
    }

    public void dispatch(Message msg) {
        List<MsgHandler> targets = new ArrayList<MsgHandler>();
        synchronized (sHandlers) {
            for (MsgHandler handler : sHandlers) {
                if (handler.hasMsgId(msg.what)) {
                    targets.add(handler);
                }
            }
        }
        for (MsgHandler handler : targets) {
            Message copy = Message.obtain(msg);
            copy.setTarget(handler);
            copy.sendToTarget();
        }
    }

    /**
     * Hands the message to a message service (com.belvodor.service.MsgService, e.g. another
     * process's), which dispatches it where it runs; obj goes as its text.
     */
    public static void sendToComponent(ComponentName component, int what, int arg1, int arg2, Object obj) {
        Intent intent = new Intent().setComponent(component).putExtra("what", what).putExtra("arg1", arg1)
                .putExtra("arg2", arg2);
        if (obj != null) {
            intent.putExtra("arg3", String.valueOf(obj));
        }
        com.zennora.news.ServiceLauncher.start(com.elbebex.core.CoreApplication.getAppContext(), intent);
    }
}
