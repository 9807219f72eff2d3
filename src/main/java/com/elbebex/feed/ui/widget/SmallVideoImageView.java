/*
 * Sizes an image view to match a video's aspect ratio. setVideoSize stores the size and requests
 * layout. onMeasure then fits that ratio into the parent's measure specs, swapping them for a 90
 * or 270 degree rotation, and finally stretches any video taller than 14:9 to
 * ScreenUtils.getFullScreenHeight. Until a positive size is set, the specs alone decide the size.
 */
package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;

import com.elbebex.feed.core.util.ScreenUtils;

public class SmallVideoImageView extends WkImageView{

	protected Point videoSize;
	
	public SmallVideoImageView(Context context) {
		super(context);
		reset();
	}
	
	public SmallVideoImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		reset();
	}
	
	public SmallVideoImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		reset();
	}
	 
	
	private void reset() {
		// A 0×0 size makes onMeasure skip both the ratio fitting and the tall-video step.
		videoSize = new Point(0, 0);
	}
	
	/**
	 * 设置视频宽高
	 */
	public void setVideoSize(Point size) {
		// A null or equal size is ignored, so no extra layout pass is requested.
		if (size != null && !this.videoSize.equals(size)) {
			this.videoSize = size;
			requestLayout();
		}
	}
	
	public Point getVideoSize() {
		return videoSize;
	}
	
	/*
	 * 按视频宽高比计算控件大小
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Log.i("JCResizeTextureView", "onMeasure  [" + this.hashCode() + "] ");
		
        // The float rotation is cast to an int, so only exactly 90 or 270 swaps the specs; -90
        // does not.
        int viewRotation = (int) getRotation();
        int videoWidth = videoSize.x;
        int videoHeight = videoSize.y;
        Log.i("JCResizeTextureView", "videoWidth = " + videoWidth + ", videoHeight = " + videoHeight);
        Log.i("JCResizeTextureView", "viewRotation = " + viewRotation);

        if (viewRotation == 90 || viewRotation == 270) {
            int temp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = temp;
        }

        // getDefaultSize returns the video size for UNSPECIFIED and the spec size otherwise. These
        // values stand when the video size is not positive.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

            Log.i("JCResizeTextureView", "widthMeasureSpec  [" + MeasureSpec.toString(widthMeasureSpec) + "]");
            Log.i("JCResizeTextureView", "heightMeasureSpec [" + MeasureSpec.toString(heightMeasureSpec) + "]");
            
            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                height = heightSpecSize;
                // Cross-multiplying compares the two ratios without division. For a 1280×720 video
                // in an exact 1080×1080 box, 1280·1080 is greater than 1080·720, so height becomes
                // 1080·720/1280 = 607 and width stays 1080.
                if (videoWidth * height < width * videoHeight) {
                    width = height * videoWidth / videoHeight;
                } else if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
            	//此时计算高度
                width = widthSpecSize;
                // Multiplying before dividing keeps the ratio exact until the final truncation.
                height = widthSpecSize * videoHeight / videoWidth; 
                //高度受限时以可用高度为准
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                    width = heightSpecSize * videoWidth / videoHeight; 
                }
                
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
            	//此时计算宽度
                height = heightSpecSize;
                width = heightSpecSize * videoWidth / videoHeight;
                //宽度受限时以可用宽度为准
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                    height = widthSpecSize * videoHeight / videoWidth; 
                }
                
            } else {
            	//未限定时使用视频原始尺寸
                width = videoWidth;
                height = videoHeight;
                // Neither side is exact here, so the video size is shrunk first to fit the height
                // limit and then the width limit, keeping the ratio each time.
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                    width = heightSpecSize * videoWidth / videoHeight; 
                  
                }
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                    height = widthSpecSize * videoHeight / videoWidth; 
                }
            }
        }
        
        Log.i("JCResizeTextureView", "width:" + width + " height:" + height);
        //竖长视频按全屏高度等比缩放
        if (height > 0 && 
            height != ScreenUtils.getFullScreenHeight() && 
            videoHeight * 9 > videoWidth * 14) {
        	
        	// The test videoHeight·9 > videoWidth·14 means the video is taller than 14:9; a
        	// 720×1280 video qualifies, since 11520 > 10080. If it measured 540×960 and the full
        	// height were 1920, width becomes 540·1920/960 = 1080 and height becomes 1920.
        	width = width * ScreenUtils.getFullScreenHeight() / height; 
        	height = ScreenUtils.getFullScreenHeight();   
        }
        setMeasuredDimension(width, height);
	}
	
}
