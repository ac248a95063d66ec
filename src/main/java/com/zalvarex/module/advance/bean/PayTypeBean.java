package com.zalvarex.module.advance.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A pay channel offered by the wallet cashier. The local catalogue names the channels; the server
 * decides which of them are offered and with what fees.
 */
public class PayTypeBean {
    public int payChannel;//1 微信 2 支付宝 4 农行
    public String payName;
    public String rate;
    public String specialRate;
    public int rateFee;//分
    public String channelCode;
    public String payMethod;
    public String bizCode;

    public PayTypeBean(int payChannel, String payName) {
        this.payChannel = payChannel;
        this.payName = payName;
    }

    /**
     * A fresh catalogue of every channel the cashier knows.
     */
    public static List<PayTypeBean> getPayTypeList() {
        List<PayTypeBean> list = new ArrayList<>();
        list.add(new PayTypeBean(1, "微信支付"));
        list.add(new PayTypeBean(2, "支付宝支付"));
        list.add(new PayTypeBean(4, "农业银行支付"));
        return list;
    }
}
