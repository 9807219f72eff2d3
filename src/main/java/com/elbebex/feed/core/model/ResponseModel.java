package com.elbebex.feed.core.model;

/**
 * A server answer: its body text.
 */
public class ResponseModel {

    public String content;

    public ResponseModel(String content) {
        this.content = content;
    }
}
