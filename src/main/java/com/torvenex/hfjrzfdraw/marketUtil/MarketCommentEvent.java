/*
 * Empty event type with no fields: a subscriber can react only to its type, since it carries no
 * data.
 */
package com.torvenex.hfjrzfdraw.marketUtil;

public class MarketCommentEvent {
}
