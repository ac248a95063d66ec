/*
 * Mutable holder for a handshake reply: status, rLen, deviceType and packageLen as single signed
 * bytes, plus a payload array that the setter stores by reference.
 */
package com.altator.gbapi.bean;

import java.util.Arrays;

public class Handshake {
    private byte status;
    private byte rLen;
    private byte deviceType;
    private byte packageLen;
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public byte getDeviceType() {
        return deviceType;
    }

    public byte getPackageLen() {
        return packageLen;
    }

    public byte getStatus() {
        return status;
    }

    public byte getrLen() {
        return rLen;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

    public void setPackageLen(byte packageLen) {
        this.packageLen = packageLen;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public void setrLen(byte rLen) {
        this.rLen = rLen;
    }

    /**
     * Bytes print as signed decimals, so 0xFF shows as -1; the data array is expanded element by
     * element, and a null array prints as null.
     */
    @Override
    public String toString() {
        return "Handshake{" +
                "status=" + status +
                ", rLen=" + rLen +
                ", deviceType=" + deviceType +
                ", packageLen=" + packageLen +
                ", data=" + Arrays.toString(data) +
                '}';
    }
}
