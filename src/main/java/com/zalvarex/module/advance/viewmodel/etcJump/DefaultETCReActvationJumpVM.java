/*
 * Prepares and launches the default reactivation flow with a single details request.
 * operationPrepare posts one of two results to prepareLd: a success response whose data is the
 * order's EtcDetailsInfo, or the error code and message. goOperation then reads that payload and
 * opens the vehicle image upload screen with the reactivation handle.
 */
package com.zalvarex.module.advance.viewmodel.etcJump;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.base.library.http.model.ResponseData;
import com.base.library.livedata.OptionalMutableLiveData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.activity.etc_activation.hbjt.UploadCarImageActivity;
import com.zalvarex.module.advance.bean.EtcDetailsInfo;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.QueryEtcDetailsRes;

public class DefaultETCReActvationJumpVM extends BaseViewModel implements ETCOperationJumpInterface {

    /**
     * A success value carries the EtcDetailsInfo that goOperation casts back; an error value
     * carries only code and message.
     */
    OptionalMutableLiveData<ResponseData> prepareLd = new OptionalMutableLiveData<>();


    @Override
    public boolean operationPrepare(String etcTypeId, String etcOrderId, String businessId, Object tag) {
        // The type id sent is taken from the etcTypeId argument.
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryTruckEtcDetails(etcOrderId, etcTypeId), this, false, new HttpManage.ResultListener<QueryEtcDetailsRes>() {
            @Override
            public void success(QueryEtcDetailsRes queryEtcDetailsRes) {
                ResponseData data = new ResponseData();
                data.code = data.getSuccessCode();
                // The details are kept inside the response rather than in a field, so goOperation
                // depends on this being the latest value posted.
                data.data = queryEtcDetailsRes.getEtcDetailsInfo();
                prepareLd.postValue(data);
            }

            @Override
            public void error(int code, String message) {
                ResponseData data = new ResponseData();
                data.code = code;
                data.message = message;
                prepareLd.postValue(data);
            }
        });

        // Returning true tells the factory to show its loading dialog while the request runs.
        return true;
    }

    @Override
    public void goOperation(Context mContext, String etcTypeId, String etcOrderId) {
        // The factory calls this only after a success result, so the current value holds the
        // details posted above.
        EtcDetailsInfo data = (EtcDetailsInfo) prepareLd.getValue().data;
        Bundle bundle = new Bundle();
        // Reactivation has no OBU branch. It goes straight to the upload screen with the
        // ReActivation ordinal.
        bundle.putInt("obuhandle", OBUHandle.ReActivation.ordinal());
        bundle.putString("etcTypeId", data.etcTypeId);
        bundle.putString("etcOrderId", data.etcOrderId);
        bundle.putString("vehiclePlate", data.plateNumber);
        bundle.putString("vehiclePlateColor", data.colorCode);
        ActivityJumpUtil.startActivity((Activity) mContext, UploadCarImageActivity.class, bundle);

    }


    @Override
    public LiveData<ResponseData> getPrepareLD() {
        return prepareLd;
    }
}
