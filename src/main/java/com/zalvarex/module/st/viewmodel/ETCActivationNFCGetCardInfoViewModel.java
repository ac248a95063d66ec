/*
 * Once the card connection succeeds, it reads the card's information and checks it against the
 * expected card id, if one is set. It then reads up to 50 transaction records using a PIN derived
 * from the card version and uploads the raw records to the server. Results reach the UI through
 * the inherited status LiveData. The card info is attached to that status before success is
 * posted, and saveConsume needs etcCardInfo to be filled first.
 */
package com.zalvarex.module.st.viewmodel;

import android.util.Log;

import com.base.library.http.model.ResponseData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.yixingetc.obu.bean.ETCActivationStatus;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.obu.bean.ETCTransactionRecord;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ETCActivationNFCGetCardInfoViewModel extends ETCActivationNFCViewModel {
    /**
     * Expected card id. When it is null any card is accepted; otherwise a card with a different id
     * is rejected before any records are read.
     */
    String cardId;
    ETCCardInfo etcCardInfo;
    /**
     * Raw record string returned by the card read; the parsed list below is built from it in
     * saveConsume.
     */
    String cardTransactionRecord;
    List<ETCTransactionRecord> listEtcTransactionRecord;
    public final static String Tag = "NFCGetCardInfoViewModel";

    @Override
    public void connectSuccess() {
        super.connectSuccess();
        // The step is switched before the read starts, so observers see the card-info stage while
        // the request runs.
        switchStep(ETCActivationStatus.Step.getCardInfo);

        nfcManage.getCardInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only status 0 counts as a read. Other statuses and stream errors post the
                    // same retry message without setting a success or fail flag.
                    if (result.status == 0) {
                        etcCardInfo = nfcManage.createEtcCardInfo(result.data);
                        Log.e(Tag, "getCardInformation:" + etcCardInfo.toString());
                        if (etcCardInfo != null) {
                            if (cardId != null && !etcCardInfo.cardId.equals(cardId)) {
                                postStatus(false, "卡片信息不匹配");
                                return;
                            }
                            // Reached only after the id check passes, so records are never read
                            // from a mismatched card.
                            saveConsume();
                            //上传结果到服务器

                        } else {
                            postStatus("获取卡片信息失败,请重新接触卡片");
                        }

                    } else {
                        postStatus("获取卡片信息失败,请重新接触卡片");
                    }
                }, e -> {
                    postStatus("获取卡片信息失败,请重新接触卡片");
                });

    }

    public void saveConsume() {

        // The PIN depends on etcCardInfo.cardVersion, so calling this before connectSuccess has
        // set etcCardInfo would fail here.
        String pinCode = nfcManage.getPinCode(etcCardInfo.cardVersion);
        nfcManage.readCardTransactionRecord(pinCode, 50)
                .concatMap(stringObuResult -> {
                    // Throwing inside concatMap skips the upload and sends the chain straight to
                    // onError.
                    if (stringObuResult.status != 0) {
                        throw new Exception("");
                    } else {
                        cardTransactionRecord = stringObuResult.data;
                        listEtcTransactionRecord = nfcManage.createEtcTransactionRecords(cardTransactionRecord);
                        // The raw record string is uploaded, not the parsed list, tagged with the
                        // source "nfc".
                        return HttpManage.createApi(HttpApi.class).saveConsume(etcCardInfo.cardId, stringObuResult.data, "nfc");
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseData<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.e(Tag, "saveConsume->onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseData<Object> objectResponseData) {
                        Log.e(Tag, "saveConsume->onSubscribe,data="+objectResponseData.toString());
                        // Card info is set on the status before posting, so observers get it
                        // together with the success flag.
                        liveDataStatus.getValue().setData(etcCardInfo);
                        postStatus(true, "获取卡信息成功");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Whether the record read or the upload fails, the same success status and
                        // card info are posted as in onNext.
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
}
