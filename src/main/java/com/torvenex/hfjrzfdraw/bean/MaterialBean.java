package com.torvenex.hfjrzfdraw.bean;

import java.util.ArrayList;

/**
 * One class for the three levels of the material library: a model (modelId, modelName and its
 * classifications), a classification (classificationId, classificationName) and a material item
 * (url, isVip "1" or "0"). can_use and click are set on the client only.
 */
public class MaterialBean {
    /**
     * Only the model level fills modelId, modelName and modelClassification.
     */
    private long modelId;
    private String modelName;
    /**
     * Each entry is itself a MaterialBean at the classification level.
     */
    private ArrayList<MaterialBean> modelClassification;
    private long classificationId;
    private String classificationName;
    private String url;
    /**
     * A String, so it has to be compared with "1", not tested as a boolean.
     */
    private String isVip;
    private boolean can_use;
    private boolean click;

    public long getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public ArrayList<MaterialBean> getModelClassification() {
        return modelClassification;
    }

    public long getClassificationId() {
        return classificationId;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public String getUrl() {
        return url;
    }

    public String getIsVip() {
        return isVip;
    }

    public boolean isCan_use() {
        return can_use;
    }

    /**
     * Set on the client after loading, typically from isVip and the user's membership.
     */
    public void setCan_use(boolean can_use) {
        this.can_use = can_use;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
