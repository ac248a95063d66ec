/*
 * Loads pages of ETC orders from the activationObuList request. netQueryCardList asks for pageNo
 * with PAGE_SIZE entries and posts success and error replies alike to one LiveData. Observers of
 * getLiveDataCard must inspect each IResultData, and a newer page replaces the older value.
 */
package com.zalvarex.yixingetc.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.yixingetc.bean.EtcOrderBean;
import com.zalvarex.yixingetc.http.HttpManage;

import java.util.List;

public class ChoiceETCViewModel extends BaseViewModel {
    MutableLiveData<IResultData<List<EtcOrderBean>>> liveDataEtcOrder = new MutableLiveData<>();

    public LiveData<IResultData<List<EtcOrderBean>>> getLiveDataCard() {
        return liveDataEtcOrder;
    }

    public void netQueryCardList(int pageNo) {
        HttpManage.requestData(HttpManage.createApi().activationObuList(pageNo, PAGE_SIZE), this, false, new HttpManage.ResultDataListener<List<EtcOrderBean>>() {
            @Override
            public void success(IResultData<List<EtcOrderBean>> result) {
                liveDataEtcOrder.postValue(result);
            }

            @Override
            public void error(IResultData<List<EtcOrderBean>> result) {
                liveDataEtcOrder.postValue(result);
            }
        });
    }
}
