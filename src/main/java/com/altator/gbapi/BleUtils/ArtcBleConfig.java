package com.altator.gbapi.BleUtils;

import java.util.UUID;

/**
 * Settings of the BLE layer, one shared instance (ArtcBleManage.config()). Times are in ms.
 */
public class ArtcBleConfig {
    public boolean debug;
    public String superPassword;
    public long connectionRetryInterval;
    public long connectionMaxTimeout;
    public long operationTimeout;
    public int initMode;
    /**
     * Time a connect may take before it fails with 2034; InitSDK's connectionMaxTimeout replaces it.
     */
    public long connectTimeout = 10000;
    public int maxConnectNum = 7;
    /**
     * How often the last packet is sent again when no reply comes within 6 s.
     */
    public int maxRetryCount = 2;
    /**
     * Framing of the device that is being connected (12: OBUs named "ETC..."); prepareConnect
     * copies connectMode here, and DataAnalysis reads replies by it.
     */
    public int scanType;
    public int connectMode;
    public UUID uuidService = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
    public UUID uuidWriteCha = UUID.fromString("0000fec7-0000-1000-8000-00805f9b34fb");
    public UUID uuidReadCha = UUID.fromString("0000fec8-0000-1000-8000-00805f9b34fb");
    private String logTag;

    public boolean isDebug() {
        return debug;
    }

    public String getLogTag() {
        return logTag;
    }
}
