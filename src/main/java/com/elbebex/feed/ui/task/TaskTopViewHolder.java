/*
 * Binds the top row from a TaskTopItemData: the sign view gets the whole item, and the ticker
 * starts scrolling its userList. unbind stops the ticker so that a recycled row does not keep
 * scrolling.
 */
package com.elbebex.feed.ui.task;

import android.view.View;

import com.elbebex.feed.R;
import com.elbebex.feed.autoSign.TaskCenterSignView;

/**
 * The task center's top row: the sign-in days (TaskCenterSignView) and the ticker of what other
 * users earned (WKTextSwitcher).
 */
public class TaskTopViewHolder extends TaskBaseViewHolder {
    private final TaskCenterSignView signView;
    private final WKTextSwitcher userText;

    public TaskTopViewHolder(View itemView) {
        super(itemView);
        signView = (TaskCenterSignView) itemView.findViewById(R.id.task_center_sign_view);
        userText = (WKTextSwitcher) itemView.findViewById(R.id.task_user_text);
    }

    @Override
    public void bindData(TaskBaseViewHolder viewHolder, TaskItemBaseData itemData) {
        // Any other data type leaves both views as they were.
        if (itemData instanceof TaskTopItemData) {
            TaskTopItemData top = (TaskTopItemData) itemData;
            signView.setDataToView(top);
            userText.startScrolling(top.userList);
        }
    }

    @Override
    public void unbind() {
        // Pairs with startScrolling in bindData.
        userText.stopScrolling();
    }
}
