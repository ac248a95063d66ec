/*
 * Declares the HTTP endpoints of the app module for Retrofit. Each method returns an RxJava
 * Flowable that performs the call when subscribed. Paths are relative to the client's base URL,
 * except in messageRequest, whose @Url replaces it. Responses are wrapped in ResponseData, with
 * paged lists in ListData, and messageRequest alone returns ResultData. @Body parameters go
 * through the configured converter, @FormUrlEncoded methods send form fields, and the rest send
 * query parameters; Retrofit leaves a null @Query value out of the URL. Changing the mobile goes
 * queryEnableChangeMobile, then checkChangeMobileCode, then changeMobile.
 */
package com.zalvarex.app.http;

import com.base.library.http.model.ListData;
import com.base.library.http.model.ResponseData;
import com.base.library.http.model.ResultData;
import com.zalvarex.app.bean.AfterSalesOrdersInfo;
import com.zalvarex.app.bean.AfterServiceContactConfig;
import com.zalvarex.app.bean.AfterServiceDoubt;
import com.zalvarex.app.bean.AfterServiceDoubtType;
import com.zalvarex.app.bean.AgreementCarInfo;
import com.zalvarex.app.bean.AppTypeInfo;
import com.zalvarex.app.bean.CarEquityRes;
import com.zalvarex.app.bean.ConponInfo;
import com.zalvarex.app.bean.EquityInfo;
import com.zalvarex.app.bean.Message;
import com.zalvarex.app.bean.MessageTypeBean;
import com.zalvarex.app.bean.QuestionInfo;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.bean.Version;
import com.zalvarex.app.bean.VipCardInfo;
import com.zalvarex.app.bean.VipCardOrderInfo;
import com.zalvarex.app.bean.VipSignData;
import com.zalvarex.common.bean.Address;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.bean.CreatePayOrder;
import com.zalvarex.common.bean.MessageBean;
import com.zalvarex.common.bean.SysConfig;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit service of the app module: login, user, messages, VIP cards, after-sales, app
 * configuration.
 */
public interface AppApi {
    //----------登录[S]----------
    /**
     * 验证码登录
     */
    @POST("app/login")
    Flowable<ResponseData<UserInfo>> login(@Body Map<String, Object> body);

    /**
     * 一键登录
     */
    @POST("app/loginByOneKey")
    Flowable<ResponseData<UserInfo>> loginByOneKey(@Body Map<String, Object> body);

    /**
     * 登出
     */
    @POST("app/loginOut")
    Flowable<ResponseData<Object>> loginOut();

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("send/verifyCodeMsg")
    Flowable<ResponseData<Object>> verifyCodeMsg(@Field("bizEnum") String bizEnum, @Field("mobile") String mobile, @Field("imageCode") String imageCode);

    /**
     * 图形验证码, the image (base64) under "image"
     */
    @GET("send/imgCode")
    Flowable<ResponseData<Map<String, String>>> getImgCode(@Query("bizEnum") String bizEnum, @Query("mobile") String mobile);
    //----------登录[E]----------

    /**
     * 获取区域码,版本号
     */
    @GET("em/v1.0/sys-config/get-config")
    Flowable<ResponseData<List<SysConfig>>> getSysConfig();

    /**
     * 获取版本
     */
    @GET("app/projects/v1.0/getUpgradeInfo")
    Flowable<ResponseData<Version>> getUpgradeInfo(@Query("projectCode") int projectCode, @Query("buildCode") int buildCode, @Query("device") int device);

    /**
     * 用户可用的ETC类型
     */
    @GET("app/appType/list")
    Flowable<ResponseData<List<AppTypeInfo>>> queryAppType(@Query("appType") int appType);

    /**
     * 是否打开商城入口
     */
    @GET("app/mall/enable")
    Flowable<ResponseData<Boolean>> queryMallEnable();

    /**
     * 查询广告数据
     */
    @GET("ad/selectListByApp")
    Flowable<ResponseData<List<AdvertInfo>>> getAdvert(@Query("position") String position, @Query("showApp") String showApp, @Query("type") int type);

