/*
 * Loads the wallet's deduction methods and saves the chosen one through AdvApi, publishing each
 * reply to its own LiveData for the view to observe. Both requests publish with postValue, so
 * results may arrive from any thread and are read only through the getters. A failed query becomes
 * null and loses its code and message, while a failed save keeps the full result, including its
 * message.
 */
package com.zalvarex.module.advance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.DeduMethodBean;
import com.zalvarex.module.advance.http.AdvApi;

import java.util.List;
import java.util.Map;

/**
 * The wallet's deduction methods: the list to choose from and saving the choice.
 */
public class DeductionMethodViewModel extends BaseViewModel {

    /**
     * Each query overwrites the last value, so an observer that starts late sees only the latest
     * list or null.
     */
    MutableLiveData<List<DeduMethodBean>> liveDataDeduMethodBean = new MutableLiveData<>();
    MutableLiveData<IResultData<Map<String, String>>> liveDataSaveMethod = new MutableLiveData<>();

    /**
     * Receives the methods, or null when the query fails.
     */
    public MutableLiveData<List<DeduMethodBean>> getLiveDataDeduMethodBean() {
        return liveDataDeduMethodBean;
    }

    public MutableLiveData<IResultData<Map<String, String>>> getLiveDataSaveMethod() {
        return liveDataSaveMethod;
    }

    public void queryMethods() {
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryMethods(), this, false, new HttpManage.ResultListener<List<DeduMethodBean>>() {
            @Override
            public void success(List<DeduMethodBean> data) {
                liveDataDeduMethodBean.postValue(data);
            }

            @Override
            public void error(int code, String message) {
                // The code and message are dropped, so observers must treat null as failure, which
                // is distinct from an empty list.
                liveDataDeduMethodBean.postValue(null);
            }
        });
    }

    /**
     * Success and failure both go to getLiveDataSaveMethod.
     */
    public void saveMethod(String walletNo, int deduMethod, int serviceFee) {
        // requestData hands the whole IResultData to both callbacks, so observers check success on
        // the value itself.
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).saveMethod(walletNo, deduMethod, serviceFee), this, false, new HttpManage.ResultDataListener<Map<String, String>>() {
            @Override
            public void success(IResultData<Map<String, String>> data) {
                liveDataSaveMethod.postValue(data);
            }

            @Override
            public void error(IResultData<Map<String, String>> data) {
                // Failure takes the same path as success, and the observer tells them apart.
                liveDataSaveMethod.postValue(data);
            }
        });
    }
}
