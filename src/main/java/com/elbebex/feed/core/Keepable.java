package com.elbebex.feed.core;

/** Marks a class whose fields are read by name (gson models), so shrinking keeps them. */
public interface Keepable {
}
