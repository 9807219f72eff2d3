/*
 * Lets the user drag a child freely and, on release, keeps it inside the layout and snaps it to a
 * screen edge. ViewDragHelper does the tracking: every touch is intercepted and passed to it,
 * onViewReleased works out the resting spot, and settleCapturedViewAt together with computeScroll
 * slides the child there frame by frame. Once a drag has ended, onLayout stops laying children
 * out, so they stay where they were dropped.
 */
package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import android.support.v4.widget.ViewDragHelper;

public class DraggableFrameLayout extends FrameLayout {
 
    private ViewDragHelper dragHelper;
    private int finalTop = -1, finalLeft = -1;
    private int screenWidth;//屏幕宽度
	/**
	 * 贴边方向。0无贴边 1贴左边，2贴右边，3智能判断贴边
	 */
	private int dragEdge = 0;
	
	/** View显示宽度比例 */
	private float edgeRatio = 1.0f;
  
   public DraggableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
       super(context, attrs, defStyleAttr);
       // This fixes the mode to smart snapping with the whole child visible. With edgeRatio at
       // 1.0, the left target is 0 and the right target is screenWidth minus the child width.
       dragEdge = 3;
       edgeRatio = 1.0f;
       initDragHelper();
   }
   
   public DraggableFrameLayout(Context context, AttributeSet attrs) {
       this(context, attrs, 0);
   }
  
   private void initDragHelper() {
	   screenWidth = getScreenWidth(getContext());
       dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
  
           @Override
           public boolean tryCaptureView(View child, int pointerId) {
               return true;
           }
           
           
           @Override
        	public void onViewCaptured(View capturedChild, int activePointerId) {
        		super.onViewCaptured(capturedChild, activePointerId);
        	}
           // Nothing is clamped while dragging, so the child may leave the bounds and is only
           // pulled back on release.
           @Override
           public int clampViewPositionHorizontal(View child, int left, int dx) {
               return left;
           }
 
           @Override
           public int clampViewPositionVertical(View child, int top, int dy) {
               return top;
           }
           @Override
           public int getViewHorizontalDragRange(View child) {
               return getMeasuredWidth() - child.getMeasuredWidth();
           }
 
           @Override
           public int getViewVerticalDragRange(View child) {
               return getMeasuredHeight() - child.getMeasuredHeight();
           }
			@Override
			public void onViewReleased(View releasedChild, float xvel, float yvel) {
				super.onViewReleased(releasedChild, xvel, yvel);
				 int width = releasedChild.getWidth();
                 int height = releasedChild.getHeight();
                 int left = releasedChild.getLeft();
                 int top = releasedChild.getTop();
                 //防止滑出屏幕外
                 finalTop = top < 0 ? 0 : top;
                 finalLeft = left >= 0 ? left : 0;
                 
                 // This check runs after the zero clamp, so a child taller than the layout ends
                 // with a negative top.
                 if (finalTop + height > getHeight()) {
                	 finalTop = getHeight()- height;
                 }

                 if (finalLeft + width > getWidth()) {
                	 finalLeft = getWidth() - width;
                 }
                 
                 
                 
                 // Snapping replaces the clamped left value. In case 3 the test uses the raw left
                 // from the drop. With screenWidth 1080, a 200 px child dropped at left 500 has
                 // its centre at 600, which is past 540, so it goes to 1080 − 200 = 880. Dropped
                 // at 300, it goes to 0.
                 switch (dragEdge) {
                 	case 1:
						finalLeft = - (int) (width * (1- edgeRatio));
						break;  
					case 2:
						finalLeft = screenWidth - (int) (width * edgeRatio);
						break;
					case 3:
						finalLeft = - (int) (width * (1- edgeRatio));
						//超过中线
						if (((width / 2) + left)  > (screenWidth / 2)) {
							finalLeft = screenWidth - (int) (width * edgeRatio);
						}
						
						break;
					default:
						break;
				}
                 
                 // settleCapturedViewAt only starts the slide; computeScroll moves it forward on
                 // each frame after invalidate.
                 dragHelper.settleCapturedViewAt(finalLeft, finalTop);
                 invalidate();
			}
       });
   }
   
  
   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
       // 拖动后不再重新布局，保持子View当前位置
       if (finalLeft == -1 && finalTop == -1) {
           // finalLeft and finalTop stay -1 until the first release, so only layouts that happen
           // before any drag reach the superclass.
           super.onLayout(changed, l, t, r, b);
       }
   }
  
   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
       // Returning true sends every gesture, from its first event, to onTouchEvent, so children
       // get no touches of their own.
       return true;
   }
  
   @Override
   public boolean onTouchEvent(MotionEvent event) {
	   dragHelper.processTouchEvent(event);
	   // Returning false for a down event outside every child tells the framework this view does
	   // not want the rest of that gesture.
	   return isTouchInChildren(event);
   }
  
   @Override
   public void computeScroll() {
       super.computeScroll();
       // Keeps redrawing for as long as dragHelper.continueSettling(true) returns true.
       if (dragHelper.continueSettling(true)) {	  
           invalidate();
       }
   }
  
	/**
	 * 判断触摸坐标是否落在子控件内部
	 */
	private boolean isTouchInChildren(MotionEvent event) {
		// The bounds come from getX and getY, so any translation is included. The search stops at
		// the first child that is hit.
		Rect rect = new Rect();
		boolean isInRect = false;
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			int left = (int) v.getX();
			int top = (int) v.getY();
			int right = (int) v.getX() + v.getWidth();
			int bottom = (int) v.getY();

			rect.set(left, top, right, bottom + v.getHeight());

			if (rect.contains((int) event.getX(), (int) event.getY())) {
				isInRect = true;
				break;
			}
		}
		return isInRect;
	}
	
	/**
	 * 获取屏幕宽度
	 */
	public  int getScreenWidth(Context context) {
		// This is read only once, in initDragHelper, so snapping keeps using the width found when
		// the view was built.
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}
}
