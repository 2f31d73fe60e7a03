package com.torvenex.hfjrzfdraw.bean;

/**
 * 引导页配置: one guide page, shown in sort order.
 */
public class GuideConfig {

    private int sort;
    private String bootPageLink;

    public int getSort() {
        return sort;
    }

    public String getBootPageLink() {
        return bootPageLink;
    }
}
