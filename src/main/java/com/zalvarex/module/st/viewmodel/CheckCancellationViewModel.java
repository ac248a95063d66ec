/*
 * Backs a cancellation screen: it uploads front and back images to object storage, sends an SMS
 * code with a 60-second cooldown, queries the fee and the cancellation record, and submits the
 * cancellation. Each request posts its outcome to its own LiveData. For the IResultData requests,
 * success and error post the same raw result, so observers must check it themselves. The time a
 * code was sent is kept in shared preferences under one key for every mobile number, so the
 * cooldown and countdown can be resumed later through isCode.
 */
package com.zalvarex.module.st.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ResultSubscriber;
import com.base.library.http.model.IResultData;
import com.base.library.util.SPUtils;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.OSSListenerV2;
import com.zalvarex.common.util.OSSManagerV2;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.bean.CancelETCBean;
import com.zalvarex.module.st.bean.CancellationFee;
import com.zalvarex.module.st.bean.CancellationRecordRes;
import com.zalvarex.module.st.http.HttpApi;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CheckCancellationViewModel extends BaseViewModel {


    /**
     * Results of the front and back uploads. Null is posted on failure, so observers read null as
     * a failed upload.
     */
    MutableLiveData<UploadFileInfo> liveDataUploadFront = new MutableLiveData<>();
    MutableLiveData<UploadFileInfo> liveDataUploadBack = new MutableLiveData<>();

    public LiveData<UploadFileInfo> getUploadFront() {
        return liveDataUploadFront;
    }

    public LiveData<UploadFileInfo> getUploadBack() {
        return liveDataUploadBack;
    }
    /**
     * BIZ is sent with the code request; FRONT_TYPE and BACK_TYPE only choose which upload
     * LiveData receives the result.
     */
    public static final String BIZ = "DEP_OBU_CANCEL";
    public static final int FRONT_TYPE = 31;
    public static final int BACK_TYPE = 32;

    public void uploadImage(File file, int type) {
        ossManager.uploadFile(OssBizSceneEnum.Scene.ETC_CANCEL, file.getPath(), file.getName(), new OSSListenerV2() {
            @Override
            public void onSuccess(UploadFileInfo info) {
                // Any type other than FRONT_TYPE, not only BACK_TYPE, goes to the back LiveData.
                if (FRONT_TYPE == type) {
                    liveDataUploadFront.postValue(info);
                } else {
                    liveDataUploadBack.postValue(info);
                }

            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (FRONT_TYPE == type) {
                    liveDataUploadFront.postValue(null);
                } else {
                    liveDataUploadBack.postValue(null);
                }
            }
        });


    }

    /**
     * timeLiveData carries the seconds left in the countdown. getCodeSuccess is true when a code
     * was sent or the cooldown is still running, and false when the request failed.
     */
    MutableLiveData<Long> timeLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> getCodeSuccess = new MutableLiveData<>();

    public LiveData<Long> getTimeLiveData() {
        return timeLiveData;
    }

    public MutableLiveData<Boolean> getGetCodeSuccess() {
        return getCodeSuccess;
    }


    /**
     * Resumes the countdown: if the last send is under 60 seconds old, the remaining seconds are
     * counted down; otherwise nothing is posted.
     */
    public void isCode() {
        //验证码时间
        long codeTime = SPUtils.instance().getLong("DEP_OBU_CODE_TIME", 0);
        if (System.currentTimeMillis() - codeTime < 1000 * 60) {
            long outTime = codeTime + 1000 * 60;
            // Example: a send 45,500 ms ago leaves 14,500 ms, which integer division turns into 14
            // seconds.
            long signTime = (outTime - System.currentTimeMillis()) / 1000;
            signTime(signTime);
        }

    }

    /**
     * Within the cooldown no request is sent. The countdown restarts from the stored time and true
     * is posted, so the screen behaves as if the code was just sent.
     */
    public void getCode(String mobile) {
        //验证码时间
        long codeTime = SPUtils.instance().getLong("DEP_OBU_CODE_TIME", 0);
        if (System.currentTimeMillis() - codeTime < 1000 * 60) {
            long outTime = codeTime + 1000 * 60;
            long signTime = (outTime - System.currentTimeMillis()) / 1000;

            signTime(signTime);
            getCodeSuccess.postValue(true);
        } else {
            net_getCode(mobile);
        }
    }

    /**
     * The running countdown, kept so that the next signTime call can dispose it and two timers do
     * not post at once.
     */
    ResultSubscriber<Long> mResultSubscriber = null;


    /**
     * Posts the seconds left once per second, starting at once. Tick 0 posts signTime, and tick
     * signTime posts 0 and disposes. Each call disposes the previous interval and starts a new one.
     */
    public void signTime(long signTime) {
        if (mResultSubscriber != null) {
            mResultSubscriber.dispose();
        }
        mResultSubscriber = new ResultSubscriber<Long>(this) {


            @Override
            public void onNext(Long tick) {
                // Example: signTime 3 posts 3, 2, 1 and 0 on ticks 0 to 3, then disposes. A
                // signTime of 0 or below posts that value on the first tick and stops.
                long leaveTime = signTime - tick;
                timeLiveData.postValue(leaveTime);
                if (leaveTime <= 0) {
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
        // Ticks are delivered on the main thread. onBackpressureDrop discards ticks the subscriber
        // has not requested instead of failing with MissingBackpressureException.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mResultSubscriber);


    }


    public void net_getCode(String mobile) {
        HttpManage.request(HttpManage.createApi(HttpApi.class).verifyCodeMsg(BIZ, mobile), this, true, new HttpManage.ResultListener<Object>() {
            @Override
            public void success(Object data) {

                // The send time is stored only after the server accepts the request, so a failed
                // request starts no cooldown.
                SPUtils.instance().put("DEP_OBU_CODE_TIME", System.currentTimeMillis()).apply();
                signTime(60);
                showToast("验证码已发送");
                getCodeSuccess.postValue(true);
            }

            @Override
            public void error(int errCode, String errMsg) {
                // On failure, false is posted and no countdown starts.
                getCodeSuccess.postValue(false);

            }
        });
    }

    /**
     * Success and error both post the IResultData they receive, so the observer tells them apart
     * from the data itself.
     */
    MutableLiveData<IResultData<CancellationFee>> cancellationFeeLiveData = new MutableLiveData<>();

    public MutableLiveData<IResultData<CancellationFee>> getCancellationFee() {
        return cancellationFeeLiveData;
    }

    public void queryDepositCancellationFee(String etcOrderId) {
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).queryDepositCancellationFee(etcOrderId), this, true, new HttpManage.ResultDataListener<CancellationFee>() {
            @Override
            public void success(IResultData<CancellationFee> data) {

                cancellationFeeLiveData.postValue(data);
            }

            @Override
            public void error(IResultData<CancellationFee> data) {
                cancellationFeeLiveData.postValue(data);
            }
        });
    }


    MutableLiveData<IResultData<CancellationRecordRes>> subCancellationRecordLiveData = new MutableLiveData<>();

    public MutableLiveData<IResultData<CancellationRecordRes>> getSubCancellationRecordLiveData() {
        return subCancellationRecordLiveData;
    }

    /**
     * Packs every argument into one string map for the request body, each keyed by its parameter
     * name.
     */
    public void subCancellationRecord(String bankName, String bankNo, String cardBalance, String cpuUrlUp, String cpuUrlDown, String etcOrderId, String strategyId, String mobileNumber, String name, String verificationCode) {
        Map<String, String> body = new HashMap<>();
        body.put("bankName", bankName);
        body.put("bankNo", bankNo);
        body.put("cardBalance", cardBalance);
        body.put("cpuUrlDown", cpuUrlDown);
        body.put("cpuUrlUp", cpuUrlUp);
        body.put("etcOrderId", etcOrderId);
        body.put("strategyId", strategyId);
        body.put("mobileNumber", mobileNumber);
        body.put("name", name);
        body.put("verificationCode", verificationCode);
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).subCancellationRecord(body), this, true, new HttpManage.ResultDataListener<CancellationRecordRes>() {
            @Override
            public void success(IResultData<CancellationRecordRes> data) {
                subCancellationRecordLiveData.postValue(data);
            }

            @Override
            public void error(IResultData<CancellationRecordRes> data) {
                subCancellationRecordLiveData.postValue(data);

            }
        });
    }


    MutableLiveData<IResultData<CancelETCBean>> cancelETCBeanLiveData = new MutableLiveData<>();

    public MutableLiveData<IResultData<CancelETCBean>> getCancelETCBeanLiveData() {
        return cancelETCBeanLiveData;
    }

    public void queryCancellationRecord(String etcOrderId) {
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).queryCancellationRecord(etcOrderId), this, true, new HttpManage.ResultDataListener<CancelETCBean>() {
            @Override
            public void success(IResultData<CancelETCBean> data) {

                cancelETCBeanLiveData.postValue(data);

            }

            @Override
            public void error(IResultData<CancelETCBean> data) {
                cancelETCBeanLiveData.postValue(data);

            }
        });
    }

    /**
     * Both callbacks are empty, so the result of this request is not posted anywhere.
     */
    public void changeCancellationRecord(String etcOrderId) {
        HttpManage.requestData(HttpManage.createApi(HttpApi.class).changeCancellationRecord(etcOrderId), this, true, new HttpManage.ResultDataListener<Object>() {
            @Override
            public void success(IResultData<Object> data) {

            }

            @Override
            public void error(IResultData<Object> data) {

            }
        });
    }

    /**
     * Created with each view model instance; uploadImage sends every upload through it.
     */
    public OSSManagerV2 ossManager = new OSSManagerV2();

}
