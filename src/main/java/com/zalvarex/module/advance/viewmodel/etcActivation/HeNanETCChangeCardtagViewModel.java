/*
 * Drives the device side of an ETC card-and-OBU change order. It reads the OBU and the card, asks
 * the server for the change's state, then writes each device file with a command the server
 * issues, confirming with the server where required. operation() starts the run and, depending on
 * the returned state, starts either actvationOBUSys → actvationOBUVhicle → actvationETC0015 →
 * actvationETC0016 or begins directly at actvationETC0015. Each step starts the next one from its
 * onNext on the main thread. The fields changeId, listNo, obuData and etcCardInfo are shared
 * across steps, so putBundle must set changeId and operation must fill the rest before any later
 * step runs; failures and user aborts end in postStatus(false, …).
 */
package com.zalvarex.module.advance.viewmodel.etcActivation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.base.library.http.model.ResultException;
import com.base.library.util.LogUtil;
import com.base.library.util.PhotoUtil;
import com.zalvarex.common.etc.bean.ETCCardInfo;
import com.zalvarex.common.etc.bean.ObuData;
import com.zalvarex.common.etc.bean.ObuResult;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.advance.bean.ETCActivationStatus;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.ObuChangeInfoRes;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds on DefaultETCOperationViewModel and uses its mOBUHandle, ldEtcDetals, etcOrderId,
 * getObuManage, isStopOperation and postStatus.
 */
public class HeNanETCChangeCardtagViewModel extends DefaultETCOperationViewModel {

