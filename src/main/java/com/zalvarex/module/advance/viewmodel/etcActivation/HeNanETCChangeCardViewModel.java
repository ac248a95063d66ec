/*
 * Runs an ETC card-and-OBU replacement activation on top of DefaultETCOperationViewModel.
 * operation reads the OBU and card details from the device and asks the server for the change
 * issue state, which yields listNo. actvationETC0015 then selects the 0015 file, takes a device
 * random, fetches a write command from the server and sends it to the device; actvationETC0016
 * does the same for 0016 and then sends a confirm request. The fields obuData, etcCardInfo and
 * listNo are filled by earlier stages and read by later ones, so the stages must run in this
 * order. Each chain runs on a new thread, and its result is reported on the main thread through
 * postStatus.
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
 * The card and OBU write stages are chained by callbacks: each stage starts the next only from its
 * onNext on the main thread.
 */
public class HeNanETCChangeCardViewModel extends DefaultETCOperationViewModel {
    /**
     * Set from the change issue response in operation; sent in both write-command requests and in
     * the confirm request.
     */
    String listNo;
    ETCCardInfo etcCardInfo;
    ObuData obuData;
    /**
     * Copied from the bundle's "id" entry. If that entry is absent it stays null, and null is then
     * put into every request map of the flow.
     */
    String changeId;

    @Override
    public void putBundle(Bundle bundle) {
        super.putBundle(bundle);
        changeId = bundle.getString("id");
    }


