package com.elbebex.taichi.listener;

/**
 * Hears that new experiment values arrived (the next reads get them).
 */
public interface ExpListener {

    void onExpChanged();
}
