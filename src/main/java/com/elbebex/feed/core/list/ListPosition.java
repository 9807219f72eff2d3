package com.elbebex.feed.core.list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Reads the first and last visible adapter positions of a RecyclerView whose layout manager is a
 * LinearLayoutManager (-1 when there is none or nothing is shown), and how many items it has.
 */
public class ListPosition {
    private final RecyclerView recyclerView;

    private ListPosition(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static ListPosition create(RecyclerView recyclerView) {
        return new ListPosition(recyclerView);
    }

    public int getFirstVisiblePosition() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        return manager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) manager).findFirstVisibleItemPosition() : -1;
    }

    public int getLastVisiblePosition() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        return manager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) manager).findLastVisibleItemPosition() : -1;
    }

    public int getItemCount() {
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }
}
