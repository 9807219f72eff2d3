/*
 * The Builder fills the public fields of the single config object it holds, and build() returns
 * that same object, so setter calls made afterwards still change it.
 */
package com.jaltabex.seckl;

/**
 * Stand-in for the outside keep-alive SDK's settings (not rebuilt here).
 */
public class KeepAliveConfig {

    public String packageName;
    public String processName;
    public Callback callback;
    public int minInterval;
    public int maxInterval;
    public String title;

    public static class Callback {
    }

    public static class Builder {
        private final KeepAliveConfig config = new KeepAliveConfig();

        public Builder setPackageName(String packageName) {
            config.packageName = packageName;
            return this;
        }

        public Builder setProcessName(String processName) {
            config.processName = processName;
            return this;
        }

        public Builder setCallback(Callback callback) {
            config.callback = callback;
            return this;
        }

        public Builder setMinInterval(int minInterval) {
            config.minInterval = minInterval;
            return this;
        }

        public Builder setMaxInterval(int maxInterval) {
            config.maxInterval = maxInterval;
            return this;
        }

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public KeepAliveConfig build() {
            return config;
        }
    }
}
