/*
 * Holds fixed addresses of web pages, a video and test servers as static string constants that
 * callers read directly. Some are format templates whose %s placeholders must be filled in the
 * order written. WITHHOLDING_SIGN_WX_URL and WITHHOLDING_SIGN_CLS_INTERCEPT hold the same address,
 * yet changing one leaves the other as it was.
 */
package com.zalvarex.module.advance.config;

public class ConfigUrl {

    // 动态升级链接
    public static final String FACTORING_UPGRADE_URL = "https://static.example/h5/YXT-Package-update/index.html";
    public static final String FACTORING_UPGRADE_URL_TEST = "http://203.0.113.10:9990/";


    // 公路货运 公路客运 预警说明
    public static final String WARNING_EXPLAIN = "https://static.example/app/riskPolicyV5/index.html?walletNo=%s&token=%s&env=%s";
    /**
     * Takes the same three %s arguments as WARNING_EXPLAIN, walletNo, token and env in that order,
     * so one formatting call can fill either template.
     */
    public static final String WARNING_EXPLAIN_TEST = "http://203.0.113.10:9808/riskPolicyV5/index.html?walletNo=%s&token=%s&env=%s";

    // 信用等级说明
    public static final String ADV_CREDIT_INSTRUCTIONS = "https://static.example/h5/ETC-CreditStatus/index.html";

    //通行异常补记录
    public static final String FOLLOW_UP_DETAILS = "https://static.example/h5/YXT-returnAccess/index.html?env=%s&package=%s&recordId=%s";

    //ETC 设备更换车牌教学视频(ETC 配套)
    public static final String TRANSFER_ETC_VIDEO_COURSE = "https://static.example/app/yxt/ETC%E8%AE%BE%E5%A4%87%E6%8D%A2%E8%BD%A6%E6%8D%A2%E7%89%8C.mp4";

    //微信/支付宝签约链接
    public static final String WITHHOLDING_SIGN_WX_URL = "https://static.example/h5/YX-carLive/index.html";

    //中交一卡通生成二维码失败拦截链接
    public static final String WITHHOLDING_SIGN_CLS_INTERCEPT = "https://static.example/h5/YX-carLive/index.html";

    //中交一卡通二维码留存链接
    public static final String WITHHOLDING_SIGN_CLS_URL = "https://static.example/h5/adImages/index.html";

    // 河南特色-地址变更需联系
    public static final String HN_CHANGE_CAR = "https://static.example/h5/tranfer-address/index.html";

}
