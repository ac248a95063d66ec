/*
 * Runs one mini-program upgrade as a small state machine whose status, errorCode, message and
 * progress are pushed to registered observers on each change. startUpgrade compares the target
 * version with the installed and locally stored versions. It then downloads the .wgt package,
 * installs the local copy through localUpgrade, or fails at once. The download resumes a partial
 * file with an HTTP Range request and reports percentages. On completion it hands the file to
 * installMP, which releases it into the run path through DCUniMPSDK, while stopUpgrade only raises
 * a flag that the download loop and installMP check.
 */
package com.zalvarex.module.unimp.manage;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.base.library.application.MainApplication;
import com.base.library.util.Md5Util;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.unimp.config.MPConfig;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.reactivestreams.Subscription;

public class UniMPUpgradeTask {

    public static final String TAG="UniMPUpgradeTask";

    public int status;    //更新状态
    public int errorCode; //错误编码
    public String appid;
    public int version;   //目标更新的版本
    public String downloadUrl;
    public String message;//成功或失败消息,当前动作


    public static final int STATUS_DEFAULT = 0;    //默认(准备升级)
    public static final int STATUS_DOWNLOADING = 1;//正在下载
    public static final int STATUS_INSTALLING = 2;//正在安装
    /**
     * STATUS_ERROR and STATUS_STOP share the value 3, so isError also holds for an interrupted
     * task and any check on either constant matches both.
     */
    public static final int STATUS_ERROR = 3;     //结果失败(包含下载、安装失败)
    public static final int STATUS_STOP = 3;      //更新中断
    public static final int STATUS_SUCCESS = 200; //成功

    public static final int ERROR_CODE_DEFAULT = 10000;         //默认失败
    public static final int ERROR_CODE_LOW_VERSION = 10001;     //版本较低不用更新
    public static final int ERROR_CODE_DOWNLOAD_ERROR = 10002;  //下载失败
    public static final int ERROR_CODE_INSTALL_ERROR = 10003;   //安装失败
    public static final int ERROR_CODE_INSTALL_STOP = 10004;    //更新中断

    /**
     * Last download percentage reported; it stays 0 when the server gives no content length.
     */
    public int progress;//进度
    /**
     * Written by stopUpgrade on the caller's thread and read on the OkHttp callback thread during
     * the download, and volatile so that write is seen there; it is never cleared, so a stopped
     * task cannot run again.
     */
    volatile boolean isStop;

    /**
     * Created on first registration; duplicates are kept and each copy is notified.
     */
    List<UpgradeObserver> listObserver;

    public boolean isSuccess(){
        return status==STATUS_SUCCESS;
    }

    public boolean isError(){
        return status==STATUS_ERROR;
    }

    /**
     * False for status 3 (error or stop) and for STATUS_SUCCESS; true in STATUS_DEFAULT,
     * downloading and installing.
     */
    public boolean isRuning(){
        return !(status==STATUS_STOP||status==STATUS_STOP||status==STATUS_SUCCESS);
    }

    public UniMPUpgradeTask(String appid, int version) {
        this.appid = appid;
        this.version = version;
    }

    public UniMPUpgradeTask(String appid, int version, String downloadUrl) {
        this.appid = appid;
        this.version = version;
        this.downloadUrl = downloadUrl;
    }

    /**
     * Runs only from STATUS_DEFAULT, so a task starts once. The versions are read again here, so a
     * task queued for a version installed in the meantime ends with ERROR_CODE_LOW_VERSION and
     * notifies before returning.
     */
    public void startUpgrade() {
        if(status!=STATUS_DEFAULT){
            return;
        }
        int mpCurrentVersion = MiniProgramManage.getInstance().getMPVersion(appid);
        int mpLocalVersion = MPConfig.getMPLocalVersion(appid);
        if (version > mpCurrentVersion&&version>mpLocalVersion) {//正常更新
            upgrade();
        } else if (version > mpCurrentVersion && version <= mpLocalVersion) {//本地安装
            //本地已经下载，直接安装
            localUpgrade();
        } else {//已安装版本不低于目标版本不更新
            status=STATUS_ERROR;
            errorCode=ERROR_CODE_LOW_VERSION;
            message="更新版本低于安装版本";
            notifyObservers();
        }
    }

