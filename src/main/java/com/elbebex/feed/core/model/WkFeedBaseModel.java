package com.elbebex.feed.core.model;

import com.elbebex.feed.core.Keepable;

/**
 * The common part of the feed servers' JSON answers: retCd (0 = ok) and retMsg.
 */
public class WkFeedBaseModel implements Keepable {

    public int retCd = -1;
    public String retMsg;

    public boolean isSuccess() {
        return retCd == 0;
    }
}
