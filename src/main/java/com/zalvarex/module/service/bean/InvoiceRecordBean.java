/*
 * Plain holder of seven public string fields, read and written directly without checks or
 * defaults, so any of them may be null.
 */
package com.zalvarex.module.service.bean;

/**
 * One issued (or requested) invoice.
 */
public class InvoiceRecordBean {
    public String id;
    public String invoiceHeader;
    public String invoiceContent;
    public String totalMoney;
    public String createTime;
    public String statusDesc;
    public String pdfUrl;
}
