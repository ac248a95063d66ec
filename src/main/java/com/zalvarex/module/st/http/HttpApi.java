package com.zalvarex.module.st.http;

import com.base.library.http.model.ResponseData;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.module.st.bean.ABCBankInfo;
import com.zalvarex.module.st.bean.CancelETCBean;
import com.zalvarex.module.st.bean.CancellationFee;
import com.zalvarex.module.st.bean.CancellationRecordRes;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.bean.CreateOrder;
import com.zalvarex.module.st.bean.EtcOrderBean;
import com.zalvarex.module.st.bean.OrderInfo;
import com.zalvarex.module.st.bean.RechargeRecordInfo;
import com.zalvarex.module.st.bean.TrafficRecordInfo;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service of the stored-value card module. Amounts are in fen.
 */
public interface HttpApi {

    /**
     * 绑定的卡列表
     */
    @POST("app/bindCard/queryList")
    Flowable<ResponseData<List<CardInfo>>> queryCardList();

    /**
     * 默认卡
     */
    @POST("app/bindCard/queryDefault")
    Flowable<ResponseData<CardInfo>> queryDefaultCard();

    /**
     * 绑卡
     */
    @FormUrlEncoded
    @POST("app/bindCard/add")
    Flowable<ResponseData<Object>> addBindCard(@Field("color") String color, @Field("etcNo") String etcNo, @Field("plateNumber") String plateNumber, @Field("obuNo") String obuNo);

    /**
     * 设为默认卡
     */
    @FormUrlEncoded
    @POST("app/bindCard/changeDefault")
    Flowable<ResponseData<Object>> changeDefault(@Field("etcNo") String etcNo);

    /**
     * 解除绑定
     */
    @FormUrlEncoded
    @POST("app/bindCard/removeBind")
    Flowable<ResponseData<Object>> removeBind(@Field("id") int id);

    /**
     * 已支付待写卡的充值订单
     */
    @FormUrlEncoded
    @POST("app/depositOrder/queryUnDeposit")
    Flowable<ResponseData<List<OrderInfo>>> queryUnDeposit(@Field("etcNo") String etcNo);

    /**
     * 创建充值订单，body: amount, color, etcNo, plateNumber
     */
    @POST("app/depositOrder/newCreateOrder")
    Flowable<ResponseData<CreateOrder>> newCreateOrder(@Body RequestBody body);

    /**
     * 订单信息
     */
    @FormUrlEncoded
    @POST("app/depositOrder/depositInfoQuery")
    Flowable<ResponseData<OrderInfo>> depositInfoQuery(@Field("orderNo") String orderNo);

    /**
     * 查询中金银行信息
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("depositOrder/queryBankInfo")
    Flowable<ResponseData<ABCBankInfo>> queryBankInfo(@Field("orderNo") String orderNo);

    /**
     * 圈存申请：卡片的随机数和联机序号换取写卡用的 mac2 和 decTime
     */
    @FormUrlEncoded
    @POST("app/depositOrder/depositApply")
    Observable<ResponseData<Map<String, String>>> depositApply(@Field("orderNo") String orderNo, @Field("rand") String rand, @Field("tradeNo") String tradeNo, @Header("deviceTypes") String deviceTypes);

    /**
     * 充值完成：写卡后的余额、联机序号和 TAC
     */
    @FormUrlEncoded
    @POST("app/depositOrder/depositFinish")
    Observable<ResponseData<Object>> depositFinish(@Field("orderNo") String orderNo, @Field("cardAmountAft") String cardAmountAft,
                                                   @Field("countAft") String countAft, @Field("tac") String tac, @Header("deviceTypes") String deviceTypes);

    /**
     * 充值订单上传
     */
    @FormUrlEncoded
    @POST("app/depositOrder/pushDepositOrder")
    Observable<ResponseData<Map<String, String>>> pushDepositOrder(@Field("orderNo") String orderNo, @Header("deviceTypes") String deviceTypes);

    /**
     * 充值前预校验：busiCode
     */
    @FormUrlEncoded
    @POST("app/depositOrder/depositPreCheck")
    Observable<ResponseData<Map<String, String>>> depositPreCheck(@Field("orderNo") String orderNo, @Header("deviceTypes") String deviceTypes);

