package com.zalvarex.module.st.viewmodel;

import android.nfc.Tag;
import android.text.TextUtils;

import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.obu.bean.ETCCreditForLoadResult;
import com.zalvarex.yixingetc.obu.bean.ETCActivationStatus;
import com.zalvarex.yixingetc.obu.nfc.INFCManage;
import com.zalvarex.yixingetc.obu.nfc.NFCManagerFactory;
import com.zalvarex.yixingetc.obu.nfc.NFCResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The card held to the phone (NFC, ISO-DEP): connects the tag, then runs the operation.
 */
public class ETCActivationNFCViewModel extends ETCActivationViewModel {

    final INFCManage nfcManage = NFCManagerFactory.getInstance().getNFCManage(null);

    public void connect(Tag tag) {
        switchStep(ETCActivationStatus.Step.connect);
        mCompositeDisposable.add(nfcManage.connect(tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.status == 0) connectSuccess();
                    else postStatus(false, "连接卡片失败，请重新接触卡片");
                }, e -> postStatus(false, "连接卡片失败，请重新接触卡片")));
    }

    static Observable<String> data(Observable<NFCResult> results) {
        return results.map(result -> {
            if (result.status != 0) throw new Exception(TextUtils.isEmpty(result.message) ? "读卡失败" : result.message);
            return result.data == null ? "" : result.data;
        });
    }

    @Override
    protected Observable<String> cardInformation() {
        return data(nfcManage.getCardInformation());
    }

    @Override
    protected ETCCardInfo createEtcCardInfo(String data) {
        return nfcManage.createEtcCardInfo(data);
    }

    @Override
    protected Observable<String> loadCreditGetMac1(int amount, String cardId, String termId, String pinCode) {
        return data(nfcManage.loadCreditGetMac1(amount, cardId, termId, pinCode));
    }

    @Override
    protected ETCCreditForLoadResult createEtcCreditForLoadResult(String data) {
        return nfcManage.createEtcCreditForLoadResult(data);
    }

    @Override
    protected Observable<String> loadCreditWriteCard(String mac) {
        return data(nfcManage.loadCreditWriteCard(mac));
    }

    @Override
    protected String getPinCode(String cardVersion) {
        return nfcManage.getPinCode(cardVersion);
    }

    @Override
    protected String getDeviceType() {
        return "nfc";
    }
}
