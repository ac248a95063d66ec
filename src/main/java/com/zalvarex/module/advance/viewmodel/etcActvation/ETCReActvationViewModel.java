/*
 * Re-activates an OBU as a chain of asynchronous steps. startOperation reads order and vehicle
 * fields from the bundle and connects. Once the base class delivers valid device info,
 * connectSuccess fetches the issue state, and activation then decrypts the vehicle data on the
 * server, reads a random number from the OBU, fetches write instructions and a MAC for it, writes
 * them to the OBU, confirms with the server and posts success. Each server step picks the car or
 * truck endpoint by obuHandle, and any failure posts a failed status and ends the chain.
 * setObuHandle and addLifecycle must be called before startOperation.
 */
package com.zalvarex.module.advance.viewmodel.etcActvation;

import android.os.Bundle;
import android.util.Log;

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

public class ETCReActvationViewModel extends ETCOperationViewModel {
    public static final int WRITE_OBU_STATUS_SUCCESS = 3;
    public static final int WRITE_CARD_STATUS_SUCCESS = 3;
    Bundle bundle;
    ZsIssueStateRes zsIssueStateRes;
    String obuOrderId;
    String orderNo;
    //参数
    String etcOrderId;
    String vehiclePlate;
    String vehiclePlateColor;
    String etcTypeId;

    @Override
    public void startOperation(DiscoveredBluetoothDevice device, Bundle bundle) {
        this.bundle = bundle;
        // Missing bundle keys yield null, and those nulls are passed on to getIssueState
        // unchanged.
        etcOrderId = bundle.getString("etcOrderId");
        vehiclePlate = bundle.getString("vehiclePlate");
        vehiclePlateColor = bundle.getString("vehiclePlateColor");
        etcTypeId = "54014";
        connect(device);
    }

    @Override
    public void connectSuccess(ObuAndCardInfo obuAndCardInfo) {
        // Captured before the request so the observer below ignores the replayed earlier result
        // and reacts only to this request's answer.
        final IResultData<ZsIssueStateRes> staleState = IssueStateResLiveData.getValue();
        getIssueState(obuHandle, etcOrderId, vehiclePlate, vehiclePlateColor);
        IssueStateResLiveData.removeObservers(owner);
        IssueStateResLiveData.observe(owner, new Observer<IResultData<ZsIssueStateRes>>() {
            @Override
            public void onChanged(IResultData<ZsIssueStateRes> resResultData) {
                if (resResultData == staleState) {
                    return;
                }
                // A failed issue-state query posts the server's message and stops here.
                if (!resResultData.isSuccess()) {
                    postStatus(false, resResultData.getMessage());
                    return;
                }
                // orderNo and obuOrderId are kept in fields because the decrypt and confirm steps
                // send them again.
                zsIssueStateRes = resResultData.getData();
                obuOrderId = resResultData.getData().obuOrderId;
                orderNo = resResultData.getData().getOrderNo();
                activation();
            }
        });
    }

    /**
     * 开始激活
     */
    public void activation() {
        // Relies on the obuAndCardInfo field that the base class set before calling
        // connectSuccess.
        netCarDecrypt(obuAndCardInfo.getVehicleString());
    }

    /**
     * 车信息解密
     *
     * @param vehicleString
     */
    public void netCarDecrypt(String vehicleString) {

        // The map feeds the car endpoint, and the truck endpoint receives the same four values as
        // separate arguments.
        Map<String, String> data = new HashMap<>();
        data.put("content", vehicleString);
        data.put("obuOrderId", obuOrderId);
        data.put("orderNo", orderNo);
        data.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());

        Flowable<ResponseData<Map<String, String>>> flowable;
        if (obuHandle == OBUHandle.ZSReActivation) {
            flowable = HttpManage.createApi(AdvApi.class).zsCarDecrypt(data);
        } else if (obuHandle == OBUHandle.ZSTruckReActivation) {
            flowable = HttpManage.createApi(AdvApi.class).zsTruckCarDecrypt(vehicleString, obuOrderId, orderNo, obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        } else {
            flowable = null;
        }
        HttpManage.requestData(flowable, this, false, new HttpManage.ResultDataListener<Map<String, String>>() {
            @Override
            public void success(IResultData<Map<String, String>> resultData) {
                // The decrypted data is only logged. Success moves on to reading the OBU random
                // number.
                Log.e("netCarDecrypt", resultData.getData().toString());
                getSystemInfoRandNumberForActivation();
            }

            @Override
            public void error(IResultData<Map<String, String>> resultData) {
                postStatus(false, resultData.getMessage());
            }
        });
    }