    /**
     * 充值初始化：abnormalMoney, cardMoney
     */
    @FormUrlEncoded
    @POST("app/depositOrder/depositInit")
    Observable<ResponseData<Map<String, String>>> depositInit(@Field("cardAmountBef") String cardAmountBef, @Field("countBef") String countBef, @Field("orderNo") String orderNo, @Field("lastData") String lastData, @Header("deviceTypes") String deviceTypes);

    /**
     * 充值结果上传（未写卡）
     */
    @FormUrlEncoded
    @POST("app/depositOrder/finishOrder")
    Observable<ResponseData<Object>> finishOrder(@Field("orderNo") String orderNo, @Field("cardAmountAft") String cardAmountAft, @Field("countAft") String countAft, @Header("deviceTypes") String deviceTypes);

    /**
     * 流水上传
     */
    @FormUrlEncoded
    @POST("app/depositOrder/saveConsume")
    Observable<ResponseData<Object>> saveConsume(@Field("etcNo") String etcNo, @Field("jourListStr") String jourListStr, @Header("deviceTypes") String deviceTypes);

    /**
     * 充值异常报告：strResult
     */
    @FormUrlEncoded
    @POST("app/depositOrder/depositException")
    Observable<ResponseData<Map<String, String>>> depositException(@Field("orderNo") String orderNo, @Field("jourListStr") String jourListStr, @Header("deviceTypes") String deviceTypes);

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
     * 充值记录
     */
    @FormUrlEncoded
    @POST("app/depositOrder/queryList")
    Flowable<ResponseData<List<RechargeRecordInfo>>> queryRechargeRecordList(@Field("etcNo") String etcNo, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 我的ETC：申办的 ETC 订单
     */
    @GET("app/truck-dep-etc/carList")
    Flowable<ResponseData<List<EtcOrderBean>>> querycarList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 通行记录
     */
    @FormUrlEncoded
    @POST("consumRecord/query")
    Flowable<ResponseData<List<TrafficRecordInfo>>> queryConsumRecordList(@Field("etcNo") String etcNo, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * The fixed query parameters written into the path are always sent. Retrofit appends
     * versionCode after them, so a call with "105" requests the list with bizType, device and
     * userType unchanged plus versionCode=105. Each notice comes back as a string-to-string map
     * rather than a typed bean.
     */
    @GET("app/v1.0/newnotice/home-notice/list?bizType=1&device=1&userType=1")
    Flowable<ResponseData<List<Map<String, String>>>> getSysNotice(@Query("versionCode") String versionCode);

    //广告
    @GET("ad/selectListByApp")
    Flowable<ResponseData<List<AdvertInfo>>> getAdvert(@Query("showApp") String showApp, @Query("toType") String toType, @Query("type") int type);

    /**
     * The body is a String-to-String map, so whatever describes the picture must already be text
     * when it is put in. The converter serialises the map into the request body, and the reply is
     * another string map.
     */
    @POST("app/truck-dep-etc/activation/uploadPicture")
    Flowable<ResponseData<Map<String, String>>> uploadPicture(@Body Map<String, String> body);

    /**
     * Both values go as form fields. The reply is typed as Object, so callers can only use
     * ResponseData's own fields and not any payload.
     */
    @FormUrlEncoded
    @POST("send/verifyCodeMsg")
    Flowable<ResponseData<Object>> verifyCodeMsg(@Field("bizEnum") String bizEnum, @Field("mobile") String mobile);

    /**
     * 退卡费用
     */
    @GET("service-fee-type/queryDepositCancellationFee")
    Flowable<ResponseData<CancellationFee>> queryDepositCancellationFee(@Query("etcOrderId") String etcOrderId);

    /**
     * 退卡申请
     */
    @POST("app/truck-cancellation-car/subCancellationRecord")
    Flowable<ResponseData<CancellationRecordRes>> subCancellationRecord(@Body Map<String, String> data);

    /**
     * 退卡记录存储
     */
    @FormUrlEncoded
    @POST("app/truck-cancellation-car/changeCancellationRecord")
    Flowable<ResponseData<Object>> changeCancellationRecord(@Field("etcCancellationId") String etcCancellationId);

    @GET("app/truck-cancellation-car/queryCancellationRecord")
    Flowable<ResponseData<CancelETCBean>> queryCancellationRecord(@Query("cancellationId") String etcCancellationId);
}
