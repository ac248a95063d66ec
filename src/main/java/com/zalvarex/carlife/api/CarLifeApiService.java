/*
 * Declares the car-life HTTP endpoints as a Retrofit interface, whose implementation Retrofit
 * generates at runtime from the annotations. Every method returns an RxJava Flowable that wraps
 * the shared ResponseData envelope. The request is only sent when a caller subscribes, and the
 * payload type inside the envelope differs per endpoint. Annotation order on a method has no
 * effect. Every endpoint sends the header URL_MODULE:1 except isShowTimeStages and
 * getExclusiveLoginUrl.
 */
package com.zalvarex.carlife.api;

import com.base.library.http.model.ListData;
import com.base.library.http.model.ResponseData;
import com.zalvarex.carlife.bean.CarLifeTabConfigBean;
import com.zalvarex.carlife.bean.ConnHis58;
import com.zalvarex.carlife.bean.HorseRaceLampBean;
import com.zalvarex.carlife.bean.KingKongMenu;
import com.zalvarex.carlife.bean.KuaiDianOrder;
import com.zalvarex.carlife.bean.KuaiDianPriceBean;
import com.zalvarex.carlife.bean.KuaiDianSite;
import com.zalvarex.carlife.bean.NewGasStationBean;
import com.zalvarex.carlife.bean.OrangeCowType;
import com.zalvarex.carlife.res.OrangeCowStoreListRes;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CarLifeApiService {

    /**
     * The data is typed Object, so the caller has to inspect or cast whatever the server puts
     * there. The same holds for the other Object-typed endpoints.
     */
    @GET("carlife/kingkong/eAgentDriverOrderHistory")
    @Headers({"URL_MODULE:1"})
    Flowable<ResponseData<Object>>getChauffeurUrl();

    @GET("carlife/kingkong/car58CustomerPage")
    @Headers({"URL_MODULE:1"})
    Flowable<ResponseData<Object>>get58CustomServiceUrl();

    /**
     * page and pageSize become query parameters, and the result is a ListData page of ConnHis58
     * rather than a plain list.
     */
    @GET("carlife/kingkong/car58ConsultHistory")
    @Headers({"URL_MODULE:1"})
    Flowable<ResponseData<ListData<ConnHis58>>>get58ConnHis(@Query("page")int page, @Query("pageSize")int pageSize);

    /**
     * Argument order here is stationId, lng, lat, but queryKuaiDianSiteList takes lat before lng.
     * All are Strings, so swapped arguments still compile and only show up as wrong results.
     */
    @Headers({"URL_MODULE:1"})
    @GET("kuaiDian/getMinPrice")
    Flowable<ResponseData<KuaiDianPriceBean>>queryKuaiDianLowerPrice(@Query("stationId")String stationId, @Query("lng") String lng, @Query("lat")String lat);

    @Headers({"URL_MODULE:1"})
    @GET("kuaiDian/getStations")
    Flowable<ResponseData<List<KuaiDianSite>>>queryKuaiDianSiteList(@Query("page")int page, @Query("pageSize")int pageSize, @Query("lat") String lat, @Query("lng") String lng);

    /**
     * Overload on the same path that adds chargeType. The shorter form leaves chargeType out of
     * the URL entirely.
     */
    @Headers({"URL_MODULE:1"})
    @GET("kuaiDian/getStations")
    Flowable<ResponseData<List<KuaiDianSite>>>queryKuaiDianSiteList(@Query("page")int page, @Query("pageSize")int pageSize, @Query("lat") String lat, @Query("lng") String lng, @Query("chargeType")int chargeType);

    @Headers({"URL_MODULE:1"})
    @GET("kuaiDian/queryIncompleteOrder")
    Flowable<ResponseData<KuaiDianOrder>>queryKuaiDianIncompleteOrder();

    /**
     * The payload is a string map rather than a bean, so callers read the URL out by key.
     */
    @Headers({"URL_MODULE:1"})
    @GET("kuaiDian/getUserCenterUrl")
    Flowable<ResponseData<Map<String,String>>>getKuaiDianOrderUrl();

    @Headers({"URL_MODULE:1"})
    @GET("carlife/kingkong/queryHomePageShowTab")
    Flowable<ResponseData<List<CarLifeTabConfigBean>>>queryCarLifeTabConfig();

    @Headers({"URL_MODULE:1"})
    @GET("carlife/kingkong/all")
    Flowable<ResponseData<List<KingKongMenu>>>getKingKongMenus();

    @Headers({"URL_MODULE:1"})
    @GET("carlife/kingkong/authorization/url")
    Flowable<ResponseData<Object>>getKingKongSkipUrl(@Query("firmId") String firmId, @Query("firmType")String firmType);

    /**
     * Takes the same firmId and firmType as getKingKongSkipUrl and differs from it only by the
     * anon segment of the path.
     */
    @Headers({"URL_MODULE:1"})
    @GET("carlife/kingkong/anon/authorization/url")
    Flowable<ResponseData<Object>>getKingKongSkipUrlNoAuth(@Query("firmId") String firmId, @Query("firmType")String firmType);

    /**
     * Carries no URL_MODULE header, unlike the endpoints around it. The result is a string map.
     */
    @GET("finance/timeaging/getCredit/v1.0/loanExist")
    Flowable<ResponseData<Map<String,String>>>isShowTimeStages(@Query("userId")String userId);

    /**
     * The Java parameter jumpPage goes out under the query name jumpage, because the annotation,
     * not the parameter name, sets what the server sees.
     */
    @GET("qsk/getExclusiveLoginUrl")
    Flowable<ResponseData<String>>getExclusiveLoginUrl(@Query("exclusiveChannel") String exclusiveChannel, @Query("jumpage") String jumpPage);

    @Headers({"URL_MODULE:1"})
    @GET("cn/road/rescue/orderListUrl")
    Flowable<ResponseData<String>>queryChengNiuRoadRescue();

    /**
     * A null String argument drops that parameter from the URL, since Retrofit skips null query
     * values. page is a primitive int, so it is always sent.
     */
    @Headers({"URL_MODULE:1"})
    @GET("diDiRefueling/findStoreList")
    Flowable<ResponseData<List<NewGasStationBean>>>queryGasStationList(@Query("page") int page,
                                                                        @Query("cityName") String cityName,
                                                                        @Query("lat") String lat,
                                                                        @Query("lon") String lon,
                                                                        @Query("priority") String priority,
                                                                        @Query("itemName") String itemName);

    /**
     * Same parameters and payload as queryGasStationList, sent to the WithToken path instead.
     */
    @Headers({"URL_MODULE:1"})
    @GET("diDiRefueling/findStoreListWithToken")
    Flowable<ResponseData<List<NewGasStationBean>>>queryGasStationListLogin(@Query("page") int page,
                                                                             @Query("cityName") String cityName,
                                                                             @Query("lat") String lat,
                                                                             @Query("lon") String lon,
                                                                             @Query("priority") String priority,
                                                                             @Query("itemName") String itemName);

    /**
     * The payload is a list of lists, so callers iterate two levels to reach each
     * HorseRaceLampBean.
     */
    @Headers({"URL_MODULE:1"})
    @GET("lamp/v1.0/getHorseRaceLampList")
    Flowable<ResponseData<List<List<HorseRaceLampBean>>>>queryHorseRaceLampList(@Query("userId") String userId);

    /**
     * The map is serialized as the request body by the Retrofit instance's converter, and the
     * reply's data is untyped.
     */
    @Headers({"URL_MODULE:1"})
    @POST("lamp/v1.0/saveUserLocation")
    Flowable<ResponseData<Object>>saveUserLocation(@Body Map<String, String> params);

    /**
     * Coordinates go out as cusLatitude and cusLongitude. serviceCodes and types are single
     * strings, so several codes must be packed into one string before the call.
     */
    @Headers({"URL_MODULE:1"})
    @GET("wash/cn/listV2")
    Flowable<ResponseData<OrangeCowStoreListRes>>queryOrangeCowStoreList(@Query("page") int page,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("cityName") String cityName,
                                                                         @Query("cusLatitude") String latitude,
                                                                         @Query("cusLongitude") String longitude,
                                                                         @Query("serviceCodes") String serviceCodes,
                                                                         @Query("types") String types,
                                                                         @Query("priority") String priority);

    /**
     * Unlike the store list, this POSTs its filters as a body map with Object values.
     */
    @Headers({"URL_MODULE:1"})
    @POST("wash/cn/getServices")
    Flowable<ResponseData<List<OrangeCowType>>>queryOrangeCowTypes(@Body Map<String, Object> params);
}
