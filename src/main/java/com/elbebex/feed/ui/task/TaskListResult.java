/*
 * Holds the parsed task-list reply: a return code and a result whose tasks are read directly as
 * TaskDetailItemData objects.
 */
package com.elbebex.feed.ui.task;

import com.elbebex.feed.core.Keepable;

import java.util.List;

public class TaskListResult implements Keepable {

    private ResultBean result;
    private int retCd;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getRetCd() {
        return retCd;
    }

    public void setRetCd(int retCd) {
        this.retCd = retCd;
    }

    public static class ResultBean implements Keepable {
        private List<TaskDetailItemData> tasks;

        public List<TaskDetailItemData> getTasks() {
            return tasks;
        }

        public void setTasks(List<TaskDetailItemData> tasks) {
            this.tasks = tasks;
        }

    }
}
