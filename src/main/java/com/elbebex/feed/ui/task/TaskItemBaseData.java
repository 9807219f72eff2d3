package com.elbebex.feed.ui.task;

import com.elbebex.feed.core.Keepable;

/**
 * A row of the task center's list: itemType 1001 the top (sign-in days and ticker), 1002 a section
 * header (title), 1003 a task, 1004 the banner.
 */
public class TaskItemBaseData implements Keepable {
    public int itemType;
    public String title;
}
