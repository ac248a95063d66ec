/*
 * Uploads a car photo to object storage and then submits it to the server for a given OBU handling
 * flow. uploadImage maps the handle to an OssBizSceneEnum scene and hands a new UploadFileInfo to
 * the shared OSSManagerV2. The upload result arrives through a LiveData created for that call,
 * plus an optional caller-supplied one. submitPicture builds a per-handle request from order
 * identifiers, the photo URL and, where the handle needs it, the local image encoded as base64. It
 * publishes the response to liveDataSubmitFront, which getSubmitFront exposes.
 */
package com.zalvarex.module.advance.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.base.library.util.PhotoUtil;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.OSSListenerV2;
import com.zalvarex.common.util.OSSManagerV2;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.http.AdvApi;

import io.reactivex.Flowable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadCarImageViewModel extends BaseViewModel {


    /**
     * Only this value of the type argument makes submitPicture publish its response; any other
     * value means both success and error results are dropped.
     */
    public static final int FRONT_TYPE = 31;


    /**
     * Neither this nor ldCarbody is written inside this class; they are exposed through getters,
     * so a caller can pass one of them to uploadImage as ldSelectFileInfo.
     */
    MutableLiveData<UploadFileInfo> ldCarFront = new MutableLiveData<>();
    MutableLiveData<UploadFileInfo> ldCarbody = new MutableLiveData<>();

    public MutableLiveData<UploadFileInfo> getLdCarFront(){
        return ldCarFront;
    }

    public MutableLiveData<UploadFileInfo> getLdCarbody(){
        return ldCarbody;
    }

    /**
     * 上传图片响应结果回调
     */
    MutableLiveData<IResultData<Map<String, String>>> liveDataSubmitFront = new MutableLiveData<>();

    /**
     * One OSSManagerV2 instance is created per view model and used by every uploadImage call.
     */
    private OSSManagerV2 ossManagerV2 = new OSSManagerV2();

    /**
     * 上传图片
     * @param path 上传文件本地路径
     * @param ldSelectFileInfo 上传成功时同时回调，可为空
     */
    public MutableLiveData<UploadFileInfo> uploadImage(OBUHandle mOBUHandle, String path, MutableLiveData<UploadFileInfo> ldSelectFileInfo){
        // The initial value is what a handle outside all three case groups keeps, because the
        // default branch only breaks; for example, a handle listed in none of them uploads under
        // PUBLISH_ACTIVATION.
        OssBizSceneEnum.Scene scene = OssBizSceneEnum.Scene.PUBLISH_ACTIVATION;
        // A switch on a null enum reference throws NullPointerException, so mOBUHandle must be
        // non-null.
        switch (mOBUHandle){
            case ChangeCard:
            case ChangeObu:
            case ChangeCardtag:
            case ChangeCardtagAIO:
            case ZSChangeCard:
            case ZSChangeCardtag:
            case ZSChangeObu:
            case GZChangeCard:
            case GZChangeObu:
            case GZChangeCardtag:
                scene = OssBizSceneEnum.Scene.CHANGE_CARD_OBU;
                break;
            case Activation:
            case ZSActivation:
            case GZActivation:
            case HBTruckActivation:
            case ZSTruckActivation:
                scene = OssBizSceneEnum.Scene.PUBLISH_ACTIVATION;
                break;
            case ReActivation:
            case GZReActivation:
            case HBReActivation:
            case ZSReActivation:
            case ZSTruckReActivation:
                scene = OssBizSceneEnum.Scene.RE_ACTIVATION;
                break;
            default:
                break;
        }
        // A fresh LiveData per call lets each caller observe only the outcome of its own upload.
        MutableLiveData<UploadFileInfo> ld = new MutableLiveData<>();
        UploadFileInfo info = new UploadFileInfo();
        info.localOriginalPath = path;
        info.localPath = path;
        ossManagerV2.uploadFile(scene, info, new OSSListenerV2() {
            @Override
            public void onSuccess(UploadFileInfo uploadFileInfo) {
                ld.postValue(uploadFileInfo);
                if (ldSelectFileInfo != null) ldSelectFileInfo.postValue(uploadFileInfo);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // Failure is reported only as a null value on ld, and the error code and message
                // are discarded. Observers must treat null as failure, and ldSelectFileInfo is not
                // notified at all.
                ld.postValue(null);
            }
        });
        return ld;
    }




    /**
     * 请求提交图片响应
     * @return
     */
    public LiveData<IResultData<Map<String, String>>> getSubmitFront(){
        return liveDataSubmitFront;
    }


    /**
     * Every non-null handle yields "1"; the ordinal() call exists only to throw on a null handle.
     */
    public String getBussType(OBUHandle obuHandle) {
        obuHandle.ordinal();// 空值时抛出异常
        return "1";
    }

    /**
     * 提交图片
     * @param type 为 FRONT_TYPE 时回调 liveDataSubmitFront
     * @param urlCarFront 车正面照 URL
     * @param imgCarFront 车正面照本地路径
     * @param obuOrderId 订单号
     * @param businessId 申请业务
     */
    public void submitPicture(final Context context, final int type, OBUHandle obuHandle, String orderNo, String etcOrderId, String obuOrderId, String urlCarFront, String imgCarFront, String businessId) {
        Flowable<ResponseData<Map<String, String>>> flowable = null;
        Map<String, String> map = new HashMap<>();
        // Handles without a case here leave flowable null, and it is passed on to requestData as
        // is.
        switch (obuHandle) {
            case ZSActivation:
                map.put("orderNo", orderNo);
                map.put("etcOrderId", etcOrderId);
                map.put("bussType", getBussType(obuHandle));
                // The context must be an Activity, or the cast throws ClassCastException. picData
                // is added only when encoding gives a non-empty string, while picDataUrl is always
                // added.
                String data = PhotoUtil.toBase64(new File(imgCarFront), (Activity) context);
                if (!TextUtils.isEmpty(data))map.put("picData", data);
                map.put("picDataUrl", urlCarFront);

                flowable = HttpManage.createApi(AdvApi.class).uploadVehiclePic(map);
                break;
            case ZSReActivation:
                map.put("orderNo", orderNo);
                map.put("carGeadUrl", urlCarFront);
                map.put("obuOrderId", obuOrderId);
                // The re-activation endpoints receive obuOrderId, orderNo and the URL as separate
                // arguments and get no base64 photo data.
                flowable = HttpManage.createApi(AdvApi.class).uploadVehiclePicForRe(obuOrderId, orderNo, urlCarFront);
                break;
            case ZSTruckReActivation:
                map.put("orderNo", orderNo);
                map.put("carGeadUrl", urlCarFront);
                map.put("obuOrderId", obuOrderId);
                flowable = HttpManage.createApi(AdvApi.class).uploadVehiclePicForReTruck(obuOrderId, orderNo, urlCarFront);
                break;
            case ZSTruckActivation:
                map.put("orderNo", orderNo);
                map.put("etcOrderId", etcOrderId);
                map.put("bussType", getBussType(obuHandle));
                // This reuses the data variable declared in the ZSActivation case, since the whole
                // switch shares one scope.
                data = PhotoUtil.toBase64(new File(imgCarFront), (Activity) context);
                if (!TextUtils.isEmpty(data))
                    map.put("picData", data);
                map.put("picDataUrl", urlCarFront);

                flowable = HttpManage.createApi(AdvApi.class).zsTruckUploadVehiclePic(map);
                break;
            case ZSChangeObu:
            case ZSChangeCard:
            case ZSChangeCardtag:
                // Change flows also send the OBU order id, and they send businessId under the key
                // changeId.
                map.put("bussType", getBussType(obuHandle));
                map.put("orderNo", orderNo);
                map.put("etcOrderId", etcOrderId);
                map.put("obuOrderId", obuOrderId);
                map.put("changeId", businessId);
                data = PhotoUtil.toBase64(new File(imgCarFront), (Activity) context);
                if (!TextUtils.isEmpty(data))
                    map.put("picData", data);
                map.put("picDataUrl", urlCarFront);

                flowable = HttpManage.createApi(AdvApi.class).
                        uploadVehiclePicForObuChangeCardtag(map);
                break;
            default:
                break;
        }
        // Success and error post the same kind of IResultData to liveDataSubmitFront, so the
        // observer has to inspect the result itself to tell them apart.
        HttpManage.requestData(flowable, this, true, new HttpManage.ResultDataListener<Map<String, String>>() {
            @Override
            public void success(IResultData<Map<String, String>> data) {
                if (FRONT_TYPE == type) {
                    liveDataSubmitFront.postValue(data);
                }
            }

            @Override
            public void error(IResultData<Map<String, String>> data) {
                if (FRONT_TYPE == type) {
                    liveDataSubmitFront.postValue(data);
                }
            }
        });
    }


}
