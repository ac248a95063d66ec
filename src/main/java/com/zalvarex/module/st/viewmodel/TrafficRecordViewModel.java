package com.zalvarex.module.st.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.bean.TrafficRecordInfo;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;

import java.util.List;

/**
 * Toll passages of the default card, a page at a time.
 */
public class TrafficRecordViewModel extends BaseViewModel {
    final MutableLiveData<IResultData<List<TrafficRecordInfo>>> trafficRecordInfoList = new MutableLiveData<>();

    public MutableLiveData<CardInfo> getLiveDataDefaultCard() {
        return DefaultCardLiveData.getInstance();
    }

    public MutableLiveData<IResultData<List<TrafficRecordInfo>>> getTrafficRecordInfoList() {
        return trafficRecordInfoList;
    }

    /**
     * Each page's result, success or failure, is posted to getTrafficRecordInfoList.
     */
    public void netQueryConsumRecordList(int page) {
        CardInfo card = DefaultCardLiveData.getInstance().getValue();
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).queryConsumRecordList(card == null ? null : card.etcNo, page, PAGE_SIZE), this, true,
                new HttpManage.ResultDataListener<List<TrafficRecordInfo>>() {
                    @Override
                    public void success(IResultData<List<TrafficRecordInfo>> resultData) {
                        trafficRecordInfoList.postValue(resultData);
                    }

                    @Override
                    public void error(IResultData<List<TrafficRecordInfo>> resultData) {
                        trafficRecordInfoList.postValue(resultData);
                    }
                });
    }
}
