/*
 * A ViewPager of feed channel pages that tracks which page is selected and forwards lifecycle,
 * selection and refresh calls to that page. Construction creates the adapter and registers two
 * broadcast receivers. One maps download broadcasts back to the matching card in a page's loader
 * to mark progress, error, completion or removal; the other hands newly installed package names to
 * the adapter and a download tracker. selectedPosition, starting at -1 for "nothing selected", is
 * the state most methods read. onTabLoadedWithPrevious keeps the same channel selected across a
 * channel-list reload, and onDestroy must run to unregister the receivers.
 */
package com.elbebex.feed.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.belvodor.log.Logger;
import com.elbebex.core.download.DownloadHelper;
import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.core.model.ChannelModel;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedPagerAdapter;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.report.FeedLoader;
import com.elbebex.feed.detail.photo.view.DownloadAppTracker;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class WkFeedNewsViewPager extends ViewPager {

    /**
     * Arguments waiting for a page: setArguments stores them when no page sits at the selected
     * position, and the next real page change hands them over and clears them.
     */
    private Bundle pendingArguments;
    private FeedPagerAdapter pageAdapter;
    private int selectedPosition = -1;
    private BroadcastReceiver downloadReceiver;
    private BroadcastReceiver packageReceiver;

    public WkFeedNewsViewPager(Context context) {
        super(context);
        initView();
    }

    public WkFeedNewsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        Logger.debug("initView");
        pageAdapter = new FeedPagerAdapter();
        setAdapter(pageAdapter);
        // Registration happens on every construction, so each instance needs exactly one onDestroy
        // to unregister both receivers.
        registerReceivers();
    }

    public void clearPages() {
        if (pageAdapter != null) {
            pageAdapter.clear();
        }
    }

    private void registerReceivers() {
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction("android.intent.action.DOWNLOAD_COMPLETE");
        downloadFilter.addAction("android.intent.action.DOWNLOAD_STATUS_CHANGED");
        downloadFilter.addAction("android.intent.action.DOWNLOAD_REMOVE");
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null || intent.getAction() == null) {
                    return;
                }
                String action = intent.getAction();
                // A missing id defaults to 0 and a missing status to -1; the status-change branch
                // below treats -1 as "no status" and leaves the card alone.
                long id = intent.getLongExtra("extra_download_id", 0);
                int statusCode = intent.getIntExtra("status", -1);
                Logger.debug("downloadReceiver action:" + action + " id:" + id);
                // Removal needs only the download id: the page and then the card holding that id
                // are looked up, and the card is dropped from the loader.
                if ("android.intent.action.DOWNLOAD_REMOVE".equals(action)) {
                    WkFeedPage page = pageAdapter.findPageById(id);
                    if (page != null && page.getLoader() != null) {
                        FeedLoader loader = page.getLoader();
                        FeedCardModel feed = loader.findByDownloadId(id);
                        if (feed != null) {
                            loader.removeItem(feed);
                        }
                    }
                } else {
                    String newsId = null;
                    String appMd5 = null;
                    // Other actions query the download record for its status and description; the
                    // description carries channel id, news id and app hash.
                    DownloadHelper helper = new DownloadHelper(context);
                    DownloadHelper.DownloadQuery query = new DownloadHelper.DownloadQuery();
                    query.setId(id);
                    Cursor cursor = helper.query(query);
                    if (cursor != null && cursor.moveToFirst()) {
                        int status = cursor.getInt(cursor.getColumnIndex("status"));
                        String description = cursor.getString(
                                cursor.getColumnIndex("description"));
                        String channelId = "";
                        if (!TextUtils.isEmpty(description)) {
                            try { // description holds a json object
                                JSONObject jsonObject = new JSONObject(description);
                                channelId = jsonObject.optString("channelId");
                                newsId = jsonObject.optString("newsId");
                                appMd5 = jsonObject.optString("appMd5");
                            } catch (Exception e) {
                                Logger.error(e);
                                newsId = description;
                            }
                            int localPathIndex = -1;
                            String localUri = null;
                            WkFeedPage page = pageAdapter.findPageByTabId(channelId);
                            // A completion with status 8 and a local_uri column notifies the
                            // tracker even when no page or card matches below.
                            if ("android.intent.action.DOWNLOAD_COMPLETE".equals(action)
                                    && status == 8
                                    && (localPathIndex = cursor.getColumnIndex("local_uri")) != -1) {
                                localUri = cursor.getString(localPathIndex);
                                DownloadAppTracker.onDownloadComplete(appMd5, localUri);
                            }
                            if (page != null && page.getLoader() != null) {
                                FeedCardModel feed = null;
                                FeedLoader loader = page.getLoader();
                                // Card lookup tries the news id first and falls back to the app
                                // hash only when one is present.
                                feed = loader.findByNewsId(newsId);
                                if (feed == null && !TextUtils.isEmpty(appMd5)) {
                                    feed = loader.findByAppMd5(appMd5);
                                }
                                if (feed != null) {
                                    if ("android.intent.action.DOWNLOAD_COMPLETE".equals(action)) {
                                        // A completion that failed the check above only marks
                                        // progress. A finished one stores the local file URI on
                                        // the card and updates it; parse or update errors are
                                        // logged.
                                        if (status != 8 || localPathIndex == -1) {
                                            loader.markDownloadProgress(feed);
                                        } else {
                                            if (!TextUtils.isEmpty(localUri)) {
                                                try {
                                                    feed.setImageUri(Uri.parse(localUri));
                                                    loader.updateItem(feed);
                                                } catch (Exception e) {
                                                    Logger.error(e);
                                                }
                                            }
                                            // This early return must close the cursor itself,
                                            // because the close at the bottom is skipped.
                                            cursor.close();
                                            return;
                                        }
                                    } else {
                                        // For status-change broadcasts: codes 190 and 192 mark an
                                        // error; codes other than 200 and -1 mark progress; 200 or
                                        // a missing code leaves the card untouched.
                                        if (statusCode == 190
                                                || statusCode == 192) {
                                            loader.markDownloadError(feed);
                                        } else if (statusCode != 200
                                                && statusCode != -1) {
                                            loader.markDownloadProgress(feed);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Closes the cursor on every path except the completed-download return above.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        };
        getContext().registerReceiver(downloadReceiver, downloadFilter);

        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addDataScheme("package");
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null || intent.getAction() == null) {
                    return;
                }
                String action = intent.getAction();
                if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                    // The package name is the scheme-specific part of the "package:" data URI; it
                    // is passed to both the adapter and the tracker.
                    String pkgName = intent.getData().getSchemeSpecificPart();
                    pageAdapter.onPackageAdded(pkgName);
                    DownloadAppTracker.onPackageAdded(pkgName);
                }
            }
        };
        getContext().registerReceiver(packageReceiver, packageFilter);
    }

    public void selectPage(int position, boolean isSwipe) {
        selectPageWithRefresh(position, isSwipe, false);
    }

    /**
     * On a real change, the old page is unselected before the new page is selected.
     * selectedPosition updates only after the new page's onSelected, and stays put if the adapter
     * returns no page. For the same position, only refresh=true re-runs onSelected.
     */
    public void selectPageWithRefresh(int position, boolean isSwipe, boolean refresh) {
        Logger.debug("onPageSelected " + position + " mSelectedItem:" + selectedPosition + " swipe:" + isSwipe);
        if (position != selectedPosition) {
            if (selectedPosition != -1) {
                WkFeedPage page = pageAdapter.getPageAt(selectedPosition);
                if (page != null) {
                    page.onUnSelected();
                }
            }
            WkFeedPage page = (WkFeedPage) pageAdapter.instantiatePage(this, position);
            if (page != null) {
                String tabId = "";
                if (page.getLoader() != null) {
                    tabId = page.getLoader().getChannelId();
                }
                // Direction comes from comparing indices: moving from 1 to 2 reports leftSlide,
                // from 2 to 1 rightSlide. Non-swipe changes and pages without a channel id report
                // nothing.
                if (!TextUtils.isEmpty(tabId) && isSwipe) {
                    if (position > selectedPosition) {
                        DcReport.reportEnterChannel("leftSlide", tabId);
                    } else {
                        DcReport.reportEnterChannel("rightSlide", tabId);
                    }
                }
                // Pending external arguments win. Otherwise any switch after the first gets
                // feedsrc "tabSwitch", with feedsrctype "s" for a swipe and "c" for a tap. The
                // very first selection with nothing pending sets no arguments.
                if (pendingArguments != null) {
                    page.setArguments(pendingArguments);
                    pendingArguments = null;
                } else if (selectedPosition != -1) {
                    Bundle arguments = new Bundle();
                    arguments.putString("feedsrc", "tabSwitch");
                    if (isSwipe) {
                        arguments.putString("feedsrctype", "s");
                    } else {
                        arguments.putString("feedsrctype", "c");
                    }
                    page.setArguments(arguments);
                }
                page.onSelected();
                selectedPosition = position;
            }
        } else if (refresh) {
            WkFeedPage page = (WkFeedPage) pageAdapter.instantiatePage(this, position);
            if (page != null) {
                page.onSelected();
            }
        }
    }

    /**
     * Tapping the current tab forwards a reselect to that page. Otherwise the page is selected
     * first as a non-swipe, then the pager jumps there without animation.
     */
    public void onTabSelected(int position) {
        Logger.debug("onTabSelected " + position + " current item:" + selectedPosition);
        if (position == selectedPosition) {
            onTabReSelected();
        } else {
            selectPage(position, false);
            setCurrentItem(position, false);
        }
    }

    public int onTabLoaded(ChannelModel channel) {
        return onTabLoadedWithPrevious(null, channel);
    }

    /**
     * Returns the position left selected. Example: the previous list is [A,B,C] with B selected
     * (1) and the new list is [C,B]; B matches at 1, which equals the current selection, so that
     * page is refreshed. If B has no match, the index falls back to 0. With no previous channel
     * the index is always 0.
     */
    public int onTabLoadedWithPrevious(ChannelModel previousChannel, ChannelModel channel) {
        Logger.debug("onTabLoaded");
        int index = 0;
        if (previousChannel != null && previousChannel.getItems() != null
                && previousChannel.getItems().size() > 0) {
            if (selectedPosition >= 0 && selectedPosition < previousChannel.getItems().size()) {
                ChannelItem localItem = (ChannelItem) previousChannel.getItems().get(selectedPosition);
                // update position to remote item position if localItem equ remoteItem
                List<ChannelItem> items = channel.getItems();
                index = findMatchingTabIndex(localItem, items);
                if (index == -1) {
                    index = 0;
                }
            }
        }
        // Items are replaced before moving, so setCurrentItem and selection work on the new list.
        pageAdapter.setItems(channel.getItems());
        if (index != selectedPosition) {
            setCurrentItem(index);
            // On the first load nothing is selected yet, so the page is selected explicitly.
            // Otherwise only the stored index moves to the new position, and no page callbacks run
            // here.
            if (selectedPosition == -1) {
                selectPage(index, false);
            } else {
                selectedPosition = index;
            }
        } else if (previousChannel != null) {
            // Same index after a reload: onSelected runs again on whatever page the adapter now
            // has at that position.
            selectPageWithRefresh(selectedPosition, false, true);
        }
        return selectedPosition;
    }

    /**
     * Tries equals first, then tab id. Only the first item with the same tab id is considered, and
     * it matches unless waterfall rules reject it. If both items are waterfall, both links must be
     * non-empty; if just one is waterfall, they never match. Returns -1 for no match or null
     * items.
     */
    private int findMatchingTabIndex(ChannelItem localItem, List<ChannelItem> items) {
        int index = -1;
        if (items != null) {
            index = items.indexOf(localItem);
        }
        if (index == -1 && items != null) {
            // find first tabId equ local item by iterator
            String tabId = localItem.getTabId();
            Iterator<ChannelItem> iter = items.iterator();
            ChannelItem item = null;
            while (iter.hasNext()) {
                item = iter.next();
                if (item.getTabId().equals(tabId)) {
                    boolean isMatched = true;
                    // WaterFull tabs need check link url if equ
                    // if one is WaterFull tab and other is not, can't matched
                    boolean isLocalWater = localItem.isWaterfall();
                    boolean isTargetWater = item.isWaterfall();
                    if (isTargetWater || isLocalWater) {
                        if (isTargetWater && isLocalWater) {
                            String localLink = localItem.getLink();
                            String targetLink = item.getLink();
                            if (TextUtils.isEmpty(targetLink) || TextUtils.isEmpty(localLink)) {
                                isMatched = false;
                            }
                        } else {
                            isMatched = false;
                        }
                    }
                    if (isMatched) {
                        index = items.indexOf(item);
                    }
                    // only the first item with the same tabId is checked
                    break;
                }
            }
        }
        return index;
    }

    /**
     * This and the following lifecycle forwarders act only on the page at selectedPosition, and do
     * nothing when the adapter returns no page there.
     */
    public void onPause() {
        Logger.debug("onPause " + selectedPosition);
        final WkFeedPage page = pageAdapter.getPageAt(selectedPosition);
        if (page != null) {
            page.onPause();
        }
    }

    public void onResume() {
        Logger.debug("onResume " + selectedPosition);
        WkFeedPage page = pageAdapter.getPageAt(selectedPosition);
        if (page != null) {
            page.onResume();
        }
    }

    public void onSelected() {
        Logger.debug("onSelected " + selectedPosition);
        WkFeedPage page = pageAdapter.getPageAt(selectedPosition);
        if (page != null) {
            page.onSelected();
        }
    }

    public void onUnSelected() {
        Logger.debug("onUnSelected " + selectedPosition);
        WkFeedPage page = pageAdapter.getPageAt(selectedPosition);
        if (page != null) {
            page.onUnSelected();
        }
    }

    public void onTabReSelected() {
        Logger.debug("onTabReSelected " + selectedPosition);
        WkFeedPage page = pageAdapter.getPageAt(selectedPosition);
        if (page != null) {
            page.onTabReSelected();
        }
    }

    /**
     * False when no page is at the selected position, otherwise whatever that page's onBackRefresh
     * returns.
     */
    public boolean hasBackRefresh() {
        WkFeedPage page = pageAdapter.getPageAt(selectedPosition);
        if (page != null) {
            return page.onBackRefresh();
        }
        return false;
    }

    public void onReSelected() {
        Logger.debug("onReSelected " + selectedPosition);
        WkFeedPage page = pageAdapter.getPageAt(selectedPosition);
        if (page != null) {
            page.onReSelected();
        }
    }

    public void onFloatRefresh() {
        Logger.debug("onFloatRefresh " + selectedPosition);
        WkFeedPage page = pageAdapter.getPageAt(selectedPosition);
        if (page != null) {
            page.onFloatRefresh();
        }
    }

    /**
     * Must run once per instance: both receivers were registered at construction, and
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    public void onDestroy() {
        Logger.debug("onDestroy");
        getContext().unregisterReceiver(downloadReceiver);
        getContext().unregisterReceiver(packageReceiver);
        pageAdapter.destroy();
    }

    /**
     * When the selected page exists it receives the arguments immediately and nothing stays
     * pending; otherwise they wait for the next page selection.
     */
    public void setArguments(Bundle arguments) {
        Logger.debug("setArguments " + selectedPosition);
        pendingArguments = arguments;
        WkFeedPage page = pageAdapter.getPageAt(selectedPosition);
        if (page != null) {
            page.setArguments(arguments);
            pendingArguments = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            result = super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger.error(e);
        }

        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            result = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger.error(e);
        }

        return result;
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Any SeekBar under the touch claims it can scroll, so the pager leaves horizontal drags
        // on it to the seek bar instead of paging.
        if (v instanceof SeekBar) {
            return true;
        }

        return super.canScroll(v, checkV, dx, x, y);
    }


}
