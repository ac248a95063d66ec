/*
 * Entry points for file upload. One forwards to OSSManager with a listener, and the other wraps
 * that call in a Flowable that emits the stored object key once and then completes, or else
 * errors.
 */
package com.zalvarex.yixingetc.util;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class UploadUtils {

    /**
     * 上传文件
     */
    public static void uploadFile(final Context context, String fileName, String filePath, String bucketName, final OSSListener ossListener){
        // The arguments are reordered, with bucketName moved first to match OSSManager's
        // signature.
        OSSManager.uploadFile(context,bucketName,fileName,filePath,ossListener);
    }

    /**
     * 上传文件
     */
    public static Flowable<String> uploadFile(final Context context, String fileName, String filePath, String bucketName){
        // Because OSSManager waits for the upload, the thread that subscribes is held until the
        // listener has fired.
        return Flowable.create(e -> {
            uploadFile(context, fileName, filePath, bucketName, new OSSListener() {
                @Override
                public void onSuccess(String ObjectKey) {
                    e.onNext(ObjectKey);
                    e.onComplete();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // The client exception takes precedence over the service exception, and a
                    // generic Exception is used only when both are null.
                    if(clientException != null) {
                        e.onError(clientException);
                    } else if (serviceException != null) {
                        e.onError(serviceException);
                    }else{
                        e.onError(new Exception("上传错误"));
                    }
                }
            });
        }, BackpressureStrategy.ERROR);
    }



}
