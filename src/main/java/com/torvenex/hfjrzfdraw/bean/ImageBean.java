/*
 * Holds an int image source fixed at construction and a choose flag that setChoose can change
 * later. This lets a list update selection in place.
 */
package com.torvenex.hfjrzfdraw.bean;

/**
 * 一张图片资源和它是否被选中
 */
public class ImageBean {
    private int bgSource;
    private boolean choose;

    public ImageBean(int bgSource, boolean choose) {
        this.bgSource = bgSource;
        this.choose = choose;
    }

    public int getBgSource() {
        return bgSource;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
