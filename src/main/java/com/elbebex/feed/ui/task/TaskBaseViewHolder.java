package com.elbebex.feed.ui.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row holder of the task center's list: bindData shows a row's data, unbind lets go of what a
 * row runs (timers, auto-play).
 */
public class TaskBaseViewHolder extends RecyclerView.ViewHolder {

    public TaskBaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(TaskBaseViewHolder viewHolder, TaskItemBaseData itemData) {
    }

    public void unbind() {
    }
}
