package com.torvenex.hfjrzfdraw.marketUtil;

/**
 * 再次请求广告配置成功
 */
public class MarketCommentAdConfigEvent {
}
