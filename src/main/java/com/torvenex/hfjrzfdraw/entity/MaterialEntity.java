package com.torvenex.hfjrzfdraw.entity;

import com.torvenex.hfjrzfdraw.bean.MaterialBean;

import java.util.ArrayList;

/**
 * The answer of getModelAndClassification and getMaterial: the list in "data".
 */
public class MaterialEntity {
    /**
     * The field name has to match the "data" key of the answer.
     */
    private ArrayList<MaterialBean> data;

    public ArrayList<MaterialBean> getData() {
        return data;
    }
}
