/*
 * Binds each row of a downloads cursor into a list row showing an icon, title, progress
 * percentage, a size or state line and a pause/resume button. The constructor resolves column
 * indexes once. bindView reads the current row through the stored cursor, which CursorAdapter
 * positions before each bind. The button pauses or resumes the task through the DownloadHelper. On
 * mobile data it first asks through a dialog, whose OK writes to the downloads provider directly.
 * One timestamp, shared by every row's button, limits clicks to one per 500 ms.
 */
package com.elbebex.dm.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.TextView;

import belvodor.app.BasicDialog;

import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.core.download.DownloadHelper;
import com.elbebex.core.model.Downloads;
import com.elbebex.core.imageloader.WkImageLoader;
import com.elbebex.dm.model.TaskItem;
import com.elbebex.dm.utils.WkListView;
import com.elbebex.res.R;

public class TaskFragmentAdapter extends CursorAdapter {

    private DownloadHelper mManager;
    private Cursor mCursor;
    private Context mContext;
    private final int mIdColumnId;
    private final int mStatusColumnId;
    private final int mTitleColumnId;
    private final int mIconId;
    private final int mTotalBytesColumnId;
    private final int mCurrentBytesColumnId;
    private final int mAllowedNetworkTypes;
    private Context mContextDialog;
    private boolean mShowCheckBox;
    private DownloadAdapter.ItemSelectListener mSelectListener;
    /**
     * Shared by all rows. It starts at 0, so the first click always passes the throttle.
     */
    private long mLastOperatedTime = 0;

    public void setCheckBox(boolean showCheckbox) {
        mShowCheckBox = showCheckbox;
    }

