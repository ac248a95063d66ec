package com.zalvarex.module.service.bean;

import java.io.Serializable;

/**
 * One order that can (or cannot) be invoiced. costCount is in fen.
 */
public class InvoiceOrderBean implements Serializable {
    public String tradeNo;
    public String costCount;
    public String costName;
    public String plateNumber;
    public String tradeTime;
    public String reason;
}
