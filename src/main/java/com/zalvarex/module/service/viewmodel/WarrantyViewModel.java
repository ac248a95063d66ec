/*
 * Wraps the warranty endpoints of ServiceAPI, with each public method returning its reply as
 * LiveData. Fee lookups take either a car type or an ETC type id. Order and pay-order requests are
 * sent as string maps built here. createPayOrderV2 chains two requests, creating the order only
 * when the eligibility check succeeds. No state is kept between calls, so the caller is
 * responsible for ordering them.
 */
package com.zalvarex.module.service.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ResultAllDataSubscriber;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.http.ServiceAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Publisher;

//质保
public class WarrantyViewModel extends BaseViewModel {

    public LiveData<IResultData<Map<String ,String>>> getFeeByCarType(String carType){
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryWarrantyFee(carType),this,false);
    }

    public LiveData<IResultData<Map<String ,String>>> getFeeByEtcTypeId(String etcTypeId){
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryWarrantyFeeByEtcTypeId(etcTypeId),this,false);
    }

    /**
     * Only carType and etcOrderId are sent as map entries; a null argument goes into the HashMap
     * as a null value.
     */
    public LiveData<IResultData<Map<String,String>>> createOrder(String carType,String etcOrderId){
        Map<String,String>map=new HashMap<>();
        map.put("carType",carType);
        map.put("etcOrderId",etcOrderId);
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).createWarrantyOrder(map),this,false);
    }

    public LiveData<IResultData<Map<String ,String>>> queryOrderStatus(String thirdTradeNo){
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryWarrantyOrderStatus(thirdTradeNo),this,false);
    }

    public LiveData<IResultData<Boolean>> queryIsWarranty(String etcOrderId,String etrTypeId){
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryIsWarranty(etcOrderId,etrTypeId,""),this,false);
    }

    /**
     * All six arguments are placed under their own parameter names in one map and sent to
     * createWarrantyPayAliOrder.
     */
    public LiveData<IResultData<Map<String ,String>>> createPayOrder(String carType,String etcTypeId,String etcOrderId,
                                                               String thirdTradeNo,String channelCode,String payMethod){
        Map<String ,String>map=new HashMap<>();
        map.put("carType",carType);
        map.put("etcTypeId",etcTypeId);
        map.put("etcOrderId",etcOrderId);
        map.put("thirdTradeNo",thirdTradeNo);
        map.put("channelCode",channelCode);
        map.put("payMethod",payMethod);

        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).createWarrantyPayAliOrder(map),this,false);
    }

    /**
     * 质保先判断是否进行过质保操作，再创建订单
     */
    public LiveData<IResultData<Map<String ,String>>> createPayOrderV2(String etcOrderId,String etcTypeId){
        // Fed only by the subscriber below, from either its error path or its success path.
        MutableLiveData<IResultData<Map<String, String>>> liveData = new MutableLiveData<>();
        ResultAllDataSubscriber resultAllDataSubscriber = new ResultAllDataSubscriber<Map<String ,String >>(this,false) {
            @Override
            public void onError(IResultData result) {
                // The base error handling runs first, then the failed result is forwarded, so
                // observers see failures as well as successes.
                super.onError(result);
                liveData.postValue(result);
            }

            @Override
            public void onSuccess(IResultData<Map<String, String>> result) {
                liveData.postValue(result);
            }
        };

        // The eligibility check runs first. Only its isSuccess() is inspected, not its Boolean
        // payload, and only a success leads to createWarrantyOrderV2 with etcTypeId and
        // etcOrderId.
        HttpManage.createApi(ServiceAPI.class).queryIsWarranty(etcOrderId,etcTypeId,"").flatMap(new Function<IResultData<Boolean>, Publisher<ResponseData<Map<String, String>>>>() {
            @Override
            public Publisher<ResponseData<Map<String, String>>> apply(IResultData<Boolean> booleanIResultData) throws Exception {
                if (booleanIResultData.isSuccess()){
                    Map<String,String> map = new HashMap<>();
                    map.put("etcTypeId",etcTypeId);
                    map.put("etcOrderId",etcOrderId);
                    return HttpManage.createApi(ServiceAPI.class).createWarrantyOrderV2(map);
                }else {
                    // Throwing ends the chain with an error carrying the server's message. The
                    // second request is never made, and the error goes to resultAllDataSubscriber.
                    throw new Exception(booleanIResultData.getMessage());
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultAllDataSubscriber);
               // Returns before either request completes; the result arrives later through
               // postValue, with the work running on a new thread and delivery on the main thread.
               return liveData;

    }

}
