/*
 * Custom top action bar built as a LinearLayout. Its children are a home button, a divider, a
 * close button (hidden at first), a title area and a menu container, added in that order. Buttons
 * tagged with a MenuItem report clicks to an ActionBarHost.ActionListener through
 * menuItemClickListener. setMenuAdapter rebuilds the menu container from a MenuAdapter and
 * collapses items beyond menuCompactLimit into a single overflow button. That overflow button's
 * tag is a Menu, and menuClickListener hands it to the hosting context's showCompactMenu.
 */
package com.elbebex.conn.sdk.ui.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.conn.sdk.R;

import com.raltarel.core.ui.ActionBarHost;
import com.raltarel.core.ui.ActionMenu;
import com.raltarel.core.ui.ActionTag;
import com.raltarel.core.ui.MenuAdapter;

/**
 * LinearLayout's default horizontal orientation lays the children out left to right in the order
 * the constructor adds them.
 */
public class WkSdkActionTopBarView extends LinearLayout {
	private ImageButton homeButton;
	private ImageButton closeButton;
	private View divider;

	private View titleView;
	private RelativeLayout titlePanel;
	private TextView titleText;
	private ImageView hintIcon;
	private ViewGroup customPanel;
	private LinearLayout menuContainer;

	// menu minLimit for compact
	private int menuCompactLimit = 3;
	private ActionBarHost.ActionListener actionListener;

	public WkSdkActionTopBarView(Context context) {
		this(context, null);
	}

