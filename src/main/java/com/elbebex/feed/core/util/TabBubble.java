/*
 * Shows one popup bubble above a tab icon in a TabActivity's tab bar, keeps it positioned and
 * dismisses it. The popup and its BubbleInfo sit in two static fields used by every method, so one
 * bubble exists at a time. showBubble stores the data at once and builds the window later on the
 * main thread; refreshBubble and repeated showBubble calls only move an existing window, and
 * dismissBubble clears both fields together.
 */
package com.elbebex.feed.core.util;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import belvodor.app.BaseActivity;
import belvodor.app.TabActivity;

import com.belvodor.log.Logger;
import com.belvodor.util.PrefUtils;
import com.belvodor.widget.TabBarView;
import com.belvodor.widget.TabItem;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.AppResources;
import com.elbebex.core.model.BubbleInfo;
import com.elbebex.feed.core.FeedTabManager;
import com.elbebex.feed.core.report.ThreadPools;

import java.util.Map;

public class TabBubble {
	
	private static PopupWindow bubbleWindow;
	private static BubbleInfo bubbleData;
	
	/**
	 * The bubble that shows now, or null.
	 */
	public static BubbleInfo getShownBubble() {
		return bubbleWindow != null && bubbleWindow.isShowing() ? bubbleData : null;
	}

	public static void refreshBubble(BaseActivity activity) {
		try {
			// Does nothing until showBubble has stored data, and below only moves a bubble that is
			// already showing.
			if(!(activity instanceof TabActivity) || activity.isFinishing() || bubbleData == null) {
				return;
			}
			
			TabActivity tabActivity = (TabActivity) activity;
			TabBarView tabBar = tabActivity.getTabBarView();
			Map<String, TabItem> tabs = tabActivity.getTabMap();
			int index = bubbleData.getTabIndex();
			
			if(tabBar == null || tabs == null || tabs.size() <= 0) {
				return;
			}
			
			// The tab view is found by using the TabItem mapped to the tab's key as a view tag;
			// when no view matches, the bubble is closed.
			View tab = tabBar.findViewWithTag(tabs.get(FeedTabManager.getTabFragmentClass(index)));
			
			if(tab == null) {
				dismissBubble(false, -1);
				return;
			}
			
			ImageView tabImage = (ImageView) tab.findViewById(AppResources.IdResources.tab_image);
			if(bubbleWindow != null && bubbleWindow.isShowing()) {
				int[] location = calcBubbleLocation(tabImage, bubbleWindow.getContentView());
				bubbleWindow.update(location[0], location[1], -1, -1);
			}
		} catch(Exception e) {
			Logger.error(e);
		}
	}
	
