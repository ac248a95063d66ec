package com.zalvarex.module.st.bean;

/**
 * A top-up order of a stored-value card. amount is in fen as text; orderStatus 2, 4 and 5 mean
 * paid and waiting to be written to the card, 6 written.
 */
public class OrderInfo {
    public String orderNo;
    public String etcNo;
    public String cardName;
    public String plateNumber;
    public String amount;
    public int orderStatus;
    public String termId;
    public long createTime;
    public long paySuccessTime;

    public String getStatusDesc() {
        switch (orderStatus) {
            case 1:
                return "未支付";
            case 2:
            case 4:
            case 5:
                return "待写卡";
            case 3:
                return "支付失败";
            case 6:
                return "充值成功";
            default:
                return null;
        }
    }
}
