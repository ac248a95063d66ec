package com.zalvarex.yixingetc.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvarex.yixingetc.bean.OrderInfo;
import com.zalvarex.yixingetc.http.HttpManage;

public class PaySuccessViewModel extends BaseViewModel{
    MutableLiveData<OrderInfo> ldOrderInfo = new MutableLiveData<>();

    public MutableLiveData<OrderInfo> getLdOrderInfo() {
        return ldOrderInfo;
    }

    public void depositInfoQuery(String orderNo){
        HttpManage.request(HttpManage.createApi().depositInfoQuery(orderNo), this, false, new HttpManage.ResultListener<OrderInfo>() {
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
