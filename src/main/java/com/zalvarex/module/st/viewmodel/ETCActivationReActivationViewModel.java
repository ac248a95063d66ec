/*
 * Re-activates an OBU for an existing ETC order by chaining Bluetooth device commands with two
 * server calls. reActivation copies order and vehicle data from a Bundle and starts a scan, and
 * connectSuccess then runs activationSuccess. That chain reads the OBU serial, reads the card and
 * checks it against etcNo, sends inObu0016, fetches a device random, and asks the server for
 * activation. It then writes the returned issue_info command to the device and confirms the
 * activation with the server. Each step stores what later steps need in fields such as obuId,
 * cpuCardId and rand, and any thrown exception skips the remaining steps and reaches onError.
 */
package com.zalvarex.module.st.viewmodel;

import android.os.Bundle;
import android.util.Log;

import com.base.library.http.model.ResponseData;
import com.zalvarex.module.st.bean.ETCObuInfo;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.yixingetc.obu.bean.ETCActivationStatus;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.obu.ble.ObuResult;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 重新激活
 */
public class ETCActivationReActivationViewModel extends ETCActivationViewModel {
    String customerId;
    String etcOrderId;
    String obuOrderId;
    String thirdUserId;
    String plateNumber;
    String colorCode;
    String etcNo;
    String cpuCardId;
    ETCCardInfo etcCardInfo;
    String rand;
    String obuId;

    /**
     * The Bundle keys differ from the field names: vehicleCode fills plateNumber and vehicleColor
     * fills colorCode. A missing key leaves its field null.
     */
    public void reActivation(Bundle bundle) {
        customerId = bundle.getString("customerId");
        etcOrderId = bundle.getString("etcOrderId");
        obuOrderId = bundle.getString("obuOrderId");
        thirdUserId = bundle.getString("thirdUserId");
        plateNumber = bundle.getString("vehicleCode");
        colorCode = bundle.getString("vehicleColor");
        etcNo = bundle.getString("etcNo");
        scanBle();
    }

    @Override
    public void connectFail() {
        super.connectFail();
        switchStep(ETCActivationStatus.Step.reActivation);
        postStatus(false, "获取卡信息失败");
    }

    @Override
    public void connectSuccess() {
        super.connectSuccess();
        switchStep(ETCActivationStatus.Step.reActivation);
        activationSuccess();

    }


    /**
     * Every step checks the previous result's status and throws on failure. The exception's
     * message becomes the failed status text in onError.
     */
    public void activationSuccess() {

        obuManagerFactory.getObuManage().getDeviceInformation().concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(ObuResult result) throws Exception {
                if (result.status == 0) {
                    ETCObuInfo etcObuInfo = obuManagerFactory.getObuManage().createETCObuInfo(result.data);
                    if (etcObuInfo != null) {
                        // The OBU serial is kept as obuId for both server requests and for the
                        // card info posted on success.
                        obuId = etcObuInfo.Sn;
                        return obuManagerFactory.getObuManage().getCardInformation();
                    }
                }
                throw new Exception("激活失败");
            }
        }).concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(ObuResult result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,获取设备信息失败");
                }

                etcCardInfo = obuManagerFactory.getObuManage().createEtcCardInfo(result.data);
                // The card must parse and carry exactly the number passed in as etcNo. A null
                // etcNo never matches, so the chain fails with the mismatch message.
                if (etcCardInfo != null && etcCardInfo.cardId.equals(etcNo)) {
                    cpuCardId = etcCardInfo.cardId;
                    return obuManagerFactory.getObuManage().inObu0016();
                } else {
                    throw new Exception("激活失败,设备信息不一致");
                }
            }
        }).concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(ObuResult result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,获取设备信息失败");
                }
                return obuManagerFactory.getObuManage().getObuRandom();
            }
        }).concatMap(new Function<ObuResult, ObservableSource<ResponseData<Map<String, String>>>>() {
            @Override
            public ObservableSource<ResponseData<Map<String, String>>> apply(ObuResult result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,获取设备信息失败");
                }

                // Only the first eight characters of the device random are sent, lower-cased; for
                // example "A1B2C3D4E5F6" becomes "a1b2c3d4". A result shorter than eight
                // characters makes substring throw, which also ends in onError.
                rand = result.data.toLowerCase().substring(0, 8);

                Map<String, String> jsonData = new HashMap<>();
                jsonData.put("cpuCardId", cpuCardId);
                jsonData.put("obuId", obuId);
                jsonData.put("customerId", customerId);
                jsonData.put("etcOrderId", etcOrderId);
                jsonData.put("obuOrderId", obuOrderId);
                jsonData.put("rand", rand);
                jsonData.put("online", "1");
                // thirdUserId is sent under the reservationId key.
                jsonData.put("reservationId", thirdUserId);
                jsonData.put("vehicleCode", plateNumber);
                jsonData.put("vehicleColor", colorCode);
                Log.e("activationSuccess", "obuActivation=" + jsonData.toString());
                return HttpManage.createApi(HttpApi.class).obuActivation(jsonData);
            }
        }).concatMap(new Function<ResponseData<Map<String, String>>, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(ResponseData<Map<String, String>> data) throws Exception {
                if (data.isSuccess()) {
                    Log.e("activationSuccess", "获取issue_info");
                    // The server response must hold issue_info, and its value is passed to the OBU
                    // unchanged as a device command.
                    String command = data.getData().get("issue_info");
                    Log.e("activationSuccess", "issue_info=" + command);
                    return obuManagerFactory.getObuManage().obuCommand(command);
                }
                throw new Exception(data.message);
            }
        }).concatMap(new Function<ObuResult, ObservableSource<ResponseData<Map<String, String>>>>() {
            @Override
            public ObservableSource<ResponseData<Map<String, String>>> apply(ObuResult result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,写卡失败");
                }
                Map<String, String> jsonData = new HashMap<>();
                // This confirmation request carries activateAgain as the string "1", together with
                // the same order, card, OBU and vehicle values used for activation.
                jsonData.put("activateAgain", 1 + "");
                jsonData.put("cpuCardId", cpuCardId);
                jsonData.put("etcOrderId", etcOrderId);
                jsonData.put("obuId", obuId);
                jsonData.put("obuOrderId", obuOrderId);
                jsonData.put("vehicleCode", plateNumber);
                jsonData.put("vehicleColor", colorCode);
                return HttpManage.createApi(HttpApi.class).confirmActivation(jsonData);
            }
        }).subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<ResponseData<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData<Map<String, String>> data) {
                        // A reply that arrives but is not successful is reported with its own
                        // message. On success the OBU serial is copied into the card info before
                        // it is published.
                        if (data.isSuccess()) {
                            etcCardInfo.obuNo = obuId;
                            liveDataStatus.getValue().setData(etcCardInfo);
                            postStatus(true, "激活成功");
                        } else {
                            postStatus(false, data.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postStatus(false, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
