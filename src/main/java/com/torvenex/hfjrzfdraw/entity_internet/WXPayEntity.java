/*
 * Carries the six values of a WeChat payment request under data, all as strings; even the
 * timestamp is text.
 */
package com.torvenex.hfjrzfdraw.entity_internet;

/**
 * Answer of wx/pay/createOrderByConfig: the fields of the WeChat PayReq.
 */
public class WXPayEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * The sign is passed on as received; it comes with the other fields and is not computed
         * here.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
