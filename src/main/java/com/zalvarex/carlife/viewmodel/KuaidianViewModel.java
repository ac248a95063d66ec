/*
 * Holds the state of the Kuaidian charging screens: a paged site list built up in listSote, the
 * user's incomplete order, and a per-station cache of lower-price results. Site and order queries
 * each return a new LiveData for a single request. Price results go through the shared
 * ldKuaiDianPrice, whose value is always the whole mapLowerPrice map. queryLowerPrice both fills
 * the map and sets lowerPriceBean on the site passed in, so the view can read either one.
 */
package com.zalvarex.carlife.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.zalvarex.carlife.api.CarLifeApiService;
import com.zalvarex.carlife.bean.KuaiDianOrder;
import com.zalvarex.carlife.bean.KuaiDianPriceBean;
import com.zalvarex.carlife.bean.KuaiDianSite;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KuaidianViewModel extends BaseViewModel {
    /**
     * Null until the first successful site response.
     */
    public List<KuaiDianSite> listSote;
    public MutableLiveData<Map<String,KuaiDianPriceBean>> ldKuaiDianPrice = new MutableLiveData<>();
    /**
     * Keyed by stationId; an entry is reused while isLoseEfficacy returns false.
     */
    public Map<String,KuaiDianPriceBean> mapLowerPrice = new HashMap<>();
    public KuaiDianOrder incompleteOrder;


    /**
     * chargeType 1 or 2 is sent to the server; any other value queries
     * without a charge type. Page 1 clears listSote first, so later pages append. The posted value
     * is this page's site count, or 0 for a null body.
     */
    public LiveData<IResultData<Integer>> querySiteList(int page, String lat, String lon, int chargeType) {
        // A fresh LiveData for each call, so each caller observes only its own page.
        MutableLiveData<IResultData<Integer>> ld = new MutableLiveData();
        HttpManage.request(chargeType == 1 || chargeType == 2 ?
                                HttpManage.createApi(CarLifeApiService.class).queryKuaiDianSiteList(page,PAGE_SIZE,lat,lon,chargeType)
                                :HttpManage.createApi(CarLifeApiService.class).queryKuaiDianSiteList(page,PAGE_SIZE,lat,lon),
                this,
                false,
                new HttpManage.ResultListener<List<KuaiDianSite>>() {
                    @Override
                    public void success(List<KuaiDianSite> data) {
                        if(listSote == null) listSote = new ArrayList<>();
                        // The page-1 clear happens when the response arrives, so the old list
                        // stays readable until then. On an error it is not cleared.
                        if(page == 1) {
                            listSote.clear();
                        }
                        if(data != null) {
                            listSote.addAll(data);
                            ld.postValue(ResponseData.createSuccess(data.size()));
                        }
                        else
                            ld.postValue(ResponseData.createSuccess(0));
                    }

                    @Override
                    public void error(int code, String msg) {
                        ld.postValue(ResponseData.createError(code,msg));
                    }
                });
        return ld;
    }

    public MutableLiveData<IResultData<KuaiDianOrder>> queryIncompleteOrder() {
        MutableLiveData<IResultData<KuaiDianOrder>> ld = new MutableLiveData<>();
        HttpManage.requestData(HttpManage.createApi(CarLifeApiService.class).queryKuaiDianIncompleteOrder(),
                this,
                false,
                new HttpManage.ResultDataListener<KuaiDianOrder>() {
                    @Override
                    public void success(IResultData<KuaiDianOrder> data) {
                        // Stored even when the data is null, which replaces any earlier order.
                        incompleteOrder = data.getData();
                        ld.postValue(data);
                    }

                    @Override
                    public void error(IResultData<KuaiDianOrder> data) {
                        // Error results are posted too, so the caller checks success on the
                        // result.
                        ld.postValue(data);
                    }
                });
        return ld;
    }

    public void queryLowerPrice(KuaiDianSite site) {
        // A cached entry that is still valid is copied onto the site and posted again without a
        // request.
        if(mapLowerPrice.get(site.stationId) != null && !mapLowerPrice.get(site.stationId).isLoseEfficacy()) {
            site.lowerPriceBean = mapLowerPrice.get(site.stationId);
            ldKuaiDianPrice.postValue(mapLowerPrice);
            return;
        }
        // An empty placeholder is stored before the request, so a repeat call made during the
        // request finds an entry. Whether it is reused then depends on what isLoseEfficacy returns
        // for an empty bean.
        mapLowerPrice.put(site.stationId,new KuaiDianPriceBean());
        HttpManage.requestData(HttpManage.createApi(CarLifeApiService.class).queryKuaiDianLowerPrice(site.stationId,site.stationLng,site.stationLat),
                this,
                false,
                new HttpManage.ResultDataListener<KuaiDianPriceBean>() {
                    @Override
                    public void success(IResultData<KuaiDianPriceBean> res) {
                        if(res.isSuccess()) {
                            mapLowerPrice.put(site.stationId,res.getData());
                            site.lowerPriceBean = res.getData();
                            ldKuaiDianPrice.postValue(mapLowerPrice);
                        }
                        else {
                            // A non-success response removes the placeholder, so the next call for
                            // this station sends a new request.
                            mapLowerPrice.remove(site.stationId);
                        }
                    }

                    @Override
                    public void error(IResultData<KuaiDianPriceBean> data) {

                    }
                });
    }
}