    //----------消息[S]----------
    @GET("message/list")
    Flowable<ResponseData<List<Message>>> getMessageList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("userId") String userId);

    /**
     * 上报推送注册ID
     */
    @FormUrlEncoded
    @POST("message/registrationId")
    Flowable<ResponseData<Object>> regRegistrationId(@Field("permissionStatus") String permissionStatus, @Field("phone") String phone, @Field("platform") String platform, @Field("registrationId") String registrationId, @Field("userId") String userId);

    /**
     * 未读消息数量, under "data"
     */
    @GET("message/unreadNum")
    Flowable<ResponseData<Map<String, String>>> getMessageNum(@Query("platform") String platform, @Query("version") String version, @Query("userId") String userId);

    /**
     * 最近一条消息
     */
    @GET("message/recent")
    Flowable<ResponseData<MessageBean>> queryRecentMessage();

    /**
     * Sets the status of one message by its id. platform and version are sent as form fields, the
     * same pair that getMessageNum sends as query values.
     */
    @FormUrlEncoded
    @POST("message/editStatus")
    Flowable<ResponseData<Object>> editMessageStatus(@Field("platform") String platform, @Field("version") String version, @Field("id") String id, @Field("status") String status);

    /**
     * 消息类型列表
     */
    @GET("message/type/list")
    Flowable<ResponseData<ListData<MessageTypeBean>>> queryMessageTypeList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 置顶消息
     */
    @GET("message/top/list")
    Flowable<ResponseData<List<MessageBean>>> queryTopMessageList();

    /**
     * 消息列表, history "1" for earlier messages
     */
    @GET("message/page")
    Flowable<ResponseData<ListData<MessageBean>>> queryMessageList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("messageTypeId") String messageTypeId, @Query("history") String history);

    /**
     * Details of one message. history takes the same value as in queryMessageList, for example "1"
     * when the message came from the earlier-messages list.
     */
    @GET("message/details")
    Flowable<ResponseData<MessageBean>> queryMessageDetails(@Query("id") String id, @Query("history") String history);

    /**
     * The request link of a yxtService://…?page=request message
     */
    @GET
    Flowable<ResultData<String>> messageRequest(@Url String url);
    //----------消息[E]----------

    //----------三方登录地址[S]----------
    @GET("third/ddq/loginJumpUrl")
    Flowable<ResponseData<String>> getDDQLoginJumpUrl();

    /**
     * 骑士卡, the link under "jumpUrl"
     */
    @GET("third/qsk/loginJumpUrl")
    Flowable<ResponseData<Map<String, String>>> getQSKLoginJumpUrl();

    /**
     * 代驾
     */
    @GET("third/chauffeur/url")
    Flowable<ResponseData<Object>> getChauffeurUrl();
    //----------三方登录地址[E]----------

    //----------用户[S]----------
    @GET("integral/balance")
    Flowable<ResponseData<String>> queryIntagralBalance();

    /**
     * Recent equities of the given user as a flat list, without the per-car grouping of
     * queryEquityList.
     */
    @GET("user/equity/lately")
    Flowable<ResponseData<List<EquityInfo>>> queryLatelyEquity(@Query("userId") String userId);

    /**
     * 我的权益: the user's equities, car by car.
     */
    @GET("user/equity/list")
    Flowable<ResponseData<CarEquityRes>> queryEquityList(@Query("userId") String userId);

    /**
     * Succeeds when the bound mobile may be changed, otherwise the message says why.
     */
    @GET("user/changeMobile/enable")
    Flowable<ResponseData<Object>> queryEnableChangeMobile();

    /**
     * 换绑第一步: 校验发到当前手机号的验证码
     */
    @FormUrlEncoded
    @POST("user/changeMobile/checkCode")
    Flowable<ResponseData<Object>> checkChangeMobileCode(@Field("mobile") String mobile, @Field("verifyCode") String verifyCode);

    /**
     * 换绑第二步: 换成新手机号, 带新手机号收到的验证码
     */
    @FormUrlEncoded
    @POST("user/changeMobile")
    Flowable<ResponseData<Object>> changeMobile(@Field("mobile") String mobile, @Field("verifyCode") String verifyCode);

    /**
     * 同步信息: 按当前手机号重新绑定 (售后订单), 带当前手机号收到的验证码
     */
    @FormUrlEncoded
    @POST("user/changeMobile/rebind")
    Flowable<ResponseData<Object>> rebindMobile(@Field("mobile") String mobile, @Field("verifyCode") String verifyCode);

    /**
     * 注销账户
     */
    @POST("user/cancellation")
    Flowable<ResponseData<Object>> cancellationAccount(@Query("userId") String userId);

    /**
     * Default shipping address. It takes no parameters, unlike the equity calls that pass userId.
     */
    @GET("user/address/default")
    Flowable<ResponseData<Address>> queryDefaultAddress();

    /**
     * 收货地址列表
     */
    @GET("user/address/list")
    Flowable<ResponseData<List<Address>>> queryAddressList();

    /**
     * Adds an address. The Address object is sent as the request body, the same shape
     * updateAddress sends.
     */
    @POST("user/address/add")
    Flowable<ResponseData<Object>> addAddress(@Body Address address);

    /**
     * Saves an existing address (by its id), also when only its default flag changes.
     */
    @POST("user/address/update")
    Flowable<ResponseData<Object>> updateAddress(@Body Address address);

    /**
     * Deletes an address by id. The id is a query parameter even though the method is POST.
     */
    @POST("user/address/delete")
    Flowable<ResponseData<Object>> deleteAddress(@Query("id") String id);

    /**
     * Cars with their agreement links, one AgreementCarInfo per row.
     */
    @GET("user/agreement/carList")
    Flowable<ResponseData<List<AgreementCarInfo>>> queryAgreementCarList();

    /**
     * 可用卡券
     */
    @GET("coupon/usable")
    Flowable<ResponseData<List<ConponInfo>>> queryConpon(@Query("amount") String amount, @Query("productId") String productId);
    //----------用户[E]----------

    //----------ETC页[S]----------
    /**
     * 是否显示还款方式设置
     */
    @GET("etc/paySetting/show")
    Flowable<ResponseData<Boolean>> queryIsShowPaySetting();

    /**
     * Current repayment method, returned as an Integer code.
     */
    @GET("etc/repaymentMethod")
    Flowable<ResponseData<Integer>> queryRepaymentMethod();

    /**
     * 常见问题, types separated by commas
     */
    @GET("question/config/list")
    Flowable<ResponseData<List<QuestionInfo>>> queryQuestionConfigList(@Query("types") String types);
    //----------ETC页[E]----------

    //----------售后客服[S]----------
    @GET("afterSales/orders")
    Flowable<ResponseData<List<AfterSalesOrdersInfo>>> queryAfterSalesOrders();

    /**
     * Question categories for the after-service pages; queryAfterServiceDoubt below takes a type
     * string as its filter.
     */
    @GET("afterService/doubt/type")
    Flowable<ResponseData<List<AfterServiceDoubtType>>> queryAfterServiceDoubtType();

    /**
     * After-service questions filtered by the given type; a null type is left out of the query.
     */
    @GET("afterService/doubt/list")
    Flowable<ResponseData<List<AfterServiceDoubt>>> queryAfterServiceDoubt(@Query("type") String type);

    /**
     * Customer service contact settings, returned as one AfterServiceContactConfig object rather
     * than a bare phone string.
     */
    @GET("afterService/contact")
    Flowable<ResponseData<AfterServiceContactConfig>> queryCustomerServicePhone();
    //----------售后客服[E]----------

    //----------会员卡[S]----------
    /**
     * type "1" the user's cards, "2" cards to buy
     */
    @GET("vip/card/list")
    Flowable<ResponseData<List<VipCardInfo>>> queryVipCards(@QueryMap Map<String, String> query);

    /**
     * VIP cards tied to one ETC order, looked up by etcOrderId.
     */
    @GET("vip/card/byEtc")
    Flowable<ResponseData<List<VipCardInfo>>> queryVipCardByEtc(@Query("etcOrderId") String etcOrderId);

    /**
     * A single VIP card, looked up by orderId, the same key that cancelVip, keepOnVip and
     * queryCancelVipTips use.
     */
    @GET("vip/card/details")
    Flowable<ResponseData<VipCardInfo>> queryVipCard(@Query("orderId") String orderId);

    /**
     * Creates the payment order of a VIP card; the string map is sent as the request body.
     */
    @POST("vip/order/pay")
    Flowable<ResponseData<CreatePayOrder>> createVipPayOrder(@Body Map<String, String> body);

    /**
     * Text to show before cancelling, keyed by name in a string map; cancelVip performs the
     * cancellation itself.
     */
    @GET("vip/card/cancelTips")
    Flowable<ResponseData<Map<String, String>>> queryCancelVipTips(@Query("orderId") String orderId);

    /**
     * 取消续订
     */
    @FormUrlEncoded
    @POST("vip/card/cancel")
    Flowable<ResponseData<Object>> cancelVip(@Field("orderId") String orderId);

    /**
     * 续订
     */
    @FormUrlEncoded
    @POST("vip/card/keepOn")
    Flowable<ResponseData<Object>> keepOnVip(@Field("orderId") String orderId);

    /**
     * One page of VIP orders. status, startTime and endTime filter it, and a null value is left
     * out of the URL.
     */
    @GET("vip/order/page")
    Flowable<ResponseData<ListData<VipCardOrderInfo>>> queryVipOrderList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("status") String status, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * Details of one VIP order by orderId.
     */
    @GET("vip/order/details")
    Flowable<ResponseData<VipCardOrderInfo>> queryVipOrderDetails(@Query("orderId") String orderId);

    /**
     * Signing configuration for an ETC order; signType and bizType are passed through unchanged as
     * strings.
     */
    @GET("vip/signConfig")
    Flowable<ResponseData<VipSignData>> queryVipSignConfig(@Query("etcOrderId") String etcOrderId, @Query("signType") String signType, @Query("bizType") String bizType);

    /**
     * Whether the given user holds a VIP card, as a Boolean that may be null if the response omits
     * it.
     */
    @GET("vip/have")
    Flowable<ResponseData<Boolean>> queryHaveVip(@Query("userId") String userId);

    /**
     * Common VIP questions, the QuestionInfo items that item_vip_common_problem rows bind.
     */
    @GET("vip/problem/list")
    Flowable<ResponseData<List<QuestionInfo>>> queryVipProblem();
    //----------会员卡[E]----------
}
