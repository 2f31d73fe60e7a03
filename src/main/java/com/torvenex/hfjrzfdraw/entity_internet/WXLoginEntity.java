/*
 * Wraps the signed-in user's id, token, nickname and avatar URL under data. The same shape is read
 * from the server answer and from the stored "loginInfo" value, and it offers only getters.
 */
package com.torvenex.hfjrzfdraw.entity_internet;

/**
 * Answer of weChatLogin and refreshToken: the signed-in user. Also kept in MMKV "loginInfo".
 */
public class WXLoginEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String token;
        private String nickname;
        private String headImgUrl;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }
    }
}
