/*
 * Runs ETC activation for a paired OBU and its card, mixing device commands with server requests.
 * operation() reads the OBU id, OBU info and card info, then asks the server for the order's issue
 * state and picks a starting point. The full path is OBU vehicle write, OBU system write, card
 * 0016 write, then card 0015 write; if both states are already done, it only syncs. OBU_ID,
 * listNo, etcCardInfo and obuData are filled by operation() and read by every later step, so
 * operation() must run first. Each step ends through postStatus with success or a message.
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
import com.zalvarex.module.advance.obu.HNAtsObuManage;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class HNETCActvationViewModel extends HNETCOperationViewModel {
    /**
     * Set from the getOBUId result in operation(), and sent as obuId in both OBU write requests.
     */
    String OBU_ID;
    /**
     * Taken from the issue-state response in operation() and sent in every write request that
     * follows.
     */
    String listNo;
    /**
     * Parsed from the card read in operation() and null until then; getCardNo, every write step
     * and both success payloads read it.
     */
    ETCCardInfo etcCardInfo;
    /**
     * Parsed in operation(), then replaced in actvationOBUSys after the system write, so later
     * steps see the re-read OBU info.
     */
    ObuData obuData;

    /**
     * Returns null and sends nothing when mOBUHandle is null or the ETC details have not loaded.
     * context must be an Activity because it is cast to one for the Base64 encoding. The result
     * arrives through the LiveData that HttpManage.requestLD returns.
     */
    @Override
    public MutableLiveData<IResultData<Map<String, String>>> submitPicturep(Context context, String bussType, String imgCarFront, String urlCarFront, String imgCarFrontBlock, String urlCarFrontBlock) {
        Map<String, String> map = new HashMap<>();
        if (mOBUHandle == null) {
            return null;
        }
        if (ldEtcDetals.getValue() == null) return null;
        map.put("carHeadUrl", urlCarFront);
        // etcOrderId is sent under both orderNo and etcOrderId, and urlCarFront under both
        // carHeadUrl and picDataUrl.
        map.put("orderNo", etcOrderId);
        map.put("etcOrderId", etcOrderId);
        map.put("picDataUrl", urlCarFront);
        // The image file at the imgCarFront path is encoded by PhotoUtil.toBase64 and sent as
        // picData next to its URL.
        map.put("picData", PhotoUtil.toBase64(new File(imgCarFront), (Activity) context));
        // obuOrderId comes from the loaded details, which the earlier check ensures are present.
        map.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).submitPicForHN(map), this, false);
    }


    /**
     * Entry point of activation; a stop request before any device work posts a failure and
     * returns.
     */
    @Override
    public void operation() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        // Marks the activation step before any device I/O starts.
        switchStep(ETCActivationStatus.Step.activation);
        // The cast requires getObuManage() to return an HNAtsObuManage. concatMap keeps the stages
        // strictly in order. In each stage, a stop request or a non-zero device status throws
        // ResultException, which skips the remaining stages and goes straight to onError.
        Observable chain = ((HNAtsObuManage)(getObuManage())).getOBUId().concatMap(result -> {

            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }

            if (result.status != 0) {
                throw new ResultException(-1, "获取OBUID失败");
            }
            // Stored before the info read so the later OBU write maps can send it as obuId.
            OBU_ID = result.data;
            return getObuManage().getObuInfo();
        }).concatMap(result -> {

            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }

            if (result.status != 0) {
                throw new ResultException(-1, "获取设备信息失败");
            }

            // createObuData turns the raw info string into the OBU fields used by the write maps
            // (type, version, obuNo, supplier).
            obuData = getObuManage().createObuData(result.data);

            return getObuManage().getCardInformation();
        }).concatMap(result -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }

            if (result.status != 0) {
                throw new ResultException(-1, "获取设备信息失败");
            }
            // The card info must be stored before the server call, because every branch in onNext
            // reads it.
            etcCardInfo = getObuManage().createEtcCardInfo(result.data);


            // The issue-state query is keyed by the order's ETC type, order id, plate number and
            // plate color from the loaded details.
            EtcDetailsInfo info = ldEtcDetals.getValue();
            Map<String, String> map = new HashMap<>();
            map.put("etcTypeId", info.etcTypeId);
            map.put("etcOrderId", info.etcOrderId);
            map.put("vehiclePlate", info.plateNumber);
            map.put("vehiclePlateColor", info.colorCode);

            LogUtil.writeLog("请求 getObservableIssueStateForHN");
            return HttpManage.createApi(AdvApi.class).getObservableIssueStateForObservable(map);
        });

        // subscribeOn(newThread) runs device and network work off the UI thread, and
        // observeOn(mainThread) makes onNext, onError, postStatus and the next step start on the
        // main thread.
        chain.subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<IssueStateRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseData<IssueStateRes> res) {
                        if (res.isSuccess()) {
                            // writeObuState and writeCardState are read as strings and compared to
                            // "2" below; listNo is kept for the write requests.
                            String writeObuState = res.data.jsonObject.get("writeObuState");
                            String writeCardState = res.data.jsonObject.get("writeCardState");
                            listNo = res.data.jsonObject.get("listNo");
                            // Branch on the two states. If the OBU state is not "2", the full path
                            // starts with the OBU vehicle write. If the OBU state is "2" and the
                            // card state is not, it starts at the card 0016 write. If both are
                            // "2", it only syncs. Example: writeObuState "1" and writeCardState
                            // "2" still go through the OBU writes and then both card writes. A
                            // null writeObuState is not "2", so it takes the first branch.
                            if (!"2".equals(writeObuState)) {
                                actvationOBUVhicle();
                            } else if ("2".equals(writeObuState) && !"2".equals(writeCardState)) {
                                actvationETC0016();
                            } else if ("2".equals(writeObuState) && "2".equals(writeCardState)) {
                                syncVehicle();
                            }
                        } else {
                            // A server-side failure posts the response message and stops here.
                            postStatus(false, res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error mapping shared by every chain here: a ResultException or other
                        // Exception posts its message, and any other Throwable posts a fixed text.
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

    //写入OBU车辆信息
    public void actvationOBUVhicle() {
        // Writes vehicle data to the OBU. It selects file DF01, reads a random, has the server
        // build a command, sends the command and MAC to the OBU, then continues with the system
        // write on success.
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        // Request fields: etcOrderId is repeated as orderNo, obuNo as serialNumber, the OBU
        // supplierHex is sent as issuer, and bussType is fixed at "1".
        Map<String, String> map = new HashMap<String, String>();
        // cardNo is the card id with its first four characters dropped, while etcNo keeps the full
        // id.
        map.put("cardNo", getCardNo(etcCardInfo.cardId));
        map.put("etcNo", etcCardInfo.cardId);
        map.put("bussType", "1");
        map.put("contractType", obuData.type);
        map.put("contractVersion", obuData.getVersionBin());
        map.put("etcOrderId", etcOrderId);
        map.put("etcTypeId", ldEtcDetals.getValue().etcTypeId);
        map.put("obuNo", obuData.obuNo);
        map.put("orderNo", etcOrderId);
        map.put("serialNumber", obuData.obuNo);
        map.put("supplier", obuData.supplier);
        map.put("issuer", obuData.supplierHex);
        map.put("listNo", listNo);
        map.put("obuId", OBU_ID);


        // Each stage runs only after the previous one emits, so the random used by the server
        // comes from the same DF01 selection.
        Observable chain = getObuManage().inObuDF01().concatMap(data -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (data.status != 0) {
                throw new ResultException(-1, "进入ObuDF01文件失败");
            }
            return getObuManage().getObuRandom();
        }).concatMap(data -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (data.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            }
            // Only the first 8 characters of the random reach the server. A response shorter than
            // 8 characters makes substring throw, and onError then posts that exception's message.
            map.put("random", data.data.substring(0, 8));

            LogUtil.writeLog("请求writeOBUVhicleCmd");
            return HttpManage.createApi(AdvApi.class).writeOBUVhicleCmd(map);
        }).concatMap(data -> {
            LogUtil.writeLog("获取到参数" + data.toString());

            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            // A failed server response is rethrown with the server's own code and message, so
            // onError posts the server text.
            if (!data.isSuccess()) {
                throw new ResultException(data.code, data.message);
            }

            String cmd = data.data.get("writeVehicleInfoCmd");
            String mac = data.data.get("mac");

            // The OBU receives the server command with the MAC string appended directly after it.
            return getObuManage().obuCommand(cmd + mac);
        });

        chain.subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ObuResult res) {
                        // Only OBU status 0 moves on to the system write; any other status posts
                        // the device message.
                        if (res.status == 0) {
                            //写入成功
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
     * Writes system data to the OBU, then re-reads the OBU info and sends a confirmation to the
     * server. It builds the same request fields as the vehicle write, but enters file 0016 through
     * inObu0016 and uses the server's writeSystemInfoCmd.
     */
    public void actvationOBUSys() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("cardNo", getCardNo(etcCardInfo.cardId));
        map.put("etcNo", etcCardInfo.cardId);
        map.put("bussType", "1");
        map.put("contractType", obuData.type);
        map.put("contractVersion", obuData.getVersionBin());
        map.put("etcOrderId", etcOrderId);
        map.put("etcTypeId", ldEtcDetals.getValue().etcTypeId);
        map.put("obuNo", obuData.obuNo);
        map.put("orderNo", etcOrderId);
        map.put("serialNumber", obuData.obuNo);
        map.put("supplier", obuData.supplier);
        map.put("issuer", obuData.supplierHex);
        map.put("listNo", listNo);
        map.put("obuId", OBU_ID);

        Observable chain = getObuManage().inObu0016().concatMap(data -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (data.status != 0) {
                throw new ResultException(-1, "进入ObuDF01文件失败");
            }
            return getObuManage().getObuRandom();
        }).concatMap(data -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (data.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            }
            map.put("random", data.data.substring(0, 8));

            LogUtil.writeLog("请求 writeOBUSysCmd");
            return HttpManage.createApi(AdvApi.class).writeOBUSysCmd(map);
        }).concatMap(data -> {
            LogUtil.writeLog("获取到参数" + data.toString());

            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (!data.isSuccess()) {
                throw new ResultException(data.code, data.message);
            }

            String cmd = data.data.get("writeSystemInfoCmd");
            String mac = data.data.get("mac");
            return getObuManage().obuCommand(cmd + mac);
        }).concatMap(data -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (data.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            }
            // After the system write succeeds, the OBU info is read again so the confirmation
            // carries the values now stored on the device.
            return getObuManage().getObuInfo();
        }).concatMap(data -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (data.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            }

            // obuData is replaced here, so the card steps and the success payload use the re-read
            // OBU data.
            obuData = getObuManage().createObuData(data.data);

            // The random is dropped and the signing and expiry dates from the fresh OBU data are
            // added, turning the write map into the writeObuConfirm request. disassemblyState is
            // fixed at "1".
            map.remove("random");
            map.put("signedDate", obuData.DateOfSigning);
            map.put("expiredDate", obuData.ExpirationData);
            map.put("disassemblyState", "1");
            map.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);
            LogUtil.writeLog("请求 writeObuConfirm");
            return HttpManage.createApi(AdvApi.class).writeObuConfirm(map);
        });

        chain.subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData<Map<String, String>> res) {
                        LogUtil.writeLog("获取到数据:" + res.toString());
                        // A successful confirmation continues to the card 0016 write; a failed one
                        // posts the server message.
                        if (res.isSuccess()) {
                            //写入成功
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
     * Writes the card file 0016. It enters the file, reads a card random through getEtcRandom,
     * gets writeCardPersonCmd from the server and sends the command and MAC through etcCommand. On
     * success it moves to the 0015 write.
     */
    public void actvationETC0016() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("cardNo", getCardNo(etcCardInfo.cardId));
        map.put("etcNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        // The card type and physical card number are fixed values in both card write requests.
        map.put("cardType", "23");
        map.put("orderNo", etcOrderId);
        map.put("etcOrderId", etcOrderId);
        map.put("etcTypeId", ldEtcDetals.getValue().etcTypeId);
        map.put("listNo", listNo);
        map.put("phyCardNum", "FFFFFFFF");
        // version comes from the card info, and issuer uses the card's providerHex rather than the
        // OBU supplier used in the OBU writes.
        map.put("version", etcCardInfo.getCardVersionBin());
        map.put("serialNumber", obuData.obuNo);
        map.put("issuer", etcCardInfo.providerHex);


        Observable chain = getObuManage().inEtc0016().concatMap(data -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (data.status != 0) {
                throw new ResultException(-1, "进入ETC0016文件失败");
            }

            return getObuManage().getEtcRandom();
        }).concatMap(data -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (data.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            }
            // Same 8-character cut as the OBU steps, here applied to the card random.
            map.put("random", data.data.substring(0, 8));

            LogUtil.writeLog("请求 writeCardPersonCmd");
            return HttpManage.createApi(AdvApi.class).writeCardPersonCmd(map);
        }).concatMap(data -> {
            LogUtil.writeLog("获取到数据:" + data.toString());

            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (!data.isSuccess()) {
                throw new ResultException(data.code, data.message);
            }

            String cmd = data.data.get("writeCardCmd");
            String mac = data.data.get("mac");
            // etcCommand is used here where the OBU steps use obuCommand, because the target is
            // the card.
            return getObuManage().etcCommand(cmd + mac);
        });

        chain
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ObuResult res) {
                        // Card status 0 continues to the 0015 write; otherwise the card result
                        // message is posted.
                        if (res.status == 0) {
                            //写入成功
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

    //卡号，需要去掉前面4位
    public String getCardNo(String cardId) {
        // Example: "1234567890123456" gives "567890123456". A null cardId or one shorter than four
        // characters throws, and inside a chain that surfaces in onError.
        return cardId.substring(4);
    }

    /**
     * Last write step: it writes card file 0015, sends the card command, then confirms with
     * writeCardConfirm. The request map matches the 0016 write except for the command.
     */
    public void actvationETC0015() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("cardNo", getCardNo(etcCardInfo.cardId));
        map.put("etcNo", etcCardInfo.cardId);
        map.put("obuNo", obuData.obuNo);
        map.put("serialNumber", obuData.obuNo);
        map.put("cardType", "23");
        map.put("orderNo", etcOrderId);
        map.put("etcOrderId", etcOrderId);
        map.put("etcTypeId", ldEtcDetals.getValue().etcTypeId);
        map.put("listNo", listNo);
        map.put("phyCardNum", "FFFFFFFF");
        map.put("version", etcCardInfo.getCardVersionBin());
        map.put("issuer", etcCardInfo.providerHex);

        Observable chain = getObuManage().inEtc0015().concatMap(data -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (data.status != 0) {
                throw new ResultException(-1, "进入OBU0015文件失败");
            }

            return getObuManage().getEtcRandom();
        }).concatMap(data -> {
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (data.status != 0) {
                throw new ResultException(-1, "获取OBU随机数失败");
            }

            // The card random from file 0015 is sent as the 8-character random for
            // writeCardSysCmd.
            map.put("random", data.data.substring(0, 8));
            LogUtil.writeLog("请求 writeCardSysCmd");
            return HttpManage.createApi(AdvApi.class).writeCardSysCmd(map);
        }).concatMap(data -> {
            LogUtil.writeLog("获取到数据:" + data.toString());
            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }
            if (!data.isSuccess()) {
                throw new ResultException(data.code, data.message);
            }

            // The response holds the command under the same key as the request name, and the MAC
            // under mac.
            String cmd = data.data.get("writeCardSysCmd");
            String mac = data.data.get("mac");
            return getObuManage().etcCommand(cmd + mac);
        }).concatMap(data -> {

            if (isStopOperation()) {
                throw new ResultException(-1, "用户主动中断操作");
            }

            // A non-zero card status after the 0015 command stops the chain before the server
            // confirmation.
            if (data.status != 0) {
                throw new ResultException(-1, "写OBU0015指令失败");
            }
            // The random is removed and obuOrderId added, turning the write map into the
            // writeCardConfirm request.
            map.remove("random");
            map.put("obuOrderId", ldEtcDetals.getValue().obuOrderId);
            LogUtil.writeLog("请求 writeCardConfirm");
            return HttpManage.createApi(AdvApi.class).writeCardConfirm(map);
        });


        chain
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData<Map<String, String>> res) {
                        LogUtil.writeLog("获取到数据:" + res.toString());
                        // Confirmation success ends the whole activation. It posts success with
                        // the full card id (not the trimmed cardNo) and the obuNo from the latest
                        // obuData.
                        if (res.isSuccess()) {
                            //写入成功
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

    public void syncVehicle() {
        // Used only when the server reports both writes already done. It needs etcCardInfo and
        // obuData from operation(), posts the same success payload as the full path, and on error
        // posts the server message.
        HttpManage.request(HttpManage.createApi(AdvApi.class).syncVehicle(etcOrderId), this, false, new HttpManage.ResultListener<Object>() {
            @Override
            public void success(Object data) {
                Map<String, String> map = new HashMap<>();
                map.put("cardNo", etcCardInfo.cardId);
                map.put("obuNo", obuData.obuNo);
                postStatus(true, "激活成功", map);
            }

            @Override
            public void error(int code, String message) {
                postStatus(false, message);
            }
        });
    }
}
