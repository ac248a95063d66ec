/*
 * Names the app group's screens and services as public static final String paths of the form
 * "/app/Name", with no methods or state, so other code can share one spelling of each destination.
 * Each value is a compile-time constant, so Java inlines it into every class that reads it, and a
 * changed value only reaches code recompiled against this class.
 */
package com.zalvarex.common.rouer;

public class RouterAPP {
    public static final String ACTIVITY_MAIN = "/app/MainActivity";

    public static final String ACTIVITY_ChangeApp = "/app/ChangeAppActivity";

    public static final String ACTIVITY_WEB = "/app/WebActivity";

    public static final String ACTIVITY_PAY_WEB = "/app/WebPayActivity";

    public static final String ACTIVITY_EQUITY = "/app/EquityActivity";

    public static final String START_PAGE_ADVERT = "/app/StartAdvertActivity";

    public static final String ACTIVITY_VIDEO = "/app/VideoActivity";

    public static final String ACTIVITY_IMAGE_PAGE = "/app/ImagePageActivity";
    public static final String ACTIVITY_PDF_PAGE = "/app/PdfPageActivity";
    public static final String ACTIVITY_MESSAGE = "/app/MessageActivity";

    public static final String ACTIVITY_CHANGE_BIND_PHONE = "/app/ChangeBindPhoneActivity";
    public static final String ACTIVITY_CHOOSE_ADDRESS = "/app/AddressListActivity";
    public static final String ACTIVITY_CHOOSE_CONPON = "/app/SelectConponActivity";
    public static final String ACTIVITY_CASHIER = "/app/CashierActivity";

    public static final String AdsActivity = "/app/AdsActivity";

    public static final String ACTIVITY_LOGIN = "/app/LoginActivity";

    public static final String ACTIVITY_AFTER_SERVICE_HOME = "/app/AfterServiceHomeActivity";

    public static final String ACTIVITY_VIP_CARD_LIST = "/app/VipCardListActivity";

    public static final String ACTIVITY_VIP_CARD_ORDER = "/app/VipCardOrderActivity";

    public static final String ACTIVITY_VIP_OPENED_SUCCESS = "/app/VipOpenedSuccessActivity";

    /**
     * Here the last segment repeats the capitalised field name instead of following the
     * class-style names above.
     */
    public static final String ACTIVITY_AGREEMENT_CAR_LIST = "/app/ACTIVITY_AGREEMENT_CAR_LIST";

    /**
     * Services sit in the same "/app" group as the screens, so only the name segment tells them
     * apart.
     */
    public static final String SERVICE_USER = "/app/UserSerice";

    public static final String SERVICE_APP = "/app/AppService";

}
