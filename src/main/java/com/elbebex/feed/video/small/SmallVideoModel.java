/*
 * Holds one response of the small-video feed: the return code, hot words, the list of video
 * entries and the raw customInfo JSON, which SmallVideoParser sets separately after Gson fills the
 * rest. Each ResultBean entry wraps a list of ItemBean. The first ItemBean carries the title,
 * links, images, like count and the VideoBean with the source URL. The convenience getters read
 * only that first element and fall back to an empty string or zero on any exception. ResultBean
 * also carries tracking URLs in DcBean and sends show and click reports through DcReport and
 * AdEventReporter.
 */
package com.elbebex.feed.video.small;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.elbebex.feed.core.Keepable;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.report.AdEventReporter;
import com.elbebex.feed.core.report.DcReport;

import java.util.List;

import org.json.JSONObject;

public class SmallVideoModel implements Keepable {

    /**
     * Set by SmallVideoParser from the response's customInfo object. Default Gson does not fill
     * it, because the field name does not match that key.
     */
    private JSONObject mCustomInfo;
    private int retCd;
    private List<String> hotwords;
    private List<ResultBean> result;

    public JSONObject getCustomInfo() {
        return mCustomInfo;
    }

    public void setCustomInfo(JSONObject mCustomInfo) {
        this.mCustomInfo = mCustomInfo;
    }

    public int getRetCd() {
        return retCd;
    }

    public void setRetCd(int retCd) {
        this.retCd = retCd;
    }

    public List<String> getHotwords() {
        return hotwords;
    }

