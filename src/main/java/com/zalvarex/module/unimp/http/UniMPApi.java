/*
 * Retrofit interface that POSTs a parameter map to app/projects/bySign and delivers the returned
 * list of Version records as an RxJava Flowable.
 */
package com.zalvarex.module.unimp.http;

import com.base.library.http.model.ResponseData;
import com.zalvarex.module.unimp.bean.Version;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UniMPApi {
    @POST("app/projects/bySign")
    Flowable<ResponseData<List<Version>>> queryUpgrade(@Body  Map<String,Object> params);
}
