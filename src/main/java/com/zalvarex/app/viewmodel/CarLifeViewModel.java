/*
 * Loads the adverts for the "_carLife" advert type and exposes them through getLdAdvert. Later
 * calls do nothing while a non-empty list is held.
 */
package com.zalvarex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.RetryWithFunctionP;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.List;

public class CarLifeViewModel extends BaseViewModel {
    MutableLiveData<List<AdvertInfo>> ldAdvert = new MutableLiveData<>();

    public MutableLiveData<List<AdvertInfo>> getLdAdvert() {
        return ldAdvert;
    }

    public void netAdvert() {
        // A failed or empty load leaves this check false, so the next call requests again.
        if (ldAdvert.getValue() != null && ldAdvert.getValue().size() > 0) return;
        String advertCode = ConfigAdvert.getAdvertType("_carLife");
        // retryWhen resubscribes a failed request as RetryWithFunctionP decides, before error is
        // reached.
        HttpManage.request(HttpManage.createApi(AppApi.class).getAdvert(advertCode, "app",3)
                .retryWhen(new RetryWithFunctionP(3)), this, false, new HttpManage.ResultListener<List<AdvertInfo>>() {
            @Override
            public void success(List<AdvertInfo> data) {
                ldAdvert.postValue(data);
            }

            @Override
            public void error(int code, String msg) {
            }
        });
    }
}
