/*
 * VIP card payment order record, with a label lookup for the payment type.
 */
package com.zalvarex.app.bean;

public class VipCardOrderInfo {
    public String tradeNo;
    public String orderNo;
    public String vipName;
    public String type;
    public String payBrand;
    public String payType;//支付类型，1自动续费，2主动支付
    public String icon;
    public String color;
    public int periodicFee;
    public String effectiveStart;
    public String effectiveEnd;
    public String plateNumber;
    public String statusDesc;
    public String id;
    public String paySuccessTime;

    /**
     * Any payType other than "1" or "2", including null, gives an empty label.
     */
    public String getPayTypeDesc() {
        if("1".equals(payType)) {
            return "自动续费";
        } else if("2".equals(payType)){
            return "主动支付";
        }
        return "";
    }
}
