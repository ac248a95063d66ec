package com.altator.gbapi.BleUtils;

import android.os.Handler;
import android.os.Looper;

/**
 * One main-thread handler for the BLE layer; messages are tokened by device address.
 */
public class BleHandler extends Handler {
    private static volatile BleHandler instance;

    private BleHandler() {
        super(Looper.getMainLooper());
    }

    public static BleHandler getInstance() {
        if (instance == null) {
            synchronized (BleHandler.class) {
                if (instance == null) {
                    instance = new BleHandler();
                }
            }
        }
        return instance;
    }
}
