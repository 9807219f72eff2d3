package com.elbebex.feed.video.ad;

/**
 * 视频插屏相关广告回调
 */
public interface VideoAdListener {

    /**
     * 广告异常或无广告
     */
    void onAdExpired();

    /**
     * 插屏加载完毕
     */
    void onAdLoaded();

    /**
     * 插屏被点击
     */
    void onAdClicked();

    /**
     * 插屏关闭按钮被点击
     */
    void onAdClosed();

}
