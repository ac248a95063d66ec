/*
 * Sign type codes and the display name of each.
 */
package com.zalvarex.module.advance.config;

/**
 * Withholding sign types (the codes SelectWithholdingSignActivity uses) and their names.
 */
public class ConfigWithholding {
    public static final int SIGN_TYPE_BANK = 1;
    public static final int SIGN_TYPE_WX = 2;
    public static final int SIGN_TYPE_CLS = 5;

    /**
     * Any other code, such as 3 or 4, gives an empty string rather than null, so the result can be
     * set on a text view directly.
     */
    public static String getSignTypeName(int signType) {
        switch (signType) {
            case SIGN_TYPE_BANK:
                return "银行卡";
            case SIGN_TYPE_WX:
                return "微信";
            case SIGN_TYPE_CLS:
                return "车来顺";
            default:
                return "";
        }
    }
}
