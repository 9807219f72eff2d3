/*
 * Backs a three-column photo grid: with multiSelect on, position 0 is a camera tile and every
 * photo moves down one slot; otherwise positions map straight onto the list. In mode 1 each photo
 * cell shares one click listener that toggles the cell's path in selectedPaths, capped at
 * maxCount, and then notifies the listener. setMode(1) must run before cells are bound, or they
 * get no click listener. getView rebuilds each cell's check state from selectedPaths, because
 * cells are recycled.
 */
package com.elbebex.photochoose.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belvodor.ui.ToastUtils;
import com.elbebex.photochoose.model.Photo;
import com.elbebex.photochoose.util.ImageLoader2;
import com.elbebex.photochoose.util.ScreenUtils;
import com.elbebex.settings.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseAdapter {

    private List<Photo> photos;

    private Context context;
    private int itemSize;

    private boolean multiSelect = false;
    private OnSelectionChangeListener listener;
    private List<String> selectedPaths;
    private View.OnClickListener itemClickListener;
    private int maxCount = 9;
    // 1 enables selecting photos with check marks
    private int mode = 0;

    public PhotoAdapter(Context context, List<Photo> photos) {
        this.photos = photos;
        this.context = context;
        // Integer division of the width left after 4dp, shared by the three columns. For example,
        // 1080px at density 3 gives (1080 - 12) / 3 = 356px per square cell.
        this.itemSize = (ScreenUtils.getScreenWidth(this.context) - ScreenUtils.dpToPx(this.context, 4.0F)) / 3;
    }

    @Override
    public int getViewTypeCount() {
        // A separate type for the camera tile keeps recycled photo cells from being handed to it,
        // and the reverse.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 && multiSelect ? 0 : 1;
    }

    @Override
    public int getCount() {
        // The extra slot is the camera tile, so 10 photos give 11 items when multiSelect is on.
        return multiSelect ? photos.size() + 1 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        return getPhoto(position);
    }

    @Override
    public long getItemId(int position) {
        return -1;
    }

    public Photo getPhoto(int position) {
        // Returns null for the camera slot, so getView calls it only for type 1.
        return multiSelect ? (position == 0 ? null : photos.get(position - 1)) : photos.get(position);
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setListener(OnSelectionChangeListener listener) {
        this.listener = listener;
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    /**
     * Only empties the list; cells on screen keep their mask until they are bound again.
     */
    public void clearSelected() {
        if (selectedPaths != null) {
            selectedPaths.clear();
        }
    }

    /**
     * Calling this with 1 again replaces selectedPaths with a new empty list, dropping any earlier
     * selection.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (this.mode == 1) {
            initClickListener();
        }
    }

    private void initClickListener() {
        selectedPaths = new ArrayList<>();
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click lands on wrapLayout, and the path comes from the tag getView put on
                // the image inside it.
                String path = v.findViewById(R.id.imageview_photo).getTag().toString();
                if (selectedPaths.contains(path)) {
                    v.findViewById(R.id.mask).setVisibility(View.GONE);
                    v.findViewById(R.id.checkmark).setSelected(false);
                    selectedPaths.remove(path);
                } else {
                    // The cap only blocks adding. With maxCount 9 and 9 selected, a tenth tap
                    // shows a toast and returns without notifying the listener. Deselecting always
                    // works.
                    if (selectedPaths.size() >= maxCount) {
                        ToastUtils.show(context, R.string.settings_photo_msg_maxi_capacity);
                        return;
                    }
                    selectedPaths.add(path);
                    v.findViewById(R.id.mask).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.checkmark).setSelected(true);
                }
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (getItemViewType(position) == 0) {
            // The camera tile is inflated fresh on every call and sized as a square of itemSize.
            convertView = LayoutInflater.from(context).inflate(R.layout.settings_photo_item_camera_layout, null);
            convertView.setTag(null);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(itemSize, itemSize);
            convertView.setLayoutParams(params);
        } else {
            // Photo cells reuse convertView, finding their child views through the ViewHolder
            // stored in its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.settings_photo_item_photo_layout, null);
                holder.photoView = (ImageView) convertView.findViewById(R.id.imageview_photo);
                holder.checkView = (ImageView) convertView.findViewById(R.id.checkmark);
                holder.maskView = convertView.findViewById(R.id.mask);
                holder.wrapLayout = (FrameLayout) convertView.findViewById(R.id.wrap_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Reset to the loading image first, so a recycled cell does not show its previous
            // photo while the new one loads.
            holder.photoView.setImageResource(R.drawable.settings_photo_ic_photo_loading);
            Photo photo = getPhoto(position);
            if (mode == 1) {
                holder.wrapLayout.setOnClickListener(itemClickListener);
                holder.photoView.setTag(photo.getPath());
                holder.checkView.setVisibility(View.VISIBLE);
                if (selectedPaths != null && selectedPaths.contains(photo.getPath())) {
                    holder.checkView.setSelected(true);
                    holder.maskView.setVisibility(View.VISIBLE);
                } else {
                    holder.checkView.setSelected(false);
                    holder.maskView.setVisibility(View.GONE);
                }
            } else {
                // Outside mode 1 only the check mark is hidden.
                holder.checkView.setVisibility(View.GONE);
            }
            ImageLoader2.getInstance().loadImage(photo.getPath(), holder.photoView, itemSize, itemSize);
        }
        return convertView;
    }

    /**
     * Holds the child views of one photo cell, looked up once when the cell is inflated.
     */
    private class ViewHolder {
        private ImageView photoView;
        private ImageView checkView;
        private View maskView;
        private FrameLayout wrapLayout;
    }

    /**
     * Called after each tap that actually adds or removes a path.
     */
    public interface OnSelectionChangeListener {
        void onSelectionChanged();
    }
}
