/*
 * Shows a card's share sheet as a full-width strip of text rows at the bottom of the screen. The
 * constructors build only the empty sheet; bindData must be called before show, since it stores
 * the card and fills the rows through buildItems, addShare and addItem. Every row's click goes
 * through one wrapper in addItem: the sheet is dismissed first, then the row's action runs only if
 * a card is bound. The actions (share, toggleFavorite, copyLink) read the shared model field, and
 * pos is passed on to the share calls and reports.
 */
package com.elbebex.comment.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvodor.util.CommonUtils;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.helper.ShareUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.report.DcReport;

import java.util.ArrayList;
import java.util.List;

/**
 * The share sheet of a card, player or article ("more"): share to WeChat, moments, QQ or Qzone,
 * add to or remove from favourites, copy the link, share to another app (the system's chooser). It slides up from the bottom; a pick closes it. from and
 * pos say where it was opened (e.g. 101 "top": a player's title bar), for the reports.
 */
public class CommentDialog extends Dialog {

    /** Told when the user adds the card to favourites (true) or removes it. */
    public interface OnFavoriteListener {
        void onFavoriteChanged(boolean isFavor);
    }

    /**
     * The sheet's only content view; buildItems empties and refills it on each bind, so rebinding
     * the same dialog never duplicates rows.
     */
    private final LinearLayout itemsLayout;
    /**
     * Null until bindData; the click wrapper in addItem checks it, so toggleFavorite, copyLink and
     * firstImage can dereference it freely.
     */
    private FeedCardModel model;
    private View anchorView;
    private int from;
    /**
     * Never null: setFrom maps null to "" before it reaches ShareUtils.share and
     * DcReport.reportShare.
     */
    private String pos = "";
    private OnFavoriteListener favoriteListener;
    /** Labels of the rows, in order (for the views and tests). */
    private final List<String> labels = new ArrayList<>();

    public CommentDialog(Context context) {
        super(context);
        // Android requires window features to be requested before setContentView, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        itemsLayout.setBackgroundColor(0xffffffff);
        setContentView(itemsLayout);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity with a full-width, wrap-content layout turns the dialog into a strip
            // as tall as its rows, pinned to the screen's bottom edge.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** dark: over a dark page (the video detail), the sheet is dark too. */
    public CommentDialog(Context context, int from, String pos, boolean dark) {
        this(context);
        setFrom(from, pos);
        if (dark) {
            // Replaces the white background set by the base constructor.
            itemsLayout.setBackgroundColor(0xff222222);
        }
    }

    public void setFrom(int from, String pos) {
        this.from = from;
        this.pos = pos == null ? "" : pos;
    }

    public void setCommentListener(OnFavoriteListener listener) {
        this.favoriteListener = listener;
    }

    /** The card the sheet acts on, and the view that shows it. */
    public void bindData(FeedCardModel model, View anchorView) {
        this.model = model;
        this.anchorView = anchorView;
        // Rows are rebuilt here rather than in the constructor so the favourite label matches the
        // card's current state.
        buildItems();
    }

    private void buildItems() {
        itemsLayout.removeAllViews();
        labels.clear();
        // Row order: four share rows, favourite, copy link, system share, cancel; with sharing
        // disabled only favourite, copy link and cancel remain (3 rows instead of 8).
        if (FeedUtils.isShareEnabled()) {
            addShare("微信", ShareUtils.WECHAT, "weixin");
            addShare("朋友圈", ShareUtils.WECHAT_MOMENTS, "moments");
            addShare("QQ", ShareUtils.QQ, "qq");
            addShare("QQ空间", ShareUtils.QZONE, "qzone");
        }
        // The label is fixed at build time; toggleFavorite does not rebuild, but the click has
        // already dismissed the sheet, and the next bindData shows the new label.
        addItem(model != null && model.isFavorite() ? "取消收藏" : "收藏", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFavorite();
            }
        });
        addItem("复制链接", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyLink();
            }
        });
        if (FeedUtils.isShareEnabled()) {
            addItem("系统分享", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils.shareBySystem(getContext(), model);
                    DcReport.reportShare("system", model, pos);
                }
            });
        }
        // A null action: the wrapper in addItem still dismisses, so this row only closes the
        // sheet.
        addItem("取消", null);
    }

    /**
     * target is the ShareUtils destination handed to ShareUtils.share; name is the key for the
     * share report.
     */
    private void addShare(String label, final int target, final String name) {
        addItem(label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(getContext(), target, model, firstImage(), pos);
                DcReport.reportShare(name, model, pos);
            }
        });
    }

    private void addItem(String label, final View.OnClickListener action) {
        TextView item = new TextView(getContext());
        item.setText(label);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        // 14 dp in pixels: density 2.0 gives 28 px, density 1.5 gives 21; the cast truncates any
        // fraction.
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row dismisses first, including cancel and rows tapped while no card is
                // bound.
                dismiss();
                if (action != null && model != null) {
                    action.onClick(v);
                }
            }
        });
        itemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        labels.add(label);
    }

    /**
     * Returns the live list, which buildItems clears and refills on each bind.
     */
    public List<String> getLabels() {
        return labels;
    }

    private String firstImage() {
        List<String> images = model.getImageUrls();
        // The first image URL, or null when the card has no image list or an empty one.
        return images != null && !images.isEmpty() ? images.get(0) : null;
    }

    private void toggleFavorite() {
        // Flips the stored state, persists it, and shows a toast for the new state; only an add is
        // reported, not a removal.
        model.setFavorite(!model.isFavorite());
        FeedUtils.updateFavorite(getContext(), model);
        CommonUtils.showToast(getContext(), model.isFavorite() ? "已收藏" : "已取消收藏");
        if (model.isFavorite()) {
            DcReport.reportDetailAction("Favor", "", model.getId(), model.getDataType(),
                    model.getCategory(), "");
        }
        if (favoriteListener != null) {
            favoriteListener.onFavoriteChanged(model.isFavorite());
        }
    }

    private void copyLink() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // When there is no clipboard service or the card has no URL, nothing is copied and no
        // toast is shown.
        if (clipboard != null && model.getUrl() != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("link", model.getUrl()));
            CommonUtils.showToast(getContext(), "链接已复制");
        }
    }

    /** The page that owns the sheet goes away. */
    public void release() {
        // The listener is dropped first, so no favourite change reaches the departing page after
        // this.
        favoriteListener = null;
        if (isShowing()) {
            dismiss();
        }
    }
}
