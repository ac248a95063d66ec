package com.zalvarex.module.service.bean;

/**
 * Reply of the invoice plate change.
 */
public class ResponseMsg {
    public String msg;
}
