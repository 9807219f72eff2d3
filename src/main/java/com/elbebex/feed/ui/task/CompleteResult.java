/*
 * Holds the parsed reply to the request CompleteTask sends: a return code and a result with the
 * income, time, finish flag and link. Gson fills the private fields by their names.
 */
package com.elbebex.feed.ui.task;

import com.elbebex.feed.core.Keepable;

public class CompleteResult implements Keepable {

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

        private int finishIncome;
        private long finishTime;
        /**
         * Kept as the int received; nothing here turns it into a boolean.
         */
        private int isFinish;
        private String url;

        public int getFinishIncome() {
            return finishIncome;
        }

        public void setFinishIncome(int finishIncome) {
            this.finishIncome = finishIncome;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
        }

        public int getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
