package com.zalvarex.module.advance.bean;

/**
 * A vehicle whose ETC can be transferred.
 */
public class TransferETCCarBean {
    public String id;
    public String etcOrderId;
    public String etcTypeId;
    public String plateNumber;
    public String color;
    public String colorCode;
    public int exist;//1 已有换车换牌申请
}
