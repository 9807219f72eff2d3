/*
 * Opens a KeyValueStore on the file; each call makes a new instance.
 */
package com.belvodor.util;

import com.belvodor.base.KeyValueStore;

import java.io.File;

public class StoreUtils {

    public static KeyValueStore open(File file) {
        return new KeyValueStore(file);
    }
}
