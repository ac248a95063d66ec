package com.zalvarex.module.service.viewmodel;

import androidx.lifecycle.LiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.service.bean.CancellationRecordBean;
import com.zalvarex.module.service.http.ServiceAPI;

import java.util.Map;

/**
 * Cancellation of the card types on the newer logout service (app/logout/...): the application is
 * submitted there; everything else is shared with CancellationViewModel.
 */
public class CancellationV2ViewModel extends CancellationViewModel {

    @Override
    public LiveData<IResultData<Map<String, String>>> subCancellationRecord(CancellationRecordBean bean) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).subCancellationRecordV2(bean), this, true);
    }
}
