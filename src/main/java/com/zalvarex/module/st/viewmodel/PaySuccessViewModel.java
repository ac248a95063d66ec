package com.zalvarex.module.st.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.bean.OrderInfo;
import com.zalvarex.module.st.http.HttpApi;

/**
 * Looks up a paid top-up order before it is written to the card.
 */
public class PaySuccessViewModel extends BaseViewModel {
    final MutableLiveData<OrderInfo> ldOrderInfo = new MutableLiveData<>();

    /**
     * Posts the order, or null when it can't be had.
     */
    public MutableLiveData<OrderInfo> getLdOrderInfo() {
        return ldOrderInfo;
    }

    public void depositInfoQuery(String orderNo) {
        HttpManage.request(HttpManage.createApi(HttpApi.class).depositInfoQuery(orderNo), this, true, new HttpManage.ResultListener<OrderInfo>() {
            @Override
            public void success(OrderInfo value) {
                ldOrderInfo.postValue(value);
            }

            @Override
            public void error(int code, String msg) {
                ldOrderInfo.postValue(null);
            }
        });
    }
}
