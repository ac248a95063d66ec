/*
 * Holds keys and identifiers for opening embedded mini-programs. These are a loading screen and a
 * service path in the "/UniMP" group, a dotted task name, a key string, and pairs of app ids with
 * page paths inside those apps.
 */
package com.zalvarex.common.rouer;

public class RouterUniMP {
    //加载页面
    public static final String ACTIVITY_LOADING = "/UniMP/LoadingActivity";
    /**
     * This is a dotted, class-qualified name rather than a slash route path.
     */
    public static final String UNII_TASK_OPEN = "com.zalvarex.module.unimp.uniTask.UniOpenTask";
    //加载服务
    public static final String SERVICE_UNIMP = "/UniMP/UnimpService";
    //唯一管码
    public static final String ROUTER_UNMP_APPID_KEY = "JUMP_UNMP_APPID_KEY";
    //小橙牛 Appid
    public static final String SERVICE_ORANGE_OX_UNIMP_ID = "__UNI__AF787D1";
//    小橙牛 店铺页面
    public static final String ORANGE_COW_DETAILS_PAGE = "pages/cn_car_wash/storeDetail";
    //    小橙牛 订单
    public static final String  ORANGE_COW_ORDER_PAGE = "pages/cn_car_wash/order/list";


    //    快电Appid
    public static final String SERVICE_KUAIDIAN_UNIMP_ID = "__UNI__E8F591B";
    //    快电 店铺页面
    public static final String KUAIDIANN_DETAILS_PAGE = "pages/kuaidian/storeDetail";

    //    中邮星际 APPID
    public static final String SERVICE_OIL_UNIMP_ID = "__UNI__A4FDB6C";

    //    加油详情
    public static final String XJ_OIL_DETAILS_PAGE = "pages/sub/stationDetail/stationDetail";
    //    加油订单
    public static final String XJ_OIL_ORDER_PAGE = "pages/sub/orderList/orderList";

    //  积分商城
    public static final String SERVICE_INTEGRAL_UNIMP_ID = "__UNI__CA37DFA";
    /**
     * Page paths carry no leading slash, unlike route paths. Nothing in this class links a page to
     * an id except its position after that id.
     */
    public static final String INTEGRAL_HOME_PATH = "pages/point/index";


//    消息中心
public static final String SERVICE_MESSAGE_UNIMP_ID = "__UNI__C29157C";
/**
 * Two page paths follow SERVICE_MESSAGE_UNIMP_ID, this one and MESSAGE_TYPE_PAGE below.
 */
public static final String SERVICE_MESSAGE_PAGE = "pages/messageCenter/index";

    //消息页面
    public static final String MESSAGE_TYPE_PAGE = "pages/messageCenter/list/list";


    //    视频会员购买包
    public static final String SERVICE_VIP_BUY_UNIMP_ID = "__UNI__7675E17";
//    视频会员购买结果页
    public static final String VIP_BUY_ORDER_PAGE = "pages/video/orderList";


    // 星球名品{领福利} ID
    public static final String SERVICE_MALL_UNIMP_ID = "__UNI__FCD0734";

}
