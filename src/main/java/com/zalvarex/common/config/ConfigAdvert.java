/*
 * Ad configuration. It holds SDK keys and ad-unit ids, placement suffixes, and width-to-height
 * ratios for each placement. getAdvertType joins a placement suffix to the project code from the
 * vest config to form the placement name. computeHeight uses a ratio array to size an ad view from
 * its width.
 */
package com.zalvarex.common.config;

import com.zalvarex.common.service.ServiceManage;

public class ConfigAdvert {

    /**
     * 请在发版，打包前检查
     */
    public static String LINGYE_APP_KEY = "YOUR_LINGYE_APP_KEY";
    /*****************开屏广告**********************/
    /**
     * 请在发版，打包前检查
     */
    public static String OPEN_APP_AD_ID = "YOUR_OPEN_APP_AD_ID";
    /*****************banner广告**********************/
    /**
     * 请在发版，打包前检查
     */
    public static String OPEN_BANNER_AD_ID = "YOUR_OPEN_BANNER_AD_ID";
    /*****************插屏广告**********************/
    /**
     * 请在发版，打包前检查
     */
    public static String OPEN_DIALOG_AD_ID = "YOUR_OPEN_DIALOG_AD_ID";
    /*****************原生广告**********************/
    /**
     * 请在发版，打包前检查
     */
    public static String OPEN_NATIVE_AD_ID = "YOUR_OPEN_NATIVE_AD_ID";


    /*****************************************************************/
    /**
     * 首页banner投放位置
     */
    public static final String TYPE_HOME_USER = "_PC";


    /**
     * 账户详情banner投放位置
     */
    public static final String TYPE_ACCOUNT_DETAILS = "_Account";


    /**
     * 通行记录banner投放位置
     */
    public static final String TYPE_TRAFFIC_RECORD = "_Record";

    /**
     * 注销账户投放位置
     */
    public static final String TYPE_SIGN_OUT = "_signout";


    /**
     * 转入ETC投放位置
     */
    public static final String TYPE_TRANSFER_ETC = "_transfer";

    public static final String TYPE_CHANGETAGE_ETC = "_change_list";//更换卡券

    public static final String TYPE_INVOICE_DESCRIBE = "_invoice_describe";//发票说明

    public static final String TYPE_INVOICE_OTHER_DESCRIBE = "_invoice_other_describe";//发票快递说明

    public static final String TYPE_AFTER_SERVICE = "_after_service";  //客服与售后

    public static final String TYPE_RECHARGE_RECORD = "_recharge_Record";  //充值记录

    /**
     * 个人中心顶部三方广告图
     */
    public static final String TYPE_USER_THIRD_BANNER = "_user_third_banner";

    /**
     * Prefixes the vest config's projectCode, so a projectCode of "ABC" with TYPE_HOME_USER gives
     * "ABC_PC".
     */
    public static String getAdvertType(String advertType) {
        return ServiceManage.getInstance().getVestService().getVestConfig().projectCode + advertType;
    }



    /********************以下配置会影响广告加载界面适配大小**************************************************/

    /**
     * 首页banner比例
     */
    public static final float[] SIZE_RATIO_HOME_USER = {2.197f, 1f};

    /**
     * 账户详情banner比例
     */
    public static final float[] SIZE_RATIO_ACCOUNT_DETAILS = {5.044f, 1f};

    /**
     * 通行记录banner比例
     */
    public static final float[] SIZE_RATIO_TRAFFIC_RECORD = {5.044f, 1f};
    /**
     * These placements share the same 5.044:1 proportion as the traffic-record banner.
     */
    public static final float[] SIZE_SIGN_OUT = {5.044f, 1f};
    public static final float[] SIZE_TRANSFER_ETC = {5.044f, 1f};
    public static final float[] SIZE_CHANGETAGE_ETC = {5.044f, 1f};
    public static final float[] SIZE_INVOICE = {5.044f, 1f};
    public static final float[] SIZE_AFTER_SERVICE = {5.044f, 1f};
    /**
     * 充值记录banner比例
     */
    public static final float[] SIZE_RATIO_RECHARGE_RECORD = {5.044f, 1f};

    /**
     * 个人中心顶部三方广告图
     */
    public static final float[] SIZE_USER_THIRD_BANNER = {5.044f, 1f};


    /**
     * Height is total divided by the width part, times the height part. A width of 1080 with
     * {5.044, 1} gives about 214.1, and with {2.197, 1} about 491.6. The array needs at least two
     * entries, and a zero first entry yields an infinite float.
     */
    public static float computeHeight(float total, float[] ratio) {
        return total / ratio[0] * ratio[1];
    }
/******************************************************************************************************/

}
