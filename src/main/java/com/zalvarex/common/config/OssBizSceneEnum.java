/*
 * Defines top-level upload areas and, in the nested Scene enum, the upload scenes that belong to
 * each. Every constant carries a numeric code, a hyphenated key and a Chinese description, and
 * every Scene also points at its parent constant. Scene.getOssBizKeyByKey turns a scene key into
 * its parent's key. Codes have gaps (no 5 at top level; no 30 or 40 to 49 in Scene), and no shown
 * code looks anything up by code.
 */
package com.zalvarex.common.config;

public enum OssBizSceneEnum {
    CAR_ETC(0,"car-etc","原发行公有桶"),
    ETC_PUBLISH(1,"etc-publish","etc发行"),
    ETC_AFTER(2,"etc-after","etc售后"),
    ETC_VALUE(3,"etc-value","etc增值"),
    ETC_AGENCY(4,"etc-agency","etc代理"),
    ETC_FINANCE(6,"etc-finance","etc金融财务"),
    ETC_PUBLIC(7,"etc-public","etc公有资源");

    /**
     * Set once in the constructor and read only through the getters.
     */
    private Integer code;
    private String key;
    private String msg;


    OssBizSceneEnum(Integer code,String key, String msg) {
        this.code = code;
        this.key = key;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Each scene key is distinct, so getOssBizKeyByKey finds at most one match. Several scenes
     * share a parent, e.g. INVOICE and HB_SETTLEMENT both map to ETC_FINANCE.
     */
    public static enum Scene {

        ELECTRONIC_ITINERARY(2,"electronic-itinerary", "电子行程单",OssBizSceneEnum.ETC_FINANCE),
        INVOICE(3,"invoice", "发票管理",OssBizSceneEnum.ETC_FINANCE),
        HB_SETTLEMENT(4,"hb-settlement","河北冀翔通账单",OssBizSceneEnum.ETC_FINANCE),
        AGENCY_SETTLEMENT_ADJUST(5,"agency-settlement-adjust","代理结算调整",OssBizSceneEnum.ETC_AGENCY),
        TXB_WORK_ORDER(6,"txb-work-order", "通行宝工单",OssBizSceneEnum.ETC_AFTER),
        APPLET_QR_CODE_POSTER(7,"applet-qr-code-poster", "小程序二维码推广海报",OssBizSceneEnum.ETC_AGENCY),
        EMPLOYEE_STORE(8,"employee-store", "员工门店",OssBizSceneEnum.ETC_AGENCY),
        COMPANY_COMPLIANCE_AGREEMENT(9,"company-compliance-agreement", "企业合规协议",OssBizSceneEnum.ETC_AGENCY),
        MAT_TRANSFER_RECEIPT_CONFIRMATION(10,"mat-transfer-receipt-confirmation", "物料转移收货确认函",OssBizSceneEnum.ETC_AGENCY),
        TENEMENT_MANAGEMENT(11,"tenement-management","租户管理",OssBizSceneEnum.ETC_VALUE),
        VALUE_CHANNEL_MANAGEMENT(12,"value-channel-management", "增值渠道管理",OssBizSceneEnum.ETC_VALUE),
        MAIL_MESSAGE(13,"mail-message", "站内信",OssBizSceneEnum.ETC_PUBLIC),
        PUSH_MESSAGE(14,"push-message", "push推送",OssBizSceneEnum.ETC_PUBLIC),
        MESSAGE_TYPE(15,"message-type","消息类型",OssBizSceneEnum.ETC_PUBLIC),
        POSTER_CONVERSION(16,"poster-conversion", "海报转换",OssBizSceneEnum.ETC_PUBLIC),
        PAYMENT_MODE_CONFIGURATION(17,"payment-mode-configuration", "支付方式配置",OssBizSceneEnum.ETC_PUBLIC),
        ETC_MEMBERSHIP_CARD_TEMPLATE(18,"etc-membership-card-template", "ETC会员卡模版",OssBizSceneEnum.ETC_PUBLIC),
        /**
         * The key keeps a capital I, and the lookup uses equals, so "etc-rights-interests-show"
         * finds nothing.
         */
        ETC_RIGHTS_INTERESTS_SHOW(19,"etc-rights-Interests-show", "ETC权益展示",OssBizSceneEnum.ETC_PUBLIC),
        ADVERTISING_POP_UP(20,"advertising-pop-up", "广告栏及弹窗",OssBizSceneEnum.ETC_PUBLIC),
        PACKAGE_CONFIGURATION(21,"package-configuration", "套餐配置",OssBizSceneEnum.ETC_PUBLISH),
        SPECIAL_SUBJECT_CONFIGURATION(22,"special-subject-configuration", "专题配置",OssBizSceneEnum.ETC_PUBLIC),
        ORANGE_CATTLE_WASH_PROOF(23,"orange-cattle-wash-proof","橙牛洗车凭证",OssBizSceneEnum.ETC_VALUE),
        YX_WORK_ORDER(24,"yx-work-order", "易行工单",OssBizSceneEnum.ETC_AFTER),
        CAR_KING_KONG_REGION(25,"car-king-kong-region", "金刚区",OssBizSceneEnum.ETC_PUBLIC),
        CHARGE_CARD_ORDER_APPEAL(26,"charge-card-order-appeal", "记账卡订单申诉",OssBizSceneEnum.ETC_PUBLISH),
        WITHDRAWAL_APPLICATION_REVIEW(27,"withdrawal-application-review", "退押申请审核",OssBizSceneEnum.ETC_AGENCY),
        ETC_SOUND_RECORD(28,"etc-sound-record", "合规录音",OssBizSceneEnum.ETC_PUBLISH),
        AGENCY_SETTLEMENT_BANK_INFO(29,"agency-settlement-bank-info", "代理结算银行信息",OssBizSceneEnum.ETC_AGENCY),
        PACKAGE_CHANGE(31,"package-change", "套餐变更",OssBizSceneEnum.ETC_PUBLISH),
        MATERIAL_LIBRARY(32,"material-library", "素材库",OssBizSceneEnum.ETC_PUBLIC),
        CREDIT_CARD(33,"credit-card", "信用卡",OssBizSceneEnum.ETC_PUBLISH),
        ETC_VIP_VALUE(34,"etc-vip-value", "ETC增值",OssBizSceneEnum.ETC_VALUE),
        ETC_ADVANCE_ORDER(35,"etc-advance-order", "ETC预订单",OssBizSceneEnum.ETC_PUBLISH),
        ETC_COMPANY_MANAGEMENT(36,"etc-company-management", "ETC企业管理",OssBizSceneEnum.ETC_PUBLISH),
        ETC_EMPLOYEE_MANAGEMENT(37,"etc-employee-management", "员工管理",OssBizSceneEnum.ETC_AGENCY),
        ETC_USER_AGREEMENT(38,"etc-user-agreement","etc用户协议",OssBizSceneEnum.ETC_PUBLISH),
        ETC_WITHDRAW_DEPOSIT(39,"etc-withdraw-deposit","提现",OssBizSceneEnum.ETC_PUBLISH),


        RIGHTS_PACKAGE_CONVERSION_CERTIFICATE(50,"rights-package-conversion-certificate", "权益包兑换证明资料",OssBizSceneEnum.ETC_VALUE),
        /**
         * The key is "common", not derived from the constant name, so lookups must use that
         * string.
         */
        COMMON_PICTURE(51,"common", "公共图片",OssBizSceneEnum.ETC_PUBLIC),
        FIFTY_ONE_PROMOTION(52,"fifty-one-promotion", "51推广公共图片",OssBizSceneEnum.ETC_PUBLIC),


        PUBLISH_IDENTITY_INFO(90,"publish-identity-info","车主身份信息",OssBizSceneEnum.ETC_PUBLISH),
        PUBLISH_DRIVING_LICENSE(91,"publish-driving-license", "车主行驶证信息",OssBizSceneEnum.ETC_PUBLISH),
        PUBLISH_ACTIVATION(92,"publish-activation","激活信息",OssBizSceneEnum.ETC_PUBLISH),

        RE_ACTIVATION(100,"re-activation", "脱落激活",OssBizSceneEnum.ETC_AFTER),
        ETC_CANCEL(101,"etc-cancel", "ETC注销",OssBizSceneEnum.ETC_AFTER),
        CHANGE_CARD_OBU(102,"change-card-obu", "换卡换签",OssBizSceneEnum.ETC_AFTER),
        /**
         * Its key is "android-logs" and its parent is ETC_PUBLISH, so
         * getOssBizKeyByKey("android-logs") returns "etc-publish".
         */
        ANDROID_LOG(110,"android-logs", "AndroidLog",OssBizSceneEnum.ETC_PUBLISH),
        ;

        private Integer code;
        private String key;
        private String msg;
        /**
         * Every constant sets this to a non-null parent, which getOssBizKeyByKey relies on when it
         * calls getKey on it.
         */
        private OssBizSceneEnum biz;


        Scene(Integer code,String key, String msg,OssBizSceneEnum biz) {
            this.code = code;
            this.key = key;
            this.msg = msg;
            this.biz = biz;
        }

        public Integer getCode() {
            return code;
        }

        public String getKey() {
            return key;
        }

        public String getMsg() {
            return msg;
        }

        public OssBizSceneEnum getBiz() {
            return biz;
        }

        /**
         * Linear scan in declaration order with exact, case-sensitive equals, e.g. "invoice"
         * resolves to ETC_FINANCE and returns "etc-finance". An unknown key, or null (equals gives
         * false for it), returns the empty string rather than null.
         */
        public static String getOssBizKeyByKey(String key) {
            for (Scene v : Scene.values()) {
                if (v.getKey().equals(key)) {
                    return v.getBiz().getKey();
                }
            }
            return "";
        }



    }
}
