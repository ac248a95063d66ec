/*
 * Downloads a URL with OkHttp to a local file, streaming into a sibling ".yxd" temp file and
 * renaming it to the target only once every byte is written. The request runs on an OkHttp worker
 * thread, but each status change is posted as a Message to mHandler, which stores it in
 * status/progress and calls the listener on the thread that built the task. A Builder fills the
 * task's fields for start(); the two-argument downloadForPath and the download overloads can also
 * be called on any instance with their own arguments. cancelTask sets a flag that the read loop
 * and the callbacks check, and cancels the call in flight. Static helpers derive file names and
 * extensions from URLs, pick download folders and ask for all-files access.
 */
package com.base.library.manage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.base.library.application.MainApplication;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.MD5Uitls;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask {
    private String id;
    private String name;
    private String url;
    private String fileName;
    private String path;
    private boolean allowMobileNetwork;
    private boolean isContinuation;
    private boolean isOpen;
    /**
     * Written on the OkHttp callback thread while a response is streamed; totalFileSize is -1 when
     * the server sends no content length.
     */
    private long downloadedSize;
    private long totalFileSize;
    /**
     * Changed only by mHandler from DOWNLOAD_PROGRESS messages, so it holds the last whole
     * percentage delivered to the listener.
     */
    private int progress;

    // 下载状态常量
    public static final int DOWNLOAD_FAIL = 0;
    /**
     * These codes are also the Message.what values that mHandler switches on.
     */
    public static final int DOWNLOAD_PROGRESS = 1;
    public static final int DOWNLOAD_SUCCESS = 2;
    public static final int DOWNLOAD_START = 3;
    public static final int DOWNLOAD_CANCEL = 4;
    /**
     * Set by mHandler before each listener call, so it names the last status dispatched; before
     * any message it is 0, the same value as DOWNLOAD_FAIL.
     */
    private int status;  // 存储下载状态

    public static File getDir() {
        // The folder is not created here; createFile makes it on demand.
        File downloadDir = new File(MainApplication.mainApplication.getExternalCacheDir().getPath() + "/download/");
        return downloadDir;
    }

    /**
     * 生成一个文件。
     */

    public synchronized static File createFile(boolean creat, String fileName, String type) {
        File dir = getDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Random random = new Random();
        String rawName = new Date().getTime() + "zyyx" + random.nextInt(99999999);
        File file = new File(dir, fileName == null ? (MD5Uitls.encode(rawName) + "." + type) : fileName);
        if (!file.exists() && creat) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Must be non-null before a download starts, because mHandler calls it for every message with
     * no null check.
     */
    OnDownloadListener listener;
    private Call currentCall; // 当前 OkHttp 请求
    private boolean isCanceled; // 取消下载标志
    // 把下载状态分发给监听
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            status = msg.what;  // 直接更新状态
            switch (msg.what) {
                case DOWNLOAD_FAIL:
                    listener.onDownloadFailed();
                    break;
                case DOWNLOAD_PROGRESS:
                    // Progress messages carry a boxed Integer from 0 to 100.
                    progress = (Integer) msg.obj;
                    listener.onDownloading(progress);
                    break;
                case DOWNLOAD_SUCCESS:
                    String localPath = (String) msg.obj;  // 直接获取 localPath
                    listener.onDownloadSuccess(localPath);
                    break;
                case DOWNLOAD_START:
                    listener.onDownloadStart();
                    break;
                case DOWNLOAD_CANCEL:
                    listener.onDownloadCancel();
                    break;
            }
        }
    };

    /**
     * Unlike getDir, this resolves to a "download" folder under the app's external Pictures files
     * directory.
     */
    public static File getDefaultFolder(Context context) {
        File downloadDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/download/");
        return downloadDir;
    }

    public DownloadTask() {
    }

    /**
     * Here path is the full path of the target file; the download starts fresh, not resuming.
     */
    public void downloadForPath(final String url, String path, OnDownloadListener listener) {
        this.downloadForPath(url, path, false, listener);
    }

    /**
     * fileName is the full target path. The steps are: make parent folders, prepare the temp file,
     * send DOWNLOAD_START, then enqueue the request; later results arrive through the callback.
     */
    public void downloadForPath(final String url, String fileName, boolean isContinuation, OnDownloadListener listener) {
        this.listener = listener;
        isCanceled = false;
        try {
            File downloadFile = new File(fileName);
            // A path with no parent makes getParentFile return null; the exception is caught at
            // the end of this method and reported as DOWNLOAD_FAIL.
            if (!downloadFile.getParentFile().exists()) {
                downloadFile.getParentFile().mkdirs();
            }
            // The temp file keeps its bytes only when resuming; otherwise it is emptied by being
            // deleted and created again.
            File tempListFile = new File(fileName + ".yxd");
            if (!tempListFile.exists()) {
                tempListFile.createNewFile();
            } else {
                if (!isContinuation) {
                    tempListFile.delete();
                    tempListFile.createNewFile();
                }
            }
            //已下载的字节数（初始为0）
            long downloadedBytes = isContinuation?tempListFile.length():(long)(0);
            //设置将要下载的文件数据范围 ”bytes=100-“代表的是从100字节到文件末尾的数据，，形式 Range:bytes=0-n
            Request request = new Request.Builder().url(url).header("Range", "bytes=" + downloadedBytes + "-").build();
            // A new client is built for each download.
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .protocols(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1))
                    .build();
            // 先发送 DOWNLOAD_START 消息（标记开始下载）
            Message message = Message.obtain();
            message.what = DOWNLOAD_START;
            // Sent before the request is enqueued, so its message is queued ahead of anything the
            // callback posts and the listener sees start first.
            mHandler.sendMessage(message);
            // enqueue 异步请求，并在回调中使用 Handler 发送消息
            currentCall = httpClient.newCall(request);
            currentCall.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Message message = Message.obtain();
                    // cancelTask cancelling the call surfaces here as a failure, which the flag
                    // turns into DOWNLOAD_CANCEL.
                    message.what = isCanceled ? DOWNLOAD_CANCEL : DOWNLOAD_FAIL;
                    mHandler.sendMessage(message);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    //如果直接开启就有文件了，这时就代表相当于继续下载，所以：
                    if (!response.isSuccessful()) {
                        response.close();
                        Message message = Message.obtain();
                        message.what = DOWNLOAD_FAIL;
                        mHandler.sendMessage(message);
                        return;
                    }
                    //服务器返回206才是续传，否则返回的是完整文件，从头写入
                    boolean isPartial = response.code() == HttpURLConnection.HTTP_PARTIAL;
                    long startBytes = isPartial ? downloadedBytes : 0;
                    long contentLength = response.body().contentLength();
                    // Example: resuming at 5000 with a 206 of length 15000 gives totalFileSize
                    // 20000 and downloadedSize 5000; an unknown length (-1) leaves totalFileSize
                    // at -1.
                    totalFileSize = contentLength < 0 ? -1 : startBytes + contentLength;  // 总字节数 = 已下载 + 本次响应的字节数
                    downloadedSize = startBytes;
                    try {
                        // 根据文件大小确定缓冲区大小
                        int bufferSize = totalFileSize > 1024 * 1024 ? 128 * 1024 : 8 * 1024; // 文件>1MB用128KB缓冲，否则8KB
                        try (InputStream inputStream = response.body().byteStream();
                             FileOutputStream outputStream = new FileOutputStream(tempListFile, isPartial);
                             BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, bufferSize);
                             BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream, bufferSize)) {

                            byte[] data = new byte[bufferSize];
                            int lastProgress = 0;  // 上次上报进度
                            int count;
                            // 循环读取数据，直到读完或取消
                            while ((count = bufferedInputStream.read(data)) != -1) {
                                // The flag is checked after a read and before the write, so the
                                // chunk read when cancel arrives is dropped.
                                if (isCanceled) break;
                                bufferedOutputStream.write(data, 0, count);
                                // 计算已下载总字节
                                downloadedSize += count;
                                // Example: 10,000 of 20,000 bytes gives 50. A message goes out
                                // only when the whole percentage changes, so at most about a
                                // hundred progress messages per download; with an unknown total
                                // the value stays at lastProgress and none are sent.
                                int currentProgress = totalFileSize > 0 ? (int) ((1.0f * downloadedSize / totalFileSize) * 100) : lastProgress;
                                if (currentProgress != lastProgress) {
                                    Message message = Message.obtain();
                                    message.what = DOWNLOAD_PROGRESS;
                                    message.obj = currentProgress;  // 直接传 int
                                    mHandler.sendMessage(message);
                                    lastProgress = currentProgress;
                                }
                            }
                            // Pushes out the last buffered bytes before the streams close at the
                            // end of the try block.
                            bufferedOutputStream.flush();  // 确保刷出剩余数据
                        } //退出流即关闭流
                    } catch (Exception e) {
                        Message message = Message.obtain();
                        message.what = isCanceled ? DOWNLOAD_CANCEL : DOWNLOAD_FAIL;
                        mHandler.sendMessage(message);
                        return;
                    }
                    // Reached after the loop breaks on cancel; the partial temp file stays on disk
                    // for a later resume.
                    if (isCanceled) {
                        Message message = Message.obtain();
                        message.what = DOWNLOAD_CANCEL;
                        mHandler.sendMessage(message);
                        return;
                    }
                    //否则下载成功去掉临时文件
                    if (!tempListFile.renameTo(downloadFile)) {
                        Message message = Message.obtain();
                        message.what = DOWNLOAD_FAIL;
                        mHandler.sendMessage(message);
                        return;
                    }
                    // 发送 DOWNLOAD_SUCCESS 消息，携带 localPath
                    Message message = Message.obtain();
                    message.what = DOWNLOAD_SUCCESS;
                    // The listener receives the final path, not the temp path.
                    message.obj = downloadFile.getPath();
                    mHandler.sendMessage(message);
                }
            });

        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = DOWNLOAD_FAIL;
            mHandler.sendMessage(message);
        }
    }



    /**
     * @param url      下载连接
     * @param saveDir  储存下载文件的目录
     * @param fileName 保存的文件名
     * @param listener 下载监听
     */
    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        this.download(url, saveDir, fileName,false,listener);
    }
    /**
     * Joins saveDir and fileName with "/" and passes the result as the full target path.
     */
    public void download(String url, String saveDir, String fileName, boolean isContinuation, OnDownloadListener listener) {
        String path = saveDir + "/" + fileName;
        this.downloadForPath(url, path, isContinuation, listener);
    }

    // 从url中截取文件名（去掉?后的参数）
    public static String getNameFromUrl(String url) {
        String name = (url).substring(url.lastIndexOf("/") + 1);
        if ((name).indexOf("?") != -1) {
            name = (name).substring(0, (name).indexOf("?"));
        }
        return name;
    }

    /**
     * 提供一个停止下载的方法
     */
    public void cancelTask() {
        // Setting the flag first lets the read loop and the callbacks see it once the call is
        // cancelled. With no call started only the flag is set, and the next downloadForPath
        // resets it to false.
        isCanceled = true;
        if (currentCall != null && !currentCall.isCanceled()) {
            currentCall.cancel();
        }
    }

    private String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File file = new File(saveDir);
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        return file.getAbsolutePath();
    }

    /**
     * Only url, path, fileName, isContinuation and listener are used by start(); the other copied
     * fields are exposed through getters or just stored.
     */
    private DownloadTask(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.url = builder.url;
        this.fileName = builder.fileName;
        this.path = builder.path;
        this.allowMobileNetwork = builder.allowMobileNetwork;
        this.isContinuation = builder.isContinuation;
        this.isOpen = builder.isOpen;
        this.listener = builder.listener;
    }

    /**
     * The URL is percent-decoded before the extension is taken, so "a/b%20c.pdf" becomes "a/b
     * c.pdf" and yields "pdf".
     */
    public static String getTypeFromUrl(String url) {
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String decode = URLDecoder.decode(url.trim());
        return getFileExtensionFromUrl(decode);

    }

    // 从url中获取文件扩展名
    public static String getFileExtensionFromUrl(String url) {

        if (!TextUtils.isEmpty(url)) {

            // 获取文件名称
            String fileNameFromUrl = getFileNameFromUrl(url);
            if (!fileNameFromUrl.isEmpty()) {
                int lastIndex = fileNameFromUrl.lastIndexOf('.');
                if (lastIndex >= 0) {
                    //返回.后一位
                    return fileNameFromUrl.substring(lastIndex + 1);
                }
            }
        }
        return "";
    }

    // 从url中获取文件名称
    public static String getFileNameFromUrl(String url) {

        if (!TextUtils.isEmpty(url)) {
            //查找url中#号的位置，如果大于0则截取#之前的部分，否则url为原始url
            int fragment = url.lastIndexOf('#');
            if (fragment > 0) {
                url = url.substring(0, fragment);
            }
            //查找url中?号的位置，如果大于0则截取?之前的部分，否则url为原始url
            int query = url.lastIndexOf('?');
            if (query > 0) {
                url = url.substring(0, query);
            }
            int filenamePos = url.lastIndexOf('/');
            //截取最后一个/之后的部分作为文件名
            return 0 <= filenamePos ? url.substring(filenamePos + 1) : url;
        }
        return "";
    }

    /**
     * Returns true only on Android 11 or later when all-files access is missing and the dialog was
     * shown; it returns false when access is already granted or on older versions.
     */
    public static boolean showFilePermissionsDialog(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 检查MANAGE_EXTERNAL_STORAGE权限
            if (!Environment.isExternalStorageManager()) {
                DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "请手动打开文件存储权限", "去打开", "暂不打开", (dialog, which) -> {
                    // Only the positive button opens the all-files access settings for this app;
                    // the other buttons get no action here.
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            Uri uri = Uri.parse("package:" + MainApplication.getApplicationId());
                            mContext.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri));
                            break;
                    }
                });
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }

    public boolean isAllowMobileNetwork() {
        return allowMobileNetwork;
    }

    public boolean isContinuation() {
        return isContinuation;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public long getTotalFileSize() {
        return totalFileSize;
    }

    public int getProgress() {
        return progress;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Joins path and fileName with "/" and runs that download. The builder must have been given a
     * listener, since every status message is handed to it.
     */
    public void start() {
        download(this.url, this.path,fileName, this.isContinuation, this.listener);
    }

    /**
     * Collects task settings in setters that return the builder, so calls can be chained before
     * build().
     */
    public static class Builder {
        private String id;
        private String name;
        private String url;
        private String fileName;
        private String path;
        private boolean allowMobileNetwork;
        private boolean isContinuation;
        private boolean isOpen;
        private OnDownloadListener listener;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setAllowMobileNetwork(boolean allowMobileNetwork) {
            this.allowMobileNetwork = allowMobileNetwork;
            return this;
        }

        public Builder setContinuation(boolean continuation) {
            this.isContinuation = continuation;
            return this;
        }

        public Builder setOpen(boolean open) {
            this.isOpen = open;
            return this;
        }

        public Builder setListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getFileName() {
            return fileName;
        }

        public String getPath() {
            return path;
        }

        public boolean isAllowMobileNetwork() {
            return allowMobileNetwork;
        }

        public boolean isContinuation() {
            return isContinuation;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public OnDownloadListener getListener() {
            return listener;
        }

        /**
         * The URL is required. An empty path falls back to the absolute path of getDir(), the
         * "download" folder under the app's external cache directory.
         */
        public DownloadTask build() {
            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException("下载地址不能为空");
            }
            if (TextUtils.isEmpty(path)) {
                path = DownloadTask.getDir().getAbsolutePath();
            }
            return new DownloadTask(this);
        }
    }


    /**
     * 监听回调
     */
    public interface OnDownloadListener {
        /**
         * 下载开始
         */
        default void onDownloadStart() {
        }

        /**
         * 下载成功
         *
         * @param localFilePath 下载文件的路径
         */
        default void onDownloadSuccess(String localFilePath) {
        }

        /***
         * 下载进度
         * @param progress 下载进度（0~100）
         */
        default void onDownloading(int progress) {
        }

        /**
         * 下载失败
         */
        default void onDownloadFailed() {
        }

        // 下载取消回调
        default void onDownloadCancel() {}
    }
}
