package com.elbebex.feed.autoSign;

/**
 * The answer to a sign-in (st001010): how many times the user has signed in and the coins this
 * sign-in earned.
 */
public class SignResult {

    private int signTimes;
    private int coin;

    public int getSignTimes() {
        return signTimes;
    }

    public void setSignTimes(int signTimes) {
        this.signTimes = signTimes;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
