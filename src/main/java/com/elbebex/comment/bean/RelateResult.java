package com.elbebex.comment.bean;

import java.util.List;

/**
 * The related news of an article (RelateNewsApi).
 */
public class RelateResult {
    private final List<RelateResultBean> result;

    public RelateResult(List<RelateResultBean> result) {
        this.result = result;
    }

    public List<RelateResultBean> getResult() {
        return result;
    }
}
