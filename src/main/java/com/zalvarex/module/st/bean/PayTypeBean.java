/*
 * Holds one payment way a screen can offer: its channel code, icon resource, name, recommendation
 * flag and hint, plus a rate text that getSrviceChargeText returns as is and a rateFee that starts
 * at -1.
 */
package com.zalvarex.module.st.bean;

public class PayTypeBean {
    public int payChannel;
    public int imageRes;
    public String rate;
    public boolean isRecommend;
    public String payName;
    public String hint;
    public float rateFee = -1;

    public PayTypeBean(int payChannel, int imageRes, String payName, boolean isRecommend, String hint) {
        this.payChannel = payChannel;
        this.imageRes = imageRes;
        this.payName = payName;
        this.isRecommend = isRecommend;
        this.hint = hint;
    }

    public String getSrviceChargeText(){
        return rate;
    }

    /**
     * True only for the channel strings "3" and "5"; any other value, null included, gives false.
     */
    public static boolean isBankOffline(String channel) {
        if ("3".equals(channel) || "5".equals(channel)) {
            return true;
        }
        return false;
    }
}
