package com.zalvarex.carlife.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.carlife.api.CarLifeApiService;
import com.zalvarex.carlife.bean.OrangeCowStoreBean;
import com.zalvarex.carlife.bean.OrangeCowType;
import com.zalvarex.carlife.res.OrangeCowStoreListRes;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Store list of one wash/beauty/maintenance tab: the service types shown as filter tabs and the
 * stores loaded so far.
 */
public class OrangeCowViewModel extends BaseViewModel {
    /**
     * Posted only when the type query succeeds; the tabs stay hidden otherwise.
     */
    public MutableLiveData<List<OrangeCowType>> ldOrangeCowType = new MutableLiveData<>();
    public List<OrangeCowStoreBean> listStore;

    /**
     * Loads the service types of the given store types.
     */
    public void queryService(int[] types) {
        Map<String, Object> params = new HashMap<>();
        params.put("types", joinTypes(types));
        HttpManage.request(getApi(CarLifeApiService.class).queryOrangeCowTypes(params),
                this,
                false,
                new HttpManage.ResultListener<List<OrangeCowType>>() {
                    @Override
                    public void success(List<OrangeCowType> data) {
                        ldOrangeCowType.postValue(data);
                    }

                    @Override
                    public void error(int code, String msg) {

                    }
                });
    }

    /**
     * One page of stores near the location. A null serviceCodes asks for stores of every service of
     * the given types.
     */
    public LiveData<IResultData<OrangeCowStoreListRes>> queryStoreList(int page, String cityName, String latitude,
                                                                       String longitude, String serviceCodes, int[] types) {
        return HttpManage.requestLD(getApi(CarLifeApiService.class).queryOrangeCowStoreList(page, PAGE_SIZE,
                cityName, latitude, longitude, serviceCodes, joinTypes(types), null), this, false);
    }

    /**
     * The query takes the types as one string, e.g. {2, 5} gives "2,5"; null gives null.
     */
    static String joinTypes(int[] types) {
        if (types == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int type : types) {
            list.add(String.valueOf(type));
        }
        return String.join(",", list);
    }
}
