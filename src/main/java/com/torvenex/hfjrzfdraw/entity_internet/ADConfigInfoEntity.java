/*
 * Holds the server's list of ad spaces on top of the common answer envelope. Each entry gives the
 * space's type, position, status text and space id, plus three timing or count values. There are
 * only getters, so the values are used as sent.
 */
package com.torvenex.hfjrzfdraw.entity_internet;

import java.util.List;

/**
 * Answer of getAdLocationConfigurationInformation: one entry per ad space.
 */
public class ADConfigInfoEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int adSpaceType;
        private int position;
        /**
         * Status is text rather than a flag, so callers compare it as a string.
         */
        private String status;
        private String adSpaceId;
        private int showTime;
        private int adOpenTimeSeconds;
        private int popupTimes;

        public int getAdSpaceType() {
            return adSpaceType;
        }

        public int getPosition() {
            return position;
        }

        public String getStatus() {
            return status;
        }

        public String getAdSpaceId() {
            return adSpaceId;
        }

        public int getShowTime() {
            return showTime;
        }

        public int getAdOpenTimeSeconds() {
            return adOpenTimeSeconds;
        }

        public int getPopupTimes() {
            return popupTimes;
        }
    }
}
