/*
 * Fetches the pending return-visit questionnaire into the shared ldFollowUp, and reports one as
 * skipped. queryFollowUp posts the full result for both success and failure, so observers must
 * check it. cancelFollowUp returns a new LiveData on each call that carries only that call's
 * reply.
 */
package com.zalvarex.module.advance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.FollowUpRecord;
import com.zalvarex.module.advance.http.AdvApi;

import java.util.HashMap;
import java.util.Map;

/**
 * The return-visit questionnaire waiting for the user, and closing it.
 */
public class FollowUpViewModel extends BaseViewModel {

    /**
     * Public and shared across calls: each query replaces the value that observers see.
     */
    public MutableLiveData<IResultData<FollowUpRecord>> ldFollowUp = new MutableLiveData<>();

    public void queryFollowUp() {
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).queryFollowUpDialog(), this, false, new HttpManage.ResultDataListener<FollowUpRecord>() {
            @Override
            public void success(IResultData<FollowUpRecord> data) {
                ldFollowUp.postValue(data);
            }

            @Override
            public void error(IResultData<FollowUpRecord> data) {
                ldFollowUp.postValue(data);
            }
        });
    }

    /**
     * Reports the questionnaire as skipped.
     */
    public MutableLiveData<IResultData<Object>> cancelFollowUp(String recordId) {
        Map<String, String> map = new HashMap<>();
        map.put("recordId", recordId);
        // Sent to the submit endpoint with only the record id and this flag, so no answers go with
        // it.
        map.put("returnVisitSkip", "1");
        // Each call returns its own LiveData, so the caller observes the result of this skip only.
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).submitFollowUp(map), this, false);
    }
}
