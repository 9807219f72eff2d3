/*
 * Holds a private list of Class objects that the constructor starts empty.
 */
package com.raltarel.feed.registry;

import java.util.ArrayList;
import java.util.List;

public class ClassListHolder {
    private List<Class<?>> registeredClasses;

    public ClassListHolder() {
        this.registeredClasses = new ArrayList<>();
    }
}
