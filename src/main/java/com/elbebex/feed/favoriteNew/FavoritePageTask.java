/*
 * Loads one page of up to 8 history entries from the local feed database in the background and
 * converts each NewsItem into a FavoriteItem for the list adapter. Paging is by feed time: the
 * static lastFeedItem, shared by all instances, holds the last row of the previous page, and later
 * pages query relative to its time. onPostExecute hands the listener the result code, the
 * converted list and whether fewer than 8 rows came back.
 */
package com.elbebex.feed.favoriteNew;

import android.os.AsyncTask;

import com.raltarel.feed.model.NewsItem;
import com.raltarel.feed.model.VideoNewsItem;
import com.raltarel.feed.store.FeedDbHelper;
import com.belvodor.log.Logger;
import com.elbebex.feed.core.util.DateUtils2;

import java.util.ArrayList;
import java.util.Date;

public class FavoritePageTask extends AsyncTask<Void, Void, Integer> {

    boolean isEnd;
    /**
     * Written after every non-empty page and read for pages above 1, so pages must load in order
     * for the cutoff to match the page before.
     */
    public static NewsItem lastFeedItem;
    private int pageNum;
    private PageLoadListener listener;
    private ArrayList<FavoriteItem> items;

    public FavoritePageTask() {
        this(0);
    }

    public FavoritePageTask(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setListener(PageLoadListener listener) {
        this.listener = listener;
    }


    protected Integer loadPage(Void... arg) {
        // Stays 30 if anything throws, in which case items may hold only the rows converted before
        // the failure.
        int resultCode = 30;
        try {

            /*  get current list from db */
            long dt = Long.MAX_VALUE;
            if (pageNum > 1) {
                dt = lastFeedItem.getFeedTime();
            }
            Logger.debug("mPageNum:" + pageNum);
            ArrayList<NewsItem> lists = FeedDbHelper.queryHistory(pageNum, 8, dt);

           items=new ArrayList<>();
            if (lists != null) {
                for (NewsItem item : lists) {
                    FavoriteItem favoriteItem = new FavoriteItem();
                    favoriteItem.setId(item.getId());
                    favoriteItem.setTemplate(item.getTemplate());
                    // Type 1 rows are cast to VideoNewsItem and given data type "34" and template
                    // 101, so the adapter shows one image and a video duration. The duration is
                    // divided by 1000, so 125000 becomes 125, which the adapter formats as 02:05.
                    if(item.getType()==1) {
                        Logger.debug("item.getDataType():" + item.getDataType() + "  " + item.getTitle());
                        favoriteItem.setDataType("34");
                        favoriteItem.setTemplate(101);
                        Logger.debug("(VideoItem)item).getTotalTime():" + ((VideoNewsItem) item).getDuration());
                        favoriteItem.setDura((int) (((VideoNewsItem) item).getDuration() / 1000L));
                    }else {
                        favoriteItem.setDataType(String.valueOf(item.getDataType()));
                    }
                    favoriteItem.setFrom(item.getAuthorName());
                    favoriteItem.setImgCnt(item.getImageCount());
                    if (item.getImageCount() > 0) {
                        ArrayList<String> strings = new ArrayList<>();
                        for (int i1 = 0; i1 < item.getImageCount(); i1++) {
                            String s = item.getImageUrl(i1);
                            strings.add(s);
                        }
                        favoriteItem.setImgs(strings);
                    }
                    favoriteItem.setPubTime(DateUtils2.formatDateTime(new Date(item.getFeedTime())));
                    favoriteItem.setTitle(item.getTitle());
                    favoriteItem.setUrl(item.getUrl());
                    items.add(favoriteItem);
                }
                if (lists.size() > 0) {
                    lastFeedItem = lists.get(lists.size() - 1);
                }
            }
            // A short page, such as 5 rows, marks the end; a full page of 8 does not, even when
            // nothing follows it.
            if (items.size() < 8) {
                isEnd = true;
            }
            Logger.debug("mLists:" + items.size() + "isEnd:" + isEnd);

            resultCode = 1;
        } catch (Exception ignored) {

        }
        return resultCode;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return loadPage(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        deliverResult(result);
    }

    protected void deliverResult(Integer result) {
        listener.onPageLoaded(result, items, isEnd);
    }

    public interface PageLoadListener {
        void onPageLoaded(int result, ArrayList<FavoriteItem> items, boolean isEnd);
    }
}
