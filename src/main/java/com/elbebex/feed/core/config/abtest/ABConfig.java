package com.elbebex.feed.core.config.abtest;

import java.util.List;

/**
 * The A/B answer (news001012): {"retCd": 0, "result": [{"id", "abValue", "reservedValue"}]}.
 */
public class ABConfig {

    private int retCd = -1;
    private List<ABTestBean> result;

    public int getRetCd() {
        return retCd;
    }

    public List<ABTestBean> getResult() {
        return result;
    }
}
