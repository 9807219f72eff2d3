/*
 * Holds the invite code string carried as the result of an invite response.
 */
package com.elbebex.feed.core.redpacket.model;

public class InviteInfo {
    public String code;
}
