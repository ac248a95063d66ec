/*
 * Names the keys under which this module stores values in SharedPreferences, and picks from an
 * OBUHandle operation the key for its SMS verification code entry. What is persisted is the string
 * value, not the constant's name. Four ZS keys drop the SP_ prefix their constants carry, and
 * editing any value strands data saved under the old text.
 */
package com.zalvarex.module.advance.config;

import com.zalvarex.module.advance.bean.OBUHandle;

public class ConstSP {

    //钱包账户  SharedPreferences
    public final static String SP_USER_WALLET = "SP_USER_WALLET";

    //中交一卡通签约  SharedPreferences
    public static final String SP_ADV_IS_SHOW_DIALOG = "SP_ADV_IS_SHOW_DIALOG";
    public static final String SP_ADV_DEFAULT_CARD = "SP_ADV_DEFAULT_CARD";
    public static final String SP_ADV_WITHHOLDING_DEFAULT_CARD = "SP_ADV_WITHHOLDING_DEFAULT_CARD";

    public static final String ZS_SMS_VERSIONNO = "ZS_SMS_VERSIONNO";

    //中交一卡通-中兴-验证码  SharedPreferences
    public static final String SP_ZS_ACTIVATION_CODE_TIME = "ZS_ACTIVATION_CODE_TIME";
    public static final String SP_ZS_REACTIVATION_CODE_TIME = "ZS_REACTIVATION_CODE_TIME";
    public static final String SP_ZS_TRUCK_ACTIVATION_CODE_TIME = "SP_ZS_TRUCK_ACTIVATION_CODE_TIME";
    public static final String SP_ZS_TRUCK_REACTIVATION_CODE_TIME = "SP_ZS_TRUCK_REACTIVATION_CODE_TIME";
    public static final String SP_CHANGE_CARDTAG_CODE_TIME = "SP_CHANGE_CARDTAG_CODE_TIME";

    public static final String SP_SMS_RELIEVE_OCCUPATION = "SP_SMS_RELIEVE_OCCUPATION";
    public static final String SP_SMS_WITHHOLD_BANK_TIME = "SP_SMS_WITHHOLD_BANK_TIME";
    public static final String SP_SMS_DEFAULT_CODE = "SP_SMS_DEFAULT_CODE";
    public static final String SP_SMS_CLS_HENAN_CODE = "SP_SMS_CLS_HENAN_CODE";

    //获取中兴OBU短信验证码  sp   key
    public static String getZSSMSSP(OBUHandle type) {
        // Every switch branch overwrites this, so the empty start value is never returned.
        String SPkey = "";
        // A null type throws NullPointerException here, because Java switches on an enum through
        // its ordinal.
        switch (type) {
            case ZSActivation:
                SPkey = SP_ZS_ACTIVATION_CODE_TIME;
                break;
            case ZSReActivation:
                SPkey = SP_ZS_REACTIVATION_CODE_TIME;
                break;
            case ZSTruckActivation:
                SPkey = SP_ZS_TRUCK_ACTIVATION_CODE_TIME;
                break;
            case ZSTruckReActivation:
                SPkey = SP_ZS_TRUCK_REACTIVATION_CODE_TIME;
                break;
            // All six card, tag and OBU change operations share one key, so a code sent for any of
            // them is tracked under the same entry. For example, ZSChangeObu and GZChangeCard both
            // return SP_CHANGE_CARDTAG_CODE_TIME.
            case ZSChangeCard:
            case ZSChangeObu:
            case ZSChangeCardtag:
            case GZChangeCard:
            case GZChangeCardtag:
            case GZChangeObu:
                SPkey = SP_CHANGE_CARDTAG_CODE_TIME;
                break;
            // Every OBUHandle value not listed above falls back to the shared default key.
            default:
                SPkey = SP_SMS_DEFAULT_CODE;
                break;
        }
        return SPkey;
    }


}
