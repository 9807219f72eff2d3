/*
 * A long video entry that reuses VideoNewsItem's fields and JSON unchanged.
 */
package com.raltarel.feed.model;

public class LongVideoFeed extends VideoNewsItem {
}
