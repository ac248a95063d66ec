/*
 * Drives an NFC top-up of an ETC card as a chain of card reads and server calls. Each chain runs
 * on a new thread and handles its result on the Android main thread. setData must run first: it
 * supplies the amount, order number, terminal id, expected card id and the order status that
 * connectSuccess uses to pick the entry step (2 pushOrder, 4 saveConsume, 5 rechargeException).
 * From there the steps call one another: pushOrder leads to saveConsume, which uploads the card's
 * transaction records and then calls initRecharge, whose server reply picks rechargeNormal,
 * rechargeSuccess or rechargeException; rechargeException can route back to initRecharge. The
 * steps share the card info, the parsed load result and the last read records through fields, and
 * failures end in postStatus.
 */
package com.zalvarex.module.st.viewmodel;

import android.os.Bundle;
import android.util.Log;

import com.base.library.http.model.ResponseData;
import com.base.library.util.TimeUtil;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.yixingetc.obu.bean.ETCActivationStatus;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.obu.bean.ETCCreditForLoadResult;
import com.zalvarex.module.st.obu.bean.ETCTransactionRecord;
import com.zalvarex.yixingetc.obu.nfc.NFCResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * Reacts to a successful NFC connection from the parent view model by running the recharge
 * sequence through the inherited nfcManage.
 */
public class ETCActivationNFCRechargeViewModel extends ETCActivationNFCViewModel {

    /**
     * Top-up amount from the bundle, default 0, passed unchanged to loadCreditGetMac1.
     */
    int amount;
    /**
     * Card id the order belongs to; card reads in connectSuccess, saveConsume and
     * rechargeException are compared against it, while rechargeSuccess does not compare.
     */
    String cardId;
    String orderNo;
    /**
     * Terminal id, read from the bundle key termId, used only to start the card load in
     * initRecharge.
     */
    String termin;
    /**
     * Latest parsed card info; each card read overwrites it, so getBalance and the following steps
     * see the most recent read.
     */
    ETCCardInfo etcCardInfo;
    /**
     * Records parsed from the last read of up to 50 transactions; entry 0 supplies the timestamp
     * in initRecharge and the online serial in rechargeSuccess.
     */
    List<ETCTransactionRecord> listEtcTransactionRecord;
    /**
     * Entry step selector, default 2. Values other than 2, 4 and 5 make connectSuccess stop after
     * the card check without posting any status.
     */
    int orderStatus;
    /**
     * Raw record string kept beside the parsed list so rechargeSuccess can upload it again after
     * the finish call.
     */
    String cardTransactionRecord = null;
    /**
     * Result of the first load phase; its sRand and sPaySerial feed depositApply, so
     * rechargeNormal must run only after initRecharge has set it.
     */
    ETCCreditForLoadResult etcCreditForLoadResult;

    public final static String Tag = "onNFCRechargeViewModel";


    @Override
    public void setData(Bundle bundle) {
        // Missing keys fall back: amount to 0 and orderStatus to 2, while the string values stay
        // null.
        amount = bundle.getInt("amount", 0);
        orderStatus = bundle.getInt("orderStatus", 2);
        orderNo = bundle.getString("orderNo");
        termin = bundle.getString("termId");
        cardId = bundle.getString("cardId");
    }

    /**
     * Reads from the last parsed card info, so it throws a NullPointerException if called before a
     * successful card read has set etcCardInfo.
     */
    public int getBalance() {
        return etcCardInfo.balanceInt;
    }

    @Override
    public void connectSuccess() {
        // Parent handling runs first, then the UI step switches to recharge before the card is
        // read.
        super.connectSuccess();
        switchStep(ETCActivationStatus.Step.recharge);
        // Reads the card once to confirm it is the order's card, then dispatches on orderStatus;
        // each dispatched path reads the card again before changing anything.
        nfcManage.getCardInformation()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NFCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(Tag, "saveConsume->onSubscribe");
                    }

