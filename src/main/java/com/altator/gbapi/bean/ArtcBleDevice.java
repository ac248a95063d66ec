package com.altator.gbapi.bean;

/**
 * One OBU as the connection layer sees it: address, name and connection state (0 not connected,
 * 1 connecting, 2 connected, 3 connect failed, 4 dropped unexpectedly); the scan record is not kept.
 */
public class ArtcBleDevice {
    private final String bleAddress;
    private String bleName;
    private int connectionState;

    public ArtcBleDevice(String bleAddress, String bleName, byte[] scanRecord) {
        this.bleAddress = bleAddress;
        this.bleName = bleName;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
    }

    public boolean isConnected() {
        return connectionState == 2;
    }

    public boolean isConnecting() {
        return connectionState == 1;
    }

    public boolean isDisconnected() {
        return !isConnected() && !isConnecting();
    }
}
