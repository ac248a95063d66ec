/*
 * Requests the chauffeur url from CarLifeApiService and hands back the result as LiveData.
 */
package com.zalvarex.yixingetc.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.carlife.api.CarLifeApiService;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

public class ThridOrderViewModel extends BaseViewModel {

    /**
     * Each call makes a new request, with no retry.
     */
    public MutableLiveData<IResultData<Object>> getChauffeurUrl() {
        return HttpManage.requestLD(HttpManage.createApi(CarLifeApiService.class).getChauffeurUrl(), this, false);
    }
}
