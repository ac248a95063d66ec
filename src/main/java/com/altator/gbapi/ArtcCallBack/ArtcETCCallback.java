package com.altator.gbapi.ArtcCallBack;

/**
 * Outcome of a PICC or ESAM reset: code 0 with the reset reply as hex, otherwise an error code and
 * message.
 */
public interface ArtcETCCallback {
    void onResetInfo(int code, String message);
}
