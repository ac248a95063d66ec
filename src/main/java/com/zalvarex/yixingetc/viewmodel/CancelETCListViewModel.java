/*
 * Loads pages of cancellation records for a list. netQueryCardList asks for the given page with
 * PAGE_SIZE records, for example page 2 with size 20. It posts the reply from both success and
 * error to one LiveData, so each new page replaces the previous value rather than adding to it.
 */
package com.zalvarex.yixingetc.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.yixingetc.bean.CancelETCBean;
import com.zalvarex.yixingetc.http.HttpManage;

import java.util.List;

public class CancelETCListViewModel extends BaseViewModel {
    MutableLiveData<IResultData<List<CancelETCBean>>> liveDataEtcOrder = new MutableLiveData<>();

    public LiveData<IResultData<List<CancelETCBean>>> getLiveDataCard() {
        return liveDataEtcOrder;
    }

    public void netQueryCardList(int pageNo) {
        HttpManage.requestData(HttpManage.createApi().queryCancellationRecord(pageNo, PAGE_SIZE), this, false, new HttpManage.ResultDataListener<List<CancelETCBean>>() {
            @Override
            public void success(IResultData<List<CancelETCBean>> result) {
                liveDataEtcOrder.postValue(result);
            }

            @Override
            public void error(IResultData<List<CancelETCBean>> result) {
                liveDataEtcOrder.postValue(result);
            }
        });
    }

}
