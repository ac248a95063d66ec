/*
 * Keeps the consultation records shown so far in one LiveData and starts the two requests the
 * screen needs. setHisData replaces the whole list with setValue, so it must run on the main
 * thread. Each query call returns a new LiveData for that one response.
 */
package com.zalvarex.carlife.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ListData;
import com.zalvarex.carlife.api.CarLifeApiService;
import com.zalvarex.carlife.bean.ConnHis58;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.List;

/**
 * 买新车咨询记录: the pages of consultations loaded so far, and the consultation service link.
 */
public class ConsulationRecordViewModel extends BaseViewModel {
    MutableLiveData<List<ConnHis58>> connHisData = new MutableLiveData<>();

    public MutableLiveData<List<ConnHis58>> getConnHisData() {
        return connHisData;
    }

    public void setHisData(List<ConnHis58> list) {
        connHisData.setValue(list);
    }

    public MutableLiveData<IResultData<ListData<ConnHis58>>> query58ConnHis(int page) {
        // page is passed through as given, together with the view model's page size.
        return HttpManage.requestLD(HttpManage.createApi(CarLifeApiService.class).get58ConnHis(page, PAGE_SIZE), this, false);
    }

    public MutableLiveData<IResultData<Object>> queryCustomUrl() {
        return HttpManage.requestLD(HttpManage.createApi(CarLifeApiService.class).get58CustomServiceUrl(), this, false);
    }
}
