package com.zalvarex.module.advance.bean;

/**
 * A card channel (product) a transfer can move to.
 */
public class EtcChannelBean {
    public String etcTypeId;
    public String etcTypeName;
    public String desc;
}
