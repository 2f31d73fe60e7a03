/*
 * Plain holder for a material entry: a usability flag, a URL and a VIP marker stored as a String
 * rather than a boolean. Until their setters run, the fields stay false or null.
 */
package com.torvenex.hfjrzfdraw.entity;

public class SourceMaterialEntity {
    private boolean can_use;
    private String url;
    private String isVip;

    public boolean isCan_use() {
        return can_use;
    }

    public void setCan_use(boolean can_use) {
        this.can_use = can_use;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }
}