	/**
	 * The add order fixes the on-screen order. setCloseVisibility must come after addCloseButton,
	 * because closeButton is null until then.
	 */
	public WkSdkActionTopBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundResource(R.drawable.wksdk_framework_actionbar_bg_dark);
		addHomeButton();
		addDivider();
		addCloseButton();
		setCloseVisibility(GONE);
		addTitleButton();
		addMenuContainer();
	}

	/**
	 * Shared by the home, close, title and menu buttons. Each carries its item as a view tag, and
	 * clicks are dropped until setActionListener has been called.
	 */
	private OnClickListener menuItemClickListener = new OnClickListener() {
		public void onClick(View v) {
			MenuItem item = (MenuItem) v.getTag();
			if (actionListener != null && item != null) {
				actionListener.onMenuItemClick(item);
			}
		}

	};

	/**
	 * Opens the overflow menu only when the view's context implements ActionBarHost and an action
	 * listener is set; otherwise clicks do nothing.
	 */
	private OnClickListener menuClickListener = new OnClickListener() {
		public void onClick(View v) {
			if (actionListener != null) {
				Context context = v.getContext();
				if (context instanceof ActionBarHost && v.getTag() instanceof Menu) {
					((ActionBarHost) context).showCompactMenu((Menu) v.getTag(), v);
				}
			}
		}
	};

	private void addDivider() {
		divider = LayoutInflater.from(getContext()).inflate(R.layout.wksdk_framework_action_bar_divider, this, false);
		addView(divider);
	}

	public void setDividerColor(int color) {
		divider.setBackgroundColor(color);
	}

	/**
	 * Margins are changed relative to their current values: VISIBLE adds the title padding to each
	 * side and anything else subtracts it. Starting from the initial margin m, VISIBLE gives 2m
	 * and a later GONE returns to m. Two GONE calls in a row would give -m, so calls need to
	 * alternate.
	 */
	public void setDividerVisibility(int visibility) {
		divider.setVisibility(visibility);
		if (visibility == View.VISIBLE) {
			int margin = getContext().getResources().getDimensionPixelSize(R.dimen.framework_title_padding_left);
			LayoutParams layoutParams = (LayoutParams) titleView.getLayoutParams();
			layoutParams.leftMargin = layoutParams.leftMargin + margin;
			layoutParams.rightMargin = layoutParams.rightMargin + margin;
			layoutParams.weight = 1.0f;
			titleView.setLayoutParams(layoutParams);

		} else {
			int margin = getContext().getResources().getDimensionPixelSize(R.dimen.framework_title_padding_left);
			LayoutParams layoutParams = (LayoutParams) titleView.getLayoutParams();
			layoutParams.leftMargin = layoutParams.leftMargin - margin;
			layoutParams.rightMargin = layoutParams.rightMargin - margin;
			layoutParams.weight = 1.0f;
			titleView.setLayoutParams(layoutParams);
		}
	}

	public void setCloseVisibility(int visibility) {
		closeButton.setVisibility(visibility);
	}

	public void setCloseEnabled(boolean enabled) {
		closeButton.setEnabled(enabled);
		if (enabled) {
			closeButton.setAlpha(1.0f);
		} else {
			closeButton.setAlpha(0.5f);
		}
	}
	
	public void setTitleEnabled(boolean enabled) {
		titlePanel.setEnabled(enabled);
	}

	/**
	 * The new limit only takes effect at the next setMenuAdapter call, because that is where it is
	 * read.
	 */
	public void setMenuCompactLimit(int count) {
		menuCompactLimit = count;
	}

	private void addTitleButton() {
		titleView = LayoutInflater.from(getContext()).inflate(R.layout.wksdk_framework_action_bar_title_button, this, false);
		titlePanel = (RelativeLayout) titleView.findViewById(R.id.wksdk_title_panel);
		titleText = (TextView) titleView.findViewById(R.id.hint_text);
		hintIcon = (ImageView) titleView.findViewById(R.id.hint_icon);
		customPanel = (FrameLayout) titleView.findViewById(R.id.custom_panel);

		// Weight 1 makes the title take the horizontal space the buttons leave free, and the
		// margins come from framework_title_padding_left.
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.weight = 1.0f;
		int margin = getContext().getResources().getDimensionPixelSize(R.dimen.framework_title_padding_left);
		layoutParams.leftMargin = margin;
		layoutParams.rightMargin = margin;
		layoutParams.weight = 1.0f;

		// The title panel's tag uses the platform title id, so its clicks reach the action
		// listener like any menu item.
		titlePanel.setTag(new ActionTag(android.R.id.title));

		titlePanel.setOnClickListener(menuItemClickListener);

		addView(titleView, layoutParams);
	}

	private void addHomeButton() {
		homeButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.wksdk_framework_action_bar_icon_button, this, false);
		ActionTag item = new ActionTag(android.R.id.home);
		homeButton.setImageResource(R.drawable.wksdk_framework_title_bar_back_button);
		homeButton.setBackgroundResource(R.drawable.wksdk_framework_topbar_item_bg);
		homeButton.setTag(item);
		homeButton.setOnClickListener(menuItemClickListener);
		addView(homeButton);
	}

	private void addCloseButton() {
		closeButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.wksdk_framework_action_bar_icon_button, this, false);
		ActionTag item = new ActionTag(android.R.id.title);
		closeButton.setImageResource(R.drawable.wksdk_framework_title_bar_close_button);
		closeButton.setBackgroundResource(R.drawable.wksdk_framework_topbar_item_bg);
		closeButton.setTag(item);
		closeButton.setOnClickListener(menuItemClickListener);
		addView(closeButton);
	}

	private void addMenuContainer() {
		menuContainer = new LinearLayout(getContext());
		addView(menuContainer);
	}

	public void setCloseButtonIcon(int resId) {
		closeButton.setImageResource(resId);
	}

	public void setCloseButtonIcon(Drawable icon) {
		closeButton.setImageDrawable(icon);
	}

	public void setHomeButtonIcon(int resId) {
		homeButton.setImageResource(resId);
	}

	public void setHomeButtonIcon(Drawable icon) {
		homeButton.setImageDrawable(icon);
	}

	public void setHomeButtonEnabled(boolean enabled) {
		homeButton.setEnabled(enabled);
	}

	/**
	 * Unlike setHomeButtonEnabled, this also dims the button to half opacity when it is disabled.
	 */
	public void setHomeButtonEnabledAlpha(boolean enabled) {
		homeButton.setEnabled(enabled);
		if (enabled) {
			homeButton.setAlpha(1.0f);
		} else {
			homeButton.setAlpha(0.5f);
		}
	}

	public void setHomeButtonVisibility(int visibility) {
		homeButton.setVisibility(visibility);
	}

	/**
	 * Passing false does nothing: the current icon stays.
	 */
	public void setDisplayHomeAsUpEnabled(boolean enabled) {
		if (enabled) {
			homeButton.setImageResource(R.drawable.wksdk_framework_title_bar_back_button);
		}
	}

	/**
	 * Replaces the home button image with the application's launcher icon, loaded through the
	 * PackageManager.
	 */
	public void setDisplayShowHomeEnabled(boolean enabled) {
		if (enabled) {
			// show app icon
			Context context = getContext();
			PackageManager pm = context.getPackageManager();
			ApplicationInfo appInfo = context.getApplicationInfo();
			Drawable icon = appInfo.loadIcon(pm);
			homeButton.setImageDrawable(icon);
		}
	}

	public void setTitle(int resId) {
		titleText.setText(resId);
		// The 30 px left padding is applied only if the home button is already GONE when the title
		// is set. Hiding or showing the home button afterwards does not update it, so set
		// visibility first.
		if (homeButton.getVisibility() == GONE) {
			titlePanel.setPadding(30, 0, 0, 0);
		} else {
			titlePanel.setPadding(0, 0, 0, 0);
		}
	}

	public void setTitle(CharSequence text) {
		titleText.setText(text);
		if (homeButton.getVisibility() == GONE) {
			titlePanel.setPadding(30, 0, 0, 0);
		} else {
			titlePanel.setPadding(0, 0, 0, 0);
		}
	}

	public void setTitleWithHint(CharSequence text, boolean flag) {
		titleText.setText(text);
		if (flag) {
			hintIcon.setVisibility(View.VISIBLE);
		} else {
			hintIcon.setVisibility(View.GONE);
		}
		if (homeButton.getVisibility() == GONE) {
			titlePanel.setPadding(30, 0, 0, 0);
		} else {
			titlePanel.setPadding(0, 0, 0, 0);
		}
	}

	public void setTitleColor(int color) {
		titleText.setTextColor(color);
	}

	public void setTitleColor(ColorStateList color) {
		titleText.setTextColor(color);
	}

	/**
	 * The overflow button's tag is the Menu rather than a MenuItem, so it uses menuClickListener
	 * and opens a compact menu instead of firing onMenuItemClick.
	 */
	private void addOverflowButton(Drawable icon, Menu overflowMenu) {
		ImageButton menuButton = (ImageButton) LayoutInflater.from(getContext()).inflate(
				R.layout.wksdk_framework_action_bar_icon_button, this, false);
		// With no icon from the caller, a default drawable is used.
		if (icon == null) {
			icon = getResources().getDrawable(R.drawable.wksdk_framework_title_bar_back_button_normal);
		}
		// A StateListDrawable icon is shown without the item background. Any other icon gets the
		// standard topbar item background behind it.
		if (icon instanceof StateListDrawable) {
			menuButton.setBackgroundDrawable(null);
			menuButton.setImageDrawable(icon);
		} else {
			menuButton.setBackgroundResource(R.drawable.wksdk_framework_topbar_item_bg);
			menuButton.setImageDrawable(icon);
		}
		menuButton.setTag(overflowMenu);
		menuButton.setOnClickListener(menuClickListener);
		menuContainer.addView(menuButton);

	}

	private void addIconMenuItem(MenuItem item, boolean withComplexIcon) {
		ImageButton menuButton = (ImageButton) LayoutInflater.from(getContext()).inflate(
				R.layout.wksdk_framework_action_bar_icon_button, this, false);
		Drawable icon = item.getIcon();
		if (icon instanceof StateListDrawable) {
			menuButton.setBackgroundDrawable(null);
			menuButton.setImageDrawable(icon);
		} else {
			menuButton.setBackgroundResource(R.drawable.wksdk_framework_topbar_item_bg);
			menuButton.setImageDrawable(icon);
		}
		menuButton.setTag(item);
		menuButton.setOnClickListener(menuItemClickListener);
		menuContainer.addView(menuButton);
	}

	/**
	 * Text buttons are used for items that have no icon. Their title is copied once, so later
	 * title changes on the item are not shown.
	 */
	private void addTextMenuItem(MenuItem item) {
		Button menuButton = (Button) LayoutInflater.from(getContext()).inflate(
				R.layout.wksdk_framework_action_bar_text_button, this, false);
		menuButton.setText(item.getTitle());
		menuButton.setTag(item);
		menuButton.setOnClickListener(menuItemClickListener);
		menuContainer.addView(menuButton);
	}
	
	public void setMenuAdapter(MenuAdapter menuAdapter) {
		// Clearing first makes each call replace the previous buttons. A null adapter just leaves
		// the container empty.
		menuContainer.removeAllViews();
		if (menuAdapter != null) {
			int menuCount = menuAdapter.getCount();
			/*
			 * If more items count > limit, make last action panel
			 */
			if (menuCount > menuCompactLimit) {
				// Once the count exceeds the limit L, items 0 to L-2 become buttons. With L = 3
				// and 5 items, items 0 and 1 become buttons, item 2 supplies the overflow icon,
				// and items 3 and 4 go into the overflow menu. L must be at least 1 or the index
				// L-1 below is negative.
				for (int i = 0; i < menuCompactLimit - 1; i++) {
					MenuItem menuItem = menuAdapter.getMenuItem(i);
					if (menuItem.getIcon() != null) {
						addIconMenuItem(menuItem, false);
					} else {
						addTextMenuItem(menuItem);
					}
				}

				// get last action item
				MenuItem lastMenuItem = menuAdapter.getMenuItem(menuCompactLimit
						- 1);
				Drawable icon = lastMenuItem.getIcon();
				// add more action panel
				Menu overflowMenu = new ActionMenu(getContext());

				for (int i = menuCompactLimit; i < menuCount; i++) {
					MenuItem menuItem = menuAdapter.getMenuItem(i);
					// Overflow entries are new items in a fresh ActionMenu, rebuilt from the
					// source item's group, id, order, title and icon.
					MenuItem newItem = overflowMenu.add(menuItem.getGroupId(),
							menuItem.getItemId(), menuItem.getOrder(),
							menuItem.getTitle());
					newItem.setIcon(menuItem.getIcon());
				}
				addOverflowButton(icon, overflowMenu);
			} else {
				// add menu view according to adapter
				for (int i = 0; i < menuCount; i++) {
					MenuItem menuItem = menuAdapter.getMenuItem(i);
					if (menuItem.getIcon() != null) {
						addIconMenuItem(menuItem, false);
					} else {
						addTextMenuItem(menuItem);
					}
				}
			}
		}

	}

	public void setActionListener(ActionBarHost.ActionListener actionListener) {
		this.actionListener = actionListener;
	}
	
	/**
	 * A null view is ignored. Each call appends to customPanel without removing earlier custom
	 * views, and the title panel stays hidden from then on.
	 */
	public void setCustomView(View customView) {
		if (customView != null) {
			titlePanel.setVisibility(GONE);
			customPanel.addView(customView);
			customPanel.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Hiding uses GONE, so the title area expands into the space the menu took.
	 */
	public void setMenuVisibility(boolean visibility) {
		if (visibility) {
			menuContainer.setVisibility(View.VISIBLE);
		} else {
			menuContainer.setVisibility(GONE);
		}
	}
}
