/*
 * Drives account activation of a ZS card after the Bluetooth device connects, as a chain of
 * callbacks. connectSuccess asks for the issue state, and its observer calls getRandom; the
 * random's observer calls netGetWriteVehicle, whose success calls writeObu, and writeObu's
 * observer calls netConfirm. Each device or state step re-observes a LiveData held by the base
 * class or by obuBleViewModel. It first removes earlier observers on owner and skips the value
 * that was held before the request, so an old result never restarts the chain. The order ids from
 * the issue state are kept in fields and reused by the write and confirm requests.
 */
package com.zalvarex.module.advance.viewmodel.etcActvation;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.app.library.bluetooth.operation.adapter.DiscoveredBluetoothDevice;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.hgsoft.xizangmobileissue.sdk.bean.ObuAndCardInfo;
import com.hgsoft.xizangmobileissue.sdk.event.Event;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.bean.ZsIssueStateRes;
import com.zalvarex.module.advance.http.AdvApi;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

/**
 * Account activation of a ZS card after connect: issue state, a random from the OBU, the vehicle
 * write command from the server, written to the OBU, then the OBU and the card confirmed with the
 * server. The truck handle uses the truck endpoints. Any failure posts fail and the chain stops.
 */
public class ETCActvationViewModel extends ETCOperationViewModel {

    /**
     * Set from the issue state reply in connectSuccess; it stays null until that reply arrives.
     */
    String obuOrderId;
    String orderNo;
    /**
     * These three come from the start bundle and are sent with the issue state request.
     */
    String etcOrderId;
    String vehiclePlate;
    String vehiclePlateColor;

    boolean isTruck() {
        // Only ZSTruckActivation counts as a truck here; every other handle, ZSTruckReActivation
        // included, uses the non-truck endpoints of this chain.
        return obuHandle == OBUHandle.ZSTruckActivation;
    }

    @Override
    public void startOperation(DiscoveredBluetoothDevice device, Bundle bundle) {
        // The extras are read before connect, so they are already set when connectSuccess runs.
        etcOrderId = bundle.getString("etcOrderId");
        vehiclePlate = bundle.getString("vehiclePlate");
        vehiclePlateColor = bundle.getString("vehiclePlateColor");
        connect(device);
    }

    @Override
    public void connectSuccess(ObuAndCardInfo obuAndCardInfo) {
        // A LiveData hands its current value to a new observer at once, so the reply held from an
        // earlier run is captured and skipped, or it would be handled as the answer to this
        // request.
        final IResultData<ZsIssueStateRes> staleState = IssueStateResLiveData.getValue();
        getIssueState(obuHandle, etcOrderId, vehiclePlate, vehiclePlateColor);
        // Earlier observers on owner are dropped so that a second connect does not run the chain
        // twice.
        IssueStateResLiveData.removeObservers(owner);
        IssueStateResLiveData.observe(owner, new Observer<IResultData<ZsIssueStateRes>>() {
            @Override
            public void onChanged(IResultData<ZsIssueStateRes> res) {
                if (res == staleState) {
                    return;
                }
                // A failed reply, or one without data, ends the chain with the server's message.
                if (!res.isSuccess() || res.getData() == null) {
                    postStatus(false, res.getMessage());
                    return;
                }
                obuOrderId = res.getData().obuOrderId;
                orderNo = res.getData().getOrderNo();
                getRandom();
            }
        });
    }

    void getRandom() {
        // The same guard as the issue state: the random already held is ignored, and only a newly
        // posted one moves on.
        final Event<String> staleRand = obuBleViewModel.randNumberFormSystem.getValue();
        obuBleViewModel.randNumberFormSystem.removeObservers(owner);
        obuBleViewModel.randNumberFormSystem.observe(owner, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                if (stringEvent == staleRand) {
                    return;
                }
                netGetWriteVehicle(stringEvent.peekContent());
            }
        });
        // The request is sent only after the stale value is captured and the observer is attached.
        obuBleViewModel.getSystemInfoRandNumber();
    }

    void netGetWriteVehicle(String random) {
        Map<String, String> data = new HashMap<>();
        data.put("bussType", "1");
        data.put("orderNo", orderNo);
        data.put("obuOrderId", obuOrderId);
        data.put("random", random);
        // The serial number is the OBU contract serial read on connect, and netConfirm sends it
        // again.
        data.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        Flowable<ResponseData<Map<String, String>>> flowable = isTruck()
                ? HttpManage.createApi(AdvApi.class).getZsTruckWriteVehicleCmd(data)
                : HttpManage.createApi(AdvApi.class).getWriteVehicleCmd(data);
        HttpManage.requestData(flowable, this, false, new HttpManage.ResultDataListener<Map<String, String>>() {
            @Override
            public void success(IResultData<Map<String, String>> resultData) {
                // The OBU command is respInstructions with respMac appended as text; for example,
                // "AB12" and "CD34" give "AB12CD34".
                writeObu(resultData.getData().get("respInstructions") + resultData.getData().get("respMac"));
            }

            @Override
            public void error(IResultData<Map<String, String>> resultData) {
                postStatus(false, resultData.getMessage());
            }
        });
    }

    void writeObu(String code) {
        final Event<Boolean> staleWrite = obuBleViewModel.writeSystemInfoResult.getValue();
        obuBleViewModel.writeSystemInfoResult.removeObservers(owner);
        obuBleViewModel.writeSystemInfoResult.observe(owner, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                if (booleanEvent == staleWrite) {
                    return;
                }
                // A true result moves on to the server confirm; a false one ends the chain with
                // "写入OBU信息失败".
                if (booleanEvent.peekContent()) {
                    netConfirm();
                } else {
                    postStatus(false, "写入OBU信息失败");
                }
            }
        });
        obuBleViewModel.sendSystemInfoCode(code);
    }

    /**
     * Confirms the OBU, then the card.
     */
    void netConfirm() {
        Map<String, String> data = new HashMap<>();
        data.put("bussType", "1");
        data.put("orderNo", orderNo);
        data.put("obuOrderId", obuOrderId);
        data.put("etcOrderId", etcOrderId);
        data.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        data.put("etcNo", obuAndCardInfo.getCardInfo().getCardNo());
        AdvApi api = HttpManage.createApi(AdvApi.class);
        // The OBU is confirmed first, and only a successful OBU reply leads to the card confirm.
        // Otherwise the OBU reply itself is passed on unchanged as the final result, so the card
        // confirm is skipped.
        Flowable<ResponseData<Map<String, String>>> confirm = (isTruck() ? api.zsTruckConfirmObu(data) : api.zsConfirmObu(data))
                .concatMap(obu -> obu.isSuccess() ? (isTruck() ? api.zsTruckConfirmEtc(data) : api.zsConfirmEtc(data)) : Flowable.just(obu));
        HttpManage.requestData(confirm, this, false, new HttpManage.ResultDataListener<Map<String, String>>() {
            @Override
            public void success(IResultData<Map<String, String>> resultData) {
                Map<String, String> map = new HashMap<>();
                map.put("obuNo", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
                // The posted obuNo is the contract serial, and the cardNo has "5401" put before
                // the card number read from the card; for example, "1234" gives "54011234".
                map.put("cardNo", "5401" + obuAndCardInfo.getCardInfo().getCardNo());
                postStatus(true, "激活成功", map);
            }

            @Override
            public void error(IResultData<Map<String, String>> resultData) {
                postStatus(false, resultData.getMessage());
            }
        });
    }
}
