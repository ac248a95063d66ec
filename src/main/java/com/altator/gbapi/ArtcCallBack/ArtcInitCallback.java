package com.altator.gbapi.ArtcCallBack;

/**
 * Outcome of ArtcObuManger.InitSDK.
 */
public interface ArtcInitCallback {
    void onSuccess();

    void onFail(String message);
}
