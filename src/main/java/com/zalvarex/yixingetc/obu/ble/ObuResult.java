/*
 * Carries one device reply: the SDK status code, message and data string. JYObuManager.toObuResult
 * never sets plateNumber.
 */
package com.zalvarex.yixingetc.obu.ble;

public class ObuResult {
    public int status;
    public String message;
    public String data;
    public String plateNumber;

    @Override
    public String toString() {
        return "ObuResult{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                '}';
    }
}
