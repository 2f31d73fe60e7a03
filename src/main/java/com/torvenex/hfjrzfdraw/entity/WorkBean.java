/*
 * Serializable record of a saved work: its name, its path string and a chosen flag. The
 * constructor's isChecked argument becomes isChoose. Nothing here validates the path, so an empty
 * or null path passes through unchanged.
 */
package com.torvenex.hfjrzfdraw.entity;

import java.io.Serializable;

/**
 *
 * 作品bean
 *
 */
public class WorkBean implements Serializable {
    private String workName;
    private String workPath;
    private boolean isChoose;

    public WorkBean(String workName, String workPath, boolean isChecked) {
        this.workName = workName;
        this.workPath = workPath;
        this.isChoose = isChecked;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getWorkPath() {
        return workPath;
    }

    public void setWorkPath(String workPath) {
        this.workPath = workPath;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
