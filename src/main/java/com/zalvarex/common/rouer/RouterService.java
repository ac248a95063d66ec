/*
 * Collects "/Service" group paths for the service home fragments, traffic records, work and
 * after-sales orders, usage-problem forms, cancellation, card and tag change, invoice,
 * re-activation, warranty and withdrawal screens. Field names mix SERVICE_ and ACTIVITY_ prefixes.
 * Some name segments are class-style while others repeat a capitalised constant name. The string
 * value, not the field name, is what identifies a destination.
 */
package com.zalvarex.common.rouer;

public class RouterService {
    public static final String SERVICE_SERVICE = "/Service/Service";
    public static final String SERVICE_FRAGMENT_HOME = "/Service/ServiceHomeFragment";
    public static final String SERVICE_FRAGMENT_HOME_SUB = "/Service/ServiceHomeSubFragment";
    /**
     * This fragment's name segment is a capitalised constant name rather than a class-style name.
     */
    public static final String SERVICE_FRAGMENT_BILLING_QUESTION = "/Service/SERVICE_FRAGMENT_BILLING_QUESTION";
    /**
     * Despite the SERVICE_ prefix, the name segment is ACTIVITY_TRAFFIC_RECORD.
     */
    public static final String SERVICE_TRAFFIC_RECORD = "/Service/ACTIVITY_TRAFFIC_RECORD";
    public static final String SERVICE_TRAFFIC_RECORD_SWITCH_ETC = "/Service/TrafficRecordSwitchETCActivity";

    public static final String ACTIVITY_WORK_ORDER_LIST="/Service/ACTIVITY_WORK_ORDER_LIST";
    public static final String ACTIVITY_AFTER_SALES_ORDER = "/Service/AfterSalesOrderActivity";


    /**
     * The five paths below share the UseProblem prefix in their name segment, while the field
     * names drop it.
     */
    public static final String ACTIVITY_USE_NOT_LIFTING = "/Service/UseProblemNoLiftingRodActivity";
    public static final String ACTIVITY_USE_PROBLEM_DEVICE = "/Service/UseProblemDeviceFailureActivity";
    public static final String ACTIVITY_USE_PROBLEM_BILL = "/Service/UseProblemBillActivity";
    public static final String ACTIVITY_USE_TRAPPING = "/Service/UseProblemTrappingActivity";
    public static final String ACTIVITY_USE_REPAYMENT = "/Service/UseProblemRepaymentActivity";

    public static final String ACTIVITY_REMOVE_BLACKLIST = "/Service/RemoveBlacklistActivity";
    public static final String ACTIVITY_CUSTOMER_SERVICE = "/Service/CustomerServiceActivity";

    public static final String ACTIVITY_CANCEL_PAY_SUCCESS = "/Service/CancelPaySuccessActivity";
    public static final String ACTIVITY_CANCEL_ETC_COMPLETE = "/Service/CancelETCCompleteActivity";
    public static final String ACTIVITY_CHANGE_CARDTAG_LIST = "/Service/ChangeCardtagListActivity";
    public static final String ACTIVITY_CHANG_CARDTAG_EXAMINE = "/Service/ExamineActivity";
    public static final String ACTIVITY_CANCEL_ETC_EXPLAIN = "/Service/CancelExplainActivity";

    public static final String ACTIVITY_ETC_DETAILS = "/Service/ETCDetailsActivity";
    public static final String ACTIVITY_INVOICE_TIPS = "/Service/InvoiceTipsActivity";
    public static final String ACTIVITY_INVOICE_RECORD_LIST = "/Service/InvoiceRecordActivity";
    public static final String ACTIVITY_INVOICE_RECORD_DETAILS = "/Service/InvoiceRecordDetailsActivity";

    /**
     * The field name ends in REACTIVATION, while the path names a list screen,
     * ReActivationListActivity.
     */
    public static final String ACTIVITY_REACTIVATION = "/Service/ReActivationListActivity";

    public static final String ACTIVITY_ETC_WARRANTY = "/Service/WarrantyActivity";
    public static final String ACTIVITY_ETC_WARRANTY_SUCCESS = "/Service/WarrantySuccessActivity";
    public static final String ACTIVITY_WITHDRAWAL = "/Service/WithdrawalActivity";







}
