/*
 * Holds the category list kept in MMKV. It only gets and sets the list and does not check what the
 * list contains or its order.
 */
package com.torvenex.hfjrzfdraw.entity;

import java.util.List;

/**
 * MMKV里"classify"的内容，第0个是"全部"
 */
public class ClassifyListEntity {
    private List<ClassifyBean> classifyBeanList;

    public List<ClassifyBean> getClassifyBeanList() {
        return classifyBeanList;
    }

    public void setClassifyBeanList(List<ClassifyBean> classifyBeanList) {
        this.classifyBeanList = classifyBeanList;
    }
}
