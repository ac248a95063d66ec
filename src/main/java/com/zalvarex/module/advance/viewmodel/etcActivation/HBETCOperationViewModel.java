/*
 * Shared base for the HB truck card operations: it uploads the truck order's vehicle photo and
 * runs the OBU write chain that each subclass starts from operation() with its own server calls.
 * writeObu reads the OBU info and the card, enters the OBU DF01 file, takes an OBU random, asks
 * the server for the vehicle write command, sends that command to the OBU and then confirms with
 * the server, one step after another through concatMap. obuData and etcCardInfo are filled early
 * in the chain and read again when success is posted. The outcome reaches the screen only through
 * postStatus.
 */
package com.zalvarex.module.advance.viewmodel.etcActivation;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.base.library.http.model.ResultException;
import com.base.library.util.PhotoUtil;
import com.zalvarex.common.etc.bean.ETCCardInfo;
import com.zalvarex.common.etc.bean.ObuData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.advance.bean.ETCActivationStatus;
import com.zalvarex.module.advance.bean.EtcDetailsInfo;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.http.AdvApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the HB truck card (13011) operations: the vehicle photo of the truck order, and the OBU
 * write chain (read OBU and card, vehicle write command from the server, write, confirm).
 */
public abstract class HBETCOperationViewModel extends DefaultETCOperationViewModel {

    /**
     * Filled from the OBU info during writeObu and read again on success for the posted obuNo; it
     * stays null until the chain passes that step.
     */
    ObuData obuData;
    /**
     * Filled from the card read during writeObu and read again on success for the posted cardNo.
     */
    ETCCardInfo etcCardInfo;

    /**
     * Business type of the photo: 2 for re-activation, else 1.
     */
    public String getBussType(OBUHandle handle) {
        // For example, HBReActivation gives "2", while any other handle, null included, gives "1".
        return handle == OBUHandle.HBReActivation ? "2" : "1";
    }

    @Override
    public MutableLiveData<IResultData> submitPicturep(Context context, String bussType, String imgCarFront, String urlCarFront,
                                                       String imgCarFrontBlock, String urlCarFrontBlock) {
        // The order details must already be loaded into ldEtcDetals; without them nothing is
        // uploaded and the caller gets null instead of a LiveData.
        EtcDetailsInfo details = ldEtcDetals.getValue();
        if (details == null) return null;
        Map<String, String> map = new HashMap<>();
        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", details.orderNo);
        map.put("obuOrderId", details.obuOrderId);
        map.put("picDataUrl", urlCarFront);
        // The photo is sent inline as Base64, and context must be an Activity or this cast throws.
        map.put("picData", PhotoUtil.toBase64(new File(imgCarFront), (Activity) context));
        return (MutableLiveData) HttpManage.requestLD(HttpManage.createApi(AdvApi.class).hbUploadVehiclePicForReTruck(map), this, false);
    }

    /**
     * Writes the vehicle file of the OBU with the command the server builds, then confirms.
     */
    protected void writeObu(Function<Map<String, String>, Observable<ResponseData<Map<String, String>>>> vehicleCmd,
                            Function<Map<String, String>, Observable<ResponseData<Map<String, String>>>> confirm) {
        switchStep(ETCActivationStatus.Step.activation);
        // One map is filled at the random step and reused by the confirm call, so the confirm
        // request carries the same type, order, card, OBU and random values as the command
        // request.
        Map<String, String> map = new HashMap<>();
        // The whole chain runs on a new thread and its result is observed on the main thread. Any
        // exception thrown inside it skips the later steps and posts a failure with the
        // exception's message, or "ETC写卡失败" when that message is null.
        getObuManage().getObuInfo().concatMap(result -> {
            check(result.status, "获取设备信息失败");
            obuData = getObuManage().createObuData(result.data);
            return getObuManage().getCardInformation();
        }).concatMap(result -> {
            check(result.status, "获取设备信息失败");
            etcCardInfo = getObuManage().createEtcCardInfo(result.data);
            return getObuManage().inObuDF01();
        }).concatMap(result -> {
            check(result.status, "进入ObuDF01文件失败");
            return getObuManage().getObuRandom();
        }).concatMap(result -> {
            check(result.status, "获取OBU随机数失败");
            map.put("etcTypeId", etcTypeId);
            map.put("etcOrderId", etcOrderId);
            // ldEtcDetals must still hold details here; a null value throws inside the chain and
            // ends in the failure path.
            map.put("orderNo", ldEtcDetals.getValue().orderNo);
            map.put("cardNo", etcCardInfo.cardId);
            map.put("obuNo", obuData.obuNo);
            // Only the first 8 characters of the OBU random are sent; a shorter reply makes
            // substring throw, which also ends the chain as a failure.
            map.put("random", result.data.substring(0, 8));
            return vehicleCmd.apply(map);
        }).concatMap(data -> {
            // A server refusal becomes a ResultException carrying the server code and message, so
            // the OBU is never written with a missing command.
            if (!data.isSuccess()) throw new ResultException(data.code, data.message);
            // The command that is written is the reply's "writeVehicleInfoCmd" value.
            return getObuManage().obuCommand(data.data.get("writeVehicleInfoCmd"));
        }).concatMap(result -> {
            check(result.status, "写入OBU车辆信息失败");
            return confirm.apply(map);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Only the confirm reply decides success, and the posted map takes its card
                    // number and OBU number from the values read during the chain.
                    if (data.isSuccess()) {
                        Map<String, String> objectMap = new HashMap<>();
                        objectMap.put("cardNo", etcCardInfo.cardId);
                        objectMap.put("obuNo", obuData.obuNo);
                        postStatus(true, "激活成功", objectMap);
                    } else {
                        postStatus(false, data.message);
                    }
                }, e -> postStatus(false, e.getMessage() == null ? "ETC写卡失败" : e.getMessage()));
    }
}
