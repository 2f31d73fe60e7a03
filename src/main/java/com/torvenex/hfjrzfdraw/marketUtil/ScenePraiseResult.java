package com.torvenex.hfjrzfdraw.marketUtil;

/**
 * Answer of scene/praise: the praise text offered for copying.
 */
public class ScenePraiseResult extends BaseResult {
    /**
     * Only meaningful when getCode() is 0.
     */
    private String data;

    public String getData() {
        return data;
    }
}
