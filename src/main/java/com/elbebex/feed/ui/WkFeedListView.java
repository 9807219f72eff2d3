/*
 * A feed list view that drives news loading, impression reporting, video and big-picture
 * auto-play, and a temporary top-margin banner offset. A scroll listener updates the shared scroll
 * state, first-visible index and visible count, then runs the auto-play scan, load-more check and
 * per-item visibility callbacks. The owner must call setLoader before scrolling or data callbacks,
 * because those paths read the loader and adapter it creates. Lifecycle calls (onResume/onPause,
 * onVisible/onInvisible) toggle two flags that together gate auto-play, item "shown" callbacks and
 * the one-time auto-play tip.
 */
package com.elbebex.feed.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.elbebex.feed.R;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.helper.FeedDimenUtil;
import com.elbebex.feed.core.model.FeedActionEvent;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedRequest;
import com.elbebex.feed.core.model.NewsAdapter;
import com.elbebex.feed.core.report.AdEventReporter;
import com.elbebex.feed.core.report.FeedLoader;
import com.belvodor.log.Logger;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.belvodor.util.PrefUtils;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.ui.item.FeedBannerItem;
import com.elbebex.feed.ui.item.FeedBigPicItemView;
import com.elbebex.feed.ui.item.FeedCardView;
import com.elbebex.feed.ui.item.FeedItemView;
import com.elbebex.feed.ui.item.TitleVideoItemView;
import com.elbebex.feed.ui.item.VideoFeedItemView;
import com.elbebex.feed.ui.item.WkFeedAbsItemBaseView;
import com.elbebex.feed.ui.widget.WkFeedLoadingView;
import com.elbebex.feed.video.JCVideoBigPicAutoPlayer;
import com.elbebex.feed.video.JCVideoPlayer;
import com.elbebex.feed.video.VideoManager;

import java.util.List;

public class WkFeedListView extends ListView {

	private Context context;
	private WkFeedLoadingView loadingView;
	private FeedLoader loader;
	private NewsAdapter adapter;
	private WkFeedAbsItemBaseView currentItem;
	
	/**
	 * Mirrors the last state delivered to onScrollStateChanged and decides which work the scroll
	 * callbacks do; load-more only triggers during touch scroll or fling.
	 */
	private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
	/**
	 * Set when a load-more request is issued and cleared by onMoreNewsReceived or
	 * hideLoadingFooter, so repeated onScroll calls near the bottom send only one request.
	 */
	private boolean loadingMore = false;

	/**
	 * visibleFlag and activeFlag must both be true for auto-play, "shown" callbacks and the tip.
	 */
	private boolean visibleFlag = true;
	private boolean activeFlag = true;
	/**
	 * While set, canScrollVertically reports true regardless of the real scroll position.
	 */
	private boolean seeking = false;

	
	public WkFeedListView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public WkFeedListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public WkFeedListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	/**
	 * Holds a single delayed ValueAnimator that shrinks topMargin from topMarginTarget to zero.
	 */
	private AnimatorSet topMarginAnimator;
	private int topMarginTarget;

	private void initView() {
		loadingView = new WkFeedLoadingView(context);
		// The loading footer is added once here and stays for the view's lifetime, so adapter
		// counts seen by the scroll listener include it.
		LayoutParams layoutParams = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, FeedDimenUtil.getDimenPx(getContext(), R.dimen.feed_height_loading));
		loadingView.setLayoutParams(layoutParams);
		setDivider(new ColorDrawable(getResources().getColor(R.color.feed_transparent)));
		addFooterView(loadingView);

