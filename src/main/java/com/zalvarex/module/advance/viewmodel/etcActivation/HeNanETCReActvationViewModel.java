/*
 * Re-activates an ETC device over Bluetooth in three chained stages, each an RxJava pipeline that
 * runs on a new thread and reports on the main thread through postStatus. operation reads OBU and
 * card info, stores them in obuData and etcCardInfo, and asks the server for an issue state whose
 * listNo it keeps. actvationOBUSys then fetches an OBU random, gets a system-info write command
 * from the server and sends it to the OBU, and actvationOBUVhicle does the same for vehicle info
 * before calling the confirm endpoint. The later stages read the three fields set by operation, so
 * they only work once operation's chain has succeeded. Every step checks isStopOperation and turns
 * a user stop or a non-zero device status into a ResultException, which reaches onError as a
 * failure status.
 */
package com.zalvarex.module.advance.viewmodel.etcActivation;

import android.app.Activity;
import android.content.Context;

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
import com.zalvarex.module.advance.bean.EtcDetailsInfo;
import com.zalvarex.module.advance.bean.IssueStateRes;
import com.zalvarex.module.advance.http.AdvApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

// ETC重新激活
public class HeNanETCReActvationViewModel extends DefaultETCOperationViewModel {

    /**
     * Set from the OBU info read in operation and read by both write stages for obuNo; null until
     * that read succeeds.
     */
    ObuData obuData;
    /**
     * Set from the card read in operation; its cardId goes to the server in every later request
     * and into the success payload.
     */
    ETCCardInfo etcCardInfo;

    /**
     * Taken from the issue-state response in operation and sent as listNo to the system write,
     * vehicle write and confirm calls.
     */
    String listNo;

