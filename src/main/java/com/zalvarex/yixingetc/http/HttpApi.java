/*
 * Declares the app's REST endpoints for Retrofit, which turns each abstract method into an HTTP
 * call against the base URL that HttpManage configures. Arguments reach the server as form fields
 * under @FormUrlEncoded, as JSON bodies built from maps, as query parameters, or as a deviceTypes
 * header on the deposit-flow calls. Every response is wrapped in ResponseData<T>. The deposit
 * steps, OBU activation and log upload return Observable, while the rest return Flowable.
 * HttpManage.request and requestData accept Flowable only, so Observable calls must be subscribed
 * some other way. The deposit comments number the card top-up as pre-check, init, apply and
 * finish, with separate calls for exceptions and record upload.
 */
package com.zalvarex.yixingetc.http;

import com.base.library.http.model.ResponseData;
import com.zalvarex.yixingetc.bean.ABCBankInfo;
import com.zalvarex.yixingetc.bean.CancelETCBean;
import com.zalvarex.yixingetc.bean.CancellationFee;
import com.zalvarex.yixingetc.bean.CancellationRecordRes;
import com.zalvarex.yixingetc.bean.CardInfo;
import com.zalvarex.yixingetc.bean.EtcOrderBean;
import com.zalvarex.yixingetc.bean.OrderInfo;
import com.zalvarex.yixingetc.bean.PayService;
import com.zalvarex.yixingetc.bean.RechargeRecordInfo;
import com.zalvarex.yixingetc.bean.SysConfig;
import com.zalvarex.yixingetc.bean.TrafficRecordInfo;
import com.zalvarex.yixingetc.bean.UserInfo;
import com.zalvarex.yixingetc.bean.Version;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HttpApi {

    /**
     * 登录
     * @param body
     * @return
     */
    @POST("app/login")
    Flowable<ResponseData<UserInfo>> login(@Body Map<String, String> body);
    /**
     * 登出
     * @return
     */
    @POST("app/loginOut")
    Flowable<ResponseData<UserInfo>> loginOut();

    /**
     * 获取区域码,版本号
     * @return
     */
    @GET("em/v1.0/sys-config/get-config")
    Flowable<ResponseData<List<SysConfig>>> getSysConfig();


    /**
     * 获取版本
     * @return
     */
    @GET("app/projects/v1.0/getUpgradeInfo")
    Flowable<ResponseData<Version>> getUpgradeInfo(@Query("projectCode") int projectCode, @Query("buildCode") int buildCode, @Query("device") int device);


    /**
     * 查询中金dll最新版本
     * @param levelDllVersion
     * @return
     */
    @FormUrlEncoded
    @POST("index/ver")
    Flowable<ResponseData<Object>> getVersion(@Field("data") String levelDllVersion);


    /**
     * 获取绑定卡列表
     * @return
     */
    @POST("app/bindCard/queryList")
    Flowable<ResponseData<List<CardInfo>>> queryCardList();

    /**
     * 获取未充值订单
     * @return
     */
    @FormUrlEncoded
    @POST("app/depositOrder/queryUnDeposit")
    Flowable<ResponseData<List<OrderInfo>>> queryUnDeposit(@Field("etcNo") String etcNo);

    /**
     * 绑卡
     * @param etcNo
     * @param plateNumber
     * @param obuNo
     */
    @FormUrlEncoded
    @POST("app/bindCard/add")
    Flowable<ResponseData<Object>> addBindCard(@Field("color") String color, @Field("etcNo") String etcNo, @Field("plateNumber") String plateNumber, @Field("obuNo") String obuNo);

    /**
     * 下订单
     * @return
     */
    @FormUrlEncoded
    @POST("app/depositOrder/creatOrder")
    Flowable<ResponseData<String>> creatOrder(@Field("amount") String amount, @Field("color") String color, @Field("etcNo") String etcNo, @Field("plateNumber") String plateNumber);

    /**
     * 修改默认卡
     * @param etcNo
     * @return
     */
    @FormUrlEncoded
    @POST("app/bindCard/changeDefault")
    Flowable<ResponseData<Object>> changeDefault(@Field("etcNo") String etcNo);

    /**
     * 获取默认卡
     * @return
     */
    @POST("app/bindCard/queryDefault")
    Flowable<ResponseData<CardInfo>> queryDefaultCard();


    /**
     * 充值流水查询
     * @param etcNo
     * @return
     */
    @FormUrlEncoded
    @POST("app/depositOrder/queryList")
    Flowable<ResponseData<List<RechargeRecordInfo>>> queryRechargeRecordList(@Field("etcNo") String etcNo, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 交通流水
     * @param etcNo
     * @return
     */
    @FormUrlEncoded
    @POST("consumRecord/query")
    Flowable<ResponseData<List<TrafficRecordInfo>>> queryConsumRecordList(@Field("etcNo") String etcNo, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 支付接口
     *
     */
    @FormUrlEncoded
    @POST("depositOrder/creatPayOrder")
    Flowable<ResponseData<Map<String, String>>> creatPayOrder(@Field("orderNo") String orderNo, @Field("payChannel") String payChannel);

    /**
     * abc-pay/h5-req-parm
     *
     */
    @POST("abc-pay/h5-req-parm")
    Flowable<ResponseData<Map<String, String>>> h5_req_parm();

    /**
     * h5_callback
     *
     */

    @GET
    Flowable<ResponseData<Map<String, String>>> h5_callback(@Url String url);


    /**
     * 中金收费订单上传
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("app/depositOrder/pushDepositOrder")
    Observable<ResponseData<Map<String, String>>> pushDepositOrder(@Field("orderNo") String orderNo, @Header("deviceTypes") String deviceTypes);


    /**
     * 中金 步骤一 充值前预校验
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("app/depositOrder/depositPreCheck")
    Observable<ResponseData<Map<String, String>>> depositPreCheck(@Field("orderNo") String orderNo, @Header("deviceTypes") String deviceTypes);

    /**
     * 中金 步骤二 充值初始化
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("app/depositOrder/depositInit")
    Observable<ResponseData<Map<String, String>>> depositInit(@Field("cardAmountBef") String cardAmountBef, @Field("countBef") String countBef, @Field("orderNo") String orderNo, @Field("lastData") String lastData, @Header("deviceTypes") String deviceTypes);


    /**
     * 中金 步骤三 充值申请
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("app/depositOrder/depositApply")
    Observable<ResponseData<Map<String, String>>> depositApply(@Field("orderNo") String orderNo, @Field("rand") String rand, @Field("tradeNo") String tradeNo, @Header("deviceTypes") String deviceTypes);

    /**
     * 中金 上传图片
     * @param body
     * @return
     */
    @POST("app/truck-dep-etc/activation/uploadPicture")
    Flowable<ResponseData<Map<String, String>>> uploadPicture(@Body Map<String, String> body);


    /**
     * 中金 充值完成
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("app/depositOrder/depositFinish")
    Observable<ResponseData<Object>> depositFinish(@Field("orderNo") String orderNo, @Field("cardAmountAft") String cardAmountAft,
                                                   @Field("countAft") String countAft, @Field("tac") String tac, @Header("deviceTypes") String deviceTypes);
    /**
     * 中金 充值结果上传
     * @param orderNo
     * @param cardAmountAft
     * @param countAft
     * @return
     */
    @FormUrlEncoded
    @POST("app/depositOrder/finishOrder")
    Observable<ResponseData<Object>> finishOrder(@Field("orderNo") String orderNo, @Field("cardAmountAft") String cardAmountAft, @Field("countAft") String countAft, @Header("deviceTypes") String deviceTypes);
    /**
     * 中金 流水上传
     * @param etcNo
     * @param jourListStr
     * @return
     */
    @FormUrlEncoded
    @POST("app/depositOrder/saveConsume")
    Observable<ResponseData<Object>> saveConsume(@Field("etcNo") String etcNo, @Field("jourListStr") String jourListStr, @Header("deviceTypes") String deviceTypes);
    /**
     * 中金 充值异常报告
     * @param orderNo
     * @param jourListStr
     * @return
     */
    @FormUrlEncoded
    @POST("app/depositOrder/depositException")
    Observable<ResponseData<Map<String, String>>> depositException(@Field("orderNo") String orderNo, @Field("jourListStr") String jourListStr, @Header("deviceTypes") String deviceTypes);

    /**
     * bizEnum and mobile are sent as two form fields exactly as given. The reply's data is untyped
     * Object, so callers can only test success or failure and cannot read typed fields.
     */
    @FormUrlEncoded
    @POST("send/verifyCodeMsg")
    Flowable<ResponseData<Object>> verifyCodeMsg(@Field("bizEnum") String bizEnum, @Field("mobile") String mobile);

    /**
     * 获取订单信息
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("app/depositOrder/depositInfoQuery")
    Flowable<ResponseData<OrderInfo>> depositInfoQuery(@Field("orderNo") String orderNo);

    /**
     * 订单支付后查询支付情况
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("app/depositOrder/queryWxPayStatus")
    Flowable<ResponseData<Map<String, Boolean>>> queryWxPayStatus(@Field("orderNo") String orderNo);


    /**
     * 获取支持支付渠道
     * @param amount
     * @return
     */
    @FormUrlEncoded
    @POST("app/depositOrder/queryPayService")
    Flowable<ResponseData<List<PayService>>> depositOrder(@Field("amount") String amount);
    /**
     * 查询中金银行信息
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("depositOrder/queryBankInfo")
    Flowable<ResponseData<ABCBankInfo>> queryBankInfo(@Field("orderNo") String orderNo);

    /**
     * 退卡设置表查询
     * @return
     */
    @GET("service-fee-type/queryDepositCancellationFee")
    Flowable<ResponseData<CancellationFee>> queryDepositCancellationFee();
    //obu激活申请
    @POST("app/truck-dep-etc/activation/obuActivation")
    Observable<ResponseData<Map<String, String>>> obuActivation(@Body Map<String, String> data);
    //obu激活结果
    @POST("app/truck-dep-etc/activation/confirmActivation")
    Observable<ResponseData<Map<String, String>>> confirmActivation(@Body Map<String, String> data);
    //obu激活日志上传
    @FormUrlEncoded
    @POST("/app/truck-dep-etc/activation/outputLog")
    Observable<ResponseData<Object>> outputLog(@Field("log") String log);

    /**
     * 退卡申请
     */
    @POST("app/truck-cancellation-car/subCancellationRecord")
    Flowable<ResponseData<CancellationRecordRes>> subCancellationRecord(@Body Map<String, String> data);

    /**
     * 退卡记录存储
     */
    @FormUrlEncoded
    @POST("/app/truck-cancellation-car/changeCancellationRecord")
    Flowable<ResponseData<Object>> changeCancellationRecord(@Field("etcCancellationId") String etcCancellationId);


    /**
     * Two methods share the name queryCancellationRecord and are told apart only by parameter
     * types. This one takes one String, sent as query key "cancellationId" (the annotation's key,
     * not the Java parameter name), and returns a single CancelETCBean. The int, int overload
     * further down returns a page of them.
     */
    @GET("/app/truck-cancellation-car/queryCancellationRecord")
    Flowable<ResponseData<CancelETCBean>> queryCancellationRecord(@Query("cancellationId") String etcCancellationId);

    /**
     * Paged GET: querycarList(1, 20) becomes GET app/truck-dep-etc/carList?page=1&pageSize=20.
     * Whether page counts from 0 or 1 is up to the server.
     */
    @GET("app/truck-dep-etc/carList")
    Flowable<ResponseData<List<EtcOrderBean>>> querycarList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same paging shape and EtcOrderBean element type as carList, against the OBU activation list
     * endpoint.
     */
    @GET("app/truck-dep-etc/activationObuList")
    Flowable<ResponseData<List<EtcOrderBean>>> activationObuList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * List overload of queryCancellationRecord: page and pageSize go out as query parameters, and
     * a list of CancelETCBean comes back.
     */
    @GET("app/truck-cancellation-car/queryCarList")
    Flowable<ResponseData<List<CancelETCBean>>> queryCancellationRecord(@Query("page") int page, @Query("pageSize") int pageSize);

}
