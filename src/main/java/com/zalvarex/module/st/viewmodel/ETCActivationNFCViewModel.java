/*
 * Holds one ETCActivationStatus in LiveData and changes that same object in place, reposting it so
 * observers see each step, result and message. connetc enters the connect step, connects the NFC
 * tag on an IO thread, then calls connectSuccess (empty in this class) or posts a retry message.
 * The three-argument postStatus uploads a log before updating status.
 */
package com.zalvarex.module.st.viewmodel;

import android.nfc.Tag;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.ResponseData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.st.http.HttpApi;
import com.zalvarex.yixingetc.obu.bean.ETCActivationStatus;
import com.zalvarex.yixingetc.obu.nfc.INFCManage;
import com.zalvarex.yixingetc.obu.nfc.NFCManagerFactory;
import com.zalvarex.common.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * ETC激活相关逻辑的VM封装
 */
public class ETCActivationNFCViewModel extends BaseViewModel {
    protected INFCManage nfcManage = NFCManagerFactory.getInstance().getNFCManage(null);
    MutableLiveData<ETCActivationStatus> liveDataStatus = new MutableLiveData<>();

    public ETCActivationNFCViewModel() {
        // Must be set here because every update calls getValue() and would throw on null; setValue
        // also requires the main thread.
        this.liveDataStatus.setValue(new ETCActivationStatus());
    }

    protected void postStatus(String message) {
        this.liveDataStatus.getValue().setMessage(message);
        // Reposts the same instance, so postValue calls that land before dispatch reach observers
        // once, with the latest state.
        this.liveDataStatus.postValue(liveDataStatus.getValue());
    }

    /**
     * Marks success or failure before setting the message, so both change in one post.
     */
    protected void postStatus(boolean isSucces, String message) {
        if (isSucces) {
            this.liveDataStatus.getValue().success();
        } else {
            this.liveDataStatus.getValue().fail();
        }
        this.liveDataStatus.getValue().setMessage(message);
        this.liveDataStatus.postValue(liveDataStatus.getValue());
    }

    /**
     * 先上传日志，无论上传成功或失败，之后再更新状态
     *
     */
    protected void postStatus(boolean isSucces, String message, String log) {
        // The status update waits for the upload but runs on either outcome, so a failed upload
        // never blocks it.
        HttpManage.createApi(HttpApi.class)
                .outputLog(log)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        postStatus(isSucces, message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        postStatus(isSucces, message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public String createLog(String log) {
        // Adds no separator, so "abc" becomes "nfcabc".
        return "nfc" +log;
    }

    public void sendLog(String log) {
        // Fire-and-forget: the response and any error are ignored.
        HttpManage.createApi(HttpApi.class)
                .outputLog(log)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<ResponseData<Object>>() {
                    @Override
                    public void onNext(ResponseData<Object> responseData) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    protected void switchStep(ETCActivationStatus.Step step) {
        this.liveDataStatus.getValue().switchStep(step);
        this.liveDataStatus.postValue(liveDataStatus.getValue());
    }

    public LiveData<ETCActivationStatus> getLiveDataStatus() {
        return liveDataStatus;
    }

    public void connetc(Tag tag) {
        switchStep(ETCActivationStatus.Step.connect);
        nfcManage.connect(tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only status 0 counts as connected; any other value, like an error, leaves
                    // the step at connect and changes just the message.
                    if (result.status == 0) {
                        connectSuccess();
                    } else {
                        postStatus("连接卡片失败，请重新接触卡片");
                    }
                }, e -> {
                    // Uses the message-only postStatus, so neither success() nor fail() is
                    // recorded.
                    postStatus("连接卡片失败，请重新接触卡片");
                });
    }

    public void connectSuccess() {

    }

    public void setData(Bundle bundle) {

    }
}
