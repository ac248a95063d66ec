/*
 * Holds the form state for binding a bank card by SMS and drives a three-step flow: preBindBank
 * creates a pre-bind order, getSignSms asks for a code for that order, and bindBank confirms it
 * with the typed code. The caller must store the order number returned by pre-binding through
 * updatePreBindOrderNo, because both later calls read it back through getPreBindOrderNo.
 * checkPreBindParams and checkBindParams validate the fields and switch the SMS and sign buttons
 * through two observable flags. checkBankSms rebuilds the SMS countdown from a saved timestamp,
 * and netWalletInfo loads the owner's name and ID number for role 1.
 */
package com.zalvarex.bankcard.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ResultSubscriber;
import com.base.library.http.model.IResultData;
import com.base.library.util.SPUtils;
import com.google.gson.Gson;
import com.zalvarex.bankcard.api.BankApiService;
import com.zalvarex.bankcard.bean.CanSignBank;
import com.zalvarex.bankcard.bean.PreBindResult;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.WalletInfo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddBankCardVm extends BaseViewModel {

    public ObservableField<Integer> roleField = new ObservableField<>(1);//1: 本人 2: 非本人
    public ObservableField<CanSignBank> bankTypeField = new ObservableField<>();//银行卡类别
    public ObservableField<String> cardNumField = new ObservableField<>("");//银行卡号
    public ObservableField<String> phoneField = new ObservableField<>("");//手机号
    public ObservableField<String> codeField = new ObservableField<>("");//验证码
    public ObservableField<String> holdNameField = new ObservableField<>("");//持卡人姓名
    public ObservableField<String> idCardNumField = new ObservableField<>("");//持卡人身份证号码
    public ObservableBoolean smsField = new ObservableBoolean(false);//是否可请求短信
    public ObservableBoolean signField = new ObservableBoolean(false);//签约按钮是否可点击
    public ObservableBoolean checkField = new ObservableBoolean(false);//单选框是否选中
    /**
     * Pre-bind order numbers are kept per role, so switching roleField between 1 and 2 leaves each
     * role's order intact for the later SMS and confirm calls.
     */
    public String ownerPreBindOrderNo = null;//本人预绑定订单号
    public String otherPreBindOrderNo = null;//非本人预绑定订单号
    /**
     * Receives the remaining countdown seconds from checkBankSms, ending at 0 or below.
     */
    public MutableLiveData<Integer> smsTimeLiveData = new MutableLiveData<>();//验证码倒计时
    public String payScene;//缴费场景
    /**
     * Filled only by netWalletInfo; until that succeeds, preBindBank for role 1 sends no owner or
     * certNo.
     */
    private WalletInfo walletInfo = null;

    /**
     * Checks run in form order and stop at the first failure, returning its prompt. Each failure
     * clears both button flags. On success it returns null and enables only the SMS flag.
     */
    public String checkPreBindParams() {
        if (bankTypeField.get() == null) {
            smsField.set(false);
            signField.set(false);
            return "请选择银行卡类别";
        }
        // Fewer than 10 characters counts as no card number. requireNonNull throws if the field
        // was set to null rather than "".
        if (Objects.requireNonNull(cardNumField.get()).length() < 10) {
            smsField.set(false);
            signField.set(false);
            return "请输入银行卡号";
        }
        // Holder name and ID number are required only for role 2. Role 1 takes them from wallet
        // info instead.
        if (roleField.get() != null && roleField.get() == 2) {
            if (Objects.requireNonNull(holdNameField.get()).isEmpty()) {
                smsField.set(false);
                signField.set(false);
                return "请输入持卡人姓名";
            }
            if (idCardNumField.get().isEmpty()) {
                smsField.set(false);
                signField.set(false);
                return "请输入持卡人身份证号码";
            }
            // Accepts only a length of 15 or 18. For example, 17 characters returns the "correct
            // ID" prompt.
            if (idCardNumField.get().length() != 15 && idCardNumField.get().length() != 18) {
                smsField.set(false);
                signField.set(false);
                return "请输入正确的持卡人身份证号码";
            }
        }
        if (Objects.requireNonNull(phoneField.get()).isEmpty()) {
            smsField.set(false);
            signField.set(false);
            return "请输入预留手机号";
        }
        if (Objects.requireNonNull(phoneField.get()).length() != 11) {
            smsField.set(false);
            signField.set(false);
            return "请输入正确手机号";
        }
        // signField is left untouched here, so checkBindParams decides it.
        smsField.set(true);
        return null;
    }

    /**
     * Reuses the pre-bind checks first, so any failure there also clears the SMS flag. Only then
     * does it require a code and a ticked agreement box before enabling signing.
     */
    public String checkBindParams() {
        String msgCode = checkPreBindParams();
        if (msgCode != null) {
            return msgCode;
        }
        if (Objects.requireNonNull(codeField.get()).isEmpty()) {
            signField.set(false);
            return "请输入验证码";
        }
        if (!checkField.get()) {
            signField.set(false);
            return "请勾选银行卡代扣协议";
        }
        signField.set(true);
        return null;
    }

    /**
     * 预绑定银行卡
     */
    public MutableLiveData<IResultData<PreBindResult>> preBindBank() {
        // Builds a JSON body from the form plus the logged-in user's id, name and phone.
        Map<String, Object> map = new HashMap<>();
        map.put("cardNo", cardNumField.get());
        map.put("phone", phoneField.get());
        map.put("userId", ServiceManage.getInstance().getUserService().getUserId());
        map.put("userName", ServiceManage.getInstance().getUserService().getUserName());
        map.put("userPhone", ServiceManage.getInstance().getUserService().getUserPhone());
        if (bankTypeField.get() != null) {
            // A missing channel code or merchant id is sent as an empty string.
            map.put("channelCode", bankTypeField.get().getChannelCode() == null ? "" : bankTypeField.get().getChannelCode());
            map.put("mchId", bankTypeField.get().getMchId() == null ? "" : bankTypeField.get().getMchId());
        }
        // Role 1 sends owner and certNo only when wallet info has arrived with both values set.
        // Role 2 sends the typed holder name and ID.
        if (roleField.get() == 1) {
            if (walletInfo != null && walletInfo.name != null && walletInfo.idNo != null) {
                map.put("owner", walletInfo.name);
                map.put("certNo", walletInfo.idNo);
            }
        } else if (roleField.get() == 2) {
            map.put("owner", holdNameField.get());
            map.put("certNo", idCardNumField.get());
        }
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return request(HttpManage.createApi(BankApiService.class).preBindBank(body));
    }

    /**
     * 签约获验证码接口
     */
    public MutableLiveData<IResultData<String>> getSignSms() {
        // Uses the order number stored for the current role, so it needs a prior preBindBank whose
        // result was saved through updatePreBindOrderNo.
        return request(HttpManage.createApi(BankApiService.class).getSignSms(getPreBindOrderNo()));
    }

    /**
     * 校验手机验证码，绑定银行卡
     */
    public MutableLiveData<IResultData<Object>> bindBank() {
        // Sends the same role's order number together with the typed code.
        return request(HttpManage.createApi(BankApiService.class).confirmBindBank(getPreBindOrderNo(), codeField.get()));
    }

    /**
     * Only roles 1 and 2 store a value; any other role drops the id.
     */
    public void updatePreBindOrderNo(String prePayOrderId) {
        if (roleField.get() == 1) {
            ownerPreBindOrderNo = prePayOrderId;
        } else if (roleField.get() == 2) {
            otherPreBindOrderNo = prePayOrderId;
        }
    }

    public String getPreBindOrderNo() {
        // Any role other than 1 reads the non-owner slot.
        if (roleField.get() == 1) {
            return ownerPreBindOrderNo;
        } else {
            return otherPreBindOrderNo;
        }
    }

    /**
     * Restarts a 60-second countdown from the timestamp saved under the shared preference key, so
     * it survives the page being recreated.
     */
    public void checkBankSms() {
        long timeMillis;
        //这里重新计算时间进行倒计时
        long time = SPUtils.instance().getLong("SP_SMS_WITHHOLD_BANK_TIME", 0);
        // For example, a timestamp saved 20 000 ms ago leaves 40 000 ms. A default of 0, or
        // anything older than 60 s, leaves 0.
        if (System.currentTimeMillis() - time < 60 * 1000) {
            timeMillis = 60 * 1000 - (System.currentTimeMillis() - time);
        } else {
            timeMillis = 0;
        }
        // Integer division drops partial seconds, so 40 500 ms becomes 40.
        final long finalRemainder = timeMillis / 1000;//单位秒
        ResultSubscriber subscriber = new ResultSubscriber<Long>(this) {
            @Override
            public void onNext(Long aLong) {
                // The interval emits 0, 1, 2, … starting at once. With 40 remaining it posts 40,
                // 39, … 0 and then stops. With 0 remaining it posts 0 on the first tick and stops.
                int time = (int) (finalRemainder - aLong);
                smsTimeLiveData.postValue(time);
                if (time <= 0) {
                    dispose();
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        };
        // Ticks run on an IO thread and are delivered on the main thread. Dropped ticks under
        // backpressure are discarded.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * 获取钱包信息
     */
    public void netWalletInfo() {
        HttpManage.request(HttpManage.createApi(BankApiService.class).queryWalletAccountInfo(), this, false, new HttpManage.ResultListener<WalletInfo>() {
            @Override
            public void success(WalletInfo body) {
                // The failure callback is empty, so walletInfo stays null after an error.
                walletInfo = body;
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }
}
