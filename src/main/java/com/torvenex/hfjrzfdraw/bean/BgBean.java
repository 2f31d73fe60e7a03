/*
 * Pairs a background source string with an isClick flag. Both are fixed at construction, since
 * there are no setters.
 */
package com.torvenex.hfjrzfdraw.bean;

/**
 * 详情背景，bgSource为"1".."8"
 */
public class BgBean {
    private String bgSource;
    private boolean isClick;

    public BgBean(String bgSource, boolean isClick) {
        this.bgSource = bgSource;
        this.isClick = isClick;
    }

    public String getBgSource() {
        return bgSource;
    }

    public boolean isClick() {
        return isClick;
    }
}
