/*
 * Task-list item for the banner row; BannerViewHolder reads bannerInfoList directly.
 */
package com.elbebex.feed.ui.task;

import java.util.List;

public class TaskBannerItemData extends TaskItemBaseData {

    public List<BannerInfoBean> bannerInfoList;

}
