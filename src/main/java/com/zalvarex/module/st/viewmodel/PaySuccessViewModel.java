/*
 * Queries deposit order details by order number through HttpManage and keeps the latest outcome in
 * one LiveData for observers.
 */
package com.zalvarex.module.st.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.bean.OrderInfo;
import com.zalvarex.module.st.http.HttpApi;

public class PaySuccessViewModel extends BaseViewModel{
    MutableLiveData<OrderInfo> ldOrderInfo = new MutableLiveData<>();

    /**
     * Returned as MutableLiveData, so callers can also set the value, not only observe it.
     */
    public MutableLiveData<OrderInfo> getLdOrderInfo() {
        return ldOrderInfo;
    }

    /**
     * Each call starts a new request. When calls overlap, the last response to arrive wins,
     * whatever order the calls were made in.
     */
    public void depositInfoQuery(String orderNo){
        HttpManage.request(HttpManage.createApi(HttpApi.class).depositInfoQuery(orderNo), this, false, new HttpManage.ResultListener<OrderInfo>() {
            @Override
            public void success(OrderInfo resultData) {
                // Success posts the server's OrderInfo as-is.
                ldOrderInfo.postValue(resultData);
            }

            @Override
            public void error(int code, String message) {
                // A failed query posts null, so observers must treat null as no order info.
                ldOrderInfo.postValue(null);
            }
        });
    }
}
