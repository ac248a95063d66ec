/*
 * Runs the first-charge wallet steps against the advance API: it queries the wallet payment status
 * for an order, queries the ETC handling status and creates a recharge order. The two query
 * methods post into LiveData fields held by the view model, so observers registered through the
 * getters see every later result. Order creation returns whatever LiveData HttpManage.requestLD
 * gives for that call. Each request is built with HttpManage.createApi and run by
 * HttpManage.requestData or requestLD, with this view model passed as the owner.
 */
package com.zalvarex.module.advance.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.CreateOrder;
import com.zalvarex.module.advance.bean.QueryWalletPayRes;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.OrderWalletPayRes;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class FirstChargeViewModel extends BaseViewModel {
    MutableLiveData<IResultData<OrderWalletPayRes>> liveDataFirstWalletStatus = new MutableLiveData<>();
    public MutableLiveData<IResultData<OrderWalletPayRes>> getLiveDataFirstWalletStatus() {
        return liveDataFirstWalletStatus;
    }

    /**
     * Posts the full result wrapper on both success and error, so observers must read its status
     * themselves rather than rely on which callback fired.
     */
    public void queryFirstWalletStatus(String etcOrderId, String etcTypeId) {
        Flowable<ResponseData<OrderWalletPayRes>> flowable =
                HttpManage.createApi(AdvApi.class).queryFirstWalletStatus(etcOrderId, etcTypeId);
        HttpManage.requestData(flowable, this, false, new HttpManage.ResultDataListener<OrderWalletPayRes>() {
            @Override
            public void success(IResultData<OrderWalletPayRes> data) {
                liveDataFirstWalletStatus.postValue(data);
            }

            @Override
            public void error(IResultData<OrderWalletPayRes> data) {
                liveDataFirstWalletStatus.postValue(data);
            }
        });
    }

    MutableLiveData<QueryWalletPayRes> ldETCHandlingStatus = new MutableLiveData<>();
    public MutableLiveData<QueryWalletPayRes> getLdETCHandlingStatus() {
        return ldETCHandlingStatus;
    }
    public void queryETCHandlingStatus() {
        Flowable<ResponseData<QueryWalletPayRes>> flowable =
                HttpManage.createApi(AdvApi.class).queryETCHandlingStatus();
        HttpManage.requestData(flowable, this, false, new HttpManage.ResultDataListener<QueryWalletPayRes>() {
            @Override
            public void success(IResultData<QueryWalletPayRes> data) {
                // When the server returns a payload with an empty userId, the id of the signed-in
                // user from the user service is filled in, so observers get that id instead of an
                // empty one.
                if(data.getData() != null && TextUtils.isEmpty(data.getData().userId)){
                    data.getData().userId = ServiceManage.getInstance().getUserService().getUserId();
                }
                ldETCHandlingStatus.postValue(data.getData());
            }

            @Override
            public void error(IResultData<QueryWalletPayRes> data) {
                // Only the payload is posted here, so an observer can tell an error from a success
                // only by the payload's contents.
                ldETCHandlingStatus.postValue(data.getData());
            }
        });
    }

    /**
     * 创建首充钱包的充值单
     */
    public MutableLiveData<IResultData<CreateOrder>> createFirstRechargeOrder(String etcTypeId, String etcOrderId, String serviceFeeId) {
        // Delegates with a null vipOrderNo, which the four-argument form leaves out of the request
        // map.
        return createFirstRechargeOrder(etcTypeId, etcOrderId, serviceFeeId, null);
    }

    public MutableLiveData<IResultData<CreateOrder>> createFirstRechargeOrder(String etcTypeId, String etcOrderId, String serviceFeeId, String vipOrderNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("etcTypeId", etcTypeId);
        map.put("etcOrderId", etcOrderId);
        map.put("serviceFeeId", serviceFeeId);
        // The vipOrderNo key is sent only when non-empty, while payChannel is always sent as "0".
        if (!TextUtils.isEmpty(vipOrderNo)) map.put("vipOrderNo", vipOrderNo);
        map.put("payChannel", "0");
        Flowable<ResponseData<CreateOrder>> flowable = HttpManage.createApi(AdvApi.class).createFirstRechargeOrder(map);
        return HttpManage.requestLD(flowable, this, false);
    }
}
