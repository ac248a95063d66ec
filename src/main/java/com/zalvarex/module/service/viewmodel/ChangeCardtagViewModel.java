/*
 * Wraps the ServiceAPI calls behind the card and tag change screens. The two list queries and the
 * image upload put their results into fields owned by this view model. On failure they post an
 * empty list or null, so observers always get a value. The submit, detail, payment and device-info
 * calls instead return a fresh LiveData per call from HttpManage.requestLD.
 */
package com.zalvarex.module.service.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.OSSListenerV2;
import com.zalvarex.common.util.OSSManagerV2;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.ChangeCardtagBean;
import com.zalvarex.module.service.bean.PaymentInfo;
import com.zalvarex.module.service.bean.ZSObuChangeIssue;
import com.zalvarex.module.service.http.ServiceAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeCardtagViewModel extends BaseViewModel {
    /**
     * Shared by both queryChangeCardtagList overloads, so whichever request finishes last sets the
     * value observers see.
     */
    MutableLiveData<List<ChangeCardtagBean>> ldChangeCardtagList = new MutableLiveData<>();
    /**
     * Written only by queryChangeCardtagRecord, and set to an empty list on error.
     */
    MutableLiveData<List<ChangeCardtagBean>> ldChangeCardtagRecord = new MutableLiveData<>();
    /**
     * Receives the result of every uploadImage call, with null meaning failure. All uploads share
     * this one field, so an observer cannot tell which file a value belongs to.
     */
    public MutableLiveData<UploadFileInfo> ldUploadImage = new MutableLiveData<>();

    /**
     * One upload manager, kept for the life of the view model and reused by each uploadImage call.
     */
    OSSManagerV2 ossManager = new OSSManagerV2();

    public LiveData<List<ChangeCardtagBean>> getLdChangeCardtagList() {
        return ldChangeCardtagList;
    }

    /**
     * A call with exactly one String argument binds to the single-String overload below instead.
     * This varargs form therefore runs only for zero ids or for two or more.
     */
    public void queryChangeCardtagList(String... etcTypeIds) {
        // Join the ids with commas; null when none are given
        String ids = null;
        if (etcTypeIds.length > 0) {
            ids = etcTypeIds[0];
            // For ids "1", "2" and "3" the loop builds "1,2" and then "1,2,3".
            for (int i = 1; i < etcTypeIds.length; i++) {
                ids = ids + "," + etcTypeIds[i];
            }
        }
        HttpManage.requestData(HttpManage.createApi(ServiceAPI.class).queryChangeCardtagList(ids),
                this, false, new HttpManage.ResultDataListener<List<ChangeCardtagBean>>() {
                    @Override
                    public void success(IResultData<List<ChangeCardtagBean>> data) {
                        ldChangeCardtagList.postValue(data.getData());
                    }

                    @Override
                    public void error(IResultData<List<ChangeCardtagBean>> data) {
                        // Posts an empty list rather than null, so observers can show "no data"
                        // without a null check.
                        ldChangeCardtagList.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * Sends the caller's string unchanged, so a pre-joined comma list also works here.
     */
    public void queryChangeCardtagList(String etcTypeIds) {
        HttpManage.requestData(HttpManage.createApi(ServiceAPI.class).queryChangeCardtagList(etcTypeIds),
                this, false, new HttpManage.ResultDataListener<List<ChangeCardtagBean>>() {
                    @Override
                    public void success(IResultData<List<ChangeCardtagBean>> data) {
                        ldChangeCardtagList.postValue(data.getData());
                    }

                    @Override
                    public void error(IResultData<List<ChangeCardtagBean>> data) {
                        ldChangeCardtagList.postValue(new ArrayList<>());
                    }
                });
    }

    public LiveData<List<ChangeCardtagBean>> getLdChangeCardtagRecord() {
        return ldChangeCardtagRecord;
    }

    public void queryChangeCardtagRecord(String etcTypeIds) {
        HttpManage.requestData(HttpManage.createApi(ServiceAPI.class).queryChangeCardtagRecord(etcTypeIds),
                this, false, new HttpManage.ResultDataListener<List<ChangeCardtagBean>>() {
                    @Override
                    public void success(IResultData<List<ChangeCardtagBean>> data) {
                        ldChangeCardtagRecord.postValue(data.getData());
                    }

                    @Override
                    public void error(IResultData<List<ChangeCardtagBean>> data) {
                        ldChangeCardtagRecord.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * Uploads under the CHANGE_CARD_OBU scene, passing the file's full path and bare name; file
     * must not be null because getPath is called on it.
     */
    public void uploadImage(File file) {
        ossManager.uploadFile(OssBizSceneEnum.Scene.CHANGE_CARD_OBU,
                file.getPath(), file.getName(),
                new OSSListenerV2() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        // The error code and message are dropped; observers receive only null.
                        ldUploadImage.postValue(null);
                    }

                    @Override
                    public void onSuccess(UploadFileInfo uploadFileInfo) {
                        ldUploadImage.postValue(uploadFileInfo);
                    }
                });
    }

    /**
     * Forwards the map as is, so the caller must supply every form field.
     */
    public MutableLiveData<IResultData<ChangeCardtagBean>> submitChangeCardtag(Map<String, String> map) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).submitChangeCardtag(map),
                this, false);
    }

    public MutableLiveData<IResultData<ChangeCardtagBean>> queryChangeCardtagDetails(String changeId) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryChangeCardtagDetails(changeId),
                this, false);
    }

    public MutableLiveData<IResultData<PaymentInfo>> createPayment(String id) {
        Map<String, String> map = new HashMap<>();
        // Puts the change id under the key "changeId"; queryCardObuInfo builds the same one-entry
        // map.
        map.put("changeId", id);
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).createChangeCardtagPayment(map),
                this, false);
    }


    public MutableLiveData<IResultData<ZSObuChangeIssue>> queryCardObuInfo(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("changeId", id);
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryCardObuInfo(map),
                this, false);
    }

    /**
     * @param id 变更id
     */
    public LiveData<IResultData<Map<String, String>>> createPayOrder(String id, String channelCode, String payMethod) {
        // Unlike createPayment, this call passes the id, channel code and pay method as separate
        // arguments rather than in a map.
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class)
                .createChangeCardtagPayAliOrder(id, channelCode ,payMethod), this, false);
    }
}
