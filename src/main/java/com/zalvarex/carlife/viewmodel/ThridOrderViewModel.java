/*
 * Runs three one-shot requests — a chauffeur page URL, a Kuaidian order URL map and a road rescue
 * string. Each one comes back as a fresh LiveData from HttpManage.requestLD.
 */
package com.zalvarex.carlife.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.carlife.api.CarLifeApiService;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.Map;

public class ThridOrderViewModel extends BaseViewModel {

    /**********************************************************代驾**********************************************************/
    public MutableLiveData<IResultData<Object>> getChauffeurUrl() {
        // Nothing is cached here: every call sends a new request and returns a new LiveData, so
        // callers observe the returned object.
        return HttpManage.requestLD(HttpManage.createApi(CarLifeApiService.class).getChauffeurUrl(),this,false);
    }

    /**********************************************************快电模块**********************************************************/
    public MutableLiveData<IResultData<Map<String,String>>> getKuaiDianOrderUrl() {
        return HttpManage.requestLD(HttpManage.createApi(CarLifeApiService.class).getKuaiDianOrderUrl(),this,false);
    }

    public MutableLiveData<IResultData<String>> queryChengNiuRoadRescue() {
        return HttpManage.requestLD(HttpManage.createApi(CarLifeApiService.class).queryChengNiuRoadRescue(),this,false);
    }
}
