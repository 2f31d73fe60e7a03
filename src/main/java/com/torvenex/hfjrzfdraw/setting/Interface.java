/*
 * Holds the key names for server requests as string constants, grouped by request in static nested
 * classes so callers write Interface.WXLogin.code and the like when building a body or query. The
 * classes carry no behaviour or state. Each constant's value is the literal key, so renaming a
 * field does not change what is sent, but changing a string does. Several keys recur across
 * groups, such as packageName, agentId, deviceId and fileId, and each group declares its own copy.
 */
package com.torvenex.hfjrzfdraw.setting;

/**
 * Request keys of the server API, one nested class per request. Each value is the JSON or query key
 * the server reads.
 */
public class Interface {
    /**
     * Keys for the logout request, which carries only the user id.
     */
    public static class getLoginOut {
        public static final String userId = "userId";
    }

    /**
     * Keys for the ad configuration request, the only group here with appId, personnel and
     * version.
     */
    public static class getADConfigueInfo {
        public static final String appId = "appId";
        public static final String agentId = "agentId";
        public static final String personnel = "personnel";
        public static final String version = "version";
        public static final String userId = "userId";
    }

    public static class getModleList {
        public static final String packageName = "packageName";
    }

    public static class getMaterial {
        public static final String modelId = "modelId";
        public static final String classificationId = "classificationId";
    }

    /**
     * Keys for the WeChat login request, where code sits beside the device and version fields.
     */
    public static class WXLogin {
        public static final String packageName = "packageName";
        public static final String code = "code";
        public static final String deviceVersion = "deviceVersion";
        public static final String deviceId = "deviceId";
        public static final String versionNumber = "versionNumber";
        public static final String agentId = "agentId";
        public static final String fileId = "fileId";
    }

    public static class reflashToken {
        public static final String packageName = "packageName";
        public static final String userId = "userId";
    }

    public static class getVIPConfigueInfo {
        public static final String packageName = "packageName";
        public static final String agentId = "agentId";
    }

    /**
     * getWXPay and getALiPay declare the same ten keys, so a change to one payment body's keys has
     * to be made in both groups.
     */
    public static class getWXPay {
        public static final String packageName = "packageName";
        public static final String id = "id";
        public static final String agentId = "agentId";
        public static final String deviceId = "deviceId";
        public static final String androidId = "androidId";
        public static final String bdDid = "bdDid";
        public static final String apiKey = "apiKey";
        public static final String siteId = "siteId";
        public static final String fileId = "fileId";
        public static final String couponId = "couponId";
    }

    public static class getALiPay {
        public static final String packageName = "packageName";
        public static final String id = "id";
        public static final String agentId = "agentId";
        public static final String deviceId = "deviceId";
        public static final String androidId = "androidId";
        public static final String bdDid = "bdDid";
        public static final String apiKey = "apiKey";
        public static final String siteId = "siteId";
        public static final String fileId = "fileId";
        public static final String couponId = "couponId";
    }

    /**
     * Keys for the coupon request, the one group that sends channel.
     */
    public static class getCoupon {
        public static final String packageName = "packageName";
        public static final String channel = "channel";
        public static final String fileId = "fileId";
        public static final String deviceId = "deviceId";
    }
}
