package com.altator.gbapi.ArtcCallBack;

import android.bluetooth.BluetoothDevice;

/**
 * Devices found by ArtcBleManage.startScan.
 */
public abstract class BleScanCallback {

    public abstract void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord);
}
