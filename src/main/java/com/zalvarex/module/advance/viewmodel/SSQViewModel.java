/*
 * Applies for a contract for an order to be signed, and asks for its signing state, through
 * AdvApi. applySign returns a fresh LiveData on each call, filled once with the contract or with
 * null. The contractId in that contract is what querySignStatus takes.
 */
package com.zalvarex.module.advance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.SSQApplyBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Electronic contract signing of a new card: applying for the contract and asking its state.
 */
public class SSQViewModel extends BaseViewModel {

    /**
     * Receives the applied contract, or null when the application fails.
     */
    public MutableLiveData<SSQApplyBean> applySign(String etcTypeId, String orderId, String userId) {
        MutableLiveData<SSQApplyBean> ld = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        map.put("etcTypeId", etcTypeId);
        map.put("orderId", orderId);
        map.put("userId", userId);
        // The three ids are sent as one map body, and an id that is null is still put into the
        // map.
        HttpManage.request(HttpManage.createApi(AdvApi.class).applySSQUserSign(map), this, false, new HttpManage.ResultListener<SSQApplyBean>() {
            @Override
            public void success(SSQApplyBean data) {
                ld.postValue(data);
            }

            @Override
            public void error(int code, String message) {
                // The message is toasted here, so observers only need to stop on null.
                showToast(message);
                ld.postValue(null);
            }
        });
        return ld;
    }

    /**
     * Unlike applySign, this returns the raw IResultData, so a failure arrives as a result to
     * inspect rather than as null, and no toast is shown.
     */
    public MutableLiveData<IResultData<SSQApplyBean>> querySignStatus(String contractId) {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).querySSQSignStatus(contractId), this, false);
    }
}
