/*
 * Declares the Retrofit endpoints shared across the app. Paths are relative to the Retrofit base
 * URL set in HttpManage. A URL_MODULE header makes BaseUrlInterceptor send the call to that
 * module's base address instead. Every method returns a Flowable meant for HttpManage.request,
 * requestData or requestLD, except queryStsToken. queryStsToken returns a Call, which the caller
 * executes or enqueues itself.
 */
package com.zalvarex.common.http;

import com.base.library.http.model.ResponseData;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.bean.ToDoBean;
import com.zalvarex.common.http.encode.YXHttpEncode;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Obtain an instance through HttpManage.createApi(CommonApi.class), which builds the proxy once
 * and caches it.
 */
public interface CommonApi {
    //----------数据分析接口[S]----------
    /**
     * 页面数据
     */
    @FormUrlEncoded
    @POST("data/analyse/pagedata")
    Flowable<ResponseData<Object>> pagedata(@Field("channelType") String channelType, @Field("stayTime") String stayTime, @Field("uniqueIdent") String uniqueIdent, @Field("userId") String userId);
    /**
     * 功能数据
     */
    @FormUrlEncoded
    @POST("data/analyse/functiondata")
    Flowable<ResponseData<Object>> functiondata(@Field("channelType") String channelType,  @Field("uniqueIdent") String uniqueIdent, @Field("userId") String userId);
    /**
     * 页面数据(未登录)
     */
    @FormUrlEncoded
    @POST("data/analyse/pagedata/notlogin")
    Flowable<ResponseData<Object>> pagedataForNotLogin(@Field("channelType") String channelType, @Field("stayTime") String stayTime, @Field("uniqueIdent") String uniqueIdent, @Field("userId") String userId);
    /**
     * 功能数据(未登录)
     */
    @FormUrlEncoded
    @POST("data/analyse/functiondata/notlogin")
    Flowable<ResponseData<Object>> functiondataForNotLogin(@Field("channelType") String channelType, @Field("uniqueIdent") String uniqueIdent, @Field("userId") String userId);
    //----------数据分析接口[E]----------

    //----数据分析接口V2[S]-----

    /**
     * 功能数据
     */
    @Headers("URL_MODULE:4")
    @POST("event/tracking/saveEvent")
    Flowable<ResponseData<Object>> functiondataV2(@Body List<Map<String, Object>> map);

    /**
     * 无需登陆功能数据
     */
    @Headers("URL_MODULE:5")
    @YXHttpEncode
    @POST("event/tracking/saveEvent")
    Flowable<ResponseData<Object>> functiondataV2NoLogin(@Body List<Map<String, Object>> map);

    //----数据分析接口V2[E]-----

    /**
     * 查询待处理记录
     */
    @GET("backlog/record")
    @Headers("URL_MODULE:3")
    Flowable<ResponseData<List<ToDoBean>>> queryTodoList(@Query("userId") String userId, @Query("pageCode") String pageCode);

    /**
     * 查询广告数据(通用)
     */
    @GET("ad/selectListByApp")
    Flowable<ResponseData<List<AdvertInfo>>> getAdvert(@Query("showApp") String showApp, @Query("type") int type);


    /**
     * Same endpoint as the two-argument getAdvert with an extra toType query; Retrofit leaves out
     * query parameters whose value is null.
     */
    @GET("ad/selectListByApp")
    Flowable<ResponseData<List<AdvertInfo>>> getAdvert(@Query("showApp") String showApp,@Query("toType") String toType, @Query("type") int type);

    /**
     *根据参数名称查询对应的配置信息
     * @param name 参数名称，例：APP_INDEX_NAV_VIEW
     */
    @GET("em/v1.0/sys-config/getByName")
    Flowable<ResponseData<String>> querySysConfig(@Query("name") String name);

    /**
     * 查询配置的bucket
     */
    @POST("oss/ruleConfig")
    @Headers("URL_MODULE:7")
    Flowable<ResponseData<Map<String, String>>> queryOssBucket(@Body Map<String, String> params);

    /**
     * 查询链接
     */
    @POST("oss/generatePresignedUrl")
    @Headers("URL_MODULE:7")
    Flowable<ResponseData<String>> queryOssUrl(@Body Map<String, String> params);

    /**
     * oss STS 临时令牌
     * @param params
     */
    @POST("oss/stsToken")
    @Headers("URL_MODULE:7")
    Call<ResponseData<Map<String, String>>> queryStsToken(@Body Map<String, String> params);

    /**
     * 获取上传日志的后台配置
     */
    @FormUrlEncoded
    @POST("sysConfig/queryByKey")
    Flowable<ResponseData<String>> queryUploadLog(@Field("configKey")String configKey);

    /**
     * The result is typed Object, so the caller receives whatever untyped structure the converter
     * produces, not a bean.
     */
    @GET("message/easy/run/info")
    Flowable<ResponseData<Object>> queryMessageDetails(@Query("id") String id);
}
