/*
 * Drives SMS verification for OBU activation and change flows: a 60-second resend throttle stored
 * in SPUtils under a key the caller gives, a per-second countdown into timeLiveData, and sending
 * and verifying the code through the advance API. getCode checks the throttle. While it holds,
 * getCode restarts the countdown for the remaining time and posts false; otherwise it posts true
 * to SendSmsLiveData, signalling that a send may go ahead. After a successful send the caller must
 * call getCodeSuccess to store the time and start a full countdown. netGetSmsCode and
 * netVerifyActivationMsgCode choose the endpoint and parameter names from the OBUHandle.
 */
package com.zalvarex.module.advance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ResultSubscriber;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.base.library.util.SPUtils;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.http.AdvApi;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SmsVerifticationViewModel extends BaseViewModel {

    /**
     * 计时数据
     */
    MutableLiveData<Long> timeLiveData = new MutableLiveData<>();
    public LiveData<Long> getTimeLiveData() {
        return timeLiveData;
    }

    /**
     * Holds the running countdown, if any; signTime disposes it before starting another, so only
     * one countdown posts at a time.
     */
    ResultSubscriber<Long> mResultSubscriber = null;

    /**
     * 检查是否发送过验证码
     *
     * @param key
     * @return
     */
    public boolean isSendCode(String key) {
        // The key holds the millis of the last successful send, or 0 if none. For example, sent at
        // T and checked at T+25,000 ms, the countdown restarts from (T+60,000−(T+25,000))/1000 =
        // 35.
        long time = SPUtils.instance().getLong(key, 0);
        if (System.currentTimeMillis() - time < 60 * 1000) {//已经发送过了
            signTime((time + 60 * 1000 - System.currentTimeMillis()) / 1000);
            return true;
        }
        return false;
    }

    /**
     * 获取验证码
     *
     * @param key
     */
    public void getCode(String key) {
        long time = SPUtils.instance().getLong(key, 0);
        if (System.currentTimeMillis() - time < 60 * 1000) {//已经发送过了
            signTime((time + 60 * 1000 - System.currentTimeMillis()) / 1000);
            // Posts false to show that no send is allowed yet, while the restarted countdown shows
            // the wait.
            SendSmsLiveData.postValue(false);
        } else {
            net_getCode();
        }
    }

    /**
     * 获取验证码成功
     */
    public void getCodeSuccess(String key) {
        // Stores the send time under the key before the 60-second countdown starts, so isSendCode
        // and getCode can later resume the countdown from the remaining time.
        SPUtils.instance().put(key, System.currentTimeMillis()).apply();
        signTime(60);
    }

    /**
     * 倒计时
     */
    public void signTime(final long time) {
        if (mResultSubscriber != null) {
            mResultSubscriber.dispose();
        }
        mResultSubscriber = new ResultSubscriber<Long>(this) {
            @Override
            public void onNext(Long aLong) {
                // interval emits 0, 1, 2 and so on, so for time 60 this posts 60 down to 0, which
                // is 61 values, and disposes at 0; a zero or negative time posts once and stops.
                long lastTime = time - aLong;
                timeLiveData.postValue(lastTime);
                if (lastTime <= 0) {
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
        // Starts at once, so the first value is posted without a one-second wait; ticks dropped
        // under backpressure only skip posts.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                //接收处理背压丢弃回调
                .onBackpressureDrop()
                //回调运行在子线程
                .subscribeOn(Schedulers.io())
                //回调结果处理运行在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mResultSubscriber);
    }

    /**
     * 发送短信
     */
    MutableLiveData<Boolean> SendSmsLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSendSmsLiveData() {
        return SendSmsLiveData;
    }

    /**
     * 获取验证码
     */
    public void net_getCode() {
        // Only signals through SendSmsLiveData; no request is made here.
        SendSmsLiveData.postValue(true);
    }


    /**
     * Maps the handle to the bussType code sent with activation SMS requests: "4" for both
     * reactivation handles, "2" for the three ZS change handles, and "1" for every other handle.
     */
    public static String getBussType(OBUHandle obuHandle) {
        switch (obuHandle) {
            case ZSReActivation:
            case ZSTruckReActivation:
                return "4";
            case ZSChangeObu:
            case ZSChangeCard:
            case ZSChangeCardtag:
                return "2";

            default:
                return "1";
        }
    }

    /**
     * 发送验证码
     */
    MutableLiveData<IResultData<Map<String, String>>> getCodeSuccess = new MutableLiveData<>();

    public MutableLiveData<IResultData<Map<String, String>>> getGetCodeSuccess() {
        return getCodeSuccess;
    }

    public void netGetSmsCode(OBUHandle obuHandle, String phone, String etcOrderId, String plateNumber, String color, String id) {
        Flowable<ResponseData<Map<String, String>>> requestFlowable = null;
        Map<String, String> requestParamsMap = new HashMap<>();
        // Activation handles send bussType, tel and orderNo to sendActivationMsg; change handles
        // send mobileNumber, changeId and etcOrderId to sendActivationMsgForChange. plateNumber
        // and color are not sent here.
        switch (obuHandle) {
            case ZSActivation:
            case ZSTruckActivation:
            case ZSReActivation:
            case ZSTruckReActivation:
                requestParamsMap.put("bussType", getBussType(obuHandle));
                requestParamsMap.put("tel", phone);
                requestParamsMap.put("orderNo", etcOrderId);
                requestFlowable = HttpManage.createApi(AdvApi.class).sendActivationMsg(requestParamsMap);
                break;

            case ZSChangeObu:
            case ZSChangeCard:
            case ZSChangeCardtag:
            case GZChangeObu:
            case GZChangeCard:
            case GZChangeCardtag:
            case ChangeObu:
            case ChangeCard:
            case ChangeCardtag:
            case ChangeCardtagAIO:
                requestParamsMap.put("mobileNumber", phone);
                requestParamsMap.put("changeId", id);
                requestParamsMap.put("etcOrderId", etcOrderId);
                requestFlowable = HttpManage.createApi(AdvApi.class).sendActivationMsgForChange(requestParamsMap);
                break;
        }
        // Both outcomes post the whole result to getCodeSuccess, so observers check its status; a
        // success here does not itself call getCodeSuccess(String).
        HttpManage.requestData(requestFlowable, this, false, new HttpManage.ResultDataListener<Map<String, String>>() {
            @Override
            public void success(IResultData<Map<String, String>> data) {
                getCodeSuccess.postValue(data);
            }

            @Override
            public void error(IResultData<Map<String, String>> data) {
                getCodeSuccess.postValue(data);
            }
        });
    }

    /**
     * 验证验证码
     */
    MutableLiveData<Boolean> VerifyActivationMsgLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getVerifyActivationMsgLiveData() {
        return VerifyActivationMsgLiveData;
    }

    public void netVerifyActivationMsgCode(OBUHandle obuHandle,
                                           String phone,
                                           String etcOrderId,
                                           String code,
                                           String versionNo,
                                           String plateNumber,
                                           String color,
                                           String id) {
        Flowable<ResponseData<Object>> requestFlowable = null;
        Map<String, String> requestParamsMap = new HashMap<>();
        // Activation handles verify with securityCode and versionNo, while change handles verify
        // with code plus plateNumber, color, changeId and orderNo.
        switch (obuHandle) {
            case ZSActivation:
            case ZSTruckActivation:
            case ZSReActivation:
            case ZSTruckReActivation:
                requestParamsMap.put("bussType",
                        getBussType(obuHandle));
                requestParamsMap.put("tel", phone);
                requestParamsMap.put("orderNo", etcOrderId);
                requestParamsMap.put("securityCode", code);
                requestParamsMap.put("versionNo", versionNo);
                requestFlowable = HttpManage.createApi(AdvApi.class).verifyActivationMsgCode(requestParamsMap);
                break;

            case ZSChangeObu:
            case ZSChangeCard:
            case ZSChangeCardtag:
            case GZChangeObu:
            case GZChangeCard:
            case GZChangeCardtag:
            case ChangeObu:
            case ChangeCard:
            case ChangeCardtag:
            case ChangeCardtagAIO:
                requestParamsMap.put("orderNo", etcOrderId);
                requestParamsMap.put("plateNumber", plateNumber);
                requestParamsMap.put("color", color);
                requestParamsMap.put("mobileNumber", phone);
                requestParamsMap.put("changeId", id);
                requestParamsMap.put("code", code);
                requestFlowable = HttpManage.createApi(AdvApi.class).verifyActivationMsgCodeForChange(requestParamsMap);
                break;
        }

        // The result is reduced to a boolean, true on success and false on any error, with the
        // code and message dropped. This call passes true as the third argument where the other
        // requests here pass false.
        HttpManage.request(requestFlowable, this, true, new HttpManage.ResultListener<Object>() {

            @Override
            public void success(Object data) {
                VerifyActivationMsgLiveData.postValue(true);
            }

            @Override
            public void error(int code, String msg) {
                VerifyActivationMsgLiveData.postValue(false);
            }
        });
    }


}
