/*
 * Serializable pair of a category string and a flag, which its field comment says controls whether
 * a button is shown. The constructor sets both values, and the setters can change them later.
 */
package com.torvenex.hfjrzfdraw.entity;

import java.io.Serializable;

public class ClassifyBean implements Serializable {
    /**
     * 分类
     *
     */
    private String classStr;
    /**
     * 是否显示按钮
     *
     */
    private boolean isAdd;

    public ClassifyBean(String classStr, boolean isAdd) {
        this.classStr = classStr;
        this.isAdd = isAdd;
    }

    public String getClassStr() {
        return classStr;
    }

    public void setClassStr(String classStr) {
        this.classStr = classStr;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
