/*
 * Request body built through setters only, since its private fields have no getters; the nested
 * OrderListBean pairs a trade number with its cost count for each order invoiced.
 */
package com.zalvarex.module.service.bean.request;

import java.util.List;

/**
 * Body of the e-invoice application.
 */
public class ApplyInvoiceRequest {
    private String userId;
    private String invoiceHeader;
    private String invoiceType;
    private String buyName;
    private String buyDutyParagraph;
    private String invoiceContent;
    /**
     * Kept as a string exactly as given; nothing here checks it against the costCount values of
     * orderList, so the caller keeps the two consistent.
     */
    private String totalMoney;
    private List<OrderListBean> orderList;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public void setBuyDutyParagraph(String buyDutyParagraph) {
        this.buyDutyParagraph = buyDutyParagraph;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Keeps the given list reference itself, so changes made to that list after this call become
     * part of the body.
     */
    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * One invoiced order.
     */
    public static class OrderListBean {
        public String tradeNo;
        public String costCount;

        public OrderListBean(String tradeNo, String costCount) {
            this.tradeNo = tradeNo;
            this.costCount = costCount;
        }
    }
}
