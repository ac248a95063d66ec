/*
 * Holds a device's reply to an ATC command write: a numeric status code and a tip text, both set
 * after construction.
 */
package com.altator.gbapi.bean;

/**
 * <p>Description  : 写ATC指令蓝牙反馈。</p>
 */

public class AtcResult {
    private int status;
    private String tip;

    public AtcResult() {
    }

    public int getStatus() {
        return status;
    }

    public String getTip() {
        return tip;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
