/*
 * Shows favorite or history entries in a list, one row per entry. A tap opens the entry, or
 * toggles its cancelCollection mark while the static FavoriteNewFragment.editMode flag is on.
 * Entries with template -1 or -2 are footer rows: -1 shows loading-more, and -2 shows a
 * load-failed state whose tap calls the LoadMoreListener retry. Ordinary rows get title, source,
 * time, zero, one or three images, a photo count or video duration, and a one-time show report.
 * isHistory decides whether opening an entry also marks it favorite and sends an open report to
 * the server.
 */
package com.elbebex.feed.favoriteNew;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvodor.util.CommonUtils;
import com.belvodor.log.Logger;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedItemData;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.ui.widget.WkFeedPhotoSumTextView;
import com.elbebex.feed.ui.widget.WkFeedVideoTimeView;
import com.elbebex.feed.ui.widget.WkImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class FavoriteListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Told the entry count after every setItems so it can switch its empty view.
     */
    private FavorListLayout listLayout;
    private ArrayList<FavoriteItem> items;
    /**
     * Notified after each checkbox toggle with the changed item.
     */
    private CollectionChangeListener clickListener;
    private LayoutInflater inflater;
    private LoadMoreListener loadMoreListener;
    /**
     * True for the history list; false makes openItem mark the opened model as a favorite and send
     * an open report.
     */
    private boolean isHistory;


    interface CollectionChangeListener {
        void onCollectionChanged(FavoriteItem item);
    }

    interface LoadMoreListener {
        void onRetry();
    }

    public FavoriteListAdapter(Context context, FavorListLayout listLayout, CollectionChangeListener clickListener, boolean isHistory) {
        this.context = context;
        this.listLayout = listLayout;
        items = new ArrayList<>();
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(this.context);
        this.isHistory = isHistory;

    }

    /**
     * Keeps the given list itself rather than a copy, so the caller's later changes to it appear
     * on the next notify or redraw; a null list is ignored and the current entries stay.
     */
    public void setItems(ArrayList<FavoriteItem> lists) {
        if (lists != null) {
            items = lists;
            notifyDataSetChanged();
            listLayout.setEmptyView(getCount());
        }
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int arg0) {
        return getFavoriteItem(arg0);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, as ArrayList.get does.
     */
    public FavoriteItem getFavoriteItem(int arg0) {
        return items.get(arg0);
    }

    /**
     * Row ids are just positions, so they change when entries move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Views are inflated and cached in a ViewHolder only for new rows; reused rows take the holder
     * from the view tag. Every branch below therefore sets the visibility of the parts it uses,
     * since a recycled view may still show another entry's state.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(FeedResourceIds.Layout.feed_fav_item_new_text, parent, false);

            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(FeedResourceIds.Id.news_title);
            holder.editView = (ImageView) convertView.findViewById(FeedResourceIds.Id.news_edit);
            holder.animView = convertView.findViewById(FeedResourceIds.Id.anim_item_view);
            holder.divider = convertView.findViewById(FeedResourceIds.Id.divider);
            holder.source = (TextView) convertView.findViewById(FeedResourceIds.Id.tag_source);
            holder.time = (TextView) convertView.findViewById(FeedResourceIds.Id.tag_time);
            holder.oneImage = (WkImageView) convertView.findViewById(FeedResourceIds.Id.news_one_image);
            holder.threeImagesLayout = convertView.findViewById(FeedResourceIds.Id.news_three_images_lay);
            holder.firstImage = (WkImageView) convertView.findViewById(FeedResourceIds.Id.news_image_first);
            // Sizes are fixed once at inflation and kept on recycled rows.
            adjustImageSize(holder.firstImage);
            holder.secondImage = (WkImageView) convertView.findViewById(FeedResourceIds.Id.news_image_second);
            adjustImageSize(holder.secondImage);
            holder.thirdImage = (WkImageView) convertView.findViewById(FeedResourceIds.Id.news_image_third);
            adjustImageSize(holder.thirdImage);
            holder.endLayout = convertView.findViewById(FeedResourceIds.Id.feed_fav_end_lay);
            holder.loadMoreFailed = convertView.findViewById(FeedResourceIds.Id.feed_fav_load_more_failed);
            holder.loadingMore = convertView.findViewById(FeedResourceIds.Id.feed_fav_loading_more);
            holder.picNum = (WkFeedPhotoSumTextView) convertView.findViewById(FeedResourceIds.Id.news_fav_pic_num);
            holder.videoTime = (WkFeedVideoTimeView) convertView.findViewById(FeedResourceIds.Id.news_fav_video_time);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        // A position past the list means the data changed under the list; the view is returned
        // unbound and a refresh is requested.
        if (position >= items.size()) {
            notifyDataSetChanged();
        } else {
            final FavoriteItem item = items.get(position);
            // The position is stored on the item so reportShow and reportClick can send it.
            item.position = position;
            if (item.getTemplate() == -1) {
                showEndState(holder);
                holder.loadingMore.setVisibility(View.VISIBLE);
                holder.loadMoreFailed.setVisibility(View.GONE);
                // Clears any retry listener left over from a recycled failed-footer row.
                holder.endLayout.setOnClickListener(null);
            } else if (item.getTemplate() == -2) {
                showEndState(holder);
                holder.loadingMore.setVisibility(View.GONE);
                holder.loadMoreFailed.setVisibility(View.VISIBLE);
                holder.endLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loadMoreListener != null)
                            loadMoreListener.onRetry();
                    }
                });

            } else {
                holder.animView.setVisibility(View.VISIBLE);
                holder.endLayout.setVisibility(View.GONE);
                bindItem(holder, item);
            }
        }

        return convertView;
    }

    private void showEndState(ViewHolder holder) {
        holder.animView.setVisibility(View.GONE);
        holder.endLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Compares with the data type string "34", which FavoritePageTask assigns to every type 1 row.
     */
    private boolean isVideo(FavoriteItem item) {
        return !TextUtils.isEmpty(item.getDataType()) && item.getDataType().equals("34");
    }

    /**
     * Photo entries are those with type 4; openItem checks this before the video check, so an
     * entry matching both opens as a photo.
     */
    private boolean isPhotoType(FavoriteItem item) {
        return item.getType() == 4;
    }

    /**
     * Hides both image areas first and shows one only when the template and image count allow:
     * template 101 needs at least one URL, 102 at least three, and any other template shows no
     * image.
     */
    private void bindItem(final ViewHolder holder, final FavoriteItem item) {
        holder.title.setText(item.getTitle());
        holder.title.setSelected(true);
        holder.source.setText(item.getFrom());
        holder.time.setText(item.getPubTimeShowStr());

        holder.oneImage.setVisibility(View.GONE);
        holder.threeImagesLayout.setVisibility(View.GONE);

        switch (item.getTemplate()) {
            case 101:
                if (item.getImgs() != null && item.getImgs().size() > 0) {
                    holder.oneImage.setVisibility(View.VISIBLE);
                    holder.oneImage.setImagePath(item.getImgs().get(0));
                }
                break;
            case 102:
                if (item.getImgs() != null && item.getImgs().size() > 2) {
                    holder.threeImagesLayout.setVisibility(View.VISIBLE);
                    holder.firstImage.setImagePath(item.getImgs().get(0));
                    holder.secondImage.setImagePath(item.getImgs().get(1));
                    holder.thirdImage.setImagePath(item.getImgs().get(2));
                }
                break;
        }

        if (isPhotoType(item)) {
            holder.picNum.setVisibility(View.VISIBLE);
            holder.picNum.setPhotoSum(item.getImgCnt());
        } else {
            holder.picNum.setVisibility(View.GONE);
        }
        if (isVideo(item)) {
            holder.videoTime.setVisibility(View.VISIBLE);
            // The duration is taken as seconds, so 125 shows as 02:05.
            holder.videoTime.setTime(DateUtils.formatElapsedTime(item.getDura()));
        } else {
            holder.videoTime.setVisibility(View.GONE);
        }

        bindActions(holder, item);

        if (item.getTemplate() != -1) {
            reportShow(item);
        }
    }

    /**
     * isShowReport on the item makes this send once per item object, however often the row is
     * rebound; FavoritePageTask builds new items on each load, so reloaded entries report again.
     * The list position sent here is position + 1, while reportClick sends position unchanged.
     */
    private void reportShow(FavoriteItem item) {

        if (!item.isShowReport) {
            item.isShowReport = true;

            HashMap<String, String> reserve = new HashMap<>();
            reserve.put("datatype", item.getDataType());
            FeedCardModel cardModel = new FeedCardModel();
            cardModel.setId(item.getId());
            cardModel.setListPosition(item.position + 1);
            cardModel.setDisplayIndex(item.position);
            cardModel.setContentType(item.getTemplate());
            DcReport.reportNewsShowWithExtra("fav", "", cardModel, reserve);
        }
    }

    /**
     * A data type that is not numeric is logged and leaves the source id unset, but the click is
     * still reported.
     */
    private void reportClick(FavoriteItem item) {
        FeedCardModel cardModel = new FeedCardModel();
        cardModel.setId(item.getId());
        cardModel.setListPosition(item.position);
        cardModel.setDisplayIndex(item.position);
        cardModel.setContentType(item.getTemplate());
        try {
            cardModel.setSourceId(Integer.valueOf(item.getDataType()));
        } catch (NumberFormatException e) {
            Logger.debug("datatype not numeric:" + item.getDataType());
        }
        DcReport.reportNewsClick("fav", "", cardModel);
    }


    /**
     * Width is a third of the screen width minus 41 dp, and height keeps a 1.51 ratio. For a 1080
     * px screen where 41 dp is 123 px, width is (1080 - 123) / 3 = 319 and height (int) (319 /
     * 1.51) = 211. The image's layout params must be LinearLayout params, or the cast fails.
     */
    private void adjustImageSize(WkImageView imageView) {
        int parentPaddingLeft = ScreenUtils.dpToPx(41.0f);
        int width = (ScreenUtils.getScreenWidth() - parentPaddingLeft) / 3;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView
                .getLayoutParams();
        layoutParams.height = (int) (width / 1.51f);
        layoutParams.width = width;
        imageView.setLayoutParams(layoutParams);
    }


    /**
     * editMode is read when a row binds, so rows already on screen keep their look until rebound.
     * In edit mode the row content and divider shift right by the animation width dimension to
     * make room for the checkbox and get a solid background; otherwise they return to offset 0 and
     * the item background drawable.
     */
    private void bindActions(final ViewHolder holder, final FavoriteItem item) {
        final ImageView editView = holder.editView;
        final View animView = holder.animView;
        if (FavoriteNewFragment.editMode) {
            updateCheckbox(item, editView);
            editView.setVisibility(View.VISIBLE);
            editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleCollection(item, editView);
                }
            });

            int delta = editView.getContext().getResources()
                    .getDimensionPixelSize(FeedResourceIds.Dimen.feed_news_like_anim_width);

            if (animView != null) {
                animView.setTranslationX(delta);
                animView.setBackgroundColor(animView.getContext().getResources()
                        .getColor(FeedResourceIds.Colors.feed_news_item_bg));

            }

            if (holder.divider != null) {
                holder.divider.setTranslationX(delta);
            }

        } else {
            editView.setVisibility(View.GONE);
            if (animView != null) {
                // setBackgroundResource resets padding, so keep it
                int left = animView.getPaddingLeft();
                int top = animView.getPaddingTop();
                int right = animView.getPaddingRight();
                int bottom = animView.getPaddingBottom();
                animView.setTranslationX(0);
                animView.setBackgroundResource(FeedResourceIds.Drawable2.feed_item_bg);
                animView.setPadding(left, top, right, bottom);
            }
            if (holder.divider != null) {
                holder.divider.setTranslationX(0);
            }
        }

        // The mode is checked again at tap time, so a tap follows the current mode even if the row
        // was bound in the other one.
        holder.animView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FavoriteNewFragment.editMode) {
                    toggleCollection(item, editView);
                } else {
                    openItem(item);
                }
            }
        });
    }

    /**
     * Builds a FeedCardModel with one FeedItemData holding the source name and URL, then opens
     * photo detail, video detail or the in-app browser action, checked in that order.
     */
    private void openItem(FavoriteItem item) {
        reportClick(item);
        FeedCardModel model = new FeedCardModel();
        FeedItemData feedItemData = new FeedItemData();
        model.addItem(feedItemData);
        feedItemData.setSourceName(item.getFrom());
        model.setId(item.getId());

        model.getItem(0).setUrl(item.getUrl());

        Logger.debug("isHistory:" + isHistory);
        if (!isHistory) {
            model.setFavorite(true);
            // Passes no listener, so the server result is not handled.
            new NewsOpenReportTask(item.getId(), item.getUrl(), null).execute();
        }
        model.setTitle(item.getTitle());
        if (isPhotoType(item)) {
            FeedUtils.openPhotoDetail(context, model, "", "fav");
        } else if (isVideo(item)) {
            FeedUtils.openVideoDetail(context, model, "", false, "fav");
        } else {
            Intent it = new Intent("wifi.intent.action.BROWSER", Uri.parse(item.getUrl()));
            // Restricting the intent to this app's package keeps the browser action resolved
            // inside the app; NEW_TASK is required because the context is not guaranteed to be an
            // Activity.
            it.setPackage(context.getPackageName());
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bd = new Bundle();
            bd.putBoolean("showclose", false);
            // True only in the favorites list, because the model is marked favorite only when
            // isHistory is false.
            bd.putBoolean("is_favor_news", model.isFavorite());
            bd.putString("from", "fav");
            it.putExtras(bd);
            CommonUtils.startActivitySafely(context, it);
        }
    }

    /**
     * Flips the mark, redraws the checkbox and only then notifies the listener, so the listener
     * sees the new value.
     */
    public void toggleCollection(FavoriteItem item, ImageView editView) {
        item.cancelCollection = !item.cancelCollection;
        updateCheckbox(item, editView);
        if (clickListener != null) {
            clickListener.onCollectionChanged(item);
        }
    }

    /**
     * Called on bind in edit mode and after each toggle, so the icon always matches
     * cancelCollection.
     */
    private void updateCheckbox(FavoriteItem item, ImageView editView) {
        if (item.cancelCollection) {
            editView.setImageResource(FeedResourceIds.Drawable2.feed_fav_checkbox_selected);
        } else {
            editView.setImageResource(FeedResourceIds.Drawable2.feed_fav_checkbox_unselected);
        }
    }

    /**
     * Caches one row's child views so recycled rows skip findViewById lookups.
     */
    private static class ViewHolder {
        public TextView title;
        public ImageView editView;
        public View animView;
        public View divider;
        public TextView source;
        public TextView time;
        public WkImageView oneImage;
        public View threeImagesLayout;
        public WkImageView firstImage;
        public WkImageView secondImage;
        public WkImageView thirdImage;
        public View endLayout;
        public View loadingMore;
        public View loadMoreFailed;
        public WkFeedPhotoSumTextView picNum;
        private WkFeedVideoTimeView videoTime;
    }
}
