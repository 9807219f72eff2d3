/*
 * One Keepable task entry: operation type, current time and next coin value.
 */
package com.elbebex.feed.core.redpacket.model;

import com.elbebex.feed.core.Keepable;

public class taskInfoItem implements Keepable {
    public int optType;
    public long currentTime;
    public int nextCoin;

}
