/*
 * Wraps the pre-order API calls for listing, refunds, tracking numbers, cancel clicks and the
 * postal address. Each call returns a new LiveData that HttpManage fills with the result. Image
 * uploads go through OSSManagerV2, and their records are collected in ldImage, which starts as an
 * empty list so uploads can append to it.
 */
package com.zalvarex.module.advance.viewmodel.preorder;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.OSSListenerV2;
import com.zalvarex.common.util.OSSManagerV2;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.ApplyRefundInfo;
import com.zalvarex.module.advance.bean.PostalInfo;
import com.zalvarex.module.advance.bean.PreorderInfo;
import com.zalvarex.module.advance.http.AdvApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PreorderViewModel extends BaseViewModel {
    /**
     * Uploads add to this list in place, without setValue, so its observers are not notified; read
     * it after uploadImage reports true.
     */
    public MutableLiveData<List<UploadFileInfo>> ldImage = new MutableLiveData<>();
    private OSSManagerV2 ossManager;

    public PreorderViewModel() {
        ossManager = new OSSManagerV2();
        ldImage.setValue(new ArrayList<>());
    }

    /**
     * pageIndex is sent as pageNum, with a fixed page size of 20 and a fixed from value of 2. Each
     * call issues a new request and returns its own LiveData.
     */
    public MutableLiveData<IResultData<PreorderInfo>> queryPreOrder(int pageIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("from", 2);
        map.put("pageNum", pageIndex);
        map.put("pageSize", 20);
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryPreorder(map), this, false);
    }

    /*退款原因*/
    public MutableLiveData<IResultData<List<String>>> queryReason() {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryRefundReason(), this, false);
    }

    public MutableLiveData<IResultData<Object>> commitApplyRefund(RequestBody objectBody) {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).applyRefund(objectBody), this, false);
    }

    /*退款详情*/
    public MutableLiveData<IResultData<ApplyRefundInfo>> queryRefundDetail(String preOrderId) {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryRefundInfo(preOrderId), this, false);
    }

    public MutableLiveData<IResultData<Object>> cancelRefundApply(String applybackId) {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).cancelRefund(applybackId), this, false);
    }

    public MutableLiveData<IResultData<Object>> editTrackNo(HashMap<String, String> args) {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).editTrackNo(args), this, false);
    }

    public MutableLiveData<IResultData<Object>> recordCancelClick(String preorderMovableId) {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).recordCancelClick(preorderMovableId), this, false);
    }

    public MutableLiveData<IResultData<PostalInfo>> queryPostalAddress() {
        // Both arguments are fixed, so every call requests the same address.
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryPostalAddress("MOV_ORDER","100000000000000100"), this, false);
    }

    public MutableLiveData<Boolean> uploadImage(File file) {
        MutableLiveData<Boolean> ld = new MutableLiveData<>();
        // The file path is the upload source and the file name is passed along with it. The scene
        // is always ETC_ADVANCE_ORDER.
        ossManager.uploadFile(OssBizSceneEnum.Scene.ETC_ADVANCE_ORDER, file.getPath(), file.getName(), new OSSListenerV2() {
            @Override
            public void onSuccess(UploadFileInfo resObj) {
                // The record is added before true is posted, so an observer of ld can find the new
                // entry in ldImage.
                ldImage.getValue().add(resObj);
                ld.postValue(true);
            }

            @Override
            public void onFailure(String code, String message) {
                // On failure, false is posted and ldImage is left unchanged; the code and message
                // are not passed on.
                ld.postValue(false);
            }
        });
        return ld;
    }

}
