package com.elbebex.comment.bean;

import org.json.JSONObject;

/**
 * A reply to a comment, as the comment server answers it (a comment's shape).
 */
public class CommentReplyBean extends CommentBean {

    public static CommentReplyBean fromJson(JSONObject json) {
        CommentReplyBean bean = new CommentReplyBean();
        bean.read(json);
        return bean;
    }
}
