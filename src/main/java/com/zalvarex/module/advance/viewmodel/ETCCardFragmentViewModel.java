/*
 * Supplies the ETC card screen. It loads all the user's vehicles into ldCardList, changes the
 * default card, checks risk status, and fetches adverts once. cleanDefault edits the cached
 * vehicle list in place.
 */
package com.zalvarex.module.advance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.RetryWithFunctionP;
import com.base.library.http.model.IResultData;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.AdvCardInfo;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.EtcRiskStatusRes;
import com.zalvarex.module.advance.res.QueryAllVehicleRes;

import java.util.List;

public class ETCCardFragmentViewModel extends BaseViewModel {
    /**
     * Receives both success and error results from queryAllVehicle, so observers must check the
     * result's status.
     */
    public MutableLiveData<IResultData<QueryAllVehicleRes>> ldCardList = new MutableLiveData<>();
    public AdvCardInfo selectCard;
    MutableLiveData<List<AdvertInfo>> ldAdvert = new MutableLiveData<>();


    public void queryAllVehicle() {
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).queryAllVehicle(), ETCCardFragmentViewModel.this, false, new HttpManage.ResultDataListener<QueryAllVehicleRes>() {
            @Override
            public void success(IResultData<QueryAllVehicleRes> data) {
                ldCardList.postValue(data);
            }

            @Override
            public void error(IResultData<QueryAllVehicleRes> data) {
                ldCardList.postValue(data);
            }
        });
    }

    /**
     * 清除原有的默认标记
     */
    public void cleanDefault() {
        // If the result, its data or its carOrder list is missing, this does nothing.
        if (ldCardList.getValue() == null || ldCardList.getValue().getData() == null
                || ldCardList.getValue().getData().carOrder == null)
            return;
        // The flags are cleared in place and nothing is posted, so observers are not notified. A
        // caller that needs the screen refreshed must trigger that itself.
        for (AdvCardInfo item : ldCardList.getValue().getData().carOrder) {
            item.isDefault = 0;
        }
    }

    public MutableLiveData<IResultData<Object>> changeCardDefault(String orderId) {
        // Only sends the request; ldCardList is left unchanged until queryAllVehicle runs again.
        return request(HttpManage.createApi(AdvApi.class).changeVehicleDefault(orderId));
    }

    /**
     * 查询风险灰名单状态
     *
     * @return
     */
    public MutableLiveData<IResultData<EtcRiskStatusRes>> queryRiskStatus(String userTypeId) {
        return request(HttpManage.createApi(AdvApi.class).queryRiskStatus(userTypeId));
    }

    public MutableLiveData<List<AdvertInfo>> getLdAdvert() {
        return ldAdvert;
    }

    public void netAdvert() {
        // Same fetch-once rule as the home screen: a non-empty list is never refreshed, and an
        // error leaves it empty so the next call retries.
        if (ldAdvert.getValue() != null && ldAdvert.getValue().size() > 0) {
            // 不再刷新
            return;
        }

        // Uses the "_remote_process" suffix to choose which advert type to request.
        String advertType = ConfigAdvert.getAdvertType("_remote_process");
        HttpManage.request(HttpManage.createApi(AdvApi.class).getAdvert(advertType, "app", 3).retryWhen(new RetryWithFunctionP(3)), ETCCardFragmentViewModel.this, false, new HttpManage.ResultListener<List<AdvertInfo>>() {
            @Override
            public void success(List<AdvertInfo> data) {
                ldAdvert.postValue(data);
            }

            @Override
            public void error(int code, String message) {
            }
        });
    }
}
