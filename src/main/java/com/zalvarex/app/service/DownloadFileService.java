/*
 * Runs file downloads as a started or bound Android service, keyed by URL. A request arrives
 * through onStartCommand extras or a direct startDownload call via the binder. Duplicate URLs are
 * dropped, up to three tasks run at once in downloadTasks, and the rest wait in pendingTasks. Each
 * running task reports through a DownloadTask listener, which posts status and percentage to two
 * LiveDataBus keys built from the URL and updates a notification. When a task succeeds or fails it
 * leaves downloadTasks, and checkPendingTasks promotes one waiting task, so the limit is rechecked
 * after every completion.
 */
package com.zalvarex.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.base.library.manage.DownloadTask;
import com.zalvarex.app.R;
import com.zalvarex.app.util.FileOpenUtil;
import com.zalvarex.common.util.LiveDataBus;

import java.util.concurrent.ConcurrentHashMap;

public class DownloadFileService extends Service {

    /**
     * Intent extra names read by onStartCommand; the URL and file name are required, and the three
     * flags default to false when absent.
     */
    public static final String KEY_DOWNLOAD_URL = "download_url";
    public static final String KEY_FILE_NAME = "file_name";
    public static final String KEY_ALLOW_MOBILE_DATA = "allow_mobile_data";
    public static final String KEY_IS_CONTINUATION = "is_continuation";
    public static final String KEY_IS_OPEN_FILE = "is_open_file";

    /**
     * Upper bound on entries in downloadTasks; with 3 running, a fourth URL is parked in
     * pendingTasks until one of them finishes.
     */
    private static final int MAX_CONCURRENT_DOWNLOADS = 3;

    /**
     * Status channel per URL; an observer must build the key from the exact same URL string to
     * receive DOWNLOAD_START, DOWNLOAD_PROGRESS, DOWNLOAD_SUCCESS or DOWNLOAD_FAIL.
     */
    public static String getBusKeyForStatus(String downloadUrl) {
        return "DownloadFileServiceForStatus" + downloadUrl;
    }

    /**
     * Separate channel carrying the integer percentage, so status observers are not woken on every
     * progress step.
     */
    public static String getBusKeyForProgress(String downloadUrl) {
        return "DownloadFileServiceForProgress" + downloadUrl;
    }

    private Notification updateNotification;
    private NotificationManager mNotificationManager;
    /**
     * Running tasks keyed by URL; the size of this map is what the concurrency limit counts.
     */
    private ConcurrentHashMap<String, DownloadTask> downloadTasks;
    private ConcurrentHashMap<String, DownloadTask.Builder> pendingTasks; // 存储等待的任务
    DownloadFileBinder binder = new DownloadFileBinder();

