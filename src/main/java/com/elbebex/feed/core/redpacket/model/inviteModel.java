/*
 * Feed base response whose result carries the InviteInfo with its code.
 */
package com.elbebex.feed.core.redpacket.model;

import com.elbebex.feed.core.model.WkFeedBaseModel;

public class inviteModel extends WkFeedBaseModel {
    public InviteInfo result;
}
