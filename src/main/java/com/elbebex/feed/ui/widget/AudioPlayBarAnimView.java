/*
 * Draws a row of bars that stand on the bottom edge of a horizontal LinearLayout and keeps
 * resizing them to random heights. The constructor reads the styled attributes and then builds one
 * ImageView per bar, each wrapped in a ViewWrapper whose height property an ObjectAnimator drives.
 * startAnimation animates every bar and posts the view itself as a Runnable, so run calls
 * startAnimation again after barchartDuration ms until stopAnimation clears the flag.
 */
package com.elbebex.feed.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.Keepable;
import com.elbebex.feed.core.util.ScreenUtils;

import java.util.Random;

public class AudioPlayBarAnimView extends LinearLayout implements Keepable, Runnable {
	
	/**
	 * initAttributes replaces these starting values with the attribute defaults, so an unset count
	 * becomes 0 (no bars are built) and an unset duration becomes 500 ms.
	 */
	private int barchartCount = 1;
	private int barchartWidth = 20;
	private int barchartHeight = ScreenUtils.dpToPx(8.0F);
	private int barcharMarginLeft = 5;
	private int barchartDuration = 180;
	private ViewWrapper[] mViewWrapper;
	
	private int barcharBackColor;
	private int myShape;
	/**
	 * run checks this flag on each posted callback, and the loop continues only while it is true.
	 */
	private boolean startAnimtor = false;
	
	
	public AudioPlayBarAnimView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
		buildBars();

	}
	public AudioPlayBarAnimView(Context context) {
		this(context, null);
	}

	public AudioPlayBarAnimView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				FeedResourceIds.Styleable.AudioPlayBarAnimView);
		barchartCount = typedArray.getInt(FeedResourceIds.Styleable.AudioPlayBarAnimView_barchartCount, 0);
		
		barchartWidth = typedArray.getDimensionPixelSize(FeedResourceIds.Styleable.AudioPlayBarAnimView_barchartWidth,0);

		barchartHeight = typedArray.getDimensionPixelSize(FeedResourceIds.Styleable.AudioPlayBarAnimView_barchartHeight, ScreenUtils.dpToPx(8.0F));
		barcharMarginLeft = typedArray.getDimensionPixelSize(FeedResourceIds.Styleable.AudioPlayBarAnimView_barcharMarginLeft,0);
		barchartDuration = typedArray.getInt(FeedResourceIds.Styleable.AudioPlayBarAnimView_barchartDuration, 500);
		myShape = typedArray.getResourceId(FeedResourceIds.Styleable.AudioPlayBarAnimView_barchartShape, 0);
		barcharBackColor = typedArray.getColor(FeedResourceIds.Styleable.AudioPlayBarAnimView_barcharBackColor, Color.RED);
		typedArray.recycle();
	}

	private void buildBars() {
		if(barchartCount > 0){
			mViewWrapper = new ViewWrapper[barchartCount];
			ImageView mImageView;
			for(int i = 0; i < barchartCount; i++){
				mImageView = new ImageView(getContext());
				
				// A shape resource, when one is given, is used instead of the plain background
				// colour.
				if(myShape != 0){
					mImageView.setBackgroundResource(myShape);
				}else{
					mImageView.setBackgroundColor(barcharBackColor);
				}
				
				LinearLayout.LayoutParams layoutPara = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				layoutPara.width = barchartWidth;
				layoutPara.height = getRandomHeight();
				// Only a left margin is set, so the gap comes before every bar, including the
				// first.
				layoutPara.setMargins(barcharMarginLeft, 0, 0, 0);
				mImageView.setLayoutParams(layoutPara);
				
				this.addView(mImageView);
				
				ViewWrapper mWrapper = new ViewWrapper(mImageView);
				mViewWrapper[i] = mWrapper;
			}
		}
	}
	
	/**
	 * Picks a height between a third of barchartHeight and barchartHeight itself. For 24 px,
	 * nextInt gives 0 to 23, modulo 17 gives 0 to 16, and adding 8 gives 8 to 24. barchartHeight
	 * must be at least 1, because Random.nextInt rejects a bound of zero or less.
	 */
	private int getRandomHeight(){
		int height = barchartHeight;
		int randomHeight = barchartHeight / 3;
		Random random = new Random();
		height = random.nextInt(height) % (height - randomHeight + 1) + randomHeight;
		return height;
		
	}
	
	public void startAnimation(){
		int barHeight;

		if(mViewWrapper == null || mViewWrapper.length <= 0){
			return;
		}
		
		startAnimtor = true;
		for(int i = 0; i < mViewWrapper.length; i++){
			barHeight = getRandomHeight();
			animateBar(mViewWrapper[i], barHeight);
		}
		// Removing any pending callback first means repeated calls never run two loops at once.
		removeCallbacks(this);
		postDelayed(this, barchartDuration);
	}
	
	public void stopAnimation(){
		
		// Clearing the flag ends the loop at the next posted run, and the bars still get one last
		// random resize below.
		startAnimtor = false;
		
		if(mViewWrapper == null){
			return;
		}
		
		for(int i = 0; i < mViewWrapper.length; i++){
			int barHeight = getRandomHeight();
			animateBar(mViewWrapper[i], barHeight);
		}
	}
	
	private void animateBar(ViewWrapper viewWrapper, int barHeight){
		viewWrapper.mTarget.clearAnimation();
		// With a single value, the animator reads the start height from the wrapper and ends at
		// barHeight. It runs for the same time as the repost delay.
		ObjectAnimator movebar = ObjectAnimator.ofInt(viewWrapper, "height",
				barHeight);
		movebar.setDuration(barchartDuration);
		movebar.start();
	}
	
	@Override
	public void run() {
		if(startAnimtor){
			startAnimation();
		}
	}
}
