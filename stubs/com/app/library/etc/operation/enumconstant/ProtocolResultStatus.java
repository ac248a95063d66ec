/* Stand-in for the HGSoft OBU issuing SDK's ETC library: the outcome of a device exchange, with its text. */
package com.app.library.etc.operation.enumconstant;

public enum ProtocolResultStatus {
    SUCCESS("成功"),
    NOT_CONNECTED("设备未连接"),
    COMMAND_FAIL("设备指令执行失败");

    private final String text;

    ProtocolResultStatus(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
