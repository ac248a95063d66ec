/*
 * Plain holder for an agent-signing status code and an invoice download address, read and written
 * through getters and setters and printed by toString.
 */
package com.zalvarex.module.service.bean;

public class AgentSignStatus {

    /**
     * 代理签约状态
     */
    private int agentSignStatus;
    /**
     * 代开电子发票下载地址
     */
    private String clsInvoiceUrl;

    public int getAgentSignStatus() {
        return agentSignStatus;
    }

    public void setAgentSignStatus(int agentSignStatus) {
        this.agentSignStatus = agentSignStatus;
    }

    public String getClsInvoiceUrl() {
        return clsInvoiceUrl;
    }

    public void setClsInvoiceUrl(String clsInvoiceUrl) {
        this.clsInvoiceUrl = clsInvoiceUrl;
    }

    @Override
    public String toString() {
        // Only the URL is quoted, not the int status; a null URL prints as null inside the quotes.
        return "AgentSignStatus{" +
                "agentSignStatus=" + agentSignStatus +
                ", clsInvoiceUrl='" + clsInvoiceUrl + '\'' +
                '}';
    }
}
