/*
 * One card operation's outcome: status 0 on success or -1 on failure, a message, and JSON or hex
 * data.
 */
package com.zalvarex.yixingetc.obu.nfc;

/**
 *
 *   OBU Manage 返回参数
 */
public class NFCResult {

    public int status;
    public String message;
    public String data;

    @Override
    public String toString() {
        return "ObuResult{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
