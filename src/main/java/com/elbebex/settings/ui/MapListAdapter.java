/*
 * Flattens a list of string maps into parallel key and value lists, map after map with each map's
 * keys sorted, and shows each entry as one padded text row.
 */
package com.elbebex.settings.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Rows "key : value" of the maps it is given, keys in alphabetical order (the debug screen's
 * dialogs find the tapped key by that order).
 */
public class MapListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Index i of both lists is the same row; a key present in two maps gives two rows.
     */
    private final List<String> keys = new ArrayList<String>();
    private final List<String> values = new ArrayList<String>();

    public MapListAdapter(Context context, List<Map<String, String>> maps) {
        this.context = context;
        for (Map<String, String> map : maps) {
            List<String> sorted = new ArrayList<String>(map.keySet());
            Collections.sort(sorted);
            for (String key : sorted) {
                keys.add(key);
                // String.valueOf shows a null value as the text null.
                values.add(String.valueOf(map.get(key)));
            }
        }
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public Object getItem(int position) {
        return keys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled TextView; any other convertView gets a new one.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 12 dp in pixels: density 2.0 gives 24 px on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setText(keys.get(position) + " : " + values.get(position));
        return row;
    }
}
