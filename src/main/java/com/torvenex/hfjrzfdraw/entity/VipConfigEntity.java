/*
 * Holds the list of membership packages. Each package has an id, a display price, an original
 * price, a unit, a sort key, and recommend, permanent and annual markers.
 */
package com.torvenex.hfjrzfdraw.entity;

import java.util.List;

/**
 * 会员套餐配置: the price packages the member centre lists.
 */
public class VipConfigEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * The recommend, permanent and annual markers are kept as strings, not booleans, so
         * callers compare their text.
         */
        private String isRecommend;
        private String permanent;
        private String annual;
        private String viewPrice;
        private String originalPrice;
        private String viewUnit;
        private int sort;

        public int getId() {
            return id;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public String getPermanent() {
            return permanent;
        }

        public String getAnnual() {
            return annual;
        }

        public String getViewPrice() {
            return viewPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getViewUnit() {
            return viewUnit;
        }

        public int getSort() {
            return sort;
        }
    }
}
