/*
 * Loads pages of recharge records for the current default card and publishes each response,
 * success or error, as the whole IResultData. An observer must therefore check the result itself.
 * The card number comes from the DefaultCardLiveData instance, so a card must be set before a page
 * is requested.
 */
package com.zalvarex.module.st.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.bean.RechargeRecordInfo;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;

import java.util.List;

public class RechargeRecordViewModel extends BaseViewModel {
    /**
     * Shared instance from DefaultCardLiveData, so a card set elsewhere through it is seen here.
     */
    MutableLiveData<CardInfo> liveDataDefaultCard = DefaultCardLiveData.getInstance();
    MutableLiveData<IResultData<List<RechargeRecordInfo>>> liveDataRechargeRecordInfo = new MutableLiveData<>();
    public MutableLiveData<CardInfo> getLiveDataDefaultCard() {
        return liveDataDefaultCard;
    }
    public LiveData<IResultData<List<RechargeRecordInfo>>> getRechargeRecordInfoList() {
        return liveDataRechargeRecordInfo;
    }

    public void netQueryRechargeRecordList(int page) {
        // getValue() must not be null here, or reading etcNo throws. Each call asks for one page
        // of 20 records; for example, page 2 asks for the next 20.
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).queryRechargeRecordList(liveDataDefaultCard.getValue().etcNo,  page, 20), this, false, new HttpManage.ResultDataListener<List<RechargeRecordInfo>>() {
            @Override
            public void success(IResultData<List<RechargeRecordInfo>> iResultData) {
                // postValue lets this callback run on any thread.
                liveDataRechargeRecordInfo.postValue(iResultData);

            }

            @Override
            public void error(IResultData<List<RechargeRecordInfo>> iResultData) {
                // Errors go to the same LiveData as successes, so the observer sees a single
                // stream.
                liveDataRechargeRecordInfo.postValue(iResultData);
            }
        });
    }
}
