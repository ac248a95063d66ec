/*
 * Runs the card-change activation of an ETC device and reports each outcome through postStatus.
 * operation reads the OBU id, the OBU info and the card info from the device, then asks the server
 * for the issue state of the change named by changeId. Depending on the answer it either calls
 * syncVehicle at once, or writes through inEtc0016 and then inEtc0015 and confirms the change with
 * the server. operation fills obuData, etcCardInfo and listNo, and the later steps read them, so
 * actvationETC0016, actvationETC0015 and syncVehicle need operation to have run first. Device and
 * network work runs on a new thread, and results are handled on the main thread.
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

public class HNETCChangeCardViewModel extends HNETCOperationViewModel {
    /**
     * Order number from a successful issue-state query in operation; both write steps send it as
     * orderNo and as listNo.
     */
    String listNo;
    /**
     * Id of the change request, taken from the bundle key "id"; it keys the issue-state query,
     * both write requests, the confirmation and syncVehicle.
     */
    String changeId;
    /**
     * Built from the OBU info read; its obuNo is sent as both obuNo and serialNumber and is
     * returned in the success result.
     */
    ObuData obuData;
    /**
     * Card data read from the device; cardId is sent whole as etcNo, and without its first four
     * characters as cardNo and faceCardNum.
     */
    ETCCardInfo etcCardInfo;
    /**
     * Set from the first device read in operation, and only when that read reports status 0.
     */
    String OBU_ID;


    @Override
    public void putBundle(Bundle bundle) {
        // The base class reads the bundle first; only the change id is added here.
        super.putBundle(bundle);
        changeId = bundle.getString("id");
    }

    /**
     * Uploads the front car picture and returns null, with no request made, when there is no OBU
     * handle or no ETC details yet, so callers must check for null. The image file is
     * Base64-encoded with the context cast to Activity, so any other Context throws
     * ClassCastException. etcOrderId fills both orderNo and etcOrderId, and obuOrderId comes from
     * the current ETC details.
     */
    @Override
    public MutableLiveData<IResultData<Map<String, String>>> submitPicturep(Context context, String bussType,
            String imgCarFront, String urlCarFront, String imgCarFrontBlock, String urlCarFrontBlock) {
        Map<String, String> map = new HashMap<>();
        if (mOBUHandle == null) {
            return null;
        }
        if (ldEtcDetals.getValue() == null) {
            return null;
        }
        map.put("carHeadUrl", urlCarFront);
        map.put("orderNo", etcOrderId);
        map.put("etcOrderId", etcOrderId);
        map.put("picData", PhotoUtil.toBase64(new File(imgCarFront), (Activity) context));
        map.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);

        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).submitPicForHN(map), this, false);
    }

    /**
     * Each stage of the chain first checks the stop flag and then the status of the previous
     * device result. A stop or a non-zero status throws ResultException, which skips every
     * remaining stage and ends in onError, where the message is posted as a failure. concatMap
     * starts each stage only after the previous one has emitted, so the device reads never
     * overlap.
     */
    @Override
    public void operation() {
        // A stop before any device call posts the same fixed failure message that every stop check
        // in this class uses.
        if (isStopOperation()) {
            postStatus(false, "\u7528\u6237\u4e3b\u52a8\u4e2d\u65ad\u64cd\u4f5c");
            return;
        }
        // The chain below casts the manager to HNAtsObuManage to reach getOBUId, so any other
        // manager type throws ClassCastException before a device call is made.
        switchStep(ETCActivationStatus.Step.activation);
        ((HNAtsObuManage) getObuManage()).getOBUId()
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "\u7528\u6237\u4e3b\u52a8\u4e2d\u65ad\u64cd\u4f5c");
                    }
                    if (result.status == 0) {
                        OBU_ID = result.data;
                    } else {
                        throw new ResultException(-1, "\u83b7\u53d6OBUID\u5931\u8d25");
                    }
                    return getObuManage().getObuInfo();
                }).concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "\u7528\u6237\u4e3b\u52a8\u4e2d\u65ad\u64cd\u4f5c");
                    }
                    if (result.status == 0) {
                        obuData = getObuManage().createObuData(result.data);
                    } else {
                        throw new ResultException(-1, "\u83b7\u53d6\u8bbe\u5907\u4fe1\u606f\u5931\u8d25");
                    }
                    return getObuManage().getCardInformation();
                }).concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "\u7528\u6237\u4e3b\u52a8\u4e2d\u65ad\u64cd\u4f5c");
                    }
                    if (result.status == 0) {
                        etcCardInfo = getObuManage().createEtcCardInfo(result.data);
                    } else {
                        throw new ResultException(-1, "\u83b7\u53d6\u8bbe\u5907\u4fe1\u606f\u5931\u8d25");
                    }
                    // The server is queried only after all three device reads have succeeded, with
                    // changeId as the only field.
                    Map<String, String> map = new HashMap<>();
                    map.put("changeId", changeId);
                    return HttpManage.createApi(AdvApi.class).getObuChangeIssueStateForHN(map);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<IssueStateRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseData<IssueStateRes> result) {
                        // On success, listNo is saved for the write steps. A writeCardState of "2"
                        // skips both card writes and goes to syncVehicle, and any other value,
                        // including a missing one, starts actvationETC0016. A failed query with
                        // code 1047 also goes to syncVehicle, and other failures post the server
                        // message.
                        if (result.isSuccess()) {
                            String writeCardState = result.data.jsonObject.get("writeCardState");
                            listNo = result.data.jsonObject.get("listNo");
                            if (!"2".equals(writeCardState)) {
                                actvationETC0016();
                            } else {
                                syncVehicle();
                            }
                        } else if (result.code == 1047) {
                            syncVehicle();
                        } else {
                            postStatus(false, result.message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A ResultException thrown by a stage carries its own message, and any
                        // other Exception posts its message. Only a Throwable that is not an
                        // Exception gets the fixed text.
                        if (e instanceof ResultException) {
                            postStatus(false, ((ResultException) e).getMessage());
                        } else if (e instanceof Exception) {
                            postStatus(false, ((Exception) e).getMessage());
                        } else {
                            postStatus(false, "ETC\u6821\u9a8c\u9519\u8bef");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * First card write. It enters the file through inEtc0016, reads a device random, asks the
     * server for a write command built from the map, and sends that command to the card. Success
     * moves on to actvationETC0015.
     */
    public void actvationETC0016() {
        if (isStopOperation()) {
            postStatus(false, "\u7528\u6237\u4e3b\u52a8\u4e2d\u65ad\u64cd\u4f5c");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("changeId", changeId);
        map.put("cardNo", getCardNo(etcCardInfo.cardId));
        map.put("faceCardNum", getCardNo(etcCardInfo.cardId));
        map.put("obuNo", obuData.obuNo);
        map.put("serialNumber", obuData.obuNo);
        map.put("etcNo", etcCardInfo.cardId);
        // "23", "43012" and "FFFFFFFF" are fixed values sent unchanged; the same set appears in
        // actvationETC0015.
        map.put("cardType", "23");
        map.put("orderNo", listNo);
        map.put("etcOrderId", etcOrderId);
        map.put("etcTypeId", "43012");
        map.put("listNo", listNo);
        map.put("phyCardNum", "FFFFFFFF");//卡物理号
        map.put("version", etcCardInfo.getCardVersionBin());
        map.put("issuer", etcCardInfo.providerHex);


        // The lambdas below capture map, so a field put in by a later stage becomes part of the
        // next server request.
        getObuManage().inEtc0016()
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "\u7528\u6237\u4e3b\u52a8\u4e2d\u65ad\u64cd\u4f5c");
                    }
                    if (result.status == 0) {
                        return getObuManage().getEtcRandom();
                    } else {
                        throw new ResultException(-1, "\u8fdb\u5165ETC0016\u6587\u4ef6\u5931\u8d25");
                    }
                })
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "\u7528\u6237\u4e3b\u52a8\u4e2d\u65ad\u64cd\u4f5c");
                    }
                    if (result.status == 0) {
                        // Only the first eight characters of the device random are sent; for
                        // example, "1A2B3C4D5E6F7788" gives "1A2B3C4D". A shorter value throws
                        // StringIndexOutOfBoundsException, which reaches onError as an Exception.
                        map.put("random", result.data.substring(0, 8));
                        return HttpManage.createApi(AdvApi.class).getObservableWrite0016CmdForChange(map);
                    } else {
                        throw new ResultException(-1, "\u83b7\u53d6OBU\u968f\u673a\u6570\u5931\u8d25");
                    }
                })
                .concatMap(data -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "\u7528\u6237\u4e3b\u52a8\u4e2d\u65ad\u64cd\u4f5c");
                    }
                    if (data.isSuccess()) {
                        // The server data is read as a raw Map. The command and the MAC are joined
                        // in that order and sent to the card as a single device command.
                        String writeCardCmd = (String) ((Map) data.data).get("writeCardCmd");
                        String mac = (String) ((Map) data.data).get("mac");
                        return getObuManage().etcCommand(writeCardCmd + mac);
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
                    public void onNext(ObuResult result) {
                        // Only a card status of 0 continues to the second write; any other status
                        // posts the device message and stops the flow.
                        if (result.status == 0) {
                            actvationETC0015();
                        } else {
                            postStatus(false, result.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException) {
                            postStatus(false, ((ResultException) e).getMessage());
                        } else if (e instanceof Exception) {
                            postStatus(false, ((Exception) e).getMessage());
                        } else {
                            postStatus(false, "ETC\u5199\u5361\u5931\u8d25");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Drops the first four characters of the card id; for example, "ABCD00012345" becomes
     * "00012345". An id shorter than four characters throws StringIndexOutOfBoundsException.
     */
    public String getCardNo(String cardId) {
        return cardId.substring(4);
    }

    /**
     * Second card write, with the same fields as actvationETC0016. It enters the file through
     * inEtc0015 and takes the command from "writeCardSysCmd" instead of "writeCardCmd". After the
     * card accepts the command, it sends the change confirmation to the server, and only that
     * confirmation decides the final success.
     */
    public void actvationETC0015() {
        if (isStopOperation()) {
            postStatus(false, "\u7528\u6237\u4e3b\u52a8\u4e2d\u65ad\u64cd\u4f5c");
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
        map.put("version", etcCardInfo.getCardVersionBin());
        map.put("issuer", etcCardInfo.providerHex);

        getObuManage().inEtc0015()
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "\u7528\u6237\u4e3b\u52a8\u4e2d\u65ad\u64cd\u4f5c");
                    }
                    if (result.status == 0) {
                        return getObuManage().getEtcRandom();
                    } else {
                        throw new ResultException(-1, "\u8fdb\u5165OBU0015\u6587\u4ef6\u5931\u8d25");
                    }
                })
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "\u7528\u6237\u4e3b\u52a8\u4e2d\u65ad\u64cd\u4f5c");
                    }
                    if (result.status == 0) {
                        map.put("random", result.data.substring(0, 8));
                        return HttpManage.createApi(AdvApi.class).getObservableWrite0015CmdForChange(map);
                    } else {
                        throw new ResultException(-1, "\u83b7\u53d6OBU\u968f\u673a\u6570\u5931\u8d25");
                    }
                })
                .concatMap(data -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "\u7528\u6237\u4e3b\u52a8\u4e2d\u65ad\u64cd\u4f5c");
                    }
                    if (data.isSuccess()) {
                        String writeCardCmd = (String) ((Map) data.data).get("writeCardSysCmd");
                        String mac = (String) ((Map) data.data).get("mac");
                        return getObuManage().etcCommand(writeCardCmd + mac);
                    } else {
                        throw new ResultException(data.code, data.message);
                    }
                })
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1, "\u7528\u6237\u4e3b\u52a8\u4e2d\u65ad\u64cd\u4f5c");
                    }
                    if (result.status == 0) {
                        // The confirmation reuses the write-request map without the random, which
                        // belonged to this write only, and adds obuOrderId from the current ETC
                        // details.
                        map.remove("random");
                        map.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);
                        return HttpManage.createApi(AdvApi.class).confirmObservableEtcForChange(map);
                    } else {
                        throw new ResultException(-1, "\u5199OBU0015\u6307\u4ee4\u5931\u8d25");
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseData<Map<String, String>> mapResponseData) {
                        // The success result carries the full cardId, not the trimmed cardNo sent
                        // in the requests, together with the OBU number.
                        if (mapResponseData.isSuccess()) {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("cardNo", etcCardInfo.cardId);
                            map.put("obuNo", obuData.obuNo);
                            postStatus(true, "\u6fc0\u6d3b\u6210\u529f", map);
                        } else {
                            postStatus(false, mapResponseData.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultException) {
                            postStatus(false, ((ResultException) e).getMessage());
                        } else if (e instanceof Exception) {
                            postStatus(false, ((Exception) e).getMessage());
                        } else {
                            postStatus(false, "ETC\u5199\u5361\u5931\u8d25");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Used when the issue state shows the card already written, or when the query returns 1047. It
     * only tells the server to sync the vehicle for changeId and then posts the same success
     * result as actvationETC0015. Because it reads etcCardInfo and obuData, it relies on the
     * device reads in operation having finished.
     */
    public void syncVehicle() {
        HttpManage.request(HttpManage.createApi(AdvApi.class).syncChangeCardtagVehicle(changeId), this, false, new HttpManage.ResultListener<Object>() {
            @Override
            public void success(Object data) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("cardNo", etcCardInfo.cardId);
                map.put("obuNo", obuData.obuNo);
                postStatus(true, "\u6fc0\u6d3b\u6210\u529f", map);
            }

            @Override
            public void error(int code, String msg) {
                // The server error message is posted as-is, and the code is not used.
                postStatus(false, msg);
            }
        });
    }
}
