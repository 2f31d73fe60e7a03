/*
 * Response wrapper that adds a list of SceneConfig entries to the fields inherited from
 * BaseResult.
 */
package com.torvenex.hfjrzfdraw.marketUtil;

import java.util.List;

public class SceneConfigResult extends BaseResult{

    private List<SceneConfig> data;

    public List<SceneConfig> getData() {
        return data;
    }

    public void setData(List<SceneConfig> data) {
        this.data = data;
    }
}
