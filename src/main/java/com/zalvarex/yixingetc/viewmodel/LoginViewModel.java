/*
 * Handles phone login by SMS code. A successful send stamps the time under LOGIN_CODE_TIME, and
 * isCode and getCode use that stamp to resume the 60-second countdown that signTime publishes
 * through timeLiveData. netLogin sends the code with device details, saves the returned user and
 * calls netAppType, which loads the app type list and picks the current type. loginSuccess gets
 * true only after both requests succeed.
 */
package com.zalvarex.yixingetc.viewmodel;

import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.http.ResultSubscriber;
import com.base.library.util.DeviceUuidFactory;
import com.base.library.util.SPUtils;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.yixingetc.bean.AppTypeInfo;
import com.zalvarex.yixingetc.bean.UserInfo;
import com.zalvarex.yixingetc.http.AppApi;
import com.zalvarex.yixingetc.livedata.AppTypeLiveData;
import com.zalvarex.yixingetc.util.SPUserDate;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @describe 登陆的ViewModel
 */
public class LoginViewModel extends BaseViewModel {

    public static final String BIZ = "CLIENT_APP_LOGIN";

    /**
     * Seconds left before a new code may be requested, posted on each tick down to 0.
     */
    MutableLiveData<Long> timeLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();
    /**
     * Held so that a new countdown disposes the running one; otherwise two intervals would post to
     * timeLiveData at once.
     */
    ResultSubscriber<Long> mResultSubscriber = null;


    public LiveData<Long> getTimeLiveData() {
        return timeLiveData;
    }

    public MutableLiveData<Boolean> getLoginSuccess() {
        return loginSuccess;
    }

    /**
     * 判断剩余时间
     */
    public void isCode() {
        // A send 20.5 s ago leaves 39500 ms, which integer division turns into 39 seconds. Outside
        // the 60-second window, or with no stamp (read as 0), no countdown starts.
        long post_time = SPUtils.instance().getLong("LOGIN_CODE_TIME", 0L);
        long now = System.currentTimeMillis();
        if (now - post_time < 60 * 1000) {
            long time = post_time + 60 * 1000 - now;
            time = time / 1000;
            signTime(time);
        }
    }

    /**
     * Inside the 60-second window no request is made: the countdown restarts from the remaining
     * seconds and getCodeSuccess gets true as if a code had been sent.
     */
    public void getCode(String mobile, String verificationCode) {
        long post_time = SPUtils.instance().getLong("LOGIN_CODE_TIME", 0L);
        long now = System.currentTimeMillis();
        if (now - post_time < 60 * 1000) {
            long time = post_time + 60 * 1000 - now;
            time = time / 1000;
            signTime(time);
            getCodeSuccess.postValue(true);
        } else {
            net_getCode(mobile, verificationCode);
        }

    }