    /**
     * Returns the service instance itself, so a bound client in the same process can call
     * startDownload and showNotification directly.
     */
    public class DownloadFileBinder extends Binder {
        public DownloadFileService getService() {
            return DownloadFileService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        downloadTasks = new ConcurrentHashMap<>();
        pendingTasks = new ConcurrentHashMap<>();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Requests missing the URL or the file name are ignored. startId doubles as the notification
     * id for that download, so all of its updates replace one notification.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String downloadUrl = intent.getStringExtra(KEY_DOWNLOAD_URL);
            String fileName = intent.getStringExtra(KEY_FILE_NAME);
            boolean allowMobileNetwork = intent.getBooleanExtra(KEY_ALLOW_MOBILE_DATA, false);
            boolean isContinuation = intent.getBooleanExtra(KEY_IS_CONTINUATION, false); // 获取参数
            boolean isOpen = intent.getBooleanExtra(KEY_IS_OPEN_FILE, false); // 获取参数

            if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(fileName)) {
                startDownload(downloadUrl, fileName, allowMobileNetwork, isContinuation, isOpen, startId);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Deduplicates by URL across both running and waiting maps, so a second request for a URL
     * already in either is dropped even if its file name or flags differ. The builder gets every
     * setting except the listener, which startDownloadTask adds when the task actually starts.
     */
    public void startDownload(String downloadUrl, final String fileName, boolean allowMobileNetwork, boolean isContinuation, boolean isOpen, final int startId) {
        // 检查任务是否已经在进行中
        if (downloadTasks.containsKey(downloadUrl)) {
            // 任务已存在，不重复处理
            return;
        }

        // 检查任务是否在等待队列中
        if (pendingTasks.containsKey(downloadUrl)) {
            // 任务已存在，不重复处理
            return;
        }

        // 创建新的下载任务
        DownloadTask.Builder taskBuilder = new DownloadTask.Builder()
                .setUrl(downloadUrl)
                .setFileName(fileName)
                .setAllowMobileNetwork(allowMobileNetwork)
                .setContinuation(isContinuation) // 设置下载是否为续传
                .setOpen(isOpen); // 设置下载后是否打开文件

        // 如果下载任务数量未超过限制，直接开始下载
        if (downloadTasks.size() < MAX_CONCURRENT_DOWNLOADS) {
            startDownloadTask(taskBuilder, downloadUrl, fileName, startId);
        } else {
            // 否则将任务添加到等待队列
            pendingTasks.put(downloadUrl, taskBuilder);
            // If this task later starts from the queue, its notifications use the URL's hashCode
            // as id rather than this startId, so this queued notice stays as shown.
            showNotification(startId, "下载提示", "任务已加入队列");
        }
    }

    /**
     * The listener is attached and the task stored in downloadTasks before start(), so the slot
     * counts from the moment it runs and a callback that removes it finds an entry to remove.
     */
    private void startDownloadTask(DownloadTask.Builder taskBuilder, final String downloadUrl, final String fileName, final int startId) {
        String busKey = getBusKeyForStatus(downloadUrl);
        final String progressBusKey = getBusKeyForProgress(downloadUrl);
        // Read once from the builder, so the success callback uses the open-after-download choice
        // stored with the request.
        final boolean isOpen = taskBuilder.isOpen(); // 获取参数
        DownloadTask downloadTask = taskBuilder
                .setListener(new DownloadTask.OnDownloadListener() {
                    @Override
                    public void onDownloadStart() {
                        LiveDataBus.getInstance().post(busKey, DownloadTask.DOWNLOAD_START);
                    }

                    @Override
                    public void onDownloadSuccess(String path) {
                        // The success notification has no progress bar (-1), and tapping it fires
                        // the open-file intent from FileOpenUtil.
                        showNotification(startId, "文件下载", fileName + " 已保存", -1, getIntentFile(DownloadFileService.this, path));
                        // The task must leave downloadTasks before checkPendingTasks runs; with 3
                        // running, the size check would otherwise still see 3, and no waiting task
                        // would start.
                        downloadTasks.remove(downloadUrl); // 从下载任务列表中移除
                        checkPendingTasks(); // 检查等待队列中的任务
                        LiveDataBus.getInstance().post(busKey, DownloadTask.DOWNLOAD_SUCCESS);
                        if (isOpen) { // 检查是否需要打开文件
                            openFile(DownloadFileService.this, path);
                        }
                    }

                    @Override
                    public void onDownloading(int progress) {
                        // Posts DOWNLOAD_PROGRESS to the status key only when the current status
                        // differs, so status observers see one change into the progress state
                        // instead of one per percent; the percentage itself always goes to the
                        // progress key.
                        if (LiveDataBus.getInstance().getLiveData(busKey) != null
                                && (int) LiveDataBus.getInstance().getLiveData(busKey).getValue() != DownloadTask.DOWNLOAD_PROGRESS) {
                            LiveDataBus.getInstance().post(getBusKeyForStatus(downloadUrl), DownloadTask.DOWNLOAD_PROGRESS);
                        }
                        LiveDataBus.getInstance().post(progressBusKey, progress);
                        // Text only, with no bar, because the three-argument overload passes -1.
                        showNotification(startId, "文件下载", "已经下载" + progress + "%");
                    }

                    @Override
                    public void onDownloadFailed() {
                        LiveDataBus.getInstance().post(busKey, DownloadTask.DOWNLOAD_FAIL);
                        showNotification(startId, "文件下载", "下载失败");
                        // Failure frees the slot the same way success does, and the URL is no
                        // longer in either map, so the same URL can be requested again.
                        downloadTasks.remove(downloadUrl); // 从下载任务列表中移除
                        checkPendingTasks(); // 检查等待队列中的任务
                    }
                })
                .build();
        downloadTasks.put(downloadUrl, downloadTask); // 将任务存储到ConcurrentHashMap
        downloadTask.start(); // 启动下载任务
    }

    /**
     * Promotes at most one waiting task per call; each completion frees one slot and calls this,
     * so the running count is refilled one for one. The next URL is whichever key the map's
     * iterator yields first, which for a ConcurrentHashMap need not be the oldest request.
     */
    private void checkPendingTasks() {
        // 检查等待队列中的任务
        if (!pendingTasks.isEmpty() && downloadTasks.size() < MAX_CONCURRENT_DOWNLOADS) {
            String nextDownloadUrl = pendingTasks.keySet().iterator().next();
            DownloadTask.Builder taskBuilder = pendingTasks.remove(nextDownloadUrl);
            if (taskBuilder != null) {
                // A queued task has no startId of its own here, so the URL's hashCode serves as
                // its notification id.
                startDownloadTask(taskBuilder, nextDownloadUrl, taskBuilder.getFileName(), nextDownloadUrl.hashCode());
            }
        }
    }

    // 显示通知
    public void showNotification(int startId, String title, String text) {
        showNotification(startId, title, text, -1, null);
    }

    /**
     * A progress below 0 omits the bar, and a non-null intent becomes the tap action, wrapped with
     * request code 0.
     */
    public void showNotification(int startId, String title, String text, int progress, Intent intent) {
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text);
        if (intent != null) {
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }
        if (progress >= 0) {
            builder.setProgress(100, progress, false);
        }
        // From Android O a channel is required; createNotificationChannel with an id that already
        // exists keeps that channel, so calling it on every update is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("download_channel", "下载通知",
                    NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId("download_channel");
            updateNotification = builder.build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            updateNotification = builder.build();
        } else {
            updateNotification = builder.getNotification();
        }
        // Notifying with the same id replaces the earlier notification for that download.
        mNotificationManager.notify(startId, updateNotification);
    }

    @Override
    public void onDestroy() {
        // 清理资源
        for (DownloadTask task : downloadTasks.values()) {
            // Running tasks are cancelled so they stop downloading once the service is gone.
            task.cancelTask();
        }
        downloadTasks.clear();
        super.onDestroy();
    }

    // 打开文件方法
    public static void openFile(Context context, String filePath) {
        FileOpenUtil fileOpenUtil = new FileOpenUtil();
        fileOpenUtil.openFile(context, filePath);
    }

    /**
     * Builds, without launching, the intent used as the success notification's tap action.
     */
    private Intent getIntentFile(Context context, String filePath) {
        FileOpenUtil fileOpenUtil = new FileOpenUtil();
        return fileOpenUtil.getOpenFileIntent(context, filePath);
    }
}
