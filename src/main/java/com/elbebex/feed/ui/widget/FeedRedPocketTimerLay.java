/*
 * Wraps the circular timer with a reminder text and ties timer completion to a reading reward for
 * a document. startTimer picks the duration from config by content type and starts from progress
 * saved in preferences under read_progress plus the type. onComplete runs on the main thread.
 * Logged-out users get a one-time login tip and the timer stops. For logged-in users it calls
 * TaskManager.completeTask; an accepted result marks the layout rewarded, rewinds the timer and
 * shows a finish tip that later hides the layout and saves progress.
 */
package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.core.redpacket.manager.TaskManager;
import com.elbebex.feed.core.redpacket.model.taskModel;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.feed.core.util.DateUtils2;

public class FeedRedPocketTimerLay extends FrameLayout implements FeedCircleProgressTimerView.CompletionListener {

	private FeedCircleProgressTimerView progressView;
	private TextView remindText;
	private boolean animateProgress = true;
	private String docId;
	/**
	 * Nothing resets this once it is true, so later startTimer and pauseTimer calls on this
	 * instance do nothing.
	 */
	private boolean rewarded = false;
	private boolean showToast = true;
	private int rewardType;
	
	public FeedRedPocketTimerLay(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflate(getContext(), FeedResourceIds.Layout.feed_red_pocket_timer_lay, this);
		
		progressView = (FeedCircleProgressTimerView) findViewById(FeedResourceIds.Id.feed_red_pocket_timer_progress);
		progressView.setListener(this);
		remindText = (TextView) findViewById(FeedResourceIds.Id.feed_red_packet_timer_remind);
	}
	
	private void showReadGoldTip() {
		// Shows the tip when DateUtils2 finds at least a one-day gap since the stored time. It
		// then stores the current time, so the next check measures from now.
		long time = com.belvodor.util.PrefUtils.getLong(com.elbebex.core.CoreApplication.getAppContext(), "wkfeed", "last_eixt_time", 0L);
		if (DateUtils2.isDayGapAtLeast(time, System.currentTimeMillis(), 1)) {
			remindText.setText(FeedResourceIds.StringResourceIds.feed_read_gold_tip);
			remindText.setVisibility(VISIBLE);
			remindText.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					remindText.setVisibility(GONE);
				}
			}, 5000);
			com.belvodor.util.PrefUtils.putLong(com.elbebex.core.CoreApplication.getAppContext(), "wkfeed", "last_eixt_time", System.currentTimeMillis());
		}
	}
	
	private void showLoginTip() {
		// The stored flag means this tip shows at most once while the preference stays set, not
		// once per document.
		boolean show = com.belvodor.util.PrefUtils.getBoolean(com.elbebex.core.CoreApplication.getAppContext(), "hongbao", "hb_read_login_remind", false);
		if (!show) {
			remindText.setText(FeedResourceIds.StringResourceIds.feed_read_gold_tip_login);
			remindText.setVisibility(VISIBLE);
			remindText.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					remindText.setVisibility(GONE);
				}
			}, 5000);
			com.belvodor.util.PrefUtils.putBoolean(com.elbebex.core.CoreApplication.getAppContext(), "hongbao", "hb_read_login_remind", true);
		}
	}
	
	private void showFinishTip() {
		remindText.setText(FeedResourceIds.StringResourceIds.feed_read_gold_tip_finish);
		remindText.setVisibility(VISIBLE);
		remindText.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// hideTimer also cancels the timer and saves its count; after a reward, resetTimer
				// has already set that count back to 0.
				hideTimer();
				remindText.setVisibility(GONE);
			}
		}, 5000);
	}
	
	public FeedRedPocketTimerLay(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FeedRedPocketTimerLay(Context context) {
		this(context, null);
	}
	
	public void setDocId(String docId) {
		this.docId = docId;
	}
	
	public void setShowToast(boolean showToast) {
		this.showToast = showToast;
	}

	public void startForDoc(String docId) {
		startTimer(docId, 0, true);
	}
	
	public void startTimer(String docId, int contentType, boolean animate) {
		if (!rewarded) {
			this.docId = docId;
			rewardType = contentType;
			// Either a false animate or the hb_read_progress flag being off turns animation off
			// for good, since nothing sets animateProgress back to true. The layout then keeps its
			// current visibility.
			if (animate && ConfigReader.getInstance().getBoolean("hb_read_progress", false)) {
				this.setVisibility(View.VISIBLE);
				showReadGoldTip();
			} else {
				animateProgress = false;
			}
			// Type 0 uses hb_read_dura_news (default 30000 ms) and type 1 uses hb_read_dura_video
			// (default 50000 ms). Any other type keeps the timer's previous duration.
			if (contentType == 0) {
				progressView.setTotalDuration(ConfigReader.getInstance().getLong("hb_read_dura_news", 30000L));
			} else if (contentType == 1) {
				progressView.setTotalDuration(ConfigReader.getInstance().getLong("hb_read_dura_video", 50000L));
			}
			// For type 1 this reads the key read_progress1. startProgress ignores the call if the
			// timer is already running.
			progressView.startProgress(loadProgress(contentType), animateProgress);
		}
	}
	
	public void stopTimer() {
		progressView.stopTimer();
	}
	
	public void pauseTimer() {
		if (!rewarded) {
			progressView.stopTimer();
		}
	}
	
	public void resetTimer() {
		progressView.resetProgress();
	}
	
	public void hideTimer() {
		this.setVisibility(View.GONE);
		progressView.cancelTimers();
		saveCurrentProgress();
	}
	
	public void saveCurrentProgress() {
		saveProgress(rewardType, progressView.getCurrentProgress());
	}
	
	@Override
	public void onComplete() {
		// tick calls onComplete from the Timer thread, so the UI work is handed to
		// ThreadPools.postToMain.
		ThreadPools.postToMain(new Runnable() {
			
			@Override
			public void run() {
				if (!FeedRequestHelper.isLoggedIn()) {
					if (animateProgress) { 
						showLoginTip();
					}
					stopTimer();
				} else {
					if (showToast) {
					    TaskManager.getInstance().showGoldToast(getContext(), 2, rewardType == 0);
				    }
					// On this logged-in path the timer has already wrapped to 0 and keeps
					// counting. Errors are ignored and leave it that way.
					TaskManager.getInstance().completeTask(2, docId, new Callback<taskModel>() {
						
						@Override
						public void onError(Throwable exception) {
						}
						
						@Override
						public void onSuccess(taskModel response) {
							// Only a counted task (isFinish 1, kept as coin) marks the reward. Any
							// other result leaves the timer running.
							if (response != null && response.isSuccess() && response.result.coin == 1) {
								rewarded = true;
								stopTimer();
								resetTimer();
								if (animateProgress) { 
									showFinishTip();
								}
							}
						}
					});
				}
			}
		});
	}
	
	private int loadProgress(int type) {
		return com.belvodor.util.PrefUtils.getInt(getContext(), "hongbao", "read_progress" + type, 0);
	}
	
	private void saveProgress(int type, int progress) {
		com.belvodor.util.PrefUtils.putInt(getContext(), "hongbao", "read_progress" + type, progress);
	}

}
