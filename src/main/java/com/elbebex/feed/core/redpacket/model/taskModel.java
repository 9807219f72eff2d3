package com.elbebex.feed.core.redpacket.model;

import com.elbebex.feed.core.model.WkFeedBaseModel;

/**
 * task sits beside result at the top level, not inside TaskResult.
 */
public class taskModel extends WkFeedBaseModel {
    public TaskResult result;
    public int task;
}
