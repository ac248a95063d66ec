package com.zalvarex.module.st.bean;

/**
 * One way to pay in the cashier list: its name, a hint and the service charge text.
 */
public class PayTypeBean {
    public String payName;
    public String hint;
    public String rate;

    public String getSrviceChargeText() {
        return rate;
    }
}
