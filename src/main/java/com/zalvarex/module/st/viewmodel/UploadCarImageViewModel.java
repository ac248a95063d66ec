/*
 * Uploads a vehicle photo in two chained steps. The file first goes to OSS under an activation or
 * re-activation scene, then the resulting key is reported to the server together with the order
 * and user fields held on this object. The outcome is routed by image type: type 31 goes to the
 * front-photo pair of LiveData, and any other type goes to the handle pair. Each pair has one
 * value for the image info and one for the server result. On failure the image LiveData gets null
 * and the result LiveData gets an error. Callers must set mOBUHandle and the order and user fields
 * before calling uploadImage.
 */
package com.zalvarex.module.st.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ResultAllDataSubscriber;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.OSSManagerV2;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.http.HttpApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadCarImageViewModel extends BaseViewModel {

    /**
     * These codes are sent as imageType and also pick the output LiveData. Only FRONT_TYPE is
     * tested, so HANDLE_TYPE and any other value take the handle path.
     */
    public static final int HANDLE_TYPE = 32;
    public static final int FRONT_TYPE = 31;


    //发布激活 / 重新激活
    public OBUHandle mOBUHandle;
    /**
     * Overwritten by every successful upload, whichever image type it was.
     */
    public String obuOrderId;
    /**
     * These order and user fields are read inside flatMap once the OSS upload finishes, not when
     * uploadImage is called.
     */
    public String etcOrderId;
    public String thirdOrderId;
    public String userId;
    public OSSManagerV2 ossManagerV2 = new OSSManagerV2();


    MutableLiveData<UploadFileInfo> ldCarFront = new MutableLiveData<>();
    MutableLiveData<UploadFileInfo> ldCarbody = new MutableLiveData<>();

    public MutableLiveData<UploadFileInfo> getUploadFront() {
        return ldCarFront;
    }

    public MutableLiveData<UploadFileInfo> getUploadHandle() {
        return ldCarbody;
    }

    /**
     * mOBUHandle must be non-null here, since switching on a null enum throws a
     * NullPointerException.
     */
    public void uploadImage(File file, final int type) {
        final UploadFileInfo uploadFileInfo = new UploadFileInfo();
        uploadFileInfo.localPath = file.getPath();


        // Enum constants other than the two listed fall back to PUBLISH_ACTIVATION.
        OssBizSceneEnum.Scene scene = OssBizSceneEnum.Scene.PUBLISH_ACTIVATION;
        switch (mOBUHandle) {
            case Activation:
                scene = OssBizSceneEnum.Scene.PUBLISH_ACTIVATION;
                break;
            case reActivation:
                scene = OssBizSceneEnum.Scene.RE_ACTIVATION;
                break;
        }


        // 先上传到OSS，再把返回的key提交给服务端
        ossManagerV2.uploadFile(scene, uploadFileInfo)
                .flatMap(upinfo -> {
                    // The image key is read from uploadFileInfo, not from the emitted upinfo
                    // value. imageType is the type as a string, for example 31 becomes "31".
                    Map map = new HashMap();
                    map.put("etcOrderId", etcOrderId);
                    map.put("image", uploadFileInfo.uploadKey);
                    map.put("imageType", type + "");
                    map.put("orderId", thirdOrderId);
                    map.put("userId", userId);
                    return HttpManage.createApi(HttpApi.class).uploadPicture(map);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultAllDataSubscriber<Map<String, String>>(this, false) {
                    @Override
                    public void onSuccess(IResultData<Map<String, String>> res) {
                        // Success requires the server to return an obuOrderId. A successful
                        // response without one is handled as a failure.
                        if (res.isSuccess() && res.getData() != null && res.getData().containsKey("obuOrderId")) {
                            obuOrderId = res.getData().get("obuOrderId");
                            // The LiveData gets the local upload info, including localPath, so the
                            // screen can show the image that was sent.
                            if (FRONT_TYPE == type) {
                                ldCarFront.postValue(uploadFileInfo);
                                liveDataSubmitFront.postValue(res);
                            } else {
                                ldCarbody.postValue(uploadFileInfo);
                                liveDataSubmitHandle.postValue(res);
                            }

                        } else {
                            if (FRONT_TYPE == type) {
                                ldCarFront.postValue(null);
                                // The substituted error carries code 0 with a fixed message,
                                // replacing the server's own result.
                                liveDataSubmitFront.postValue(ResponseData.createError(0, "上传图片失败"));
                            } else {
                                ldCarbody.postValue(null);
                                liveDataSubmitHandle.postValue(ResponseData.createError(0, "上传图片失败"));
                            }
                        }

                    }

                    @Override
                    public void onError(IResultData data) {
                        // super.onError runs first so the base subscriber's error handling happens
                        // before the LiveData updates.
                        super.onError(data);
                        if (FRONT_TYPE == type) {
                            ldCarFront.postValue(null);
                            liveDataSubmitFront.postValue(data);
                        } else {
                            ldCarbody.postValue(null);
                            liveDataSubmitHandle.postValue(data);
                        }

                    }
                });
    }

    /**
     * These fields are declared after uploadImage but are still initialized with the instance,
     * before any method can run.
     */
    MutableLiveData<IResultData<Map<String, String>>> liveDataSubmitFront = new MutableLiveData<>();
    MutableLiveData<IResultData<Map<String, String>>> liveDataSubmitHandle = new MutableLiveData<>();


    public LiveData<IResultData<Map<String, String>>> getSubmitFront() {
        return liveDataSubmitFront;
    }

    public LiveData<IResultData<Map<String, String>>> getSubmitHandle() {
        return liveDataSubmitHandle;
    }

}
