package com.elbebex.feed.core.redpacket.model;

import com.elbebex.feed.core.model.WkFeedBaseModel;

/**
 * task sits beside result at the top level, not inside TaskResult.
 */
public class taskModel extends WkFeedBaseModel {
    public TaskResult result;
    public int task;

    /**
     * The task finished with coins: a successful answer whose result says isFinish 1 with an
     * income above 0.
     */
    public boolean hasReward() {
        return isSuccess() && result != null && result.coin == 1 && result.total > 0;
    }
}
