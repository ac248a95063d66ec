/*
 * Loads paged consumption records for the user's default ETC card and publishes each result,
 * success or error, through one LiveData. The card number is read from a LiveData shared with
 * other screens, so it must hold a card before a page is requested.
 */
package com.zalvarex.module.st.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.bean.TrafficRecordInfo;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;

import java.util.List;

public class TrafficRecordViewModel extends BaseViewModel {

    /**
     * This is the shared instance from DefaultCardLiveData, so a default card changed elsewhere is
     * used by the next request.
     */
    MutableLiveData<CardInfo> liveDataDefaultCard = DefaultCardLiveData.getInstance();

    public MutableLiveData<CardInfo> getLiveDataDefaultCard() {
        return liveDataDefaultCard;
    }

    MutableLiveData<IResultData<List<TrafficRecordInfo>>> liveDataTrafficRecordInfo = new MutableLiveData<>();

    public LiveData<IResultData<List<TrafficRecordInfo>>> getTrafficRecordInfoList() {
        return liveDataTrafficRecordInfo;
    }

    /**
     * 获取消费记录数据
     * @param pageNum
     */
    public void netQueryConsumRecordList(int pageNum) {
        // Each page asks for 20 records. An error result is posted to the same LiveData, so
        // observers tell success from failure by the result itself.
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).queryConsumRecordList(liveDataDefaultCard.getValue().etcNo, pageNum, 20), this, false, new HttpManage.ResultDataListener<List<TrafficRecordInfo>>() {
            @Override
            public void success(IResultData<List<TrafficRecordInfo>> data) {
                liveDataTrafficRecordInfo.postValue(data);
            }

            @Override
            public void error(IResultData<List<TrafficRecordInfo>> data) {
                liveDataTrafficRecordInfo.postValue(data);
            }
        });
    }

}
