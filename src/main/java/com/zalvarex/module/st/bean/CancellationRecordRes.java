package com.zalvarex.module.st.bean;

/**
 * A cancellation just filed, with the WeChat Pay request for its fee.
 */
public class CancellationRecordRes {
    public String etcCancellationId;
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
