/*
 * Unchecked exception for BLE errors; getCause always returns null, so no wrapped cause is ever
 * reported.
 */
package com.altator.gbapi.Exception;

import java.io.Serializable;

/**
 * 自定义BLE 异常
 */
public class BleException extends RuntimeException implements Serializable {
    public BleException() {

    }

    public BleException(String message) {
        super(message);
    }

    @Override
    public final Throwable getCause() {
        return null;
    }
}
