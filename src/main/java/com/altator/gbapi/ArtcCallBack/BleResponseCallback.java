package com.altator.gbapi.ArtcCallBack;

/**
 * The reply to one write: onResponseResult with the unframed reply, or onResponseFail with an
 * error code.
 */
public abstract class BleResponseCallback {

    public abstract void onResponseResult(int packageNo, byte[] datas);

    public void onResponseFail(int errorCode, String errorMsg) {
    }
}
