/*
 * Lists route paths for the Advance group's screens, fragments and services, all beginning with
 * "/Advance/", so they cannot equal same-named fields in sibling classes such as RouterST or
 * RouterButOut. The class is a constant table only, with no methods or mutable state.
 */
package com.zalvarex.common.rouer;

public class RouterAdvance {
    public static final String SERVICE_ADV_COMPONENT = "/Advance/AdvComponentService";

    public static final String ACTIVITY_ETC_REPAYMENT = "/Advance/ETCRepaymentActivity";

    /**
     * This is a separate value from ACTIVITY_ETC_REPAYMENT, and the two differ only by the V2
     * suffix in the name segment.
     */
    public static final String ACTIVITY_ETC_REPAYMENT_V2 = "/Advance/ETCRepaymentV2Activity";

    public static final String ACTIVITY_DEDUCTION_METHOD = "/Advance/DeductionMethodActivity";

    /**
     * The field name and the path name differ, so ACTIVITY_SIGN_LIST holds
     * "/Advance/BindWXListActivity".
     */
    public static final String ACTIVITY_SIGN_LIST = "/Advance/BindWXListActivity";

    public static final String ACTIVITY_REPAYMENT_SUCCESS = "/Advance/RepaymentSuccessfulActivity";

    /**
     * The stored name segment is ACTIVITY_MY_PREORDER, which differs from the field name
     * ACTIVITY_PREORDER.
     */
    public static final String ACTIVITY_PREORDER = "/Advance/ACTIVITY_MY_PREORDER";
    /**
     * This has the same class-style name segment as RouterST.ACTIVITY_RECHARGE_RECORD, and only
     * the "/Advance" versus "/ST" group keeps the two values distinct.
     */
    public static final String ACTIVITY_RECHARGE_RECORD = "/Advance/AdvanceRechargeRecordActivity";
    public static final String ACTIVITY_TRAFFIC_RECORD = "/Advance/AdvTrafficRecordActivity";
    public static final String ACTIVITY_ETC_ORDER = "/Advance/AdvETCOrderActivity";
    public static final String ACTIVITY_MYETC = "/Advance/AdvMyETCActivity";

    public static final String FRAGMENT_ETC_CARD = "/Advance/ETCCardFragment";
    public static final String FRAGMENT_ETC_APPLY_CARD = "/Advance/ETCApplyCardFragment";

    public static final String ACTIVITY_ACCOUNT_DETAILS_LIST = "/Advance/ACTIVITY_ACCOUNT_DETAILS_LIST";
    public static final String ACTIVITY_ACTIVATION_IMAGE = "/Advance/ACTIVITY_ACTIVATION_IMAGE";

    public static final String ACTIVITY_ACTIVATION_SMS = "/Advance/ACTIVITY_ACTIVATION_SMS";

    public static final String ACTIVITY_HBJT_RE_ACTIVATION = "/Advance/ACTIVITY_HBJT_RE_ACTIVATION";
    public static final String ACTIVITY_HB_RE_ACTIVATION = "/Advance/ACTIVITY_HB_RE_ACTIVATION";
    public static final String ACTIVITY_GZ_RE_ACTIVATION = "/Advance/ACTIVITY_GZ_RE_ACTIVATION";
    public static final String ACTIVITY_PROCESS_PROGRESS = "/Advance/ACTIVITY_PROCESS_PROGRESS";
    public static final String ACTIVITY_ACTIVATION_PROCESS = "/Advance/ACTIVITY_ACTIVATION_PROCESS";
    public static final String ACTIVITY_FOLLOW_UP_LIST = "/Advance/ACTIVITY_FOLLOW_UP_LIST";

    public static final String ACTIVITY_TRANSFER_ETC_LIST = "/Advance/ACTIVITY_TRANSFER_ETC_LIST";
    public static final String ACTIVITY_TRANSFER_ETC_EXAMINE = "/Advance/ACTIVITY_TRANSFER_ETC_EXAMINE";

    public static final String ACTIVITY_WITHHOLDING_SIGN = "/Advance/ACTIVITY_WITHHOLDING_SIGN";
    public static final String ACTIVITY_WITHHOLDING_THIRD_UNBIND = "/Advance/ACTIVITY_WITHHOLDING_THIRD_UNBIND";

    public static final String ACTIVITY_TRANSFER_PAY_SUCCESS = "/Advance/ACTIVITY_TRANSFER_PAY_SUCCESS";

    public static final String ACTIVITY_TRANSFER_ETC_RECORD_LIST = "/Advance/ACTIVITY_TRANSFER_ETC_RECORD_LIST";

    /**
     * FRAGMENT_MAIN below reuses a field name also found in RouterButOut and RouterST, so code
     * must qualify it with its class name, and the three values differ by group.
     */
    public static final String SERVICE_ADV = "/Advance/AdvService";
    public static final String FRAGMENT_MAIN = "/Advance/DebitHomeFragment";

}
