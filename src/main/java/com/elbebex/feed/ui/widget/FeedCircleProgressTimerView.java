/*
 * Draws a round progress ring around a purse bitmap and fills it from a java.util.Timer that
 * counts elapsed from 0 up to maxProgress. Each tick runs on the Timer thread, stores the count
 * and posts a redraw. On reaching the maximum it calls the CompletionListener and, if the user is
 * logged in, starts again from 0. Detaching stops the timer and remembers whether to resume it on
 * the next attach, and a click either starts login or opens the read-list URL.
 */
package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.util.ScreenUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FeedCircleProgressTimerView extends View {
	
	
	private Paint bgPaint;
	private Paint progressPaint;
	/**
	 * Both are replaced on every start or resume and set to null when cancelled. running tells
	 * whether a live Timer exists.
	 */
	Timer timer;
	TimerTask timerTask;
	
	private int centerX;
    private int centerY;
	private float radius;
	private int maxProgress = 1000;

	private long totalDuration = 10000;
	private boolean animated = true;
	public interface CompletionListener {
		void onComplete();
	}

	private CompletionListener listener;
	private float arcRadius;
	private float strokeWidth;
	private int elapsed = 0;
	boolean running = false;
	private int drawProgress;
	/**
	 * This is decoded in the field initializer, which runs after the View constructor, so
	 * getContext is already set. Its height decides the ring size.
	 */
	Bitmap purseBitmap = BitmapFactory.decodeResource(getContext().getResources(),
			FeedResourceIds.Drawable2.feed_red_pocket_purse);

	private com.belvodor.msg.MsgHandler messageHandler;
	private boolean resumeOnAttach = false;

    public FeedCircleProgressTimerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// With a 60 px purse and dpToPx(6) = 18, radius is 48. With a 12 px stroke, arcRadius is
		// 42, which puts the stroke's outer edge on the edge of the background circle.
		radius = (purseBitmap.getHeight() / 2) + ScreenUtils.dpToPx(6.0F);
		strokeWidth = ScreenUtils.dpToPx(4.0F);
		arcRadius = radius - strokeWidth / 2;
		
		initPaints();
		
		this.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				handleClick(v.getContext());
			}
		});
	}
 
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 测量控件宽度
		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		// The box is twice (radius + 6dp) plus 13dp. Height copies this width unless it is given
		// exactly, so the default shape is square.
		int desiredWidth = (int) radius + ScreenUtils.dpToPx(6.0F);
		desiredWidth = desiredWidth * 2 + ScreenUtils.dpToPx(13.0F);
		int width = (widthSpecMode == MeasureSpec.EXACTLY) ? widthSpecSize : desiredWidth;
		// 测量控件高度
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		int desiredHeight = desiredWidth;
		int height = (heightSpecMode == MeasureSpec.EXACTLY) ? heightSpecSize : desiredHeight;
		setMeasuredDimension(width, height);
	}
    
	private void initPaints() {
		bgPaint = new Paint();
		bgPaint.setAntiAlias(true); // 去除锯齿
		bgPaint.setColor(0xfffff7dd);
		bgPaint.setStyle(Paint.Style.FILL);

		progressPaint = new Paint();
		progressPaint.setAntiAlias(true);
		progressPaint.setColor(0xfffe4a28);
		progressPaint.setStyle(Paint.Style.STROKE);// 空心
		progressPaint.setStrokeWidth(strokeWidth);// 描边宽度
		progressPaint.setStrokeCap(Paint.Cap.ROUND);// 圆角
	}

    @Override
    protected void onDraw(Canvas canvas) {
    	 // 获取宽高
        int x = getWidth();
        int y = getHeight();
        centerX = x / 2;
        centerY = y / 2;

    	canvas.drawCircle(centerX, centerY, radius, bgPaint);
    	if (drawProgress > 0) {
    		RectF oval = new RectF();
        	oval.left = centerX - arcRadius;
        	oval.top = centerY - arcRadius;
        	oval.right = arcRadius * 2 + (centerX - arcRadius);
        	oval.bottom = arcRadius * 2 + (centerY - arcRadius);
    		// The sweep starts at -90 degrees, the top, and runs clockwise. A progress of 250 out
    		// of 1000 gives 90 degrees, a quarter of the ring.
    		canvas.drawArc(oval, -90, 360f * (drawProgress / (float) maxProgress), false, progressPaint);
    	}
    	
    	int width = purseBitmap.getWidth();
    	int height = purseBitmap.getHeight();
		canvas.drawBitmap(purseBitmap, centerX - width / 2, centerY - height / 2, null);

    }

	private void setProgress(int progress) {
    	this.drawProgress = progress;
		// tick calls this from the Timer thread, which is why postInvalidate is used. With
		// animated false, the count still changes but nothing is redrawn.
		if (animated) {
			postInvalidate();
		}
    }
    
    private long getPeriod() {
    	if (totalDuration <= 0) {
    		totalDuration = 10000;
    	}
    	// The default 10000 ms gives a 10 ms period, and 30000 ms gives 30 ms. totalDuration must
    	// be at least maxProgress, because integer division would give a 0 ms period, which
    	// Timer.schedule rejects.
    	return totalDuration / maxProgress;
    }
    
	private void handleClick(Context context) {
        if (!FeedRequestHelper.isLoggedIn()) {
        	// The handler is registered before login starts and is removed in
        	// onDetachedFromWindow.
        	ensureMessageHandler();
        	Bundle bundle = new Bundle();
     	   	bundle.putString("fromSource", "cd");
        	FeedManager.startLogin(context, bundle);
        } else {
        	Bundle bundle = new Bundle();
     	    bundle.putString("from", "href");
     	    bundle.putBoolean("showoptionmenu", false);
     	    FeedManager.openUrl(FeedRequestHelper.getReadListUrl(), bundle);
        }
		
	}
	 
    private void ensureMessageHandler() {
        if (messageHandler == null) {
            messageHandler = new com.belvodor.msg.MsgHandler(new int[] { 128202 }) {

                @Override
                public void handleMessage(Message message) {
                    int what = message.what;
                    switch (what) {
                    case 128202:
                        if (FeedRequestHelper.isLoggedIn()) {
                            // This acts only when a finished cycle is waiting: it fires
                            // completion, rewinds to 0 and restarts the timer.
                            if (elapsed == maxProgress) {
                                if (listener != null) {
                                    listener.onComplete();
                                }
                                resetProgress();
                                resumeTimer();
                            }
                        }
                        break;
                    default:
                        break;
                    }
                }
            };

            com.belvodor.msg.MsgDispatcher.addListener(messageHandler);
        }
    }
	
	private void tick() {
		// While the user is logged out, elapsed stays at maxProgress, so onComplete fires again on
		// every tick until something stops the timer.
		if (elapsed == maxProgress) {
			if (listener != null) {
				listener.onComplete();
			}
            if (FeedRequestHelper.isLoggedIn()) {
                elapsed = 0;
            }
		}
		
		// A negative start value passed to startProgress is never incremented.
		if (elapsed >= 0 && elapsed < maxProgress) {
			elapsed ++;
		}
		setProgress(elapsed);
	}
	
	public int getCurrentProgress() {
		return elapsed;
	}
	
	public void startProgress(int elapsed, boolean animated) {
		// The call is ignored while a timer runs, so neither the start value nor animated changes
		// mid-run.
		if (!running) {
			// 重置所有并开始新的动画计时器
			cancelTimers();
			running = true;
			this.animated = animated;
			this.elapsed = elapsed;
			timer = new Timer();
			timerTask = new TimerTask(){

				@Override
				public void run() {
					tick();
				}};
			// A delay of 0 makes the first tick run at once, adding one step before any wait.
			timer.schedule(timerTask, 0, getPeriod());
		}
	}
	
	public void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		running = false;
	}
	
	/**
	 * Unlike startProgress, this keeps elapsed and animated as they are.
	 */
	public void resumeTimer() {
		if (!running) {
			cancelTimers();
			running = true;
			timer = new Timer();
			timerTask = new TimerTask() {

				@Override
				public void run() {
					tick();
				}
			};
			timer.schedule(timerTask, 0, getPeriod());
		}
	}
	
	public void resetProgress() {
		elapsed = 0;
		setProgress(elapsed);
	}
	
	public void cancelTimers() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		running = false;
	}
	
	public void setListener(CompletionListener listener) {
		this.listener = listener;
	}

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (resumeOnAttach) {
			resumeOnAttach = false;
			resumeTimer();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Once the listener is cleared, completion is not reported after a detach unless
		// setListener is called again.
		listener = null;
		// This must be read before cancelTimers, which resets running to false.
		resumeOnAttach = running;
		cancelTimers();
		if (messageHandler != null) {
		    com.belvodor.msg.MsgDispatcher.removeListener(messageHandler);
		    messageHandler = null;
		}
	}

}
