/*
 * Models one task row: its id, type, reward text, button label, link, and received and completed
 * flags. For native tasks, isReceived first refreshes the received flag from local state. Reading
 * and video tasks compare a duration from FeedConfigManager with finishTarget * 1000. Tasks 23 and
 * 24 use request times and pending flags kept statically on WkFeedTaskFragment. getButtonReportId
 * and isTimedTask derive a report id and a timed flag from these fields.
 */
package com.elbebex.feed.ui.task;

import com.elbebex.feed.core.config.FeedConfigManager;
import com.elbebex.feed.core.util.DateUtils2;
import com.belvodor.log.Logger;
import com.elbebex.feed.ui.WkFeedTaskFragment;

public class TaskDetailItemData extends TaskItemBaseData {

    public static final int TASK_ID_DAILY_READ = 21;
    public static final int TASK_ID_DAILY_VIDEO = 22;
    public static final int TASK_ID_DAILY_WX_MOMENT = 23;
    public static final int TASK_ID_DAILY_WX = 24;
    public static final int TASK_ID_DAILY_READ_MORE = 25;
    public static final int TASK_ID_DAILY_READ_LAR = 26;
    public static final int TYPE_DAILY = 0;
    public static final int TYPE_NEW = 1;
    public static final int TYPE_GOLD = 2;
    public static final int TYPE_MONEY = 1;
    public static final int TASK_ID_VIDEO = 19;
    public static final int TASK_ID_READ = 18;
    public static final int TASK_ID_SHARE_INCOME = 4;

    public boolean isShowDes;
    public boolean isShowReport;
    public boolean isShowButtonReport;

    private int taskId;
    private int type;
    private int amountType;
    private String awardDesc;
    private String desc;
    private String btn;
    private String url;
    private int isNative;

    private int isReceive; //领取状况:0未领取1已领取
    private int status; //完成状况: 1 已完成 0 未完成

    /**
     * Compared with the tracked read or video duration after being multiplied by 1000.
     */
    private int finishTarget;

    public int getAmountType() {
        return amountType;
    }

    public void setAmountType(int amountType) {
        this.amountType = amountType;
    }

    public String getAwardDesc() {
        return awardDesc;
    }

    public void setAwardDesc(String awardDesc) {
        this.awardDesc = awardDesc;
    }

    public String getBtn() {
        return btn;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isNativeTask() {
        return isNative == 1;
    }

    public int getIsNative() {
        return isNative;
    }

    public void setIsNative(int isNative) {
        this.isNative = isNative;
    }

    /**
     * Can change state before answering: for native tasks it may raise isReceive to 1. Nothing
     * here lowers it again, so once true it stays true unless setIsReceive is called.
     */
    public boolean isReceived() {
        if (isNativeTask()) {
            updateReceiveStatus();
        }
        return isReceive == 1;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public boolean isCompleted() {
        return status == 1;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFinishTarget() {
        return finishTarget;
    }

    public void setFinishTarget(int finishTarget) {
        this.finishTarget = finishTarget;
    }

    /**
     * Only ever sets isReceive to 1. Read tasks 18, 21, 25 and 26 use the read duration; video
     * tasks 19 and 22 use the video duration. For example, finishTarget 300 needs a duration of at
     * least 300000. Tasks 23 and 24 need the matching request time to fall today and its pending
     * flag to be set. Any other id is left alone.
     */
    private void updateReceiveStatus() {
        switch (getTaskId()) {
            case TASK_ID_READ:
            case TASK_ID_DAILY_READ:
            case TASK_ID_DAILY_READ_MORE:
            case TASK_ID_DAILY_READ_LAR:
                //文章
                long readTime = FeedConfigManager.getInstance().getReadDuration();
                Logger.debug("time read:" + readTime);
                if (readTime >= finishTarget * 1000) {
                    setIsReceive(1);
                }
                break;
            case TASK_ID_VIDEO:
            case TASK_ID_DAILY_VIDEO:
                //视频
                long videoTime = FeedConfigManager.getInstance().getVideoDuration();
                Logger.debug("time read:" + videoTime);
                if (videoTime >= finishTarget * 1000) {
                    setIsReceive(1);
                }
                break;
            case TASK_ID_DAILY_WX_MOMENT:
                if (DateUtils2.isToday(WkFeedTaskFragment.lastTaskRequestTime)) {
                    if (WkFeedTaskFragment.taskPending) {
                        setIsReceive(1);
                    }
                }
                break;
            case TASK_ID_DAILY_WX:
                if (DateUtils2.isToday(WkFeedTaskFragment.lastSignRequestTime)) {
                    if (WkFeedTaskFragment.signPending) {
                        setIsReceive(1);
                    }
                }
                break;
            default:
                break;
        }
    }

    public boolean isNewType() {
        return getType() == TYPE_NEW;
    }

    /**
     * Gives "2" when received but not completed and "1" otherwise; through isReceived it may
     * update the received flag first.
     */
    public String getButtonReportId() {
        return isReceived() && !isCompleted() ? "2" : "1";
    }

    /**
     * && binds tighter than ||, so this is id 18, id 19, or any id from 21 to 26, a range that
     * spans all six daily ids declared above.
     */
    public boolean isTimedTask() {
        return taskId == TASK_ID_READ || taskId == TASK_ID_VIDEO ||
                taskId >= TASK_ID_DAILY_READ && taskId <= TASK_ID_DAILY_READ_LAR;
    }
}
