package com.zalvarex.module.advance.res;

/**
 * The order whose contract the user still has to sign.
 */
public class SSQQueryBean {
    public String etcTypeId;
    public String orderId;
    public String userId;
    public String plateNumber;
}