    /**
     * Taken from the jsonObject of the change-state response in operation and sent with every
     * later command and confirm request.
     */
    String listNo;
    /**
     * The change order id from the bundle's "id" extra; it is the first key of every request map
     * in this flow.
     */
    String changeId;
    /**
     * Built in operation from the OBU info read; its obuNo fills both obuNo and serialNumber, and
     * getVersionBin() fills contractVersion.
     */
    ObuData obuData;
    /**
     * Built in operation from the card read; its cardId becomes cardNo and etcNo, and through
     * getCardNo also faceCardNum.
     */
    ETCCardInfo etcCardInfo;
    @Override
    public void putBundle(Bundle bundle) {
        // The parent reads the bundle first; Bundle.getString gives null when "id" is absent,
        // which would leave changeId null in every request.
        super.putBundle(bundle);
        changeId = bundle.getString("id");
    }
    /**
     * Uploads the front vehicle photo for this change. It returns null rather than LiveData when
     * there is no OBU handle or no order details yet, so callers must check. The context must be
     * an Activity because it is cast for PhotoUtil.toBase64.
     */
    @Override
    public MutableLiveData<IResultData<Map<String, String>>> submitPicturep(Context context, String bussType,
                                                                            String imgCarFront, String urlCarFront,
                                                                            String imgCarFrontBlock, String urlCarFrontBlock) {
        Map<String, String> map = new HashMap<>();
        if(mOBUHandle == null) return null;
        if(ldEtcDetals.getValue() == null) return null;
        map.put("carHeadUrl", urlCarFront);
        // Both orderNo and etcOrderId carry etcOrderId here, unlike the activation steps, which
        // take orderNo from ldEtcDetals.
        map.put("orderNo", etcOrderId);
        map.put("etcOrderId", etcOrderId);
        // The local image file is sent as Base64 together with its already uploaded URL in
        // carHeadUrl.
        map.put("picData",PhotoUtil.toBase64(new File(imgCarFront), (Activity) context));
        map.put("obuOrderId",ldEtcDetals.getValue().obuOrderId);
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).submitPicForHN(map),this,false);
    }

    /**
     * Entry point of the activation. It reads the OBU, then the card, then posts both new device
     * numbers with the vehicle data to the server to learn how far the change has progressed.
     */
    @Override
    public void operation() {
        // Checks for a user abort before any device I/O so that a stopped run never touches the
        // OBU.
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        switchStep(ETCActivationStatus.Step.activation);
        // Each concatMap waits for the previous device or network result. subscribeOn runs the
        // chain on a new thread, and observeOn delivers results on the main thread.
        getObuManage().getObuInfo()
                .concatMap(result -> {
                    // Every stage re-checks the abort flag; the throw routes the chain to onError,
                    // which posts the message, so an abort takes effect at the next stage
                    // boundary.
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status == 0) {
                        // Only status 0 counts as success; obuData must be set here because the
                        // request below and all later steps read it.
                        obuData = getObuManage().createObuData(result.data);
                    } else {
                        throw new ResultException(-1, "获取设备信息失败");
                    }
                    // The card is read only after the OBU info succeeded.
                    return getObuManage().getCardInformation();
                })
                .concatMap(result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status == 0) {
                        // etcCardInfo.cardId becomes the newCard value just below.
                        etcCardInfo = getObuManage().createEtcCardInfo(result.data);
                    } else {
                        throw new ResultException(-1, "获取设备信息失败");
                    }
                    // Pairs the new card and OBU with the vehicle's mobile number, plate and
                    // colour; ldEtcDetals must already hold a value or this throws into onError.
                    Map<String, String> map = new HashMap<>();
                    map.put("changeId", changeId);
                    map.put("mobileNumber", ldEtcDetals.getValue().mobileNumber);
                    map.put("newCard", etcCardInfo.cardId);
                    map.put("newObu", obuData.obuNo);
                    map.put("plateNumber", ldEtcDetals.getValue().plateNumber);
                    map.put("color", ldEtcDetals.getValue().colorCode);
                    map.put("contractVersion",obuData.getVersionBin());
                    return HttpManage.createApi(AdvApi.class).getObuChangeIssueStateForDefault(map);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<ObuChangeInfoRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Called on the main thread; a failed response posts the server message and
                    // stops the run.
                    @Override
                    public void onNext(ResponseData<ObuChangeInfoRes> res) {
                        if (res.isSuccess()) {
                            // The try turns a missing data, jsonObject or etcObuChange, and any
                            // exception thrown synchronously while the next step builds its
                            // request, into postStatus(false).
                            try {
                                listNo = res.data.jsonObject.get("listNo");
                                // Below state 3 the OBU still needs writing; otherwise continue with the card
                                if(res.data.etcObuChange.state<3){
                                    // The two conditions cover every int, so exactly one path
                                    // starts; for example, state 2 writes the OBU system and
                                    // vehicle files before the card, while state 3 or higher goes
                                    // straight to the card files.
                                    actvationOBUSys();
                                }else if(res.data.etcObuChange.state>=3){
                                    actvationETC0015();
                                }

                            } catch (Exception e) {
                                postStatus(false, e.getMessage());
                            }

                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    // ResultException and any other Exception post their own message; only a
                    // non-Exception Throwable gets the fixed text.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException)
                            postStatus(false, ((ResultException) e).getMessage());
                        else if (e instanceof Exception)
                            postStatus(false, ((Exception) e).getMessage());
                        else
                            postStatus(false, "ETC校验错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Writes the OBU vehicle-info file and then confirms the OBU change with the server; it runs
     * after actvationOBUSys succeeds, and a successful confirm moves on to actvationETC0015.
     */
    public void actvationOBUVhicle() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        // A single map serves the whole chain: the random is added to it partway through, and both
        // the command request and the confirm request send it.
        Map<String, String> map = new HashMap<>();
        map.put("changeId", changeId);
        map.put("etcTypeId", ldEtcDetals.getValue().etcTypeId);
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("serialNumber", obuData.obuNo);
        map.put("listNo", listNo);
        map.put("contractVersion",obuData.getVersionBin());

        // Enters the DF01 file before reading the OBU random that the server needs to build the
        // write command.
        getObuManage().inObuDF01()
                .concatMap(result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, "进入ObuDF01文件失败");
                    return getObuManage().getObuRandom();
                })
                .concatMap(result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, "获取OBU随机数失败");
                    // Only the first 8 characters of the device random are sent; for example,
                    // "1A2B3C4D5E6F7A8B" gives "1A2B3C4D". Shorter data throws, and the chain
                    // routes that to onError.
                    map.put("random", result.data.substring(0, 8));
                    return HttpManage.createApi(AdvApi.class).getObservableWriteVehicleCmdForChange(map);
                })
                .concatMap(data -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (data.isSuccess()) {
                        // The response body is read as a raw map, and the writeVehicleInfoCmd
                        // string goes unchanged to the OBU.
                        String cmd = (String) ((Map) data.data).get("writeVehicleInfoCmd");
                        return getObuManage().obuCommand(cmd);
                    } else {
                        // Keeps the server's code and message so that onError can post that
                        // message.
                        throw new ResultException(data.code, data.message);
                    }
                })
                .concatMap(result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, "获取OBU随机数失败");
                    // Confirms only after the OBU accepted the command; the map still holds the
                    // random at this point.
                    return HttpManage.createApi(AdvApi.class).confirmObservableObuForChange(map);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData<Map<String, String>> res) {
                        LogUtil.writeLog("获取到数据:" + res.toString());
                        // A confirmed OBU change continues with the card's 0015 file.
                        if (res.isSuccess()) {
                            actvationETC0015();
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException)
                            postStatus(false, ((ResultException) e).getMessage());
                        else if (e instanceof Exception)
                            postStatus(false, ((Exception) e).getMessage());
                        else
                            postStatus(false, "ETC写卡失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Writes the OBU system-info file with a server-issued command. Unlike the vehicle step, this
     * step does not confirm with the server; on success it starts actvationOBUVhicle.
     */
    public void actvationOBUSys() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("changeId", changeId);
        map.put("etcTypeId", ldEtcDetals.getValue().etcTypeId);
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("serialNumber", obuData.obuNo);
        map.put("listNo", listNo);
        map.put("contractVersion",obuData.getVersionBin());
        // Enters the OBU 0016 file, then takes the OBU random as in the vehicle step.
        getObuManage().inObu0016()
                .concatMap(result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, "进入ObuDF01文件失败");
                    return getObuManage().getObuRandom();
                })
                .concatMap(result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, "获取OBU随机数失败");
                    // The same 8-character cut applies, so a device random shorter than 8
                    // characters ends the run through onError.
                    map.put("random", result.data.substring(0, 8));
                    return HttpManage.createApi(AdvApi.class).getObservableWriteSysCmdForChange(map);
                })
                .concatMap(data -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (data.isSuccess()) {
                        // The server returns the command under writeSystemInfoCmd, and that string
                        // is sent to the OBU.
                        String cmd = (String) ((Map) data.data).get("writeSystemInfoCmd");
                        return getObuManage().obuCommand(cmd);
                    } else {
                        throw new ResultException(data.code, data.message);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ObuResult res) {
                        // The result here is the OBU's answer to the written command; only status
                        // 0 lets the flow continue.
                        if (res.status == 0) {
                            actvationOBUVhicle();
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException)
                            postStatus(false, ((ResultException) e).getMessage());
                        else if (e instanceof Exception)
                            postStatus(false, ((Exception) e).getMessage());
                        else
                            postStatus(false, "ETC写卡失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Writes the card's 0015 file, which is the first card step both after the OBU steps and when
     * the server state is already 3 or higher; on success it starts actvationETC0016.
     */
    public void actvationETC0015() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("changeId", changeId);
        map.put("etcTypeId", ldEtcDetals.getValue().etcTypeId);
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("etcNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("serialNumber", obuData.obuNo);
        // faceCardNum is the cardId without its first four characters, as returned by getCardNo.
        map.put("faceCardNum", getCardNo(etcCardInfo.cardId));
        map.put("listNo", listNo);
        map.put("contractVersion",obuData.getVersionBin());
        // Card steps use inEtc0015, getEtcRandom and etcCommand, the card-side counterparts of the
        // OBU calls.
        getObuManage().inEtc0015()
                .concatMap(result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, "进入OBU0015文件失败");
                    return getObuManage().getEtcRandom();
                })
                .concatMap(result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, "获取OBU随机数失败");
                    // Truncates the card random to 8 characters in the same way as the OBU random.
                    map.put("random", result.data.substring(0, 8));
                    return HttpManage.createApi(AdvApi.class).getObservableWrite0015CmdForChange(map);
                })
                .concatMap(data -> {
                    LogUtil.writeLog("获取到数据:" + data.toString());
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (data.isSuccess()) {
                        // The command comes back under writeCardSysCmd and is sent to the card,
                        // not to the OBU.
                        String cmd = (String) ((Map) data.data).get("writeCardSysCmd");
                        return getObuManage().etcCommand(cmd);
                    } else {
                        throw new ResultException(data.code, data.message);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ObuResult res) {
                        // A card status of 0 moves on to the 0016 file; any other status posts the
                        // device message.
                        if (res.status == 0) {
                            actvationETC0016();
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException)
                            postStatus(false, ((ResultException) e).getMessage());
                        else if (e instanceof Exception)
                            postStatus(false, ((Exception) e).getMessage());
                        else
                            postStatus(false, "ETC写卡失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Final step: writes the card's 0016 file, then confirms the card change with the server; a
     * successful confirm posts success with the new card and OBU numbers.
     */
    public void actvationETC0016() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("changeId", changeId);
        map.put("etcTypeId", ldEtcDetals.getValue().etcTypeId);
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("etcNo", etcCardInfo.cardId);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("serialNumber", obuData.obuNo);
        map.put("faceCardNum", getCardNo(etcCardInfo.cardId));
        map.put("listNo", listNo);
        map.put("contractVersion",obuData.getVersionBin());
        // Enters card file 0016 before reading the card random for the write command.
        getObuManage().inEtc0016()
                .concatMap(result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, "进入ETC0016文件失败");
                    return getObuManage().getEtcRandom();
                })
                .concatMap(result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, "获取OBU随机数失败");
                    map.put("random", result.data.substring(0, 8));
                    return HttpManage.createApi(AdvApi.class).getObservableWrite0016CmdForChange(map);
                })
                .concatMap(data -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (data.isSuccess()) {
                        // The 0016 write command arrives under writeCardCmd and is sent to the
                        // card.
                        String cmd = (String) ((Map) data.data).get("writeCardCmd");
                        return getObuManage().etcCommand(cmd);
                    } else {
                        throw new ResultException(data.code, data.message);
                    }
                })
                .concatMap(result -> {
                    if (isStopOperation()) throw new ResultException(-1, "用户主动中断操作");
                    if (result.status != 0)
                        throw new ResultException(-1, "写OBU0015指令失败");
                    // The confirm request drops the one-time random and adds obuOrderId from the
                    // order details; the rest of the map matches the write request.
                    map.remove("random");
                    map.put("obuOrderId",ldEtcDetals.getValue().obuOrderId);
                    LogUtil.writeLog("请求 confirmObservableEtcForChange");
                    return HttpManage.createApi(AdvApi.class).confirmObservableEtcForChange(map);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData<Map<String, String>> res) {
                        LogUtil.writeLog("获取到数据:" + res.toString());
                        if (res.isSuccess()) {
                            // The success payload carries only the new card and OBU numbers for
                            // the caller.
                            Map<String, String> map = new HashMap<>();
                            map.put("cardNo",etcCardInfo.cardId);
                            map.put("obuNo",obuData.obuNo);
                            postStatus(true, "激活成功",map);
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException)
                            postStatus(false, ((ResultException) e).getMessage());
                        else if (e instanceof Exception)
                            postStatus(false, ((Exception) e).getMessage());
                        else
                            postStatus(false, "ETC写卡失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Drops the first four characters to form the face card number; for example,
     * "1234567890123456" gives "567890123456". An id shorter than four characters throws
     * StringIndexOutOfBoundsException.
     */
    public String getCardNo(String cardNo) {
        return cardNo.substring(4);
    }

}
