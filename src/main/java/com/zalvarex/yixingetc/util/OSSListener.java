/*
 * Callback pair for one upload. Success receives the stored object key, and failure receives the
 * request along with whichever SDK exceptions are set.
 */
package com.zalvarex.yixingetc.util;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public interface OSSListener {

    /**
     * 上传成功接口回调
     */
    void onSuccess(String ObjectKey);

    /**
     * 上传失败接口回调
     */
    void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
}
