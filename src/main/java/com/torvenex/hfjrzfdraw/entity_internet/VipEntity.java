package com.torvenex.hfjrzfdraw.entity_internet;

/**
 * Answer of vipInfo: whether the user is a member and until when.
 */
public class VipEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The field name must match the JSON key "isMember", hence the getter name isIsMember.
         */
        private boolean isMember;
        private String time;

        public boolean isIsMember() {
            return isMember;
        }

        public String getTime() {
            return time;
        }
    }
}
