/*
 * Drives the replacement of an ETC card and OBU through the base operation view model. `operation`
 * first reads the OBU ID, OBU data and card data from the device, then asks the server which write
 * stages of the change record are still open and resumes there. The stages run in a fixed order:
 * `actvationOBUVhicle`, `actvationOBUSys`, `actvationETC0016`, `actvationETC0015`, and
 * `syncVehicle` runs when both writes are already done. Each write stage is an RxJava chain of
 * device commands and server calls, subscribed on a new thread and observed on the main thread,
 * with `isStopOperation` checked between stages. The fields are shared state that `putBundle` and
 * `operation` fill and the later stages read, so `operation` must complete its reads before any
 * stage runs.
 */
package com.zalvarex.module.advance.viewmodel.etcActivation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.base.library.http.model.ResultException;
import com.base.library.util.PhotoUtil;
import com.zalvarex.common.etc.bean.ETCCardInfo;
import com.zalvarex.common.etc.bean.ObuData;
import com.zalvarex.common.etc.bean.ObuResult;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.advance.bean.ETCActivationStatus;
import com.zalvarex.module.advance.bean.IssueStateRes;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.obu.HNAtsObuManage;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 更换差卡相关业务
 */
public class HNETCChangeCardtagViewModel extends HNETCOperationViewModel {

    /**
     * Read from the bundle key "id" in `putBundle` and sent as changeId in every server request,
     * including the sync call; it stays null if the key is absent.
     */
    String changeId;
    /**
     * Set from the `getOBUId` result in `operation` and sent as obuId by both OBU write stages.
     */
    String OBU_ID;
    /**
     * Parsed from the OBU info in `operation`; `actvationOBUSys` replaces it with a re-read after
     * the system write, and both success paths report its `obuNo`.
     */
    ObuData obuData;
    /**
     * Parsed in `operation`; its `cardId` feeds cardNo, faceCardNum and etcNo in every write
     * request and is reported whole on success.
     */
    ETCCardInfo etcCardInfo;
    /**
     * Taken from the issue-state response in `operation` and sent as both orderNo and listNo by
     * every write stage.
     */
    String listNo;

    @Override
    public void putBundle(Bundle bundle) {
        // The superclass runs first so that its own bundle fields are loaded before this class
        // reads the change id.
        super.putBundle(bundle);
        changeId = bundle.getString("id");
    }

