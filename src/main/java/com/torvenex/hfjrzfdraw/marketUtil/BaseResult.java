package com.torvenex.hfjrzfdraw.marketUtil;

/**
 * The scene API's answer envelope {code, msg}; code 0 is success.
 */
public class BaseResult {
    private int code;
    private String msg;

    /**
     * Check for 0 before reading a subclass's data.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
