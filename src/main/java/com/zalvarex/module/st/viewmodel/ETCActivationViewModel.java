package com.zalvarex.module.st.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.ResponseData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.obu.bean.ETCCreditForLoadResult;
import com.zalvarex.yixingetc.obu.bean.ETCActivationStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Reads the stored-value card or writes a paid top-up onto it, once a subclass has connected the
 * card (through the OBU over Bluetooth, or by NFC) and called connectSuccess.
 * A top-up: read the card (it must be the order's card), initialise the load on the card (old
 * balance, online serial, random, MAC1), ask the server for the load key (depositApply: mac2 and
 * decTime), write it (the card answers with its TAC), read the new balance and report it
 * (depositFinish). Every step's outcome is posted as one ETCActivationStatus.
 */
public abstract class ETCActivationViewModel extends BaseViewModel {

    protected final MutableLiveData<ETCActivationStatus> liveDataStatus = new MutableLiveData<>();
    protected OBUHandle handle;
    protected String cardId;
    protected String orderNo;
    protected String termId;
    protected int amount;
    protected ETCCardInfo etcCardInfo;

    public ETCActivationViewModel() {
        liveDataStatus.setValue(new ETCActivationStatus());
    }

    public LiveData<ETCActivationStatus> getLiveDataStatus() {
        return liveDataStatus;
    }

    /**
     * What to run once connected. cardId may be null when any card may be read.
     */
    public void setOperation(OBUHandle handle, String cardId, String orderNo, String termId, int amount) {
        this.handle = handle;
        this.cardId = cardId;
        this.orderNo = orderNo;
        this.termId = termId;
        this.amount = amount;
    }

    /**
     * The card's data (status 0) or an error with the reader's message.
     */
    protected abstract Observable<String> cardInformation();

    protected abstract ETCCardInfo createEtcCardInfo(String data);

    protected abstract Observable<String> loadCreditGetMac1(int amount, String cardId, String termId, String pinCode);

    protected abstract ETCCreditForLoadResult createEtcCreditForLoadResult(String data);

    /**
     * Answers the card's TAC.
     */
    protected abstract Observable<String> loadCreditWriteCard(String mac);

    protected abstract String getPinCode(String cardVersion);

    protected abstract String getDeviceType();

    /**
     * The OBU's number, where the reader has one.
     */
    protected Observable<String> obuNo() {
        return Observable.just("");
    }

    protected void switchStep(ETCActivationStatus.Step step) {
        liveDataStatus.getValue().switchStep(step);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }

    protected void postStatus(boolean isSuccess, String message) {
        if (isSuccess) liveDataStatus.getValue().success();
        else liveDataStatus.getValue().fail();
        liveDataStatus.getValue().setMessage(message);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }

    /**
     * Reads the card and checks that it is the one expected.
     */
    protected Observable<ETCCardInfo> readCard() {
        return cardInformation().map(data -> {
            ETCCardInfo info = createEtcCardInfo(data);
            if (info == null) throw new Exception("获取卡片信息失败");
            if (cardId != null && !cardId.equals(info.cardId)) throw new Exception("卡片信息不匹配");
            return info;
        });
    }

    /**
     * Runs the operation set by setOperation on the connected card.
     */
    public void connectSuccess() {
        if (handle == OBUHandle.Recharge) recharge();
        else getCardInfo();
    }

    protected void getCardInfo() {
        switchStep(ETCActivationStatus.Step.getCardInfo);
        mCompositeDisposable.add(readCard()
                .concatMap(info -> obuNo().map(obuNo -> {
                    info.obuNo = TextUtils.isEmpty(obuNo) ? null : obuNo;
                    return info;
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    etcCardInfo = info;
                    liveDataStatus.getValue().setData(info);
                    postStatus(true, "获取卡信息成功");
                }, e -> postStatus(false, e.getMessage())));
    }

    protected void recharge() {
        switchStep(ETCActivationStatus.Step.recharge);
        final ETCCreditForLoadResult[] load = new ETCCreditForLoadResult[1];
        final String[] tac = new String[1];
        mCompositeDisposable.add(readCard()
                .concatMap(info -> {
                    etcCardInfo = info;
                    String pinCode = getPinCode(info.cardVersion);
                    if (pinCode == null) throw new Exception("获取设备信息失败,请确认设备已激活");
                    return loadCreditGetMac1(amount, info.cardId, termId, pinCode);
                })
                .concatMap(data -> {
                    load[0] = createEtcCreditForLoadResult(data);
                    if (load[0] == null) throw new Exception("初始化充值失败");
                    return HttpManage.createApi(HttpApi.class).depositApply(orderNo, load[0].sRand, load[0].sPaySerial, getDeviceType());
                })
                .concatMap(res -> {
                    Map<String, String> data = serverData(res, "充值申领失败");
                    // The card takes the transaction date and time, then MAC2.
                    return loadCreditWriteCard(data.get("decTime") + data.get("mac2"));
                })
                .concatMap(data -> {
                    tac[0] = data;
                    return readCard();
                })
                .concatMap(info -> {
                    etcCardInfo = info;
                    return HttpManage.createApi(HttpApi.class).depositFinish(orderNo, info.balanceInt + "", load[0].sPaySerial, tac[0], getDeviceType());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    liveDataStatus.getValue().setData(etcCardInfo);
                    // The card holds the money once written, so a failed report still ends as a
                    // written top-up.
                    postStatus(true, "充值成功");
                }, e -> postStatus(false, e.getMessage())));
    }

    private static <T> T serverData(ResponseData<T> res, String failure) throws Exception {
        if (res == null || !res.isSuccess() || res.getData() == null) {
            throw new Exception(res != null && !TextUtils.isEmpty(res.getMessage()) ? res.getMessage() : failure);
        }
        return res.getData();
    }

    public int getBalance() {
        return etcCardInfo == null ? 0 : etcCardInfo.balanceInt;
    }
}
