package com.elbebex.feed.core.model;

import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.feed.core.report.FeedLoader;
import com.elbebex.feed.ui.WkFeedPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages of the channel pager, one per channel, made by WkFeedPage.createPage when first shown
 * and kept (by channel id) while the channel stays in the list, so a page keeps its news when
 * swiped away and back. A new channel list drops the pages of channels no longer in it.
 */
public class FeedPagerAdapter extends PagerAdapter {
    private final List<ChannelItem> items = new ArrayList<>();
    private final Map<String, WkFeedPage> pages = new HashMap<>();

    public void setItems(List<ChannelItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        List<String> gone = new ArrayList<>();
        for (Map.Entry<String, WkFeedPage> entry : pages.entrySet()) {
            boolean kept = false;
            for (ChannelItem item : items) {
                if (TextUtils.equals(item.getId(), entry.getKey())) {
                    kept = true;
                    entry.getValue().updateTabModel(item);
                    break;
                }
            }
            if (!kept) {
                gone.add(entry.getKey());
            }
        }
        for (String id : gone) {
            WkFeedPage page = pages.remove(id);
            page.onDestroy();
        }
        notifyDataSetChanged();
    }

    public List<ChannelItem> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }

    /** The page at position, made when it does not exist yet; null outside the list. */
    public Object instantiatePage(ViewGroup container, int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        ChannelItem item = items.get(position);
        WkFeedPage page = pages.get(item.getId());
        if (page == null) {
            page = WkFeedPage.createPage(container.getContext(), item);
            pages.put(item.getId(), page);
        }
        return page;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        WkFeedPage page = (WkFeedPage) instantiatePage(container, position);
        if (page.getParent() != container) {
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        WkFeedPage page = (WkFeedPage) object;
        int index = page.getTabModel() == null ? -1 : items.indexOf(page.getTabModel());
        return index >= 0 ? index : POSITION_NONE;
    }

    /** The page already made for position, or null. */
    public WkFeedPage getPageAt(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return pages.get(items.get(position).getId());
    }

    /** The page whose list holds the card being downloaded as downloadId. */
    public WkFeedPage findPageById(long downloadId) {
        for (WkFeedPage page : pages.values()) {
            FeedLoader loader = page.getLoader();
            if (loader != null && loader.findByDownloadId(downloadId) != null) {
                return page;
            }
        }
        return null;
    }

    public WkFeedPage findPageByTabId(String channelId) {
        return pages.get(channelId);
    }

    public void onPackageAdded(String packageName) {
        for (WkFeedPage page : pages.values()) {
            if (page.getLoader() != null) {
                page.getLoader().onPackageAdded(packageName);
            }
        }
    }

    public void clear() {
        destroy();
        items.clear();
        notifyDataSetChanged();
    }

    public void destroy() {
        for (WkFeedPage page : pages.values()) {
            page.onDestroy();
        }
        pages.clear();
    }
}
