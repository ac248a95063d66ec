/*
 * Backs a work-order screen by fetching the latest order and paged order lists, downloading
 * attachments into a local folder, and keeping a list of proof files in ldUploadFile. That list
 * gets an empty placeholder slot through addUploadFileInfo whenever it has room and its last entry
 * is uploaded. This happens at construction, after each delete, after each successful upload and
 * after initUploadFileInfo. The upload methods send one entry through ossManagerV2 and report the
 * outcome on a new LiveData for each call. getUploadFileUrls then gathers the uploaded keys for
 * uploadCredentials.
 */
package com.zalvarex.module.service.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.bean.DownloadBean;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ListData;
import com.base.library.http.model.ResponseData;
import com.base.library.manage.DownloadTask;
import com.base.library.util.Compressor;
import com.base.library.util.Md5Util;
import com.base.library.util.PhotoUtil;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.OSSListenerV2;
import com.zalvarex.common.util.OSSManagerV2;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.WorkOrderBean;
import com.zalvarex.module.service.http.ServiceAPI;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工单处理ViewModel
 */
public class WorkOrderViewModel extends BaseViewModel {

    /**
     * Receives the latest order on success; on any request error null is posted, so observers must
     * handle null.
     */
    public MutableLiveData<WorkOrderBean> latelyWorkOrder = new MutableLiveData<>();
    public MutableLiveData<List<WorkOrderBean>> listWorkOrder = new MutableLiveData<>();
    /**
     * One DownloadBean per downloadFile call is reposted as it changes: status 0 failed, 1
     * downloading, 2 done with path set.
     */
    public MutableLiveData<DownloadBean> ldDownload = new MutableLiveData<>();
    /**
     * Proof slots, capped at three by addUploadFileInfo; the list is changed in place and
     * reposted, so observers receive the same list object each time.
     */
    public MutableLiveData<List<UploadFileInfo>> ldUploadFile = new MutableLiveData<>();
    /**
     * Shared by uploadFile and uploadImage.
     */
    OSSManagerV2 ossManagerV2 = new OSSManagerV2();

    public WorkOrderViewModel() {
        // The list is null here, so this creates it and adds one empty slot for the screen to
        // start with.
        addUploadFileInfo();
    }

    /**
     * 查询最近工单
     */
    public void queryLatelyWorkOrder() {
        Flowable<ResponseData<WorkOrderBean>> observable = HttpManage.createApi(ServiceAPI.class).queryLatelyWorkOrder();
        HttpManage.request(observable, this, false, new HttpManage.ResultListener<WorkOrderBean>() {
            @Override
            public void success(WorkOrderBean data) {
                latelyWorkOrder.postValue(data);
            }

            @Override
            public void error(int errCode, String msg) {
                // Failure is reported as null rather than as an error code or message.
                latelyWorkOrder.postValue(null);
            }
        });
    }

    /**
     * 分页查询工单列表，每页20条
     */
    public MutableLiveData<IResultData<ListData<WorkOrderBean>>> queryWorkOrderList(int page) {
        // Page size is fixed at 20; page is passed through unchanged and the returned LiveData
        // carries the result or the error.
        Flowable<ResponseData<ListData<WorkOrderBean>>> observable = HttpManage.createApi(ServiceAPI.class).queryWorkOrderList(page, 20);
        return HttpManage.requestLD(observable, this, false);
    }



