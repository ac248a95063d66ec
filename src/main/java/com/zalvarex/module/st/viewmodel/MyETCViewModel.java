/*
 * Loads paged EtcOrderBean records from the server through HttpManage and hands each page result
 * to observers through one LiveData. postValue lets the network callbacks run off the main thread.
 */
package com.zalvarex.module.st.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.bean.EtcOrderBean;
import com.zalvarex.module.st.http.HttpApi;

import java.util.List;

public class MyETCViewModel extends BaseViewModel {
    /**
     * Holds only the latest page result, because each response replaces the previous value, so a
     * list screen must keep its own accumulated items.
     */
    MutableLiveData<IResultData<List<EtcOrderBean>>> liveDataEtcOrder = new MutableLiveData<>();

    /**
     * Returned as read-only LiveData, so only this view model posts to it.
     */
    public LiveData<IResultData<List<EtcOrderBean>>> getLiveDataCard() {
        return liveDataEtcOrder;
    }

    /**
     * 获取ETC卡
     */
    public void netQueryCardList(int page) {
        // Loads one page of 20 cards. Both outcomes go to the same LiveData, so errors and short
        // pages must be read from the result.
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).querycarList(page, 20), this, false, new HttpManage.ResultDataListener<List<EtcOrderBean>>() {
            @Override
            public void success(IResultData<List<EtcOrderBean>> resultData) {
                liveDataEtcOrder.postValue(resultData);
            }

            @Override
            public void error(IResultData<List<EtcOrderBean>> resultData) {
                liveDataEtcOrder.postValue(resultData);
            }
        });
    }
}
