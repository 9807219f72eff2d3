/*
 * Renders one Wi-Fi access point as a list row. onFinishInflate looks up the child views once, and
 * bindAccessPoint then resets the row's state-dependent views and applies the signal icon, title
 * and status for the given point. The signal icon comes from a two-by-four table chosen by
 * security and clamped level. The status icon shows a key when KeyCache holds a key for the point,
 * then is replaced by a connected icon or a rotating progress icon when the point is connected or
 * connecting. bindAccessPoint depends on the fields set during inflation, so it can only be called
 * on an inflated view.
 */
package com.elbebex.conn.sdk.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.conn.sdk.R;
import com.elbebex.conn.sdk.connect.query.cache.KeyCache;
import com.elbebex.conn.sdk.connect.query.model.AccessPoint;
import com.elbebex.core.model.WkAccessPoint;
import com.belvodor.util.DeviceUtils;
import com.elbebex.conn.sdk.core.utils.ReflectUtils;
import com.belvodor.log.Logger;

public class WkSdkWifiListItemView extends LinearLayout {

	private ImageView signalLevelImage;
	private TextView title;
	private TextView subTitle;
	private FrameLayout shopLayout;
	private ImageView statusImage;
	private ImageView shopImageState;
	private ImageView shopImageAvatar;
	private int position;
	private AccessPoint accessPoint;

	/**
	 * Caches the child views so each bind avoids repeated findViewById calls; every field below
	 * must be set here before bindAccessPoint runs.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.signalLevelImage = (ImageView)findViewById(R.id.signal_level);
		this.title = (TextView)findViewById(R.id.title);
		this.subTitle = (TextView)findViewById(R.id.sub_title);
		this.shopLayout = (FrameLayout)findViewById(R.id.shop_layout);
		this.shopImageAvatar = (ImageView)findViewById(R.id.shop_image_avatar);
		this.shopImageState = (ImageView)findViewById(R.id.shop_image_state);
		this.statusImage = (ImageView)findViewById(R.id.status);
	}

	public void setIsLastItem(boolean isLastItem) {
	}

	public int getPosition() {
		return this.position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public AccessPoint getAccessPoint() {
		return this.accessPoint;
	}

	/**
	 * Sets the row's views in full on every call, so a recycled row shows no state from its
	 * previous point; connectingAccessPoint may be null.
	 */
	public void bindAccessPoint(AccessPoint accessPoint, WkAccessPoint connectingAccessPoint) {
		this.accessPoint = accessPoint;

        // Row 0 holds the open-network icons and row 1 the locked ones, indexed as
        // levels[securityIndex][level].
        int[][] levels = {{R.drawable.wksdk_connect_signal_level_0, R.drawable.wksdk_connect_signal_level_1,
                R.drawable.wksdk_connect_signal_level_2, R.drawable.wksdk_connect_signal_level_3},
                {R.drawable.wksdk_connect_locked_signal_level_0, R.drawable.wksdk_connect_locked_signal_level_1,
                        R.drawable.wksdk_connect_locked_signal_level_2, R.drawable.wksdk_connect_locked_signal_level_3}};

		// Any nonzero security value counts as secured, so security 2 selects row 1.
		int securityIndex = (accessPoint.getSecurity() == 0) ? 0 : 1;
		int level = accessPoint.getLevel();
		// Clamps the level to 0..3 so the array index stays valid: level 5 becomes 3 and level -1
		// becomes 0.
		if(level > 3) {
			level = 3;
		}
		if(level < 0) {
			level = 0;
		}
        signalLevelImage.setImageResource(levels[securityIndex][level]);

		// A row with no params gets MATCH_PARENT width (-1) and WRAP_CONTENT height (-2), so the
		// height assignment below always has an object to write to.
		ViewGroup.LayoutParams localLayoutParams = getLayoutParams();
		if (localLayoutParams == null) {
			localLayoutParams = new AbsListView.LayoutParams(-1, -2);
			setLayoutParams(localLayoutParams);
			Logger.debug("crate a new LayoutParams for list item", new Object[0]);
		}
		this.shopImageState.setVisibility(View.GONE);
		this.shopLayout.setVisibility(View.GONE);
		this.title.setTextColor(Color.parseColor("#4d4d4d"));
		this.title.setText(accessPoint.getSsid());
		this.subTitle.setVisibility(View.GONE);
		// The fixed height from resources overrides the wrap-content height given above.
		localLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.wifi_list_item_height);
		// The key icon is the default; it stays only when KeyCache has a key and the point is
		// neither connected nor connecting.
		this.statusImage.setImageResource(R.drawable.wksdk_wifi_status_keyed);
		this.statusImage.setVisibility(View.VISIBLE);
		if (KeyCache.getInstance().hasKey(accessPoint)) {
			this.title.setCompoundDrawables(null, null, null, null);
		} else {
			// INVISIBLE hides the icon but keeps its space in the layout, unlike GONE.
			this.statusImage.setVisibility(INVISIBLE);
			this.title.setCompoundDrawables(null, null, null, null);
		}
		// Connected is checked first, so it wins over any connecting match.
		if (accessPoint.isConnected()) {
			this.statusImage.setImageResource(R.drawable.wksdk_wifi_status_connected);
			this.statusImage.setVisibility(View.VISIBLE);
			this.shopImageState.setVisibility(View.GONE);
		} else if ((accessPoint.isConnecting()) || ((connectingAccessPoint != null) && (accessPoint.getSsid().equals(connectingAccessPoint.getSsid())) && accessPoint.getSecurity() == connectingAccessPoint.getSecurity())) {
			// Reached when the point reports connecting, or when connectingAccessPoint is non-null
			// with an equal SSID and equal security; a point with the same SSID but different
			// security keeps the key state.
			this.shopImageState.setVisibility(View.GONE);
			this.shopLayout.setVisibility(View.GONE);
			this.statusImage.setImageResource(R.drawable.wksdk_connect_progress_rotate_new);
			// The drawable just set is read back, and its methods are called by name through
			// ReflectUtils, so these calls are not checked at compile time.
			if (DeviceUtils.isFrameTuningNeeded()) {
				// tune the rotating progress drawable through reflection
				Drawable localDrawable = this.statusImage.getDrawable();
				ReflectUtils.invoke(localDrawable, "setFramesCount", new Object[] { Integer.valueOf(36) });
				ReflectUtils.invoke(localDrawable, "setFramesDuration", new Object[] { Integer.valueOf(20) });
			}
			this.statusImage.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * These are the standard View constructors; layout inflation uses the two-argument form.
	 */
	public WkSdkWifiListItemView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
	}

	public WkSdkWifiListItemView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public WkSdkWifiListItemView(Context context) {
		super(context);
	}
}
