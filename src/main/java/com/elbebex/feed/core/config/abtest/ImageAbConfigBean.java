package com.elbebex.feed.core.config.abtest;

/**
 * An A/B image setting (the JSON value of ids 4, 5, 6, 9): the image URL, its MD5 and the tag
 * that reports carry.
 */
public class ImageAbConfigBean {

    public String url;
    public String md5;
    public String tag;
}
