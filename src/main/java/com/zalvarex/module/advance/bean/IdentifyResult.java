package com.zalvarex.module.advance.bean;

/**
 * Result of the voice recognition of a product-notification recording.
 */
public class IdentifyResult {
    public int status;//1 通过
    public String message;
}