    /**
     * A click at 1000 ms sets the stamp to 1000, a click at 1300 is refused, and one at 1600
     * passes (600 > 500). A refused click does not move the stamp, so steady clicking still gets
     * through every 500 ms or so.
     */
    private boolean checkIfExecutable() {
        long timeNow = System.currentTimeMillis();
        if (timeNow - mLastOperatedTime > 500) {
            mLastOperatedTime = timeNow;
            return true;	//if time diff between two operation > 500ms, return true
        } else {
            return false;	//if time diff < 500ms, return false;
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException if any of these seven columns is
     * missing from the cursor.
     */
    public TaskFragmentAdapter(Context context, Cursor cursor) {
        super(context, cursor);
        mCursor = cursor;
        mContext = context;
        mIdColumnId = mCursor.getColumnIndexOrThrow("_id");
        mIconId = mCursor.getColumnIndexOrThrow("icon");
        mTitleColumnId = mCursor.getColumnIndexOrThrow("title");
        mStatusColumnId = mCursor.getColumnIndexOrThrow("status");
        mTotalBytesColumnId = mCursor.getColumnIndexOrThrow("total_bytes");
        mCurrentBytesColumnId = mCursor.getColumnIndexOrThrow("current_bytes");
        mAllowedNetworkTypes = mCursor.getColumnIndexOrThrow("allowed_network_types");
    }

    /**
     * bindView calls mSelectListener and the click handler calls mManager, so rows should only be
     * bound on an adapter built with this constructor. mContextDialog is the context the
     * mobile-data dialog is built on.
     */
    public TaskFragmentAdapter(Context mContext, Context contextDialog, Cursor cursor,
                               DownloadHelper helper, WkListView downList, DownloadAdapter.ItemSelectListener downloadSelectListener) {
        this(mContext, cursor);
        mContextDialog = contextDialog;
        mManager = helper;
        mSelectListener = downloadSelectListener;
    }

    public DownloadAdapter.ItemSelectListener getListener() {
        return mSelectListener;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The holder is kept in the row's tag so bindView can reach the child views of a recycled
        // row directly.
        View row = LayoutInflater.from(context).inflate(R.layout.dm_down_task_adapter, parent, false);
        row.setTag(new DownloadAdapter.ViewHold(row));
        return row;
    }

    @Override
    public void bindView(View view, Context arg1, Cursor arg2) {
        bindView(view);

    }

    public void bindView(View arg0) {
        final DownloadAdapter.ViewHold holder = (DownloadAdapter.ViewHold) arg0.getTag();
        // A view without a ViewHold tag is left as it is.
        if (null == holder) {
            return;
        }

        // In selection mode the checkbox replaces the action button, and the reverse otherwise.
        if (mShowCheckBox) {
            holder.mBox.setVisibility(View.VISIBLE);
            holder.mDown.setVisibility(View.GONE);
        } else {
            holder.mBox.setVisibility(View.GONE);
            holder.mDown.setVisibility(View.VISIBLE);
        }

        final long downloadId = mCursor.getLong(mIdColumnId);
        // The checked state comes from the listener by id on every bind, so a recycled row does
        // not keep another row's check. The next line requires the inflated root to be a TaskItem.
        holder.mBox.setChecked(mSelectListener.isItemSelected(downloadId));
        ((TaskItem) arg0).setDownloadId(downloadId);

        final int status = mCursor.getInt(mStatusColumnId);
        long total = mCursor.getLong(mTotalBytesColumnId);
        long current = mCursor.getLong(mCurrentBytesColumnId);
        String title = mCursor.getString(mTitleColumnId);
        String iconName = mCursor.getString(mIconId);
        int networkType = mCursor.getInt(mAllowedNetworkTypes);

        // A null or empty icon string falls back to the default file icon.
        if (null != iconName && iconName.length() > 0) {
            WkImageLoader.loadUrl(mContext, iconName, holder.mLogo, null, null, 0, 0);
        } else {
            holder.mLogo.setImageResource(R.drawable.dm_file_default_icon);
        }

        // unknown total size
        if (total == -1) {
            total = 0;
        }
        // With total forced to 0, the progress is 0%.
        int mProValue = getProgressValue(total, current);

        holder.mName.setText(title);
        holder.mProBar.setProgress(mProValue);
        holder.mStatus.setText(mProValue + "%");
        // Only status 192 shows a byte size. If the total was -1, it shows as a zero size.
        if (status == 190) {
            holder.mSize.setText(mContext.getString(R.string.download_waited_file));
        } else if (status == 192) {
            holder.mSize.setText(Formatter.formatFileSize(mContext, total));
        } else if (status == 193) {
            holder.mSize.setText(mContext.getString(R.string.download_paused_file));
        } else if (status == 195) {
            // -1 is the value the mobile-data dialog writes to allowed_network_types, so such a
            // row shows the paused text instead of the waiting text.
            if (networkType == -1)
                holder.mSize.setText(mContext.getString(R.string.download_paused_file));
            else
                holder.mSize.setText(mContext.getString(R.string.download_waiting));
        } else if (status == 498) {
            holder.mSize.setText(mContext.getString(R.string.download_failed_storage));
        } else {
            holder.mSize.setText(mContext.getString(R.string.download_failed));
        }
        // The button face is chosen from the same status test (190 or 192) that the click handler
        // uses, so label and action agree.
        setBackgroundResource(status, holder.mDown);

        // A new listener replaces the old one on each bind. It captures this bind's status and id,
        // so until the row is bound again every click takes the same branch, whatever text it set.
        holder.mDown.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The throttle comes first, so a refused click does nothing but show a toast.
                if (!checkIfExecutable()) {
                    CommonUtils.showToast(mContext, mContext.getString(R.string.download_operation_frequent));
                    return;
                }

                if (status == 192 || status == 190) {
                    mManager.pauseDownload(downloadId);
                    holder.mDown.setText(mContext.getString(R.string.download_continu_file));
                    holder.mDown.setTextColor(mContext.getResources().getColor(
                            R.color.framework_list_fragment_tips_text_color));
                    holder.mDown.setBackgroundResource(R.drawable.dm_button_resume_bg);
                } else {
                    // With no connection the resume stops here and the button is unchanged.
                    if (!NetworkUtils.isNetworkConnected(mContext)) {
                        CommonUtils.showToast(mContext, mContext.getString(R.string.download_newwork_failed));
                        return;
                    }
                    // on mobile data, ask before resuming
                    if (CommonUtils.isMobileNetwork(mContext)) {
                        // This path does not call resumeDownload; the download only changes if the
                        // dialog's OK runs its provider update.
                        showAlertDialog(holder, downloadId);
                        AnalyticsAgent.getInstance().onEvent("dlmw");
                    } else {
                        mManager.resumeDownload(downloadId);
                        holder.mDown.setText(mContext.getString(R.string.download_pause_file));
                        holder.mDown.setTextColor(mContext.getResources().getColor(
                                R.color.framework_list_fragment_tips_text_color));
                        holder.mDown.setBackgroundResource(R.drawable.dm_button_pause_bg);
                    }

                }
            }
        });
    }

    /**
     * The text colour is the same in both branches; only the label and background differ.
     */
    private void setBackgroundResource(int status, Button contine) {
        if (status == 192 || status == 190) {
            contine.setText(mContext.getString(R.string.download_pause_file));
            contine.setTextColor(mContext.getResources().getColor(
                    R.color.framework_list_fragment_tips_text_color));
            contine.setBackgroundResource(R.drawable.dm_button_pause_bg);
        } else {

            contine.setText(mContext.getString(R.string.download_continu_file));
            contine.setTextColor(mContext.getResources().getColor(
                    R.color.framework_list_fragment_tips_text_color));
            contine.setBackgroundResource(R.drawable.dm_button_resume_bg);
        }
    }

    /**
     * The dialog is built on mContextDialog, while the message layout and strings come from
     * mContext.
     */
    private void showAlertDialog(final DownloadAdapter.ViewHold holder, final long downloadId) {
        BasicDialog.Builder builder = new BasicDialog.Builder(mContextDialog);
        builder.setTitle(R.string.download_dialog_warm_prompt);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dm_down_dialog_message, null, false);
        ((TextView) view.findViewById(R.id.tv_alert)).setText(mContext
                .getString(R.string.download_alert_network));
        builder.setView(view);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // allow any network type and requeue the download
                ContentValues mValues = new ContentValues();
                // This resets the failure count, sets the network type to -1, sets control to 0
                // and sets status to 190. A later bind then sees 190 and shows the pause face,
                // matching what this handler sets now.
                mValues.put("numfailed", "0");
                mValues.put("allowed_network_types", "-1");
                mValues.put("control", 0);
                mValues.put("status", 190);

                // The where clause limits the update to this id, and only when its status is not
                // 192. The number of updated rows is not checked.
                mContext.getContentResolver().update(Downloads.CONTENT_URI,
                        mValues, " status != '192' AND _id = ? ", new String[]{String.valueOf(downloadId)});

                holder.mDown.setText(mContext.getString(R.string.download_pause_file));
                holder.mDown.setTextColor(mContext.getResources().getColor(
                        R.color.framework_list_fragment_tips_text_color));
                holder.mDown.setBackgroundResource(R.drawable.dm_button_pause_bg);
                AnalyticsAgent.getInstance().onEvent("dlmw1");

            }
        });
        // Cancel only logs an event; the download row is not changed.
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsAgent.getInstance().onEvent("dlmw0");
            }
        });
        builder.show();

    }

    /**
     * Integer percent, truncated. For example, total 2048 and current 1023 give 102300 / 2048 =
     * 49. Multiplying as long avoids int overflow for large files. A total of 0 or less returns 0,
     * and a current above the total gives more than 100.
     */
    private int getProgressValue(long total, long current) {
        int currentProgress = 0;
        if (total <= 0) {
            return currentProgress;
        }
        currentProgress = (int) (current * 100 / total);
        return currentProgress;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        return view;
    }

}
