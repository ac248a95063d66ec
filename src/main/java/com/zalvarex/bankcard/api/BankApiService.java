/*
 * Declares the bank-card HTTP endpoints as a Retrofit interface, each returning a Flowable of
 * ResponseData. They cover wallet and bank lookups, pay-channel and fee queries, card signing and
 * payment. All endpoints except queryWalletAccountInfo send the URL_MODULE:2 header. Signing uses
 * an orderNo across getSignSms, confirmBindBank and unSignBank. Payment goes from prePay to paySms
 * and pay with a payOrderId and is followed by queryPayStatus.
 */
package com.zalvarex.bankcard.api;

import com.base.library.http.model.ResponseData;
import com.zalvarex.bankcard.bean.BankCard;
import com.zalvarex.bankcard.bean.CanSignBank;
import com.zalvarex.bankcard.bean.PayAmount;
import com.zalvarex.bankcard.bean.PayOrderStatusRes;
import com.zalvarex.bankcard.bean.PayService;
import com.zalvarex.bankcard.bean.PreBindResult;
import com.zalvarex.bankcard.bean.PrePayOrder;
import com.zalvarex.bankcard.bean.SignSmsResp;
import com.zalvarex.module.service.bean.WalletInfo;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Request bodies for the POST endpoints are passed in as prebuilt RequestBody objects, so callers
 * do the serialising. Path and query values go into the URL as given.
 */
public interface BankApiService {
    // 查询钱包账号信息
    @GET("walletAccount/queryWalletAccountInfo")
    Flowable<ResponseData<WalletInfo>> queryWalletAccountInfo();

    // 查询可签约的银行
    @Headers("URL_MODULE:2")
    @GET("ordinary/sign/queryBaseBank")
    Flowable<ResponseData<List<CanSignBank>>> queryBanks(@QueryMap HashMap<String, Object> params);


    // 查询支付通道
    @Headers("URL_MODULE:2")
    @GET("pay-config/pay-method/payMethodConfig/{terminal}/{bizCode}/{preId}")
    Flowable<ResponseData<List<PayService>>> queryPayServiceByCode(@Header("userId") String userId, @Header("appKey") String appKey, @Path("terminal") String terminal, @Path("bizCode") String bizCode, @Path("preId") String preId);


    // 查询最低费率
    @Headers("URL_MODULE:2")
    @GET("pay-config/pay-method/searchLowestRate/{terminal}/{bizCode}/{preId}")
    Flowable<ResponseData<Double>> queryBankFeeRate(@Header("appKey") String appKey, @Path("terminal") String terminal, @Path("bizCode") String bizCode, @Path("preId") String preId);

    // 查询实际支付金额
    @Headers("URL_MODULE:2")
    @GET("payment/pay/{prePayId}/searchActAmount/{tenantPayMethodConfigId}")
    Flowable<ResponseData<PayAmount>> queryPayAmount(@Path("prePayId") String prePayId, @Path("tenantPayMethodConfigId") String tenantPayMethodId);


    // 保存预快捷签约信息，并获取签约跳转链接
    @Headers("URL_MODULE:2")
    @POST("ordinary/sign/oneClickBind")
    Flowable<ResponseData<PreBindResult>> preQuickBindBank(@Body RequestBody requestBody);


    // 保存预快捷签约信息，并获取签约跳转链接
    @Headers("URL_MODULE:2")
    @POST("ordinary/sign/bind")
    Flowable<ResponseData<PreBindResult>> preBindBank(@Body RequestBody requestBody);

    // 快捷支付API接口，并返回预支付订单号
    @Headers("URL_MODULE:2")
    @POST("payment/pay")
    Flowable<ResponseData<PrePayOrder>> prePay(@Body RequestBody requestBody);

    // 用验证码确认快捷签约
    @Headers("URL_MODULE:2")
    @POST("ordinary/sign/confirm")
    Flowable<ResponseData<Object>> confirmBindBank(@Query("orderNo") String orderNo, @Query("checkCode") String check);

    // 快捷支付请求短信check
    @Headers("URL_MODULE:2")
    @POST("payment/pay/{payOrderId}/paySms")
    Flowable<ResponseData<Object>> paySms(@Path("payOrderId") String payOrderId);

    // 用验证码确认支付
    @Headers("URL_MODULE:2")
    @POST("payment/pay/{payOrderId}/confirmPay/{checkCode}")
    Flowable<ResponseData<Object>> pay(@Path("payOrderId") String payOrderId, @Path("checkCode") String check);

    // 查询已经签约的银行
    @Headers("URL_MODULE:2")
    @GET("ordinary/sign/searchOrdinarySign")
    Flowable<ResponseData<List<BankCard>>> querySignedBanks();

    /**
     * Cancels the signed card identified by orderNo, which is sent as a query parameter.
     */
    @Headers("URL_MODULE:2")
    @POST("ordinary/sign/cancel")
    Flowable<ResponseData<Object>> unSignBank(@Query("orderNo") String orderNo);

    // 查询支付订单状态
    @Headers("URL_MODULE:2")
    @GET("payment/pay/status/{prePayId}")
    Flowable<ResponseData<PayOrderStatusRes>> queryPayStatus(@Path("prePayId") String prePayId);

    /**
     * Requests the signing SMS for orderNo; the code it delivers is then sent with the same
     * orderNo to confirmBindBank.
     */
    @Headers("URL_MODULE:2")
    @POST("ordinary/sign/sms")
    Flowable<ResponseData<SignSmsResp>> getSignSms(@Query("orderNo") String orderNo);
}
