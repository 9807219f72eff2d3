/*
 * Lock-screen fragment showing a clock, the weekday and the date above an embedded
 * WkFeedNativePage feed, with unlock and settings buttons. onCreate registers two broadcast
 * receivers and a MsgHandler, and onDestroy unregisters all three and destroys the feed page, so
 * the two must stay paired. The download receiver reads the download record, maps its description
 * to a feed card by news id or app MD5, and updates that card's image, progress or presence in the
 * feed loader. The package receiver forwards newly installed package names to the loader. The
 * handler refreshes the clock, and pause and resume are passed on to the feed page.
 */
package com.elbebex.feed.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import belvodor.app.Fragment;

import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.elbebex.core.download.DownloadHelper;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.report.FeedLoader;
import com.elbebex.feed.core.util.DateUtils2;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.report.FeedEventReporter;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class WkfeedLockScreenFragment extends Fragment implements View.OnClickListener{

    /**
     * Created in initViews and read by both receivers, which can fire before the view exists; the
     * download receiver checks it for null.
     */
    private WkFeedNativePage feedView;
    /**
     * Kept across view re-creation so the feed page and its state survive.
     */
    private View rootView;
    private Bundle args;
    private TextView clockView;

    private BroadcastReceiver downloadReceiver;
    private BroadcastReceiver packageReceiver;

    /**
     * Refreshes the clock each time its registered message arrives, unless the host is finishing.
     */
    private MsgHandler handler = new MsgHandler(
            new int[]{ 158020109 }) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 158020109:
                    if (!isFinishing()) {
                        updateClock();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void updateClock() {
        if (clockView != null) {
            // A 24-hour "HH:mm" pattern, e.g. 21:05, the same pattern initViews uses for the first
            // display.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String time = sdf.format(new Date());
            clockView.setText(time);
        }
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are captured once and later passed to the settings fragment.
        if (args == null) {
            args = getArguments();
        }

        registerReceivers();
        MsgDispatcher.addListener(handler);
    }



    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated only once. On later calls it is detached from its old parent first,
        // because Android refuses to add a view that already has a parent.
        if (rootView == null) {
            rootView = layoutInflater.inflate(
                    FeedResourceIds.Layout.feed_layout_lock_screen, container, false);
            initViews(rootView);
        } else {
            View parent = (View) rootView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(rootView);
            }
        }
        return rootView;
    }

    private void initViews(View rootView) {
        View statusBar = rootView.findViewById(FeedResourceIds.Id.statusBar);
        // The placeholder is sized to the status bar height and made visible only with a
        // translucent status bar; otherwise it keeps the visibility set in the layout.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusBarHeight());
        statusBar.setLayoutParams(lp);
        if (FeedUtils.hasTranslucentStatusBar()) {
            statusBar.setVisibility(View.VISIBLE);
        }
        clockView = (TextView) rootView.findViewById(FeedResourceIds.Id.clock);
        TextView week = (TextView) rootView.findViewById(FeedResourceIds.Id.week);
        TextView date = (TextView) rootView.findViewById(FeedResourceIds.Id.date);

        week.setText(DateUtils2.getTodayWeekday());
        date.setText(DateUtils2.formatWithPattern(new Date(), "MM/dd"));
        clockView.setText(DateUtils2.formatWithPattern(new Date(), "HH:mm"));

        FrameLayout container = (FrameLayout) rootView.findViewById(FeedResourceIds.Id.lock_feed_page);

        // The feed page is built for a fixed channel id and marked selected before it is added to
        // the container.
        ChannelItem item = new ChannelItem();
        item.setChannelId("2222");
        feedView = new WkFeedNativePage(getActivity(), item);
        feedView.onSelected();
        container.addView(feedView);

        rootView.findViewById(FeedResourceIds.Id.unlock_layout).setOnClickListener(this);
        rootView.findViewById(FeedResourceIds.Id.setting).setOnClickListener(this);
    }

    private void registerReceivers() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.DOWNLOAD_COMPLETE");
        filter.addAction("android.intent.action.DOWNLOAD_STATUS_CHANGED");
        filter.addAction("android.intent.action.DOWNLOAD_REMOVE");
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent != null && intent.getAction() != null){
                    String action = intent.getAction();
                    // A missing download id reads as 0 and a missing status reads as -1; the
                    // record's own status and description come from the download database.
                    long id = intent.getLongExtra("extra_download_id", 0);
                    int status = intent.getIntExtra("status",-1);
                    Logger.info("downloadReceiver action:"+action+" id:"+id);
                    DownloadHelper helper = new DownloadHelper(context);
                    DownloadHelper.DownloadQuery query = new DownloadHelper.DownloadQuery();
                    query.setId(id);
                    Cursor cursor = helper.query(query);
                    if(cursor != null && cursor.moveToFirst()){
                        int dbStatus = cursor.getInt(cursor.getColumnIndex("status"));
                        String description = cursor.getString(cursor.getColumnIndex("description"));
                        // The description is either JSON or a bare news id.
                        // "{\"newsId\":\"n1\",\"appMd5\":\"ab\"}" gives news id n1 and MD5 ab. A
                        // plain "n1" fails to parse, so n1 stays the news id and the MD5 stays
                        // null.
                        if(!TextUtils.isEmpty(description)){
                            String newsId = description;
                            String pkgMd5 = null;
                            try {
                                JSONObject jsonObject = new JSONObject(description);
                                jsonObject.optString("channelId");
                                newsId = jsonObject.optString("newsId");
                                pkgMd5 = jsonObject.optString("appMd5");
                            } catch (Exception e) {
                                Logger.error(e);
                            }
                            if(feedView != null) {
                                FeedLoader feedLoader = feedView.getLoader();
                                FeedCardModel card = feedLoader.findByNewsId(newsId);
                                // Cards are matched by news id first and fall back to the app MD5
                                // only when that fails and an MD5 is present.
                                if(card == null && !TextUtils.isEmpty(pkgMd5)){
                                    card = feedLoader.findByAppMd5(pkgMd5);
                                }
                                if(card != null){
                                    if("android.intent.action.DOWNLOAD_COMPLETE".equals(action)){
                                        // When the record status is 8 and a local_uri column
                                        // exists, a non-empty local URI becomes the card's image
                                        // URI. In this case the cursor is closed and the method
                                        // returns early, skipping the progress update and the
                                        // second close below.
                                        if(dbStatus == 8){
                                            int index = cursor.getColumnIndex("local_uri");
                                            if(index != -1){
                                                String localUri = cursor.getString(index);
                                                if(!TextUtils.isEmpty(localUri)){
                                                    card.setImageUri(Uri.parse(localUri));
                                                    feedLoader.updateItem(card);
                                                }
                                                cursor.close();
                                                return;
                                            }
                                        }
                                        feedLoader.markDownloadProgress(card);
                                    }else if("android.intent.action.DOWNLOAD_REMOVE".equals(action)){
                                        // A removed download takes its card out of the feed.
                                        feedLoader.removeItem(card);
                                    }else if(status == 190 ||
                                            status == 192){
                                        feedLoader.markDownloadProgress(card);
                                    }else if(status == 200 ||
                                            status == -1){
                                        //do nothing
                                    }else{
                                        feedLoader.markDownloadProgress(card);
                                    }
                                }
                            }
                        }
                    }

                    // Closes the cursor on every path except the early return above, which closes
                    // it itself.
                    if(cursor != null){
                        cursor.close();
                    }
                }
            }
        };
        mContext.registerReceiver(downloadReceiver, filter);

        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry "package:" URIs, so the filter has to name that data scheme or
        // they would not match.
        packageFilter.addDataScheme("package");
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent != null && intent.getAction() != null){
                    if(Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())){
                        // The scheme-specific part of a "package:" URI is the installed package
                        // name.
                        String packageName = intent.getData().getSchemeSpecificPart();
                        feedView.getLoader().onPackageAdded(packageName);
                    }
                }
            }
        };
        mContext.registerReceiver(packageReceiver, packageFilter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(feedView != null){
            feedView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(feedView != null){
            feedView.onResume();
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // An item whose id equals android.R.string.cancel is consumed with no action; every other
        // item goes to the base class.
        if (menuItem.getItemId() == android.R.string.cancel) {
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }


    @Override
    public void onDestroyView() {
        // Because rootView is reused in onCreateView, it is detached here; this clears every child
        // of its parent, not only rootView.
        super.onDestroyView();
        if (rootView != null) {
            View parent = (View) rootView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if (feedView!= null) {
            feedView.onDestroy();
        }
        // Pairs with the registrations in onCreate; the receivers and handler live for the
        // fragment, not for its view.
        mContext.unregisterReceiver(downloadReceiver);
        mContext.unregisterReceiver(packageReceiver);

        MsgDispatcher.removeListener(handler);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == FeedResourceIds.Id.setting){
            // Settings opens only when the host is a WkFeedLockScreenActivity, which adds the lock
            // settings fragment by class name with the saved arguments.
            if(mContext instanceof WkFeedLockScreenActivity){
                ((WkFeedLockScreenActivity) mContext).addFragment(
                        "com.elbebex.settings.ui.SettingLockFunFragment", args, true);
            }
        }else if(id == FeedResourceIds.Id.unlock_layout){
            // Unlocking finishes the screen first, then reports the unlock event and logs it.
            finish();
            FeedEventReporter.reportLScreenUnlock();
            Logger.info("lstt unlock");
        }
    }
}
