/*
 * Footer view for a list that inflates the wksdk_connect_list_linksure_footer layout straight into
 * itself, so that layout's views become its children. The two shorter constructors both delegate
 * to the three-argument one, which does the inflation.
 */
package com.elbebex.conn.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elbebex.conn.sdk.R;

public class WifiListLinksureFooterView extends LinearLayout {

	private View contentView;

	public WifiListLinksureFooterView(Context context) {
		this(context, null);
	}

	public WifiListLinksureFooterView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WifiListLinksureFooterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.wksdk_connect_list_linksure_footer, this);
	}
}
