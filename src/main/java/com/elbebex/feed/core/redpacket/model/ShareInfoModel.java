/*
 * Feed base response whose result field carries a ShareInfo payload.
 */
package com.elbebex.feed.core.redpacket.model;

import com.elbebex.feed.core.model.WkFeedBaseModel;

public class ShareInfoModel extends WkFeedBaseModel {
    public ShareInfo result;
}
