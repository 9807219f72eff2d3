package com.elbebex.dmn.utils;

/**
 * Stand-in for the "dmn" module the connect home starts (DmnManager.getInstance().init()); that
 * module is not part of this build: init starts nothing.
 */
public class DmnManager {
    private static final DmnManager sInstance = new DmnManager();

    public static DmnManager getInstance() {
        return sInstance;
    }

    public void init() {
    }
}
