package com.elbebex.comment.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.browser.AppResources;
import com.elbebex.comment.bean.CommentBean;
import com.elbebex.comment.bean.RelateResultBean;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.util.DateUtils2;
import com.elbebex.webview.WkWebView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The rows of an article's list (CommentListItem types): the page itself, the related news, the
 * comments and the list's end states. Taps on a comment (tagged with its CommentBean), a related
 * news (tagged with its RelateResultBean), the empty row and the retry row go to the click
 * listener, by the tapped view's id.
 */
public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<CommentListItem> items;
    private View.OnClickListener clickListener;
    private WkWebView webView;
    private FeedCardModel newsItem;

    public CommentListAdapter(Context context, List<CommentListItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setWebView(WkWebView webView) {
        this.webView = webView;
    }

    public void setNewsItem(FeedCardModel newsItem) {
        this.newsItem = newsItem;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 1:
                view = new FrameLayout(context);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 2:
                view = inflater.inflate(AppResources.LayoutRes.feed_relate_view, parent, false);
                break;
            case 3:
                view = inflater.inflate(AppResources.LayoutRes.feed_comment_item, parent, false);
                break;
            case 4:
                view = inflater.inflate(AppResources.LayoutRes.feed_comment_empty, parent, false);
                break;
            case 5:
                view = inflater.inflate(AppResources.LayoutRes.feed_comment_load_error, parent, false);
                break;
            default:
                view = inflater.inflate(AppResources.LayoutRes.feed_comment_loading, parent, false);
                break;
        }
        if (viewType == 3 || viewType == 4 || viewType == 5) {
            view.setOnClickListener(clickListener);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentListItem item = items.get(position);
        if (item.type == 1) {
            FrameLayout container = (FrameLayout) holder.itemView;
            if (webView != null && webView.getParent() != container) {
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                container.removeAllViews();
                container.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else if (item.type == 2) {
            bindRelated((LinearLayout) holder.itemView.findViewById(AppResources.IdRes.feed_item_relate_view),
                    (List<RelateResultBean>) item.data);
        } else if (item.type == 3) {
            bindComment(holder.itemView, (CommentBean) item.data);
        }
    }

    private void bindRelated(LinearLayout list, List<RelateResultBean> news) {
        list.removeAllViews();
        for (RelateResultBean bean : news) {
            View row = LayoutInflater.from(context).inflate(AppResources.LayoutRes.feed_relate_item, list, false);
            ((TextView) row.findViewById(AppResources.IdRes.news_title)).setText(bean.getTitle());
            row.setTag(bean);
            row.setOnClickListener(clickListener);
            list.addView(row);
        }
    }

    private void bindComment(View view, CommentBean bean) {
        view.setTag(bean);
        ((TextView) view.findViewById(AppResources.IdRes.nickname)).setText(bean.getNickName());
        ((TextView) view.findViewById(AppResources.IdRes.content)).setText(bean.getContent());
        ((TextView) view.findViewById(AppResources.IdRes.like_count)).setText(String.valueOf(bean.getLikeCnt()));
        view.findViewById(AppResources.IdRes.like_count).setSelected(bean.getIsLike() == 1);
        String time = DateUtils2.formatRelativeTime(bean.getCmtTime());
        ((TextView) view.findViewById(AppResources.IdRes.time_and_reply)).setText(bean.getReplyCnt() > 0
                ? context.getString(AppResources.StringRes.appara_feed_comment_count_format1, time, bean.getReplyCnt()) : time);
        ImageView avatar = view.findViewById(AppResources.IdRes.avatar);
        if (bean.getHeadImg() != null && !bean.getHeadImg().isEmpty()) {
            Picasso.with(context).load(bean.getHeadImg()).into(avatar);
        }
    }
}
