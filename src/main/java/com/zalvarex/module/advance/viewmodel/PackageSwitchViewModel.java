/*
 * Wraps four package-switch calls of the advance API: loading the pending switch order, confirming
 * it, checking its signing state and querying its SSQ record. Only queryPackageOrder writes into
 * the shared ldSwitchPackage field. The other three return the LiveData from HttpManage.requestLD
 * for the caller to observe, and this view model is passed as the owner of every request.
 */
package com.zalvarex.module.advance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.PackageSwitchSignRes;
import com.zalvarex.module.advance.res.SSQApplyBean;
import com.zalvarex.module.advance.res.SwitchPackageRes;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class PackageSwitchViewModel extends BaseViewModel {

    public MutableLiveData<SwitchPackageRes> ldSwitchPackage = new MutableLiveData<>();

    public void queryPackageOrder() {
        Flowable<ResponseData<SwitchPackageRes>> flowable = HttpManage.createApi(AdvApi.class).querySwitchPackage();
        // Failures are dropped because the error callback posts nothing, so ldSwitchPackage keeps
        // its last value and observers get no signal that the query failed.
        HttpManage.request(flowable, this, false, new HttpManage.ResultListener<SwitchPackageRes>() {
            @Override
            public void success(SwitchPackageRes data) {
                ldSwitchPackage.postValue(data);
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

    /**
     * Sends id and confirm as a form map, and the result is typed Object because no payload is
     * read from it here.
     */
    public MutableLiveData<IResultData<Object>> confirmPackageOrder(String id, String confirm) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("confirm", confirm);
        Flowable<ResponseData<Object>> flowable = HttpManage.createApi(AdvApi.class).confirmSwitchPackage(params);
        return HttpManage.requestLD(flowable, this, false);
    }

    public MutableLiveData<IResultData<PackageSwitchSignRes>> checkPackageSwitchSign(String id) {
        Flowable<ResponseData<PackageSwitchSignRes>> flowable = HttpManage.createApi(AdvApi.class).checkPackageSwitchSign(id);
        return HttpManage.requestLD(flowable, this, false);
    }

    public MutableLiveData<IResultData<SSQApplyBean>> querySSQ(String changeOrderId) {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryPackageSwitchSSQ(changeOrderId), this, false);
    }

}
