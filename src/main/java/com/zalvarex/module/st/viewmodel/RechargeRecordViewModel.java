package com.zalvarex.module.st.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.bean.RechargeRecordInfo;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;

import java.util.List;

/**
 * Top-ups of the default card, a page at a time.
 */
public class RechargeRecordViewModel extends BaseViewModel {
    final MutableLiveData<IResultData<List<RechargeRecordInfo>>> rechargeRecordInfoList = new MutableLiveData<>();

    public MutableLiveData<CardInfo> getLiveDataDefaultCard() {
        return DefaultCardLiveData.getInstance();
    }

    public MutableLiveData<IResultData<List<RechargeRecordInfo>>> getRechargeRecordInfoList() {
        return rechargeRecordInfoList;
    }

    /**
     * Each page's result, success or failure, is posted to getRechargeRecordInfoList.
     */
    public void netQueryRechargeRecordList(int page) {
        CardInfo card = DefaultCardLiveData.getInstance().getValue();
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).queryRechargeRecordList(card == null ? null : card.etcNo, page, PAGE_SIZE), this, true,
                new HttpManage.ResultDataListener<List<RechargeRecordInfo>>() {
                    @Override
                    public void success(IResultData<List<RechargeRecordInfo>> resultData) {
                        rechargeRecordInfoList.postValue(resultData);
                    }

                    @Override
                    public void error(IResultData<List<RechargeRecordInfo>> resultData) {
                        rechargeRecordInfoList.postValue(resultData);
                    }
                });
    }
}
