/*
 * A plain news entry that serializes exactly as a TrackedFeed does.
 */
package com.raltarel.feed.model;

public class PlainNewsItem extends TrackedFeed {
}
