/*
 * Builds one native news-feed tab page: a pull-to-refresh list with loading, error and empty
 * screens, a notice strip above the list, and a badge and animated icon on the hosting
 * TabHostActivity's feed tab. A FeedLoader fetches the news, and its listener wraps almost every
 * callback in a Message for messageHandler, so list, notice and screen changes run on the thread
 * that created the page. handleNewsLoaded is the hub: from the load type and count it picks the
 * visible screen, fills the list and chooses the tip. Network messages from MsgDispatcher
 * (subscribed only for tab id "1") feed the loader, and two intent receivers patch favorite state
 * and comment counts into list items until onDestroy unregisters them.
 */
package com.elbebex.feed.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import belvodor.app.TabHostActivity;

import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.belvodor.util.NetworkUtils;
import com.belvodor.util.ReflectUtils;
import com.elbebex.core.connect.ConnectionChecker;
import com.elbebex.core.model.WkAccessPoint;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.analytics.AnalyticsManager;
import com.elbebex.feed.core.config.FeedConfig;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.ApNewsUpdate;
import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.NewsResult;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.report.FeedListener;
import com.elbebex.feed.core.report.FeedLoader;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.refresh.SmartRefreshLayout;
import com.elbebex.feed.refresh.header.TTHeader;
import com.elbebex.feed.ui.item.VideoFeedItemView;
import com.elbebex.feed.ui.item.WkFeedAbsItemBaseView;
import com.elbebex.feed.ui.widget.WKFeedNoticeView;
import com.elbebex.feed.video.JCVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class NativeFeedPage extends WkFeedPage {

	private RelativeLayout loadingLayout;
	private RelativeLayout errorLayout;
	private WkFeedListView listView;

	// loading
	private Animation logoAnimation;

	private ImageView lightingEffect;
	private WKFeedNoticeView noticeView;

	private Drawable tabIcon;
	/**
	 * True while the refresh drawable is on the feed tab; onUnSelected checks it so leaving the
	 * page puts the saved tabIcon back.
	 */
	private boolean animPlaying = false;
	/**
	 * noticeShown and pendingNoticeCount let the badge number be picked once per cycle and reused
	 * on later calls until onTabLeft resets both.
	 */
	private boolean noticeShown;
	private int pendingNoticeCount;
	/**
	 * Time recorded by onTabLeft after a finished top load, and by type 4 loads; while it is 0 no
	 * badge is ever shown.
	 */
	private long lastLeaveTime;

	/**
	 * Built lazily and reused; it moves the list's top margin from listTopOffset back to 0.
	 */
	private ValueAnimator heightAnimator;
	/**
	 * Cached on the first animation frame; it is the list's own layout params object, so changing
	 * topMargin and calling requestLayout moves the list.
	 */
	private FrameLayout.LayoutParams listLayoutParams;
	private int listTopOffset;
	private FrameLayout animContainer;
	private FrameLayout animView;
	private AnimatorSet flipAnimator;
	private WkFeedAbsItemBaseView flipOutView;
	private WkFeedAbsItemBaseView flipInView;

	/**
	 * Reacts to two of its subscribed codes: an Intent for a network state change and an int for a
	 * connection status.
	 */
	private MsgHandler networkListener;
	/**
	 * Set when a CONNECTED event could not decide online state at once; the next status message
	 * settles it and clears it.
	 */
	private boolean waitingNetworkState;
	/**
	 * Last access point found online; a CONNECTED event on the same SSID is ignored. Cleared on
	 * FAILED or DISCONNECTED.
	 */
	private WkAccessPoint accessPoint;
	private FavoriteReceiver favoriteReceiver;
	private CommentReceiver commentReceiver;

	private ViewGroup emptyLayout;
	private SmartRefreshLayout refreshLayout;
	private TTHeader header;

	/**
	 * FeedListener callbacks post here with fixed what codes (1 load start, 2 loaded, 6 download,
	 * 8 dislike, 9 delete, 10 and 11 before and after an ap-news update), so the handlers run on
	 * the Looper of the thread that built the page; other codes are dropped.
	 */
	private Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				handleNewsLoadStart(msg.arg1);
				break;
			case 2:
				handleNewsLoaded(msg.arg1, msg.arg2, (NewsResult) msg.obj);
				break;
			case 6:
				handleDownloadStatus((FeedCardModel) msg.obj);
				break;
			case 8:
				handleDislikeNews((FeedCardModel) msg.obj);
				break;
			case 9:
				handleDeleteNews();
				break;
			case 10:
				handleBeforeApNewsUpdate((ApNewsUpdate) msg.obj);
				break;
			case 11:
				handleAfterApNewsUpdate((ApNewsUpdate) msg.obj);
				break;
			default:
				break;
			}
		}
	};

	public NativeFeedPage(Context context, ChannelItem tab) {
		super(context, tab);
		initViews();
	}

	private void initViews() {
		Context context = getContext();
		inflate(context, FeedResourceIds.Layout.feed_native_page, this);

        String title = com.elbebex.feed.refresh.a_2.a(tabModel.getId());

		refreshLayout = (SmartRefreshLayout)findViewById(FeedResourceIds.Id.feed_content);
        header = (TTHeader)findViewById(FeedResourceIds.Id.header);
        header.a(title);

		loadingLayout = (RelativeLayout) findViewById(FeedResourceIds.Id.feed_loading);
		logoAnimation = AnimationUtils.loadAnimation(context,
				FeedResourceIds.AnimationIds.feed_logo_anim);
		lightingEffect = (ImageView) findViewById(FeedResourceIds.Id.lighting_effect);

		errorLayout = (RelativeLayout) findViewById(FeedResourceIds.Id.feed_error_layout);
		findViewById(FeedResourceIds.Id.error_refresh)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						reloadFeed();
					}
				});

		emptyLayout = (ViewGroup) findViewById(FeedResourceIds.Id.feed_empty_layout);

		animContainer = (FrameLayout) findViewById(FeedResourceIds.Id.feed_anim_container);
		listView = (WkFeedListView)findViewById(FeedResourceIds.Id.feed_list);
		noticeView = (WKFeedNoticeView)findViewById(FeedResourceIds.Id.notice_layout);
        // The strip is 32 dp tall with a top margin of -32 dp, so it starts just above the
        // container's top edge.
        FrameLayout.LayoutParams noticeLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(32.0F));
        noticeLayoutParams.setMargins(0, -ScreenUtils.dpToPx(32.0F), 0, 0);
		noticeView.setLayoutParams(noticeLayoutParams);
		noticeView.attachListView(listView);
		// The strip is hidden before the loader refreshes, so the tip does not stay over the new
		// results.
		noticeView.setOnTextClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				noticeView.hide();
                loader.refreshFromNotice();
			}
		});

		animContainer = (FrameLayout) findViewById(FeedResourceIds.Id.feed_anim_container);
		animView = (FrameLayout) findViewById(FeedResourceIds.Id.feed_anim_view);

        // When the empty screen is up a full reloadFeed runs with the loading screen; otherwise
        // the loader refreshes in place and the pull is logged to analytics as "dhrf" and to
        // DcReport.
        refreshLayout.a(new com.elbebex.feed.refresh.d.c() {
            @Override
            public void a_(com.elbebex.feed.refresh.a.h refreshLayout) {
                if (emptyLayout.getVisibility() == View.VISIBLE) {
                    reloadFeed();
                } else {
                    loader.pullRefresh("pulldown");

                    HashMap<String, String> values = new HashMap<>();
                    values.put("tabId", tabModel.getId());
                    AnalyticsManager.getInstance().onEvent("dhrf", new JSONObject(values).toString());

                    DcReport.reportRefresh("pulldown", tabModel.getId(), tabModel.getType());
                }

            }
        });

        // Of the callbacks in this listener only one has a body: it forwards every call to
        // listView.onHeaderPulling(); all the others are empty.
        refreshLayout.a(new com.elbebex.feed.refresh.d.b() {

            @Override
            public void a(com.elbebex.feed.refresh.a.h refreshLayout) {

            }

            @Override
            public void a(com.elbebex.feed.refresh.a.e refreshFooter, float percent, int offset, int footerHeight, int maxDragHeight) {
                listView.onHeaderPulling();
            }

            @Override
            public void a(com.elbebex.feed.refresh.a.e refreshFooter, int height, int maxDragHeight) {

            }

            @Override
            public void b(com.elbebex.feed.refresh.a.e refreshFooter, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void b(com.elbebex.feed.refresh.a.e refreshFooter, int height, int maxDragHeight) {

            }

            @Override
            public void a(com.elbebex.feed.refresh.a.e refreshFooter, boolean isSuccess) {

            }

            @Override
            public void a(com.elbebex.feed.refresh.a.d refreshLayout, float percent, int offset, int height, int maxDragHeight) {

            }

            @Override
            public void a(com.elbebex.feed.refresh.a.d refreshLayout, int height, int maxDragHeight) {

            }

            @Override
            public void b(com.elbebex.feed.refresh.a.d refreshLayout, float percent, int offset, int height, int maxDragHeight) {

            }

            @Override
            public void b(com.elbebex.feed.refresh.a.d refreshLayout, int height, int maxDragHeight) {

            }

            @Override
            public void a(com.elbebex.feed.refresh.a.d refreshLayout, boolean isSuccess) {

            }

            @Override
            public void a_(com.elbebex.feed.refresh.a.h refreshHeader) {

            }

            @Override
            public void a(com.elbebex.feed.refresh.a.h header, com.elbebex.feed.refresh.b.b oldState, com.elbebex.feed.refresh.b.b newState) {

            }
        });

		// Created per tab from its id and type; listView.setLoader below hands the same instance
		// to the list.
		loader = new FeedLoader(tabModel.getId(), tabModel.getType());
		loader.init(getContext());
		loader.setListener(new FeedListener() {
			@Override
			public void onNewsLoaded(int type, int newsNum, NewsResult result) {
				// The tab icon is restored on the callback's own thread before the message is
				// posted, so the spinning icon stops on every load result.
				restoreTabIcon();

				Message msg = new Message();
				msg.what = 2;
				msg.arg1 = type;
				msg.arg2 = newsNum;
				msg.obj = result;
				messageHandler.sendMessage(msg);
			}

			@Override
			public void onNewsLoadStart(int type) {
				Logger.debug("onNewsLoadStart " + type);

				Message msg = new Message();
				msg.what = 1;
				msg.arg1 = type;
				messageHandler.sendMessage(msg);
			}

			@Override
			public void onDownloadStatusChanged(FeedCardModel model) {
				Message msg = new Message();
				msg.what = 6;
				msg.obj = model;
				messageHandler.sendMessage(msg);
			}

			@Override
			public void onTagsLoaded(List<String> tagList) {

			}

			@Override
			public void onDislikeNews(FeedCardModel model) {
				Message msg = new Message();
				msg.what = 8;
				msg.obj = model;
				messageHandler.sendMessage(msg);
			}

			@Override
			public void onDeleteNews() {
				Message msg = new Message();
				msg.what = 9;
				messageHandler.sendMessage(msg);
			}

			@Override
			public void onBeforeUpdateApNews(ApNewsUpdate update) {
				Message msg = new Message();
				msg.what = 10;
				msg.obj = update;
				messageHandler.sendMessage(msg);
			}

			@Override
			public void onAfterUpdateApNews(ApNewsUpdate update) {
				Message msg = new Message();
				msg.what = 11;
				msg.obj = update;
				messageHandler.sendMessage(msg);
			}

			// Not posted to the handler: the loader is resumed directly, and only while this page
			// is the active tab.
			@Override
			public void onCheckResume() {
				if (isActiveTab()) {
					loader.resume();
				}
			}
		});
		listView.setLoader(loader);

		networkListener = new MsgHandler(new int[] {
				128005,
				128030,
				158020005 }) {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 128005:
					handleNetworkChange((Intent) msg.obj);
					break;
				case 128030:
					handleNetworkStatus(msg.arg1);
					break;
				default:
					break;
				}
			}

		};
		// Only the page whose tab id is "1" subscribes, so other tabs never react to network
		// changes; onDestroy removes the listener again.
		MsgDispatcher.getInstance().removeListener(networkListener);
		if ("1".equals(tabModel.getId())) {
			MsgDispatcher.getInstance().addListener(networkListener);
		}

		// The context must be a TabHostActivity; the feed tab's current icon is saved so
		// restoreTabIcon can put it back after playRefreshAnimation swaps it.
		tabIcon = ((TabHostActivity)getContext()).getTab(
				"com.elbebex.feed.ui.WkFeedFragment").getIcon();

		// Both receivers live as long as the page and are unregistered in onDestroy.
		registerFavoriteReceiver();
		registerCommentReceiver();
	}

	@Override
	public void onResume() {
		super.onResume();
        if (!VideoFeedItemView.isAutoPlayAllowed())
            JCVideoPlayer.Y();
		loader.resume();
		if (listView != null) {
			listView.onResume();
		}

		// tryAutoRefresh starts a first load or a reload after an error; only when it started
		// nothing does the loader run checkRefresh, so one resume never fires two loads.
		if (isActiveTab()) {
			boolean triggered = tryAutoRefresh();
			if (loader != null && !triggered) {
				loader.checkRefresh();
			}

            resumeTabNotice();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (listView != null) {
			listView.onPause();
		}
	}

	@Override
	public void onSelected() {
		super.onSelected();
		if (listView != null) {
			listView.onSelected();
		}

		// Unlike onResume, the badge is updated on every selection, before the active-tab check.
		resumeTabNotice();

		if (isActiveTab()) {
			boolean triggered = tryAutoRefresh();
			if (loader != null && !triggered) {
				loader.checkRefresh();
			}
		}
	}

	@Override
	public void onUnSelected() {
		super.onUnSelected();
		if (animPlaying) {
			restoreTabIcon();
		}
		if (listView != null) {
			listView.onUnSelected();
		}
	}

	@Override
	public void refreshFromTop() {
		super.refreshFromTop();

        // The refresh is queued with a 300 ms delay only when isListReady passes, but the report
        // is sent either way.
        if (isListReady()) {
            loader.refreshDelayed("top", 300L);
        }
		DcReport.reportRefresh("top", tabModel.getId(), tabModel.getType());
	}

	@Override
	public void refreshFromButton() {
		super.refreshFromButton();
		// With the error page up there is no list to refresh, so the button does a full reload and
		// reports a load through reloadFeed instead of a refresh.
		if (errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {
			reloadFeed();
		} else {
            if (isListReady()) {
                loader.refreshDelayed("button", 300L);
            }
			DcReport.reportRefresh("button", tabModel.getId(), tabModel.getType());
		}
	}

	@Override
	public boolean onBackPressed() {
		super.onBackPressed();
		return false;
	}

    /**
     * Acts only while the feed fragment is in front: the badge is cleared, then, if connected and
     * at least tabNoticeInterval minutes (default 5, so 5 × 60000 = 300000 ms) have passed since
     * lastLeaveTime, a badge number is shown.
     */
    private void resumeTabNotice() {
        if (((TabHostActivity)getContext()).getCurrentFragment() instanceof WkFeedFragment) {
            ((TabHostActivity)getContext()).setTabNotice("com.elbebex.feed.ui.WkFeedFragment", (String) null);
            if (NetworkUtils.isConnected(getContext())) {
                long noticeInterval = FeedConfig.getInstance().getLong("tabNoticeInterval", 5L) * 60000L;
                if (lastLeaveTime > 0L && System.currentTimeMillis() - lastLeaveTime >= noticeInterval) {
                    showTabNoticeCount();
                }
            }
        }
    }

	/**
	 * Show value in list tab
	 */
	private void showTabNoticeCount() {
		// nextInt(9) gives 0 to 8, % 3 folds that to 0 to 2 and + 7 gives 7, 8 or 9; for example 5
		// % 3 + 7 = 9. The same number is shown until onTabLeft starts a new cycle.
		Random random = new Random();

		if (!noticeShown && pendingNoticeCount == 0) {
			pendingNoticeCount = random.nextInt(9) % 3 + 7;
			noticeShown = true;
		}
		((TabHostActivity)getContext()).setTabNotice("com.elbebex.feed.ui.WkFeedFragment",
				String.valueOf(pendingNoticeCount));
	}

	/**
	 * Called after a top load ends with num >= 0: the badge is cleared and, when connected, a new
	 * cycle starts from now; offline, the old time and count stay.
	 */
	private void onTabLeft() {
		((TabHostActivity)getContext()).setTabNotice("com.elbebex.feed.ui.WkFeedFragment", (String) null);
		if (NetworkUtils.isConnected(getContext())) {
			lastLeaveTime = System.currentTimeMillis();
			noticeShown = false;
			pendingNoticeCount = 0;
		}
	}

	private void restoreTabIcon() {
		// Does nothing when tab icon animation is off; playRefreshAnimation has the same guard, so
		// animPlaying only changes together with the icon.
		if (FeedManager.isTabIconAnimEnabled()) {
			if (tabIcon != null) {
				((TabHostActivity)getContext()).setTabIcon(
						"com.elbebex.feed.ui.WkFeedFragment", tabIcon,
						"首页");
			}
			animPlaying = false;
		}
	}

	/**
	 * Puts the refresh drawable on the feed tab; on API 16 and up it looks up setFramesCount,
	 * setFramesDuration and start by name through ReflectUtils, passing 44 and 20, then starts it.
	 * animPlaying tells restoreTabIcon to swap back.
	 */
	private void playRefreshAnimation() {
		if (FeedManager.isTabIconAnimEnabled()) {
			Resources res = getContext().getResources();
			Drawable refreshIcon = res
					.getDrawable(FeedResourceIds.Drawable2.feed_tab_refresh_anim);
			((TabHostActivity)getContext()).setTabIcon("com.elbebex.feed.ui.WkFeedFragment", refreshIcon, "首页");
			if (Build.VERSION.SDK_INT >= 16) {
				ReflectUtils.invoke(refreshIcon, "setFramesCount", Integer.valueOf(44));
				ReflectUtils.invoke(refreshIcon, "setFramesDuration", Integer.valueOf(20));
				ReflectUtils.invoke(refreshIcon, "start");
			}
			animPlaying = true;
		}
	}

	@Override
	public void refreshFromMainTab() {
		super.refreshFromMainTab();

        // A 500 ms delay here; the tab icon animation plays only when the refresh was actually
        // queued and the feed fragment is in front. Type 2 tabs report as "video".
        if (isListReady()) {
            loader.refreshDelayed("maintab", 500L);
            if (((TabHostActivity)getContext()).getCurrentFragment() instanceof WkFeedFragment) {
                playRefreshAnimation();
            }
        }

		if (tabModel.getType() == 2) {
			DcReport.reportRefresh("video", tabModel.getId(), tabModel.getType());
		} else {
			DcReport.reportRefresh("maintab", tabModel.getId(), tabModel.getType());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		MsgDispatcher.getInstance().removeListener(networkListener);

		if (loader != null) {
			// The listener is cleared before release so no later callback posts messages to a
			// destroyed page.
			loader.setListener(null);
			loader.release();
		}

		if (favoriteReceiver != null) {
			// unregisterReceiver throws IllegalArgumentException for a receiver that is not
			// registered; the catch logs it so the second receiver is still unregistered.
			try {
				getContext().unregisterReceiver(favoriteReceiver);
			} catch (Exception e) {
				Logger.logException(e);
			}
		}

		if (commentReceiver != null) {
			try {
				getContext().unregisterReceiver(commentReceiver);
			} catch (Exception e) {
				Logger.logException(e);
			}
		}
	}

	/**
	 * Type 2 only starts the list's load-more state; types 0 and 1 put the header in auto mode,
	 * show the refresh spinner and jump to the top. Other types change nothing here.
	 */
	private void handleNewsLoadStart(int type) {
		Logger.debug("onNewsLoadStartInner aType:" + type + " "
				+ tabModel.getName());
		if (type == 2) {
			listView.onLoadMoreStart();
		} else if (type == 1
				|| type == 0) {
			header.setAutoMode(true);
			refreshLayout.setRefreshing(true);
			listView.setSelection(0);
		}
	}

	/**
	 * Runs in three steps: stop the refresh indicator and update badge bookkeeping, fill the list
	 * according to the type, then show a tip for top loads. num is the news count, with 0 meaning
	 * none and -1 a failure.
	 */
	private void handleNewsLoaded(int type, int num, NewsResult result) {
		Logger.debug("onNewsLoadedInner " + type + " " + tabModel.getName());
		// Types 1 and 3 skip listView.onNewsLoaded; type 1 adds its items through addRefreshNews
		// and type 3 only shows a tip or applies an update.
		if (type != 1 && type != 3) {
			listView.onNewsLoaded(num);
		}

		if (type == 1 || type == 0) {
			header.setAutoMode(false);
			refreshLayout.setRefreshing(false);
			if (num >= 0) {
				onTabLeft();
			}
		} else if (type == 4) {
			lastLeaveTime = System.currentTimeMillis();
		}

		// A null result gives an empty list, so the list methods never get null while num still
		// drives the branches.
		List<FeedCardModel> newsList = new ArrayList<FeedCardModel>();
		if (result != null) {
			newsList = result.getNewsList();
		}

		switch (type) {
		case 0:
		case 4:
			// Types 0 and 4 replace the whole list. Error and empty screens are hidden and
			// "dloadsuc_n" logged only when the loading screen was up, that is, on the first
			// success after a first load or reloadFeed.
			if (num > 0) {
				if (loadingLayout.getVisibility() == View.VISIBLE) {
					hideErrorPage();
					hideEmptyLayout();

					HashMap<String, String> values = new HashMap<String, String>();
					values.put("tabId", tabModel.getId());
					AnalyticsManager.getInstance().onEvent("dloadsuc_n",
							new JSONObject(values).toString());
				}

                if (loadingLayout.getVisibility() != View.GONE) {
                    loadingLayout.setVisibility(View.GONE);
                    lightingEffect.clearAnimation();
                }

				if (listView.getVisibility() != View.VISIBLE) {
					listView.setVisibility(View.VISIBLE);
				}

				listView.setNews(newsList);
			} else if (loadingLayout.getVisibility() == View.VISIBLE) {
				if (num == 0) {
					showEmptyLayout();
				} else {
					showErrorPage();
					noticeView.showNotice(getResources().getString(
                            FeedResourceIds.StringResourceIds.feed_tip_net_failed), true, true);

					HashMap<String, String> values = new HashMap<String, String>();
					values.put("tabId", tabModel.getId());
					AnalyticsManager.getInstance().onEvent("dloadfai",
							new JSONObject(values).toString());
				}
			}
			break;
		case 1:
			listView.addRefreshNews(num, newsList);
			break;
		case 2:
			listView.addMoreNews(num, newsList);
			break;
		case 3:
			// Only the first item is read. On the active tab an item that is not force-loaded only
			// shows a check tip and waits for the user; a force-load item, or any item while the
			// tab is inactive, is applied at once. The analytics event names the path taken.
			if (num > 0) {
				FeedCardModel news = newsList.get(0);
				HashMap<String, String> value = new HashMap<String, String>();
				value.put("dataType", String.valueOf(news.getDataType()));
				value.put("id", news.getId());
				value.put("template", String.valueOf(news.getTemplate()));
				value.put("fv", String.valueOf(1031));
				value.put("tabId", tabModel.getId());
				if (isActiveTab()) {
					if (!news.isForceLoad()) {
						Logger.debug("show apnews tip");
						noticeView.showNotice(getResources().getString(
                                FeedResourceIds.StringResourceIds.feed_tip_check), false, false, true, 10000L);
						AnalyticsManager.getInstance().onEvent("ddytt",
								new JSONObject(value).toString());
					} else {
						Logger.debug("froce load apnews");
						loader.applyApNews();
						AnalyticsManager.getInstance().onEvent("ddytcld",
								new JSONObject(value).toString());
					}
				} else {
					Logger.debug("insertOrUpdateApNews");
					loader.applyApNews();
					AnalyticsManager.getInstance().onEvent("ddytcld",
							new JSONObject(value).toString());
				}
			}
			break;
		default:
			break;
		}

		// Only top loads (types 0 and 1) get a tip, and not while the error page is up; a first
		// load that just failed therefore shows the failure notice from above and no second one.
		if (errorLayout != null
				&& (errorLayout.getVisibility() != View.VISIBLE && (type == 1 || type == 0))) {
			String tip = null;
			if (num == -1) {
				tip = getResources().getString(FeedResourceIds.StringResourceIds.feed_tip_failed);
			} else if (num == 0) {
				tip = getResources().getString(FeedResourceIds.StringResourceIds.feed_tip_nonews);
			} else {
				tip = getResources().getString(FeedResourceIds.StringResourceIds.feed_tip_update,
						num);
				String engine = result.getEngineName();
				if (!TextUtils.isEmpty(engine)) {
					tip = engine + tip;
				} else {
					tip = getResources().getString(FeedResourceIds.StringResourceIds.feed_tip_engine) + tip;
				}
			}
			// A failure while the user is scrolled down shows the notice without moving the list;
			// every other tip scrolls to the top first.
			if (num == -1 && listView.getFirstVisiblePosition() != 0) {
				noticeView.showNotice(tip, false);
			} else {
				listView.setSelection(0);
				noticeView.showNotice(tip, true, true);
			}
		}
	}

	private void handleDownloadStatus(FeedCardModel news) {
		Logger.debug("onDownloadStatusChangedInner " + tabModel.getName());
		if (listView != null) {
			listView.onDownloadStatusChanged(news);
		}
	}

	private void handleDeleteNews() {
		Logger.debug("onDeleteNewsInner " + tabModel.getName());
	}

	/**
	 * Same pairing as the load tips: at the top of the list the notice gets both flags true,
	 * otherwise the single false flag.
	 */
	private void handleDislikeNews(FeedCardModel news) {
		Logger.debug("onDislikeNewsInner " + tabModel.getName());
		if (listView.getFirstVisiblePosition() == 0) {
			noticeView.showNotice(getResources()
					.getString(FeedResourceIds.StringResourceIds.feed_tip_dislike), true, true);
		} else {
			noticeView.showNotice(getResources()
					.getString(FeedResourceIds.StringResourceIds.feed_tip_dislike), false);
		}
	}

	private void handleNetworkChange(Intent intent) {
		NetworkInfo networkInfo = intent
				.getParcelableExtra("networkInfo");
		NetworkInfo.DetailedState state = networkInfo.getDetailedState();
		Logger.debug("onNetworkStateChanged " + state);
		// On loss the remembered access point and any pending wait are dropped; the loader hears
		// of it only when the list is on screen and this page is not the active tab.
		if ((state == NetworkInfo.DetailedState.FAILED || state == NetworkInfo.DetailedState.DISCONNECTED)) {
			accessPoint = null;
			waitingNetworkState = false;
			if (listView != null && listView.getVisibility() == View.VISIBLE
					&& !isActiveTab()) {
				loader.onNetworkLost();
			}
		} else if (state == NetworkInfo.DetailedState.CONNECTED) {
			if (listView != null && listView.getVisibility() == View.VISIBLE) {
                WkAccessPoint currentAp = ConnectionChecker
                        .getConnectedAccessPoint(getContext());
				boolean requestStatus = true;

				// A CONNECTED event is acted on only when there is no current access point, none
				// remembered, or the SSID changed; reconnecting to the remembered network does
				// nothing.
				if (currentAp == null || accessPoint == null
                        || !accessPoint.getSSID().equals(currentAp.getSSID())) {
					if (currentAp != null) {
						ConnectionChecker checker = ConnectionChecker
								.getInstance();
                        int aStatus = checker.checkStatus(currentAp);
						Logger.debug("current ap " + currentAp.getSSID()
								+ " status:" + aStatus);
						// Any status other than -1 is final: online stores the access point and
						// notifies the loader, anything else logs "dnetcnr", and no wait follows.
						// A status of -1 or no current access point leaves requestStatus true, so
						// the page waits for the next status message.
						if (aStatus != -1) {
							if (ConnectionChecker
									.isOnline(aStatus)) {
                                accessPoint = currentAp;
								loader.onNetworkAvailable();
							} else {
								HashMap<String, String> values = new HashMap<String, String>();
								values.put("ssid",
										String.valueOf(currentAp.getSSID()));
								values.put("bssid",
										String.valueOf(currentAp.getBSSID()));
								values.put("tabId", tabModel.getId());
								AnalyticsManager.getInstance().onEvent(
										"dnetcnr",
										new JSONObject(values).toString());
							}
							requestStatus = false;
						}
					}

					if (requestStatus) {
						waitingNetworkState = true;
					} else {
						waitingNetworkState = false;
					}
				}
			} else {
				Logger.debug("onNetworkStateChanged mListView is null or invisible");
			}
		}
	}

	/**
	 * Acts only after handleNetworkChange set waitingNetworkState; one status message is handled
	 * and the flag cleared even with no current access point, so later status messages without a
	 * new CONNECTED event are ignored.
	 */
	private void handleNetworkStatus(int status) {
		Logger.debug("onNetworkStateChanged " + status
				+ " mWaitingNetworkState:" + waitingNetworkState);
		if (waitingNetworkState) {
            WkAccessPoint currentAp = ConnectionChecker
                    .getConnectedAccessPoint(getContext());
			if (currentAp != null) {
				Logger.debug("current ap " + currentAp.getSSID()
						+ " aStatus:" + status);
				if (ConnectionChecker.isOnline(status)) {
                    accessPoint = currentAp;
					loader.onNetworkAvailable();
				} else {
					HashMap<String, String> values = new HashMap<String, String>();
					values.put("ssid", String.valueOf(currentAp.getSSID()));
					values.put("bssid", String.valueOf(currentAp.getBSSID()));
					values.put("tabId", tabModel.getId());
					AnalyticsManager.getInstance().onEvent("dnetcnr",
							new JSONObject(values).toString());
				}
			}
			waitingNetworkState = false;
		}
	}

	/**
	 * For update type 2 the old and new cards are built, bound and stacked in animView before the
	 * flip; if either view cannot be created the update is applied without animation. Other types
	 * are applied at once.
	 */
	private void handleBeforeApNewsUpdate(ApNewsUpdate update) {
		// animation
		Logger.debug("onBeforUpdateApNewsInner " + tabModel.getName());
		if (update != null) {
            if (listView != null) {
                listView.setSelection(0);
				if (update.type == 2) {
					final WkFeedAbsItemBaseView oldview = WkFeedAbsItemBaseView.createItemView(getContext(),
							update.oldNews.getItemType());
                    if (oldview == null) {
                        loader.applyApNews();
						return;
					}

                    oldview.bindNews(update.oldNews, 0);
                    oldview.onVisible();
                    final WkFeedAbsItemBaseView newview = WkFeedAbsItemBaseView.createItemView(getContext(),
							update.newNews.getItemType());
                    if (newview == null) {
                        loader.applyApNews();
						return;
					}

                    // The new card starts GONE so only the old one faces out during the first half
                    // of the flip.
                    newview.setVisibility(View.GONE);
					newview.bindNews(update.newNews, 0);
                    newview.onVisible();
                    animView.addView(oldview);
					animView.addView(newview);
					animContainer.setVisibility(View.VISIBLE);
					// the animator is reused, so its listeners read the current pair of views
					flipOutView = oldview;
					flipInView = newview;
					// anim1 turns animView from 360 to 270 degrees, where it is edge-on; its end
					// swaps the cards and jumps to 90 so anim2 turns 90 to 0 with the new card
					// facing out. Each half takes 100 ms. The list is disabled from the first
					// half's start until the second half ends, and applyApNews runs only after the
					// flip.
					if (flipAnimator == null) {
						flipAnimator = new AnimatorSet();
						flipAnimator.setDuration(100L);
						flipAnimator.setInterpolator(new DecelerateInterpolator());

						ObjectAnimator anim1 = ObjectAnimator.ofFloat(animView,
								"rotationX", 360f, 270f);
						ObjectAnimator anim2 = ObjectAnimator.ofFloat(animView,
								"rotationX", 90f, 0f);
                        anim1.addListener(new AnimatorListenerAdapter() {

							@Override
							public void onAnimationStart(Animator animation) {
								super.onAnimationStart(animation);
								listView.setEnabled(false);
							}

							@Override
							public void onAnimationEnd(Animator animation) {
								super.onAnimationEnd(animation);
                                flipOutView.setVisibility(View.INVISIBLE);
								flipInView.setVisibility(View.VISIBLE);
								animView.setRotationX(90.0F);
							}

						});
						anim2.addListener(new AnimatorListenerAdapter() {

							@Override
							public void onAnimationStart(Animator animation) {
								super.onAnimationStart(animation);
							}

							@Override
							public void onAnimationEnd(Animator animation) {
								super.onAnimationEnd(animation);
								listView.setEnabled(true);
                                loader.applyApNews();
							}

						});
						flipAnimator.play(anim2).after(anim1);
					}
					flipAnimator.start();
				} else {
                    loader.applyApNews();
				}
			}
		}
	}

	/**
	 * The flip overlay is removed first, whatever the update type. For a type 1 update that is not
	 * force-loaded, a spare item view of the new card's type is measured, and the list's top
	 * margin is animated from minus that height back to 0.
	 */
	private void handleAfterApNewsUpdate(ApNewsUpdate update) {
		Logger.debug("onAfterUpdateApNewsInner " + tabModel.getName());
		if (update != null) {
            if (listView != null) {
				if (animContainer.getVisibility() != View.GONE) {
					animContainer.setVisibility(View.GONE);
					animView.removeAllViews();
				}

				if (update.type == 1) {
					final FeedCardModel news = update.newNews;
					if (!news.isForceLoad()) {
                        listView.setSelection(0);
                        WkFeedAbsItemBaseView bs = WkFeedAbsItemBaseView
                                .createItemView(getContext(),
                                        news.getItemType());
						if (bs != null) {
							try {
								// Both measure specs are UNSPECIFIED with size 0, so the view
								// reports its own preferred size; if measuring throws, the height
								// may stay 0 and the animation is skipped.
								bs.measure(0, 0);
							} catch (Exception e) {
								Logger.logException(e);
							}
							int measuredHeight = bs.getMeasuredHeight();
							if (measuredHeight > 0) {
								// the animator is reused, so its listener reads the current offset
								listTopOffset = -measuredHeight;
								if (heightAnimator == null) {
									heightAnimator = ValueAnimator.ofFloat(
											1.0f, 0.0f);
									heightAnimator.setDuration(300L);
									heightAnimator
											.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                                                @Override
												public void onAnimationUpdate(
														ValueAnimator animation) {
                                                    // The value runs from 1 to 0 over 300 ms; with a
                                                    // measured height of 240 px the margin goes from
                                                    // -240 through -120 at the midpoint to 0, truncated
                                                    // toward zero. Layout is requested only when the
                                                    // whole-pixel margin changes.
                                                    int margin = (int) ((Float) animation
                                                            .getAnimatedValue() * listTopOffset);
													if (listLayoutParams == null) {
                                                        listLayoutParams = (FrameLayout.LayoutParams) listView
                                                                .getLayoutParams();
													}

                                                    if (margin != listLayoutParams.topMargin) {
                                                        listLayoutParams.topMargin = margin;
                                                        listView.requestLayout();
                                                    }
												}

											});
								}

								heightAnimator.start();
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Hides the list, the loading screen with its effect and the empty screen before showing the
	 * error page, so only one of them is visible.
	 */
	private void showErrorPage() {
		Logger.debug("showErrorPage " + tabModel.getName());
		if (listView.getVisibility() != View.GONE) {
			listView.setVisibility(View.GONE);
		}
        if (loadingLayout.getVisibility() != View.GONE) {
            loadingLayout.setVisibility(View.GONE);
            lightingEffect.clearAnimation();
        }
		hideEmptyLayout();
		if (errorLayout.getVisibility() != View.VISIBLE) {
			errorLayout.setVisibility(View.VISIBLE);
		}
	}

	private void hideErrorPage() {
		Logger.debug("hideErrorPage " + tabModel.getName());
		if (errorLayout != null && errorLayout.getVisibility() != View.GONE) {
			errorLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Hides loading and error screens but leaves the list's visibility as it is.
	 */
	private void showEmptyLayout() {
		Logger.debug("showEmptyLayout " + tabModel.getName());
		if (loadingLayout.getVisibility() != View.GONE) {
			loadingLayout.setVisibility(View.GONE);
			lightingEffect.clearAnimation();
		}
		FeedUtils.setVisibility(errorLayout, View.GONE);
		FeedUtils.setVisibility(emptyLayout, View.VISIBLE);
	}

	private void hideEmptyLayout() {
		Logger.debug("hideEmptyLayout " + tabModel.getName());
		FeedUtils.setVisibility(emptyLayout, View.GONE);
	}

	/**
	 * Refresh entry points queue a refresh only when this passes: refreshLayout and listView
	 * exist, refreshLayout.h() is false and the list is visible.
	 */
	public boolean isListReady() {
        return refreshLayout != null && !refreshLayout.h() && listView != null && listView.getVisibility() == View.VISIBLE;
    }

	/**
	 * Returns true only when it started a load: a loading screen still INVISIBLE starts the first
	 * auto load, a visible error page starts a reload. A loading screen that is VISIBLE or GONE
	 * returns false.
	 */
	private boolean tryAutoRefresh() {
		if (isActiveTab()) {
            if (loadingLayout != null
                    && loadingLayout.getVisibility() == View.INVISIBLE) {
                loadingLayout.setVisibility(View.VISIBLE);
                lightingEffect.startAnimation(logoAnimation);
                loader.autoLoad("auto");
                return true;
            } else if (errorLayout != null
                    && errorLayout.getVisibility() == View.VISIBLE) {
                reloadFeed();
                return true;
            }
		}

		return false;
	}

	/**
	 * Full reload for the error and empty screens: hides the error page, reports the load, shows
	 * the loading screen with its logo animation and asks the loader to reload; handleNewsLoaded
	 * hides the empty screen once news arrive.
	 */
	private void reloadFeed() {
		Logger.debug("reloadFeed " + tabModel.getName());
		hideErrorPage();
		DcReport.reportLoad("list", JsonUtils.toJson((Object) tabModel.getId()), tabModel.getType());
		loadingLayout.setVisibility(View.VISIBLE);
		lightingEffect.startAnimation(logoAnimation);
		loader.reload("reload");
	}

	private String getFeedSrc() {
		return "";
	}

	private void registerFavoriteReceiver() {
		IntentFilter favoriteFilter = new IntentFilter();
		favoriteFilter.addAction("wifi.intent.action.Favorite");
		favoriteReceiver = new FavoriteReceiver();
		getContext().registerReceiver(favoriteReceiver,
				favoriteFilter);
	}

	private void registerCommentReceiver() {
		IntentFilter commentFilter = new IntentFilter();
		commentFilter.addAction("wifi.intent.action.UpdateComment");
		commentReceiver = new CommentReceiver();
		getContext().registerReceiver(commentReceiver,
				commentFilter);
	}

	/**
	 * Registered without a Handler, so onReceive runs on the main thread; a missing "comment"
	 * extra counts as 0.
	 */
	class CommentReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String newsId = intent.getStringExtra("id");
			int commentCount = intent.getIntExtra("comment", 0);
			listView.updateItemStatus(newsId, commentCount);
		}

	}

	/**
	 * A missing "is_Favor" extra counts as favored, since the default is true.
	 */
	class FavoriteReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			boolean isFavor = intent.getBooleanExtra("is_Favor", true);
			String newsId = intent.getStringExtra("id");
			listView.updateItemState(newsId, isFavor);
		}
	}
}
