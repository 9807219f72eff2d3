/*
 * Builds a top bar as a vertical stack. In immersive mode a strip as tall as the status bar sits
 * on top, and below it is a fixed-height horizontal row. The row holds, left to right, a home
 * button, a divider, a close button (hidden at start), a title area that can swap in custom views,
 * and a container of menu buttons. setMenu or setMenuAdapter fills the container; past
 * menuCompactLimit, the extra items fold into one icon button that asks the hosting ActionBarHost
 * activity to show them. Item clicks hand the clicked view's tag to the ActionListener. Calling
 * setBackgroundColor switches a light/dark theme that recolors the title, text menus, home and
 * close icons.
 */
package com.raltarel.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.belvodor.core.DeviceCompat;
import com.raltarel.core.android.StatusBarUtil;
import com.belvodor.log.Logger;
import com.raltarel.core.ui.ActionBarHost;
import com.raltarel.core.ui.ActionTag;
import com.raltarel.core.ui.MenuAdapter;
import com.raltarel.core.ui.ActionMenu;
import com.raltarel.core.ui.drawable.IconFontDrawable;
import com.raltarel.framework.R;

public class ActionTopBarView extends LinearLayout {

    /**
     * Slots in the menu row before items are folded: with the default 3, a 3-item menu shows in
     * full, while a 4-item menu shows items 0 and 1 inline plus one fold button holding item 3.
     */
    private int menuCompactLimit = 3;

    private LinearLayout actionBarLayout;

    private Button titleButton;

    private View titleContainer;

    private IconFontTextView closeButton;

    private IconFontTextView homeButton;

    private View dividerView;

    private ViewGroup customPanel;

    private View statusBarView;

    private LinearLayout menuContainer;
    /**
     * Target for all item clicks; while null, clicks are dropped and the fold button does nothing.
     */
    private ActionBarHost.ActionListener actionListener;

    /**
     * Zero means no color was chosen, so addTextMenuItem keeps the color from the button layout;
     * passing 0 to setTextMenuColor therefore leaves later text items at that color.
     */
    private int textMenuColor = 0;
    /**
     * Starts true, so setLightTheme(true) before any switch to dark does nothing and the starting
     * colors come from the layouts and the hard-coded icon colors.
     */
    private boolean lightTheme = true;
    /**
     * Stays 0 unless the view was built in immersive mode.
     */
    private int statusBarHeight = 0;

    /**
     * 是否使用沉浸模式
     */
    private boolean immersiveMode;

    public ActionTopBarView(Context context) {
        super(context, null);
        // immersiveMode must be set before initViews, which reads it to decide whether to add the
        // status bar strip.
        immersiveMode = shouldUseImmersive();
        initViews(context);
    }

