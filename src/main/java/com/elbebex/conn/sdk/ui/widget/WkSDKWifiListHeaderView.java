/*
 * Header of the Wi-Fi list that shows a status line, an auth icon, a one-key query button and a
 * horizontally scrolling location text, all inflated from wksdk_connect_list_header. setState maps
 * an integer state to a formatted status string and starts or stops the shimmer on the
 * WkProgressTextView status line. It remembers the last state, which isKeyQuerying (3) and
 * isConnecting (5) report. Clicks on the query button reach the OnEventListener through onClick.
 */
package com.elbebex.conn.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.conn.sdk.R;

public class WkSDKWifiListHeaderView extends LinearLayout implements android.view.View.OnClickListener {
	private WkProgressTextView statusText;
	private TextView oneKeyQueryButton;
	private ImageView authIcon;
	private HorizontalScrollView locationScrollView;
	private TextView locationText;
	private int state = -1;
	private OnEventListener eventListener;

	public interface OnEventListener {
		void onQueryClick();
	}

	public void setOnEventListener(OnEventListener l) {
		eventListener = l;
	}

	public WkSDKWifiListHeaderView(Context context) {
		this(context, null);
	}

	public WkSDKWifiListHeaderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WkSDKWifiListHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.wksdk_connect_list_header, this);
		statusText = (WkProgressTextView) contentView.findViewById(R.id.status);
		authIcon = (ImageView) contentView.findViewById(R.id.auth_icon);
		oneKeyQueryButton = (TextView) contentView.findViewById(R.id.one_key_query);
		oneKeyQueryButton.setOnClickListener(this);
		locationScrollView = (HorizontalScrollView) contentView.findViewById(R.id.location_scrollview);
		locationText = (TextView) contentView.findViewById(R.id.location);
	}

	public boolean isKeyQuerying() {
		return state == 3;
	}

	public boolean isConnecting() {
		return state == 5;
	}

	/**
	 * The args fill the placeholders of the chosen string resource. Every state except 6 first
	 * makes the location row visible, but nothing in this class hides it again. Unlisted states
	 * leave the text as it is, yet they are still recorded as the current state.
	 */
	public void setState(int state, Object... args) {
		if (state != 6) {
			showLocation();
		}

		switch (state) {
			default:
				break;
			case 0:
				statusText.setText(formatString(R.string.wifi_disabled, args));
				statusText.stopAnimation();
				break;
			case 8:
				statusText.setText(formatString(R.string.wifi_enabling, args));
				statusText.stopAnimation();
				break;
			case 9:
				statusText.setText(formatString(R.string.wifi_enabled_scaning, args));
				statusText.stopAnimation();
				break;
			case 5:
				statusText.setText(formatString(R.string.wifi_connecting, args));
				// Animation starts only on entering this state from a different one, so repeated
				// calls while already connecting don't restart the shimmer's timing.
				if (state != this.state) {
					statusText.startAnimation();
				}
				break;
			case 6:
				statusText.setText(formatString(R.string.wifi_connected, args));
				statusText.stopAnimation();
				break;

			// State 4 stops the shimmer but keeps whatever text was shown before.
			case 4:
				statusText.stopAnimation();
				break;
			case 3:
				statusText.setText(formatString(R.string.key_querying, args));
				if (state != this.state) {
					statusText.startAnimation();
				}
				break;
			case 2:
				statusText.setText(formatString(R.string.wifi_found, args));
				statusText.stopAnimation();
				break;
			case 1:
				// This string is formatted without args, so any passed args are ignored here.
				statusText.setText(formatString(R.string.wifi_not_found));
				statusText.stopAnimation();
				break;
		}
		// The state is stored only after the switch, because cases 3 and 5 compare against the
		// previous value.
		this.state = state;
	}

	/**
	 * The resource text is used as a java.util.Formatter pattern. If it has more placeholders than
	 * the args supply, String.format throws. Extra args are ignored.
	 */
	private String formatString(int id, Object... args) {
		String text = getResources().getString(id);
		return String.format(text, args);
	}

	/**
	 * Returns the button's on-screen position as {x, y} in pixels, read fresh on each call.
	 */
	public int[] getOneKeyQueryViewLocation() {
		int[] location = new int[2];
		oneKeyQueryButton.getLocationOnScreen(location);
		return location;
	}

	/**
	 * The null checks make enable and disable no-ops if the layout lacked one_key_query. Only the
	 * background drawable differs between the two states.
	 */
	public void disableOneKeyQuery() {
		if (oneKeyQueryButton != null) {
			oneKeyQueryButton.setEnabled(false);
			oneKeyQueryButton.setClickable(false);
			oneKeyQueryButton.setBackgroundResource(R.drawable.wksdk_one_key_query_background_normal);
		}
	}

	public void enableOneKeyQuery() {
		if (oneKeyQueryButton != null) {
			oneKeyQueryButton.setEnabled(true);
			oneKeyQueryButton.setClickable(true);
			oneKeyQueryButton.setBackgroundResource(R.drawable.wksdk_one_key_query_background);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.one_key_query && eventListener != null) {
			eventListener.onQueryClick();
		}
	}

	/**
	 * Both overloads also make the scroll row visible, so setting a location always shows it.
	 */
	public void setLocation(CharSequence text) {
		locationScrollView.setVisibility(View.VISIBLE);
		locationText.setText(text);
	}

	public void setLocation(int resid) {
		locationScrollView.setVisibility(View.VISIBLE);
		locationText.setText(resid);
	}

	public void setAuthIco(int visiable) {
		if (null != authIcon) {
			authIcon.setVisibility(visiable);
		}
	}

	public void showLocation() {
		locationScrollView.setVisibility(View.VISIBLE);
	}
}
