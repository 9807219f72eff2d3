/*
 * Pages favorites or history entries into items, which FavoriteListAdapter shows. loadData uses
 * FavoritePageTask for history and FavoriteLoadTask for favorites, and each callback goes through
 * appendItems, which advances pageIndex. A shared footer entry with id "-1" ends the list while a
 * page loads or after one fails. User scrolling near the end calls loadMore, guarded by isLoading
 * and isToEnd. In edit mode, entries flagged cancelCollection are counted, confirmed in a dialog,
 * and deleted from the history store or through FavoriteDeleteTask, then from the list. For
 * favorites, a broadcast receiver drops or restores entries changed elsewhere.
 */
package com.elbebex.feed.favoriteNew;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import belvodor.app.BasicDialog;
import belvodor.app.Fragment;

import com.raltarel.feed.model.NewsItem;
import com.raltarel.feed.store.FeedDbHelper;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.belvodor.log.Logger;
import com.elbebex.comment.util.CommentHelper;
import com.elbebex.feed.FeedResourceIds.Colors;
import com.elbebex.feed.FeedResourceIds.Id;
import com.elbebex.feed.FeedResourceIds.Layout;
import com.elbebex.feed.FeedResourceIds.StringResourceIds;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.util.JsonUtils;
import com.raltarel.core.ui.ActionMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the favorite list or the history list, with an edit mode for deleting entries.
 */
