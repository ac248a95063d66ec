package com.zalvarex.bankcard.config;

/**
 * Payment scenes (biz codes) the cashier and card screens send to the pay server.
 */
public enum PayScene {
    SU_TONG("SU_TONG");

    public final String value;

    PayScene(String value) {
        this.value = value;
    }
}