    /**
     * Counts down from the given seconds. The interval emits 0 at once and then 1, 2, …, so the
     * posted values are time, time-1, … 0, and it disposes at 0. Each call disposes the running
     * subscriber, builds a new one and stores it in the field.
     */
    public void signTime(long time) {
        if (mResultSubscriber != null) {
            mResultSubscriber.dispose();
        }
        mResultSubscriber = new ResultSubscriber<Long>(this) {

            @Override
            public void onNext(Long aLong) {
                long leaveTime = time - aLong;
                timeLiveData.postValue(leaveTime);
                // The interval never completes by itself, so disposing at 0 is what stops it.
                if (leaveTime <= 0) {
                    dispose();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Ticks come from an io thread and reach the subscriber on the main thread; ticks it
        // cannot take yet are dropped.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mResultSubscriber);
    }

    MutableLiveData<Boolean> getCodeSuccess = new MutableLiveData<>();

    public MutableLiveData<Boolean> getGetCodeSuccess() {
        return getCodeSuccess;
    }

    public void net_getCode(String mobile, String verificationCode) {

        HttpManage.request(HttpManage.createApi(AppApi.class)
                .verifyCodeMsg(BIZ, mobile, verificationCode), this, true, new HttpManage.ResultListener<Object>() {
            @Override
            public void success(Object data) {
                // The time is stamped only on success, so a failed send does not open the
                // 60-second window.
                SPUtils.instance().put("LOGIN_CODE_TIME", System.currentTimeMillis()).apply();
                signTime(60);
                showToast("验证码已发送");
                getCodeSuccess.postValue(true);
            }

            @Override
            public void error(int code, String msg) {
                getCodeSuccess.postValue(false);
            }
        });
    }

    MutableLiveData<String> GetImageCodeLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getGetImageCodeLiveData() {
        return GetImageCodeLiveData;
    }

    public void net_getImageCode(String mobile) {

        HttpManage.request(HttpManage.createApi(AppApi.class).getImgCode(BIZ
                , mobile), this, true, new HttpManage.ResultListener<Map<String,
                String>>() {
            @Override
            public void success(Map<String, String> map) {
                // Posts the value under image as received; it is null when the key is absent, just
                // as on the error path.
                String base64 = map.get("image");
                GetImageCodeLiveData.postValue(base64);
            }

            @Override
            public void error(int code, String msg) {
                GetImageCodeLiveData.postValue(null);
            }
        });
    }

    public void netLogin(String mobile, String verificationCode) {
        String version = MainApplication.versionName;
        Map<String, String> params = new HashMap<>();
        params.put("appVersion", version);
        params.put("device", DeviceUuidFactory.getInstance(MainApplication.appContext).getDeviceUuid().toString());
        params.put("osVersion", "" + Build.VERSION.SDK_INT);
        params.put("os", "android");
        params.put("mobile", mobile);
        params.put("verifyCode", verificationCode);

        HttpManage.request(HttpManage.createApi(AppApi.class).login(params), this, true,
                new HttpManage.ResultListener<UserInfo>() {
                    @Override
                    public void success(UserInfo userInfo) {
                        // The user is saved before netAppType, whose success handler reads the
                        // user id from SPUserDate.
                        SPUserDate.setUserInfo(userInfo);
                        SPUserDate.save();
                        // loginSuccess is left to netAppType, which posts it once the type is
                        // settled.
                        netAppType();
                    }

                    @Override
                    public void error(int code, String msg) {
                        loginSuccess.postValue(false);
                    }
                });

    }


    public void netAppType() {
        Integer type = AppTypeLiveData.getInstance().getValue();
        int serviceId = AppTypeLiveData.getInstance().appTypeToServce(type.intValue());
        HttpManage.request(HttpManage.createApi(AppApi.class).queryAppType(serviceId), this, true, new HttpManage.ResultListener<List<AppTypeInfo>>() {
            @Override
            public void success(List<AppTypeInfo> appTypeInfos) {
                //获取用户以往操作最后一个缓存类型
                int cacheType = SPUtils.instance().getInt("app_type_" + SPUserDate.getUserInfo
                        ().id, 0);
                // The list is stored before changeAppType runs in either branch.
                AppTypeLiveData.getInstance().setListAppType(appTypeInfos);

                // The per-user type saved under app_type_ plus the user id defaults to 0. With 0
                // and at least one fetched type, the first type's code is chosen; otherwise,
                // including 0 with an empty or null list, the type from getCacheType is applied.
                if (cacheType == 0 && appTypeInfos != null && appTypeInfos.size() >= 1) {
                    //如果缓存类型为0代表从来没有操作过切换
                    AppTypeLiveData.getInstance().changeAppType(appTypeInfos.get(0).code);
                } else {
                    AppTypeLiveData.getInstance().changeAppType(AppTypeLiveData.getInstance()
                            .getCacheType());
                }
                loginSuccess.postValue(true);
            }

            @Override
            public void error(int code, String msg) {
                // A failed type query clears the login saved by netLogin, so the user is not left
                // logged in while loginSuccess reports false.
                SPUserDate.clearLogin();
                loginSuccess.postValue(false);
            }
        });
    }
}
