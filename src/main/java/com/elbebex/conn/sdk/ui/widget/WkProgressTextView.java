/*
 * A TextView that fills its background with a fixed colour and draws its own single line of text,
 * which the user can drag sideways when it is wider than the view. While animating, a
 * white-to-translucent gradient shader sweeps across the text once a second. Redraws are driven by
 * a 50 ms posted task that onDraw re-posts for as long as the animating flag is set.
 * startAnimation and stopAnimation flip that flag and manage the pending task. setText resets the
 * drag offset whenever the text changes.
 */
package com.elbebex.conn.sdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.elbebex.conn.sdk.R;

public class WkProgressTextView extends TextView {

	private LinearGradient shader;
	private Matrix matrix;
	private long startTime;

	private int viewWidth = 0;
	private boolean animating = false;
	private Runnable invalidateTask = null;
	private float touchStartX = 0;
	private float textOffset;
	private float textWidth;
	private String lastText;

	public WkProgressTextView(Context context) {
		super(context);
	}

	public WkProgressTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WkProgressTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The shader depends on the width, so it is rebuilt only when the measured width changes.
		// The gradient spans from -width to 0, which keeps it off-screen until the matrix shifts
		// it right.
		if (viewWidth != getMeasuredWidth()) {
			viewWidth = getMeasuredWidth();
			shader = new LinearGradient(-viewWidth, 0, 0, 0, new int[] { 0x33ffffff, 0xffffffff, 0x33ffffff }, new float[] { 0f, 0.5f, 1f }, Shader.TileMode.CLAMP);
			matrix = new Matrix();
		}
		// Being clickable makes super.onTouchEvent consume ACTION_DOWN, so the later ACTION_MOVE
		// events that drive the horizontal drag keep arriving.
		setClickable(true);
	}

	public void startAnimation() {
		animating = true;
		if (invalidateTask == null) {
			startTime = System.nanoTime();
			scheduleInvalidate();
		}
	}

	/**
	 * Posts one invalidate 50 ms ahead and clears the field when it runs, so that onDraw and
	 * startAnimation can tell that nothing is pending and post the next one.
	 */
	private void scheduleInvalidate() {
		invalidateTask = new Runnable() {
			@Override
			public void run() {
				WkProgressTextView.this.invalidate();
				invalidateTask = null;
			}
		};
		postDelayed(invalidateTask, 50);
	}

	public void stopAnimation() {
		animating = false;
		if (invalidateTask != null) {
			removeCallbacks(invalidateTask);
			invalidateTask = null;
		}
		WkProgressTextView.this.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(0, PorterDuff.Mode.CLEAR);
		canvas.drawColor(getResources().getColor(R.color.sqgj_main_color));

		getPaint().setShader(animating ? shader : null);
		if (animating) {
			// The phase is the elapsed time modulo one second, and the shift runs from 0 to twice
			// the width. For example, with a width of 300 and 250 ms elapsed, the offset is 600 ×
			// 0.25 = 150 px.
			long delay = (System.nanoTime() - startTime) % 1000000000L;
			int offset = (int) ((viewWidth * 2) * delay / 1000000000L);
			matrix.setTranslate(offset, 0);
			shader.setLocalMatrix(matrix);
			// Re-posting from onDraw keeps the sweep running at roughly 20 frames per second until
			// stopAnimation clears the animating flag.
			if (invalidateTask == null) {
				scheduleInvalidate();
			}
		}
		// The text is drawn by hand at textOffset, with its baseline at the text size plus the top
		// padding, so a horizontal drag moves it.
		canvas.drawText(getText().toString(), textOffset, getTextSize() + getPaddingTop(), getPaint());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				touchStartX = event.getRawX();
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				float moveX = event.getRawX();
				float delta = moveX - touchStartX + textOffset;
				// The offset is clamped to the range [-(textWidth - width), 0]. For example, text
				// 500 px wide in a 300 px view can slide between -200 and 0. Text narrower than
				// the view cannot move at all.
				float maxOffset = Math.max(0, textWidth - getWidth());

				if (delta < -maxOffset) {
					delta = -maxOffset;
				} else if (delta > 0) {
					delta = 0;
				}
				textOffset = delta;
				touchStartX = moveX;
				invalidate();
				break;
			}
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Only calls that pass a String reach this overload. Other CharSequence arguments go to
	 * TextView.setText and leave textOffset and textWidth unchanged.
	 */
	public void setText(String text) {
		super.setText(text);
		// Re-setting the same text keeps the user's current scroll position. New text scrolls back
		// to the start and is measured again for the drag limit.
		if (!getText().toString().equals(lastText)) {
			textOffset = 0;
			textWidth = getPaint().measureText(getText().toString());
		}
		lastText = getText().toString();
	}
}
