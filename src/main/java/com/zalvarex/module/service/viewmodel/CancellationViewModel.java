/*
 * Drives the card cancellation flow for its screens. A verification code request starts a
 * 60-second cooldown whose start time is persisted through SPUtils, and signTime counts it down
 * into timeLiveData. Photos go to OSS and come back through ldUploadImage, and the reason list is
 * cached in ldReason. The remaining methods wrap ServiceAPI calls in LiveData; two of them chain a
 * second request onto the first with flatMap.
 */
package com.zalvarex.module.service.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ResultAllDataSubscriber;
import com.base.library.http.ResultSubscriber;
import com.base.library.http.RetryWithFunctionP;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.base.library.http.model.ResultException;
import com.base.library.util.SPUtils;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.OSSListenerV2;
import com.zalvarex.common.util.OSSManagerV2;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.CancelConfigBean;
import com.zalvarex.module.service.bean.CancelReasonBean;
import com.zalvarex.module.service.bean.CancellationRecordBean;
import com.zalvarex.module.service.bean.EtcOrder;
import com.zalvarex.module.service.bean.PaymentInfo;
import com.zalvarex.module.service.http.ServiceAPI;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class CancellationViewModel extends BaseViewModel {

    /**
     * Emits remaining cooldown seconds, counting down to zero.
     */
    MutableLiveData<Long> timeLiveData = new MutableLiveData<>();
    public MutableLiveData<IResultData<Map<String,String>>> ldCodeSuccess = new MutableLiveData<>();
    /**
     * The one running countdown; signTime disposes it before starting another so two timers never
     * post at once.
     */
    ResultSubscriber<Long> mResultSubscriber = null;
    public MutableLiveData<UploadFileInfo> ldUploadImage = new MutableLiveData<>();
    public MutableLiveData<IResultData<List<CancelReasonBean>>> ldReason = new MutableLiveData<>();

    private OSSManagerV2 ossManager = new OSSManagerV2();

    /**
     * 判断当前是否处于获取验证码冷却状态
     */
    public void isCode() {
        // Reopening within 60 s resumes the countdown, e.g. stored time 20,500 ms ago gives (60000
        // - 20500) / 1000 = 39 s after integer truncation.
        long time = SPUtils.instance().getLong("SERVICE_CANCEL_OBU_CODE_TIME", 0);
        if (System.currentTimeMillis() - time < 60000) {
            signTime((60000 + time - System.currentTimeMillis()) / 1000);
        }
    }

    public LiveData<Long> getTimeLiveData() {
        return timeLiveData;
    }

    public void getCode(String cardType, String cardId, String cardPhone, String plate, String color) {
        // Within the cooldown no request is sent; the countdown restarts and observers get the
        // last result, or a synthesized success, so the screen still advances.
        long time = SPUtils.instance().getLong("SERVICE_CANCEL_OBU_CODE_TIME", 0);
        if (System.currentTimeMillis() - time < 60000) {
            signTime((60000 + time - System.currentTimeMillis()) / 1000);
            if (ldCodeSuccess.getValue() != null) {
                ldCodeSuccess.postValue(ldCodeSuccess.getValue());
            } else {
                ResponseData success = new ResponseData();
                success.code = success.getSuccessCode();
                ldCodeSuccess.postValue(success);
            }
        } else {
            net_getCode(cardType, cardId, cardPhone, plate, color);
        }
    }

    /**
     * 发送验证码后，开启计时
     */
    public void signTime(final long t) {
        // Disposing first keeps one timer alive when a code is re-requested or isCode and getCode
        // both run.
        if (mResultSubscriber != null) {
            mResultSubscriber.dispose();
        }
        mResultSubscriber = new ResultSubscriber<Long>(this) {
            @Override
            public void onNext(Long aLong) {
                // interval emits 0, 1, 2 and so on, so t = 60 posts 60, 59 down to 0 and disposes
                // at 0; a t of zero or below posts once and stops.
                long time = t - aLong;
                timeLiveData.postValue(time);
                if (time <= 0) {
                    dispose();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {

            }
        };
        // onBackpressureDrop discards ticks the main thread cannot keep up with instead of
        // buffering them.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mResultSubscriber);
    }

    /**
     * 发送验证码请求
     */
    public void net_getCode(String cardType, String cardId, String cardPhone, String plate, String color) {
        Map<String, String> map = new HashMap<>();
        map.put("etcTypeId",cardType);
        map.put("etcOrderId",cardId);
        map.put("tel",cardPhone);
        map.put("vehiclePlate",plate);
        map.put("vehiclePlateColor",color);
        // businessType is fixed at "4" for every code this view model requests.
        map.put("businessType", "4");

        //向服务器发送请求，获取验证码
        HttpManage.requestData(
                HttpManage.createApi(ServiceAPI.class).verifyCodeMsg(map)
                , this, true, new HttpManage.ResultDataListener<Map<String,String>>() {
                    @Override
                    public void success(IResultData<Map<String,String>> data) {
                        // The cooldown timestamp is stored only after a successful send, so a
                        // failed request never locks the user out for 60 s.
                        SPUtils.instance().put("SERVICE_CANCEL_OBU_CODE_TIME", System.currentTimeMillis()).apply();
                        // Starts at 60 s to match the 60000 ms window that isCode and getCode
                        // check.
                        signTime(60);
                        showToast("验证码已发送");
                        ldCodeSuccess.postValue(data);
                    }

                    @Override
                    public void error(IResultData<Map<String,String>> data) {
                        ldCodeSuccess.postValue(data);
                    }
                });
    }

    /**
     * 上传图片
     *
     * @param file     图片文件
     */
    public void uploadImage(final File file, final int type) {
        // type is echoed in thirdMark so the observer knows which image slot each result belongs
        // to.
        ossManager.uploadFile(OssBizSceneEnum.Scene.ETC_CANCEL, file.getPath(), null, new OSSListenerV2() {
            @Override
            public void onSuccess(UploadFileInfo uploadFileInfo) {
                uploadFileInfo.thirdMark = type;
                ldUploadImage.postValue(uploadFileInfo);
            }

            @Override
            public void onFailure(String code, String msg) {
                // Failure still posts a result, carrying only thirdMark and the local path, so
                // observers must tell it apart from a success.
                UploadFileInfo uploadFileInfo = new UploadFileInfo();
                uploadFileInfo.thirdMark = type;
                uploadFileInfo.localPath = file.getPath();
                ldUploadImage.postValue(uploadFileInfo);
            }
        });
    }

    public LiveData<IResultData<List<EtcOrder>>> queryActivationCarList(){
        return HttpManage.requestLD( HttpManage.createApi(ServiceAPI.class).queryActivationCarList(1), this, false);
    }

    /**
     * Same as the two-argument form with a null etcTypeId.
     */
    public boolean queryCancelReason(boolean isShowDialog) {
        return queryCancelReason(isShowDialog,null);
    }

    public boolean queryCancelReason(boolean isShowDialog,String etcTypeId) {
        // The cached list is reused only when it is a success holding at least one reason;
        // otherwise it is fetched again and true is returned.
        if (ldReason.getValue() == null || !ldReason.getValue().isSuccess() || ldReason.getValue().getData() == null || ldReason.getValue().getData().size() <= 0) {
            HttpManage.requestData(HttpManage.createApi(ServiceAPI.class).queryCancelReason(etcTypeId), this, isShowDialog,
                    new HttpManage.ResultDataListener<List<CancelReasonBean>>() {
                        @Override
                        public void success(IResultData<List<CancelReasonBean>> data) {
                            // The tag records whether this result was requested for showing,
                            // letting the observer decide whether to open the reason dialog.
                            data.setTag(isShowDialog);
                            if (isShowDialog && (data.getData() == null || data.getData().size() == 0)) {
                                // An empty list requested for display posts null, so the cache is
                                // invalidated and the next call fetches again.
                                ldReason.postValue(null);
                                showToast("未获取到注销原因");
                            } else {
                                if (isShowDialog) {
                                    ldReason.postValue(data);
                                } else {
                                    // setValue delivers synchronously and must run on the main
                                    // thread, unlike postValue.
                                    ldReason.setValue(data);
                                }
                            }
                        }

                        @Override
                        public void error(IResultData<List<CancelReasonBean>> data) {
                            data.setTag(isShowDialog);
                            if (isShowDialog) {
                                ldReason.postValue(data);
                            } else {
                                ldReason.setValue(data);
                            }
                        }
                    });

            return true;
        }else {
            // With a valid cache, only a display request re-emits it; a silent request does
            // nothing and returns false.
            if (isShowDialog) {
                ldReason.getValue().setTag(isShowDialog);
                ldReason.postValue(ldReason.getValue());
            }
        }
        return false;
    }

    public LiveData<IResultData<CancelConfigBean>> queryDepositCancellationFee(String cardOrderId, String cardCarPlate, String bindId) {
        // When bindId is given, the order id and plate are sent as null so the fee is looked up by
        // bindId alone.
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryDepositCancellationFee(
                bindId != null ? null : cardOrderId,
                bindId != null ? null : cardCarPlate,
                bindId), this, true);
    }

    public LiveData<IResultData<Map<String,String>>> subCancellationRecord(CancellationRecordBean bean) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).subCancellationRecord(bean), this, true);
    }

    /**
     * 将提交注销申请和钱包抵扣罚款一起请求
     */
    public LiveData<IResultData<Map<String,String>>> subCancellationAndDeduction(CancellationRecordBean bean,int penaltyAmount){
        // The returned LiveData is filled once, by whichever subscriber callback fires at the end
        // of the chain.
        MutableLiveData<IResultData<Map<String,String>>> liveData = new MutableLiveData<>();
        // Shared between the flatMap step and onSuccess: the first call writes subOrderId here,
        // and the final success posts this map instead of the deduction response.
        Map<String, String> m = new HashMap<>();
            ResultAllDataSubscriber subscriber = new ResultAllDataSubscriber<Object>(this, false) {
                @Override
                public void onSuccess(IResultData<Object> data) {
                    liveData.postValue(ResponseData.createSuccess(m));
                }

                @Override
                public void onError(IResultData data) {
                    super.onError(data);
                    liveData.postValue(data);
                }
            };
//            开始订阅
        HttpManage.createApi(ServiceAPI.class).subCancellationRecord(bean).flatMap(
                    new Function<ResponseData<Map<String,String>>, Publisher<?>>() {
                        @Override
                        public Publisher<?> apply(ResponseData<Map<String,String>> res) throws Exception {
                            // Throwing turns a business failure of the submission into a stream
                            // error, so the deduction is never sent and onError posts the failure.
                            if (!res.isSuccess()) {
                                throw new ResultException(res.getCode(), res.getMessage());
                            }
                            String subOrderId = res.getData().get("subOrderId");
                            m.put("subOrderId",subOrderId);
                            // The deduction runs only after a successful submission, using its
                            // subOrderId and the given penalty amount.
                            return HttpManage.createApi(ServiceAPI.class).subCancellationWalletDeduction(subOrderId,penaltyAmount);
                        }
                    }
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);

        return liveData;
    }

    /**
     * Despite sharing a name with the submit method, this sends only the wallet deduction for an
     * existing id.
     */
    public LiveData<IResultData<Object>> subCancellationRecord(String id, int price) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).subCancellationWalletDeduction(id, price), this, true);
    }

    public LiveData<IResultData<Map<String, String>>> createCancelPayOrder(String cancellationId) {
        Map<String, String> map = new HashMap<>();
        // The server expects the id under the key etcCancellationId.
        map.put("etcCancellationId",cancellationId);
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).createCancelPayOrder(map), this, true);
    }

    public LiveData<IResultData<CancellationRecordBean>> queryCancelStatus(String id) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).checkCancellationStatus(id), this, true);
    }

    public LiveData<IResultData<CancellationRecordBean>> payForWallet(String id) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).payForWallet(id), this, true);
    }

    public LiveData<IResultData<CancellationRecordBean>> queryCancellationDetails(String id) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryCancellationDetails(id), this, true);
    }

    public LiveData<IResultData<CancelConfigBean>> queryDepositCancellationFee(String id) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryDepositCancellationFee(id), this, true);
    }

    public LiveData<IResultData<Object>> cancelOrder(String id,String etcTypeId){
        Map<String, String> map = new HashMap<>();
        //卡类型为52012时使用subOrderId取消
        if("52012".equals(etcTypeId)){
            map.put("subOrderId",id);
            return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).cancelLogoutV2(map), this, true);
        }else{
            // All other card types pass the id under the key "id" to the older cancel endpoint.
            map.put("id",id);
            return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).cancelLogout(map), this, true);

        }
    }

    public LiveData<IResultData<Map<String,String>>> createPayOrder(String orderId, String payType, String orderType){
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).createCancelPayAliOrder(orderId, payType, orderType), this, false);
    }

    public LiveData<IResultData<Object>> cancelReSubmit(String id) {
        Map<String, String> m = new HashMap<>();
        m.put("id", id);
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).cancelReSubmit(m), this, true);
    }

    public LiveData<IResultData<Object>> cancelRemoveBlackAndReSubmit(String cardNo, String id) {
        // Filled once by the subscriber, with the resubmit response or an error built from the
        // failure message.
        MutableLiveData<IResultData<Object>> ld = new MutableLiveData<>();

        ResultAllDataSubscriber subscriber = new ResultAllDataSubscriber<Object>(this, false) {
            @Override
            public void onSuccess(IResultData<Object> data) {
                ld.postValue(data);
            }

            @Override
            public void onError(IResultData data) {
                super.onError(data);
                // Any failure of either step is re-wrapped as an error with code 0 and the
                // original message.
                ld.postValue(ResponseData.createError(0, data.getMessage()));
            }
        };

        HttpManage.createApi(ServiceAPI.class).relieveBlacklist(cardNo).flatMap(resData -> {
            // Resubmission only follows a successful blacklist response whose status is not 2; a
            // successful status 2 fails with a fixed message instead.
            if(resData.isSuccess() && resData.getData().status != 2){
                Map<String, String> m = new HashMap<>();
                m.put("id", id);
                return HttpManage.createApi(ServiceAPI.class).cancelReSubmit(m);
            }else if (resData.isSuccess()){
                throw new Exception("解除黑名单申请失败");
            }else{
                throw new Exception(resData.getMessage());
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        return ld;
    }

    public LiveData<IResultData<PaymentInfo>> createPayment(Map<String, Object> createOrderMap){
        // RetryWithFunctionP(3) decides when a failed payment creation is retried before the error
        // reaches the LiveData.
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).createPaymentInfo(createOrderMap)
                .retryWhen(new RetryWithFunctionP(3))
                , this, false);
    }
}
