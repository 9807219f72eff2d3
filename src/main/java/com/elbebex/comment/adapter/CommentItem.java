package com.elbebex.comment.adapter;

/**
 * One row of a comment list (BaseCommentAdapter) or of a detail screen's list: its type (3 a
 * comment, 4 no comment, 5 load failed: tap to retry, 7 loading; the screens add their own, e.g.
 * the article's 1 page and 2 related news) and what it shows.
 */
public class CommentItem {
    public int type;
    public Object data;

    public CommentItem(int type) {
        this(type, null);
    }

    public CommentItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