    /**
     * 获取激活随机数
     */
    public void getSystemInfoRandNumberForActivation() {
        // The observer is attached before the request is sent so the fresh random number is
        // caught, and the captured stale event keeps the replayed old value from triggering a
        // second server call.
        final Event<String> staleRand = obuBleViewModel.randNumberFormSystem.getValue();
        obuBleViewModel.randNumberFormSystem.removeObservers(owner);
        obuBleViewModel.randNumberFormSystem.observe(owner, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                if (stringEvent == staleRand) {
                    return;
                }
                String randNumber = stringEvent.peekContent();
                netGetWriteSysForActivation(randNumber);
            }
        });
        obuBleViewModel.getSystemInfoRandNumber();
    }

    /**
     * 获取系统信息塞写指令
     */
    public void netGetWriteSysForActivation(String random) {
        // Contract version, dates and serial number all come from the OBU system info read at
        // connection.
        String industryDefine = obuAndCardInfo.getObuSystemInfo().getIndustryDefine();

        Map<String, String> data = new HashMap<>();
        // The business type is fixed at "4" here and in the confirm step.
        data.put("bussType", "4");
        data.put("contractVersion", industryDefine);
        data.put("expireTime", obuAndCardInfo.getObuSystemInfo().getContractEndDate());
        data.put("orderNo", orderNo);
        data.put("random", random);
        data.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        data.put("startTime", obuAndCardInfo.getObuSystemInfo().getContractStartDate());
        Flowable<ResponseData<Map<String, String>>> flowable;
        if (obuHandle == OBUHandle.ZSReActivation) {
            flowable = HttpManage.createApi(AdvApi.class).zsReActiveObu(data);
        } else if (obuHandle == OBUHandle.ZSTruckReActivation) {
            flowable = HttpManage.createApi(AdvApi.class).zsTruckReActiveObu(data.get("bussType"), data.get("contractVersion"),
                    data.get("expireTime"), data.get("orderNo"), data.get("random"),
                    data.get("serialNumber"), data.get("startTime"));

        } else {
            flowable = null;
        }

        HttpManage.requestData(flowable, this, false, new HttpManage.ResultDataListener<Map<String, String>>() {
            @Override
            public void success(IResultData<Map<String, String>> resultData) {
                // Instructions and MAC are concatenated into one command string. For example,
                // "A1B2" and "C3D4" become "A1B2C3D4", which is then written to the OBU.
                String systemInfoCode = resultData.getData().get("respInstructions") + resultData.getData().get("respMac");
                sendSystemInfoCodeForActivation(systemInfoCode);
            }

            @Override
            public void error(IResultData<Map<String, String>> resultData) {
                postStatus(false, resultData.getMessage());
            }
        });
    }

    /**
     * 发送写系统信息指令
     */
    public void sendSystemInfoCodeForActivation(String systemInfoCode) {
        final Event<Boolean> staleWrite = obuBleViewModel.writeSystemInfoResult.getValue();
        obuBleViewModel.writeSystemInfoResult.removeObservers(owner);
        obuBleViewModel.writeSystemInfoResult.observe(owner, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                if (booleanEvent == staleWrite) {
                    return;
                }
                Boolean data = booleanEvent.peekContent();
                // Only a true write result proceeds to server confirmation, and false reports a
                // write failure.
                if (data) {
                    netReActiveConfirm();
                } else {
                    postStatus(false, "写入OBU系统信息失败");
                }
            }
        });
        obuBleViewModel.sendSystemInfoCode(systemInfoCode);
    }

    /**
     * 通知重新发卡行 激活成功
     */
    public void netReActiveConfirm() {
        // The confirmation repeats the order ids and contract serial so the server can match it to
        // this re-activation.
        Map<String, String> data = new HashMap<>();
        data.put("bussType", "4");
        data.put("orderNo", orderNo);
        data.put("obuOrderId", obuOrderId);
        data.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        Flowable<ResponseData<Map<String, String>>> flowable;
        if (obuHandle == OBUHandle.ZSReActivation) {
            flowable = HttpManage.createApi(AdvApi.class).zsReActiveConfirm(data);
        } else if (obuHandle == OBUHandle.ZSTruckReActivation) {
            flowable = HttpManage.createApi(AdvApi.class).zsTruckReActiveConfirm("4",
                    orderNo, obuOrderId, obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        } else {
            flowable = null;
        }

        HttpManage.requestData(flowable, this, false, new HttpManage.ResultDataListener<Map<String, String>>() {
            @Override
            public void success(IResultData<Map<String, String>> resultData) {
                activationSuccess();
            }

            @Override
            public void error(IResultData<Map<String, String>> resultData) {
                postStatus(false, resultData.getMessage());
            }
        });
    }

    /**
     * 激活成功
     */
    public void activationSuccess() {
        // The success payload pairs the OBU contract serial with the card number prefixed by
        // "5401", and it is posted as the status data.
        Map<String, String> map = new HashMap<>();
        map.put("obuNo", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        map.put("cardNo", "5401" + obuAndCardInfo.getCardInfo().getCardNo());
        postStatus(true, "重新激活成功", map);
    }

}
