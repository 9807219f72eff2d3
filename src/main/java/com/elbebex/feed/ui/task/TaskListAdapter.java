/*
 * Backs the task page's RecyclerView from TaskItemBaseData items, whose itemType picks the holder.
 * The types are 1001 top row, 1002 header, 1003 task detail and 1004 banner. Binding passes each
 * item to its holder's bindData, and recycling unbinds top-row holders. The constructor and
 * setItems keep the caller's list itself and call no notify method.
 */
package com.elbebex.feed.ui.task;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.feed.R;
import com.elbebex.feed.core.util.ScreenUtils;

import java.util.ArrayList;

public class TaskListAdapter extends RecyclerView.Adapter {

    private ArrayList<TaskItemBaseData> items;

    public TaskListAdapter(ArrayList<TaskItemBaseData> data) {
        items = data;
    }

    public void setItems(ArrayList<TaskItemBaseData> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTaskViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((TaskBaseViewHolder) viewHolder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        recycleViewHolder((TaskBaseViewHolder) viewHolder);
    }

    public TaskBaseViewHolder createTaskViewHolder(ViewGroup parent, int viewType) {
        TaskBaseViewHolder holder = null;

        // Unrecognised view types yield a null holder.
        switch (viewType) {
            case 1001:
                View topView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.task_top_item, parent, false);
                holder = new TaskTopViewHolder(topView);
                break;
            case 1002:
                View headerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.task_header_item, parent, false);
                holder = new TaskHeaderViewHolder(headerView);
                break;
            case 1003:
                View taskView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.task_detail_item, parent, false);
                holder = new TaskDetailViewHolder(taskView);
                break;
            case 1004:
                View layout = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.task_banner_item, parent, false);
                // banner height keeps the 1080:258 aspect ratio of the screen width
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth() * 258 / 1080);
                // The height set above is 720 * 258 / 1080 = 172 px on a 720 px-wide screen, using
                // integer division. This line adds 10 dp of space above the banner.
                params.setMargins(0, ScreenUtils.dpToPx(10.0F), 0, 0);
                layout.setLayoutParams(params);
                holder = new BannerViewHolder(layout);
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Null or out-of-range entries fall back to type 0, which createTaskViewHolder does not map to
     * any holder.
     */
    @Override
    public int getItemViewType(int position) {
        if (items != null && position < items.size()) {
            TaskItemBaseData item = items.get(position);
            if (item != null) {
                return item.itemType;
            }
        }
        return super.getItemViewType(position);
    }

    public void bindViewHolder(TaskBaseViewHolder holder, int position) {
        if (items != null && position < items.size()) {
            holder.bindData(holder, items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only top-row holders are unbound here; a banner holder's auto-play is not paused by
     * recycling.
     */
    public void recycleViewHolder(TaskBaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof TaskTopViewHolder) {
            holder.unbind();
        }
    }

}
