package com.elbebex.feed.core.util;

import java.util.Collection;
import java.util.Map;

/** Null-safe emptiness checks. */
public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
