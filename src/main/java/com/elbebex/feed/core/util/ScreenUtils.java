package com.elbebex.feed.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.elbebex.core.CoreApplication;
import com.elbebex.core.CoreApplication;

import java.lang.reflect.Field;

/**
 * 屏幕尺寸相关的工具
 */
public class ScreenUtils {

	/**
	 * These are filled on first use and never recomputed, so later rotations or configuration
	 * changes do not update them.
	 */
	public static Float widthScale = null;

	public static Float heightScale = null;

	private static volatile boolean tabletChecked;

	private static volatile boolean longScreenResult;

	/**
	 * 第一个元素为竖屏的尺寸，第二个为横屏的尺寸
	 */
	private static volatile Point[] realSizeCache = new Point[2];

	// 6/7: px 转 dp/sp；8-10: 按设计稿比例缩放
	private static float convertUnit(Context context, int unit, float value, DisplayMetrics metrics) {
		// Units not listed here, including COMPLEX_UNIT_PX, convert to 0.
		switch (unit) {
			case TypedValue.COMPLEX_UNIT_DIP:
			case TypedValue.COMPLEX_UNIT_SP:
				return TypedValue.applyDimension(unit, value, metrics);

			case 6:
				return value / metrics.density;
			case 7:
				return value / metrics.scaledDensity;
			case 8:
				return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ScreenUtils.getHeightScale(context) * value, metrics);
			case 9:
				return ScreenUtils.getHeightScale(context) * value;
			case 10:
				return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ScreenUtils.getWidthScale(context) * value, metrics);
			default:
				return 0;
		}
	}

	public static int dpToPx(float dp) {
		return (int) convertUnit(CoreApplication.getAppContext(), TypedValue.COMPLEX_UNIT_DIP, dp, CoreApplication.getAppContext().getResources().getDisplayMetrics());
	}

	/**
	 * 按 sp 换算为像素
	 */
	public static int dipToPx(Context context, float dp) {
		return (int) convertUnit(context, TypedValue.COMPLEX_UNIT_SP, dp, context.getResources().getDisplayMetrics());
	}

	public static float getWidthScale(Context context) {
		if (widthScale == null) {
			// Screen width in dp relative to 360 dp (720/2). Example: 1080 px at density 3 gives
			// 2160/2160 = 1.0.
			widthScale = (ScreenUtils.getScreenWidth() * 2.0f) / (ScreenUtils.getDensity(context) * 720f);
		}
		return widthScale;
	}

	public static float getHeightScale(Context context) {
		if (heightScale == null) {
			// Screen height in dp relative to 640 dp (1280/2). Example: 1920 px at density 3 gives
			// 3840/3840 = 1.0.
			heightScale = (ScreenUtils.getScreenHeight() * 2.0f) / (ScreenUtils.getDensity(context) * 1280f);
		}
		return heightScale;
	}

	public static int getScreenWidth() {
		return CoreApplication.getAppContext().getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight() {
		return CoreApplication.getAppContext().getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * 长屏时返回屏幕真实高度，否则返回可用高度
	 */
	public static int getFullScreenHeight() {
		if (isLongScreen()) {
			return getRealScreenHeight();
		} else {
			return getScreenHeight();
		}
	}


	public static int getRealScreenHeight() {
		int heightReal;

		// Display.getRealSize needs API 17, so older devices fall back to the usable height.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			heightReal = getScreenHeight();
		} else {
			Context ctx = CoreApplication.getContext();
			int orientation;
			if (null != ctx) {
				orientation = ctx.getResources().getConfiguration().orientation;
			} else {
				orientation = CoreApplication.getAppContext().getResources().getConfiguration().orientation;
			}

			// Slot 0 caches portrait; every other orientation uses slot 1.
			int index = orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;

			if (null == realSizeCache[index]) {
				WindowManager wm;
				if (null != ctx) {
					wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
				} else {
					wm = (WindowManager) CoreApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
				}

				// Nothing is cached here, so a later call tries again.
				if (null == wm) {
					return getScreenHeight();
				}
				Display display = wm.getDefaultDisplay();
				Point realSize = new Point();
				display.getRealSize(realSize);
				realSizeCache[index] = realSize;
			}

			heightReal = realSizeCache[index].y;
		}

		return heightReal;
	}

	public static boolean isLongScreen() {
		// The result is computed once per process. Below API 21, or with no WindowManager, it
		// stays false.
		if (tabletChecked) {
			return longScreenResult;
		}
		tabletChecked = true;
		longScreenResult = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			WindowManager wm = (WindowManager) CoreApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
			if (null != wm) {
				Display display = wm.getDefaultDisplay();
				Point size = new Point();
				display.getRealSize(size);
				float large, small;
				if (size.x < size.y) {
					small = size.x;
					large = size.y;
				} else {
					small = size.y;
					large = size.x;
				}

				// Example: 1080x2160 gives 2.0 and counts as long; 1080x1920 gives 1.78 and does
				// not.
				if ((large / small) >= 1.97f) {
					longScreenResult = true;
				}
			}
		}

		return longScreenResult;
	}

	/**
	 * 获取屏幕密度
	 */
	public static float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	/**
	 * @return 可视区域顶部的y坐标
	 */
	public static int getVisibleTop(Activity act) {
		Rect frame = new Rect();
		act.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		return frame.top;
	}

	/**
	 * 获取状态栏高度
	 */
	public static int getStatusBarHeight() {
		int statusBarHeight = 0;
		try {
			// Reads the system's status_bar_height dimension through reflection. Any failure
			// returns 0.
			Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
			Object obj = dimenClass.newInstance();
			Field field = dimenClass.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = CoreApplication.getAppContext().getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return statusBarHeight;
	}

	/**
	 * True for both large and xlarge layouts.
	 */
	public static boolean isLargeScreen() {
		return ((CoreApplication.getAppContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				>= Configuration.SCREENLAYOUT_SIZE_LARGE);
	}
}
