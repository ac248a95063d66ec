/*
 * Declares the Retrofit endpoints this module calls. Each method returns a Flowable of a
 * ResponseData wrapper, and HttpManage.createApi turns the interface into a client whose base URL
 * resolves these relative paths. GET methods send their arguments as query parameters, while the
 * FormUrlEncoded POSTs send them as form fields.
 */
package com.zalvarex.module.butout.http;

import com.base.library.http.model.ResponseData;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.module.butout.bean.ArrearsBean;
import com.zalvarex.module.butout.bean.CreditInfo;
import com.zalvarex.module.butout.bean.EtcOrder;
import com.zalvarex.module.butout.bean.WxSignStatisBean;
import com.zalvarex.module.butout.res.RefundOrderPageRes;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ButOutAPI {

    @GET("app/etc-order/queryUserEtcOrder")
    Flowable<ResponseData<List<EtcOrder>>> queryMyEtc();

    @GET("app/etcAfterSaleOrder/queryActivationOrderInfo")
    Flowable<ResponseData<EtcOrder>> queryActivationOrderInfo(@Query("etcOrderId") String etcOrderId, @Query("etcTypeId") String etcTypeId);


    /**
     * The fixed bizType, device and userType parameters are written into the path itself. Retrofit
     * adds versionCode after them, so every call carries all four.
     */
    @GET("app/v1.0/newnotice/home-notice/list?bizType=3&device=1&userType=1")
    Flowable<ResponseData<List<Map<String, String>>>> getSysNotice(@Query("versionCode") String versionCode);

    //广告
    @GET("ad/selectListByApp")
    Flowable<ResponseData<List<AdvertInfo>>> getAdvert(@Query("showApp") String showApp, @Query("toType") String toType, @Query("type") int type);

    //查询信用信息
    @GET("credit/car-credit")
    Flowable<ResponseData<CreditInfo>> queryCredit(@Query("etcNo") String etcNo, @Query("plateColor") String plateColor, @Query("plateNum") String plateNum);

    //查询欠费
    @FormUrlEncoded
    @POST("deduction/car/wx/queryBills")
    Flowable<ResponseData<ArrearsBean>> queryBills(@Field("etcNo") String etcNo);

    //再次签约 状态查询
    @FormUrlEncoded
    @POST("deduction/car/wx/querystate")
    Flowable<ResponseData<WxSignStatisBean>> querystate(@Field("plateNuber") String plateNumber);


    /**
     * Takes no arguments and sends no body. WxJumpViewModel reads the reply as a map of keyed
     * launch fields.
     */
    @POST("deduction/car/wx/repaymentWXSign")
    Flowable<ResponseData<Map<String, String>>> repaymentWXSign();

    @GET("transaction/refund/queryUserRefundOrderPage")
    Flowable<ResponseData<RefundOrderPageRes>> queryUserRefundOrderPage(@Query("page") int page, @Query("pageSize") int pageSize);
}
