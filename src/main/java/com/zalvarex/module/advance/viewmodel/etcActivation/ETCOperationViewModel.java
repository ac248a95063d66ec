package com.zalvarex.module.advance.viewmodel.etcActivation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.ETCActivationStatus;
import com.zalvarex.module.advance.bean.EtcDetailsInfo;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.QueryEtcDetailsRes;

/**
 * Base of the device operations (activation, re-activation, card/tag change, device read) of
 * one order: its data from the screen's extras, its details, the vehicle photo it needs, and the
 * progress of the Bluetooth operation, reported through one ETCActivationStatus.
 */
public abstract class ETCOperationViewModel extends BaseViewModel {

    protected String etcOrderId;
    protected String etcTypeId;
    protected OBUHandle mOBUHandle;
    public MutableLiveData<EtcDetailsInfo> ldEtcDetals = new MutableLiveData<>();
    MutableLiveData<ETCActivationStatus> liveDataStatus = new MutableLiveData<>();

    public ETCOperationViewModel() {
        // Seeded so the post helpers always find a status; built on the main thread.
        liveDataStatus.setValue(new ETCActivationStatus());
    }

    /**
     * Reads etcOrderId, etcTypeId and the handle ordinal "obuhandle" of the screen's extras.
     */
    public void putBundle(Bundle bundle) {
        if (bundle == null) return;
        etcOrderId = bundle.getString("etcOrderId");
        etcTypeId = bundle.getString("etcTypeId");
        mOBUHandle = OBUHandle.values()[bundle.getInt("obuhandle", 0)];
    }

    public LiveData<ETCActivationStatus> getLiveDataStatus() {
        return liveDataStatus;
    }

    public MutableLiveData<EtcDetailsInfo> getEtcDetalsLiveData() {
        return ldEtcDetals;
    }

    /**
     * Loads the order's details into ldEtcDetals; a failure shows its message and posts nothing.
     */
    public void queryEtcDetails(String etcOrderId) {
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryTruckEtcDetails(etcOrderId, etcTypeId), this, false, new HttpManage.ResultListener<QueryEtcDetailsRes>() {
            @Override
            public void success(QueryEtcDetailsRes data) {
                ldEtcDetals.postValue(data.getEtcDetailsInfo());
            }

            @Override
            public void error(int code, String message) {
                showToast(message);
            }
        });
    }

    /**
     * Submits the vehicle photos the operation needs; null when it cannot be sent yet.
     */
    public abstract MutableLiveData submitPicturep(Context context, String bussType, String imgCarFront, String urlCarFront,
                                                   String imgCarFrontBlock, String urlCarFrontBlock);

    /**
     * Looks for the device, connects it and runs the operation.
     */
    public abstract void scanBle();

    /**
     * The user cancels: the running operation stops at its next step.
     */
    public abstract void stopOperation();

    public abstract void disconnect();

    protected void switchStep(ETCActivationStatus.Step step) {
        liveDataStatus.getValue().switchStep(step);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }

    protected void postStatus(boolean success, String msg) {
        postStatus(success, msg, null);
    }

    /**
     * Ends the current step with success or failure; data goes to the screen (e.g. card and OBU
     * numbers).
     */
    protected void postStatus(boolean success, String msg, Object data) {
        ETCActivationStatus status = liveDataStatus.getValue();
        status.setData(data);
        if (success) {
            status.success();
        } else {
            status.fail();
        }
        status.setMessage(msg);
        liveDataStatus.postValue(status);
    }
}
