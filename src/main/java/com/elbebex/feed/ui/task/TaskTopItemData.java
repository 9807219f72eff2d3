/*
 * Task-list item for the top row, carrying a SignModel and an array of user strings.
 */
package com.elbebex.feed.ui.task;

import com.elbebex.feed.autoSign.SignModel;

public class TaskTopItemData extends TaskItemBaseData {

    public SignModel signModel;
    public String[] userList;

}
