/*
 * Fetches one cancellation record by id and publishes the reply through LiveData.
 * queryCancellationRecord posts the IResultData from both success and error to the same LiveData,
 * so observers must check each result to tell them apart. The getter returns the mutable object
 * itself, so callers can also set values on it.
 */
package com.zalvarex.yixingetc.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.yixingetc.bean.CancelETCBean;
import com.zalvarex.yixingetc.http.HttpManage;

public class CancelETCCompleteViewModel extends BaseViewModel {
    MutableLiveData<IResultData<CancelETCBean>> cancelETCBeanLiveData = new MutableLiveData<>();

    public MutableLiveData<IResultData<CancelETCBean>> getCancelETCBeanLiveData() {
        return cancelETCBeanLiveData;
    }

    public void queryCancellationRecord(String id) {
        HttpManage.requestData(HttpManage.createApi().queryCancellationRecord(id), this,
                true, new HttpManage.ResultDataListener<CancelETCBean>() {
                    @Override
                    public void success(IResultData<CancelETCBean> result) {
                        cancelETCBeanLiveData.postValue(result);
                    }

                    @Override
                    public void error(IResultData<CancelETCBean> result) {
                        cancelETCBeanLiveData.postValue(result);
                    }
                });

    }

}