    /**
     * Observers are not told about STATUS_INSTALLING; they hear only the deleteMP callback's
     * result, mapped to success, or to error with its message.
     */
    private void localUpgrade() {
        status = UniMPUpgradeTask.STATUS_INSTALLING;
        MiniProgramManage.getInstance().deleteMP(appid, new ServiceManage.OnServiceCallback() {
            @Override
            public void callback(int code, String msg, Bundle data) {
                if (code==ServiceManage.CALLBACK_SUCCESS){
                    status = UniMPUpgradeTask.STATUS_SUCCESS;
                }else {
                    status = UniMPUpgradeTask.STATUS_ERROR;
                    message = msg;
                }
                notifyObservers();
            }
        });
    }


    /**
     * Called from the download's completion on the main thread. A stop request ends the task as an
     * error while keeping the old errorCode, and an open mini program ends it with
     * ERROR_CODE_INSTALL_STOP. Otherwise observers first see STATUS_INSTALLING, then the SDK
     * callback result, where code 1 counts as success.
     */
    public void installMP(String wgtPath) {
        if (isStop) {
            status = STATUS_ERROR;
            message = "升级中断";
            notifyObservers();
            return;
        } else if (MiniProgramManage.getInstance().isOpenMP(appid)) {
            status = STATUS_ERROR;
            errorCode = ERROR_CODE_INSTALL_STOP;
            message = "小程序运行中";
            notifyObservers();
            return;
        } else {
            //释放到小程序运行目录
            status = STATUS_INSTALLING;
            notifyObservers();
            Log.e(TAG, appid + "小程序准备安装");
            DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(appid, wgtPath, new ICallBack() {
                @Override
                public Object onCallBack(int code, Object o) {
                    if (code == 1) {
                        status = STATUS_SUCCESS;
                        message = "安装成功";
                        Log.e(TAG, appid + "安装成功");
                    } else {
                        status = STATUS_ERROR;
                        errorCode = ERROR_CODE_INSTALL_ERROR;
                        message = "加载资源失败";
                        Log.e(TAG, appid + "安装失败");
                    }
                    notifyObservers();
                    return null;
                }
            });
        }
    }

