/*
 * Holds the parsed payment result. Only the message inside its alipay_trade_app_pay_response
 * object can be read.
 */
package com.torvenex.hfjrzfdraw.entity;

/**
 * 支付宝支付结果: the "result" JSON that Alipay's payV2 returns.
 */
public class AliAccessTokenBean {

    private AlipayTradeAppPayResponse alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponse getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class AlipayTradeAppPayResponse {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
