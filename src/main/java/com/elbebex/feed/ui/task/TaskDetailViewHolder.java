/*
 * Binds a task row and keeps it in step with its item. Tapping the top part flips the item's
 * isShowDes flag and redraws through show, which sets every view from the item alone. The button
 * checks sign-in first, then either opens the task's URL or runs CompleteTask on a one-thread
 * executor. A finished answer sets the item's status to 1 and shows the gold toast. The show
 * reports rest on flags kept in the item, so a recycled holder does not report the same item
 * twice.
 */
package com.elbebex.feed.ui.task;

import android.view.View;
import android.widget.TextView;

import com.belvodor.util.CommonUtils;
import com.elbebex.feed.R;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.redpacket.manager.TaskManager;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.report.ThreadPools;

/**
 * A task row: its title and reward, "done" once completed; a tap opens or closes its description
 * and button. The button claims the reward of a task that is ready (received, not completed:
 * CompleteTask, then the gold toast), else opens the task's page; signed out, it asks to sign in.
 * The row and its button are reported shown once.
 */
public class TaskDetailViewHolder extends TaskBaseViewHolder {
    private final TextView titleView;
    private final TextView moneyView;
    private final TextView goldView;
    private final View finishView;
    private final View bottomLayout;
    private final TextView desView;
    private final TextView button;
    /**
     * Set only by bindData; both click listeners read it, so they rely on a bind having happened.
     */
    private TaskDetailItemData item;

    public TaskDetailViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.task_detail_title);
        moneyView = (TextView) itemView.findViewById(R.id.task_detail_money);
        goldView = (TextView) itemView.findViewById(R.id.task_detail_gold);
        finishView = itemView.findViewById(R.id.task_detail_status_finish);
        bottomLayout = itemView.findViewById(R.id.task_detail_bottom_lay);
        desView = (TextView) itemView.findViewById(R.id.task_detail_des);
        button = (TextView) itemView.findViewById(R.id.task_detail_button);
        // The expanded state lives in the item, not the holder, so a recycled holder shows
        // whatever state the newly bound item has.
        itemView.findViewById(R.id.task_detail_top_lay).setOnClickListener(v -> {
            item.isShowDes = !item.isShowDes;
            DcReport.reportTaskClick(String.valueOf(item.getTaskId()));
            show();
        });
        button.setOnClickListener(v -> onButton(v));
    }

    @Override
    public void bindData(TaskBaseViewHolder viewHolder, TaskItemBaseData itemData) {
        // Data of any other type is ignored, and the row keeps showing its previous item.
        if (itemData instanceof TaskDetailItemData) {
            item = (TaskDetailItemData) itemData;
            show();
        }
    }

    private void show() {
        boolean money = item.getAmountType() == TaskDetailItemData.TYPE_MONEY;
        titleView.setText(item.title);
        moneyView.setVisibility(money ? View.VISIBLE : View.GONE);
        goldView.setVisibility(money ? View.GONE : View.VISIBLE);
        (money ? moneyView : goldView).setText(item.getAwardDesc());
        finishView.setVisibility(item.isCompleted() ? View.VISIBLE : View.GONE);
        bottomLayout.setVisibility(item.isShowDes ? View.VISIBLE : View.GONE);
        desView.setText(item.getDesc());
        // Example: received and not completed gives the get-money label; not received gives the
        // item's own btn text; completed gives the finish label and disables the button.
        boolean ready = item.isReceived() && !item.isCompleted();
        button.setText(item.isCompleted() ? itemView.getContext().getString(R.string.task_button_finish)
                : ready ? itemView.getContext().getString(R.string.task_button_get_money) : item.getBtn());
        button.setEnabled(!item.isCompleted());
        String id = String.valueOf(item.getTaskId());
        if (!item.isShowReport) {
            item.isShowReport = true;
            DcReport.reportTaskShow(id);
        }
        // The button sits in bottomLayout, so its show report waits until the description is first
        // opened.
        if (item.isShowDes && !item.isShowButtonReport) {
            item.isShowButtonReport = true;
            DcReport.reportTaskButtonShow(id, item.getButtonReportId());
        }
    }

    private void onButton(final View v) {
        DcReport.reportTaskButtonClick(String.valueOf(item.getTaskId()), item.getButtonReportId());
        // Signed out, the tap starts sign-in and stops; the click was already reported above.
        if (TaskUtils.checkLoginAndRedirect(v.getContext())) {
            return;
        }
        if (!item.isReceived() || item.isCompleted()) {
            TaskUtils.openUrl(item.getUrl());
            return;
        }
        // Captured because the holder may be rebound to another item before the answer arrives;
        // the status is set on this item either way.
        final TaskDetailItemData claimed = item;
        new CompleteTask(claimed.getTaskId(), new Callback<CompleteResult>() {
            @Override
            public void onSuccess(CompleteResult result) {
                // Any isFinish other than 1 leaves the status alone, but the row is still redrawn
                // below.
                if (result.getResult() != null && result.getResult().getIsFinish() == 1) {
                    claimed.setStatus(1);
                    TaskManager.getInstance().showGoldToast(v.getContext(), result.getResult().getFinishIncome(),
                            claimed.title);
                }
                // Redraws only if the holder still shows the claimed item, so a late answer cannot
                // overwrite another task's row.
                if (item == claimed) {
                    show();
                }
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(v.getContext(), "网络异常！");
            }
        }).executeOnExecutor(ThreadPools.getExecutor(1));
    }
}
