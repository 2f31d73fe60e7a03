/*
 * Coupon answer on top of the {code, msg} envelope. data holds the coupon's id, price type and
 * price as text and can be null, so callers check it before reading.
 */
package com.torvenex.hfjrzfdraw.marketUtil;

/**
 * Answer of scene/coupon: the device's coupon, or data null.
 */
public class CouponEntity extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String priceType;
        private String price;

        public String getId() {
            return id;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getPrice() {
            return price;
        }
    }
}