                    @Override
                    public void onNext(NFCResult nfcResult) {
                        Log.e(Tag, "connectSuccess->onSubscribe,data=" + nfcResult.toString());
                        if (nfcResult.status == 0) {
                            etcCardInfo = nfcManage.createEtcCardInfo(nfcResult.data);
                            // A failed parse or a different card id stops here with a mismatch
                            // status; the log records both ids, or notes that no card id was read.
                            if (etcCardInfo == null || !etcCardInfo.cardId.equals(cardId)) {
                                postStatus(false, "卡信息不匹配", createLog("OBU连接成功后,充值失败:充值卡号:" + cardId + ",写卡卡号" + (etcCardInfo == null ? "未获取到卡号" : etcCardInfo.cardId)));
                            } else {
                                // Example: orderStatus 4 skips the order push and starts by
                                // uploading the card records; unmatched values fall through and
                                // nothing further happens.
                                switch (orderStatus) {
                                    case 2:
                                        pushOrder();
                                        break;
                                    case 4:
                                        saveConsume();
                                        break;
                                    case 5:
                                        rechargeException();
                                        break;
                                }
                            }
                        } else {
                            postStatus(false, "获取卡信息失败,充值中请勿移开卡片", createLog("卡号" + cardId + "连接成功后，获取卡信息失败"));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        postStatus(false, "获取卡信息失败,充值中请勿移开卡片", createLog("卡号" + cardId + "连接成功后，获取卡信息失败"));
                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag, "saveConsume->onComplete");
                    }
                });
    }

    /**
     * 保存交易记录
     */
    public void saveConsume() {
        // Three stages run in order: read card info, read up to 50 transaction records with the
        // card's PIN code, then upload those records. A throw in any stage skips the rest and
        // reaches onError with its message.
        nfcManage.getCardInformation()
                .concatMap(nfcResult -> {
                    if (nfcResult.status == 0) {
                        etcCardInfo = nfcManage.createEtcCardInfo(nfcResult.data);
                        // A card version with no PIN code is treated like an unreadable card,
                        // since the record read below needs the code.
                        if (etcCardInfo == null || nfcManage.getPinCode(etcCardInfo.cardVersion) == null) {
                            throw new Exception("获取卡信息失败,充值中请勿移开卡片");
                        }
                        if (!etcCardInfo.cardId.equals(cardId)) {
                            throw new Exception("设备信息不匹配");
                        }
                        String pinCode = nfcManage.getPinCode(etcCardInfo.cardVersion);
                        return nfcManage.readCardTransactionRecord(pinCode, 50);
                    } else {
                        throw new Exception("获取卡信息失败,充值中请勿移开卡片");
                    }
                }).concatMap(nfcResult -> {
                    if (nfcResult.status == 0) {
                        // Both the raw string and the parsed list are kept: initRecharge later
                        // takes the timestamp of entry 0 of the list.
                        cardTransactionRecord = nfcResult.data;
                        listEtcTransactionRecord = nfcManage.createEtcTransactionRecords(cardTransactionRecord);
                        return HttpManage.createApi(HttpApi.class).saveConsume(etcCardInfo.cardId, nfcResult.data, "nfc");
                    } else {
                        throw new Exception("获取卡信息失败,充值中请勿移开卡片");
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(Tag, "saveConsume->onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        Log.e(Tag, "saveConsume->onSubscribe,data=" + responseData.toString());
                        // Only a successful upload moves on to starting the load; otherwise the
                        // flow stops with a status.
                        if (responseData.isSuccess()) {
                            initRecharge();
                        } else {
                            postStatus(false, "获取卡信息失败,充值中请勿移开卡片", createLog("卡号" + cardId + "提交交易记录时，获取卡信息失败"));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e(Tag, "saveConsume->onError");
                        postStatus(false, t.getMessage(), createLog("卡:" + cardId + t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag, "saveConsume->onComplete");
                    }
                });
    }

    /**
     * 推送订单
     */
    protected void pushOrder() {
        // The pre-check's busiCode decides the path: 0 pushes the deposit order, 1 fails because
        // another top-up is unfinished, 2 skips the push, and any other value or a failed check
        // fails with the generic query message.
        HttpManage.createApi(HttpApi.class)
                .depositPreCheck(orderNo, "nfc")
                .concatMap(stringResponseData -> {
                    String errorMessage = "查询设备推送信息失败";
                    if (stringResponseData.isSuccess() && stringResponseData.getData() != null) {
                        String type = stringResponseData.getData().get("busiCode");
                        if ("0".equals(type)) {
                            return HttpManage.createApi(HttpApi.class).pushDepositOrder(orderNo, "nfc");
                        } else if ("1".equals(type)) {
                            errorMessage = "有充值未完成订单，不能继续充值";
                        } else if ("2".equals(type)) {
                            // RxJava rejects a null source returned from the concatMap mapper with
                            // a NullPointerException, which onError below turns into a direct call
                            // to saveConsume; this is how busiCode 2 bypasses the push.
                            return null;
                        }
                    }
                    throw new Exception(errorMessage);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(Tag, "pushOrder->onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseData<Map<String, String>> mapResponseData) {
                        Log.e(Tag, "pushOrder->onSubscribe,data=" + mapResponseData.toString());
                        // After a successful push the card records are uploaded before the load
                        // starts.
                        if (mapResponseData.isSuccess()) {
                            saveConsume();
                        } else {
                            postStatus(false, "推送充值订单失败", createLog("卡:" + cardId + "推送充值订单失败"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(Tag, "pushOrder->onError");
                        // Only the NullPointerException from the busiCode 2 branch continues the
                        // flow; every other error is shown with its message.
                        if (e instanceof NullPointerException) {
                            saveConsume();
                        } else {
                            postStatus(false, e.getMessage(), createLog("卡:" + cardId + e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag, "pushOrder->onComplete");
                    }
                });
    }

    /**
     * 充值初始化
     */
    protected void initRecharge() {
        // Needs etcCardInfo from the card read in saveConsume or rechargeException; the PIN code
        // comes from its card version.
        String pinCode = nfcManage.getPinCode(etcCardInfo.cardVersion);
        // The first load phase runs on the card, then its parsed result, together with the time of
        // record 0, goes to depositInit.
        nfcManage.loadCreditGetMac1(amount, etcCardInfo.cardId, termin, pinCode)
                .concatMap(nfcResult -> {
                    if (nfcResult.status == 0) {
                        etcCreditForLoadResult = nfcManage.createEtcCreditForLoadResult(nfcResult.data);
                        if (etcCreditForLoadResult == null) {
                            throw new Exception("初始化充值失败");
                        }
                        String lastData = null;
                        if (listEtcTransactionRecord != null && listEtcTransactionRecord.size() > 0) {
                            // Record date and time are joined and reformatted from yyyyMMddHHmmss
                            // to yyyy-MM-dd HH:mm:ss; with no records lastData stays null and is
                            // sent as null.
                            lastData = TimeUtil.getTimeTextChange(listEtcTransactionRecord.get(0).transDate + listEtcTransactionRecord.get(0).transTime, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                        }
                        Log.e(Tag, "depositInit: sOldMoney=" + etcCreditForLoadResult.sOldMoney + ",sPaySerial" + etcCreditForLoadResult.sPaySerial + ",orderNo" + orderNo + ",lastData=" + lastData);
                        return HttpManage.createApi(HttpApi.class).depositInit(etcCreditForLoadResult.sOldMoney, etcCreditForLoadResult.sPaySerial, orderNo, lastData, "nfc");
                    } else {
                        throw new Exception("初始化充值失败");
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(Tag, "initRecharge->onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseData<Map<String, String>> mapResponseData) {
                        Log.e(Tag, "initRecharge->onSubscribe,data=" + mapResponseData.toString());
                        if (mapResponseData.isSuccess()) {
                            // Both values are parsed as integers from the reply map. Example:
                            // abnormalMoney 0 with cardMoney 0 finishes the order without writing
                            // the card, abnormalMoney 0 with a nonzero cardMoney goes to the
                            // normal load, and any abnormalMoney above 0 goes to exception
                            // handling first.
                            String abnormalMoney = mapResponseData.data.get("abnormalMoney");
                            String cardMoney = mapResponseData.data.get("cardMoney");
                            int abnormal = Integer.parseInt(abnormalMoney);
                            int card = Integer.parseInt(cardMoney);
                            if (abnormal > 0) {//有异常钱，调用异常充值
                                rechargeException();
                            } else if (card == 0) {//异常钱 0 卡圈存== 0 充值完成
                                rechargeSuccess(null);
                            } else {
                                rechargeNormal();
                            }
                        } else {
                            postStatus(false, mapResponseData.message, createLog("卡:" + cardId + mapResponseData.message));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(Tag, "initRecharge->onError");
                        // A NullPointerException ends the flow here with no status posted; other
                        // errors are shown.
                        if (e instanceof NullPointerException) {
                            return;
                        }
                        postStatus(false, e.getMessage(), createLog("卡:" + cardId + e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag, "initRecharge->onComplete");
                    }
                });
    }

    /**
     * 正常充值：申领后写卡
     */
    protected void rechargeNormal() {
        // Applies to the server with the random number and serial from the first load phase, then
        // writes the returned time and MAC to the card to complete the load.
        HttpManage.createApi(HttpApi.class).depositApply(orderNo, etcCreditForLoadResult.sRand, etcCreditForLoadResult.sPaySerial, "nfc")
                .concatMap(responseData -> {
                    if (responseData.isSuccess()) {
                        String mac2 = responseData.getData().get("mac2");
                        String decTime = responseData.getData().get("decTime");
                        // The write data is decTime followed directly by mac2, joined with no
                        // separator.
                        return nfcManage.loadCreditWriteCard(decTime + mac2);
                    } else {
                        throw new Exception("充值申领失败");
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NFCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(Tag, "rechargeNormal->onSubscribe");
                    }

                    @Override
                    public void onNext(NFCResult nfcResult) {
                        Log.e(Tag, "rechargeNormal->onSubscribe");
                        // A write with a non-zero status goes to rechargeException, whose server
                        // reply decides between finishing, retrying the load and manual handling.
                        if (nfcResult.status == 0) {
                            // Passing the write result makes rechargeSuccess call depositFinish
                            // instead of finishOrder.
                            rechargeSuccess(nfcResult.data);
                        } else {
                            rechargeException();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e(Tag, "rechargeNormal->onError");
                        postStatus(false, t.getMessage(), createLog("卡:" + cardId + t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag, "rechargeNormal->onComplete");
                    }
                });
    }


    /**
     * 充值成功后走完成接口
     *
     * @param strResult 写卡结果，为空时调用完成订单接口
     */
    public void rechargeSuccess(String strResult) {
        // Re-reads the card and its records after the load, reports the order finished with the
        // new balance and the online serial of record 0, then uploads the records again. Each
        // stage throws on a bad result, skipping the rest.
        nfcManage.getCardInformation()
                .concatMap(nfcResult -> {
                    if (nfcResult.status == 0) {
                        etcCardInfo = nfcManage.createEtcCardInfo(nfcResult.data);
                        if (etcCardInfo!=null){
                            String pinCode = nfcManage.getPinCode(etcCardInfo.cardVersion);
                            return nfcManage.readCardTransactionRecord(pinCode, 50);
                        }
                    }
                    throw new Exception("");
                }).concatMap(nfcResult -> {
                    if (nfcResult.status==0){
                        cardTransactionRecord = nfcResult.data;
                        listEtcTransactionRecord = nfcManage.createEtcTransactionRecords(cardTransactionRecord);
                        if (listEtcTransactionRecord != null && listEtcTransactionRecord.size() > 0) {
                            String onLineSn = listEtcTransactionRecord.get(0).onlineSn;
                            // A null strResult, as from a zero cardMoney reply or an exception
                            // reply of 0, means no write happened in this run and uses
                            // finishOrder; otherwise depositFinish also carries the write result.
                            if (strResult == null) {
                                return HttpManage.createApi(HttpApi.class).finishOrder(orderNo, etcCardInfo.balanceInt+"", onLineSn, "nfc");
                            } else {
                                return HttpManage.createApi(HttpApi.class).depositFinish(orderNo, etcCardInfo.balanceInt+"", onLineSn, strResult, "nfc");
                            }
                        }
                    }
                    throw new Exception("");
                }).concatMap(responseData -> {
                    // Only a successful finish reply goes on to the record upload.
                    if (responseData.isSuccess()) {
                        return HttpManage.createApi(HttpApi.class).saveConsume(etcCardInfo.cardId, cardTransactionRecord, "nfc");
                    } else {
                        throw new Exception("");
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(Tag, "rechargeNormal->onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        Log.e(Tag, "rechargeNormal->onSubscribe,data=" + responseData.toString());
                        // Any upload reply reaching onNext ends the flow as a success; only the
                        // finish reply was checked upstream.
                        postStatus(true, "充值成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(Tag, "rechargeNormal->onError");
                        // As in initRecharge, a NullPointerException ends the flow without posting
                        // a status.
                        if (e instanceof NullPointerException) {
                            return;
                        }
                        postStatus(false, e.getMessage(), createLog("卡:" + cardId + e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag, "rechargeNormal->onComplete");
                    }
                });
    }

    /**
     * 充值异常使用
     */
    protected void rechargeException() {
        // Reads the card, checks that it is the order's card, reads up to 50 records and sends
        // them with the order number to depositException, whose strResult picks the next step.
        nfcManage.getCardInformation().concatMap(nfcResult -> {
            if (nfcResult.status == 0) {
                etcCardInfo = nfcManage.createEtcCardInfo(nfcResult.data);
                if (etcCardInfo == null) {
                    throw new Exception("获取卡信息失败,充值中请勿移开卡片");
                }
                String pinCode = nfcManage.getPinCode(etcCardInfo.cardVersion);
                // A different card fails with the device mismatch message before any records are
                // read.
                if (etcCardInfo.cardId.equals(cardId)){
                    return nfcManage.readCardTransactionRecord(pinCode, 50);
                }else {
                    throw new Exception("设备信息不匹配");
                }
            }
            throw new Exception("获取卡信息失败,充值中请勿移开卡片");
        }).concatMap(nfcResult -> {
            if (nfcResult.status == 0) {
                // The fresh records replace the stored ones, so a later initRecharge uses their
                // timestamp.
                cardTransactionRecord = nfcResult.data;
                listEtcTransactionRecord = nfcManage.createEtcTransactionRecords(cardTransactionRecord);
                return HttpManage.createApi(HttpApi.class).depositException(orderNo, nfcResult.data, "nfc");
            }
            throw new Exception("获取卡信息失败,充值中请勿移开卡片");
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(Tag, "rechargeException->onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseData<Map<String, String>> mapResponseData) {
                        Log.e(Tag, "rechargeException->onSubscribe,data=" + mapResponseData.toString());
                        if (mapResponseData.isSuccess()) {
                            String strResult = mapResponseData.getData().get("strResult");
                            // strResult 0 finishes the order through finishOrder, 1 restarts the
                            // load from initRecharge, 2 needs manual handling; other values post
                            // nothing.
                            if ("0".equals(strResult)) {
                                rechargeSuccess(null);
                            } else if ("1".equals(strResult)) {
                                initRecharge();
                            } else if ("2".equals(strResult)) {
                                // The same message is posted twice, first with a log entry and
                                // then without one.
                                postStatus(false, "订单异常,请联系人工处理订单", createLog("卡:" + cardId + "订单异常,请联系人工处理订单"));
                                postStatus(false, "订单异常,请联系人工处理订单");
                            }
                        } else {
                            // A failed reply posts only the server message, without a log entry.
                            postStatus(false, mapResponseData.message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(Tag, "rechargeException->onError");
                        postStatus(false, e.getMessage(), createLog("卡:" + cardId + e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        Log.e(Tag, "rechargeException->onComplete");
                    }
                });
    }

}
