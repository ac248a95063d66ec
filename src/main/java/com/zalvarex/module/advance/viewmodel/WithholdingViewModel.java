/*
 * Wraps the withholding-signing server calls, most of which return a LiveData filled by
 * HttpManage.requestLD with this view model as owner. The bank-card flow runs sendBankSms, then
 * createBankSign with the code the user received; both build the same bank map, and signing adds
 * smsCode to it. A successful send stores its time in SPUtils and starts a one-second countdown
 * into smsTimeLiveData; checkBankSms rebuilds that countdown from the stored time, and
 * cancelSmsCheck stops it. signSuccess ends the flow by choosing the next screen from the sign
 * scene and closing the calling activity.
 */
package com.zalvarex.module.advance.viewmodel;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ResultSubscriber;
import com.base.library.http.model.IResultData;
import com.base.library.util.SPUtils;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.activity.etc_transfer.TransferETCWxSignStatusActivity;
import com.zalvarex.module.advance.activity.package_changes.PackageChangesWithholdingSignSuccessActivity;
import com.zalvarex.module.advance.activity.withholding.WithholdingSignSuccessActivity;
import com.zalvarex.module.advance.bean.UserSignBank;
import com.zalvarex.module.advance.bean.WithholdingSignType;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.WithholdingSignConfigVehicleRes;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Withholding signing: sign configs of the vehicles, bank-card SMS and signing, skipping a sign
 * type, the waiting-to-sign list and the factoring upgrade prompt.
 */
public class WithholdingViewModel extends BaseViewModel {

    /**
     * SPUtils key holding when the last bank SMS was sent, so the 60 s cooldown survives leaving
     * the page.
     */
    static final String SP_BANK_SMS_TIME = "ADV_WITHHOLDING_BANK_SMS_TIME";
    /**
     * In seconds; checkBankSms turns it into milliseconds with 1000L so it can be compared with
     * System.currentTimeMillis.
     */
    static final int SMS_COOLDOWN = 60;

    /**
     * Receives the result of sendBankSms whether the send succeeded or failed, so observers must
     * check the result itself.
     */
    public MutableLiveData<IResultData<String>> getCodeSuccess = new MutableLiveData<>();
    /**
     * Seconds left before another code may be requested; 0 ends the countdown.
     */
    public MutableLiveData<Long> smsTimeLiveData = new MutableLiveData<>();
    /**
     * Like getCodeSuccess, this gets both success and error results of queryWaitSignConfigList.
     */
    public MutableLiveData<IResultData<List<WithholdingSignConfigVehicleRes>>> ldWaitSignList = new MutableLiveData<>();
    /**
     * Starts false and is changed only by a successful queryFactoringUpgrade, so a failed query
     * leaves the prompt hidden.
     */
    public MutableLiveData<Boolean> ldFactoringUpgrade = new MutableLiveData<>(false);

    /**
     * The single running countdown; startSmsTime disposes any earlier one first, so only one
     * countdown posts at a time.
     */
    ResultSubscriber<Long> smsSubscriber;

    /**
     * The change flag sent with the sign config query: "1" for re-binding (scene 4), "2" for a
     * package change (scene 6), else none.
     */
    public String getChangeType(int signScene) {
        if (signScene == 4) return "1";
        if (signScene == 6) return "2";
        return null;
    }

