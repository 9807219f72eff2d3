/*
 * Plays a pageable run of small videos that begins at the item the caller opened. It copies that
 * item and every later one from the shared VideoPlayerManager.videos list into resultList and
 * shows them through SmallVideoPagerAdapter. When the user pages to within two items of the end,
 * loadMore fetches the next page, drops videos whose id is already in the shared list, and appends
 * the rest to both lists in the same order. So page i here stays entry startPosition + i of the
 * shared list, and that index is written back to videoPosition. A one-time swipe guide plays on
 * resume, and dragging fades the background and can close the screen.
 */
package com.elbebex.feed.video.small;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import belvodor.app.Fragment;

import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.config.FeedConfigManager;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.detail.photo.view.OnPhotoDragListener;
import com.elbebex.feed.request.SmallVideoApi;
import com.elbebex.feed.video.VideoManager;
import com.elbebex.feed.video.VideoPlayerManager;
import com.elbebex.feed.video.small.SmallVideoModel.ResultBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class SmallVideoDetailFragment extends Fragment implements
        ViewPager.OnPageChangeListener, OnPhotoDragListener {

    private View rootView;
    private ViewPager viewPager;
    private SmallVideoPagerAdapter pagerAdapter;
    /**
     * Slice of the shared list from startPosition on. The adapter keeps this same list object and
     * is handed it again after each successful load.
     */
    public List<ResultBean> resultList = new ArrayList<>();
    private int startPosition;
    /**
     * Server page last requested. It starts from the "page" extra, is bumped before every fetch
     * and is not rolled back when a fetch fails.
     */
    private int pageNo = 0;
    String channel;
    int tab = 1;

    /**
     * True while a loadMore request is in flight, so repeated scroll callbacks near the end start
     * only one request. It is cleared on both success and error.
     */
    private boolean loading;
    /**
     * customInfo from the latest response that had videos, sent with the next request; null before
     * the first such response.
     */
    private JSONObject customInfo;

    private View guideLayout;
    private View guideTop;
    private View guideText;
    private View guideFinger;
    /**
     * Finger swipe passes played so far; animateGuideFinger hides the guide after the second.
     */
    private int fingerAnimCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(FeedResourceIds.Layout.feed_smallvideo_fragment, null, false);

        // When an extra is absent it defaults to position 0, page 0 or tab 1, and channel stays
        // null.
        if (getActivity().getIntent() != null) {
            startPosition = getActivity().getIntent().getIntExtra("pos", 0);
            pageNo = getActivity().getIntent().getIntExtra("page", 0);
            tab = getActivity().getIntent().getIntExtra("tab", 1);
            channel = getActivity().getIntent().getStringExtra("channel");
        }
        VideoPlayerManager.getInstance().videoPosition = startPosition;

        // Must run before the adapter is built, because the adapter sizes its view array from the
        // list's size at construction.
        loadInitialVideos();

        viewPager = (ViewPager) rootView.findViewById(FeedResourceIds.Id.small_video_viewpager);

        pagerAdapter = new SmallVideoPagerAdapter(resultList, getActivity(), this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);

        getActivity().getWindow();
        // Keeps the screen on for as long as this window is shown.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Shows the warning when the device is online over a connection that is not Wi-Fi.
        if (NetworkUtils.isNetworkConnected(getActivity()) && !NetworkUtils.isWifiConnected(getActivity())) {
            CommonUtils.showToast(getActivity(), FeedResourceIds.StringResourceIds.feed_tips_not_wifi);
        }

        guideLayout = rootView.findViewById(FeedResourceIds.Id.feed_small_video_guide_lay);
        // Any touch hides the guide. Returning false leaves the event unconsumed by this listener.
        guideLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                guideLayout.setVisibility(View.GONE);
                return false;
            }
        });
        guideTop = rootView.findViewById(FeedResourceIds.Id.feed_small_video_guide_top);
        guideText = rootView.findViewById(FeedResourceIds.Id.feed_small_video_guide_text);
        guideFinger = rootView.findViewById(FeedResourceIds.Id.feed_small_video_guide_finger);
        // The guide parts start fully transparent, so the layout shows nothing until showGuide
        // fades them in.
        guideTop.setAlpha(0f);
        guideText.setAlpha(0f);
        guideFinger.setAlpha(0f);

        return rootView;
    }

    /**
     * Shows the guide at most once, as recorded by the flag in FeedConfigManager. The flag is set
     * before any animation, so a screen closed mid-guide does not show it again. The layout goes
     * INVISIBLE at once and becomes visible 500 ms later, if the activity is still alive; then the
     * top and text fade in and the finger starts.
     */
    private void showGuide() {
        if (!FeedConfigManager.getInstance().isGuideShown()) {
            FeedConfigManager.getInstance().markGuideShown();

            guideLayout.setVisibility(View.INVISIBLE);

            guideFinger.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        guideLayout.setVisibility(View.VISIBLE);

                        guideTop.setAlpha(0f);
                        guideTop.animate().alpha(1f);

                        guideText.setAlpha(0f);
                        guideText.animate().alpha(1f);

                        animateGuideFinger();
                    }
                }
            }, 500);
        }
    }

    /**
     * Runs one finger pass and schedules the next, stopping after two. In one pass, at 0 ms the
     * finger fades in over 300 ms, tilted 15 degrees and placed one finger-width right of
     * guideTop. At 305 ms it rotates by -30 (to -15) while sliding to guideTop's x over 1200 ms.
     * At 1505 ms it fades out over 200 ms, and 500 ms later, at 2005 ms, the next pass begins.
     */
    private void animateGuideFinger() {
        if (fingerAnimCount >= 2) {
            guideLayout.setVisibility(View.GONE);
            return;
        }

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        fingerAnimCount++;

        guideFinger.setAlpha(0f);
        guideFinger.setRotation(15f);
        guideFinger.setX(guideTop.getX() + guideFinger.getWidth());
        guideFinger.animate().alpha(1f).setDuration(300);
        guideFinger.setVisibility(View.VISIBLE);

        guideLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                guideFinger.clearAnimation();
                guideFinger.animate().rotationBy(-30).x(guideTop.getX()).setDuration(1200);
            }
        }, 305);

        guideLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                guideFinger.animate().alpha(0f).setDuration(200);
                guideLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateGuideFinger();
                    }
                }, 500);
            }
        }, 1505);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback and the watch timer of the selected page; pauseCurrent in onPause is
        // the matching call.
        if (pagerAdapter != null) {
            pagerAdapter.resumeCurrent();
        }

        // Called on every resume; the shown flag inside showGuide keeps the guide from repeating.
        showGuide();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pagerAdapter != null) {
            pagerAdapter.pauseCurrent();
        }
    }

    /**
     * Copies the shared entries from startPosition to the end. If startPosition is at or past the
     * shared list's size, resultList stays empty.
     */
    private void loadInitialVideos() {
        for (int i = startPosition; i < VideoPlayerManager.getInstance().videos.size(); i++) {
            resultList.add(VideoPlayerManager.getInstance().videos.get(i));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter releases its player and reports the exit before the global VideoManager is
        // released.
        if (pagerAdapter != null) {
            pagerAdapter.releaseViews();
        }
        VideoManager.release();
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // The status bar is dark only while the first page (arg0 == 0) is the leftmost visible
        // one.
        if (getActivity() != null) {
            ((SmallVideoActivity) getActivity()).setStatusBarDark(arg0 == 0);
        }

        // Prefetches when the scrolled position is within two of the end: with 10 items, reaching
        // position 8 starts a load. It also needs a live activity, no load in flight and a network
        // connection.
        if (getActivity() != null && arg0 >= resultList.size() - 2 && !loading && NetworkUtils.isNetworkConnected(getActivity())) {
            loading = true;
            loadMore();
        }
    }

    @Override
    public void onPageSelected(int arg0) {
        pagerAdapter.selectPage(arg0);
        // Keeps videoPosition as an index into the shared list: opening at 5 and paging to 3 here
        // gives 8.
        VideoPlayerManager.getInstance().videoPosition = startPosition + arg0;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    public void loadMore() {
        pageNo++;
        // Both callback paths call clearLoading, so the next scroll near the end can load again.
        SmallVideoApi.fetchVideos(pageNo, tab, channel, customInfo, new Callback<SmallVideoModel>() {
            public void finishLoading() {
                clearLoading();
            }

            @Override
            public void onSuccess(SmallVideoModel result) {
                if (result != null) {
                    List<ResultBean> beans = result.getResult();
                    // A null or empty page changes nothing, but pageNo has already advanced.
                    if (beans!= null && beans.size() > 0) {
                        customInfo = result.getCustomInfo();
                        // Must come before addAll: it removes already-known videos from beans, so
                        // both lists receive the same filtered items in the same order.
                        mergeVideos(beans);
                        resultList.addAll(beans);
                        // setData rebuilds the adapter's view array and count for the longer list.
                        pagerAdapter.setData(resultList);
                    }
                }
                finishLoading();
            }

            @Override
            public void onError(Throwable tr) {
                finishLoading();
            }
        });
    }

    /**
     * Stamps every bean with the current pageNo and removes each bean whose id equals an id
     * already in the shared list. It then appends the remainder to the shared list and sets
     * listChanged. Ids are compared only against the shared list, not against other beans of the
     * same batch. Any exception, such as a bean with a null id, skips both the append and the
     * listChanged flag.
     */
    private void mergeVideos(List<ResultBean> beans) {
        try {
            Iterator<ResultBean> iterator = beans.iterator();
            if (iterator != null) {
                while (iterator.hasNext()) {
                    ResultBean obj = iterator.next();
                    obj.pageNo = pageNo;
                    boolean remove = false;
                    for (int i = 0; i < VideoPlayerManager.getInstance().videos.size(); i++) {
                        ResultBean smallVideoModel = VideoPlayerManager.getInstance().videos.get(i);
                        if (smallVideoModel != null) {
                            if (obj.getId().equals(smallVideoModel.getId())) {
                                remove = true;
                                break;
                            }
                        }
                    }
                    if (remove) {
                        iterator.remove();
                    }
                }
            }
            VideoPlayerManager.getInstance().videos.addAll(beans);
            VideoPlayerManager.getInstance().listChanged = true;
        } catch (Exception e) {

        }
    }


    private void clearLoading() {
        loading = false;
    }

    @Override
    public void onDrag(float offset) {
        // Fades the black background with drag distance. percent is |offset| times three over the
        // screen height, capped at 1, and alpha is 1 - percent squared. On a 1920 px screen a 320
        // px drag gives percent 0.5, alpha 0.75 and an alpha byte of 191. A drag of a third of the
        // screen height or more makes the background fully transparent.
        float percent = Math.abs(offset * 3 / ScreenUtils.getScreenHeight());
        if (percent > 1) {
            percent = 1;
        }
        float alpha = 1 - percent * percent;
        rootView.setBackgroundColor(Color.argb((int) (0xFF * alpha), 0, 0, 0));
    }

    @Override
    public void onDragClose() {
        // Called from the item view's drag handling; finishes the hosting activity.
        finish();
    }

}
