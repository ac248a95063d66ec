/*
 * Web addresses the app opens: agreement, privacy, help and customer service pages, an account
 * opening entry point, and a bucket base address.
 */
package com.zalvarex.yixingetc.configs;

public class ConfigUrl {
    public static final String CANCEL_AGREEMENT = "https://static.example/app/yxt/appYxtCancelAgreement.html";
    public static final String USER_AGREEMENT_URL = "https://static.example/app/yxt/appYxtUserAgreement.html";
    public static final String PRIVACY_POLICY_URL = "https://static.example/app/appPrivacyPolicy.html";
    public static final String HELP_URL = "https://static.example/app/yxt/help/helperCenter.html";
    public static final String CUSTOMER_SERVICE = "https://static.example/app/yxt/customService/home.html";
    /**
     * Ends in a question mark, so a query string can follow directly.
     */
    public static final String ABC_OPEN_ACCOUNT = "https://openbank.abchina.com/GateWay/openabc/h5/h5eaccount/EAccOpen/v1?";
    public static final String bucketVehicle = "https://bucket.example/";
}
