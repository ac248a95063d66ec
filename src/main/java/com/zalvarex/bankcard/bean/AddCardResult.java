package com.zalvarex.bankcard.bean;

import java.io.Serializable;

/**
 * Outcome of adding a bank card, handed to the result screen under "add_card_result".
 */
public class AddCardResult implements Serializable {
    public boolean success;
    /**
     * Why adding failed; null on success.
     */
    public String message;

    public AddCardResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public String showTitle() {
        return success ? "添加成功" : "添加失败";
    }
}
