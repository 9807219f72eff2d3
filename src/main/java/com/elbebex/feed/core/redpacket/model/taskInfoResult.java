/*
 * Feed base response whose result wraps the taskInfoModel list of entries.
 */
package com.elbebex.feed.core.redpacket.model;

import com.elbebex.feed.core.model.WkFeedBaseModel;

public class taskInfoResult extends WkFeedBaseModel {
    public taskInfoModel result;
}
