/*
 * Drives a verification-code screen for lifting an occupation: it requests an SMS code, enforces a
 * 60-second resend cooldown with a visible countdown, then submits the code. The time of the last
 * successful send is stored in SPUtils under SP_SMS_RELIEVE_OCCUPATION, so the cooldown outlives
 * the view model; isCode and getCode read it, and net_getCode writes it. signTime feeds
 * timeLiveData with the seconds left, and ldCodeSuccess carries the send result.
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
import com.zalvarex.module.advance.http.AdvApi;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ClsRelieveOccupationVM extends BaseViewModel {
    /**
     * Seconds left in the cooldown, counting down to 0 and posted from the main thread.
     */
    MutableLiveData<Long> timeLiveData = new MutableLiveData<>();
    public MutableLiveData<IResultData<Map<String, String>>> ldCodeSuccess = new MutableLiveData<>();


    /**
     * Resumes a running countdown, e.g. after the screen is recreated. A send 15,500 ms ago gives
     * (60,000 - 15,500) / 1000 = 44 by integer division. With no stored time the default 0 makes
     * the gap huge, so nothing starts.
     */
    public void isCode(){
        long timeAd = SPUtils.instance().getLong("SP_SMS_RELIEVE_OCCUPATION", 0L);
        if(System.currentTimeMillis() - timeAd < 60 * 1000) {
            signTime((timeAd + 60 * 1000 - System.currentTimeMillis())/1000);
        }
    }
    public LiveData<Long> getTimeLiveData() {
        return timeLiveData;
    }

    /**
     * 获取解除占道验证码
     */
    public void getCode(String etcTypeId,String etcOrderId,String phone,String vehiclePlate,String vehiclePlateColor) {
        long timeAd = SPUtils.instance().getLong("SP_SMS_RELIEVE_OCCUPATION", 0L);
        if(System.currentTimeMillis() - timeAd < 60 * 1000) {//60秒内不得再次重复请求验证码
            signTime((timeAd + 60 * 1000 - System.currentTimeMillis()) / 1000);
            // Inside the cooldown no request is made. The last result is posted again, or a
            // synthetic success-coded ResponseData if there is none, so observers react as though
            // the code went out.
            if (ldCodeSuccess.getValue()!=null){
                ldCodeSuccess.postValue(ldCodeSuccess.getValue());
            }else {
                ResponseData<Map<String, String>> data = new ResponseData<>();
                data.code = data.getSuccessCode();
                ldCodeSuccess.postValue(data);
            }
        } else {
            net_getCode(etcTypeId,etcOrderId, phone, vehiclePlate, vehiclePlateColor);
        }
    }
    /**
     * At most one countdown runs, because signTime disposes the previous subscriber before it
     * creates a new one.
     */
    ResultSubscriber<Long> mResultSubscriber = null;

    public void signTime(final long time) {
        if (mResultSubscriber != null) {
            mResultSubscriber.dispose();
        }
        mResultSubscriber = new ResultSubscriber<Long>(ClsRelieveOccupationVM.this) {
            @Override
            public void onNext(Long aLong) {
                // Ticks arrive as 0, 1, 2, …, so for time 45 this posts 45 down to 0 and then
                // disposes. Errors and completion are ignored.
                long tempTime = time - aLong;
                timeLiveData.postValue(tempTime);
                if(tempTime <= 0) {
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
        // The first tick comes at once. Ticks are dropped while the main thread lags, so the
        // display can skip a second.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程处理请求结果
                .subscribe(mResultSubscriber);
    }

    public void net_getCode(String etcTypeId,String etcOrderId, String phone, String vehiclePlate, String vehiclePlateColor) {
        Map<String,String> select = new HashMap<>();
        select.put("vehiclePlateColor", vehiclePlateColor);
        select.put("etcTypeId", etcTypeId);
        select.put("etcOrderId", etcOrderId);
        select.put("tel", phone);
        select.put("vehiclePlate", vehiclePlate);
        select.put("vehiclePlateColor", vehiclePlateColor);
        select.put("businessType", "4");
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).clsRelieveOccupationSmsCode(select), this, true, new HttpManage.ResultDataListener<Map<String, String>>() {
            @Override
            public void success(IResultData<Map<String, String>> data) {
                // The timestamp is stored only on success, so a failed send starts no cooldown.
                // The stored time and signTime(60) open the same 60-second window.
                SPUtils.instance().put("SP_SMS_RELIEVE_OCCUPATION", System.currentTimeMillis()).apply();
                signTime(60L);
                showToast("验证码已发送");
                ldCodeSuccess.postValue(data);
            }

            @Override
            public void error(IResultData<Map<String, String>> data) {
                ldCodeSuccess.postValue(data);
            }
        });
    }

    /**
     * Returns the LiveData from HttpManage.requestLD instead of a field, so the caller observes
     * the returned object.
     */
    public LiveData<IResultData<Map<String, String>>> clsRelieveOccupation(String verifyCode,String etcTypeId,String etcOrderId) {
        Map<String,String> select = new HashMap<>();
        select.put("etcOrderId", etcOrderId);
        select.put("etcTypeId", etcTypeId);
        select.put("verificationCode", verifyCode);
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).clsRelieveOccupation(select), this, true);
    }

}
