/*
 * Serializable holder for a background string and whether it is currently chosen. The
 * constructor's isChecked argument is stored as isChoose, which isChoose() and setChoose read and
 * write.
 */
package com.torvenex.hfjrzfdraw.entity;

import java.io.Serializable;

public class DetailBgBean implements Serializable {
    private String bgStr;
    private boolean isChoose;

    public DetailBgBean(String bgStr, boolean isChecked) {
        this.bgStr = bgStr;
        this.isChoose = isChecked;
    }

    public String getBgStr() {
        return bgStr;
    }

    public void setBgStr(String bgStr) {
        this.bgStr = bgStr;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
