/*
 * Carries the outcome of an IObuManage Observable operation: a status code, a message, a raw data
 * string and a plate number. toString prints all four.
 */
package com.zalvarex.module.st.obu.ble;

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
