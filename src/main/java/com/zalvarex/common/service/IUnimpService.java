/*
 * Declares control of UniMP mini-programs: opening them with parameters given as varargs or as a
 * Map, with or without a result callback, and upgrading, deleting, closing and sending data to
 * them. It also covers starting activities inside a mini-program's task, SDK setup, and a check
 * for whether the current process is the uni process.
 */
package com.zalvarex.common.service;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import org.json.JSONObject;

public interface IUnimpService extends IService {
    /**
     * 打开小程序，向小程序发送参数
     */
    public void openMP(Context context, String appId, String page, String... params) throws Exception;

    /**
     * The varargs variants declare throws Exception, so callers must catch it; the Map variants do
     * not.
     */
    public void openMPForResult(Context context, String appId, String page, ServiceManage.OnServiceCallback callback, String... params) throws Exception;

    public void openMP(Context context, String appId, String page, Map<String, String> params);

    public void openMPForResult(Context context, String appId, String page, Map<String, String> params, ServiceManage.OnServiceCallback callback);

    public void openMP(Context context, String appId, String url);

    public void openAndUpgradeMP(Context context, String appId, String url, Map<String, String> params, String versionCode);

    /**
     * 是否是uni进程
     */
    boolean isUniProcess(Context context);


    /**
     * 初始化SDK
     */
    public void initUniSdk(Context context);

    /**
     * 删除小程序
     */
    public void deleteMP(Context context, String appId, ServiceManage.OnServiceCallback callback);

    /**
     * 删除所有小程序（谨慎使用）
     */
    public void deleteAllMP(Context context, ServiceManage.OnServiceCallback callback);

    /**
     * 向小程序发送数据
     */
    public void sendToMp(String mpAppId, String appEventName, JSONObject data);


    /**
     * Starts intent on behalf of mpAppId; ActivityJumpUtil sends intents here whenever their
     * bundle has a non-empty UNMP_APPID_KEY.
     */
    void startActivityForUniMPTask(String mpAppId, Intent intent);

    /**
     * 小程序关闭
     */
    void closeMP(String mpAppId);

    /**
     * 立即更新
     */
    public void nowUpgradeMP(Context context, String mpAppId, ServiceManage.OnServiceCallback callback);

    /**
     * 停止更新
     */
    public void stopUpgrade(Context context, String mpAppId);

    boolean isnNeedLoginOpen(String appId);
}
