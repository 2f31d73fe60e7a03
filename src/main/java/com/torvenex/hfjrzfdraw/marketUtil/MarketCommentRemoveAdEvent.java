package com.torvenex.hfjrzfdraw.marketUtil;

/*
评论成功，移除广告
 */
public class MarketCommentRemoveAdEvent {
}
