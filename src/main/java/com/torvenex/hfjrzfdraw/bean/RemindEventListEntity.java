/*
 * Holds the list of RemindEventBean entries as one object. The getter and setter pass the list
 * through with no checks.
 */
package com.torvenex.hfjrzfdraw.bean;

import java.util.List;

/**
 * MMKV里"eventList"的内容
 */
public class RemindEventListEntity {
    private List<RemindEventBean> remindEventBeanList;

    public List<RemindEventBean> getRemindEventBeanList() {
        return remindEventBeanList;
    }

    public void setRemindEventBeanList(List<RemindEventBean> remindEventBeanList) {
        this.remindEventBeanList = remindEventBeanList;
    }
}
