/*
 * Plain holder for one scene setting: a text id and seven int values for type, scene type, status,
 * benefit, frequency, interval and remaining time. They are read only through getters and get no
 * check or default beyond Java's zero.
 */
package com.torvenex.hfjrzfdraw.marketUtil;

/**
 * One scene config of scene/info.
 */
public class SceneConfig {
    private String id;
    private int type;
    private int sceneType;
    private int status;
    private int benefit;
    private int frequency;
    private int intervalTime;
    private int remainTime;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getSceneType() {
        return sceneType;
    }

    public int getStatus() {
        return status;
    }

    public int getBenefit() {
        return benefit;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public int getRemainTime() {
        return remainTime;
    }
}
