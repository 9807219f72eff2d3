/*
 * Builds a vertical popup-style list from an Android Menu. setMenuAdapter clears the layout and
 * inflates one row per item, with a divider between neighbouring rows. Each row keeps its MenuItem
 * as the view tag and uses the same click listener, which reads the tag back and passes the item
 * to the listener given to setActionListener. That listener can be set before or after the menu,
 * and clicks that arrive while it is null are dropped.
 */
package jallario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.conn.sdk.R;
import com.elbebex.conn.sdk.core.log.SdkLog;
import com.elbebex.conn.sdk.ui.widget.MenuItemListener;

/**
 * 列表弹出菜单。 从{@link #setMenuAdapter(Menu)}设置。
 * 当菜单项目点击时，触发一个{@link MenuItemListener}。
 */
public class CompactMenuView extends LinearLayout {
	private MenuItemListener actionListener;

	public CompactMenuView(Context context) {
		super(context);
		this.setBackgroundResource(R.drawable.wksdk_framework_popup_window_bg);
		this.setOrientation(VERTICAL);
	}

	public CompactMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setBackgroundResource(R.drawable.wksdk_framework_popup_window_bg);
		this.setOrientation(VERTICAL);
	}

	/**
	 * All rows share this listener, so it finds the clicked item through the view tag and ignores
	 * views with no MenuItem tag.
	 */
	private OnClickListener clickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			MenuItem menuItem = (MenuItem) v.getTag();
			if (actionListener != null && menuItem != null) {
				actionListener.onMenuItemClick(menuItem);
			}
		}
	};

	public void setMenuAdapter(Menu menu) {
		removeAllViews();

		if (menu != null) {
			final int N = menu.size();
			for (int i = 0; i < N; i++) {
				// Dividers go only between items, so three items give two dividers, and hidden
				// items still get dividers around them.
				if (i > 0) {
					addDivider();
				}
				MenuItem item = menu.getItem(i);
				SdkLog.debug("item:" + item, new Object[0]);
				addMenuItem(item, true);
			}
		}
	}

	private void addDivider() {
		View divider = LayoutInflater.from(getContext()).inflate(R.layout.wksdk_framework_compact_menu_divider, this, false);
		addView(divider);
	}

	private void addMenuItem(MenuItem item, boolean enable) {
		LinearLayout menuItem = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.wksdk_framework_compact_menu_button, this, false);

		TextView textView = (TextView) menuItem.findViewById(android.R.id.title);
		textView.setText(item.getTitle());
		textView.setEnabled(item.isEnabled());

		ImageView iconView = (ImageView) menuItem.findViewById(android.R.id.icon);
		iconView.setImageDrawable(item.getIcon());
		iconView.setEnabled(item.isEnabled());
		// Disabled items stay in the list, with their icon dimmed to half opacity.
		if (item.isEnabled()) {
			iconView.setAlpha(1f);
		} else {
			iconView.setAlpha(0.5f);
		}

		menuItem.setTag(item);
		menuItem.setEnabled(item.isEnabled());
		// Invisible items are still added to the list, as GONE views.
		menuItem.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);

		menuItem.setOnClickListener(clickListener);
		addView(menuItem);
	}

	public void setActionListener(MenuItemListener listener) {
		actionListener = listener;
	}
}
