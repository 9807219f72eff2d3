/*
 * Holds two private maps from Integer keys to objects; the constructor creates both empty.
 */
package com.raltarel.feed.registry;

import java.util.HashMap;

public class ObjectMapHolder {
    private HashMap<Integer, Object> intKeyValues;
    private HashMap<Integer, Object> secondaryValues;

    public ObjectMapHolder() {
        this.intKeyValues = new HashMap<>();
        this.secondaryValues = new HashMap<>();
    }
}