    @Override
    public MutableLiveData<IResultData<Map<String, String>>> submitPicturep(Context context, String bussType, String imgCarFront, String urlCarFront, String imgCarFrontBlock, String urlCarFrontBlock) {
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

    @Override
    public void operation() {
        // Checked before switchStep, so a stopped operation never moves the step to activation.
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        switchStep(ETCActivationStatus.Step.activation);
        // Each concatMap stage throws ResultException on a stop request or a non-zero device
        // status. RxJava then skips the remaining stages and delivers the exception to onError,
        // which posts its message.
        getObuManage().getObuInfo().concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            // Status 0 is success; the parsed OBU data is kept in a field because the later write
            // stages need obuNo and the contract version.
            if (result.status == 0) {
                obuData = getObuManage().createObuData(result.data);
            } else {
                throw new ResultException(-1, "获取设备信息失败");
            }
            return getObuManage().getCardInformation();
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (result.status == 0) {
                etcCardInfo = getObuManage().createEtcCardInfo(result.data);
            } else {
                throw new ResultException(-1, "获取设备信息失败");
            }
            // ldEtcDetals.getValue() is used here without the null check that submitPicturep
            // makes, so the ETC details must already be loaded before operation runs.
            Map<String, String> map = new HashMap<>();
            map.put("changeId", changeId);
            map.put("mobileNumber", ldEtcDetals.getValue().mobileNumber);
            map.put("newCard", etcCardInfo.cardId);
            map.put("newObu", obuData.obuNo);
            map.put("plateNumber", ldEtcDetals.getValue().plateNumber);
            map.put("color", ldEtcDetals.getValue().colorCode);
            map.put("contractVersion", obuData.getVersionBin());

            return HttpManage.createApi(AdvApi.class).getObuChangeIssueStateForDefault(map);
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseData<ObuChangeInfoRes>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseData<ObuChangeInfoRes> res) {
                if (res.isSuccess()) {
                    try {
                        // If data or jsonObject is null, the NullPointerException is caught and
                        // its message is posted as a failure instead of starting the 0015 stage.
                        listNo = res.data.jsonObject.get("listNo");
                        actvationETC0015();
                    } catch (Exception e) {
                        postStatus(false, e.getMessage());
                    }

                } else {
                    postStatus(false, res.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // ResultException and any other Exception post their own message; only
                // non-Exception throwables, such as Errors, get the fixed text.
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
     * Second stage: uses changeId, listNo, etcCardInfo and obuData, which operation must already
     * have set. Any of these being null fails before or during the chain.
     */
    public void actvationETC0015() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        // The map is captured by the lambdas below, which add the random before it is sent, so it
        // is built once per call.
        Map<String, String> map = new HashMap<>();

        map.put("changeId", changeId);
        map.put("etcTypeId", ldEtcDetals.getValue().etcTypeId);
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("etcNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("serialNumber", obuData.obuNo);
        // The card id minus its first four characters; see getCardNo.
        map.put("faceCardNum", getCardNo(etcCardInfo.cardId));
        map.put("listNo", listNo);
        map.put("contractVersion", obuData.getVersionBin());
        getObuManage().inEtc0015().concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (result.status != 0) {
                throw new ResultException(-1, "进入OBU0015文件失败");
            }

            return getObuManage().getEtcRandom();
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (result.status == 0) {
                // Only the first 8 characters of the random are sent, e.g. "1A2B3C4D5E6F" gives
                // "1A2B3C4D". A random shorter than 8 characters throws
                // StringIndexOutOfBoundsException, which reaches onError and posts its message.
                map.put("random", result.data.substring(0, 8));
            } else {
                throw new ResultException(-1, "获取OBU随机数失败");
            }

            return HttpManage.createApi(AdvApi.class).getObservableWrite0015CmdForChange(map);
        }).concatMap(data -> {
            LogUtil.writeLog("获取到数据:" + data.toString());
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (data.isSuccess()) {
                // The server returns the device command under writeCardSysCmd. That command is
                // passed unchanged to the device, whose ObuResult becomes the chain's output.
                String cmd = data.data.get("writeCardSysCmd");
                return getObuManage().etcCommand(cmd);
            } else {
                // The server's own code and message are kept, so the failure text shown comes from
                // the response.
                throw new ResultException(data.code, data.message);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ObuResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ObuResult obuResult) {
                // Only a device status of 0 starts the 0016 stage; otherwise the device message is
                // posted.
                if (obuResult.status == 0) {
                    actvationETC0016();
                } else {
                    postStatus(false, obuResult.message);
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
     * Last stage: same file-select, random and write-command steps as 0015, but for 0016, with the
     * server field writeCardCmd. After the write succeeds it sends the confirm request.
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
        map.put("contractVersion", obuData.getVersionBin());
        getObuManage().inEtc0016().concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (result.status != 0) {
                throw new ResultException(-1, "进入ETC0016文件失败");
            }

            return getObuManage().getEtcRandom();
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (result.status == 0) {
                map.put("random", result.data.substring(0, 8));
            } else {
                throw new ResultException(-1, "获取OBU随机数失败");
            }

            return HttpManage.createApi(AdvApi.class).getObservableWrite0016CmdForChange(map);

        }).concatMap(data -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (data.isSuccess()) {
                String cmd = data.data.get("writeCardCmd");
                return getObuManage().etcCommand(cmd);
            } else {
                throw new ResultException(data.code, data.message);
            }
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (result.status != 0) {
                throw new ResultException(-1, "写OBU0015指令失败");
            }
            // The same map is reused for the confirm request, so the random from the write step is
            // removed and obuOrderId is added.
            map.remove("random");
            map.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);

            LogUtil.writeLog("请求 confirmObservableEtcForChange");
            return HttpManage.createApi(AdvApi.class).confirmObservableEtcForChange(map);
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseData<Map<String, String>>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseData<Map<String, String>> res) {
                // Success means the server accepted the confirm. The new card id and obuNo are
                // passed to postStatus as the result map.
                LogUtil.writeLog("获取到数据:" + res.toString());
                if (res.isSuccess()) {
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
                // Same error mapping as the other stages, with a different fixed text for
                // non-Exception throwables.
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
     * Face card number: the card id without its first four characters.
     */
    public String getCardNo(String cardNo) {
        // Needs a string of at least 4 characters, or substring throws; e.g. "1234567890" gives
        // "567890".
        return cardNo.substring(4);
    }
}
