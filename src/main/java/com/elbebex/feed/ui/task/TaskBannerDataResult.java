/*
 * Holds the parsed banner reply: a return code and a result whose taskBannerInfo list holds the
 * same BannerInfoBean type that TaskBannerItemData carries.
 */
package com.elbebex.feed.ui.task;

import com.elbebex.feed.core.Keepable;

import java.util.List;

public class TaskBannerDataResult implements Keepable {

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
        private List<BannerInfoBean> taskBannerInfo;

        public List<BannerInfoBean> getTaskBannerInfo() {
            return taskBannerInfo;
        }

        public void setTaskBannerInfo(List<BannerInfoBean> taskBannerInfo) {
            this.taskBannerInfo = taskBannerInfo;
        }

    }

}
