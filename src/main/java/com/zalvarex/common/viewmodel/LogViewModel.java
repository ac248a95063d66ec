/*
 * Uploads the app's log files through OSSManagerV2 for users whose id is in a list the server
 * returns, and deletes old log files. queryByKey fetches that list, and on a match upLoadLog scans
 * the log folder on a new thread. uploadLogFile then sends only files whose size differs from the
 * size saved in SPUtils after their last upload. The outcome is posted to the uploadLog LiveData,
 * and two counters shared under this object's lock decide when a batch counts as done.
 */
package com.zalvarex.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.util.DeviceUuidFactory;
import com.base.library.util.LogUtil;
import com.base.library.util.SPUtils;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.common.http.CommonApi;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.OSSListenerV2;
import com.zalvarex.common.util.OSSManagerV2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class LogViewModel extends BaseViewModel {
    public static final String tag = "LogViewModel";
    /**
     * Posted true when every changed file of a batch has uploaded or nothing needed uploading, and
     * false on any failed upload; postValue is used because the posts come from background
     * threads.
     */
    MutableLiveData<Boolean> uploadLog = new MutableLiveData<>();
    /**
     * UpLoadlength counts files queued in the current batch and UpLoadOkNum counts their
     * successful callbacks; uploadLogFile resets both at the start of each batch.
     */
    int UpLoadlength, UpLoadOkNum;

    /**
     * 初始化时 判断是否已打开日志上传功能
     */
    public void queryByKey() {
        IUserService userService = ServiceManage.getInstance().getUserService();
        // With no user service or no logged-in user, no request is made and uploadLog is never
        // posted.
        if (userService != null && userService.isLogin()) {
            HttpManage.request(
                    HttpManage.createApi(CommonApi.class).queryUploadLog("app_log_user_id")
                    , LogViewModel.this
                    , false
                    , new HttpManage.ResultListener<String>() {
                        @Override
                        public void success(String result) {
                            // The result is read as comma-separated user ids and each must equal
                            // the user id exactly, so "12,34" with user id "34" starts an upload,
                            // but "12, 34" does not, because " 34" keeps its space.
                            String[] ids = result.split(",");
                            for (String s:ids) {
                                if (s.equals(userService.getUserId())) {
                                    try {
                                        upLoadLog();
                                        // Returning after the first match means a repeated id
                                        // starts only one upload.
                                        return;
                                    }catch (Exception e) {
                                    }
                                }
                            }
                        }
                        @Override
                        public void error(int code, String msg) {

                        }
                    });
        }
    }

    public MutableLiveData<Boolean> getUploadLog() {
        return uploadLog;
    }

    /**
     * 用于上传日志文件
     */
    private OSSManagerV2 ossManagerV2 = new OSSManagerV2();

    /**
     * 文件上传 上传
     * @param strFiles 文件
     */
    private synchronized void uploadLogFile(String[] strFiles) {
        UpLoadOkNum = 0;
        UpLoadlength = 0;
        if (strFiles == null)
            return;
        for (int i = 0; i < strFiles.length; i++) {
            File file = new File(strFiles[i]);
            // A file whose length equals its recorded size is skipped and is not counted in
            // UpLoadlength.
            if (!isLogChange(file))
                continue;
            UpLoadlength ++;
            // The object name is phone, "_", device UUID, then the file name with no separator
            // before it.
            String name = ServiceManage.getInstance().getUserService().getUserPhone()
                    + "_"
                    + DeviceUuidFactory.getInstance(MainApplication.appContext).getDeviceUuid().toString()
                    + file.getName();
            ossManagerV2.uploadFile(OssBizSceneEnum.Scene.ANDROID_LOG,
                    file.getPath(), name,
                    new OSSListenerV2() {
                        @Override
                        public void onSuccess(UploadFileInfo uploadInfo) {
                            // Recording the length only after success makes isLogChange skip this
                            // file next time, unless its size changes.
                            SPUtils.instance().put(file.getName(), file.length()).apply();
                            // The callback may run while the synchronized upload loop still holds
                            // the monitor, in which case it waits until the loop ends, so it
                            // compares against the batch's final count; e.g. with three changed
                            // files only the third success posts true.
                            synchronized (LogViewModel.this) {
                                UpLoadOkNum ++;
                                if (UpLoadOkNum >= UpLoadlength) {
                                    uploadLog.postValue(true);
                                }
                            }
                        }
                        @Override
                        public void onFailure(String code, String errorMessage) {
                            uploadLog.postValue(false);
                        }
                    });
        }
        // With no changed files no callback will ever post, so true is posted here.
        if (UpLoadlength == 0)
            uploadLog.postValue(true);
    }

    /**
     * 上传日志到服务器
     */
    public void upLoadLog() {
        // The emitter never emits or completes, so the empty consumer receives nothing and results
        // arrive only through uploadLog.
        Flowable.create((FlowableOnSubscribe<Object>) s -> {
            File file = new File(LogUtil.getFolder());
            // A missing or empty log folder counts as a finished upload.
            if (!file.exists() || file.list().length == 0) {
                uploadLog.postValue(true);
                return;
            }
            // The paths returned by LogUtil.getLogPathByfist(4) are what the batch considers.
            uploadLogFile(LogUtil.getLogPathByfist(4));
        }, BackpressureStrategy.ERROR)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });
    }


    /**
     * The saved size defaults to 0, so a never-uploaded file with content counts as changed, while
     * an empty file of length 0 counts as unchanged.
     */
    public boolean isLogChange(File file) {
        long spSize = SPUtils.instance().getLong(file.getName(), 0);
        return (spSize != file.length());
    }

    /**
     * 删除旧日志
     * @param first 保留前几个文件
     */
    public void removeLog(int first) {
        Flowable.create((FlowableOnSubscribe<Object>) s -> {
            int start = first;
            List<String> logList = LogUtil.getLogPathAll();
            if (logList == null)
                return;
            // Entries from index first onward are deleted in the order LogUtil.getLogPathAll
            // returns; first = 2 with five entries deletes indices 2, 3 and 4, and first at or
            // past the size deletes nothing.
            for (int i = start; i < logList.size(); i++) {
                // Entries are joined directly to the folder path, so they are treated as names
                // inside it.
                File file = new File(LogUtil.getFolder() + logList.get(i));
                // Dropping the recorded size means a later file with the same name is seen as
                // changed and uploaded again.
                SPUtils.instance().remove(file.getName()).apply();
                System.gc();
                file.delete();
            }
        }, BackpressureStrategy.ERROR)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });
    }
}
