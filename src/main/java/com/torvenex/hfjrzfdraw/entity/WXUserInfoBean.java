/*
 * Keeps only the avatar URL and the nickname of a WeChat user profile.
 */
package com.torvenex.hfjrzfdraw.entity;

/**
 * 微信用户信息
 */
public class WXUserInfoBean {

    private String headimgurl;
    private String nickname;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }
}
