/*
 * Prepares and launches the default activation flow through two chained requests. operationPrepare
 * fetches the order's details into orderDetails. getIssueState then posts the issue-state result
 * to prepareLd, which the caller observes before it calls goOperation. goOperation reads both the
 * stored details and the last posted value, so it only makes sense after a successful prepare. The
 * obuOrderFlag in that result decides whether the OBU activation process screen or the vehicle
 * image upload screen opens.
 */
package com.zalvarex.module.advance.viewmodel.etcJump;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.base.library.livedata.OptionalMutableLiveData;
import com.base.library.util.ToastUtil;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;
import com.zalvarex.module.advance.activity.etc_activation.hbjt.UploadCarImageActivity;
import com.zalvarex.module.advance.bean.EtcDetailsInfo;
import com.zalvarex.module.advance.bean.IssueStateRes;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.QueryEtcDetailsRes;

import java.util.HashMap;
import java.util.Map;

public class DefaultETCActvationJumpVM extends BaseViewModel implements ETCOperationJumpInterface {
    /**
     * Holds the outcome of prepare. On success its data is the IssueStateRes that goOperation
     * casts back; when the details request fails, only code and message are set.
     */
    OptionalMutableLiveData<ResponseData> prepareLd = new OptionalMutableLiveData<>();


    @Override
    public boolean operationPrepare(String etcTypeId, String etcOrderId, String businessId, Object tag) {
        // The method returns true below as soon as the request is sent, so the caller shows its
        // loading dialog. The result arrives later through prepareLd.
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryTruckEtcDetails(etcOrderId, etcTypeId), this, false, new HttpManage.ResultListener<QueryEtcDetailsRes>() {
            @Override
            public void success(QueryEtcDetailsRes queryEtcDetailsRes) {
                orderDetails = queryEtcDetailsRes.getEtcDetailsInfo();
                // The details must be stored before getIssueState runs, because that method reads
                // its four map values from orderDetails.
                getIssueState();
            }

            @Override
            public void error(int code, String message) {
                ResponseData data = new ResponseData();
                data.code = code;
                data.message = message;
                // A failed details request ends the chain here, and getIssueState is never called.
                prepareLd.postValue(data);
            }
        });

        return true;
    }

    @Override
    public void goOperation(Context mContext, String etcTypeId, String etcOrderId) {
        Bundle bundle = new Bundle();
        // The handle travels as its enum ordinal, so the receiving screen must decode it with the
        // same OBUHandle order.
        bundle.putInt("obuhandle", OBUHandle.Activation.ordinal());
        // The order fields come from the details fetched during prepare, not from the method
        // arguments.
        bundle.putString("etcTypeId", orderDetails.etcTypeId);
        bundle.putString("etcOrderId", orderDetails.etcOrderId);
        bundle.putString("vehiclePlate", orderDetails.plateNumber);
        bundle.putString("vehiclePlateColor", orderDetails.colorCode);
        // The cast relies on the issue-state success having posted an IssueStateRes as the
        // payload.
        IssueStateRes data = (IssueStateRes) prepareLd.getValue().data;
        // A missing payload shows a failure toast and opens no screen.
        if (data==null){
            ToastUtil.showToast(mContext,"跳转失败");
            return;
        }
        // A true obuOrderFlag opens the OBU activation process; false opens the vehicle image
        // upload screen.
        if (data.obuOrderFlag) {
            ActivityJumpUtil.startActivity((Activity) mContext, OBUActivationProcessActivity.class, bundle);
        } else {
            ActivityJumpUtil.startActivity((Activity) mContext, UploadCarImageActivity.class, bundle);

        }

    }


    @Override
    public LiveData<ResponseData> getPrepareLD() {
        return prepareLd;
    }


    /**
     * Set by the success callback in operationPrepare, then read by both getIssueState and
     * goOperation.
     */
    EtcDetailsInfo orderDetails;

    public void getIssueState() {
        Map<String, String> map = new HashMap<>();
        map.put("etcTypeId", orderDetails.etcTypeId);
        map.put("etcOrderId", orderDetails.etcOrderId);
        map.put("vehiclePlate", orderDetails.plateNumber);
        map.put("vehiclePlateColor", orderDetails.colorCode);
        // requestData hands over the whole result wrapper. It is cast to ResponseData and posted
        // unchanged on both success and error, so the observer decides by its code.
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).getIssueStateForDefault(map), this, false, new HttpManage.ResultDataListener<IssueStateRes>() {
            @Override
            public void success(IResultData<IssueStateRes> issueStateResIResultData) {
                prepareLd.postValue((ResponseData) issueStateResIResultData);

            }

            @Override
            public void error(IResultData<IssueStateRes> issueStateResIResultData) {
                prepareLd.postValue((ResponseData) issueStateResIResultData);

            }
        });

    }
}
