/*
 * Holds the web addresses the app opens: fixed constants, plus builders that choose a host by
 * UrlConfig's environment checks and append query parameters. Most builders branch on
 * UrlConfig.isRelease(). The non-release branch points at a test host or a test path, and several
 * also pass UrlConfig.getENV() as an env parameter. Only the customer-service overload URL-encodes
 * its arguments, through encodeQueryValue. Every other builder concatenates or formats its values
 * as given.
 */
package com.zalvarex.common.config;

import com.base.library.util.Md5Util;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.ServiceManage;

public class BaseConfigUrl {
    /**
     * Same two addresses as the VIP_CARD_BUY and VIP_CARD_BUY_TEST constants, chosen here by
     * environment.
     */
    public static String getVipCardBuyUrl() {
        if (UrlConfig.isRelease()) {
            return "https://assets.example/h5/vipCard/oldUserHandle.html";
        } else {
            return "http://203.0.113.10:9808/vipCard/oldUserHandle.html";
        }
    }

    /**
     * Instance methods, unlike the rest of the class, so a BaseConfigUrl object is needed to call
     * them.
     */
    public String PRIVACY_POLICY_URL() {
        return "https://assets.example/app/" + "appPrivacyPolicy.html";
    }

    public String USER_AGREEMENT_URL() {
        return "https://assets.example/app/" + ("yxt" + "/") + "appYxtUserAgreement.html";
    }

    public static final String PERSONAL_INFO_LIST_URL = "https://assets.example/app/yxcf_personal_info_list.html";

    public static final String THIRD_SDK_LIST_URL = "https://assets.example/app/yxcf_third_sdk_list.html";



    //保证金详情
    public static final String WARRANTY_DETAILS = "https://assets.example/h5/qualityPayment/index.html";
    //服务费说明
    public static final String SERVICE_FEE_DESCRIPTION = "https://assets.example/h5/couponOfToll-rules/index.html";

    /**
     * The file name is percent-encoded in the constant itself, so it is usable as a URL without
     * further encoding.
     */
    public static final String HBJT_AGREEMENT = "https://assets.example/app/%E6%B2%B3%E5%8C%97%E5%A4%AA%E8%A1%8C%E9%80%9A%E5%8D%A1%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html";

    /**
     * Ends with "?" so callers can append query parameters directly.
     */
    public static final String ABC_OPEN_ACCOUNT = "https://openbank.abchina.com/GateWay/openabc/h5/h5eaccount/EAccOpen/v1?";

    public static final String HN_AGREEMENT = "https://assets.example/app/chanpin/%E6%B9%96%E5%8D%97%E6%B9%98%E9%80%9A%E5%8D%A1ETC%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html";
    //银行卡快捷支付协议
    public static final String BANK_QUICK_PAY_AGREEMENT = "https://assets.example/app/chanpin/%E9%93%B6%E8%A1%8C%E5%8D%A1%E5%BF%AB%E6%8D%B7%E6%94%AF%E4%BB%98%E5%8D%8F%E8%AE%AE.html";
    public static final String ZSCX_AGREEMENT = "https://assets.example/app/yxt/%E6%8B%9B%E5%95%86%E7%95%85%E8%A1%8C%E5%8D%A1%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html";
    //用户协议补充协议
    public static final String USER_SUPPLEMENTARY_AGREEMENT_URL = "https://assets.example/app/yxt/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE%E8%A1%A5%E5%85%85%E5%8D%8F%E8%AE%AE.html";

    //银行卡协议
    public static final String BANK_AGREEMENT_URL = "https://assets.example/h5/bankCardAgreement/index.html";

    //个人委托授权书
    public static final String ETC_LETTER_OF_ATTORNEY = "https://files.example/app/%E4%B8%AA%E4%BA%BA%E5%A7%94%E6%89%98%E6%8E%88%E6%9D%83%E4%B9%A6.pdf";

    public static final String VIP_CARD_BUY = "https://assets.example/h5/vipCard/oldUserHandle.html";


    public static final String VIP_CARD_BUY_TEST = "http://203.0.113.10:9808/vipCard/oldUserHandle.html";


    /**
     * 发起远程业务url
     *
     * @param configData 根据api接口文档的参数
     */
    public static String getRemoteProcessUrl(String configData) {
        if (UrlConfig.isRelease()) {
            return "https://mobile.example/pro/advanceOrder/?" + configData;
        } else {
            return "https://mobile.example/test/advanceOrder/?" + configData;
        }
    }

    /**
     * 无忧保障客车图
     */
    public static final String WARRANTY_CAR_IMAGE_URL = "https://assets.example/ad/zb-forever.png";


    public static final String WARRANTY_TRUCK_IMAGE_URL = "https://assets.example/ad/zb-truck-forever.png";


    /**
     * Bucket bases end with "/" so an object key can be appended directly.
     */
    public static final String bucketVehicle = "https://vehicle-bucket.example/";

    public static final String bucketDriver = "https://driver-bucket.example/";

    public static final String bucketEtc = "https://etc-bucket.example/";

    public static final String bucketTickets = "https://tickets-bucket.example/";

    public static final String bucketTranscert = "https://files.example/";

    /**
     * Release and test variants are separate constants; unlike the builders, nothing here picks
     * between them.
     */
    public static final String TIME_STAGES_URL_RELEASE = "https://mobile.example/pro/finance360/";
    public static final String TIME_STAGES_URL_TEST = "https://mobile.example/test/finance360/";
    /**
     * 分期还款页面
     */
    public static final String TIME_STAGES_URL_REPAYMENT_RELEASE = "https://mobile.example/pro/finance360/pages/repayment/repayment";
    public static final String TIME_STAGES_URL_REPAYMENT_TEST = "https://mobile.example/test/finance360/pages/repayment/repayment";


