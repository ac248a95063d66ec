/*
 * Uploads a local file or content URI to Alibaba Cloud OSS and reports the address of the stored
 * object. Every public overload fills an UploadFileInfo and ends in the private
 * uploadFile(UploadFileInfo). That method asks the server for the bucket, ACL and folder of the
 * biz and scene, then uploads through ossUpload with short-lived STS credentials. It gets the
 * object's address by building a public URL or by asking the server for one. The Flowable
 * overloads leave threading to the caller, while the listener overloads subscribe on a new thread
 * and deliver results on the main thread.
 */
package com.zalvarex.common.util;

import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.base.library.application.MainApplication;
import com.base.library.http.model.ResponseData;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.common.http.CommonApi;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.http.UrlConfig;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class OSSManagerV2 {

    /**
     * OSS地址
     */
    public static final String ENDPOITN = "https://oss-cn-hangzhou.aliyuncs.com";

    /**
     * 阿里云上传文件
     * @param bizScene 文件归属
     * @param localPath 本地路径
     * @param fileName 上传名字
     */
    public Flowable<UploadFileInfo> uploadFile(OssBizSceneEnum.Scene bizScene, String localPath, String fileName) {
        // Only biz and scene, local path and file name are filled here; bucket, key and uploadPath
        // are set later by the pipeline.
        UploadFileInfo uploadFileInfo = new UploadFileInfo();
        uploadFileInfo.setBizAndScene(bizScene);
        uploadFileInfo.localPath = localPath;
        uploadFileInfo.fileName = fileName;
        return  uploadFile(uploadFileInfo);
    }

    /**
     * 阿里云上传文件
     * @param bizScene 文件归属
     * @param localPath 本地路径
     * @param fileName 上传名字
     * @param ossListener 上传回调
     */
    public void uploadFile(OssBizSceneEnum.Scene bizScene, String localPath, String fileName, OSSListenerV2 ossListener) {
        UploadFileInfo uploadFileInfo = new UploadFileInfo();
        uploadFileInfo.setBizAndScene(bizScene);
        uploadFileInfo.localPath = localPath;
        uploadFileInfo.fileName = fileName;
        uploadFile(uploadFileInfo, ossListener);
    }

    /**
     * 阿里云上传文件
     * @param bizScene 文件归属
     * @param ossListener 上传回调
     */
    public void uploadFile(OssBizSceneEnum.Scene bizScene, UploadFileInfo uploadFileInfo, OSSListenerV2 ossListener) {
        // The caller's UploadFileInfo is changed in place: its biz and scene are overwritten here,
        // and its bucket, key and path are filled by the pipeline.
        uploadFileInfo.setBizAndScene(bizScene);
        uploadFile(uploadFileInfo, ossListener);
    }

    /**
     * 阿里云上传文件
     * @param bizScene 文件归属
     * @param uploadFileInfo 上传信息
     */
    public Flowable<UploadFileInfo> uploadFile(OssBizSceneEnum.Scene bizScene, UploadFileInfo uploadFileInfo) {
        uploadFileInfo.setBizAndScene(bizScene);
        return  uploadFile(uploadFileInfo);
    }

    private void uploadFile(UploadFileInfo uploadFileInfo, OSSListenerV2 ossListener) {
        // The pipeline runs on a fresh thread because the upload and the STS request inside it
        // block, and it switches back to the main thread before calling the listener.
        uploadFile(uploadFileInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<UploadFileInfo>() {

                    @Override
                    public void onNext(UploadFileInfo uploadFileInfo) {
                        ossListener.onSuccess(uploadFileInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors from either server call, the OSS upload or the STS fetch all
                        // arrive here. The key passed is always "-1", not the object key, and the
                        // message may be null.
                        ossListener.onFailure("-1", t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 阿里云上传文件
     * @param uploadFileInfo 上传信息
     */
    private Flowable<UploadFileInfo> uploadFile(UploadFileInfo uploadFileInfo) {
        CommonApi commonApi = HttpManage.createApi(CommonApi.class);

        // The same map is reused for queryOssUrl after objectKey is added, so that request carries
        // biz, scene and objectKey.
        HashMap<String, String> params = new HashMap<>();
        params.put("biz", uploadFileInfo.biz);
        params.put("scene", uploadFileInfo.scene);

        return commonApi.queryOssBucket(params)
                .concatMap(data -> {
                    if (!data.isSuccess()) {
                        // Throwing inside concatMap turns a failed server reply into onError for
                        // the subscriber.
                        throw new Exception(data.getMessage());
                    }
                    uploadFileInfo.bucket = data.getData().get("bucket");
                    uploadFileInfo.bucketType = data.getData().get("bucketAcl");
                    uploadFileInfo.ossDir = data.getData().get("dir");
                    if (uploadFileInfo.ossDir != null) {
                        // Example: dir "img/car" and file name "a.jpg" give the key
                        // "img/car/a.jpg"; with no dir the key is the bare file name.
                        uploadFileInfo.uploadKey = uploadFileInfo.ossDir + "/" + uploadFileInfo.getFileName();
                    } else {
                        uploadFileInfo.uploadKey = uploadFileInfo.getFileName();
                    }

                    // Blocks until the upload finishes. The result is ignored, and a
                    // ServiceException or ClientException ends the chain before any URL is built
                    // or requested.
                    ossUpload(uploadFileInfo);

                    // A public bucket requests no URL. The public URL of the object is wrapped as a
                    // success so the map step below treats both branches alike.
                    if (uploadFileInfo.isPublic()) {
                        String url = String.format("https://%s.oss-cn-hangzhou.aliyuncs.com/", uploadFileInfo.bucket);
                        return Flowable.just(ResponseData.createSuccess(url + uploadFileInfo.uploadKey));
                    }

                    params.put("objectKey", uploadFileInfo.uploadKey);
                    return commonApi.queryOssUrl(params);
                })
                .map(data -> {
                    if (!data.isSuccess()) {
                        throw new Exception(data.getMessage());
                    }
                    // For a private bucket the data is the server's URL for the object; for a
                    // public one it is the URL built above.
                    uploadFileInfo.uploadPath = data.getData();
                    return uploadFileInfo;
                });
    }

    /**
     * 阿里云上传流程
     */
    private PutObjectResult ossUpload(UploadFileInfo uploadFileInfo) throws ServiceException, ClientException {
        PutObjectRequest putObjectRequest;

        // indexOf(...) == 0 is a prefix test: a content URI goes to the Uri constructor, and
        // anything else goes to the file-path constructor.
        if (uploadFileInfo.localPath.indexOf("content://") == 0) {
            // content:// 文件路径实际是uri
            putObjectRequest = new PutObjectRequest(uploadFileInfo.bucket, uploadFileInfo.uploadKey, Uri.parse(uploadFileInfo.localPath));
        } else {
            putObjectRequest = new PutObjectRequest(uploadFileInfo.bucket, uploadFileInfo.uploadKey, uploadFileInfo.localPath);
        }

        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // This map is built separately from the one in uploadFile, so the STS request carries only
        // biz and scene.
        HashMap<String, String> params = new HashMap<>();
        params.put("biz", uploadFileInfo.biz);
        params.put("scene", uploadFileInfo.scene);
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                CommonApi commonApi = HttpManage.createApi(CommonApi.class);
                try {
                    // execute() is synchronous, so this provider must run off the main thread. It
                    // throws ClientException if the call fails, and returns null if the response is
                    // not a success or the data is null.
                    ResponseData<Map<String, String>> body = (ResponseData) commonApi.queryStsToken(params).execute().body();
                    if (body.isSuccess() && body.getData() != null) {
                        Map<String, String> tokenMap = body.getData();
                        String akId = tokenMap.get("accessKeyId");
                        String aks = tokenMap.get("accessKeySecret");
                        String token = tokenMap.get("securityToken");
                        String expiration = tokenMap.get("expiration");
                        return new OSSFederationToken(akId, aks, token, expiration);
                    }
                } catch (IOException e) {
                    throw new ClientException(e);
                }

                return  null;
            }
        };

        // A new client is built for each upload. The SDK calls getFederationToken above when it
        // needs credentials, and putObject blocks, so this method must run off the main thread.
        OSSClient ossClient = new OSSClient(MainApplication.appContext, UrlConfig.getOssEndpoint(ENDPOITN), credentialProvider);
        return ossClient.putObject(putObjectRequest);
    }
}
