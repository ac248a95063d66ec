/*
 * Holds "/ButOut" route paths for a service, a home fragment and four screens, plus one dotted
 * key.
 */
package com.zalvarex.common.rouer;

public class RouterButOut {
    public static final String SERVICE_BUT_OUT = "/ButOut/ButOutService";
    public static final String FRAGMENT_MAIN = "/ButOut/ButOutHomeFragment";

    public static final String ACTIVITY_MY_ETC = "/ButOut/MyEtcActivity";
    public static final String ACTIVITY_CREDIT = "/ButOut/CreditActivity";
    public static final String ACTIVITY_REPAYMENT_SUCCESS = "/ButOut/RepaymentSuccessfulActivity";
    public static final String ACTIVITY_REFUND = "/ButOut/RefundActivity";

    /**
     * Unlike the slash paths above, this value is a dotted, class-qualified name ending in
     * selectOrder.
     */
    public static final String LDBUS_KEY_SELECT_ORDER = "com.zalvarex.module.butout.component.ETCListComponent.selectOrder";


}