    /**
     * The sign types offered, in signOrder when the config gives one, else in config order. Null
     * when the vehicle has no sign config.
     */
    public int[] getSignTypes(WithholdingSignConfigVehicleRes config, int signScene) {
        // Any missing level (the vehicle, its config wrapper or the inner type list) gives null,
        // which callers must handle.
        if (config == null || config.signConfig == null || config.signConfig.signConfig == null) {
            return null;
        }
        // An empty signOrder counts as absent and falls through to the list order; a non-empty one
        // is returned as the config's own array.
        if (config.signConfig.signOrder != null && config.signConfig.signOrder.length > 0) {
            return config.signConfig.signOrder;
        }
        List<WithholdingSignType> list = config.signConfig.signConfig;
        // Example: a config list with types 2 then 1 gives {2, 1}.
        int[] types = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            types[i] = list.get(i).signType;
        }
        return types;
    }

    public MutableLiveData<IResultData<WithholdingSignConfigVehicleRes>> querySignConfig(String etcOrderId) {
        // Same request as the three-argument form with service type 0 and no change flag.
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryWithholdingSignConfig(etcOrderId, null), this, false);
    }

    /**
     * A service type other than 0 asks the config of that service (e.g. 3 member card fee).
     */
    public MutableLiveData<IResultData<WithholdingSignConfigVehicleRes>> querySignConfig(String etcOrderId, String change, int serviceType) {
        if (serviceType != 0) {
            // The service type is sent as text, and the change flag is still passed along.
            return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryWithholdingSignConfigByServiceType(etcOrderId, change, serviceType + ""), this, false);
        }
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryWithholdingSignConfig(etcOrderId, change), this, false);
    }

    public MutableLiveData<IResultData<List<UserSignBank>>> queryUserSignBankList(int carType, String etcOrderId) {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryUserSignBankList(carType, etcOrderId), this, false);
    }

    /**
     * One map shared by the SMS and signing requests, so both carry identical card and holder
     * fields; bankUserId is sent as "idCard", phone as "mobile" and bankUserName as "name".
     */
    private Map<String, String> bankMap(String etcOrderId, String bankNo, String bankCode, String bankName, int carType,
                                        String bankUserId, String phone, String bankUserName, String payChannel, String payBrand) {
        Map<String, String> map = new HashMap<>();
        map.put("etcOrderId", etcOrderId);
        map.put("bankNo", bankNo);
        map.put("bankCode", bankCode);
        map.put("bankName", bankName);
        map.put("carType", carType + "");
        map.put("idCard", bankUserId);
        map.put("mobile", phone);
        map.put("name", bankUserName);
        map.put("payChannel", payChannel);
        map.put("payBrand", payBrand);
        return map;
    }

    /**
     * Sends the bank's signing SMS; a success starts the countdown. The result goes to
     * getCodeSuccess.
     */
    public void sendBankSms(String etcOrderId, String bankNo, String bankCode, String bankName, int carType,
                            String bankUserId, String phone, String bankUserName, String payChannel, String payBrand) {
        Map<String, String> map = bankMap(etcOrderId, bankNo, bankCode, bankName, carType, bankUserId, phone, bankUserName, payChannel, payBrand);
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).sendWithholdingBankMsg(map), this, false, new HttpManage.ResultDataListener<String>() {
            @Override
            public void success(IResultData<String> data) {
                // The send time is stored only on success, so a failed send starts no cooldown;
                // checkBankSms reads it back after the page is recreated.
                SPUtils.instance().put(SP_BANK_SMS_TIME, System.currentTimeMillis()).apply();
                startSmsTime(SMS_COOLDOWN);
                getCodeSuccess.postValue(data);
            }

            @Override
            public void error(IResultData<String> data) {
                getCodeSuccess.postValue(data);
            }
        });
    }

    /**
     * Resumes the countdown of an SMS sent less than 60 s ago.
     */
    public void checkBankSms() {
        long time = SPUtils.instance().getLong(SP_BANK_SMS_TIME, 0);
        // Example: sent 15 000 ms ago gives (60 000 − 15 000) / 1000 = 45, so the countdown
        // resumes at 45. Integer division means under a second left gives 0 and no countdown, and
        // with no stored time (0) the result is far below zero.
        long left = (time + SMS_COOLDOWN * 1000L - System.currentTimeMillis()) / 1000;
        if (left > 0) {
            startSmsTime(left);
        }
    }

    public void cancelSmsCheck() {
        // Clearing the field makes repeated calls harmless and lets startSmsTime begin from a
        // clean state.
        if (smsSubscriber != null) {
            smsSubscriber.dispose();
            smsSubscriber = null;
        }
    }

    private void startSmsTime(long time) {
        // Cancelling first keeps a resend or a resume from leaving two countdowns posting at once.
        cancelSmsCheck();
        smsSubscriber = new ResultSubscriber<Long>(this) {
            @Override
            public void onNext(Long aLong) {
                // interval emits 0, 1, 2… starting at once, so with time 60 the posts are 60, 59 …
                // 0. The tick value, not a count of received ticks, sets the remaining time, so a
                // dropped tick does not slow the countdown.
                long left = time - aLong;
                smsTimeLiveData.postValue(left);
                if (left <= 0) {
                    // Disposes right after posting 0, the value that ends the countdown on screen.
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
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(smsSubscriber);
    }

    public MutableLiveData<IResultData<Map<String, String>>> createBankSign(String etcOrderId, String bankNo, String bankCode, String bankName, int carType,
                                                                           String bankUserId, String phone, String bankUserName, String smsCode,
                                                                           String payChannel, String payBrand) {
        Map<String, String> map = bankMap(etcOrderId, bankNo, bankCode, bankName, carType, bankUserId, phone, bankUserName, payChannel, payBrand);
        // The map is new on each call, so adding smsCode does not affect the SMS request.
        map.put("smsCode", smsCode);
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).craeteWithholdingSign(map), this, false);
    }

    /**
     * Registers a skipped sign type with the server.
     */
    public MutableLiveData<IResultData<Map<String, String>>> jumpSign(String etcOrderId, String signType, String payChannel, String payBrand,
                                                                     String carType, int serviceType, int faceType) {
        Map<String, String> map = new HashMap<>();
        map.put("etcOrderId", etcOrderId);
        map.put("signType", signType);
        map.put("payChannel", payChannel);
        map.put("payBrand", payBrand);
        map.put("carType", carType);
        // Unlike bankMap, carType arrives here as text; the two int values are turned into text.
        map.put("serviceType", serviceType + "");
        map.put("faceType", faceType + "");
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).jumpWithholdingSign(map), this, false);
    }

    /**
     * Vehicles still waiting to sign; changeSign 0 asks all of them.
     */
    public void queryWaitSignConfigList(int changeSign) {
        // A changeSign of 0 sends null instead of "0".
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).queryWaitWithholdingSignConfigList(changeSign == 0 ? null : changeSign + ""),
                this, false, new HttpManage.ResultDataListener<List<WithholdingSignConfigVehicleRes>>() {
                    @Override
                    public void success(IResultData<List<WithholdingSignConfigVehicleRes>> data) {
                        ldWaitSignList.postValue(data);
                    }

                    @Override
                    public void error(IResultData<List<WithholdingSignConfigVehicleRes>> data) {
                        ldWaitSignList.postValue(data);
                    }
                });
    }

    public void queryFactoringUpgrade() {
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryFactoringUpgrade(), this, false, new HttpManage.ResultListener<Boolean>() {
            @Override
            public void success(Boolean data) {
                // Testing for null first avoids unboxing a null Boolean; null counts as false.
                ldFactoringUpgrade.postValue(data != null && data);
            }

            @Override
            public void error(int code, String message) {
            }
        });
    }

    /**
     * Records how the upgrade prompt was left: 1 went to upgrade, 2 closed.
     */
    public void closeFactoringUpgrade(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        // Nothing observes the result; the server only records the choice.
        request(HttpManage.createApi(AdvApi.class).closeFactoringUpgrade(map));
    }

    public MutableLiveData<IResultData<Map<String, String>>> queryTruckNeedSign() {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryTruckNeedSign(), this, false);
    }

    /**
     * A sign type finished outside the selection page (factoring web page): opens the page that
     * follows it, as the selection page does for its own types.
     */
    public void signSuccess(Activity activity, String etcTypeId, String etcOrderId, WithholdingSignConfigVehicleRes signConfig,
                            int signScene, int signType, boolean isSkip) {
        Bundle bundle = new Bundle();
        // isNext is set only for scenes 1 and 3; in other scenes it is absent from the bundle, and
        // getBoolean reads an absent key as false.
        if (signScene == 1 || signScene == 3) {
            int[] order = signConfig.signConfig == null ? null : signConfig.signConfig.signOrder;
            // True when another type follows this one. With order {1, 3}, signType 1 gives true
            // because the last type is 3; signType 3 gives false. A missing or empty order also
            // gives false.
            bundle.putBoolean("isNext", order != null && order.length > 0 && signType != order[order.length - 1]);
        }
        bundle.putInt("signType", signType);
        bundle.putString("etcOrderId", etcOrderId);
        bundle.putString("etcTypeId", etcTypeId);
        bundle.putBoolean("isSkip", isSkip);
        bundle.putInt("signScene", signScene);
        bundle.putString("plateNumber", signConfig.plateNumber);
        bundle.putString("color", signConfig.color);
        // Concatenating with "" passes colorCode as text, whatever its type.
        bundle.putString("colorCode", signConfig.colorCode + "");
        switch (signScene) {
            case 6:
                ActivityJumpUtil.startActivity(activity, PackageChangesWithholdingSignSuccessActivity.class, bundle);
                break;
            case 3:
                // Scene 3 with no next type opens the transfer status page; with a next type it
                // falls through to the default success page.
                if (!bundle.getBoolean("isNext")) {
                    ActivityJumpUtil.startActivity(activity, TransferETCWxSignStatusActivity.class, bundle);
                    break;
                }
            default:
                ActivityJumpUtil.startActivity(activity, WithholdingSignSuccessActivity.class, bundle);
                break;
        }
        // The calling activity is closed after the next page starts, so Back does not return to
        // it.
        activity.finish();
    }
}
