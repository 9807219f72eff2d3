package com.elbebex.feed.core.config.abtest;

/**
 * One A/B setting: its business id (2 push guide, 4 red-packet image, 5 banner, 6 small red-packet
 * image, 9 mine cash image, 10 related news), its value and a reserved value.
 */
public class ABTestBean {

    private int id;
    private String abValue;
    private String reservedValue;

    public int getId() {
        return id;
    }

    public String getAbValue() {
        return abValue;
    }

    public String getReservedValue() {
        return reservedValue;
    }

    @Override
    public String toString() {
        return "ABTestBean{id=" + id + ", abValue=" + abValue + ", reservedValue=" + reservedValue + "}";
    }
}