    /**
     * 文件下载，已存在时直接返回本地路径
     *
     * @param context 上下文
     * @param url     文件地址
     */
    public void downloadFile(Context context, String url) {
        DownloadTask downloadTask = new DownloadTask();
        // The extension is lowercased and joined to the MD5 of the whole URL, so repeated calls
        // with the same URL resolve to the same cached file name.
        String typeFromUrl = DownloadTask.getTypeFromUrl(url).toLowerCase();
        final String fileName = Md5Util.GetMD5Code(url) + "." + typeFromUrl;
        final String targetPath = DownloadTask.getDefaultFolder(context).getPath();
        File file = new File(targetPath + "/" + fileName);
        DownloadBean downloadBean = new DownloadBean();
        downloadBean.url = url;
        // Cache hit: status 2 is posted at once with the existing path and no request is made.
        if (file.exists()) {//文件已存在从文件中加载
            downloadBean.status = 2;
            downloadBean.path = file.getPath();
            ldDownload.postValue(downloadBean);
        } else {//文件不存在则重新下载
            downloadTask.download(url, targetPath, fileName, new DownloadTask.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    downloadBean.status = 2;
                    downloadBean.path = path;
                    ldDownload.postValue(downloadBean);
                }

                @Override
                public void onDownloading(int progress) {
                    // Only the status changes; the progress value is not stored in the bean.
                    downloadBean.status = 1;
                    ldDownload.postValue(downloadBean);
                }

                @Override
                public void onDownloadFailed() {
                    // Failure leaves path unset, so observers should read it only when status is
                    // 2.
                    downloadBean.status = 0;
                    ldDownload.postValue(downloadBean);
                }
            });
        }
    }

    /**
     * 删除凭证 根据索引删除
     */
    public void deleteUploadFile(int position) {
        // Removes only when position is below the current size, then reposts the list.
        if (ldUploadFile.getValue() != null && ldUploadFile.getValue().size() > position) {
            ldUploadFile.getValue().remove(position);
            ldUploadFile.postValue(ldUploadFile.getValue());
        }
        // Refills a placeholder if there is room now. For example, three uploaded entries minus
        // one leaves two with an uploaded last entry, so an empty slot is appended.
        addUploadFileInfo();
    }

    /**
     * 删除凭证 根据目标
     */
    public void deleteUploadFile(UploadFileInfo uploadFileInfo) {
        if (ldUploadFile.getValue() != null) {
            // List.remove(Object) drops the first entry equal to the argument and does nothing if
            // there is none.
            ldUploadFile.getValue().remove(uploadFileInfo);
            ldUploadFile.postValue(ldUploadFile.getValue());
        }
        addUploadFileInfo();
    }

    /**
     * 上传文件
     */
    public LiveData<IResultData> uploadFile(Context context, UploadFileInfo uploadFileInfo) {
        // A new LiveData per call, so each caller observes only its own upload result.
        MutableLiveData<IResultData> liveData = new MutableLiveData<>();

        ossManagerV2.uploadFile(OssBizSceneEnum.Scene.YX_WORK_ORDER, uploadFileInfo, new OSSListenerV2() {
            @Override
            public void onSuccess(UploadFileInfo info) {
                //上传成功后添加一个空的图片
                addUploadFileInfo();
                //刷新
                ldUploadFile.postValue(ldUploadFile.getValue());
                liveData.postValue(ResponseData.createSuccess());
            }

            @Override
            public void onFailure(String serviceMessage, String clientMessage) {
                // The service and client messages are not passed on; every failure reports the
                // same text with code 0.
                liveData.postValue(ResponseData.createError(0, "上传文件失败"));
            }
        });

        return liveData;
    }

    /**
     * 上传图片
     */
    public LiveData<IResultData> uploadImage(Context context, UploadFileInfo uploadFileInfo) {
        // Compression, re-encoding and upload run on the io scheduler, and the result callbacks
        // run on the main thread; the subscription is held in mCompositeDisposable.
        MutableLiveData<IResultData> liveData = new MutableLiveData<>();
        //压缩图片
        mCompositeDisposable.add(new Compressor(context)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(uploadFileInfo.localOriginalPath))
                .doOnNext(file -> uploadFileInfo.localPath = file.getAbsolutePath())
                .flatMap(file -> {
                    // Reopens the path recorded by doOnNext, which is the first JPEG output.
                    file = new File(uploadFileInfo.localPath);
                    //再次压缩并转为base64
                    file = PhotoUtil.compress(file, null, (Activity) context);
                    uploadFileInfo.localPath = file.getAbsolutePath();
                    String base64Code = PhotoUtil.toBase64(file, (Activity) context);
                    uploadFileInfo.base64 = base64Code;
                    // Each item this upload Flowable emits triggers the success callback, which
                    // adds a placeholder and reports success.
                    return ossManagerV2.uploadFile(OssBizSceneEnum.Scene.YX_WORK_ORDER, uploadFileInfo);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    //上传成功后添加一个空的图片
                    addUploadFileInfo();
                    //刷新
                    ldUploadFile.postValue(ldUploadFile.getValue());
                    liveData.postValue(ResponseData.createSuccess());
                }, throwable -> {
                    // Any failure in compression, base64 encoding or upload ends here with one
                    // fixed message.
                    liveData.postValue(ResponseData.createError(0, "上传文件失败"));
                }));
        return liveData;
    }

    /**
     * 初始化上传的文件
     *
     * @param urlList 网络地址
     */
    public void initUploadFileInfo(List<String> urlList) {
        // setValue must run on the main thread, so this method is for main-thread callers.
        if (ldUploadFile.getValue() == null) {
            ldUploadFile.setValue(new ArrayList<>());
        }
        // A list already holding three or more entries is left untouched and no URLs are loaded.
        if (ldUploadFile.getValue().size() >= 3) {
            return;
        }
        // Otherwise existing slots are replaced. The loop has no cap, so four URLs yield four
        // entries, and addUploadFileInfo then adds nothing.
        ldUploadFile.getValue().clear();

        for (String url : urlList) {
            UploadFileInfo info = new UploadFileInfo();
            // An entry loaded from a URL uses that URL as both uploadPath and uploadKey, which
            // getUploadFileUrls later returns.
            info.uploadPath = url;
            info.uploadKey = url;
            ldUploadFile.getValue().add(info);
        }
        addUploadFileInfo();
    }

    /**
     * 添加新增的UploadFileInfo
     */
    private void addUploadFileInfo() {
        if (ldUploadFile.getValue() == null) {
            ldUploadFile.setValue(new ArrayList<>());
        }
        // Cap: with three entries no placeholder is added and nothing is reposted.
        if (ldUploadFile.getValue().size() >= 3) {
            return;
        }
        UploadFileInfo uploadFileInfo = null;
        if (ldUploadFile.getValue().size() > 0) {
            uploadFileInfo = ldUploadFile.getValue().get(ldUploadFile.getValue().size() - 1);
        }
        //返回是否完成，完成的直接添加空对象
        if (uploadFileInfo == null || uploadFileInfo.isUpload()) {
            //添加无状态对象
            ldUploadFile.getValue().add(new UploadFileInfo());
        }
        ldUploadFile.postValue(ldUploadFile.getValue());
    }

    /**
     * 获取上传的文件地址列表
     */
    public String[] getUploadFileUrls() {
        // Collects uploadKey from entries whose isUpload() is true, in list order.
        List<String> list = new ArrayList<>();
        for (UploadFileInfo uploadFileInfo : ldUploadFile.getValue()) {
            if (uploadFileInfo.isUpload()) {
                list.add(uploadFileInfo.uploadKey);
            }
        }
        if (list.size() == 0) {
            // Returns null rather than an empty array when nothing is uploaded, so callers must
            // check.
            return null;
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * 上传凭证
     */
    public MutableLiveData<IResultData<Object>> uploadCredentials(String id, String[] userProofList) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Type "2" sends the proof keys; confirmWorkOrder uses the same endpoint with type "1".
        map.put("type", "2");
        map.put("userProofList", userProofList);
        Flowable<ResponseData<Object>> observable = HttpManage.createApi(ServiceAPI.class).uploadCredentials(map);
        return HttpManage.requestLD(observable, this, false);
    }

    /**
     * 确认工单
     */
    public MutableLiveData<IResultData<Object>> confirmWorkOrder(String id, int channelStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "1");
        // Confirmation sends channelStatus in place of a proof list.
        map.put("channelStatus", channelStatus);
        Flowable<ResponseData<Object>> observable = HttpManage.createApi(ServiceAPI.class).uploadCredentials(map);
        return HttpManage.requestLD(observable, this, false);
    }

    /**
     * 催单
     */
    public MutableLiveData<IResultData<Object>> netUrge(String id) {
        // The order id goes straight to remindWorkOrder with no local checks.
        Flowable<ResponseData<Object>> observable = HttpManage.createApi(ServiceAPI.class).remindWorkOrder(id);
        return HttpManage.requestLD(observable, this, false);
    }


}