    /**
     * ETC转签页面
     */
    public static final String TRANSFER_ETC_WEB = "https://assets.example/h5/etc-tranfer/index.html";


    /**
     * 获取客服界面URL
     *
     * @return url
     */
    public static String getCustomerServiceUrl() {
        // Both branches add env from UrlConfig.getENV(); only the host differs.
        if (UrlConfig.isRelease()) {
            return "https://assets.example/h5/customerService/index.html?env=" + UrlConfig.getENV();
        } else {
            return "http://203.0.113.10:9808/customerService/index.html?env=" + UrlConfig.getENV();
        }
    }

    /**
     * type "0" and "1" select different chat pages, and any other type returns null. userId, name
     * and tel are URL-encoded before they are appended. partnerid is
     * the MD5 of userId, or empty when Md5Util returns null.
     */
    public static String getCustomerServiceUrl(String type, String userId, String name, String tel) {

        if ("0".equals(type)) {
            return "https://webchat-sh.clink.cn/chat.html?accessId=YOUR_CLINK_ACCESS_ID&visitorId=" + encodeQueryValue(userId) + "&visitorTag=用户&tel=" + encodeQueryValue(tel);
        } else if ("1".equals(type)) {
            // channelid comes from the vest config and is appended without encoding, unlike the
            // user fields below.
            String url = "https://support-chat.example/chat/h5/v6/index.html?sysnum=YOUR_SOBOT_SYSNUM" + "&channelid=" + ServiceManage.getInstance().getVestService().getVestConfig().customerChannelid;
            String md5 = Md5Util.GetMD5Code(userId);
            return url + "&remark=用户" + "&realname=" + encodeQueryValue(name) + "&tel=" + encodeQueryValue(tel) + "&partnerid=" + (md5 == null ? "" : md5);
        }

        return null;

    }

    /**
     * String.valueOf turns a null argument into the text "null" before encoding. URLEncoder turns
     * a space into "+", so "a b" becomes "a+b". The catch returns the raw text; UTF-8 is a charset
     * every Java platform must support.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * 充值界面URL
     */
    public static String getConponUrl(String sourcePage) {
        if (UrlConfig.isRelease()) {
            return "https://assets.example/h5/couponOfOil/index.html?env=pro&platform=1&sourcePage=" + sourcePage + "&type=0";
        } else {
            return "http://assets.example/h5/couponOfOil-test/index.html?env=" + UrlConfig.getENV() + "&platform=1&sourcePage=" + sourcePage + "&type=0";
        }
    }

    /**
     * 青柠托运单
     */
    public static String getQingNingTuoYunUrl() {
        if (UrlConfig.isRelease()) {
            return "https://assets.example/h5/YXT-qingning-order/index.html";
        } else if (UrlConfig.isProRelease()) {
            return "http://assets.example/h5/YXT-qingning-order/index.html?env=planPro";
        } else {
            return "http://assets.example/h5/YXT-qingning-order/index.html?env=test";
        }

    }
    /**
     * 手机话费充值
     */
    public static String getTelephoneRechargeUrl() {
        // Uses a single host in every environment; only the env parameter changes.
        return "https://assets.example/h5/QS-phoneBill/index.html?env=" + UrlConfig.getENV();
    }

    /**
     * 黑名单
     */
    public static String getBlackListUrl() {
        return "https://assets.example/h5/travelBillQs/black.html?env=" + UrlConfig.getENV();
    }

    /**
     * ETC使用时间
     */
    public static String getEtcUseTime(String ocnNo, String etcTypeId) {
        if (UrlConfig.isRelease()) {
            return "https://assets.example/h5/etcUseTime/index.html?env=pro&etcNo=" + ocnNo + "&etcTypeId=" + etcTypeId;
        } else {
            return "http://203.0.113.10:9808/etcUseTime/index.html?env=" + UrlConfig.getENV() + "&etcNo=" + ocnNo + "&etcTypeId=" + etcTypeId;
        }
    }

    /**
     * 升级服务费
     */
    public static String getZSUpgradeMonthlyFeeUrl(String etcTypeId, String etcOrderId, String plateNumber, String color) {
        if (UrlConfig.isRelease()) {
            return String.format("https://assets.example/h5/YXT-packageService-update/index.html?orderId=%s&plateNumber=%s&color=%s", etcOrderId, plateNumber, color);
        } else {
            return String.format("https://test-web.example/YXT-packageService-update/index.html?env=%s&orderId=%s&plateNumber=%s&color=%s", UrlConfig.getENV(), etcOrderId, plateNumber, color);
        }
    }

    /**
     * 包月车扣费模式切换
     */
    public static String getDeductionModeSwitchUrl(String etcTypeId, String etcOrderId, String plateNumber, String color) {
        if (UrlConfig.isRelease()) {
            return String.format("https://assets.example/h5/YXT-packageService-update/serverFeeMode.html?orderId=%s&plateNumber=%s&color=%s", etcOrderId, plateNumber, color);
        } else {
            return String.format("https://test-web.example/YXT-packageService-update/serverFeeMode.html?env=%s&orderId=%s&plateNumber=%s&color=%s", UrlConfig.getENV(), etcOrderId, plateNumber, color);
        }
    }
}