public class FavoriteNewFragment extends Fragment implements View.OnClickListener,
        FavoriteListAdapter.LoadMoreListener, FavoriteListAdapter.CollectionChangeListener {
    /**
     * Started in onCreateView and stopped by every appendItems call, so the first page result,
     * success or not, ends the animation.
     */
    FlashView loadingView;
    /**
     * Null until the first appendItems call. The adapter gets this same list through setItems, and
     * footerItem may be its last entry.
     */
    private ArrayList<FavoriteItem> items;
    private FavorListLayout refreshView;
    private ListView listView;
    private FavoriteListAdapter adapter;
    private final Handler handler = new Handler();
    /**
     * The entry last removed through a broadcast. It stays set after removal, so a later favorite
     * broadcast with the same id can put it back.
     */
    private FavoriteItem pendingItem;
    FavoriteChangeReceiver changeReceiver;
    private RelativeLayout deleteLayout;
    private TextView deleteText;
    /**
     * Written only by updateDeleteButton, and onClick opens the delete dialog only when it is
     * above zero.
     */
    int selectedCount = 0;
    /**
     * Created once and reused, so contains and remove always look for this same instance.
     */
    private FavoriteItem footerItem;
    /**
     * Static, so it is shared by every instance of this class. onCreate resets it, and onDestroy
     * leaves edit mode when it is set.
     */
    public static boolean editMode = false;

    /**
     * Next page to request: favorites start at 0 and history at 1, and appendItems adds one for
     * each non-empty page.
     */
    private int pageIndex = 0;

    /**
     * Set from the task's lastPage flag after a successful page. Once true, loadData starts no
     * further task.
     */
    private boolean isToEnd = false;
    private int scrollState = 0;
    /**
     * Set only by loadMore and cleared by each task callback, so scrolling cannot start a second
     * page while one loads. The first load from onCreateView does not set it.
     */
    private boolean isLoading = false;
    private boolean isHistory;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == Id.delete_txt) {
            if(selectedCount > 0)
                confirmDelete();
        }
    }

    /**
     * The item passed in is ignored, and the whole list is recounted.
     */
    @Override
    public void onCollectionChanged(FavoriteItem item) {
        updateDeleteButton();
    }

    /**
     * Counts every entry with cancelCollection set. Three such entries put 3 into the
     * feed_fav_delete format in the enabled colour, while none shows feed_fav_delete_0 in the
     * disabled colour.
     */
    private void updateDeleteButton() {
        int cChecked = 0;
        FavoriteItem item = null;
        for (int i = 0; i < items.size(); i++) {

            item = items.get(i);
            if (item != null) {
                if (item.cancelCollection)
                    cChecked++;
            }
        }
        if (cChecked > 0) {
            deleteText.setText(String.format(
                    getResources().getString(StringResourceIds.feed_fav_delete).toString(), cChecked));
            deleteText.setTextColor(getResources().getColor(
                    Colors.feed_fav_delete_enable));
        } else {
            deleteText.setText(getResources().getString(StringResourceIds.feed_fav_delete_0));
            deleteText.setTextColor(getResources().getColor(
                    Colors.feed_fav_delete_disable));
        }
        selectedCount = cChecked;
    }

    private void loadData() {
        Logger.debug("isToEnd:" + isToEnd);
        if (!isToEnd) {
            // The footer is marked as loading before the task starts, and it is added only when
            // the list already has entries.
            setFooterState(true);
            if (isHistory) {
                FavoritePageTask task = new FavoritePageTask(pageIndex);
                task.setListener(new FavoritePageTask.PageLoadListener() {

                    @Override
                    public void onPageLoaded(int result, ArrayList<FavoriteItem> resultItems,
                            boolean lastPage) {
                        // Results that arrive for a missing or finishing activity are dropped, but
                        // isLoading is still cleared below.
                        if (getAttachActivity() != null && !getAttachActivity().isFinishing()) {
                            if (result == 1) {
                                isToEnd = lastPage;
                                appendItems(resultItems);
                            } else {
                                // appendItems runs on failure too, so the animation stops and the
                                // top bar and empty view update. The footer then returns in its
                                // failed state when the list has entries.
                                appendItems(resultItems);
                                setFooterState(false);
                            }

                        }
                        isLoading = false;
                    }
                });
                task.execute();
            } else {
                FavoriteLoadTask task = new FavoriteLoadTask(pageIndex);
                task.setListener(new FavoriteLoadTask.FavoriteLoadListener() {

                    @Override
                    public void onPageLoaded(int result, ArrayList<FavoriteItem> resultItems,
                            boolean lastPage) {
                        if (getAttachActivity() != null && !getAttachActivity().isFinishing()) {
                            if (result == 1) {
                                isToEnd = lastPage;
                                appendItems(resultItems);
                            } else {
                                appendItems(resultItems);
                                setFooterState(false);
                            }

                        }
                        isLoading = false;
                    }
                });
                task.execute();
            }

        }
    }

    /**
     * Must run after setupList, because it always notifies the adapter.
     */
    private void setFooterState(boolean loading) {
        if (footerItem == null) {
            footerItem = new FavoriteItem();
            footerItem.setId("-1");
        }
        if (items != null && items.size() > 0) {
            if (!items.contains(footerItem)) {
                items.add(footerItem);
            }
        }
        // -1: 加载中, -2: 加载结束/失败
        if (loading) {
            footerItem.setTemplate(-1);
        } else {
            footerItem.setTemplate(-2);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads from the arguments whether this list shows the history.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            isHistory = getArguments().getBoolean("history");
        if (isHistory) {
            setTitle(StringResourceIds.feed_history_title);
            pageIndex = 1;// 历史列表从第二页开始
        } else {
            setTitle(StringResourceIds.feed_fav_title);
        }
        Logger.debug("isHistory:" + isHistory);
        // The top bar starts disabled, and appendItems enables it once the list has entries.
        createPanel(WINDOWS_PANEL_ACTION_TOP_BAR, createTopBar(false));
        editMode = false;
    }

    /**
     * The edit entry uses group 101 and id 1002, and onOptionsItemSelected matches on 1002. Its
     * title is a font tag, dark when enabled and grey when not, and shows the cancel text while
     * editMode is on.
     */
    private ActionMenu createTopBar(boolean enable) {
        ActionMenu toBar = new ActionMenu(mContext);
        MenuItem editItem = toBar.add(101, 1002, 0, "");
        String colorEnable = "#222222";
        String colorDisable = "#999999";
        String editString = getString(StringResourceIds.feed_like_edit);
        editItem.setTitle(Html.fromHtml("<font color='" + (enable ? colorEnable : colorDisable)
                + "'>" + (editMode ? getString(StringResourceIds.feed_like_edit_cancel) : editString)
                + "</font>"));
        editItem.setChecked(editMode);
        editItem.setEnabled(enable);
        return toBar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == 1002) {
            setEditMode2(!editMode);
            updateTopBar(true);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses deleteLayout and adapter, so it can only run after onCreateView. Turning edit mode on
     * also reports the edit event.
     */
    public void setEditMode2(boolean mode) {
        editMode = mode;
        if (editMode) {
            DcReport.reportEditFav();
            deleteLayout.setVisibility(View.VISIBLE);
        } else {
            deleteLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout from XML and return that
        View view = inflater.inflate(Layout.feed_fav_list_new, container, false);
        refreshView = (FavorListLayout) view.findViewById(Id.feed_refresh_view);
        listView = (ListView) view.findViewById(Id.feed_favorite_list);

        // setupList must come before loadData, because loadData reaches the adapter through
        // setFooterState.
        setupList();
        loadingView = (FlashView) view.findViewById(Id.loading);
        loadingView.start();
        deleteLayout = (RelativeLayout) view.findViewById(Id.favorite_delete_layout);
        deleteText = (TextView) view.findViewById(Id.delete_txt);
        deleteText.setOnClickListener(this);

        // Only the favorites list listens for changes. The null check registers at most once per
        // fragment instance, and onDestroy unregisters the receiver.
        if (!isHistory) {
            // 监听收藏状态变化
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("wifi.intent.action.Favorite");
            if (changeReceiver == null) {
                changeReceiver = new FavoriteChangeReceiver();
                mContext.registerReceiver(changeReceiver, intentFilter);
            }
        }
        // A recreated view starts again from the first page with an empty list, so new rows are
        // not appended to those of a previous view.
        pageIndex = 0;
        items = null;
        isToEnd = false;
        if (isHistory)
            pageIndex = 1;// 历史列表从第二页开始
        loadData();
        return view;
    }

    private void setupList() {
        adapter = new FavoriteListAdapter(mContext, refreshView, this, isHistory);
        adapter.setLoadMoreListener(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                FavoriteNewFragment.this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                // Only user-driven scroll states are checked, so onScroll calls made while the
                // list is idle do not load a page.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING
                        || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    checkLoadMore(firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    private void checkLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int lastVisibileItem = firstVisibleItem + visibleItemCount;
        // For example, first 10 with 5 visible among 18 rows gives 18 - 15 - 1 = 2, so more is
        // loaded. With 20 rows the result is 4, and nothing loads.
        if (!isLoading && totalItemCount != 0 && (totalItemCount - lastVisibileItem - 1) <= 3) {
            // 倒数第三个可见
            loadMore();
        }
    }

    /**
     * When offline, the footer switches to its failed state instead of starting a load.
     */
    private void loadMore() {
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            if (!isToEnd) {
                isLoading = true;
                loadData();
            }
        } else {
            setFooterState(false);
            isLoading = false;
        }
    }

    /**
     * The failed footer is removed first. loadMore adds it back, as loading when a request starts
     * or as failed when offline.
     */
    @Override
    public void onRetry() {
        if (getAttachActivity() != null && !getAttachActivity().isFinishing()) {
            removeFooter();
            loadMore();
        }
    }

    /**
     * Checks whether the id belongs to the pending item
     * 
     * @param id
     *            the id of the item
     * @return True if it is the pending item, false otherwise
     */
    private boolean isPendingItem(String id) {
        // A null id never matches, since equals returns false for null.
        return pendingItem != null && pendingItem.getId().equals(id);
    }

    /**
     * Remembers the item with the given id as the pending item
     */
    private void selectPendingItem(String id) {
        // Keeps the first entry whose id matches. When none matches, pendingItem keeps its old
        // value, which is why the receiver clears it first.
        if (items != null) {
            for (FavoriteItem item : items) {
                if (item.getId().equals(id)) {
                    pendingItem = item;
                    break;
                }
            }
        }
    }

    /**
     * Receives favorite state changes
     * 
     */
    class FavoriteChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing is_Favor extra counts as favored, so such a broadcast can only restore an
            // entry.
            boolean isFavor = intent.getBooleanExtra("is_Favor", true);
            String id = intent.getStringExtra("id");
            if (isFavor) {
                // 如果该Item在待删除中，则还原
                if (isPendingItem(id)) {
                    // The restored entry goes to the end of the list, after any footer, not back
                    // to its old position.
                    if (items != null && !items.contains(pendingItem)) {
                        items.add(pendingItem);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // 从收藏列表中去掉
                if (isPendingItem(id)) {
                    removePendingItem();
                } else {
                    pendingItem = null;
                    selectPendingItem(id);
                    removePendingItem();
                }
            }
        }
    }

    // 去除待删除的
    private void removePendingItem() {
        // pendingItem stays set after removal, so the restore path in the receiver can still find
        // it.
        if (pendingItem != null && items.contains(pendingItem)) {
            items.remove(pendingItem);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called with each page result, which may be null or empty.
     */
    public void appendItems(ArrayList<FavoriteItem> addItems) {
        if (items == null) {
            items = new ArrayList<FavoriteItem>();
        }
        // The footer is dropped before new rows are added, so it never ends up in the middle of
        // the list.
        removeFooter();
        if (addItems != null && addItems.size() > 0) {
            // The counter moves only for a non-empty page, so a failed or empty request asks for
            // the same page next time.
            pageIndex = (pageIndex + 1);
            items.addAll(addItems);
            adapter.setItems(items);
        }
        loadingView.stop();
        // Only a list with no entries at all shows the empty view and a disabled top bar.
        if (items.size() > 0) {
            updateTopBar(true);
        } else {
            updateTopBar(false);
            refreshView.setEmptyView(items.size());
            adapter.notifyDataSetChanged();
        }
    }

    private void removeFooter() {
        if (items != null) {
            if (items.contains(footerItem)) {
                items.remove(footerItem);
            }
        }
    }

    private void updateTopBar(boolean enable) {
        if (getAttachActivity() != null && !getAttachActivity().isFinishing())
            updatePanel(WINDOWS_PANEL_ACTION_TOP_BAR, createTopBar(enable));
    }

    /**
     * When offline, this shows a toast and does nothing else. Otherwise the dialog formats
     * selectedCount into the favorites or the history message.
     */
    private void confirmDelete() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (!NetworkUtils.isNetworkConnected(mContext)) {
                CommonUtils.showToast(mContext, "网络不给力，请稍后重试");
            } else {
                final List<FavoriteItem> deletedItems = new ArrayList<FavoriteItem>();
                BasicDialog.Builder builder = new BasicDialog.Builder(mContext);
                int res = StringResourceIds.feed_dialog_fav_delete;
                if (isHistory) {
                    res = StringResourceIds.feed_dialog_history_delete;
                }
                builder.setMessage(Html.fromHtml(String.format(mContext.getResources().getString(res).toString(),
                        selectedCount)));
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FavoriteItem item = null;
                        // Each flagged entry is collected and reported with its id and getItemType
                        // before any deletion starts.
                        for (FavoriteItem la : items) {
                            item = la;
                            if (item != null) {
                                if (item.cancelCollection) {
                                    deletedItems.add(la);
                                    int type = FavoriteNewFragment.getItemType(la);
                                    DcReport.reportDelFav(la.getId(),type);
                                }
                            }
                        }
                        deleteItems(deletedItems);
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        }
    }

    /**
     * refreshView is cleared first, so refreshList skips results that arrive after this point.
     */
    @Override
    public void onDestroy() {
        refreshView = null;
        if (editMode)
            exitEditMode();
        super.onDestroy();
        if (changeReceiver != null)
            mContext.unregisterReceiver(changeReceiver);

    }

    // id 形如 "类型~..." 时取前缀作为类型，否则为 26
    public static int getItemType(FavoriteItem item) {
        int type = 26;
        if (item.getId().contains("~")) {
            String[] strs = item.getId().split("~");
            Logger.debug("r type is:" + strs[0]);
            // Only the text before the first "~" is used, so "7~abc" gives 7. 0 is passed to
            // JsonUtils.toInt as the default.
            type = JsonUtils.toInt(strs[0], 0);
        }

        return type;
    }

    /**
     * History entries are removed from the local store one by one through FeedDbHelper, with no
     * network step. Favorites go to the server first and leave the list only when the task reports
     * 1.
     */
    private void deleteItems(final List<FavoriteItem> deletedItems) {
        if (isHistory) {
        	//历史记录
            for (FavoriteItem item : deletedItems) {
                NewsItem news = new NewsItem();
                news.setId(item.getId());
                FeedDbHelper.removeHistory(news);
            }
            removeItemsLocally(deletedItems);
            exitEditMode();
        } else { // 删除收藏
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < deletedItems.size(); i++) {
                FavoriteItem item = deletedItems.get(i);
                if (item != null && !TextUtils.isEmpty(item.getId())) {
                    ids.append(item.getId()).append(",");
                }
            }
            // Each id is followed by a comma, so the last one is cut: ids "a" and "b" become
            // "a,b," and then "a,b". Null or empty ids are skipped.
            int li = ids.lastIndexOf(",");
            if (li >= 0) {
                ids.deleteCharAt(li);
            }
            // If no usable id remains, no request is sent, and edit mode stays on.
            if (!TextUtils.isEmpty(ids.toString())) {
                FavoriteDeleteTask task = new FavoriteDeleteTask(ids.toString(),
                        new FavoriteDeleteTask.DeleteResultListener() {

                            @Override
                            public void onDeleteResult(final int resultCode) {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    // The reply is handled through handler, so the list changes
                                    // run on the looper of the thread that created the fragment.
                                    handler.post(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (resultCode == 1) {
                                                removeItemsLocally(deletedItems);
                                                exitEditMode();
                                            } else {
                                                // On failure the entries stay in the list, and edit
                                                // mode stays on.
                                                Toast.makeText(mContext,
                                                        StringResourceIds.feed_like_edit_failed,
                                                        Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                }
                            }
                        });
                task.execute();
            }
        }
    }

    /**
     * Leaves edit mode, and enables the top bar only when entries remain.
     */
    private void exitEditMode() {
        setEditMode2(false);
        if (items != null && items.size() > 0) {
            updateTopBar(true);
        } else {
            updateTopBar(false);
        }
    }

    /**
     * The adapter is notified after each removal. Removed favorites are also unset through
     * CommentHelper.setFavorite, with a card whose raw text is the id, and refreshList then runs
     * once.
     */
    private void removeItemsLocally(List<FavoriteItem> deletedItems) {
        FavoriteItem item;
        for (int i = 0; i < deletedItems.size(); i++) {
            item = deletedItems.get(i);
            if (item != null) {
                items.remove(item);
                adapter.notifyDataSetChanged();
                if (!isHistory) {
                    FeedCardModel cardModel = new FeedCardModel();
                    cardModel.setRawText(item.getId());
                    CommentHelper.setFavorite(cardModel, false);
                }
            }
        }
        refreshList();
    }

    /**
     * Skipped once onDestroy has cleared refreshView. Otherwise it brings the empty view, the top
     * bar and the delete count in line with the list after a removal.
     */
    private void refreshList() {
        if (getActivity() != null && !getActivity().isFinishing() && refreshView != null) {
            adapter.notifyDataSetChanged();
            refreshView.setEmptyView(items.size());
            if (items == null || items.size() == 0) {
                setEditMode2(false);
                updateTopBar(false);
            } else {
                updateTopBar(true);
            }
            updateDeleteButton();
        }
    }

}
