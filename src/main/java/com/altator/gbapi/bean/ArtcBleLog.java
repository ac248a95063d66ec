/*
 * Writes BLE log lines to Logcat under one shared tag while isDebug is set, and queues each line
 * for file output. Each call to d, i, w or e formats the line through buildMessge, which then
 * hands the oldest pending line to ActionLog's writer thread in the background. init sets the
 * flag, tag and log folder before use.
 */
package com.altator.gbapi.bean;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.altator.gbapi.BleUtils.ArtcBleConfig;
import com.altator.gbapi.utils.ActionLog;
import com.altator.gbapi.utils.WriteThread;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

/*
 * 此类用于输入日志数据
 * ArtcBleLog.d(TAG,"日志")
 *
 */
public class ArtcBleLog {


    public static boolean isDebug = false;
    //默认TAG
    public static String TAG = "ArtcBLE";
    //存储日志的List
    private static final List<String> listLog = new ArrayList<>();

    /**
     * The line looks like "[<time>] Scanner: connected" and is stored with a trailing newline;
     * below API 24 nothing schedules LogListIni, so lines only pile up in the list.
     */
    private static String buildMessge(String tag,String message){
        String s = String.format(Locale.CHINA, "[%s] %s: %s", getCurrentTime(), tag, message);
        try{
            synchronized (listLog) { listLog.add(s+"\n"); }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                CompletableFuture.runAsync(ArtcBleLog::LogListIni);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return s;
    }

    public static void d(Object tag, String message) {
        if (isDebug) {
            Log.d(TAG,buildMessge(getSubTag(tag),message));
        }
    }

    public static void e(Object tag, String message) {
        if (isDebug) {
            Log.e(TAG,buildMessge(getSubTag(tag),message));
        }
    }

    public static String getCurrentTime() {
        Date date = new Date();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(date);
    }

    /**
     * tag must not be null: a String is used as-is, a Number as its decimal text, and any other
     * object as its class's simple name.
     */
    private static String getSubTag(Object tag) {
        if (tag instanceof String) {
            return (String) tag;
        } else if (tag instanceof Number) {
            return String.valueOf(tag);
        } else {
            return tag.getClass().getSimpleName();
        }
    }

    public static void i(Object tag, String message) {
        if (isDebug) {
            Log.i(TAG,buildMessge(getSubTag(tag),message));
        }
    }


    //此次启用外部存储
    public static void init(Context context, ArtcBleConfig config) {
        isDebug = config.isDebug();
        if(!TextUtils.isEmpty(config.getLogTag())){
            TAG = config.getLogTag();
        }
        // Log files go under Artc/Log in the app-specific external storage folder.
        ActionLog.logDir=context.getExternalFilesDir("").getAbsolutePath()+"/Artc/Log";
    }


    public static void w(Object tag, String message) {
        if (isDebug) {
            Log.w(TAG,buildMessge(getSubTag(tag),message));
        }
    }


    // 将最早的一条日志交给写入线程
    private static void LogListIni() {
        // Holding both locks makes reading and removing the list head one step, and keeps the
        // running check and thread start from interleaving with another caller.
        synchronized (listLog) {
        if (listLog.size() > 0) {
            String s = listLog.get(0);
            synchronized (ActionLog.class) {
                ActionLog.pendingLines.add(s);
                if (!WriteThread.running) {
                    new WriteThread().start();

                }
            }
            listLog.remove(0);
        }
        }
    }
}
