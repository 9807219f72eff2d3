package com.raltarel.core;

/**
 * The host's own settings, as HostApp.getConfig gives them (it has none to give yet).
 */
public class HostConfig {
}
