package com.zalvarex.module.service.bean;

/**
 * An invoice cost type: costType is submitted, feeName is shown.
 */
public class InvoiceTypeBean {
    public int costType;
    public String feeName;
}
