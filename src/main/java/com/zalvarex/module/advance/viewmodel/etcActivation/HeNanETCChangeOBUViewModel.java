/*
 * Replaces an ETC OBU and re-activates it in three chained stages, reporting the outcome through
 * postStatus. operation reads device and card data from the OBU and asks the server for the change
 * state, which yields listNo. actvationOBUSys then writes system info through the 0016 file, and
 * on success actvationOBUVhicle writes vehicle info through DF01 and confirms the change with the
 * server. The stages share obuData, etcCardInfo, changeId and listNo, plus the inherited order
 * details and etcOrderId, so putBundle must run before operation and the stages must run in this
 * order. submitPicturep separately uploads a front photo of the vehicle.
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

public class HeNanETCChangeOBUViewModel extends DefaultETCOperationViewModel {
    /**
     * Filled by the first step of operation and reused by both write stages for the OBU number and
     * contract version.
     */
    ObuData obuData;
    /**
     * Filled by the second step of operation; its cardId goes into every later request and into
     * the success payload.
     */
    ETCCardInfo etcCardInfo;
    /**
     * Read from the bundle key "id" and sent with the change-state, write-command and confirm
     * requests.
     */
    String changeId;
    /**
     * Taken from the change-state response in operation; both write stages send it to the server.
     */
    String listNo;
    //=============================================Bundle  param==============
    @Override
    public void putBundle(Bundle bundle) {
        // Base handling runs first, then the change id is read; Bundle.getString gives null if the
        // key is absent, and that null is then sent as changeId.
        super.putBundle(bundle);
        changeId=bundle.getString("id");
    }

    /**
     * Returns null, with no request made, when there is no OBU handle or the order details are not
     * loaded yet, so callers must check for null. Otherwise it sends the front-view URL, the order
     * id under both orderNo and etcOrderId, the OBU order id, and the front-view file at
     * carFrontViewPath encoded as Base64.
     */
    @Override
    public MutableLiveData<IResultData<Map<String, String>>> submitPicturep(Context context, String bussType, String carFrontViewPath, String carFrontViewUrl, String carFrontScenePath, String carFrontSceneUrl) {
        Map<String,String> map=new HashMap<>();
        if(mOBUHandle == null) {
            return null;
        }else if(ldEtcDetals.getValue() == null) {
            return null;
        } else {
            map.put("carHeadUrl", carFrontViewUrl);
            map.put("orderNo",this.etcOrderId);
            map.put("etcOrderId", etcOrderId);
            // The context is cast to Activity, so passing any other Context type throws
            // ClassCastException here.
            map.put("picData", PhotoUtil.toBase64(new File(carFrontViewPath), (Activity) context));
            map.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);
            return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).submitPicForHN(map), this, false);
        }
    }

    @Override
    public void operation() {
        // Checked before any device I/O so an interrupted flow reports at once and never touches
        // the OBU.
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        // Marks the activation step before the chain starts.
        switchStep(ETCActivationStatus.Step.activation);
        getObuManage()
                .getObuInfo()
                //取设备信息
                .concatMap(result -> {
                    // An exception thrown inside concatMap ends the chain and reaches onError,
                    // which posts the exception's message.
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    // A non-zero device status counts as failure.
                    if (result.status != 0) {
                        throw new ResultException(-1,"获取设备信息失败");
                    }
                    // Stored on the field because the later stages read the OBU number and version
                    // from it.
                    obuData = getObuManage().createObuData(result.data);
                    return getObuManage().getCardInformation();
                })
                //取得ETC卡信息
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (result.status != 0) {
                        throw new ResultException(-1,"获取设备信息失败");
                    }
                    etcCardInfo = getObuManage().createEtcCardInfo(result.data);
                    Map<String, String> map = new HashMap<>();
                    map.put("changeId",changeId);
                    // Assumes the order details are loaded; if the value is null, the
                    // NullPointerException raised inside this lambda also ends up in onError.
                    map.put("mobileNumber", ldEtcDetals.getValue().mobileNumber);
                    map.put("newCard", etcCardInfo.cardId);
                    map.put("newObu", obuData.obuNo);
                    map.put("plateNumber", ldEtcDetals.getValue().plateNumber);
                    map.put("color", ldEtcDetals.getValue().colorCode);
                    map.put("contractVersion", obuData.getVersionBin());
                    return HttpManage.createApi(AdvApi.class).getObuChangeIssueStateForDefault(map);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<ObuChangeInfoRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseData<ObuChangeInfoRes> res) {
                        // Any exception while reading listNo from the response body is caught and
                        // posted as a failure, so the system-write stage only starts when that
                        // read completes.
                        if (res.isSuccess()) {
                            try {
                                listNo=res.data.jsonObject.get("listNo");
                                actvationOBUSys();
                            } catch (Exception e) {
                                postStatus(false, e.getMessage());
                            }
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A ResultException carries the step's own message, and other exceptions
                        // pass their message through. Only a non-Exception Throwable gets the
                        // fixed fallback text.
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


    //激活车辆
    public void actvationOBUVhicle() {
        // Second write stage, called only after the system write returned status 0. Like the
        // system stage, it builds one request map, opens the file, gets a random, fetches a write
        // command from the server, runs it on the OBU, then confirms.
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        // This single map is captured by the lambdas below: the random is added to it later, so
        // the confirm request also carries that random.
        Map<String, String> map = new HashMap<>();
        map.put("changeId",changeId);
        map.put("etcTypeId", ldEtcDetals.getValue().etcTypeId);
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        // serialNumber and obuNo are both set to the OBU number.
        map.put("serialNumber", obuData.obuNo);
        map.put("listNo",listNo);
        map.put("contractVersion", obuData.getVersionBin());
        getObuManage()
                //进入DF01文件
                .inObuDF01()
                //取得随机数
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (result.status != 0) {
                        throw new ResultException(-1,"进入ObuDF01文件失败");
                    }
                    return getObuManage().getObuRandom();
                })
                //获取写车辆信息指令
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (result.status != 0) {
                        throw new ResultException(-1,"获取OBU随机数失败");
                    }
                    // Keeps only the first 8 characters, e.g. "1A2B3C4D5E6F" becomes "1A2B3C4D". A
                    // result shorter than 8 characters makes substring throw, which ends the chain
                    // in onError.
                    map.put("random",result.data.substring(0, 8));
                    return HttpManage.createApi(AdvApi.class).getObservableWriteVehicleCmdForChange(map);
                })
                //执行写车辆信息指令
                .concatMap(data -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (data.isSuccess()) {
                        // The response data is cast to a raw Map, and the command is looked up by
                        // key. A null command is passed to the OBU as is.
                        String cmd = (String) ((Map) data.data).get("writeVehicleInfoCmd");
                        return getObuManage().obuCommand(cmd);
                    } else {
                        // The server's own code and message are passed on, so onError shows the
                        // server's failure text.
                        throw new ResultException(data.code, data.message);
                    }
                })
                //确认换签结果
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (result.status != 0) {
                        throw new ResultException(-1,"获取OBU随机数失败");
                    }
                    // Runs only after the OBU accepted the vehicle-info command.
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
                        // Every confirm response is logged before it is checked.
                        LogUtil.writeLog("获取到数据:" + res.toString());
                        if (res.isSuccess()) {
                            // A new local map shadows the request map. The success payload holds
                            // only the card and OBU numbers.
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


    //写入系统信息
    public void actvationOBUSys() {
        // First write stage, started by operation once listNo is known. It uses the same request
        // fields as the vehicle stage but opens the 0016 file and asks for the system-info
        // command.
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("changeId",changeId);
        map.put("etcTypeId", ldEtcDetals.getValue().etcTypeId);
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("serialNumber", obuData.obuNo);
        map.put("listNo",listNo);
        map.put("contractVersion", obuData.getVersionBin());
        // Opens 0016 here, while the vehicle stage opens DF01.
        getObuManage()
                //进入0016文件
                .inObu0016()
                //取得随机数
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (result.status != 0) {
                        throw new ResultException(-1,"进入ObuDF01文件失败");
                    }
                    return getObuManage().getObuRandom();
                })
                //获取写系统信息指令
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (result.status != 0) {
                        throw new ResultException(-1,"获取OBU随机数失败");
                    }
                    // Same 8-character truncation of the OBU random as in the vehicle stage.
                    map.put("random",result.data.substring(0, 8));
                    return HttpManage.createApi(AdvApi.class).getObservableWriteSysCmdForChange(map);
                })
                //执行写系统信息指令
                .concatMap(data -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (data.isSuccess()) {
                        // Looks up the command under writeSystemInfoCmd, where the vehicle stage
                        // uses writeVehicleInfoCmd.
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
                        // Status 0 from running the command moves on to the vehicle write. Any
                        // other status stops the flow with the device message.
                        if (res.status ==0) {
                            actvationOBUVhicle();
                        } else {
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error mapping as the other stages, with its own fallback text for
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
}
