package com.zalvarex.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ResultSubscriber;
import com.base.library.http.model.IResultData;
import com.base.library.util.SPUtils;
import com.zalvarex.app.config.ConstSP;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Change of the bound mobile number; the callers ask queryEnableChangeMobile through request.
 * Step 1 checks a code sent to the current number, step 2 changes to a new number with its own
 * code, and the after-sales rebinding checks a code sent to the current number as step 1 does.
 * The codes are sent as LoginViewModel sends the login code: a 60 s window whose start is kept
 * under ConstSP.CHANGE_PHONE_1_CODE_TIME (current number) or CHANGE_PHONE_2_CODE_TIME (new number).
 */
public class ChangePhoneViewModel extends BaseViewModel {
    public static final String BIZ_CURRENT_PHONE = "CLIENT_APP_CHANGE_PHONE_1";
    public static final String BIZ_NEW_PHONE = "CLIENT_APP_CHANGE_PHONE_2";
    private final static int MAXTIME = 60;//最大存在60秒

    MutableLiveData<Long> timeLiveData = new MutableLiveData<>();//验证码倒计时
    MutableLiveData<Boolean> getCodeSuccess = new MutableLiveData<>();

    public LiveData<Long> getTimeLiveData() {
        return timeLiveData;
    }

    public MutableLiveData<Boolean> getGetCodeSuccess() {
        return getCodeSuccess;
    }

    /**
     * The SP key of the send time for a code of this biz.
     */
    private static String timeKey(String biz) {
        return BIZ_NEW_PHONE.equals(biz) ? ConstSP.CHANGE_PHONE_2_CODE_TIME : ConstSP.CHANGE_PHONE_1_CODE_TIME;
    }

    //是否有本地验证码时间
    public void isCode(String biz) {
        long timeCode = SPUtils.instance().getLong(timeKey(biz), 0);
        if (System.currentTimeMillis() - timeCode < MAXTIME * 1000) {
            signTime(((timeCode + MAXTIME * 1000) - System.currentTimeMillis()) / 1000);
        }
    }

    //判断是否需要请求验证码
    public void getCode(String biz, String phone) {
        long timeCode = SPUtils.instance().getLong(timeKey(biz), 0);
        if (System.currentTimeMillis() - timeCode < MAXTIME * 1000) {
            signTime(((timeCode + MAXTIME * 1000) - System.currentTimeMillis()) / 1000);
            getCodeSuccess.postValue(true);
        } else {
            HttpManage.request(HttpManage.createApi(AppApi.class).verifyCodeMsg(biz, phone, null), this, true, new HttpManage.ResultListener<Object>() {
                @Override
                public void success(Object o) {
                    SPUtils.instance().put(timeKey(biz), System.currentTimeMillis()).apply();
                    signTime(MAXTIME);
                    showToast("验证码已发送");
                    getCodeSuccess.postValue(true);
                }

                @Override
                public void error(int code, String msg) {
                    getCodeSuccess.postValue(false);
                }
            });
        }
    }

    ResultSubscriber<Long> subscriber = null;
    /**
     * 60秒倒计时
     */
    public void signTime(final long time) {
        if (subscriber != null) {
            subscriber.dispose();
        }
        subscriber = new ResultSubscriber<Long>(this) {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(Long aLong) {
                Long t = time - aLong;
                timeLiveData.postValue(t);
                if (t <= 0) {
                    dispose();
                }
            }
        };
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Step 1: the code sent to the current number.
     */
    public MutableLiveData<IResultData<Object>> checkCurrentPhone(String code) {
        return request(getApi(AppApi.class).checkChangeMobileCode(SPUserDate.getUserInfo().mobileNumber, code));
    }

    /**
     * Step 2: the new number and its code.
     */
    public MutableLiveData<IResultData<Object>> changePhone(String phone, String code) {
        return request(getApi(AppApi.class).changeMobile(phone, code));
    }

    /**
     * 同步信息 of an after-sales order: rebinds to the current number, with the code sent to it.
     */
    public MutableLiveData<IResultData<Object>> rebindPhone(String code) {
        return request(getApi(AppApi.class).rebindMobile(SPUserDate.getUserInfo().mobileNumber, code));
    }
}
