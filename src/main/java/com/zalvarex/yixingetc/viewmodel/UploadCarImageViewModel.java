/*
 * Handles vehicle photos in two stages. uploadImage stores a local file in object storage and
 * publishes its public URL, and submitPicture sends that URL with order details to the server. The
 * two photo kinds are kept apart by type code, and each kind has its own upload and submit
 * LiveData. A front photo and a handle photo can therefore be in progress at the same time without
 * mixing results.
 */
package com.zalvarex.yixingetc.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.base.library.application.MainApplication;
import com.base.library.http.model.IResultData;
import com.zalvarex.yixingetc.http.HttpManage;
import com.zalvarex.yixingetc.util.OSSListener;
import com.zalvarex.yixingetc.util.UploadUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadCarImageViewModel extends BaseViewModel {

    /**
     * Type codes passed to both methods and sent to the server as imageType. Only FRONT_TYPE is
     * tested, so any other value is treated as the handle photo.
     */
    public static final int FRONT_TYPE = 31;
    public static final int HANDLE_TYPE = 32;

    MutableLiveData<String> liveDataUploadFront = new MutableLiveData<>();
    MutableLiveData<String> liveDataUploadHandle = new MutableLiveData<>();

    public LiveData<String> getUploadFront() {
        return liveDataUploadFront;
    }

    public LiveData<String> getUploadHandle() {
        return liveDataUploadHandle;
    }

    /**
     * 上传图片到Oss
     *
     * @param filePath
     * @param imageType FRONT_TYPE 或 HANDLE_TYPE
     */
    public void uploadImage(File filePath, int imageType) {
        // The object name is the file name with ".jpg" appended, so "car.png" is uploaded as
        // "car.png.jpg" and "car.jpg" as "car.jpg.jpg".
        UploadUtils.uploadFile(MainApplication.appContext, filePath.getName() + ".jpg", filePath.getPath(), "example-vehicle", new OSSListener() {
            @Override
            public void onSuccess(String objectKey) {
                // The public URL is a fixed bucket address followed by the object key returned by
                // the upload.
                String imageUrl = "https://example-vehicle.oss.example/" + objectKey;
                if (FRONT_TYPE == imageType) {
                    liveDataUploadFront.postValue(imageUrl);
                } else {
                    liveDataUploadHandle.postValue(imageUrl);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A failed upload posts null instead of leaving the old value, so observers treat
                // a null URL as a failed upload of that photo kind.
                if (FRONT_TYPE == imageType) {
                    liveDataUploadFront.postValue(null);
                } else {
                    liveDataUploadHandle.postValue(null);
                }
            }
        });
    }

    /**
     * Submit results are kept separate per photo kind, just as the upload URLs are.
     */
    MutableLiveData<IResultData<Map<String, String>>> liveDataSubmitFront = new MutableLiveData<>();
    MutableLiveData<IResultData<Map<String, String>>> liveDataSubmitHandle = new MutableLiveData<>();

    public LiveData<IResultData<Map<String, String>>> getSubmitFront() {
        return liveDataSubmitFront;
    }

    public LiveData<IResultData<Map<String, String>>> getSubmitHandle() {
        return liveDataSubmitHandle;
    }

    /**
     * 提交图片信息
     *
     * @param etcOrderId
     * @param image
     * @param type
     * @param orderId
     * @param userId
     */
    public void submitPicture(String etcOrderId, String image, int type, String orderId, String userId) {
        Map<String, String> jsonData = new HashMap<>();
        jsonData.put("etcOrderId", etcOrderId);
        jsonData.put("image", image);
        // The type is sent as text, so 31 becomes "31".
        jsonData.put("imageType", type + "");
        jsonData.put("orderId", orderId);
        jsonData.put("userId", userId);
        HttpManage.requestData(HttpManage.createApi().uploadPicture(jsonData), this, true,
                new HttpManage.ResultDataListener<Map<String, String>>() {

                    @Override
                    public void success(IResultData<Map<String, String>> data) {
                        // Success and error both go to the LiveData chosen by type, so observers
                        // read the result to tell them apart.
                        if (FRONT_TYPE == type) {
                            liveDataSubmitFront.postValue(data);
                        } else {
                            liveDataSubmitHandle.postValue(data);
                        }
                    }

                    @Override
                    public void error(IResultData<Map<String, String>> data) {
                        if (FRONT_TYPE == type) {
                            liveDataSubmitFront.postValue(data);
                        } else {
                            liveDataSubmitHandle.postValue(data);
                        }
                    }
                });
    }

}
