package com.zalvarex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.app.bean.CarEquityRes;
import com.zalvarex.app.bean.EquityInfo;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.List;

/**
 * Equities (权益) of the user.
 */
public class EquityViewModel extends BaseViewModel {

    /**
     * The user's most recent equities.
     */
    public MutableLiveData<IResultData<List<EquityInfo>>> queryLatelyEquity(String userId) {
        return request(getApi(AppApi.class).queryLatelyEquity(userId));
    }

    /**
     * The user's equities, car by car.
     */
    public MutableLiveData<IResultData<CarEquityRes>> queryEquityList(String userId) {
        return request(getApi(AppApi.class).queryEquityList(userId));
    }
}