	public static void showBubble(final BaseActivity activity, final BubbleInfo bubble) {
		// Stored before the post, so refreshBubble and dismissBubble see the new data even before
		// the window exists.
		bubbleData = bubble;
		
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				try {
					if(!(activity instanceof TabActivity) || activity.isFinishing()) {
						return;
					}
					
					TabActivity tabActivity = (TabActivity) activity;
					TabBarView tabBar = tabActivity.getTabBarView();
					Map<String, TabItem> tabs = tabActivity.getTabMap();
					int index = bubble.getTabIndex();
					String text = bubble.getText();
					
					if(tabBar == null || tabs == null || tabs.size() <= 0) {
						return;
					}
					
					View tab = tabBar.findViewWithTag(tabs.get(FeedTabManager.getTabFragmentClass(index)));
					
					if(tab == null) {
						dismissBubble(false, -1);
						return;
					}
					
					ImageView tabImage = (ImageView) tab.findViewById(AppResources.IdResources.tab_image);
					// An already showing window is only moved; its text and timer stay those of
					// the earlier bubble.
					if(bubbleWindow != null && bubbleWindow.isShowing()) {
						int[] location = calcBubbleLocation(tabImage, bubbleWindow.getContentView());
						bubbleWindow.update(location[0], location[1], -1, -1);
					} else {
						View bubbleView = LayoutInflater.from(CoreApplication.getContext()).inflate(AppResources.LayoutResources.bubble_view, null, false);
						if(!TextUtils.isEmpty(text)) {
							((TextView)bubbleView.findViewById(AppResources.IdResources.bubble_text)).setText(text);
						}
						// Measuring with 0, an unspecified spec, gives the wrap-content size used
						// for the popup's width and height.
						bubbleView.measure(0, 0);
						
						bubbleWindow = new PopupWindow(bubbleView, bubbleView.getMeasuredWidth(), bubbleView.getMeasuredHeight(), false);
						bubbleWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
						bubbleWindow.setOutsideTouchable(false);
						bubbleWindow.setFocusable(false);
						// Not focusable and not touchable, so touches go to the window beneath the
						// bubble.
						bubbleWindow.setTouchable(false);
						bubbleWindow.setAnimationStyle(AppResources.StyleResources.bubble_pop_animation);
						
						int[] location = calcBubbleLocation(tabImage, bubbleView);
						
						bubbleWindow.showAtLocation(tabImage, Gravity.NO_GRAVITY, location[0], location[1]);
						recordBubble(bubble);
						
						// Duration 0 keeps the bubble until dismissBubble closes it; otherwise it
						// closes after duration seconds plus 500 ms, so 3 gives 3500 ms. The timer
						// closes whichever bubble is showing when it fires.
						if(bubble.getDuration()!=0) {
							ThreadPools.postToMainDelayed(new Runnable() {
								
								@Override
								public void run() {
									dismissBubble(false, -1);
								}
							}, bubble.getDuration()*1000+500);
						}
						
						Logger.info("bubble showing");
					}
				} catch(Exception e) {
					Logger.error(e);
				}
			}
		});
	}
	
	private static void recordBubble(BubbleInfo bubble) {
		String bubbles = PrefUtils.getString("fBubble_"+CoreApplication.getDeviceInfo().getUhid(), "");
		// Appends key, underscore, count and a bar to the per-device list, so key a with count 2
		// adds a_2|; repeated keys are appended again.
		bubbles += (bubble.getKey()+"_"+bubble.getCount()+"|");
		PrefUtils.setString("fBubble_"+CoreApplication.getDeviceInfo().getUhid(), bubbles);
		PrefUtils.setLong("bubbleTime_"+CoreApplication.getDeviceInfo().getUhid(), System.currentTimeMillis());
		PrefUtils.setBoolean("sBubble", false);
	}
	
	public static void dismissBubble(boolean checkDuration, int index) {
		if(bubbleWindow != null && bubbleWindow.isShowing()) {
			// With checkDuration set, a duration-0 bubble closes only when index equals its tab
			// index; a timed bubble, or any call without the check, closes at once.
			if(checkDuration && bubbleData!=null && bubbleData.getDuration()==0) {
				if(index == bubbleData.getTabIndex()) {
					bubbleWindow.dismiss();
					bubbleWindow = null;
					bubbleData = null;
				}
			} else {
				bubbleWindow.dismiss();
				bubbleWindow = null;
				bubbleData = null;
			}
		}
	}
	
	private static int[] calcBubbleLocation(View anchor, View bubbleView) {
		int[] result = new int[2];
		int[] tabLocation = new int[2];
		anchor.getLocationOnScreen(tabLocation);
		bubbleView.measure(0, 0);
		// Centers the bubble over the anchor with its bottom edge at the anchor's top: an anchor
		// at x 100, y 1800, width 80 and a 120 by 60 bubble give x 100 + 40 - 60 = 80 and y 1740.
		result[0] = tabLocation[0] + anchor.getWidth()/2 - bubbleView.getMeasuredWidth()/2;
		result[1] = tabLocation[1] - bubbleView.getMeasuredHeight();
		
		return result;
	}
}
