package com.zalvarex.module.advance.bean;

import java.io.Serializable;

/**
 * The refund reason picked in the refund reason dialog; for "其他" the user's own words.
 */
public class RefundReason implements Serializable {
    private final String reason;
    private final String otherDetail;

    public RefundReason(String reason, String otherDetail) {
        this.reason = reason;
        this.otherDetail = otherDetail;
    }

    public String getReason() {
        return reason;
    }

    public String getOtherDetail() {
        return otherDetail;
    }
}