    /**
     * Builds the photo upload request from the car-front image and URLs. Returns null instead of a
     * LiveData when there is no OBU handle or the ETC details have not loaded, so callers must
     * check for null; bussType and imgCarFrontBlock are not used here.
     */
    @Override
    public MutableLiveData<IResultData<Map<String, String>>> submitPicturep(Context context, String bussType, String imgCarFront, String urlCarFront, String imgCarFrontBlock, String urlCarFrontBlock) {
        Map<String,String> map = new HashMap<>();
        if (mOBUHandle == null) {
            return null;
        }

        if (ldEtcDetals.getValue() == null) {
            return null;
        }

        map.put("carHeadUrl",urlCarFront);
        // etcOrderId fills both the orderNo and etcOrderId keys, just as urlCarFront fills both
        // carHeadUrl and picDataUrl.
        map.put("orderNo",etcOrderId);
        map.put("etcOrderId",etcOrderId);
        map.put("picDataUrl",urlCarFront);
        map.put("carBodyUrl",urlCarFrontBlock);
        // Only the front image file is sent as Base64; context is cast to Activity, so any other
        // Context type throws ClassCastException.
        map.put("picData", PhotoUtil.toBase64(new File(imgCarFront),(Activity)context));
        map.put("obuOrderId",ldEtcDetals.getValue().obuOrderId);
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).submitPicForHBJTRe(map),this,false);
    }



    /**
     * First stage: reads OBU info, then card info, and posts them with the ETC details to the
     * issue-state endpoint; on success it starts actvationOBUSys. The user-stop check runs before
     * starting and again between each step.
     */
    @Override
    public void operation() {
        if (isStopOperation()) {
            postStatus(false,"用户主动中断操作");
            return;
        }
        switchStep(ETCActivationStatus.Step.activation);
        // Device and network calls run on a new thread, and results come back on the main thread,
        // so postStatus and the next stage start there.
        getObuManage().getObuInfo().
                concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (result.status != 0) {
                        throw new ResultException(-1,"获取设备信息失败");
                    }
                    // Kept in a field because the next lambda needs the contract version and both
                    // later stages need obuNo.
                    obuData = getObuManage().createObuData(result.data);
                    return getObuManage().getCardInformation();
                }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1,"用户主动中断操作");
            }
            if (result.status != 0) {
                throw new ResultException(-1,"获取设备信息失败");
            }
            etcCardInfo = getObuManage().createEtcCardInfo(result.data);
            // Assumes the details LiveData already holds a value; a null here throws inside the
            // chain and is reported through onError.
            EtcDetailsInfo etcDetailsInfo = ldEtcDetals.getValue();
            Map<String,String> params = new HashMap<>();
            params.put("etcTypeId", etcDetailsInfo.etcTypeId);
            params.put("etcOrderId", etcDetailsInfo.etcOrderId);
            params.put("vehiclePlate", etcDetailsInfo.plateNumber);
            params.put("vehiclePlateColor", etcDetailsInfo.colorCode);
            params.put("contractVersion", obuData.getVersionBin());
            params.put("etcNo", etcCardInfo.cardId);
            params.put("obuNo", obuData.obuNo);
            LogUtil.writeLog("请求 getObservableIssueStateForObservable:" + params.toString());
            return HttpManage.createApi(AdvApi.class).getObservableIssueStateRe(params);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<IssueStateRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData<IssueStateRes> response) {
                        LogUtil.writeLog("请求 getObservableIssueStateForObservable返回:" + response.toString());
                        if (response.isSuccess()) {
                            try {
                                // A missing data or jsonObject throws here, and the catch posts it
                                // as a failure instead of letting it escape the observer.
                                listNo = response.data.jsonObject.get("listNo");
                                // The next stage is started from this main-thread callback, so a
                                // synchronous throw from its request-building code is also caught
                                // here.
                                actvationOBUSys();
                            } catch (Exception e) {
                                postStatus(false,e.getMessage());
                            }
                        } else {
                            postStatus(false,response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ResultException carries the failing step's own message, and any other
                        // Exception posts its message. A non-Exception Throwable falls back to a
                        // fixed text.
                        if (e instanceof ResultException) {
                            postStatus(false,((ResultException) e).getMessage());
                        } else if (e instanceof Exception) {
                            postStatus(false,((Exception) e).getMessage());
                        } else {
                            postStatus(false,"ETC校验错误");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Second stage: write system info. An OBU random is fetched just before the server
     * builds the write command, and that command goes to the OBU unchanged. Status 0 moves on to
     * the vehicle write.
     */
    public void actvationOBUSys() {
        if (isStopOperation()) {
            postStatus(false,"用户主动中断操作");
            return;
        }
        // The same map is filled with the random below and then sent as the write-command request.
        Map<String,String> map = new HashMap<>();
        map.put("etcTypeId",ldEtcDetals.getValue().etcTypeId);
        map.put("etcOrderId",etcOrderId);
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("listNo", listNo);

        getObuManage().inObu0016()
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (result.status != 0) {
                        throw new ResultException(-1,"进入ObuDF01文件失败");
                    }
                    return getObuManage().getObuRandom();
                })
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (result.status != 0) {
                        throw new ResultException(-1,"获取OBU随机数失败");
                    }
                    // Only the first 8 characters of the random go to the server; a 16-character
                    // reply, for example, keeps its first half. A reply shorter than 8 characters
                    // throws StringIndexOutOfBoundsException and ends in onError.
                    map.put("random", result.data.substring(0, 8));
                    LogUtil.writeLog("writeOBUSysCmd:" + map.toString());
                    return HttpManage.createApi(AdvApi.class).writeOBUSysCmdReForHBJT(map);
                })
                .concatMap(data -> {
                    LogUtil.writeLog("获取到参数" + data.toString());
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    // A server refusal keeps the server's code and message, so the user sees that
                    // text in the failure status.
                    if (!data.isSuccess()) {
                        throw new ResultException(data.code,data.message);
                    }
                    String obuSysCmd = data.data.get("writeSystemInfoCmd");
                    // The command string from the server is passed to the OBU as is, with no local
                    // parsing.
                    return getObuManage().obuCommand(obuSysCmd);
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(ObuResult result) {

                                   // Unlike earlier steps, the OBU's write status is checked here
                                   // in onNext, and only status 0 starts the vehicle stage.
                                   if (result.status == 0) {
                                       actvationOBUVhicle();
                                   } else {
                                        postStatus(false,result.message);
                                   }

                               }

                               @Override
                               public void onError(Throwable e) {
                                   if (e instanceof ResultException) {
                                       postStatus(false,((ResultException) e).getMessage());
                                   } else if (e instanceof Exception) {
                                       postStatus(false,((Exception) e).getMessage());
                                   } else {
                                       postStatus(false,"ETC写卡失败");
                                   }
                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }


    /**
     * Third stage: calls inObuDF01, fetches a fresh OBU random, asks the server for the
     * vehicle-info write command, runs it on the OBU and then calls the confirm endpoint. Success
     * posts the card and OBU numbers.
     */
    public void actvationOBUVhicle() {
        if (isStopOperation()) {
            postStatus(false,"用户主动中断操作");
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("etcTypeId",ldEtcDetals.getValue().etcTypeId);
        map.put("etcOrderId",etcOrderId);
        map.put("orderNo", ldEtcDetals.getValue().orderNo);
        map.put("cardNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("listNo", listNo);

        getObuManage().inObuDF01()
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (result.status != 0) {
                        throw new ResultException(-1,"进入ObuDF01文件失败");
                    }
                    return getObuManage().getObuRandom();
                })
                .concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (result.status != 0) {
                        throw new ResultException(-1,"获取OBU随机数失败");
                    }
                    // The random is put into the shared map, so the confirm call below also
                    // carries the random used for this vehicle write.
                    map.put("random", result.data.substring(0, 8));
                    LogUtil.writeLog("请求 writeOBUVhicleCmd");
                    return HttpManage.createApi(AdvApi.class).writeOBUVhicleCmdReForHBJT(map);
                })
                .concatMap(data -> {
                    LogUtil.writeLog("获取到参数" + data.toString());
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (!data.isSuccess()) {
                        throw new ResultException(data.code, data.message);
                    }
                    String obuVehicleCmd = data.data.get("writeVehicleInfoCmd");
                    return getObuManage().obuCommand(obuVehicleCmd);
                }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (result.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            }
            // Confirm reuses the same map: etcTypeId, both order numbers, cardNo, obuNo, listNo
            // and random.
            return HttpManage.createApi(AdvApi.class).writeObuConfirmReForHBJT(map);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Map<String,String>>>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(ResponseData<Map<String,String>> data) {
                                   LogUtil.writeLog("获取到数据:"+data.toString());
                                   if (data.isSuccess()) {
                                       // The success payload carries only cardNo and obuNo, read
                                       // from the fields set in operation.
                                       Map<String,String> objectMap = new HashMap<>();
                                       objectMap.put("cardNo", etcCardInfo.cardId);
                                       objectMap.put("obuNo", obuData.obuNo);
                                       postStatus(true,"激活成功", objectMap);
                                   } else {
                                       postStatus(false, data.message);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   if (e instanceof ResultException) {
                                       postStatus(false,((ResultException) e).getMessage());
                                   } else if (e instanceof Exception) {
                                       postStatus(false,((Exception) e).getMessage());
                                   } else {
                                       postStatus(false,"ETC写卡失败");
                                   }
                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }
}
