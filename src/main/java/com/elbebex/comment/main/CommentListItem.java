package com.elbebex.comment.main;

/**
 * One row of an article's list (WkDetailContentLayout): its type (1 the page, 2 related news,
 * 3 a comment, 4 no comment, 5 load failed: tap to retry, 7 loading) and what it shows.
 */
public class CommentListItem {
    public int type;
    public Object data;

    public CommentListItem(int type) {
        this(type, null);
    }

    public CommentListItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
