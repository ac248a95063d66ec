/*
 * Holds the string keys used to store and read SharedPreferences values. Each constant is only a
 * key name, and the stored data lives under the string value, not under the constant name.
 */
package com.zalvarex.app.config;

/**
 * SharedPreference 存取变量
 */

public class ConstSP {
    /**
     * Changing any string value here makes values already saved under the old key unreachable, so
     * rename constants rather than values.
     */
    public static final String SP_WHITE_PATH = "SP_WHITE_PATH";//白名单开关
    public static final String SP_MARKER_LIFE = "SP_MARKER_LIFE";
    public static final String SP_TEST_OBU = "SP_TEST_OBU";//obu测试模式
    public static final String SP_MALL_ENABLE_KEY = "SP_MALL_ENABLE";//商城开关
    public static final String SP_MESSAGE_SWITCH = "SP_MESSAGE_SWITCH";//消息推送开关
    public static final String SP_ThirdAds_SWITCH = "SP_ThirdAds_SWITCH";//第三方广告开关
    /**
     * The key strings for ID_1 and ID_3 lack the "SP_" prefix that ID_2 has, so code reading them
     * must use these constants and not a typed-out key.
     */
    public static final String SP_WX_MINI_ID_1 = "WX_MINI_ID_1";//微信小程序id
    public static final String SP_WX_MINI_ID_2 = "SP_WX_MINI_ID_2";//微信小程序渠道id
    public static final String SP_WX_MINI_ID_3 = "WX_MINI_ID_3";//微信小程序路径
    /**
     * These three keys store the time of a verification-code request, one for login and one for
     * each step of the phone rebind.
     */
    public static final String LOGIN_CODE_TIME = "LOGIN_CODE_TIME";//登录获取验证码时间
    public static final String CHANGE_PHONE_1_CODE_TIME = "CHANGE_PHONE_1_CODE_TIME";//换绑-1-手机号
    public static final String CHANGE_PHONE_2_CODE_TIME = "CHANGE_PHONE_2_CODE_TIME";//换绑-2-手机号
    public static final String SP_LAST_OPEN_NOTIFY_DIALOG_TIME = "SP_LAST_OPEN_NOTIFY_DIALOG_TIME";//上次推送通知弹窗时间
    public static final String NAVIGATION_PAGE_RECORD = "NAVIGATION_PAGE_RECORD";//引导页记录
    public static final String SP_ADVTER_START_APP = "SP_ADVTER_START_APP";
    public static final String SP_LAST_VERSION = "SP_LAST_VERSION";//上次安装版本
}
