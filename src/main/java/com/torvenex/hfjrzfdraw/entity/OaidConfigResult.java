/*
 * Response wrapper that adds a typed OaidConfig data payload to the fields it inherits from
 * BaseResult.
 */
package com.torvenex.hfjrzfdraw.entity;

import com.alipay.tscenter.biz.rpc.vkeydfp.result.BaseResult;

public class OaidConfigResult extends BaseResult {

    private OaidConfig data;

    public OaidConfig getData() {
        return data;
    }

    public void setData(OaidConfig data) {
        this.data = data;
    }

}
