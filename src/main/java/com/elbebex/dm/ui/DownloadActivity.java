package com.elbebex.dm.ui;

import android.database.Cursor;
import android.os.Bundle;

import belvodor.app.ActionTopBarActivity;

import com.elbebex.core.download.DownloadHelper;
import com.elbebex.dm.utils.WkListView;
import com.elbebex.res.R;

/**
 * The downloads list (wkapp://downloadui, from More settings): the app's downloads not done yet,
 * each row with its progress, state and pause or resume button (TaskFragmentAdapter).
 */
public class DownloadActivity extends ActionTopBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.download_file_manager);
        setContentView(getLayoutInflater().inflate(R.layout.dm_down_list, null));
        WkListView list = (WkListView) findViewById(android.R.id.list);
        DownloadHelper helper = new DownloadHelper(this);
        Cursor tasks = helper.queryTasks();
        if (tasks != null) {
            list.setAdapter(new TaskFragmentAdapter(this, this, tasks, helper, list,
                    new DownloadAdapter.ItemSelectListener() {
                        @Override
                        public boolean isItemSelected(long downloadId) {
                            return false;
                        }
                    }));
        }
    }
}
