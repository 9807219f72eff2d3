package com.elbebex.feed.core;

/**
 * Marks a model that gson fills by field name: its fields keep their names.
 */
public interface Keepable {
}
