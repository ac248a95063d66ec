package com.zalvarex.common.etc.bean;

/**
 * Result of one OBU/card operation: status, message and the data (hex text) it returned.
 */
public class ObuResult {
    public int status;
    public String message;
    public String data;

    @Override
    public String toString() {
        return "ObuResult{status=" + status + ", message='" + message + "', data='" + data + "'}";
    }
}