		topMarginAnimator = new AnimatorSet();
		topMarginAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}
			@Override
			public void onAnimationEnd(Animator animation) {
				// Snaps the margin to exactly zero at the end, because integer truncation during
				// updates may not land on zero.
				listLayoutParams.topMargin = 0;
				setLayoutParams(listLayoutParams);
			}
			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		// After a 1500 ms delay the fraction runs from 1.0 to 0.0 over 200 ms; with
		// topMarginTarget 60, a fraction of 0.5 gives a margin of 30.
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
		valueAnimator.setDuration(200);
		valueAnimator.setStartDelay(1500);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int newMargin = (int) ((float) animation.getAnimatedValue() * topMarginTarget);
				// Skips setLayoutParams when truncation gives the same pixel value, avoiding
				// redundant layout passes.
				if (newMargin != listLayoutParams.topMargin) {
					listLayoutParams.topMargin = newMargin;
					setLayoutParams(listLayoutParams);
				}
			}
		});
		topMarginAnimator.play(valueAnimator);

		setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				WkFeedListView.this.scrollState = scrollState;
				// Returning to idle re-enables auto-play that setCurrentItem or playNextVideo
				// turned off, and rescans for a video to play.
				if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
					autoPlayAllowed = true;
					checkAutoPlay();
				}
				updateVisibleItems();
				Logger.debug("FeedListView: " + "onScrollStateChanged: " + WkFeedListView.this.scrollState);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				updateVisibleItems();
				firstVisibleIndex = firstVisibleItem;
				WkFeedListView.this.visibleCount = visibleItemCount;
				// needsRefresh is raised by data callbacks; the first scroll callback after new
				// data is laid out runs one auto-play scan and clears it.
				if (needsRefresh) {
					checkAutoPlay();
					needsRefresh = false;
				}
				if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING) {
					checkLoadMore(firstVisibleItem, visibleItemCount, totalItemCount);
				}
				// A playing big-picture item is paused once it scrolls out of view; for any other
				// current item the shared video player decides whether to release.
				if (currentItem != null && currentItem instanceof FeedBigPicItemView) {
					FeedBigPicItemView bigPicItem = (FeedBigPicItemView) currentItem;
					if (bigPicItem.isOutOfView(getHeight())) {
						JCVideoBigPicAutoPlayer.pausePlayerIfPlaying();
						bigPicItem.pausePlayer();
					}
				} else {
					JCVideoPlayer.releaseIfScrolledAway();
				}
			}
		});

		setRecyclerListener(new AbsListView.RecyclerListener() {
			@Override
			public void onMovedToScrapHeap(View view) {
				if (view instanceof WkFeedAbsItemBaseView) {
					((WkFeedAbsItemBaseView) view).onRecycle();
				}
			}
		});
	}

	private FrameLayout.LayoutParams listLayoutParams;

	/**
	 * Caches the layout params on first use; the cast requires the parent to supply
	 * FrameLayout.LayoutParams. The top-margin animator writes to this cached instance, so
	 * showTopMargin fills it before starting.
	 */
	private FrameLayout.LayoutParams getMyLayouParams() {
		if (listLayoutParams == null) {
			listLayoutParams = (FrameLayout.LayoutParams) getLayoutParams();
		}
		return listLayoutParams;
	}

	/**
	 * Wires the loader, adapter and footer together: the adapter is built from the loader, and the
	 * loader is told about the adapter so it can push data changes.
	 */
	public void setLoader(FeedLoader loader) {
		this.loader = loader;
		loadingView.setLoader(loader);
		adapter = new NewsAdapter(loader);
		loader.setAdapter(adapter);
		setAdapter(adapter);
	}

	boolean needsRefresh = false;
	
	/**
	 * Sends a type-1 report only when the first model has a non-zero display type, and always
	 * schedules an auto-play scan on the next scroll callback.
	 */
	public void onNewsDataChanged(List<FeedCardModel> list) {
		Logger.debug("onNewsDataChanged models.size():" + list.size());
		if (list.size() > 0) {
			int displayType = list.get(0).getDisplayType();
			if (displayType != 0) {
				FeedRequest request = new FeedRequest();
				request.channelId = loader.getChannelId();
				request.models = list;
				request.type = 1;
				AdEventReporter.getInstance().report(request);
			}
		}
		needsRefresh = true;
	}

	/**
	 * Pull-down results: with realCount > 0 a type-1 report and an "up" action event are sent, the
	 * event taking its display type from the first model.
	 */
	public void onLatestNewsReceived(int realCount, List<FeedCardModel> list) {
		Logger.debug("onLastestNewsReceived models.size():" + realCount);
		if (realCount > 0) {
			FeedRequest request = new FeedRequest();
			request.channelId = loader.getChannelId();
			request.models = list;
			request.type = 1;
			AdEventReporter.getInstance().report(request);
			FeedActionEvent event = new FeedActionEvent();
			event.direction = "up";
			event.displayType = String.valueOf(list.get(0).getDisplayType());
			event.channelId = loader.getChannelId();
			AdEventReporter.getInstance().onEvent(event);
		}
		needsRefresh = true;
	}

	/**
	 * Load-more results clear loadingMore first so the next approach to the bottom can request
	 * again, even when realCount is zero.
	 */
	public void onMoreNewsReceived(int realCount, List<FeedCardModel> list) {
		Logger.debug("onMoreNewsReceived models.size():" + realCount);
		loadingMore = false;
		if (realCount > 0) {
			FeedRequest request = new FeedRequest();
			request.channelId = loader.getChannelId();
			request.models = list;
			request.type = 1;
			AdEventReporter.getInstance().report(request);
			FeedActionEvent event = new FeedActionEvent();
			event.direction = "down";
			event.displayType = String.valueOf(list.get(0).getDisplayType());
			event.channelId = loader.getChannelId();
			AdEventReporter.getInstance().onEvent(event);
		}
	}
	
	/**
	 * Ending a running animator jumps it to its final state and fires onAnimationEnd, which zeroes
	 * the margin; the explicit reset then covers the case where no animation was running.
	 */
	public void resetTopMargin() {
		if (getMyLayouParams() != null) {
			if (topMarginAnimator.isRunning()) {
				topMarginAnimator.end();
			}
			if (listLayoutParams.topMargin != 0) {
				listLayoutParams.topMargin = 0;
				setLayoutParams(listLayoutParams);
			}
		}
	}
	
	/**
	 * Applies the full margin at once and starts the delayed collapse; calling again while running
	 * restarts the animation with the new target.
	 */
	public void showTopMargin(int margin) {
		if (getMyLayouParams() != null) {
			topMarginTarget = margin;
			listLayoutParams.topMargin = topMarginTarget;
			setLayoutParams(listLayoutParams);
			topMarginAnimator.start();
		}
	}
	
	/**
	 * Items receive onScrollUpdate only while idle or touch-scrolling, and onShown whenever the
	 * view is visible and active, even during a fling. A type-0 report is sent on every callback
	 * that arrives while idle.
	 */
	private void updateVisibleItems() {
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
				|| scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || isAutoPlayActive()) {
			int count = getChildCount();
			for (int i = 0; i < count; i++) {
				View child = getChildAt(i);
				if (child != null && child instanceof WkFeedAbsItemBaseView) {
					WkFeedAbsItemBaseView item = (WkFeedAbsItemBaseView) child;
					if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
							|| scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
						item.onScrollUpdate();
					}
					if (isAutoPlayActive()) {
						item.onShown();
					}
				}
			}
			if (loader != null && scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
				FeedRequest request = new FeedRequest();
				request.type = 0;
				request.channelId = loader.getChannelId();
				AdEventReporter.getInstance().report(request);
			}
		}
	}
	
	private int firstVisibleIndex;
	private int visibleCount;
	boolean autoPlayAllowed = true;
	boolean firstAutoPlay = true;

	/**
	 * Counts big-picture items among the first visibleCount children, used to decide whether more
	 * than one candidate competes for auto-play.
	 */
	private int getVisibleAutoPlayCount() {
		int counter = 0;
		for (int i = 0; i < visibleCount; i++) {
			View child = getChildAt(i);
			if (child instanceof FeedBigPicItemView) {
				counter++;
			}
		}
		return counter;
	}

	/**
	 * Posted three seconds after a banner or card that sits above a video is found; clearing
	 * firstAutoPlay makes the rescan take the branch that plays the next video immediately. The
	 * context must be an Activity for the cast to succeed.
	 */
	Runnable autoPlayTask = new Runnable() {
		@Override
		public void run() {
			if (!((Activity) getContext()).isFinishing()) {
				firstAutoPlay = false;
				checkAutoPlay();
			}
		}
	};

	/**
	 * Scans visible children from the top and stops at the first one that passes the visibility
	 * test and matches a handled type; target is left pointing at the child that ended the scan.
	 */
	private void checkAutoPlay() {
		if (autoPlayAllowed && isVisibleAndActive()
				&& (loader == null || loader.isAutoPlaySupported())) {
			View target = getChildAt(0);
			/**
			 * target为例表，遍历把当前的viewholder都尝试走一个遍,然后在找到下一个播放的，找到当前的
			 */
			boolean needsPlay = false;
			for (int i = 0; i < visibleCount; i++) {
				target = getChildAt(i);
				if (target == null) {
					continue;
				}
				// A child qualifies when its bottom edge is at least three quarters of its own
				// height below the list's top; for a 400 px child that is 300 px. With the top
				// child partly scrolled off, this means about three quarters of it still shows.
				if (target.getBottom() >= (target.getHeight() / 4) * 3) {
					//已经找到位置
					if (target instanceof VideoFeedItemView) {

						// 发布时间超过阈值且标记为0的资讯不自动播放
						String publishTime = String.valueOf(((VideoFeedItemView) target).getNewsData().getPublishTime());
						
						// Content older than FeedRequestHelper.getContentTime() with an auto-play
						// flag of 0 stops the scan without playing; anything else is selected.
						if (!TextUtils.isEmpty(publishTime)) {
							long publishTimeL = Long.valueOf(publishTime);
							long currentTime = System.currentTimeMillis();
							if ((currentTime - publishTimeL) >= FeedRequestHelper.getContentTime()) {
								if (((VideoFeedItemView) target).getNewsData().getAutoPlayFlag() == 0) {
									break;
								}
							}
						}
						needsPlay = true;
						break;
					} else if (target instanceof FeedBannerItem
							|| target instanceof FeedCardView) {
						// A banner or card only matters when the next child is a video: the first
						// time, a delayed rescan is scheduled; on that rescan the video after it
						// is played and firstAutoPlay is restored.
						if (getChildAt(i + 1) instanceof VideoFeedItemView) {
							if (firstAutoPlay) {
								VideoManager.onAutoPlayScheduled();
								postDelayed(autoPlayTask, 3000);
							} else {
								firstAutoPlay = true;
								playNextVideo(target);
							}
						}
						break;
					} else if (target instanceof FeedBigPicItemView) {
						int first = getFirstVisiblePosition();
						int last = getLastVisiblePosition();
						// index > first excludes the first visible child and index < last excludes
						// the last, so only big pictures strictly inside the visible range can be
						// picked; the scan continues past edge ones.
						int index = first + i;
						if (index > first && index < last) {
							// With a single visible big picture it plays; with several it plays
							// only when the current big picture is out of view, otherwise the scan
							// stops without playing.
							if (getVisibleAutoPlayCount() <= 1) {
								needsPlay = true;
								break;
							} else {
								if (currentItem instanceof FeedBigPicItemView) {
									FeedBigPicItemView currentBigPic = (FeedBigPicItemView) currentItem;
									if (currentBigPic.isOutOfView(getHeight())) {
										needsPlay = true;
										break;
									}
								}
							}
							break;
						}
					}
				}
			}

			if (needsPlay) {
				/* 比较当前播放和要播放的内容是不是同一个item，是->pause，否->play */
				if (currentItem != null
						&& ((FeedItemView) target).getNewsData().getRawText().equals(
								currentItem.getNewsData().getRawText())) {
					// Same item as the current one: a video gets onVisibilityChange(false) when
					// playable, and a big picture not in play state 6 gets autoPlay(false), with
					// currentItem unchanged.
					if (target instanceof VideoFeedItemView) {
						VideoFeedItemView vt = (VideoFeedItemView) target;
						if (vt.isPlayable()) {
							vt.onVisibilityChange(false);
						}
					}
					if (target instanceof FeedBigPicItemView) {
						FeedBigPicItemView bigPicTarget = (FeedBigPicItemView) target;
						if (bigPicTarget.getPlayState() != 6) {
							bigPicTarget.autoPlay(false);
							showAutoPlayTip();
						}
					}
				} else {
					// A different item becomes currentItem and is started with
					// onVisibilityChange(true) or autoPlay(true).
					if (target instanceof VideoFeedItemView) {
						VideoFeedItemView vt = (VideoFeedItemView) target;
						currentItem = vt;
						vt.onVisibilityChange(true);
					}
					if (target instanceof FeedBigPicItemView) {
						FeedBigPicItemView bigPicTarget = (FeedBigPicItemView) target;
						currentItem = bigPicTarget;
						bigPicTarget.autoPlay(true);
						showAutoPlayTip();
					}
				}
			}
		}
	}

	private String currentNewsId = null;
	/**
	 * Shows the reminder dialog at most once per install: the preference flag is written right
	 * after show and checked before. It only appears for the channel id "10000" while visible and
	 * active.
	 */
	private void showAutoPlayTip() {
		if (FeedBigPicItemView.canAutoPlay()
				&& isVisibleAndActive()
				&& loader != null
				&& "10000".equals(loader.getChannelId())
				&& !PrefUtils.getBoolean("feed_autoplay_bottomtip_reminded", false)) {
			autoPlayTip = new AutoPlayRemindDialog(context);
			autoPlayTip.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					if (isVisibleAndActive() && loader != null
							&& "10000".equals(loader.getChannelId())) {
						CommonUtils.showToast(context, R.layout.feed_auto_play_tiptoast_layout, R.string.feed_auto_play_remind_text3, 1);
					}
				}
			});
			// Auto-dismisses after five seconds; the dismiss listener then shows a toast if the
			// list is still visible, active and on the same channel.
			postDelayed(new Runnable() {
				@Override
				public void run() {
					dismissAutoPlayTip();
				}
			}, 5000);
			autoPlayTip.show();
			PrefUtils.setBoolean("feed_autoplay_bottomtip_reminded", true);
		}
	}

	private AutoPlayRemindDialog autoPlayTip;

	private void dismissAutoPlayTip() {
		// isAttachedToWindow exists only from API 19, so older devices skip the attachment check.
		if ((Build.VERSION.SDK_INT < 19 || isAttachedToWindow()) && autoPlayTip != null && autoPlayTip.isShowing()) {
			autoPlayTip.dismiss();
		}
	}

	/**
	 * Called when the user picks an item. If more news remains below the visible range, the list
	 * scrolls so the item's top sits 20 dp below the list top over 200 ms; otherwise auto-play is
	 * held off until the next idle state.
	 */
	public void setCurrentItem(WkFeedAbsItemBaseView view, boolean scrollFlag) {
		if (currentItem != view) {
			currentItem = view;
			currentNewsId = currentItem.getNewsData().getRawText();
			if (scrollFlag && hasUnseenItems()) {
				smoothScrollBy(view.getTop() - ScreenUtils.dpToPx(20.0F), 200);
			} else {
				autoPlayAllowed = false;
			}
			// When automatic video play is not permitted, a selected video item is started
			// directly.
			if (!VideoFeedItemView.canAutoPlay()) {
				if (view instanceof VideoFeedItemView) {
					((VideoFeedItemView) view).playVideo();
				}
			}
		}
	}

	/**
	 * If more news remains below the visible range, the list scrolls by the view's bottom minus 20
	 * dp so it moves almost fully above the list top. Otherwise the visible video right after this
	 * view becomes currentItem and starts, with auto-play held off.
	 */
	public void playNextVideo(View view) {
		if (VideoFeedItemView.canAutoPlay()) {
			int topBorderY = (int) (view.getY() + view.getHeight() - ScreenUtils.dpToPx(20.0F));
			if (!hasUnseenItems()) {
				for (int i = 0; i < visibleCount; i++) {
					View target = getChildAt(i);
					if (target == null) {
						continue;
					}
					if (target.getBottom() >= (target.getHeight() / 4) * 3) {
						if (target instanceof VideoFeedItemView && view == target && i + 1 < visibleCount) {
							View nextItem = getChildAt(i + 1);
							if (nextItem instanceof VideoFeedItemView) {
								autoPlayAllowed = false;
								currentItem = (VideoFeedItemView) nextItem;
								((VideoFeedItemView) nextItem).onVisibilityChange(true);
							}
							break;
						}
					}
				}
			} else {
				smoothScrollBy(topBorderY, 300);
			}
		}

	}

	/**
	 * Compares the visible window with the loader's news count: first index 5 plus 4 visible gives
	 * 9, which is below a count of 10, so there is more to see.
	 */
	private boolean hasUnseenItems() {
		return firstVisibleIndex + visibleCount < loader.getNewsCount();
	}

	// 距离列表底部不超过3条时加载更多
	private void checkLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Counts include the footer, hence the extra minus one: total 20, first 14, visible 3
		// gives 20 - 17 - 1 = 2, which is at most 3, so a load starts.
		if (!loadingMore && totalItemCount != 0
				&& (totalItemCount - (firstVisibleItem + visibleItemCount)) - 1 <= 3) {
			if (NetworkUtils.isNetworkConnected(getContext())) {
				loadingMore = true;
				loader.loadMore("pullup");
			} else {
				// Without a network the footer gets status -1 and loadingMore is cleared instead
				// of requesting.
				hideLoadingFooter(-1);
			}
		}
	}

	public void refreshAdapter() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	public void showLoadingMore() {
		loadingMore = true;
		loadingView.showLoading();
	}

	public void hideLoadingFooter(int status) {
		loadingView.setStatus(status);
		loadingMore = false;
	}

	/**
	 * Matches visible items by raw text, or by title when the item's title is non-empty, copies
	 * the view mode and image URI into each match, and lets it redraw its download state.
	 */
	public void onDownloadStatusChanged(FeedCardModel data) {
		int count = getChildCount();
		for (int i = 0; i < count; ++i) {
			View view = getChildAt(i);
			if (view instanceof WkFeedAbsItemBaseView) {
				WkFeedAbsItemBaseView item = (WkFeedAbsItemBaseView) view;
				String viewTitle = item.getNewsData().getTitle();
				if (item.getNewsData().getRawText().equals(data.getRawText())
						|| (!TextUtils.isEmpty(viewTitle) && viewTitle.equals(data.getTitle()))) {
					item.getNewsData().setViewMode(data.getViewMode());
					item.getNewsData().setImageUri(data.getImageUri());
					Logger.info("dddd ex listView onDownloadStatusChanged " + viewTitle);
					item.refreshDownloadState();
				}
			}
		}
	}

	public boolean isVisibleAndActive() {
		return visibleFlag && activeFlag;
	}

	/**
	 * Called when the list becomes both visible and active. Every item gets onShown; a playable
	 * current video is told it is hidden and JCVideoPlayer.wifiConfirmed is reset; a current big
	 * picture that has unfinished playback and is still in view resumes.
	 */
	private void onItemsShown() {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child != null && child instanceof WkFeedAbsItemBaseView) {
				WkFeedAbsItemBaseView view = (WkFeedAbsItemBaseView) child;
				view.onShown();
			}
			if (currentItem instanceof VideoFeedItemView) {
				VideoFeedItemView curVideoTarget = (VideoFeedItemView) currentItem;
				if (child == currentItem && currentItem != null) {
					if (curVideoTarget.isPlayable()) {
						curVideoTarget.onVisibilityChange(false);
						JCVideoPlayer.wifiConfirmed = false;
					}
				}
			}

			if (child instanceof FeedBigPicItemView) {
				FeedBigPicItemView childBigPic = (FeedBigPicItemView) child;
				String childNewsId = childBigPic.getNewsData().getRawText();
				if (!TextUtils.isEmpty(childNewsId) && currentItem != null
						&& currentItem.getNewsData() != null
						&& childNewsId.equals(currentItem.getNewsData().getRawText())) {
					if (currentItem instanceof FeedBigPicItemView) {
						FeedBigPicItemView bigPicCurrent = (FeedBigPicItemView) currentItem;
						if (bigPicCurrent.isPlayUnfinished()
								&& !bigPicCurrent.isOutOfView(getHeight())) {
							bigPicCurrent.autoPlay(false);
							showAutoPlayTip();
						}
					}
				}
			}
		}
		// An impression report of type 0 follows, but only when the list is idle.
		if (loader != null && scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			FeedRequest request = new FeedRequest();
			request.type = 0;
			request.channelId = loader.getChannelId();
			AdEventReporter.getInstance().report(request);
		}
	}

	/**
	 * Uses the same two flags as isVisibleAndActive.
	 */
	private boolean isAutoPlayActive() {
		return visibleFlag && activeFlag;
	}

	/**
	 * Either resume or visibility alone is not enough: onItemsShown runs only once both flags are
	 * true.
	 */
	public void onResume() {
		activeFlag = true;
		if (visibleFlag) {
			onItemsShown();
		}
	}

	/**
	 * Pausing clears the active flag, collapses the top margin, closes the tip, pauses every
	 * visible video item and stops a current big-picture player.
	 */
	public void onPause() {
		activeFlag = false;
		resetTopMargin();
		dismissAutoPlayTip();
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child instanceof TitleVideoItemView) {
				TitleVideoItemView video = (TitleVideoItemView) child;
				video.pauseVideo();
			} else if (child instanceof VideoFeedItemView) {
				VideoFeedItemView video = (VideoFeedItemView) child;
				video.pauseVideo();
			}
		}
		if (currentItem != null && currentItem instanceof FeedBigPicItemView) {
			((FeedBigPicItemView) currentItem).stopPlayer();
		}
	}

	public void onVisible() {
		visibleFlag = true;
		if (activeFlag) {
			onItemsShown();
		}
	}

	/**
	 * Same teardown as onPause except the tip dialog is left open.
	 */
	public void onInvisible() {
		visibleFlag = false;
		resetTopMargin();
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child instanceof TitleVideoItemView) {
				TitleVideoItemView video = (TitleVideoItemView) child;
				video.pauseVideo();
			} else if (child instanceof VideoFeedItemView) {
				VideoFeedItemView video = (VideoFeedItemView) child;
				video.pauseVideo();
			}
		}
		if (currentItem != null && currentItem instanceof FeedBigPicItemView) {
			((FeedBigPicItemView) currentItem).stopPlayer();
		}
	}

	public void setSeeking(boolean seek) {
		this.seeking = seek;
	}

	@Override
	public boolean canScrollVertically(int direction) {
		if (seeking) {
			return true;
		}
		return super.canScrollVertically(direction);
	}

	public void updateItemState(String newsId, boolean newsDislike) {
		if (loader != null) {
			loader.updateNewsState(newsId, newsDislike);
		}
	}

	/**
	 * Looks for the news among visible items by raw text; a match gets the value stored as its
	 * play count, and the adapter is refreshed only if it changed. When no visible item matches,
	 * the loader updates its own copy instead.
	 */
	public void updateItemStatus(String newsId, int status) {
		boolean needLoaderFix = true;
		int count = getChildCount();
		for (int i = 0; i < count; ++i) {
			View view = getChildAt(i);
			if (view instanceof WkFeedAbsItemBaseView) {
				WkFeedAbsItemBaseView item = (WkFeedAbsItemBaseView) view;
				if (item.getNewsData().getRawText().equals(newsId)) {
					needLoaderFix = false;
					if (item.getNewsData().getPlayCount() != status) {
						item.getNewsData().setPlayCount(status);
						adapter.notifyDataSetChanged();
					}
					break;
				}
			}
		}
		if (needLoaderFix && loader != null) {
			loader.updateNewsStatus(newsId, status);
		}
	}
}
