/*
 * Holds a cancellation id, a pay record id and a nested WxPayRsp, whose six string fields carry
 * the payment parameters returned with them.
 */
package com.zalvarex.module.st.bean;

public class CancellationRecordRes {

    /**
     * etcCancellationId : 1
     * payRecordId : 1
     * wxPayRsp : {}
     */

    public String etcCancellationId;
    public String payRecordId;
    public WxPayRsp wxPayRsp;

    public static class WxPayRsp {
        public String timeStamp;
        public String nonceStr;
        public String prePackage;
        public String signType;
        public String paySign;
        public String payNo;
    }

}
