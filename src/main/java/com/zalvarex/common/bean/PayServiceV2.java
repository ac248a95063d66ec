package com.zalvarex.common.bean;

/**
 * A pay method the server offers for a business code.
 */
public class PayServiceV2 {
    public static final String PAY_METHOD_WECHAT = "WECHAT";
    public static final String PAY_METHOD_ALIPAY = "ALIPAY";
    public static final String PAY_METHOD_ABC = "ABC";

    public String bizCode;
    public String channelCode;
    public String payMethod;

    /**
     * The cashier's pay channel of a server pay method: 1 WeChat, 2 Alipay, 4 Agricultural Bank;
     * null for any other method.
     */
    public static Integer transferPayMethod(String payMethod) {
        if (PAY_METHOD_WECHAT.equals(payMethod)) {
            return 1;
        } else if (PAY_METHOD_ALIPAY.equals(payMethod)) {
            return 2;
        } else if (PAY_METHOD_ABC.equals(payMethod)) {
            return 4;
        }
        return null;
    }
}
