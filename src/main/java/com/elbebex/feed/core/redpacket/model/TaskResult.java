/*
 * Task answer payload; taskModel.hasReward requires coin equal to 1 and total above 0.
 */
package com.elbebex.feed.core.redpacket.model;

public class TaskResult {
    public int total;
    public int status;
    public int coin;
    public long expireTime;
    public String title;

}