    /**
     * Builds the car-front photo upload; it returns null without sending anything when the OBU
     * handle or the ETC details are missing, so callers must handle a null result.
     */
    @Override
    public MutableLiveData<IResultData<Map<String, String>>> submitPicturep(Context context, String bussType,
                                                                            String imgCarFront, String urlCarFront, String imgCarFrontBlock, String urlCarFrontBlock) {
        Map<String, String> map = new HashMap<>();
        if (mOBUHandle == null) return null;
        if (ldEtcDetals.getValue() == null) return null;
        map.put("carHeadUrl", urlCarFront);
        // The same `etcOrderId` is sent under both orderNo and etcOrderId.
        map.put("orderNo", etcOrderId);
        map.put("etcOrderId", etcOrderId);
        // Reads the local image file and embeds it as Base64; the cast requires `context` to be an
        // Activity, otherwise a ClassCastException is thrown here.
        map.put("picData", PhotoUtil.toBase64(new File(imgCarFront), (Activity) context));
        map.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);
        // Returns the LiveData that `HttpManage.requestLD` produces for the `submitPicForHN` call.
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).submitPicForHN(map), this, false);
    }

    @Override
    public void operation() {
        // Checked before any device access, so a run the user has already interrupted reports
        // failure without talking to the OBU.
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }

        // Marks the activation step before the device reads start.
        switchStep(ETCActivationStatus.Step.activation);

        ((HNAtsObuManage) getObuManage())
                .getOBUId()
                .concatMap(result -> {
                    // Every stage repeats this pattern: a stop request or a non-zero status throws
                    // a ResultException, which ends the chain and goes to `onError`, which posts
                    // the message; status 0 is the only value that lets the chain continue.
                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (result.status != 0) {
                        throw new ResultException(-1, "获取OBUID失败");
                    }
                    // Kept in a field because the later write stages run in separate chains and
                    // need the ID.
                    OBU_ID = result.data;
                    return getObuManage().getObuInfo();
                })
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (result.status != 0) {
                        throw new ResultException(-1, "获取设备信息失败");
                    }
                    // The OBU data is parsed here and then read by every write stage.
                    obuData = getObuManage().createObuData(result.data);
                    return getObuManage().getCardInformation();
                })
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (result.status != 0) {
                        throw new ResultException(-1, "获取设备信息失败");
                    }
                    // The card is read after the OBU, so both fields are filled before the
                    // issue-state request is made.
                    etcCardInfo = getObuManage().createEtcCardInfo(result.data);
                    Map<String, String> map = new HashMap<>();
                    map.put("changeId", changeId);
                    // Asks the server for the write states of this change record; its reply
                    // decides which stage runs next.
                    return HttpManage.createApi(AdvApi.class).getObuChangeIssueStateForHN(map);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<IssueStateRes>>() {
                    // The Disposable is not kept, so the chain can only stop at the
                    // `isStopOperation` checkpoints between stages.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseData<IssueStateRes> res) {
                        // The reply carries `writeObuState`, `writeCardState` and `listNo` in its
                        // jsonObject; `listNo` is stored before branching because every later
                        // stage sends it.
                        if (res.isSuccess()) {
                            String writeObuState = res.data.jsonObject.get("writeObuState");
                            String writeCardState = res.data.jsonObject.get("writeCardState");
                            listNo = res.data.jsonObject.get("listNo");

                            // Any OBU state other than "2" restarts from the OBU vehicle write,
                            // whatever the card state is. For example, OBU "2" with card "1" goes
                            // straight to `actvationETC0016`, and OBU "2" with card "2" only
                            // syncs.
                            if (!"2".equals(writeObuState)) {
                                //激活ETC
                                actvationOBUVhicle();
                            } else if ("2".equals(writeObuState) && !"2".equals(writeCardState)) {
                                //激活卡
                                actvationETC0016();
                            } else if ("2".equals(writeObuState) && "2".equals(writeCardState)) {
                                //同步差卡
                                syncVehicle();
                            }
                        } else {
                            // A failed reply with code 1047 still continues to the sync call; any
                            // other code posts the server message as a failure.
                            switch (res.code) {
                                case 1047:
                                    syncVehicle();
                                    break;
                                default:
                                    postStatus(false, res.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions post their own message, which may be null for exceptions
                        // other than ResultException; only non-Exception Throwables get the fixed
                        // text.
                        if (e instanceof ResultException) {
                            postStatus(false, ((ResultException) e).getMessage());
                        } else if (e instanceof Exception) {
                            postStatus(false, ((Exception) e).getMessage());
                        } else {
                            postStatus(false, "ETC校验错误");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Writes vehicle info into the OBU. It selects DF01, gets an OBU random, asks the server for a
     * write command and MAC built for that random, then sends both to the OBU. On success it
     * continues to `actvationOBUSys`. It needs `etcCardInfo`, `obuData`, `OBU_ID` and `listNo`
     * from `operation`.
     */
    public void actvationOBUVhicle() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("changeId", changeId);
        // cardNo and faceCardNum both hold the card ID without its first four characters (see
        // `getCardNo`).
        map.put("cardNo", getCardNo(etcCardInfo.cardId));
        map.put("faceCardNum", getCardNo(etcCardInfo.cardId));
        map.put("etcNo", etcCardInfo.cardId);
        map.put("bussType", "1");
        map.put("contractType", obuData.type);
        map.put("contractVersion", obuData.getVersionBin());
        map.put("etcOrderId", etcOrderId);
        // The same fixed etcTypeId constant is sent by all four write stages.
        map.put("etcTypeId", "43012");
        map.put("obuNo", obuData.obuNo);
        map.put("orderNo", listNo);
        map.put("serialNumber", obuData.obuNo);
        map.put("supplier", obuData.supplier);
        map.put("issuer", obuData.supplierHex);
        map.put("listNo", listNo);
        map.put("obuId", OBU_ID);
        getObuManage()
                .inObuDF01()
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (result.status != 0) {
                        throw new ResultException(-1, "进入ObuDF01文件失败");
                    }

                    return getObuManage()
                            .getObuRandom();
                })
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (result.status != 0) {
                        throw new ResultException(-1, "获取OBU随机数失败");
                    }
                    // The lambda mutates the map captured above, so the random is sent with the
                    // command request. Only the first 8 characters are kept, for example
                    // "1A2B3C4D5E6F" becomes "1A2B3C4D"; a shorter random throws and ends in
                    // `onError`.
                    map.put("random", result.data.substring(0, 8));

                    return HttpManage.createApi(AdvApi.class).getObservableWriteVehicleCmdForChange(map);
                })
                .concatMap(data -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (!data.isSuccess()) {
                        throw new ResultException(data.code, data.message);
                    }
                    // The response data is read as a raw Map; the command and MAC strings are
                    // joined, command first, into one device command.
                    String cmd = (String) ((Map) data.data).get("writeVehicleInfoCmd");
                    String mac = (String) ((Map) data.data).get("mac");
                    // The OBU's answer to the written command becomes the `ObuResult` handled in
                    // `onNext`.
                    return getObuManage().obuCommand(cmd + mac);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ObuResult res) {
                        // Only status 0 chains to the system-info write; any other status posts
                        // the device message.
                        if (res.status == 0) {
                            actvationOBUSys();
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException) {
                            postStatus(false, ((ResultException) e).getMessage());
                        } else if (e instanceof Exception) {
                            postStatus(false, ((Exception) e).getMessage());
                        } else {
                            postStatus(false, "ETC写卡失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Writes system info into the OBU through the file selected by `inObu0016`, using the same
     * random, command and MAC pattern as the vehicle write. It then re-reads the OBU and confirms
     * the write with the server, and on success continues to the card's 0016 write.
     */
    public void actvationOBUSys() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("changeId", changeId);
        map.put("cardNo", getCardNo(etcCardInfo.cardId));
        map.put("faceCardNum", getCardNo(etcCardInfo.cardId));
        map.put("etcNo", etcCardInfo.cardId);
        map.put("bussType", "1");
        map.put("contractType", obuData.type);
        map.put("contractVersion", obuData.getVersionBin());
        map.put("etcOrderId", etcOrderId);
        map.put("etcTypeId", "43012");
        map.put("obuNo", obuData.obuNo);
        map.put("orderNo", listNo);
        map.put("serialNumber", obuData.obuNo);
        map.put("supplier", obuData.supplier);
        map.put("issuer", obuData.supplierHex);
        map.put("listNo", listNo);
        map.put("obuId", OBU_ID);
        getObuManage()
                .inObu0016()
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (result.status != 0) {
                        throw new ResultException(-1, "进入ObuDF01文件失败");
                    }

                    return getObuManage()
                            .getObuRandom();
                })
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (result.status != 0) {
                        throw new ResultException(-1, "获取OBU随机数失败");
                    }
                    map.put("random", result.data.substring(0, 8));
                    return HttpManage.createApi(AdvApi.class).getObservableWriteSysCmdForChange(map);
                })
                .concatMap(data -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (!data.isSuccess()) {
                        throw new ResultException(data.code, data.message);
                    }
                    String cmd = (String) ((Map) data.data).get("writeSystemInfoCmd");
                    String mac = (String) ((Map) data.data).get("mac");
                    return getObuManage().obuCommand(cmd + mac);
                })
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (result.status != 0) {
                        throw new ResultException(-1, "获取OBU随机数失败");
                    }
                    // The OBU is re-read after the write so the confirmation carries the data the
                    // device now holds.
                    return getObuManage().getObuInfo();
                })
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (result.status != 0) {
                        throw new ResultException(-1, "获取OBU信息失败");
                    }

                    // Replaces the data from `operation`; its signing and expiry dates are copied
                    // into the confirmation below.
                    obuData = getObuManage().createObuData(result.data);
                    // The random is removed from the reused map before confirming, and the dates,
                    // a disassemblyState of "1" and the obuOrderId are added. A null ETC details
                    // value throws inside this lambda and ends in `onError`.
                    map.remove("random");
                    map.put("signedDate", obuData.DateOfSigning);
                    map.put("expiredDate", obuData.ExpirationData);
                    map.put("disassemblyState", "1");
                    map.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);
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
                        // Only a successful confirmation moves on to the card writes.
                        if (res.isSuccess()) {
                            actvationETC0016();
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException) {
                            postStatus(false, ((ResultException) e).getMessage());
                        } else if (e instanceof Exception) {
                            postStatus(false, ((Exception) e).getMessage());
                        } else {
                            postStatus(false, "ETC写卡失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Writes the card's 0016 file. It selects the file on the card, takes a card random through
     * `getEtcRandom`, gets `writeCardCmd` and a MAC from the server, and sends them through
     * `etcCommand`, the card path rather than the OBU path. On success it continues to the 0015
     * write.
     */
    public void actvationETC0016() {

        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("changeId", changeId);
        map.put("cardNo", getCardNo(etcCardInfo.cardId));
        map.put("obuNo", obuData.obuNo);
        map.put("serialNumber", obuData.obuNo);
        map.put("faceCardNum", getCardNo(etcCardInfo.cardId));
        map.put("etcNo", etcCardInfo.cardId);
        // cardType and phyCardNum are fixed values shared with the 0015 stage.
        map.put("cardType", "23");
        map.put("orderNo", listNo);
        map.put("etcOrderId", etcOrderId);
        map.put("etcTypeId", "43012");
        map.put("listNo", listNo);
        map.put("phyCardNum", "FFFFFFFF");
        // The version and issuer come from the card data read in `operation`, not from the OBU.
        String versionBin = etcCardInfo.getCardVersionBin();
        map.put("version", versionBin);
        map.put("issuer", etcCardInfo.providerHex);
        getObuManage()
                .inEtc0016()
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (result.status != 0) {
                        throw new ResultException(-1, "进入ETC0016文件失败");
                    }

                    return getObuManage()
                            .getEtcRandom();
                })
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (result.status != 0) {
                        throw new ResultException(-1, "获取OBU随机数失败");
                    }
                    // As in the OBU stages, only the first 8 characters of the card random go into
                    // the command request.
                    map.put("random", result.data.substring(0, 8));
                    return HttpManage.createApi(AdvApi.class).getObservableWrite0016CmdForChange(map);
                })
                .concatMap(data -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (!data.isSuccess()) {
                        throw new ResultException(data.code, data.message);
                    }
                    String cmd = (String) ((Map) data.data).get("writeCardCmd");
                    String mac = (String) ((Map) data.data).get("mac");
                    return getObuManage().etcCommand(cmd + mac);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ObuResult res) {
                        // Status 0 chains to the 0015 write; any other status posts the card's
                        // message.
                        if (res.status == 0) {
                            actvationETC0015();
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException) {
                            postStatus(false, ((ResultException) e).getMessage());
                        } else if (e instanceof Exception) {
                            postStatus(false, ((Exception) e).getMessage());
                        } else {
                            postStatus(false, "ETC写卡失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Drops the first four characters, for example "ABCD12345678" becomes "12345678". A null input
     * or one shorter than four characters throws.
     */
    public String getCardNo(String cardNo) {
        return cardNo.substring(4);
    }

    /**
     * Writes the card's 0015 file with the same random, command and MAC pattern, then confirms the
     * card write with the server. Only this stage and `syncVehicle` post a successful result.
     */
    public void actvationETC0015() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("changeId", changeId);
        map.put("cardNo", getCardNo(etcCardInfo.cardId));
        map.put("obuNo", obuData.obuNo);
        map.put("serialNumber", obuData.obuNo);
        map.put("faceCardNum", getCardNo(etcCardInfo.cardId));
        map.put("etcNo", etcCardInfo.cardId);
        map.put("cardType", "23");
        map.put("orderNo", listNo);
        map.put("etcOrderId", etcOrderId);
        map.put("etcTypeId", "43012");
        map.put("listNo", listNo);
        map.put("phyCardNum", "FFFFFFFF");
        String versionBin = etcCardInfo.getCardVersionBin();
        map.put("version", versionBin);
        map.put("issuer", etcCardInfo.providerHex);
        getObuManage()
                .inEtc0015()
                .concatMap(result -> {

                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (result.status != 0) {
                        throw new ResultException(-1, "进入OBU0015文件失败");
                    }

                    return getObuManage()
                            .getEtcRandom();
                })
                .concatMap(result -> {

                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (result.status != 0) {
                        throw new ResultException(-1, "获取OBU随机数失败");
                    }
                    map.put("random", result.data.substring(0, 8));
                    return HttpManage.createApi(AdvApi.class).getObservableWrite0015CmdForChange(map);
                })
                .concatMap(data -> {

                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (!data.isSuccess()) {
                        throw new ResultException(data.code, data.message);
                    }
                    // The server returns the command for this file under `writeCardSysCmd`; its
                    // MAC is appended exactly as in the other stages.
                    String cmd = (String) ((Map) data.data).get("writeCardSysCmd");
                    String mac = (String) ((Map) data.data).get("mac");
                    return getObuManage().etcCommand(cmd + mac);
                })
                .concatMap(result -> {

                    if (isStopOperation()) {
                        throw new ResultException(-1, "用户主动中断操作");
                    } else if (result.status != 0) {
                        throw new ResultException(-1, "写OBU0015指令失败");
                    }
                    // The random is dropped and the obuOrderId from the ETC details is added, so
                    // the confirmation carries the same fields as the write request apart from
                    // these two.
                    map.remove("random");
                    map.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);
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
                        if (res.isSuccess()) {
                            // The success payload holds the full card ID, not the shortened cardNo
                            // sent in the requests, together with the OBU number.
                            Map<String, String> map = new HashMap<>();
                            map.put("cardNo", etcCardInfo.cardId);
                            map.put("obuNo", obuData.obuNo);
                            postStatus(true, "激活成功", map);
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException) {
                            postStatus(false, ((ResultException) e).getMessage());
                        } else if (e instanceof Exception) {
                            postStatus(false, ((Exception) e).getMessage());
                        } else {
                            postStatus(false, "ETC写卡失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Finishes a change whose writes are already done, or one the server answered with code 1047.
     * Unlike the write stages, it does not check `isStopOperation`. It reads `etcCardInfo` and
     * `obuData`, so it only works after `operation` has filled them.
     */
    public void syncVehicle() {
        HttpManage.request(HttpManage.createApi(AdvApi.class).syncChangeCardtagVehicle(changeId), this, false, new HttpManage.ResultListener<Object>() {
            @Override
            public void success(Object data) {
                Map<String, String> map = new HashMap<>();
                map.put("cardNo", etcCardInfo.cardId);
                map.put("obuNo", obuData.obuNo);
                // Posts the same success payload as the end of the 0015 stage, so callers see one
                // result shape on both paths.
                postStatus(true, "激活成功", map);
            }

            @Override
            public void error(int code, String message) {
                // Server failures are passed through with the server's message only; the code is
                // not reported.
                postStatus(false, message);
            }
        });
    }
}
