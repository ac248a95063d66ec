/*
 * Downloads an APK update from the static APP_DOWNLOAD_URL and reports each stage through the
 * static ldInstallAppStatus. It shows a progress notification under id 1, then hands the file to
 * InstallAppUtil before stopping itself. Callers set APP_DOWNLOAD_URL and APP_FORCE before
 * starting the service, because onStartCommand reads nothing from the intent. The file name is
 * MD5Uitls.encode of the URL plus .apk, so an already downloaded URL is installed from disk
 * without a new request. After install starts, an APP_FORCE equal to DEFAULT_APP_FORCE finishes
 * every activity through MainApplication.
 */
package com.zalvarex.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.manage.DownloadTask;
import com.base.library.util.MD5Uitls;
import com.zalvarex.app.R;
import com.zalvarex.app.util.InstallAppUtil;

import java.io.File;

public class UpdateApkService extends Service {

    /**
     * Static, so observers can watch status without binding; values go through postValue, so they
     * can be posted from a download callback.
     */
    public static MutableLiveData<InstallAppStatus> ldInstallAppStatus = new MutableLiveData<>();
    public static String APP_DOWNLOAD_URL = "";//下载链接
    /**
     * Compared with DEFAULT_APP_FORCE in installApk: with both at 1, the app's activities are
     * finished after install starts, and any other value keeps them open.
     */
    public static int APP_FORCE = 1;//更新类型
    public static int DEFAULT_APP_FORCE = 1;//默认更新类型
    Notification updateNotification;
    NotificationManager mNotificationManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //先弹出一个通知
        showNotification(0);
        downloadApk();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    //显示下载进度通知
    public void showNotification(int progress) {
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Bar out of 100 at the given percentage; onStartCommand shows 0 before the download
        // begins.
        builder.setProgress(100, progress, false);
        builder.setContentInfo("已下载" + progress + "%");
        builder.setContentTitle("正在下载最新版本");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel id "1" and notification id 1 are separate; every call updates notification
            // id 1, which onDownloadFailed and onDestroy cancel.
            NotificationChannel notificationChannel = new NotificationChannel("1", "channel_update_apk",
                    NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId("1");
            updateNotification = builder.build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            updateNotification = builder.build();
        } else {
            updateNotification = builder.getNotification();
        }
        // Assigned here, so onDestroy can tell whether a notification was ever shown.
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.notify(1, updateNotification);
    }


    private void downloadApk() {
        ldInstallAppStatus.postValue(InstallAppStatus.INSTALL_PREPARED);
        DownloadTask downloadTask = new DownloadTask();
        // The name comes from the URL hash, so the same URL always maps to the same file.
        File file = DownloadTask.createFile(false, MD5Uitls.encode(APP_DOWNLOAD_URL) + ".apk", null);
        // An existing file is treated as complete and installed at once, right after
        // INSTALL_PREPARED has been posted.
        if (file.exists()) {
            InstallAppStatus installAppStatus = InstallAppStatus.INSTALL_SUCCESS;
            installAppStatus.setAppPath(file.getPath());
            ldInstallAppStatus.postValue(installAppStatus);
            installApk(file.getPath());
            stopSelf();
            return;
        }
        downloadTask.downloadForPath(APP_DOWNLOAD_URL, file.getPath(), true, new DownloadTask.OnDownloadListener() {
            @Override
            public void onDownloading(int progress) {
                showNotification(progress);

                // The constant is shared, so setting progress changes INSTALL_PROGRESS itself, and
                // observers read the latest value from it.
                InstallAppStatus installAppStatus = InstallAppStatus.INSTALL_PROGRESS;
                installAppStatus.setProgress(progress);
                ldInstallAppStatus.postValue(installAppStatus);

                showNotification(progress);
            }

            @Override
            public void onDownloadSuccess(String path) {
                showNotification(100);

                InstallAppStatus installAppStatus = InstallAppStatus.INSTALL_SUCCESS;
                installAppStatus.setAppPath(path);
                ldInstallAppStatus.postValue(installAppStatus);

                installApk(path);
                stopSelf();
            }

            @Override
            public void onDownloadFailed() {
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Clears the progress notification because no install follows; observers get
                // INSTALL_FAIL without a path.
                manager.cancel(1);

                InstallAppStatus installAppStatus = InstallAppStatus.INSTALL_FAIL;
                ldInstallAppStatus.postValue(installAppStatus);

                stopSelf();
            }

        });
    }

    private void installApk(String path) {
        InstallAppUtil installAppUtil = new InstallAppUtil();
        installAppUtil.installApp(this, path);
        if (DEFAULT_APP_FORCE == APP_FORCE) {//更新类型与默认类型一致时退出当前app
            ((MainApplication) getApplication()).FinishAllActivity();
        }
    }

    @Override
    public void onDestroy() {
        // Non-null only once showNotification has run, which onStartCommand does before anything
        // else.
        if (mNotificationManager != null) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(1);
        }
        super.onDestroy();
    }


    public enum InstallAppStatus {
        /**
         * 下载失败
         */
        INSTALL_FAIL,

        /**
         * 下载完成
         */
        INSTALL_SUCCESS,

        /**
         * 准备下载
         */
        INSTALL_PREPARED,

        /**
         * 下载进度
         */
        INSTALL_PROGRESS;

        /**
         * These fields sit on the enum constants, so each post of a constant carries whatever was
         * last set on it, including a path or progress left from an earlier download.
         */
        private int progress = 0;

        private String appPath;

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public String getAppPath() {
            return appPath;
        }

        public void setAppPath(String appPath) {
            this.appPath = appPath;
        }
    }

}
