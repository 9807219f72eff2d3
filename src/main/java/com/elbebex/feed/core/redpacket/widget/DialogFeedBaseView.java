/*
 * Shows one feed news item as a clickable card inside a dialog, and opens that item in the in-app
 * browser when the card is tapped. Subclasses pick the layout through getLayout and load their
 * pictures in setDataToView, after the base has set the title and ad tag. The constructor calls
 * initView, which inflates the layout and finds the views. setDataToView stores the bean that
 * onClick later reads. openDetail and openBrowser are static, so other code can open an item
 * without a view.
 */
package com.elbebex.feed.core.redpacket.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.util.CommonUtils;
import com.elbebex.core.AppResources;
import com.elbebex.feed.core.model.FeedNewsBean;
import com.elbebex.feed.report.FeedEventReporter;
import com.squareup.picasso.Picasso;

public class DialogFeedBaseView extends RelativeLayout implements View.OnClickListener {

    protected Context context;
    /**
     * Null until setDataToView runs; onClick does nothing while it is null.
     */
    protected FeedNewsBean newsBean;
    public TextView titleView;
    public TextView adTagView;

    /**
     * initView runs inside this constructor, so subclass overrides of initView and getLayout run
     * before the subclass constructor body; a subclass field given an explicit initializer would
     * be reset after initView had set it.
     */
    public DialogFeedBaseView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public DialogFeedBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public DialogFeedBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * The base returns -1; each subclass overrides this to give the layout that initView inflates.
     */
    public int getLayout() {
        return -1;
    }

    public void initView(Context context) {
        // The layout must be inflated into this view first, or the findViewById calls below find
        // nothing.
        inflate(context, getLayout(), this);
        titleView = (TextView) findViewById(AppResources.IdResources.dialog_feed_title);
        adTagView = (TextView) findViewById(AppResources.IdResources.dialog_feed_ad_tag);
        setBackgroundResource(AppResources.DrawableResources.dialog_feeds_item_bg);
        setOnClickListener(this);
    }

    /**
     * newsBean must be non-null because its title is read at once; category 2 shows the ad tag,
     * and any other value, for example 0, hides it.
     */
    public void setDataToView(FeedNewsBean newsBean) {
        this.newsBean = newsBean;
        titleView.setText(newsBean.getTitle());
        if (newsBean.getCategory() == 2) {
            adTagView.setVisibility(VISIBLE);
        } else {
            adTagView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (newsBean != null) {
            // Order matters: the click is reported and the item marked read before the detail page
            // is opened, then a fixed message id is dispatched.
            FeedEventReporter.reportClick("backdlg", newsBean);
            newsBean.markRead();
            openDetail(context, newsBean);
            MsgDispatcher.dispatch(158020107);
        }
    }

    public void loadImage(String url, ImageView imageView) {
        // The placeholder drawable shows until the image loads.
        Picasso.with(context).load(url).placeholder(AppResources.DrawableResources.dialog_feeds_image_bg).into(imageView);
    }

    /**
     * The bundle always carries from=exitfeed; with a null bean the url stays null, so openBrowser
     * opens nothing.
     */
    public static void openDetail(Context context, FeedNewsBean feedNewsBean) {
        String url = null;
        Bundle bundle = new Bundle();
        bundle.putString("from", "exitfeed");
        if (feedNewsBean != null) {
            url = feedNewsBean.getUrl();
            bundle.putString("title", feedNewsBean.getTitle());
            bundle.putString("newsId", feedNewsBean.getId());
            bundle.putBoolean("is_favor_news", false);

            // token and recInfo are added only when non-empty, so the browser never receives an
            // empty value for them.
            if (!TextUtils.isEmpty(feedNewsBean.getToken())) {
                bundle.putString("token", feedNewsBean.getToken());
            }
            if (!TextUtils.isEmpty(feedNewsBean.getRecinfo())) {
                bundle.putString("recInfo", feedNewsBean.getRecinfo());
            }
            bundle.putString("pageno", String.valueOf(feedNewsBean.getPageno()));
            bundle.putString("pos", String.valueOf(feedNewsBean.getPos()));
            bundle.putString("datatype", String.valueOf(feedNewsBean.getType()));
            bundle.putString("category", String.valueOf(feedNewsBean.getCategory()));
            bundle.putString("template", String.valueOf(feedNewsBean.getTemplate()));
            // showrank is one-based, e.g. pos 0 gives "1", while pos keeps the raw value.
            bundle.putString("showrank", String.valueOf(feedNewsBean.getPos() + 1));
            bundle.putString("batch", String.valueOf(1));
        }

        openBrowser(context, url, bundle);
    }

    public static void openBrowser(Context context, String url, Bundle bundle) {
        // An empty or null url starts nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent("wifi.intent.action.BROWSER");
            intent.setData(Uri.parse(url));
            intent.putExtras(bundle);
            // The intent is limited to this app's package, and FLAG_ACTIVITY_NEW_TASK lets it
            // start from a non-Activity context.
            intent.setPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CommonUtils.startActivitySafely(context, intent);
        }
    }

}
