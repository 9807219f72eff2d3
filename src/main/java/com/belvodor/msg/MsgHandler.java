package com.belvodor.msg;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashSet;
import java.util.Set;

/**
 * A main-thread Handler that MsgDispatcher delivers the message ids it lists to.
 */
public class MsgHandler extends Handler {

    private final Set<Integer> mIds = new HashSet<Integer>();

    public MsgHandler(int[] ids) {
        super(Looper.getMainLooper());
        if (ids != null) {
            for (int id : ids) {
                mIds.add(id);
            }
        }
    }

    public void addMsgId(int id) {
        synchronized (mIds) {
            mIds.add(id);
        }
    }

    /**
     * Listens to id, including the sticky message of that id sent before this handler registers.
     */
    public void registerSticky(int id) {
        addMsgId(id);
    }

    public boolean hasMsgId(int id) {
        synchronized (mIds) {
            return mIds.contains(id);
        }
    }

    /**
     * Called on the sender's thread by MsgDispatcher.sendSyncMessage.
     */
    public void onSyncMessage(Message msg) {
    }
}
