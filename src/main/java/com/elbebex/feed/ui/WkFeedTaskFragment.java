/*
 * Runs a task-center page inside a view pager. The page is one list: a header item holding sign-in
 * data and a user carousel, an optional banner, and task sections built from a server task list.
 * Lifecycle callbacks and pull-to-refresh call refreshTasks, which makes sure the header and
 * banner items are in taskItems and then starts the carousel, task-list and banner requests. Their
 * callbacks update item fields or taskItems and post adapter refreshes to the main thread. Sign-in
 * data comes from a local seven-day model when logged out and from AutoSignManager when logged in,
 * only while the page is both visible and resumed.
 */
package com.elbebex.feed.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import belvodor.app.ViewPagerFragment;

import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.FeedResourceIds.StringResourceIds;
import com.elbebex.feed.autoSign.AutoSignManager;
import com.elbebex.feed.autoSign.SignModel;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.config.FeedConfigManager;
import com.elbebex.feed.core.report.ApiRequest;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.feed.core.util.ExposureReporter;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.feed.ui.task.TaskBannerDataResult;
import com.elbebex.feed.ui.task.TaskBannerItemData;
import com.elbebex.feed.ui.task.TaskBannerRequest;
import com.elbebex.feed.ui.task.TaskDetailItemData;
import com.elbebex.feed.ui.task.TaskItemBaseData;
import com.elbebex.feed.ui.task.TaskListAdapter;
import com.elbebex.feed.ui.task.TaskListRequest;
import com.elbebex.feed.ui.task.TaskListResult;
import com.elbebex.feed.ui.task.TaskTopItemData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WkFeedTaskFragment extends ViewPagerFragment {

	/**
	 * These four static values are shared by every instance; within this class only resetSignState
	 * writes them, setting each back to zero or false.
	 */
	public static long lastTaskRequestTime = 0;
	public static long lastSignRequestTime = 0;
	public static boolean taskPending = false;
	public static boolean signPending = false;
	RecyclerView recyclerView;
	TaskListAdapter taskAdapter;
	SwipeRefreshLayout swipeRefreshLayout;
	TaskTopItemData topItem;
	private boolean fragmentVisible;
	private boolean fragmentResumed;

	private SignModel signModel;

	/**
	 * Listens for two message ids: 128202 re-fetches sign info and 128203 resets sign state. It is
	 * registered in onCreateView and removed in onDestroy.
	 */
	private MsgHandler messageHandler = new MsgHandler(
			new int[] { 128202, 128203 }) {

		@Override
		public void handleMessage(Message paramMessage) {

			switch (paramMessage.what) {

				case 128202: {
					refreshSignInfo();
					break;
				}
				case 128203: {
					resetSignState();
					break;
				}
			}

		}
	};

	/**
	 * Set before the banner request starts, so overlapping refreshes send at most one banner
	 * request; only onDestroy clears it. While it is true, refreshTasks does not add the banner
	 * item again.
	 */
	public boolean bannerLoaded;

	/**
	 * Resets the config manager and zeroes the shared static timestamps and pending flags.
	 */
	private void resetSignState() {
		FeedConfigManager.getInstance().reset();
		signPending = false;
		taskPending = false;
		lastTaskRequestTime = 0;
		lastSignRequestTime = 0;
	}

	@Override
	public void onPreCreate(Context paramContext, Bundle paramBundle) {
		super.onPreCreate(paramContext, paramBundle);
		// Half of the isUserVisible gate; onPostCreate and onDestroy clear it again.
		// refreshSignInfo on the next line only does work if the fragment is also resumed.
		fragmentVisible = true;

		setActionBarDarkTheme();
		refreshSignInfo();

		// refreshTasks uses taskAdapter, which exists only after onCreateView has run.
		if (viewCreated) {
			refreshTasks();
		}
		Logger.debug("arg1:" + paramBundle);
		FeedEventReporter.reportTaskPageShow();
	}

	/**
	 * Set once in onCreateView and never cleared in this class.
	 */
	boolean viewCreated = false;

	@Override
	public View onCreateView(LayoutInflater paramLayoutInflater,
							 ViewGroup paramViewGroup, Bundle paramBundle) {

		View rootView = paramLayoutInflater.inflate(FeedResourceIds.Layout.feed_task_layout,
				paramViewGroup, false);
		viewCreated = true;
		// The local sign model must exist before refreshSignInfo can hand it to the header item
		// for a logged-out user.
		initSignDays();
		MsgDispatcher.addListener(messageHandler);
		// Sizes the status-bar spacer to full width (-1 is MATCH_PARENT) and to the height of the
		// activity's visible top.
		rootView.findViewById(FeedResourceIds.Id.task_status_bar).setLayoutParams(
				new RelativeLayout.LayoutParams(-1,
						ScreenUtils.getVisibleTop(getActivity())));

		swipeRefreshLayout = (SwipeRefreshLayout) rootView
				.findViewById(FeedResourceIds.Id.task_swipe_refresh_lay);
		swipeRefreshLayout
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

					@Override
					public void onRefresh() {
						refreshTasks();
						// The spinner is hidden at once; it does not wait for the requests that
						// refreshTasks starts.
						swipeRefreshLayout.setRefreshing(false);
					}
				});

		recyclerView = (RecyclerView) rootView
				.findViewById(FeedResourceIds.Id.task_recyclerview);
		recyclerView.setLayoutManager(new TaskLayoutManager(getActivity()));

		taskAdapter = new TaskListAdapter(taskItems);
		recyclerView.setAdapter(taskAdapter);

		return rootView;
	}

	/**
	 * Builds a placeholder week for logged-out users: day j+1 pays 10+5j, so day 1 pays 10, day 3
	 * pays 20 and day 7 pays 40. Days 3 and 7 have times 2; every day is unsigned and no day is
	 * today.
	 */
	private void initSignDays() {

		signModel = new SignModel();
		List<SignModel.SignItem> list = new ArrayList<>();
		for (int j = 0; j < 7; j++) {
			SignModel.SignItem item = new SignModel.SignItem();
			item.setAmount(10 + j * 5);
			item.setDay(j + 1);
			item.setState(0);
			if (j == 2 || j == 6) {
				item.setTimes(2);
			} else {
				item.setTimes(1);
			}
			item.setToday(false);
			list.add(item);
		}
		signModel.setItems(list);
		signModel.setStatus(0);
		signModel.setSignDays(0);

	}

	/**
	 * taskItems holds the list in display order: header (1001), banner (1004), then section
	 * headers (1002) and task details (1003). detailItems and dailyItems are scratch lists rebuilt
	 * from each task-list response.
	 */
	ArrayList<TaskItemBaseData> taskItems = new ArrayList<>();
	ArrayList<TaskDetailItemData> detailItems = new ArrayList<>();
	ArrayList<TaskDetailItemData> dailyItems = new ArrayList<>();

	TaskBannerItemData bannerItem = new TaskBannerItemData();

	private void refreshTasks() {

		// The same header object is reused while it is still in the list, so its sign model and
		// carousel users survive refreshes.
		if (topItem == null || !taskItems.contains(topItem)) {
			topItem = new TaskTopItemData();
			// header item
			topItem.itemType = 1001;
			taskItems.add(topItem);
		}

		// The banner slot is added before its data arrives. If the response is empty the slot is
		// removed, and because bannerLoaded stays true it is not added back until onDestroy.
		if (!taskItems.contains(bannerItem) && !bannerLoaded) {
			// banner item
			bannerItem.itemType = 1004;
			taskItems.add(bannerItem);
		}

		taskAdapter.setItems(taskItems);
		taskAdapter.notifyDataSetChanged();

		// The requests run independently, and their callbacks may finish in any order.
		loadCarousel();
		loadTaskList();
		reportExposure();
		loadBannerInfo();
	}

	private void reportExposure() {
		ExposureReporter.report();
	}

	private void loadTaskList() {
		ThreadPools.executeRequest(new TaskListRequest(
				new Callback<TaskListResult>() {

					@Override
					public void onError(Throwable throwable) {

					}

					@Override
					public void onSuccess(final TaskListResult data) {
						if (data != null && data.getResult() != null
								&& data.getResult().getTasks() != null
								&& data.getResult().getTasks().size() > 0) {
							// Both section lists and taskItems are filled by appending, so they
							// are cleared first; otherwise every refresh would repeat the
							// sections. This runs only for a non-empty result, so on an error or
							// empty result the previous list stays.
							// The callback may run off the main thread, so the list and the
							// adapter are only touched on the main thread.
							ThreadPools.postToMain(new Runnable() {
								@Override
								public void run() {
									// clearTaskSections keeps the 1001 and 1004 items, so the
									// rebuilt sections always follow the header and banner.
									clearTaskSections();
									splitTasks(data);
									appendDetailSections();
									taskAdapter.notifyDataSetChanged();
								}
							});
						}
					}
				}));
	}

	private void loadBannerInfo() {
		if (!bannerLoaded) {
			// The flag is set before the request is sent, not when the result arrives.
			bannerLoaded = true;
			ThreadPools.executeRequest(new TaskBannerRequest(
					new Callback<TaskBannerDataResult>() {

						@Override
						public void onError(Throwable throwable) {

						}

						@Override
						public void onSuccess(TaskBannerDataResult taskBannerDataResult) {
							if (taskBannerDataResult != null
									&& taskBannerDataResult.getResult() != null
									&& taskBannerDataResult.getResult()
									.getTaskBannerInfo() != null
									&& taskBannerDataResult.getResult()
									.getTaskBannerInfo().size() > 0)

							{
								// The banner item is already in taskItems, so filling its list
								// only needs an adapter refresh.
								bannerItem.bannerInfoList = taskBannerDataResult
										.getResult().getTaskBannerInfo();
								ThreadPools.postToMain(new Runnable() {
									@Override
									public void run() {
										if (taskAdapter != null)
											taskAdapter.notifyDataSetChanged();
									}
								});
							} else {
								// An empty or missing banner result removes the slot. onError is
								// empty, so on a failed request the slot stays.
								ThreadPools.postToMain(new Runnable() {
									@Override
									public void run() {
										if (taskItems.contains(bannerItem)) {
											taskItems.remove(bannerItem);
										}
										if (taskAdapter != null)
											taskAdapter.notifyDataSetChanged();
									}
								});

							}
						}
					}));
		}
	}

	/**
	 * Adds a titled 1002 header and its items for each non-empty list. For example, two new tasks
	 * and no daily tasks give one header plus two items, with no daily header.
	 */
	private void appendDetailSections() {
		if (detailItems.size() > 0) {
			TaskItemBaseData header = new TaskItemBaseData();
			// section header item
			header.itemType = 1002;
			header.title = getString(StringResourceIds.task_detail_head_new);
			taskItems.add(header);
			for (TaskDetailItemData item : detailItems) {
				taskItems.add(item);
			}
		}
		if (dailyItems.size() > 0) {
			TaskItemBaseData header = new TaskItemBaseData();
			header.itemType = 1002;
			header.title = getString(StringResourceIds.task_detail_head_daily);
			taskItems.add(header);
			for (TaskDetailItemData item : dailyItems) {
				taskItems.add(item);
			}
		}
	}

	/**
	 * Native tasks that are not timed are skipped. A task that is received but not completed gets
	 * its description shown. If no task qualifies, the first new task shows it, or the first daily
	 * task if there are no new ones. Each task is cast to TaskDetailItemData, so any other element
	 * type throws ClassCastException.
	 */
	private void splitTasks(TaskListResult data) {
		boolean startFound = false;
		for (int i = 0; i < data.getResult().getTasks().size(); i++) {
			TaskDetailItemData item = (TaskDetailItemData) data.getResult()
					.getTasks().get(i);
			// task detail item
			item.itemType = 1003;
			if (item.isNativeTask() && !item.isTimedTask()) {
				continue;
			}
			if (item.isReceived() && !item.isCompleted()) {
				startFound = true;
				item.isShowDes = true;
			} else {
				item.isShowDes = false;
			}

			if (item.isNewType()) {
				detailItems.add(item);
			} else {
				dailyItems.add(item);
			}

		}
		if (!startFound) {
			if (detailItems.size() > 0) {
				detailItems.get(0).isShowDes = true;
			} else if (dailyItems.size() > 0) {
				dailyItems.get(0).isShowDes = true;
			}

		}

	}

	/**
	 * Matches are collected into delList and removed afterwards, because removing from an
	 * ArrayList while iterating it with for-each throws ConcurrentModificationException.
	 */
	private void clearTaskSections() {
		detailItems.clear();
		dailyItems.clear();
		ArrayList<TaskItemBaseData> delList = new ArrayList<>();

		for (TaskItemBaseData item : taskItems) {
			if (item.itemType == 1002
					|| item.itemType == 1003) {
				delList.add(item);
			}
		}
		taskItems.removeAll(delList);
	}

	/**
	 * A return code of 1 is the success path. The "result" array is copied element by element into
	 * topItem.userList; an empty or missing array leaves the previous list in place.
	 */
	private void loadCarousel() {
		ApiRequest request = new ApiRequest(
				FeedRequestHelper.getAppUrl("/v2/carouselList.do"),
				new com.belvodor.core.Callback() {
					@Override
					public void run(int retCd, String retMsg, Object rawData) {
						if (retCd == 1) {
							String htmlData = (String) rawData;
							if (TextUtils.isEmpty(htmlData))
								return;
							try {
								JSONObject json = new JSONObject(htmlData);
								JSONArray jsonArray = json
										.optJSONArray("result");
								if (jsonArray != null && jsonArray.length() > 0) {

									topItem.userList = new String[jsonArray
											.length()];
									for (int i = 0; i < jsonArray.length(); i++) {
										topItem.userList[i] = (String) jsonArray
												.get(i);
									}

									ThreadPools.postToMain(new Runnable() {
										@Override
										public void run() {
											taskAdapter.notifyDataSetChanged();
										}
									});

								}

							} catch (JSONException e) {
								e.printStackTrace();
								Logger.error(e);
							}

						} else {
							Logger.debug("onReqPopSuccess get html failed");
						}
					}
				});
		request.execute(new String[]{"taskCenter"});
	}

	@Override
	public void onViewCreated(View paramView, Bundle paramBundle) {
		super.onViewCreated(paramView, paramBundle);
		// Adjusts the status bar once the view hierarchy exists.
		FeedManager.updateFragmentStatusBar(this);
	}

	@Override
	public void onPostCreate(Context paramContext, Bundle paramBundle) {
		super.onPostCreate(paramContext, paramBundle);
		// After this, isUserVisible is false, so refreshSignInfo returns early until onPreCreate
		// sets the flag again.
		fragmentVisible = false;
	}

	@Override
	public void onRelease(Context paramContext, Bundle paramBundle) {
		super.onRelease(paramContext, paramBundle);
	}

	@Override
	public void onResume() {
		super.onResume();
		fragmentResumed = true;
		// The task refresh runs on every resume without checking visibility; sign info still goes
		// through the isUserVisible gate.
		refreshTasks();
		refreshSignInfo();
	}

	@Override
	public void onPause() {
		super.onPause();
		fragmentResumed = false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		fragmentVisible = false;
		// Clearing bannerLoaded lets the next view load the banner again.
		bannerLoaded = false;
		MsgDispatcher.removeListener(messageHandler);
	}

	/**
	 * Returns early unless the page is visible and resumed. A logged-out user gets the local
	 * placeholder model, and a logged-in user gets the fetched model through the callback.
	 */
	private void refreshSignInfo() {
		if (!isUserVisible()) {
			return;
		}
		if (!FeedRequestHelper.isLoggedIn()) {
			// not login,show local
			topItem.signModel = signModel;
			ThreadPools.postToMain(new Runnable() {
				@Override
				public void run() {
					taskAdapter.notifyDataSetChanged();
				}
			});

		} else {
			AutoSignManager.fetchSignModel(new Callback<SignModel>() {

				@Override
				public void onError(Throwable throwable) {

				}

				@Override
				public void onSuccess(SignModel data) {
					// The fetched model is dropped if the activity is gone or finishing.
					if (getAttachActivity() == null
							|| getAttachActivity().isFinishing()) {
						return;
					}
					topItem.signModel = data;

					ThreadPools.postToMain(new Runnable() {
						@Override
						public void run() {
							taskAdapter.notifyDataSetChanged();
						}
					});
				}
			});
		}

	}

	/**
	 * True only between onPreCreate and onPostCreate while the fragment is also resumed.
	 */
	public boolean isUserVisible() {
		return fragmentVisible && fragmentResumed;
	}

	/**
	 * Logs exceptions thrown during child layout instead of rethrowing them, and turns off
	 * predictive item animations.
	 */
	public class TaskLayoutManager extends LinearLayoutManager {

		public TaskLayoutManager(Context context) {
			super(context);
		}

		@Override
		public void onLayoutChildren(RecyclerView.Recycler recycler,
									 RecyclerView.State state) {
			try {
				super.onLayoutChildren(recycler, state);
			} catch (Exception e) {
				Logger.error(e);
			}
		}

		@Override
		public boolean supportsPredictiveItemAnimations() {
			return false;
		}
	}

}
