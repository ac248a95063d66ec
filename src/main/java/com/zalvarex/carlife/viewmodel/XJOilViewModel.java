/*
 * Holds the state of a gas-station list screen: the sort and oil-type choices, the station list
 * and an advert banner. The constructor fills both choice lists and preselects defaults.
 * queryGasStation sends the chosen values to one of two endpoints, depending on login state, and
 * returns each page as a new LiveData. netAdvert fills the shared ldAdvert and skips the request
 * once it holds a non-empty list.
 */
package com.zalvarex.carlife.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.RetryWithFunctionP;
import com.base.library.http.model.IResultData;
import com.zalvarex.carlife.api.CarLifeApiService;
import com.zalvarex.carlife.bean.NewGasStationBean;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.bean.KeyValueBean;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.http.ServiceAPI;

import java.util.ArrayList;
import java.util.List;

public class XJOilViewModel extends BaseViewModel {
    public List<KeyValueBean> listSort;
    public List<String> listOilType;
    public KeyValueBean selectSort;
    public String selectOilType;
    MutableLiveData<List<AdvertInfo>> ldAdvert = new MutableLiveData<>();
    public List<NewGasStationBean> listGasStation;

    public XJOilViewModel() {
        listSort = new ArrayList<>();
        listSort.add(new KeyValueBean("距离最近","dis"));
        listSort.add(new KeyValueBean("价格从低到高","sales"));
        listOilType = new ArrayList<>();
        listOilType.add("0#");
        listOilType.add("92#");
        listOilType.add("95#");
        listOilType.add("98#");
        listOilType.add("CNG天然气");
        // The defaults are the first sort entry and oil type index 1, "92#". A choice list must
        // keep at least two oil types, or this index fails.
        selectSort = listSort.get(0);
        selectOilType = listOilType.get(1);

    }

    public LiveData<IResultData<List<NewGasStationBean>>> queryGasStation(int page,
                                                                          String cityName,
                                                                          String lat,
                                                                          String lon,
                                                                          String priority,
                                                                          String itemName) {
        // Logged-in users go to the login variant of the list endpoint. Both variants take the
        // same page, city, coordinates, priority and item name.
        if(ServiceManage.getInstance().getUserService().isLogin()) {
            return HttpManage.requestLD(HttpManage.createApi(CarLifeApiService.class)
                            .queryGasStationListLogin(page,cityName,lat,lon,priority,itemName),
                    this,
                    false);
        }
        else {
            return HttpManage.requestLD(HttpManage.createApi(CarLifeApiService.class)
                            .queryGasStationList(page,cityName,lat,lon,priority,itemName),
                    this,
                    false);
        }
    }

    public MutableLiveData<List<AdvertInfo>> getLdAdvert() {
        return ldAdvert;
    }

    public void netAdvert() {
        // A null or empty value fetches again, so a failed or empty load is retried on the next
        // call.
        if(ldAdvert.getValue() != null && ldAdvert.getValue().size()>0) return;
        // The advert type comes from ConfigAdvert for the "_dd_oil" key.
        String type = ConfigAdvert.getAdvertType("_dd_oil");
        HttpManage.request(HttpManage.createApi(ServiceAPI.class).getAdvert(type,"app",3)
                .retryWhen(new RetryWithFunctionP(3)),
                this,
                false,
                new HttpManage.ResultListener<List<AdvertInfo>>() {
                    @Override
                    public void success(List<AdvertInfo> data) {
                        // Posts whatever the server returns, even an empty list. On an error
                        // ldAdvert is left unchanged.
                        ldAdvert.postValue(data);
                    }

                    @Override
                    public void error(int code, String msg) {

                    }
                });
    }
}
