/*
 * Reads an ETC card and its OBU over Bluetooth, checks the card against an expected id, then
 * uploads the card's transaction records before reporting the card as read. getCardInfo stores the
 * expected id and starts a scan, and the inherited connection callbacks drive the rest.
 * connectSuccess fetches device information, then card information, and on a valid card hands over
 * to saveConsume. The fields etcObuInfo, etcCardInfo and the record fields are filled along this
 * chain and read by later steps, so the steps must run in this order.
 */
package com.zalvarex.module.st.viewmodel;

import android.util.Log;

import com.base.library.http.model.ResponseData;
import com.zalvarex.module.st.bean.ETCObuInfo;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.yixingetc.obu.bean.ETCActivationStatus;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.obu.bean.ETCTransactionRecord;
import com.zalvarex.module.st.obu.ble.ObuResult;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ETCActivationBindCardViewModel extends ETCActivationViewModel {

    public static final String Tag = "BindCardViewModel";
    /**
     * Set in the first concatMap step of connectSuccess and read when the card result arrives, so
     * its Sn can be copied into the card info.
     */
    ETCObuInfo etcObuInfo;
    ETCCardInfo etcCardInfo;
    /**
     * The expected card id from getCardInfo; when it is null, any card is accepted.
     */
    String cardId;
    String cardTransactionRecord;

    List<ETCTransactionRecord> listEtcTransactionRecord;

    @Override
    public void connectFail() {
        super.connectFail();
        switchStep(ETCActivationStatus.Step.getCardInfo);
        postStatus(false, "获取卡信息失败");
    }

    @Override
    public void connectSuccess() {
        switchStep(ETCActivationStatus.Step.getCardInfo);
        // Device information is requested first, and the card query starts only once that result
        // parses into a non-null ETCObuInfo.
        obuManagerFactory.getObuManage().getDeviceInformation()
                .concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {

                    @Override
                    public ObservableSource<ObuResult> apply(ObuResult result) throws Exception {
                        if (result.status == 0) {
                            etcObuInfo = obuManagerFactory.getObuManage().createETCObuInfo(result.data);
                            if (etcObuInfo != null)
                                return obuManagerFactory.getObuManage().getCardInformation();
                        }
                        // A failed or unparsable device result ends the chain here, so the error
                        // handler below posts the general failure message and the subscriber never
                        // runs.
                        throw new Exception("");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ObuResult>() {
                    @Override
                    public void accept(ObuResult result) throws Exception {

                        if (result.status == 0) {
                            etcCardInfo = obuManagerFactory.getObuManage().createEtcCardInfo(result.data);
                            Log.e(Tag, "getCardInformation:" + etcCardInfo);
                            if (etcCardInfo != null) {
                                // When an expected id was given and the card's id differs, the
                                // status is posted as failed and no records are read or saved.
                                if (cardId != null && !etcCardInfo.cardId.equals(cardId)) {
                                    postStatus(false, "设备信息不匹配");
                                    return;
                                }
                                // etcObuInfo is non-null here because the card query is only
                                // issued after the device information parsed.
                                etcCardInfo.obuNo = etcObuInfo.Sn;
                                saveConsume();
                            } else {
                                postStatus(false, "设备未激活，请先激活设备");
                            }
                        } else {
                            postStatus(false, "获取卡信息失败，请返回重试");
                        }
                    }
                }, throwable -> {
                    postStatus(false, "操作失败，请确认蓝牙和GPS已打开");
                });
    }

    /**
     * 保存交易记录
     */
    public void saveConsume() {
        String pinCode = obuManagerFactory.getObuManage().getPinCode(etcCardInfo.cardVersion);
        // The PIN is chosen from the card version. The record read result is parsed into
        // listEtcTransactionRecord, and its raw data is sent to the server with the card id and
        // the device type.
        obuManagerFactory.getObuManage().readCardTransactionRecord(pinCode, 50)
                .concatMap(new Function<ObuResult, ObservableSource<ResponseData<Object>>>() {
                    @Override
                    public ObservableSource<ResponseData<Object>> apply(ObuResult result) throws Exception {
                        if (result.status == 0) {
                            cardTransactionRecord = result.data;
                            listEtcTransactionRecord = obuManagerFactory.getObuManage().createEtcTransactionRecords(cardTransactionRecord);
                            return HttpManage.createApi(HttpApi.class).saveConsume(etcCardInfo.cardId, result.data, obuManagerFactory.getObuManage().getDeviceType());
                        }
                        throw new Exception("");
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(Tag, "saveConsume->onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseData<Object> data) {
                        Log.e(Tag, "saveConsume->onSubscribe" + ",data=" + data.toString());
                        liveDataStatus.getValue().setData(etcCardInfo);
                        postStatus(true, "获取卡信息成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed upload posts the same success as onNext, so the card read is
                        // reported as done whether or not the records reached the server.
                        liveDataStatus.getValue().setData(etcCardInfo);
                        postStatus(true, "获取卡信息成功");
                        Log.e(Tag, "saveConsume->onError");
                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag, "saveConsume->onComplete");
                    }
                });
    }

    /**
     * 获取设备信息
     */
    public void getCardInfo(String cardId) {
        // Stored before scanning so that connectSuccess can compare it with the card that is read.
        this.cardId = cardId;
        scanBle();
    }
}
