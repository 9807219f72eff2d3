package com.elbebex.comment.bean;

import java.util.List;

/**
 * A page of comments (or of a comment's replies): whether the server answered, the comments,
 * and whether none follow.
 */
public class CommentResult {
    private final boolean success;
    private final List<CommentBean> comments;
    private final boolean loadAll;

    public CommentResult(boolean success, List<CommentBean> comments, boolean loadAll) {
        this.success = success;
        this.comments = comments;
        this.loadAll = loadAll;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<CommentBean> getComments() {
        return comments;
    }

    public boolean isLoadAll() {
        return loadAll;
    }
}
