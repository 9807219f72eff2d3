/*
 * Shows a Menu as a vertical list in a popup-style background: each item becomes a row with its
 * title and icon, with dividers between rows. Clicking a row forwards its MenuItem to the
 * ActionListener.
 */
package com.raltarel.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvodor.log.Logger;
import com.raltarel.core.ui.ActionBarHost;
import com.raltarel.framework.R;

public class CompactMenuView extends LinearLayout {
    private ActionBarHost.ActionListener actionListener;

    public CompactMenuView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.araapp_framework_popup_window_bg);
        setOrientation(VERTICAL);
    }

    public CompactMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.araapp_framework_popup_window_bg);
        setOrientation(VERTICAL);
    }

    private void addDivider() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.araapp_framework_compact_menu_divider, this, false);
        this.addView(v);
    }

    /**
     * Disabled items are dimmed to half alpha and take no clicks; items that are not visible
     * become GONE rows.
     */
    private void addMenuItem(MenuItem item, boolean compact) {
        LinearLayout button = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.araapp_framework_compact_menu_button, this, false);
        TextView content = (TextView) button.findViewById(android.R.id.title);
        content.setText(item.getTitle());
        content.setEnabled(item.isEnabled());
        ImageView icon = (ImageView) button.findViewById(android.R.id.icon);
        icon.setImageDrawable(item.getIcon());
        icon.setEnabled(item.isEnabled());
        if (item.isEnabled()) {
            icon.setAlpha(1.0f);
        } else {
            icon.setAlpha(0.5f);
        }
        button.setTag(item);
        button.setEnabled(item.isEnabled());
        button.setVisibility(item.isVisible() ? VISIBLE : GONE);
        button.setOnClickListener(itemClickListener);
        addView(button);
    }

    /**
     * Forwards the row's tagged MenuItem; a null listener drops the click.
     */
    private OnClickListener itemClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            MenuItem menuItem = (MenuItem) v.getTag();
            if (actionListener != null && menuItem != null) {
                actionListener.onMenuItemClick(menuItem);
            }
        }
    };

    public void setActionListener(ActionBarHost.ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * 设置菜单适配器，用于设置菜单数据
     *
     * @param menu 菜单
     */
    public void setMenuAdapter(Menu menu) {
        removeAllViews();
        if (menu != null) {
            int count = menu.size();
            for (int i = 0; i < count; i++) {
                // A divider goes before every row but the first, including rows made GONE for
                // hidden items, so hidden items can leave extra dividers.
                if (i > 0) {
                    addDivider();
                }
                MenuItem item = menu.getItem(i);
                Logger.debug("item:" + item);
                addMenuItem(item, true);
            }

        }
    }
}
