/*
 * Drives the ETC cancellation check: it uploads the front and back photos, sends a verification
 * code with a 60-second resend lock, queries the cancellation fee, submits the cancellation form
 * and fetches a record by id. Each operation reports through its own LiveData, and the HTTP calls
 * post success and error replies alike. The send time of the last code is kept through SPUtils
 * under DEP_OBU_CODE_TIME, so getCode and isCode can resume a countdown even in a new view model
 * instance. signTime runs the single countdown that feeds timeLiveData.
 */
package com.zalvarex.yixingetc.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.base.library.application.MainApplication;
import com.base.library.http.ResultSubscriber;
import com.base.library.http.model.IResultData;
import com.base.library.util.SPUtils;
import com.zalvarex.yixingetc.bean.CancelETCBean;
import com.zalvarex.yixingetc.bean.CancellationFee;
import com.zalvarex.yixingetc.bean.CancellationRecordRes;
import com.zalvarex.yixingetc.http.HttpManage;
import com.zalvarex.yixingetc.util.OSSListener;
import com.zalvarex.yixingetc.util.UploadUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CheckCancellationViewModel extends BaseViewModel {
    /**
     * Type codes for uploadImage: FRONT_TYPE routes the result to the front LiveData, and any
     * other value, BACK_TYPE included, routes it to the back LiveData.
     */
    public static final int FRONT_TYPE = 31;
    public static final int BACK_TYPE = 32;
    public static final String BIZ = "DEP_OBU_CANCEL";
    MutableLiveData<String> liveDataUploadFront = new MutableLiveData<>();
    public LiveData<String> getUploadFront() {
        return liveDataUploadFront;
    }
    MutableLiveData<String> liveDataUploadBack = new MutableLiveData<>();
    public LiveData<String> getUploadBack() {
        return liveDataUploadBack;
    }
    /**
     * Uploads the file under its own name with ".jpg" appended and posts the resulting address to
     * the front or back LiveData according to type. A failed upload posts null, so observers treat
     * null as failure.
     */
    public void uploadImage(File file, int type) {
        UploadUtils.uploadFile(MainApplication.appContext, file.getName() + ".jpg", file.getPath(), "zylh-vehicle", new OSSListener() {
            @Override
            public void onSuccess(String filePath) {
                // The public address is a fixed prefix joined to the path that the uploader
                // returns.
                String url = "https://uploads.example/" + filePath;

                if (FRONT_TYPE == type) {
                    liveDataUploadFront.postValue(url);
                } else {
                    liveDataUploadBack.postValue(url);
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (FRONT_TYPE == type) {
                    liveDataUploadFront.postValue(null);
                } else {
                    liveDataUploadBack.postValue(null);
                }
            }
        });
    }
    /**
     * Seconds left in the resend countdown, posted once per second by signTime.
     */
    MutableLiveData<Long> timeLiveData = new MutableLiveData<>();
    public LiveData<Long> getTimeLiveData() {
        return timeLiveData;
    }
    MutableLiveData<Boolean> getCodeSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> getGetCodeSuccess() {
        return getCodeSuccess;
    }
    /**
     * Resumes the countdown only if a code was sent less than 60 000 ms ago. For example, a code
     * sent 20 500 ms ago gives (60 000 − 20 500) / 1000 = 39 seconds, because long division drops
     * the fraction. With no stored time, the default of 0 makes the gap huge, so no countdown
     * starts.
     */
    public void isCode() {
        long codeTime = SPUtils.instance().getLong("DEP_OBU_CODE_TIME", 0);
        if (System.currentTimeMillis() - codeTime < (1000 * 60)) {
            signTime((codeTime + (1000 * 60) - System.currentTimeMillis()) / 1000);
        }
    }
    /**
     * Inside the 60-second window no new request is made: the countdown resumes and getCodeSuccess
     * reports true as if a code had been sent. Outside the window, net_getCode sends a fresh
     * request.
     */
    public void getCode(String phone) {
        long codeTime = SPUtils.instance().getLong("DEP_OBU_CODE_TIME", 0);
        if (System.currentTimeMillis() - codeTime < (1000 * 60)) {
            signTime((codeTime + (1000 * 60) - System.currentTimeMillis()) / 1000);
            getCodeSuccess.postValue(true);
        } else {
            net_getCode(phone);
        }
    }
    /**
     * Holds the one active countdown subscriber, so a new signTime call can cancel the old one.
     */
    ResultSubscriber<Long> mResultSubscriber = null;
    public void signTime(final long time) {
        // Disposing first keeps two countdowns from posting interleaved values to timeLiveData.
        if (mResultSubscriber != null) mResultSubscriber.dispose();
        mResultSubscriber = new ResultSubscriber<Long>(this) {
            @Override
            public void onNext(Long aLong) {
                // interval emits 0, 1, 2… starting immediately, so with time 60 this posts 60, 59,
                // … 0 and then disposes at 0, which stops the ticks.
                long leaveTime = time - aLong;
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
        // Ticks are produced on the io scheduler and delivered on the main thread;
        // onBackpressureDrop discards ticks the subscriber cannot yet take instead of signalling
        // an error.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mResultSubscriber);
    }
    public void net_getCode(String phone) {
        HttpManage.request(HttpManage.createApi().verifyCodeMsg(BIZ, phone), this, true, new HttpManage.ResultListener<Object>() {
            @Override
            public void success(Object result) {
                // The send time is stored before the countdown starts, so that getCode and isCode
                // can later compute the remaining seconds from it.
                SPUtils.instance().put("DEP_OBU_CODE_TIME", System.currentTimeMillis()).apply();
                signTime(60);
                showToast("验证码已发送");
                getCodeSuccess.postValue(true);
            }

            @Override
            public void error(int resultCode, String errorMessage) {
                // Only false is posted on failure; the error code and message are not passed on.
                getCodeSuccess.postValue(false);
            }
        });
    }
    MutableLiveData<IResultData<CancellationFee>> cancellationFeeLiveData = new MutableLiveData<>();
    public MutableLiveData<IResultData<CancellationFee>> getCancellationFee() {
        return cancellationFeeLiveData;
    }
    /**
     * Takes no arguments; success and error both go to cancellationFeeLiveData, so the observer
     * must read the IResultData to see which happened.
     */
    public void queryDepositCancellationFee() {
        HttpManage.requestData(HttpManage.createApi().queryDepositCancellationFee(), this, true,
                new HttpManage.ResultDataListener<CancellationFee>() {
                    @Override
                    public void success(IResultData<CancellationFee> result) {
                        cancellationFeeLiveData.postValue(result);
                    }

                    @Override
                    public void error(IResultData<CancellationFee> result) {
                        cancellationFeeLiveData.postValue(result);
                    }
                });
    }
    MutableLiveData<IResultData<CancellationRecordRes>> subCancellationRecordLiveData = new MutableLiveData<>();
    public MutableLiveData<IResultData<CancellationRecordRes>> getSubCancellationRecordLiveData() {
        return subCancellationRecordLiveData;
    }
    /**
     * bankName : string
     * bankNo : string
     * cardBalance : string
     * cpuUrlDown : string
     * cpuUrlUp : string
     * etcOrderId : string
     * feeId : string
     * mobileNumber : string
     * name : string
     * verificationCode : string
     */
    public void subCancellationRecord(String bankName, String bankNo, String cardBalance, String cpuUrlUp, String cpuUrlDown, String etcOrderId, String feeId, String mobileNumber, String name, String verificationCode) {
        // Builds the form keyed by the field names. The parameters take cpuUrlUp before
        // cpuUrlDown, the reverse of the documented list, so callers must match positions with
        // care. HashMap keeps null arguments as null values.
        Map<String, String> map = new HashMap<>();
        map.put("bankName", bankName);
        map.put("bankNo", bankNo);
        map.put("cardBalance", cardBalance);
        map.put("cpuUrlDown", cpuUrlDown);
        map.put("cpuUrlUp", cpuUrlUp);
        map.put("etcOrderId", etcOrderId);
        map.put("feeId", feeId);
        map.put("mobileNumber", mobileNumber);
        map.put("name", name);
        map.put("verificationCode", verificationCode);
        HttpManage.requestData(HttpManage.createApi().subCancellationRecord(map), this, true,
                new HttpManage.ResultDataListener<CancellationRecordRes>() {
                    @Override
                    public void success(IResultData<CancellationRecordRes> result) {
                        subCancellationRecordLiveData.postValue(result);
                    }

                    @Override
                    public void error(IResultData<CancellationRecordRes> result) {
                        subCancellationRecordLiveData.postValue(result);
                    }
                });
    }
    MutableLiveData<IResultData<CancelETCBean>> cancelETCBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<IResultData<CancelETCBean>> getCancelETCBeanLiveData() {
        return cancelETCBeanLiveData;
    }

    /**
     * Same request as in CancelETCCompleteViewModel, but replies from both paths land in this
     * class's own cancelETCBeanLiveData.
     */
    public void queryCancellationRecord(String recordId) {
        HttpManage.requestData(HttpManage.createApi().queryCancellationRecord(recordId), this,
                true, new HttpManage.ResultDataListener<CancelETCBean>() {
                    @Override
                    public void success(IResultData<CancelETCBean> result) {
                        cancelETCBeanLiveData.postValue(result);
                    }

                    @Override
                    public void error(IResultData<CancelETCBean> result) {
                        cancelETCBeanLiveData.postValue(result);
                    }
                });

    }

    public void changeCancellationRecord(String recordId) {
        HttpManage.requestData(HttpManage.createApi().changeCancellationRecord(recordId), this
                , true, new HttpManage.ResultDataListener<Object>() {
                    @Override
                    public void success(IResultData<Object> result) {
                    }

                    @Override
                    public void error(IResultData<Object> result) {

                    }
                });


    }
}