    /**
     * An IOException here is only printed; failures inside the asynchronous download reach
     * observers through the subscriber's onError instead.
     */
    private void upgrade() {
        //尝试下载
        try {
            downloadUpgrade();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only sets the flag; localUpgrade never reads it, while a download checks it once per chunk
     * and again in installMP.
     */
    public void stopUpgrade() {
        isStop = true;
    }


    public void registerObserver(UpgradeObserver observer) {
        if (listObserver == null) {
            listObserver = new ArrayList<>();
        }
        listObserver.add(observer);
    }

    public void unregisterObserver(UpgradeObserver observer) {
        if (listObserver == null) {
            return;
        }
        listObserver.remove(observer);
    }

    public void notifyObservers() {
        Log.e(TAG,String.format("%s小程序状态变更status=%d,errorcode=%d,message=%s",appid,status,errorCode,message));
        if (listObserver == null) {
            return;
        }
        // A copy, because an observer may unregister itself while it is told.
        for (UpgradeObserver uniMpObserver : new ArrayList<>(listObserver)) {
            uniMpObserver.onUpdate(this);
        }
    }

    public interface UpgradeObserver {
        void onUpdate(UniMPUpgradeTask task);
    }


    /**
     * The file name is the MD5 of the URL plus .wgt, so the same URL always maps to the same file.
     * That lets a later task reuse a finished download or resume a partial one, and the directory
     * is created if missing.
     */
    public String getDownloadPath(String downloadUrl) {

        String uniMPUrlPath = MainApplication.mainApplication.getFilesDir().getAbsolutePath() + "/uniMPDownload/";
        String uniMPUrlName = Md5Util.GetMD5Code(downloadUrl) + ".wgt";
        File file = new File(uniMPUrlPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return uniMPUrlPath + "/" + uniMPUrlName;
    }

    /**
     * An empty URL fails at once with ERROR_CODE_DOWNLOAD_ERROR. Otherwise the file checks run on
     * a new thread, the body is read on OkHttp's callback thread, and progress, error and
     * completion reach observers on the Android main thread.
     */
    private void downloadUpgrade() throws IOException {
        if (TextUtils.isEmpty(downloadUrl)) {
            status = STATUS_ERROR;
            errorCode = ERROR_CODE_DOWNLOAD_ERROR;
            message = "下载地址错误";
            notifyObservers();
        } else {
            status = STATUS_DOWNLOADING;
            notifyObservers();
            Flowable.create(new FlowableOnSubscribe<Integer>() {
                @Override
                public void subscribe(final FlowableEmitter<Integer> emitter) throws Exception {
                    String downloadPath = getDownloadPath(downloadUrl);
                    final File downloadSuccessFile = new File(downloadPath);
                    // A complete file from an earlier run skips the network and goes straight to
                    // installMP.
                    if (downloadSuccessFile.exists()) {
                        emitter.onComplete();
                        return;
                    }
                    // Bytes accumulate in a .df file that gets the final name only after the whole
                    // body is written, so an interrupted download leaves a partial file to
                    // continue from.
                    final File downloadFile = new File(downloadPath + ".df");
                    if (!downloadFile.exists()) {
                        downloadFile.createNewFile();
                    }
                    final long downloadFileLength = downloadFile.length();

                    // Asks for everything from the current partial length on; for a new empty file
                    // that is bytes=0-.
                    Request request = new Request.Builder().url(downloadUrl)
                            .header("Range", "bytes=" + downloadFileLength + "-")
                            .build();
                    OkHttpClient client = new OkHttpClient();
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            emitter.onError(new Exception("下载失败"));
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (response.isSuccessful()) {
                                // A 206 reply continues the partial file; any other success status
                                // rewrites it from the start. Example: 400 bytes on disk and a 206
                                // with 600 bytes give totalLength 1000, and after 100 more bytes
                                // the file holds 500, so percent is 50.
                                boolean append = response.code() == HttpURLConnection.HTTP_PARTIAL;
                                long contentLength = response.body().contentLength();
                                long totalLength = contentLength + (append ? downloadFileLength : 0);
                                InputStream inputStream = response.body().byteStream();
                                FileOutputStream outputStream = null;
                                try {
                                    outputStream = new FileOutputStream(downloadFile, append);
                                    byte[] buf = new byte[1024];
                                    int count = 0;
                                    while ((count = inputStream.read(buf)) != -1) {
                                        // Closes both streams and leaves the partial .df in place
                                        // for a later task; the subscriber then records the
                                        // interruption.
                                        if (isStop) {
                                            inputStream.close();
                                            outputStream.close();
                                            emitter.onError(new Exception("下载中断"));
                                            return;
                                        }
                                        outputStream.write(buf, 0, count);
                                        Log.e(TAG, "文件当前大小" + downloadFile.length());
                                        // An unknown length of -1 emits no progress; the float
                                        // result is truncated by the int cast.
                                        if (contentLength > 0) {
                                            int percent = (int) (1.0f * downloadFile.length() / totalLength * 100);
                                            emitter.onNext(percent);
                                        }
                                    }
                                } catch (IOException e) {
                                    // A connection lost mid-body: OkHttp only logs what this
                                    // callback throws, so the failure is reported here.
                                    emitter.onError(new Exception("下载失败"));
                                    return;
                                } finally {
                                    inputStream.close();
                                    if (outputStream != null) {
                                        outputStream.close();
                                    }
                                }
                                // A failed rename ends the task as a download error, with the data
                                // still in the .df file.
                                if (downloadFile.renameTo(downloadSuccessFile)) {
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(new Exception("加载资源失败"));
                                }

                            } else {
                                response.close();
                                emitter.onError(new IOException("Unexpected code " + response));
                            }
                        }
                    });

                }
            }, BackpressureStrategy.DROP)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FlowableSubscriber<Integer>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            // Demand is effectively unbounded; with DROP, a progress value is
                            // discarded only when the observeOn stage is not ready for it, which
                            // can lose intermediate percentages but not completion or errors.
                            s.request(Integer.MAX_VALUE);
                        }

                        @Override
                        public void onNext(Integer percent) {
                            Log.e(TAG, "下载进度" + percent);
                            progress = percent;
                            notifyObservers();
                        }

                        @Override
                        public void onError(Throwable t) {
                            //失败，停止
                            if (isStop) {
                                status = STATUS_ERROR;
                                message = "升级中断";
                            } else {
                                status = STATUS_ERROR;
                                errorCode = ERROR_CODE_DOWNLOAD_ERROR;
                                message = t.getMessage();
                            }
                            notifyObservers();
                        }


                        @Override
                        public void onComplete() {
                            //成功，安装
                            installMP(getDownloadPath(downloadUrl));
                        }
                    });
        }

    }

}
