/*
 * Queries bank details for a card number and hands the reply to the screen through LiveData.
 * queryBankInfo sends the request through HttpManage. The success and error callbacks both post
 * the same IResultData, so observers of getLiveQueryBankInfo must inspect each result to tell a
 * failure from a success.
 */
package com.zalvarex.module.st.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.bean.ABCBankInfo;
import com.zalvarex.module.st.http.HttpApi;

public class ABCBlankViewModel extends BaseViewModel {
    MutableLiveData<IResultData<ABCBankInfo>> liveQueryBankInfo = new MutableLiveData<>();

    public LiveData<IResultData<ABCBankInfo>> getLiveQueryBankInfo() {
        return liveQueryBankInfo;
    }

    public void queryBankInfo(String cardNo) {
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).queryBankInfo(cardNo), this, false, new HttpManage.ResultDataListener<ABCBankInfo>() {
            @Override
            public void success(IResultData<ABCBankInfo> result) {
                liveQueryBankInfo.postValue(result);
            }

            @Override
            public void error(IResultData<ABCBankInfo> result) {
                liveQueryBankInfo.postValue(result);
            }
        });
    }
}
