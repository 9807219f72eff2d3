/*
 * Panel shown when Wi-Fi is unavailable, with an icon and a single button whose clicks are
 * forwarded to an OnEnableWifiListener. setState picks the icon, the button text and whether the
 * button is enabled from an integer state, or hides the panel entirely.
 */
package com.elbebex.conn.sdk.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.conn.sdk.R;

public class WkSDKWifiDisabledView extends RelativeLayout {
	private ImageView icon;
	private TextView enableButton;
	private OnEnableWifiListener enableWifiListener;
	private int state;

	public interface OnEnableWifiListener {
		void onEnableClick();
	}

	public void setOnEnableWifiListener(OnEnableWifiListener l) {
		enableWifiListener = l;
	}

	public WkSDKWifiDisabledView(Context context) {
		super(context);
	}

	public WkSDKWifiDisabledView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WkSDKWifiDisabledView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Children are looked up here by id, so setState only works on an instance inflated from a
	 * layout that contains wifi_disabled and enable_wifi. Calling it earlier finds null views.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		icon = (ImageView) findViewById(R.id.wifi_disabled);
		enableButton = (TextView) findViewById(R.id.enable_wifi);
		// Clicks made before a listener is registered are ignored.
		enableButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (enableWifiListener != null) {
					enableWifiListener.onEnableClick();
				}
			}
		});
	}

	/**
	 * State 4 makes the panel invisible and leaves the icon and button untouched. States 1 and 3
	 * have their own branches. Every other value, negatives included, shows the Wi-Fi-disabled
	 * icon with an enabled button.
	 */
	public void setState(int state) {
		this.state = state;
		if (this.state == 4) {
			setVisibility(View.INVISIBLE);
		}
		else {
			setVisibility(View.VISIBLE);
			// hotspot is on
			if (this.state == 1) {
				icon.setImageResource(R.drawable.wksdk_connect_hotspot_enabled);
				enableButton.setEnabled(true);
				enableButton.setText(R.string.disable_hotspot);
			}
			// wifi is being enabled
			else if (this.state == 3) {
				// The frame animation is started right after it is assigned. The button is
				// disabled while it runs.
				AnimationDrawable frame = (AnimationDrawable) getResources().getDrawable(R.drawable.wksdk_enable_wifi_animation);
				icon.setImageDrawable(frame);
				frame.start();
				enableButton.setEnabled(false);
				enableButton.setText(R.string.enabling_wifi);
			}

			else {
				icon.setImageResource(R.drawable.wksdk_wifi_disabled);
				enableButton.setEnabled(true);
				enableButton.setText(R.string.enable_wifi);
			}
		}
	}
}
