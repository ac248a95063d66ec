/*
 * Holds "/ST" route paths for a service, two fragments, and the recharge, record, balance,
 * card-reading and payment screens.
 */
package com.zalvarex.common.rouer;

public class RouterST {
    public static final String SERVICE_ST = "/ST/StService";
    public static final String FRAGMENT_MAIN = "/ST/HomeFragment";
    public static final String FRAGMENT_SERVICE = "/ST/ServiceFragment";

    /**
     * This has the same name segment as RouterAdvance.ACTIVITY_RECHARGE_RECORD, and the "/ST"
     * group keeps it a separate value.
     */
    public static final String ACTIVITY_RECHARGE_RECORD = "/ST/AdvanceRechargeRecordActivity";
    public static final String ACTIVITY_TRAFFIC_RECORD = "/ST/TrafficRecordActivity";
    public static final String ACTIVITY_MYETC = "/ST/AdvMyETCActivity";

    public static final String ACTIVITY_BALANCE_QUERY = "/ST/BalanceQueryActivity";
    public static final String ACTIVITY_CARD_READING = "/ST/CardReadingActivity";


    /**
     * The field name and the path name differ, so ACTIVITY_RE_ACTIVATION holds
     * UploadCarImageActivity.
     */
    public static final String ACTIVITY_RE_ACTIVATION = "/ST/UploadCarImageActivity";

    public static final String ACTIVITY_RECHARGE = "/ST/RechargeActivity";
    public static final String ACTIVITY_PAY_SUCCESS = "/ST/PaySucessActivity";

}
