package com.torvenex.hfjrzfdraw.marketUtil;

/**
 * Answer of scene/isDelay: true while this device is in its ad-free period.
 */
public class IsDelayEntity extends BaseResult {
    /**
     * A primitive, so a missing value reads as false, never null.
     */
    private boolean data;

    public boolean getData() {
        return data;
    }
}
