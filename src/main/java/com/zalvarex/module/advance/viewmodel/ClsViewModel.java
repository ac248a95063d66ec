/*
 * Backs the withholding sign-up flow for ETC cards. It loads ETC details, uploads vehicle photos,
 * creates a pre-sign order, lists records awaiting review or unbinding, fetches repayment pages,
 * and sends and confirms SMS codes. Network results reach the UI through LiveData fields; some are
 * shared fields and some are fresh per call. createWithholdClsSign reads upload keys from
 * ldCarFront and ldCarbody, so both must hold a value before it is called. SMS sending is limited
 * to once per 60 seconds. The limit uses a send timestamp persisted in SPUtils and a per-second
 * countdown published through timeLiveData.
 */
package com.zalvarex.module.advance.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ResultSubscriber;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.base.library.util.SPUtils;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.OSSListenerV2;
import com.zalvarex.common.util.OSSManagerV2;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.EtcDetailsInfo;
import com.zalvarex.module.advance.bean.ThirdWithholdEtcBean;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.QueryEtcDetailsRes;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ClsViewModel extends BaseViewModel {
    /**
     * Receives both success and error results from queryClsExamineList, so observers must check
     * the result's own status.
     */
    public MutableLiveData<IResultData<List<ThirdWithholdEtcBean>>> ldWithholdExamineList = new MutableLiveData<>();
    public List<ThirdWithholdEtcBean> listExamineBean;
    public MutableLiveData<IResultData<List<ThirdWithholdEtcBean>>> ldWithholdUnBindList = new MutableLiveData<>();
    public List<ThirdWithholdEtcBean>listUnBindBean;
    public MutableLiveData<EtcDetailsInfo> ldEtcDetals = new MutableLiveData<>();
    public MutableLiveData<String> ldRepaymentH5=new MutableLiveData<>();
    /**
     * createWithholdClsSign reads uploadKey from this value and from ldCarbody; nothing in this
     * class sets either.
     */
    MutableLiveData<UploadFileInfo> ldCarFront = new MutableLiveData<>();
    MutableLiveData<UploadFileInfo> ldCarbody = new MutableLiveData<>();
    /**
     * Seconds left in the SMS cooldown, posted once per tick by signTime and counting down to 0.
     */
    MutableLiveData<Long> timeLiveData=new MutableLiveData<>();
    /**
     * Last SMS-code result. getCode replays it while the cooldown is still running.
     */
    public MutableLiveData<IResultData<Map<String,String>>> ldCodeSuccess=new MutableLiveData<>();
    /**
     * The running countdown; signTime disposes it before starting a new one so only one countdown
     * posts to timeLiveData.
     */
    ResultSubscriber<Long> mResultSubscriber=null;
    /**
     * 首次签约时候选中的开始时间
     */
    public String idStartTime;
    /**
     * 首次签约时候选中的结束时间
     */
    public String idEndTime;
    OSSManagerV2 ossManager = new OSSManagerV2();

    public void queryEtcDetails(String etcTypeId, String etcOrderId) {
        // The order id is passed as the first API argument and the type id second, the reverse of
        // this method's parameter order.
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryTruckEtcDetails(etcOrderId, etcTypeId), ClsViewModel.this, false, new HttpManage.ResultListener<QueryEtcDetailsRes>() {
            @Override
            public void success(QueryEtcDetailsRes data) {
                ldEtcDetals.postValue(data.getEtcDetailsInfo());
            }

            @Override
            public void error(int code, String message) {
                // A failed query is posted as null, so observers cannot tell an error apart from a
                // response without details.
                ldEtcDetals.postValue(null);
            }
        });
    }

    public MutableLiveData<UploadFileInfo> getLdCarFront() {
        return ldCarFront;
    }

    public MutableLiveData<UploadFileInfo> getLdCarbody() {
        return ldCarbody;
    }

    /**
     * Each call returns its own new LiveData rather than ldCarFront or ldCarbody. It posts the
     * uploaded info, which carries the uploadKey, or null on failure.
     */
    public LiveData<UploadFileInfo> uploadImage(String localPath) {
        MutableLiveData<UploadFileInfo> ld = new MutableLiveData<>();
        UploadFileInfo uploadFileInfo = new UploadFileInfo();
        uploadFileInfo.localOriginalPath = localPath;
        // Both path fields start as the same local path before the upload.
        uploadFileInfo.localPath = localPath;

        ossManager.uploadFile(OssBizSceneEnum.Scene.PUBLISH_ACTIVATION, uploadFileInfo, new OSSListenerV2() {
            @Override
            public void onSuccess(UploadFileInfo uploadFileInfo) {
                ld.postValue(uploadFileInfo);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                ld.postValue(null);
            }
        });
        return ld;
    }

    /**
     * 创建预签约单
     * @param etcOrderId
     * @param signType 签约类型-1.新签约2.续签约
     * @param startDate
     * @param endDate
     * @return
     */
    public MutableLiveData<IResultData<Map<String,String>>> createWithholdClsSign(String etcOrderId,int carType,int signType, String startDate, String endDate, String obuNo,String etcNum){
        // Numeric arguments are sent as decimal strings, e.g. signType 2 becomes "2".
        Map<String, String> params = new HashMap<>();
        params.put("etcOrderId", etcOrderId);
        params.put("carType",carType+"");
        params.put("signType", signType+"");
        params.put("idStartTime", startDate);
        params.put("idEndTime", endDate);
        // Throws if no uploaded photo info has been stored in ldCarFront or ldCarbody yet.
        params.put("headImageUrl",ldCarFront.getValue().uploadKey);
        params.put("bodyImageUrl",ldCarbody.getValue().uploadKey);
        // obuNo and etcNo are sent only as a pair. If either one is empty, neither key is added.
        if(!TextUtils.isEmpty(obuNo)&&!TextUtils.isEmpty(etcNum)){
            params.put("obuNo", obuNo);
            params.put("etcNo", etcNum);
        }
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).craeteWithholdingSign(params),ClsViewModel.this,false);
    }


    /**
     * 查询审核状态
     * @param etcOrderId
     * @return
     */
    public MutableLiveData<IResultData<Integer>> queryClsExamine(String etcOrderId){
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryClsExamine(etcOrderId,5),ClsViewModel.this,false);
    }

    /**
     * 查询待审核列表
     * @return
     */
    public MutableLiveData<IResultData<List<ThirdWithholdEtcBean>>> queryClsExamineList(){
        // Success and error both post into the shared field, and that same field is returned, so
        // repeated calls feed the same observers.
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).queryClsExamineList(), ClsViewModel.this, false, new HttpManage.ResultDataListener<List<ThirdWithholdEtcBean>>() {
            @Override
            public void success(IResultData<List<ThirdWithholdEtcBean>> data) {
                ldWithholdExamineList.postValue(data);
            }

            @Override
            public void error(IResultData<List<ThirdWithholdEtcBean>> data) {
                ldWithholdExamineList.postValue(data);
            }
        });
        return ldWithholdExamineList;
    }


    /**
     * 查询待解绑列表
     * @return
     */
    public MutableLiveData<IResultData<List<ThirdWithholdEtcBean>>> queryClsUnBindList(){
        // Same shared-field pattern as queryClsExamineList, using ldWithholdUnBindList.
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).queryClsUnBindList(), ClsViewModel.this, false, new HttpManage.ResultDataListener<List<ThirdWithholdEtcBean>>() {
            @Override
            public void success(IResultData<List<ThirdWithholdEtcBean>> data) {
                ldWithholdUnBindList.postValue(data);
            }

            @Override
            public void error(IResultData<List<ThirdWithholdEtcBean>> data) {
                ldWithholdUnBindList.postValue(data);
            }
        });
        return ldWithholdUnBindList;
    }


    /**
     * 申请解约
     * @return
     */
    public MutableLiveData<IResultData<String>> queryClsUnbindH5(String userOrderId){
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryClsUnbindH5(userOrderId),ClsViewModel.this,false);
    }

    public MutableLiveData<String> queryClsRepaymentH5(){
        // Observers receive only the page string on success and null on any error.
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).queryClsRepaymentH5("920001"), ClsViewModel.this, false, new HttpManage.ResultDataListener<String>() {
            @Override
            public void success(IResultData<String> data) {
                ldRepaymentH5.postValue(data.getData());
            }

            @Override
            public void error(IResultData<String> data) {
                ldRepaymentH5.postValue(null);
            }
        });
        return ldRepaymentH5;
    }


    /**
     * 查询还款结果页面
     * @return
     */
    public MutableLiveData<IResultData<String>> queryClsRepaymentH5Result(){
        // Hits the same endpoint with the same argument as queryClsRepaymentH5 but returns the
        // full result through the base request helper.
        return request(HttpManage.createApi(AdvApi.class).queryClsRepaymentH5("920001"));
    }
    /**
     * 判断是否能获取动态码
     * @return
     */
    public void isCode(){
        // Reads the last send time, which is 0 if nothing was ever sent. If that was under 60 s
        // ago, it restarts the countdown for the remaining whole seconds. Example: sent at t and
        // now t+15400 ms gives (t+60000-(t+15400))/1000 = 44, because integer division drops the
        // fraction.
        long signTime=SPUtils.instance().getLong("SP_SMS_CLS_HENAN_CODE",0L);
        long elapsed=System.currentTimeMillis()-signTime;
        if(elapsed<60*1000){
            signTime((signTime+60*1000-System.currentTimeMillis())/1000);
        }
    }
    public LiveData<Long> getTimeLiveData() {
        return timeLiveData;
    }
    /**
     * 获取动态码
     * @param etcTypeId
     * @param phone
     */
    public void getCode(String etcTypeId, String phone) {
        // During the cooldown no request is sent. The countdown resumes from the remaining seconds
        // instead.
        long signTime=SPUtils.instance().getLong("SP_SMS_CLS_HENAN_CODE",0L);
        long currentTime=System.currentTimeMillis();
        if((currentTime-signTime)<60*1000){
            signTime((signTime+60*1000-System.currentTimeMillis())/1000);
            // The last result is replayed so the screen reacts as if a code was just sent. If the
            // LiveData is empty but the persisted timestamp is recent, a synthetic result with the
            // success code is posted instead.
            if(ldCodeSuccess.getValue()!=null){
                ldCodeSuccess.postValue(ldCodeSuccess.getValue());
            }else{

                ResponseData data =new ResponseData();
                data.code=data.getSuccessCode();
                ldCodeSuccess.postValue(data);
            }
        }else{
            // Outside the cooldown, a real send is made.
            net_getCode(etcTypeId,phone);
        }
    }
    /**
     * Ticks are 0, 1, 2… one second apart, starting immediately, and each tick posts time minus
     * the tick. Example: time 45 posts 45, 44, … 0, then the subscriber disposes itself. A time of
     * 0 or less posts once and stops at once.
     */
    public void signTime(final long time){
        if(mResultSubscriber!=null){
            mResultSubscriber.dispose();
        }
        mResultSubscriber=new ResultSubscriber<Long>(ClsViewModel.this) {
            @Override
            public void onNext(Long aLong) {
                long left = time - aLong;
                timeLiveData.postValue(left);
                if(left<=0){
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
        // Ticks are produced on the io scheduler and delivered on the main thread.
        // onBackpressureDrop discards ticks the subscriber cannot keep up with.
        Flowable.interval(0,1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mResultSubscriber);
    }


    /**
     * 获取验证码
     */
    public void net_getCode(String etcTypeId, String phone) {
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).verifyCodeMsg("DEP_OPEN_ETC",phone,etcTypeId), ClsViewModel.this, true, new HttpManage.ResultDataListener<Map<String,String>>() {
            @Override
            public void success(IResultData<Map<String, String>> data) {
                // The send time is stored before the countdown starts, so isCode and getCode see
                // the cooldown even after the screen is recreated.
                SPUtils.instance().put("SP_SMS_CLS_HENAN_CODE",System.currentTimeMillis()).apply();
                signTime(60);
                showToast("验证码已发送");
                ldCodeSuccess.postValue(data);
            }

            @Override
            public void error(IResultData<Map<String, String>> data) {
                // On error no timestamp is stored, so the user can request again immediately.
                ldCodeSuccess.postValue(data);
            }
        });
    }

    public LiveData<IResultData<Map<String, String>>>  subCancellationConfirm(String mobilePhone, String verifyCode, String etcTypeId) {
        Map<String, String> params = new HashMap<>();
        params.put("mobilePhone", mobilePhone);
        // The code is sent under the key "verificationCode", not under the parameter's name.
        params.put("verificationCode", verifyCode);
        params.put("etcTypeId", etcTypeId);
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).verifyCodeConfim(params), ClsViewModel.this, true);
    }

}
