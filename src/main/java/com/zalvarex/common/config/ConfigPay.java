/*
 * Payment constants: integer ids for three pay channels, and string business codes naming each
 * kind of payment: wallet top-up, first-charge package, deposit, cancellation and card-tag
 * replacement.
 */
package com.zalvarex.common.config;

public class ConfigPay {
    public static final int PAY_TYPE_ID_WX=1;
    public static final int PAY_TYPE_ID_ZFB=2;
    public static final int PAY_TYPE_ID_ABC=3;
    public static final String PAY_METHOD_BIZ_CODE_WALLET = "WALLET_RECHARGE";//钱包充值
    public static final String PAY_METHOD_BIZ_CODE_ADV_FIRST = "SHOU_CHONG_PACKAGE";//首充套餐
    public static final String PAY_METHOD_BIZ_CODE_WARRANTY = "WARRANTY";//交保证金
    public static final String PAY_METHOD_BIZ_CODE_CANCELLATION = "CANCELLATION";//注销支付
    public static final String PAY_METHOD_BIZ_CODE_CARDTAG_REPLACEMENT = "CARD_TAB_REPLACEMENT";//卡签更换
}
