/*
 * Keepable holder of the taskInfoItem list carried inside taskInfoResult.
 */
package com.elbebex.feed.core.redpacket.model;

import com.elbebex.feed.core.Keepable;

import java.util.List;

public class taskInfoModel implements Keepable {
    public List<taskInfoItem> taskInfo;
}
