/*
 * Asks the server which pay services it offers for a business code and maps each one onto the
 * matching entries of PayTypeBean's local catalogue. The server's channel code and pay method are
 * copied onto each matched entry. Callers read the result through getPayTypeList: an empty list
 * means nothing offered matched the catalogue, and null means the request failed.
 */
package com.zalvarex.module.service.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvarex.common.bean.PayServiceV2;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.PayTypeBean;
import com.zalvarex.module.service.http.ServiceAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay ways of the replacement cashier: the local catalogue filtered by what the server offers for
 * a business code.
 */
public class CashierViewModel extends BaseViewModel {
    MutableLiveData<List<PayTypeBean>> liveDataPayTypeList = new MutableLiveData<>();

    public LiveData<List<PayTypeBean>> getPayTypeList() {
        return liveDataPayTypeList;
    }

    /**
     * Posts the offered pay ways, or null when the query fails.
     */
    public void netQueryPayServiceForCode(String bizCode) {
        HttpManage.request(HttpManage.createApi(ServiceAPI.class).queryPayServiceByCode(bizCode), this, false, new HttpManage.ResultListener<List<PayServiceV2>>() {
            @Override
            public void success(List<PayServiceV2> data) {
                List<PayTypeBean> list = new ArrayList<>();
                if (data != null) {
                    for (PayServiceV2 payServiceV2 : data) {
                        // A pay method that transferPayMethod maps to null matches no catalogue
                        // entry and is skipped.
                        Integer channel = PayServiceV2.transferPayMethod(payServiceV2.payMethod);
                        for (PayTypeBean payType : PayTypeBean.getPayTypeList()) {
                            // The null check comes first, so an unmapped method never reaches the
                            // comparison.
                            if (channel != null && channel == payType.payChannel) {
                                payType.channelCode = payServiceV2.channelCode;
                                payType.payMethod = payServiceV2.payMethod;
                                list.add(payType);
                            }
                        }
                    }
                }
                // postValue hands the list to the main thread, so this callback may run on any
                // thread.
                liveDataPayTypeList.postValue(list);
            }

            @Override
            public void error(int code, String message) {
                liveDataPayTypeList.postValue(null);
            }
        });
    }
}
