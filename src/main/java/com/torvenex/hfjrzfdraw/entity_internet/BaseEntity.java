package com.torvenex.hfjrzfdraw.entity_internet;

/**
 * The server's answer envelope {code, msg}; the other answers add their data to it.
 */
public class BaseEntity {
    /**
     * Private with no getters, so nothing outside this class can read code or msg.
     */
    private int code;
    private String msg;
}
