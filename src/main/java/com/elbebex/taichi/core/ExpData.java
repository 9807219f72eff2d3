package com.elbebex.taichi.core;

/**
 * Which experiment, group and bucket this device is in, and the version of the experiment config.
 */
public class ExpData {

    private final long expId;
    private final long groupId;
    private final long bucketId;
    private final long configVersion;

    public ExpData(long expId, long groupId, long bucketId, long configVersion) {
        this.expId = expId;
        this.groupId = groupId;
        this.bucketId = bucketId;
        this.configVersion = configVersion;
    }

    public long getExpId() {
        return expId;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getBucketId() {
        return bucketId;
    }

    public long getConfigVersion() {
        return configVersion;
    }
}
