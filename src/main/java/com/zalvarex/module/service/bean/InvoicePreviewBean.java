package com.zalvarex.module.service.bean;

/**
 * Preview of an invoice before it is issued.
 */
public class InvoicePreviewBean {
    public String invoiceHeader;
    public String invoiceContent;
    public String totalMoney;
    public String previewUrl;
}
