/*
 * Implements an ETC operation jump whose prepare step only marks one stored ResponseData as
 * successful and publishes it through prepareLD, while goOperation opens
 * OBUActivationProcessActivity with the calling activity's intent extras.
 */
package com.zalvarex.module.advance.viewmodel.etcJump;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.ResponseData;
import com.base.library.livedata.OptionalMutableLiveData;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;

/**
 * @Description ETC换卡签短信-跳转VM，无需准备，直接跳转到OBU激活流程
 */
public class HNETCChangeCardtagSmsJumpVM extends BaseViewModel implements ETCOperationJumpInterface {
    MutableLiveData<ResponseData> prepareLD = new OptionalMutableLiveData<>();
    public HNETCChangeCardtagSmsJumpVM() {
        // Seeding a value here lets operationPrepare call getValue() without getting null.
        prepareLD.setValue(new ResponseData<>());
    }

    @Override
    public boolean operationPrepare(String etcTypeId, String etcOrderId, String businessId, Object tag) {
        prepareLD.getValue().code = prepareLD.getValue().getSuccessCode();
        // postValue delivers the same instance asynchronously on the main thread, so observers of
        // getPrepareLD see its updated code.
        prepareLD.postValue(prepareLD.getValue());
        return false;
    }

    /**
     * The context must be an Activity, since it is cast to one, and its intent extras are
     * forwarded unchanged.
     */
    @Override
    public void goOperation(Context context, String etcTypeId, String etcOrderId) {
        //进入OBU激活流程
        ActivityJumpUtil.startActivity((Activity) context,
                OBUActivationProcessActivity.class, ((Activity) context).getIntent().getExtras());
    }

    @Override
    public LiveData<ResponseData> getPrepareLD() {
        return prepareLD;
    }
}