    public void setHotwords(List<String> hotwords) {
        this.hotwords = hotwords;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One feed entry. pageNo, pos and isReportShow are written on the client while the entry sits
     * in the shared video list, so every screen holding the same object sees the same values.
     */
    public static class ResultBean implements Keepable {
        private AuthorBean author;
        private List<ItemBean> item;
        private String id;
        private int category;
        private int type;
        private int template;
        private int isNative;
        private int contentType;
        private int mdaType;
        private boolean repeat;
        private String token;
        private DcBean dc;
        public String channelId;
        /**
         * Set by the detail fragment's merge to the page number that delivered this entry.
         */
        public int pageNo;
        public String tabId;
        /**
         * Its place in the list: the grid's adapter sets it as it shows the item (the player opens
         * there); SmallVideoPagerAdapter numbers on from it the items that only the player loaded
         * (-1 until then).
         */
        public int pos = -1;
        /**
         * Set by the first call to reportExposure or reportLizardExposure. Both share it, so
         * whichever runs first suppresses the other for this entry.
         */
        public boolean isReportShow;
        public boolean isLiked;

        public static class AuthorBean implements Keepable {

            private String name;
            private String head;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }
        }

        /**
         * Like the getters below, it reads from the first element of item (or from author) and
         * swallows any exception. So a null item, an empty list or a missing nested object yields
         * the empty string or 0.
         */
        public String getTitle(){
            String title = "";
            try {
                title = item.get(0).getTitle();
            } catch (Exception e) {
            }
            return title;
        }
        /**
         * Returns the first item's page URL, not the video source; getVideoUrl returns the source.
         */
        public String getUrl() {
            String title = "";
            try {
                title = item.get(0).getUrl();
            } catch (Exception e) {
            }
            return title;
        }

        public String getRecinfo() {
            String title = "";
            try {
                title = item.get(0).getRecinfo();
            } catch (Exception e) {
            }
            return title;
        }

        /**
         * Only the first image of the first item is read.
         */
        public String getImageUrl() {
            String url = "";
            try {
                url = item.get(0).getImgs().get(0).getUrl();
            } catch (Exception e) {
            }
            return url;
        }

        public int getLikeCount() {
            int likeCnt = 0;
            try {
                likeCnt = item.get(0).getLikeCnt();
            } catch (Exception e) {
            }
            return likeCnt;
        }

        /**
         * Does nothing when item is null or empty, so a like count on such an entry is not stored.
         */
        public void setLikeCount(int count) {
            try {
                item.get(0).setLikeCnt(count);
            } catch (Exception e) {
            }
        }

        /**
         * The play count is kept as text exactly as received.
         */
        public String getPlayCount(){
            String count = "";
            try {
                count = item.get(0).getVideo().getPlayCnt();
            } catch (Exception e) {
            }
            return count;
        }

        /**
         * Source of the first item's video; empty when there is no item or no video.
         */
        public String getVideoUrl(){
            String url = "";
            try {
                url = item.get(0).getVideo().getSrc();
            } catch (Exception e) {
            }
            return url;
        }

        /**
         * Video id from VideoBean.vid. It is separate from getId, the entry id that the merge
         * compares.
         */
        public String getVideoId(){
            String url = "";
            try {
                url = item.get(0).getVideo().getVid();
            } catch (Exception e) {
            }
            return url;
        }

        public String getUserName(){
            String name = "";
            try {
                name = getAuthor().getName();
            } catch (Exception e) {
            }
            return name;
        }

        public String getUserImageUrl(){
            String url = "";
            try {
                url = getAuthor().getHead();
            } catch (Exception e) {
            }
            return url;
        }

        /**
         * Height and width come from the first image of the first item and are 0 when it is
         * missing, so any ratio computed from them must handle 0.
         */
        public int getImageHeght(){
            int height = 0;
            try {
                height = item.get(0).getImgs().get(0).getH();
            } catch (Exception e) {
            }
            return height;
        }

        public int getImageWidth(){
            int width = 0;
            try {
                width = item.get(0).getImgs().get(0).getW();
            } catch (Exception e) {
            }
            return width;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTemplate() {
            return template;
        }

        public void setTemplate(int template) {
            this.template = template;
        }

        /**
         * Entry id used to drop duplicates when pages are merged; null when the response has no
         * id.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRepeat(boolean repeat) {
            this.repeat = repeat;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getMdaType() {
            return mdaType;
        }

        public void setMdaType(int mdaType) {
            this.mdaType = mdaType;
        }

        public AuthorBean getAuthor() {
            return author;
        }

        public void setAuthor(AuthorBean author) {
            this.author = author;
        }

        public int getIsNative() {
            return isNative;
        }

        public void setIsNative(int isNative) {
            this.isNative = isNative;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public DcBean getDc() {
            return dc;
        }

        public void setDc(DcBean dc) {
            this.dc = dc;
        }

        /**
         * On the first call for this entry, sends the show report tagged with from and then
         * requests each non-empty inview tracking URL; later calls do nothing. A null dc or inview
         * list skips the URLs, but the show report still goes out.
         */
        public void reportExposure(String from) {
            if (!isReportShow) {
                isReportShow = true;

                DcReport.reportVideoShow(from, this);

                if (getDc() != null) {
                    if (getDc().getInview() != null) {
                        for (DcBean.RpBean inview : getDc().getInview()) {
                            if (!TextUtils.isEmpty(inview.getUrl())) {
                                AdEventReporter.getInstance().onEvent(inview.getUrl());
                            }
                        }
                    }
                }
            }
        }

        /**
         * Same as reportExposure with the fixed tag "lizardVC", and it shares the isReportShow
         * flag.
         */
        public void reportLizardExposure() {
            if (!isReportShow) {
                isReportShow = true;

                DcReport.reportVideoShow("lizardVC", this);

                if (getDc() != null) {
                    if (getDc().getInview() != null) {
                        for (DcBean.RpBean inview : getDc().getInview()) {
                            if (!TextUtils.isEmpty(inview.getUrl())) {
                                AdEventReporter.getInstance().onEvent(inview.getUrl());
                            }
                        }
                    }
                }
            }
        }

        /**
         * Not guarded by a flag: each call sends the click report tagged "lizard" and requests
         * every non-empty click URL again.
         */
        public void reportClick() {
            DcReport.reportVideoClick("lizard", this);

            if (getDc() != null) {
                if (getDc().getClick() != null) {
                    for (DcBean.RpBean rp : getDc().getClick()) {
                        if (!TextUtils.isEmpty(rp.getUrl())) {
                            AdEventReporter.getInstance().onEvent(rp.getUrl());
                        }
                    }
                }
            }
        }

        /**
         * Sends the click report with the given tag, then each non-empty click tracking URL, on
         * every call. SmallVideoPagerAdapter calls it with "detail" each time a page becomes
         * current, so swiping back to an entry counts again.
         */
        public void reportClickWithTag(String tag) {
            DcReport.reportVideoClick(tag, this);

            if (getDc() != null) {
                if (getDc().getClick() != null) {
                    for (DcBean.RpBean rp : getDc().getClick()) {
                        if (!TextUtils.isEmpty(rp.getUrl())) {
                            AdEventReporter.getInstance().onEvent(rp.getUrl());
                        }
                    }
                }
            }
        }

        /**
         * Has the same effect as reportClick, which uses the same tag.
         */
        public void reportLizardClick() {
            reportClickWithTag("lizard");
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Tracking URLs attached to an entry: the click reports request the click URLs, and the
         * first exposure report requests the inview URLs.
         */
        public static class DcBean implements Keepable {
            private List<RpBean> click;
            private List<RpBean> inview;

            public List<RpBean> getInview() {
                return inview;
            }

            public void setInview(List<RpBean> inview) {
                this.inview = inview;
            }

            public List<RpBean> getClick() {
                return click;
            }

            public void setClick(List<RpBean> click) {
                this.click = click;
            }

            public static class RpBean implements Keepable {
                private String url;
                private boolean pos;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setPos(boolean pos) {
                    this.pos = pos;
                }
            }
        }

        public static class ItemBean implements Keepable {
            private String title;
            private String url;
            private VideoBean video;
            private String pubTime;
            private String feedTime;
            private int feedType;
            private int action;
            private int subTemp;
            private int likeCnt;
            private List<ImgsBean> imgs;
            private String recinfo;

            public String getTitle() {
                // Replaces each newline with a space, and returns the empty string when
                // FeedUtils.isNotEmpty rejects the title.
                return FeedUtils.isNotEmpty(title) ? title.replace("\n"," ") : "";
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public VideoBean getVideo() {
                return video;
            }

            public void setVideo(VideoBean video) {
                this.video = video;
            }

            public String getPubTime() {
                return pubTime;
            }

            public void setPubTime(String pubTime) {
                this.pubTime = pubTime;
            }

            public String getFeedTime() {
                return feedTime;
            }

            public void setFeedTime(String feedTime) {
                this.feedTime = feedTime;
            }

            public int getFeedType() {
                return feedType;
            }

            public void setFeedType(int feedType) {
                this.feedType = feedType;
            }

            public int getAction() {
                return action;
            }

            public void setAction(int action) {
                this.action = action;
            }

            public int getSubTemp() {
                return subTemp;
            }

            public void setSubTemp(int subTemp) {
                this.subTemp = subTemp;
            }

            public int getLikeCnt() {
                return likeCnt;
            }

            public void setLikeCnt(int likeCnt) {
                this.likeCnt = likeCnt;
            }

            public List<ImgsBean> getImgs() {
                return imgs;
            }

            public void setImgs(List<ImgsBean> imgs) {
                this.imgs = imgs;
            }

            public String getRecinfo() {
                return recinfo;
            }

            public void setRecinfo(String recinfo) {
                this.recinfo = recinfo;
            }

            /**
             * Playable video of an item: vid is its id, src its source URL, playCnt its play count
             * as text, and dura its duration as received.
             */
            public static class VideoBean implements Keepable {
                private String vid;
                private int dura;
                private String src;
                private String playCnt;

                public String getVid() {
                    return vid;
                }

                public void setVid(String vid) {
                    this.vid = vid;
                }

                public int getDura() {
                    return dura;
                }

                public void setDura(int dura) {
                    this.dura = dura;
                }

                public String getSrc() {
                    return src;
                }

                public void setSrc(String src) {
                    this.src = src;
                }

                public String getPlayCnt() {
                    return playCnt;
                }

                public void setPlayCnt(String playCnt) {
                    this.playCnt = playCnt;
                }
            }

            /**
             * One image of an item, with its URL, height h and width w as received.
             */
            public static class ImgsBean implements Keepable {
                private String url;
                private int h;
                private int w;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getH() {
                    return h;
                }

                public void setH(int h) {
                    this.h = h;
                }

                public int getW() {
                    return w;
                }

                public void setW(int w) {
                    this.w = w;
                }
            }
        }
    }

    /**
     * Maps a single customInfo key, named by the SerializedName annotation, to a string.
     * SmallVideoModel itself keeps customInfo as a raw JSONObject.
     */
    public static class CustomInfoBean implements Keepable {

        @SerializedName("zhangyu.offset")
        private String _$ZhangyuOffset135;

        public String get_$ZhangyuOffset135() {
            return _$ZhangyuOffset135;
        }

        public void set_$ZhangyuOffset135(String _$ZhangyuOffset135) {
            this._$ZhangyuOffset135 = _$ZhangyuOffset135;
        }

    }
}
