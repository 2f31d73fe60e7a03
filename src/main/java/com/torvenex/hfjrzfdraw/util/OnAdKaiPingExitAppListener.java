package com.torvenex.hfjrzfdraw.util;

/**
 * Told when a splash (KaiPing) ad is done: closed, skipped or failed.
 */
public interface OnAdKaiPingExitAppListener {
    /**
     * One callback covers close, skip and failure alike, so the listener cannot tell which
     * happened.
     */
    void onAdClose();
}
