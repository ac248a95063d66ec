package com.altator.gbapi.ArtcCallBack;

import com.altator.gbapi.bean.ArtcBleDevice;

/**
 * Connection events of ArtcBleConnect. Every method does nothing here; callers override the ones
 * they need.
 */
public abstract class BleConnectCallback {

    public void onConnectionChanged(ArtcBleDevice device) {
    }

    public void onConnectFailed(ArtcBleDevice device, int errorCode) {
    }

    public void onDisconnect(int errorCode) {
    }
}
