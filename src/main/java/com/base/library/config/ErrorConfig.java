package com.base.library.config;

/**
 * Local failure codes that are posted in a ResponseData like a server failure.
 */
public enum ErrorConfig {
    NOT_LOCATION_ERROR(-1001, "定位失败"),
    NOT_LOCATION_PERMISSION(-1002, "未开启定位权限"),
    REFUSE_LOCATION_PERMISSION(-1003, "已拒绝定位权限");

    private final int code;
    private final String message;

    ErrorConfig(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
