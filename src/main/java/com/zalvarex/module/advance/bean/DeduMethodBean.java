package com.zalvarex.module.advance.bean;

/**
 * A deduction method the wallet can be set to.
 */
public class DeduMethodBean {
    public int deduMethod;
    public int serviceFee;//分
    public String simpleDesc;
    public String tipsDesc;
    public boolean selecte;

    public String getTipsDesc() {
        return tipsDesc == null ? "" : tipsDesc;
    }
}
