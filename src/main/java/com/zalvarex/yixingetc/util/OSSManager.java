/*
 * Uploads one local file to Alibaba Cloud OSS under a generated key and reports the outcome to an
 * OSSListener. Each call builds a new client whose credential provider asks the app's backend for
 * temporary STS credentials. The put runs as an async task, but the method then waits for it, so
 * the caller's thread is held until the upload ends.
 */
package com.zalvarex.yixingetc.util;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalvarex.yixingetc.http.UrlConfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class OSSManager {

    public static void uploadFile(final Context context, final String bucketName, String fileName, final String filePath, final OSSListener ossListener) {
        // The millisecond time is joined to fileName with no separator, for example time 123 and
        // "a.jpg" give "proof-trans/123a.jpg". The same key is later passed to onSuccess.
        final String objectKey = "proof-trans/" + System.currentTimeMillis()+fileName;
        //创建上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, filePath);

        // 设置上传进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged and is not forwarded to the listener.
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }

        });

        // 使用STS临时凭证初始化OSSClient
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                try {
                    // The STS request is scoped by bucketName, and the base address comes from
                    // UrlConfig.
                    URL stsUrl = new URL(UrlConfig.getBaseIP()+ "oss/getOssSts?bucketName="+bucketName);
                    HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
                    // The x-access-token header carries the token field of
                    // SPUserDate.getUserInfo().
                    conn.setRequestProperty("x-access-token", SPUserDate.getUserInfo().token);
                    InputStream input = conn.getInputStream();
                    String jsonText = IOUtils.readStreamAsString(input, "utf-8");
                    JSONObject jsonObject = new JSONObject(jsonText);
                    // Credentials are accepted only when "code" is present and equals 200. The
                    // data object must then hold all four fields, or getString throws and control
                    // falls to the catch.
                    if (!jsonObject.isNull("code")&&jsonObject.getInt("code")==200) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String ak = data.getString("accessKeyId");
                        String sk = data.getString("accessKeySecret");
                        String token = data.getString("securityToken");
                        String expiration = data.getString("expiration");
                        return new OSSFederationToken(ak, sk, token, expiration);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returned both for a non-200 code and for any exception, including network,
                // stream and JSON errors.
                return null;
            }
        };
        String endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
        // Built with the fixed endpoint and the provider above, which is called when the SDK needs
        // credentials.
        OSSClient oss = new OSSClient(context, endpoint, credentialProvider);
//创建异步上传任务
        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 请求成功
                if(ossListener != null){
                    // Reports the key that was generated locally and does not read anything from
                    // result.
                    ossListener.onSuccess(objectKey);
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if(ossListener != null){
                    // The exceptions are forwarded unchanged, and the SDK decides which of them is
                    // set.
                    ossListener.onFailure(request,clientExcepion,serviceException);
                }
            }
        });
        // Blocks the current thread until the async put finishes.
        task.waitUntilFinished();
    }
}
