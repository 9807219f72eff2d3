package com.elbebex.feed.ui.task;

import android.view.View;
import android.widget.TextView;

import com.elbebex.feed.R;

/**
 * A section header of the task center (new tasks, daily tasks).
 */
public class TaskHeaderViewHolder extends TaskBaseViewHolder {
    private final TextView titleView;

    public TaskHeaderViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.task_text_header_title);
    }

    @Override
    public void bindData(TaskBaseViewHolder viewHolder, TaskItemBaseData itemData) {
        titleView.setText(itemData.title);
    }
}
