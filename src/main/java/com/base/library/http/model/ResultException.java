package com.base.library.http.model;

/**
 * A failed envelope (or a failed local step) thrown inside a request chain, so that it reaches
 * the subscriber's onError with its code and message.
 */
public class ResultException extends RuntimeException {
    private final int code;

    public ResultException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
