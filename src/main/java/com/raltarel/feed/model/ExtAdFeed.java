/*
 * An ad feed entry that adds nothing to FeedItem's fields or serialization.
 */
package com.raltarel.feed.model;

public class ExtAdFeed extends FeedItem {
}