    public ActionTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        immersiveMode = shouldUseImmersive();
        initViews(context);
    }

    /**
     * @param immersive 是否使用沉浸模式
     */
    public ActionTopBarView(Context context, boolean immersive) {
        super(context, null);
        // The caller's choice replaces the device check in shouldUseImmersive.
        this.immersiveMode = immersive;
        initViews(context);
    }

    private void initViews(Context context) {
        setId(R.id.actiontopbar);
        setOrientation(VERTICAL);
        // The strip is added first so it sits above the row in this vertical layout, pushing the
        // row below the system status bar.
        if (immersiveMode) {
            statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
            Logger.debug("statusBarHeight:" + statusBarHeight);
            statusBarView = new View(context);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, statusBarHeight);
            addView(statusBarView, params);
        }
        Resources resources = context.getResources();
        // The row has a fixed height from resources; the whole view's height is this plus
        // statusBarHeight.
        int actionBarHeight = resources.getDimensionPixelSize(R.dimen.araapp_framework_action_bar_height);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, actionBarHeight);
        actionBarLayout = new LinearLayout(context);
        actionBarLayout.setOrientation(HORIZONTAL);
        addView(actionBarLayout, params);

        // The order of these calls sets the left-to-right order of the row's children, and each
        // add method needs actionBarLayout to exist already.
        addHomeButton();
        addDivider();
        addCloseButton();
        // The close button stays hidden until setCloseVisibility or setCloseButtonVisibility shows
        // it.
        setCloseVisibility(View.GONE);
        addTitleView();
        addMenuContainer();
    }

    /**
     * Builds the close button as a single glyph at icon size 24, with the shared item background.
     * Its ActionTag tag is what itemClickListener reads from the view and hands to the listener.
     */
    private void addCloseButton() {
        closeButton = new IconFontTextView(getContext());
        closeButton.setIconSize(24);
        closeButton.setTextColor(0xff222222);
        closeButton.setText("\ue60b");
        ActionTag tag = new ActionTag(88880003);
        closeButton.setBackgroundResource(R.drawable.araapp_framework_topbar_item_bg);
        closeButton.setTag(tag);
        closeButton.setOnClickListener(itemClickListener);
        actionBarLayout.addView(closeButton);
    }

    private void addDivider() {
        // Inflated against this view only for its layout params (attachToRoot false), then added
        // to the row rather than to this view.
        dividerView = LayoutInflater.from(getContext()).inflate(R.layout.araapp_framework_action_bar_divider, this, false);
        actionBarLayout.addView(dividerView);

    }

    /**
     * Builds the home button like the close button, but with its own ActionTag.
     */
    private void addHomeButton() {
        homeButton = new IconFontTextView(getContext());
        homeButton.setIconSize(24);
        homeButton.setTextColor(0xff222222);
        homeButton.setText("\ue60c");
        ActionTag tag = new ActionTag(88880002);
        homeButton.setBackgroundResource(R.drawable.araapp_framework_topbar_item_bg);
        homeButton.setTag(tag);
        homeButton.setOnClickListener(itemClickListener);
        // Width and height both use the top bar height, giving a square button; the close button
        // gets the row's default params instead.
        LayoutParams homeLayoutParams = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.araapp_framework_action_top_bar_height), getResources().getDimensionPixelSize(R.dimen.araapp_framework_action_top_bar_height));
        actionBarLayout.addView(homeButton, homeLayoutParams);
    }

    /**
     * Builds the one fold button. With a null drawable it uses an IconFontDrawable in the normal
     * text color. A StateListDrawable carries its own pressed states, so the item background is
     * dropped; any other drawable gets the shared item background. Its tag is the Menu of folded
     * items, and its click goes to compactMenuListener, not itemClickListener.
     */
    private void addIconMenuItem(Drawable drawable, Menu menu) {
        ImageButton button = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.araapp_framework_action_bar_icon_button, this, false);
        if (drawable == null) {
            IconFontDrawable iconFontDrawable = new IconFontDrawable();
            iconFontDrawable.setColor(getContext().getResources().getColor(R.color.araapp_framework_action_bar_text_color_normal));
            drawable = iconFontDrawable;
        }
        if (drawable instanceof StateListDrawable) {
            button.setBackgroundDrawable(null);
            button.setImageDrawable(drawable);
        } else {
            button.setBackgroundResource(R.drawable.araapp_framework_topbar_item_bg);
            button.setImageDrawable(drawable);
        }
        button.setTag(menu);
        // The listener field is read here at creation, so setCompactMenuListener only changes fold
        // buttons built after it.
        button.setOnClickListener(compactMenuListener);
        menuContainer.addView(button);
    }

    private void addMenuContainer() {
        menuContainer = new LinearLayout(getContext());
        actionBarLayout.addView(menuContainer);
    }

    /**
     * Text items are tagged with their MenuItem so itemClickListener can forward them.
     */
    private void addTextMenuItem(MenuItem item) {
        Button button = (Button) LayoutInflater.from(getContext()).inflate(R.layout.araapp_framework_action_bar_text_button, this, false);
        // Applies the color stored by setTextMenuColor(int) to items built after that call.
        if (textMenuColor != 0) {
            button.setTextColor(textMenuColor);
        }
        button.setText(item.getTitle());
        button.setTag(item);
        button.setOnClickListener(itemClickListener);
        menuContainer.addView(button);
    }

    /**
     * Builds an icon item, using the same background rule as addIconMenuItem. The tag is the item
     * itself, so a click forwards that MenuItem.
     */
    private void addMenuIcon(MenuItem item, boolean compact) {
        ImageButton button = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.araapp_framework_action_bar_icon_button, this, false);
        Drawable drawable = item.getIcon();
        if (drawable instanceof StateListDrawable) {
            button.setBackgroundDrawable(null);
            button.setImageDrawable(drawable);
        } else {
            button.setBackgroundResource(R.drawable.araapp_framework_topbar_item_bg);
            button.setImageDrawable(drawable);
        }
        button.setTag(item);
        button.setOnClickListener(itemClickListener);
        menuContainer.addView(button);
    }

    /**
     * The inflated title layout holds both the title button and a panel for custom views.
     */
    private void addTitleView() {
        titleContainer = LayoutInflater.from(getContext()).inflate(R.layout.araapp_framework_action_bar_title_button, this, false);
        titleButton = (Button) titleContainer.findViewById(R.id.title_panel);
        // The cast requires custom_panel in that layout to be a FrameLayout.
        customPanel = (FrameLayout) titleContainer.findViewById(R.id.custom_panel);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // MATCH_PARENT with weight 1 in the horizontal row lets the title take the space left
        // between the close button and the menu container.
        params.weight = 1;
        ActionTag tag = new ActionTag(88880004);
        titleButton.setTag(tag);
        titleButton.setOnClickListener(itemClickListener);
        actionBarLayout.addView(titleContainer, params);
    }

    /**
     * True only when the model differs from the listed one and DeviceCompat reports support.
     */
    private boolean shouldUseImmersive() {
        // SD4930UR 不支持沉浸式
        return !"SD4930UR".equals(Build.MODEL) && DeviceCompat.isImmersiveSupported();
    }

    /**
     * Shared by the home, close and title buttons and by text and icon items. It casts the view's
     * tag to MenuItem and forwards it; a null tag or listener is ignored.
     */
    private OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            MenuItem menuItem = (MenuItem) view.getTag();
            if (actionListener != null && menuItem != null) {
                actionListener.onMenuItemClick(menuItem);
            }
        }
    };
    /**
     * Needs a listener to be set even though it does not call it. The view's context must itself
     * implement ActionBarHost, so the bar has to be built with such an activity as its context.
     * The host receives the folded Menu and the button as its anchor.
     */
    private OnClickListener compactMenuListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (actionListener != null) {
                Context context = view.getContext();
                if (context instanceof ActionBarHost && view.getTag() instanceof Menu) {
                    ((ActionBarHost) context).showCompactMenu((Menu) view.getTag(), view);
                }
            }
        }
    };

    public void setCompactMenuListener(OnClickListener l) {
        this.compactMenuListener = l;
    }

    @Override
    public void setBackground(Drawable background) {
        // Only passes the drawable through; unlike setBackgroundColor, drawable and resource
        // backgrounds do not switch the light/dark theme.
        super.setBackground(background);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
    }

    public IconFontTextView getHomeButton() {
        return homeButton;
    }

    public IconFontTextView getCloseButton() {
        return closeButton;
    }

    /**
     * 设置默认图标
     *
     * @param resId 资源id
     */
    public void setHomeButtonIcon(int resId) {
        homeButton.setImageResource(resId);
    }

    /**
     * 设置默认图标
     *
     * @param resId 图标
     */
    public void setHomeButtonIcon(Drawable resId) {
        homeButton.setImageDrawable(resId);
    }

    /**
     * 设置图标颜色
     *
     * @param color 颜色
     */
    public void setHomeButtonIconColor(int color) {
        // The home icon is a text glyph, so its text color is its icon color; setLightTheme
        // overwrites this on each theme change.
        homeButton.setTextColor(color);
    }


    /**
     * 设置默认图标
     *
     * @param resId 资源id
     */
    public void setCloseButtonIcon(int resId) {
        closeButton.setImageResource(resId);
    }

    /**
     * 设置默认图标
     *
     * @param resId 图标
     */
    public void setCloseButtonIcon(Drawable resId) {
        closeButton.setImageDrawable(resId);
    }

    /**
     * 设置图标颜色
     *
     * @param color 颜色
     */
    public void setCloseButtonIconColor(int color) {
        // As with the home button, the next theme change overwrites this color.
        closeButton.setTextColor(color);
    }


    /**
     * 设置所有文本菜单颜色
     *
     * @param color 颜色
     */
    public void setTextMenuColor(int color) {
        // Stores the color for text items built later and recolors those already present.
        // ImageButton extends ImageView, not Button, so icon items are skipped.
        textMenuColor = color;
        int count = menuContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = menuContainer.getChildAt(i);
            if (view instanceof Button) {
                Logger.debug("view:" + view);
                ((Button) view).setTextColor(color);
            }
        }
    }

    /**
     * 更改文本颜色，通常用于更改状态。
     *
     * @param color ColorStateList内容可以是：
     *              <selector
     *              <item android:state_selected="true" android:color="#FFF880"/>
     *              <item android:state_pressed="true" android:color="#0000FF"/>
     *              <item android:state_enabled="true" android:color="#FF0000"/>
     *              <item android:color="#FF0000"/>
     *              </selector>
     */
    public void setTextMenuColor(ColorStateList color) {
        // Not stored, unlike the int version: after setMenuAdapter rebuilds the row, text items
        // fall back to textMenuColor or the layout color.
        int count = menuContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = menuContainer.getChildAt(i);
            if (view instanceof Button) {
                ((Button) view).setTextColor(color);
            }
        }
    }

    /**
     * 菜单条目超出后压缩为图标，菜单条目数量限制。
     *
     * @param limit 条目数量限制
     */
    public void setMenuCompactLimit(int limit) {
        // Takes effect on the next setMenu or setMenuAdapter call; the buttons already present are
        // not rebuilt.
        menuCompactLimit = limit;
    }

    /**
     * 传入菜单
     *
     * @param menu 普通菜单
     */
    public void setMenu(Menu menu) {
        // Wraps the plain menu in a MenuAdapter so both entry points share one build path.
        setMenuAdapter(new MenuAdapter(getContext(), menu));
    }

    /**
     * 设置菜单适配器，用于设置菜单数据
     *
     * @param adapter 菜单适配器
     */
    public void setMenuAdapter(MenuAdapter adapter) {
        // Clearing first makes each call replace the row rather than append; a null adapter leaves
        // the row empty.
        menuContainer.removeAllViews();
        if (adapter != null) {
            int count = adapter.getCount();
            // 超出数量限制时，多余条目收入压缩菜单
            if (count > menuCompactLimit) {
                // Only limit-1 items go inline, keeping the last slot for the fold button. With
                // limit 3 and 5 items, items 0 and 1 are inline, item 2's icon becomes the fold
                // button's icon, and items 3 and 4 go into the folded menu.
                for (int i = 0; i < menuCompactLimit - 1; i++) {
                    MenuItem menuItem = adapter.getMenuItem(i);
                    if (menuItem.getIcon() != null) {
                        addMenuIcon(menuItem, false);
                    } else {
                        addTextMenuItem(menuItem);
                    }
                }
                // A null icon here makes addIconMenuItem use its default icon drawable.
                Drawable drawable = adapter.getMenuItem(menuCompactLimit - 1).getIcon();
                Menu secondaryMenu = new ActionMenu(getContext());
                for (int i = menuCompactLimit; i < count; i++) {
                    MenuItem menuItem = adapter.getMenuItem(i);
                    // Only group, id, order, title and icon are copied into the new ActionMenu,
                    // and the host receives these copies.
                    MenuItem secondaryMenuItem = secondaryMenu.add(menuItem.getGroupId(), menuItem.getItemId(), menuItem.getOrder(),
                            menuItem.getTitle());
                    secondaryMenuItem.setIcon(menuItem.getIcon());
                }
                addIconMenuItem(drawable, secondaryMenu);
            } else {
                // Everything fits, so each item is shown in adapter order: as an icon when it has
                // one, else as text.
                for (int i = 0; i < count; i++) {
                    MenuItem menuItem = adapter.getMenuItem(i);
                    if (menuItem.getIcon() != null) {
                        addMenuIcon(menuItem, false);
                    } else {
                        addTextMenuItem(menuItem);
                    }
                }
            }

        }
    }

    /**
     * 设置标题可用状态
     *
     * @param enabled 可用状态
     */
    public void setTitleEnabled(boolean enabled) {
        titleButton.setEnabled(enabled);
    }

    /**
     * 设置标题颜色，通常由TopBar自行统筹。
     *
     * @param color 颜色
     */
    public void setTitleColor(int color) {
        titleButton.setTextColor(color);
    }

    /**
     * 设置标题颜色,可用于交互效果
     *
     * @param color 颜色,可以是selector
     */
    public void setTitleColor(ColorStateList color) {
        titleButton.setTextColor(color);
    }

    /**
     * 设置标题资源id。
     *
     * @param resId 资源Id.
     */
    public void setTitle(int resId) {
        titleButton.setText(resId);
        // Padding is decided at call time and is in pixels: 30 on the left when home is GONE keeps
        // the title off the edge, otherwise 0. Hiding home later does not update it.
        if (homeButton.getVisibility() == View.GONE) {
            titleButton.setPadding(30, 0, 0, 0);
        } else {
            titleButton.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 设置标题资源CharSequence
     *
     * @param text 字符
     */
    public void setTitle(CharSequence text) {
        titleButton.setText(text);
        if (homeButton.getVisibility() == View.GONE) {
            titleButton.setPadding(30, 0, 0, 0);
        } else {
            titleButton.setPadding(0, 0, 0, 0);
        }
    }

    public void setCustomView(View customView) {
        // A null view is ignored. The title is hidden whenever a view is given.
        if (customView != null) {
            titleButton.setVisibility(View.GONE);
            // A view with no parent is added vertically centered; earlier custom views stay in the
            // FrameLayout, stacked under it.
            if (customView.getParent() == null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                customPanel.addView(customView, params);
            } else {
                // A view that already has a parent is shown and every other panel child is made
                // INVISIBLE. If that parent is not the panel, every panel child goes INVISIBLE and
                // the view is not added.
                int count = customPanel.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = customPanel.getChildAt(i);
                    if (customView == child) {
                        child.setVisibility(View.VISIBLE);
                    } else {
                        child.setVisibility(View.INVISIBLE);
                    }
                }
            }

            customPanel.setVisibility(View.VISIBLE);
        }
    }

    /** Takes a view set with setCustomView off the bar; the title shows again when none is left. */
    public void removeCustomView(View customView) {
        // Views whose parent is not the panel are ignored; the title comes back only after the
        // last child is removed.
        if (customView != null && customView.getParent() == customPanel) {
            customPanel.removeView(customView);
            if (customPanel.getChildCount() == 0) {
                customPanel.setVisibility(View.GONE);
                titleButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置是否显示Home按钮。
     *
     * @param showHomeUp 显示状态true:显示false:不显示
     */
    public void setDisplayHomeAsUpEnabled(boolean showHomeUp) {
        // Passing false changes nothing; hiding the button is done through
        // setHomeButtonVisibility.
        if (showHomeUp) {
            homeButton.setText("\ue60c");
        }
    }

    /**
     * 设置最左侧Icon是否显示，正常情况此值为true。
     *
     * @param showIcon 是否显示
     */
    public void setDisplayShowHomeEnabled(boolean showIcon) {
        // Loads the application's icon through PackageManager into the home button; passing false
        // changes nothing.
        if (showIcon) {
            Context context = getContext();
            PackageManager pm = context.getPackageManager();
            Drawable icon = context.getApplicationInfo().loadIcon(pm);
            homeButton.setImageDrawable(icon);
        }
    }

    /**
     * 设置TopBar的Divider颜色。
     *
     * @param color 颜色
     */
    public void setDividerColor(int color) {
        dividerView.setBackgroundColor(color);
    }

    public void setDividerVisibility(int visibility) {
        // The guard stops repeat calls with the same value from adding the margin twice.
        if (dividerView.getVisibility() != visibility) {
            boolean wasVisible = dividerView.getVisibility() == View.VISIBLE;
            dividerView.setVisibility(visibility);
            // When the divider becomes visible, the title's left and right margins each grow by
            // the padding resource, for example from 0 to 16 with a padding of 16.
            if (visibility == View.VISIBLE) {
                int leftPadding = getContext().getResources().getDimensionPixelSize(R.dimen.araapp_framework_title_padding_left);
                LayoutParams params = (LayoutParams) titleContainer.getLayoutParams();
                params.leftMargin = params.leftMargin + leftPadding;
                params.rightMargin = params.rightMargin + leftPadding;
                params.weight = 1;
                titleContainer.setLayoutParams(params);
            } else if (wasVisible) {
                int leftPadding = getContext().getResources().getDimensionPixelSize(R.dimen.araapp_framework_title_padding_left);
                LayoutParams params = (LayoutParams) titleContainer.getLayoutParams();
                params.leftMargin = params.leftMargin - leftPadding;
                params.rightMargin = params.rightMargin - leftPadding;
                params.weight = 1;
                titleContainer.setLayoutParams(params);
            }
        }
    }

    /**
     * 设置监听器
     *
     * @param actionListener 监听器
     */
    public void setActionListener(ActionBarHost.ActionListener actionListener) {
        // Used by this bar's buttons only; CompactMenuView has its own listener.
        this.actionListener = actionListener;
    }

    /**
     * 设置Home按钮是否可用
     *
     * @param enabled 可用状态
     */
    public void setHomeButtonEnabled(boolean enabled) {
        homeButton.setEnabled(enabled);
    }

    /**
     * 设置Home按钮可用状态及透明度。
     *
     * @param enabled 可用状态
     */
    public void setHomeButtonEnabledAlpha(boolean enabled) {
        // Disabled home buttons are drawn at half alpha as well as not taking clicks.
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

    public void setCloseButtonVisibility(int visibility) {
        closeButton.setVisibility(visibility);
    }

    public void setCloseVisibility(int visibility) {
        // Same effect as setCloseButtonVisibility; initViews uses this one to hide the button at
        // start.
        closeButton.setVisibility(visibility);
    }

    /**
     * 设置关闭按钮可用状态及透明度。
     *
     * @param enabled 可用状态
     */
    public void setCloseEnabled(boolean enabled) {
        closeButton.setEnabled(enabled);
        if (enabled) {
            closeButton.setAlpha(1.0f);
        } else {
            closeButton.setAlpha(0.5f);
        }
    }


    /**
     * 设置相关的ActionBar背景
     *
     * @param resId 资源id
     */
    public void setRealActionBarBackgroundResource(int resId) {
        // Ignored while the row is not VISIBLE; this colors the row only, not the strip above it.
        if (actionBarLayout != null && actionBarLayout.getVisibility() == View.VISIBLE) {
            actionBarLayout.setBackgroundResource(resId);
        }
    }

    /**
     * 设置相关的ActionBar背景色
     *
     * @param color 颜色
     */
    public void setRealActionBarBackgroundColor(int color) {
        if (actionBarLayout != null && actionBarLayout.getVisibility() == View.VISIBLE) {
            actionBarLayout.setBackgroundColor(color);
        }
    }

    /**
     * 设置状态栏背景，此设置只在沉浸模式下有效。
     *
     * @param resId 资源id
     */
    public void setStatusBarBackgroundResource(int resId) {
        // Does nothing unless the view was built in immersive mode, which creates the strip, and
        // the strip is currently VISIBLE.
        if (statusBarView != null && statusBarView.getVisibility() == View.VISIBLE) {
            statusBarView.setBackgroundResource(resId);
        }
    }

    /**
     * 设置状态栏背景色，此设置只在沉浸模式下有效。
     *
     * @param color 颜色
     */
    public void setStatusBarBackgroundColor(int color) {
        if (statusBarView != null && statusBarView.getVisibility() == View.VISIBLE) {
            statusBarView.setBackgroundColor(color);
        }
    }

    public void setStatusBarVisibility(int visibility) {
        // Without a strip, from a non-immersive build, this does nothing.
        if (statusBarView != null) {
            statusBarView.setVisibility(visibility);
        }
    }

    /**
     * 设置是否是沉浸模式
     *
     * @param immersive 沉浸状态
     */
    public void setImmersiveMode(boolean immersive) {
        immersiveMode = immersive;
        // Only toggles the strip made at construction; a view built non-immersive gets no strip
        // here, only the flag changes.
        if (statusBarView != null) {
            statusBarView.setVisibility(immersive ? View.VISIBLE : View.GONE);
        }
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // The background color's lightness, as judged by StatusBarUtil, picks the light or dark
        // theme, which recolors the title, text menus and icons.
        setLightTheme(StatusBarUtil.isLightColor(color));
    }

    /** The settings screens' bar: white, dark title and icons, the back (home) button shown. */
    public void applyDefaultStyle() {
        // Goes through this class's setBackgroundColor, so the theme follows the white color as
        // StatusBarUtil judges it.
        setBackgroundColor(getResources().getColor(R.color.araapp_framework_white_color));
        setDisplayHomeAsUpEnabled(true);
        setTitleEnabled(true);
    }

    public void setLightTheme(boolean isLight) {
        // Acts only on a change, so repeat calls with the same value are cheap. Light uses dark
        // colors on the bar's content; dark uses white.
        if (isLight != lightTheme) {
            lightTheme = isLight;
            if (lightTheme) {
                setTitleColor(getResources().getColor(R.color.araapp_framework_black_color));
                setTextMenuColor(getResources().getColor(R.color.araapp_framework_black_color));
                setHomeButtonIconColor(getResources().getColor(R.color.araapp_framework_action_bar_text_color_normal));
                setCloseButtonIconColor(getResources().getColor(R.color.araapp_framework_action_bar_text_color_normal));
            } else {
                setTitleColor(getResources().getColor(R.color.araapp_framework_white_color));
                setTextMenuColor(getResources().getColor(R.color.araapp_framework_white_color));
                setHomeButtonIconColor(getResources().getColor(R.color.araapp_framework_white_color));
                setCloseButtonIconColor(getResources().getColor(R.color.araapp_framework_white_color));
            }
        }
    }

    /**
     * 更新statusBar颜色
     */
    public void applyStatusBarColor(Activity activity) {
        // First asks the host activity to theme the status bar; only when it returns false is the
        // strip colored here. Nothing happens when the activity is null or not an ActionBarHost,
        // or when there is no visible strip.
        if (lightTheme) {
            if (activity != null && activity instanceof ActionBarHost && !((ActionBarHost) activity).applyStatusBarTheme(true)) {
                setStatusBarBackgroundColor(0x7f000000);
            }

        } else {
            if (activity != null && activity instanceof ActionBarHost && !((ActionBarHost) activity).applyStatusBarTheme(false)) {
                setStatusBarBackgroundColor(0x00000000);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.debug("onAttachedToWindow");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.debug("onDetachedFromWindow");
    }

}
