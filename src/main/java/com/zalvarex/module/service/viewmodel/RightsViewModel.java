/*
 * Sends a receive-right request through the shared ServiceAPI client and returns the reply to the
 * caller as LiveData carrying an IResultData; the model keeps no state of its own.
 */
package com.zalvarex.module.service.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.request.ReceiveRightRequest;
import com.zalvarex.module.service.http.ServiceAPI;

public class RightsViewModel extends BaseViewModel {


    public LiveData<IResultData<Object>> receiveRights(ReceiveRightRequest request) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class)
                .receiveRight(request), this, false);
    }
}
