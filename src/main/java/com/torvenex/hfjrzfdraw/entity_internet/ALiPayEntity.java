package com.torvenex.hfjrzfdraw.entity_internet;

/**
 * Answer of alipay/appAilPay: the signed order string for PayTask.payV2.
 */
public class ALiPayEntity extends BaseEntity {
    /**
     * Passed to payV2 unchanged, since any edit would break its signature.
     */
    private String data;

    public String getData() {
        return data;
    }
}
