/*
 * Implements the mini-program service by forwarding most calls to the MiniProgramManage singleton.
 * openAndUpgradeMP instead packs the app id, the UniOpenTask class name, an optional page and the
 * parameters as JSON into a Bundle, then starts the "/UniMP/LoadingActivity" route.
 * UniOpenTask.handle reads those same keys, calls nowUpgradeMP and, on success, openMP. The
 * varargs overloads turn alternating key/value strings into a map before delegating. nowUpgradeMP
 * turns upgrade-task observer updates into OnServiceCallback result codes.
 */
package com.zalvarex.module.unimp.routeService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.library.util.JsonUtils;
import com.zalvarex.common.service.IUnimpService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.unimp.bean.MPVersion;
import com.zalvarex.module.unimp.config.MPConfig;
import com.zalvarex.module.unimp.manage.MiniProgramManage;
import com.zalvarex.module.unimp.manage.UniMPUpgradeTask;
import com.zalvarex.module.unimp.uniTask.UniOpenTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UnimpService  implements IUnimpService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void initUniSdk(Context mContext) {
        MiniProgramManage.getInstance().initUniSdk(mContext);
    }

    @Override
    public boolean isUniProcess(Context mContext) {
        return MiniProgramManage.getInstance().isUniProcess(mContext);
    }



    @Override
    public void openMP(Context mContext, String id, String path) {
        // A fresh empty map is passed, so this overload gives the manager a map rather than null.
        openMP(mContext,id,path,new HashMap<String, String>());
    }

    @Override
    public void openMP(Context mContext, String id, String path, Map<String, String> map) {
        // A null result listener means no result is delivered back to the caller.
        MiniProgramManage.getInstance().openMP(mContext, id, path, map, null);
    }


    /**
     * 通过加载页升级并打开小程序
     */
    @Override
    public void openAndUpgradeMP(Context mContext, String id, String path, Map<String, String> mapList, String openAppId) {
        // The keys "appId", "page" and "parameter" must match the names UniOpenTask.handle reads.
        // Renaming them on one side only breaks the loading flow.
        Bundle bundle = new Bundle();
        bundle.putString("appId",id);
        bundle.putString("task", UniOpenTask.class.getName());
        // A null or empty path leaves "page" out, so UniOpenTask reads null for the page.
        if (!TextUtils.isEmpty(path)){
            bundle.putString("page", path);
        }
        // A null or empty map adds no "parameter" key, and UniOpenTask then passes a null map to
        // openMP.
        if (mapList!=null && mapList.size()!=0){
            bundle.putString("parameter", JsonUtils.getInstance().toJson(mapList));
        }
        // Both branches start the same route; the only difference is the extra "UNMP_APPID_KEY"
        // entry. mContext must be an Activity, or the cast throws ClassCastException.
        if (TextUtils.isEmpty(openAppId)){
            ActivityJumpUtil.startActivity((Activity)mContext,"/UniMP/LoadingActivity",bundle);
        }else{
            bundle.putString("UNMP_APPID_KEY",openAppId);
            ActivityJumpUtil.startActivity((Activity)mContext,"/UniMP/LoadingActivity",bundle);
        }
    }



    @Override
    public void openMP(Context mContext, String id, String path, String... data) throws Exception{
        // An odd count throws before any work is done. For example, ("a","1","b") has length 3 and
        // throws, while ("a","1","b","2") builds {a=1, b=2}. A repeated key keeps its later value.
        if (data.length%2!=0){
            throw new Exception("data数据数量不匹配");
        }
        Map<String,String> map = new HashMap<>();
        for (int i = 0;i<data.length;i+=2){
            map.put(data[i],data[i+1]);
        }
        openMP(mContext,id,path,map);
    }


    @Override
    public void sendToMp(String id, String event_name, JSONObject json) {
        MiniProgramManage.getInstance().sendToMp(id, event_name, json);
    }


    @Override
    public void openMPForResult(Context mContext, String id, String path, Map<String, String> map, ServiceManage.OnServiceCallback onResultCallback) {
        // The listener copies each entry of the result map into a Bundle as a string. It always
        // passes null as the message.
        MiniProgramManage.getInstance().openMP(mContext, id, path, map, new MiniProgramManage.OnResultListener() {
            @Override
            public void onResult(int requestCode, Map<String, String> map) {
                // With a null callback, the result is dropped silently.
                if (onResultCallback != null) {
                    // map转成bundle
                    Bundle bundle = new Bundle();
                    for (String key : map.keySet()) {
                        bundle.putString(key, map.get(key));
                    }
                    onResultCallback.callback(requestCode, null, bundle);
                }
            }
        });
    }





    @Override
    public void openMPForResult(Context mContext, String id, String path, ServiceManage.OnServiceCallback onResultCallback, String... data) throws Exception {
        // Same pairing rule as the varargs openMP: an even count is required, and later duplicates
        // win.
        if (data.length%2!=0){
            throw new Exception("data数据数量不匹配");
        }
        Map<String,String> map = new HashMap<>();
        for (int i = 0;i<data.length;i+=2){
            map.put(data[i],data[i+1]);
        }
        openMPForResult(mContext,id,path,map,onResultCallback);
    }



    @Override
    public void closeMP(String id) {
        MiniProgramManage.getInstance().closeMP(id);
    }

    @Override
    public void deleteAllMP(Context mContext, ServiceManage.OnServiceCallback onServiceCallback) {
        MiniProgramManage.getInstance().deleteAllMP(mContext, onServiceCallback);
    }


    @Override
    public void deleteMP(Context mContext, String uniId, ServiceManage.OnServiceCallback onServiceCallback) {
        MiniProgramManage.getInstance().deleteMP(uniId, onServiceCallback);
    }


    /**
     * 启动小程序task
     */
    @Override
    public void startActivityForUniMPTask(String appid, Intent intent){
        MiniProgramManage.getInstance().startActivityForUniMPTask(appid,intent);
    }


    /**
     * 是否需要登录
     * true 需要登录 false不需要登录
     */
    @Override
    public boolean isnNeedLoginOpen(String appid) {
        // A missing config entry counts as needing login. So an unknown appid returns true, and a
        // known one returns its isLogin flag.
        MPVersion version = MPConfig.getMPVersion(appid);
        return version == null || version.isLogin;
    }


    @Override
    public Map<String, String> initPageEvent() {
        return null;
    }

    @Override
    public void nowUpgradeMP(Context mContext, String id, ServiceManage.OnServiceCallback onResultCallback) {
        // onResultCallback is called without a null check. A null task means no upgrade is
        // running: it succeeds if either the config or the manager knows a version (not -1), else
        // it fails with code 1. STATUS_SUCCESS or STATUS_ERROR ends the observer, so the callback
        // fires once; other statuses keep it registered.
        MiniProgramManage.getInstance().nowUpgradeMP(id, new UniMPUpgradeTask.UpgradeObserver() {
            @Override
            public void onUpdate(UniMPUpgradeTask task) {
                if (task == null) {
                    if (MPConfig.getMPLocalVersion(id) == -1 && MiniProgramManage.getInstance().getMPVersion(id) == -1) {
                        //本地无资源，打开失败
                        onResultCallback.callback(1, "打开页面失败", null);
                    } else {
                        onResultCallback.callback(ServiceManage.CALLBACK_SUCCESS, null, null);
                    }
                    return;
                }
                if (task.status == UniMPUpgradeTask.STATUS_SUCCESS) {
                    onResultCallback.callback(ServiceManage.CALLBACK_SUCCESS, null, null);
                    task.unregisterObserver(this);
                } else if (task.status == UniMPUpgradeTask.STATUS_ERROR) {
                    // Code 3 marks a failed upgrade and carries the task message. Code 1 above
                    // marks a missing local resource.
                    onResultCallback.callback(3, task.message, null);
                    task.unregisterObserver(this);
                } else if (task.status == UniMPUpgradeTask.STATUS_STOP) {
                    // A stop also removes the observer but calls no callback, so the caller gets
                    // no result for a stopped upgrade.
                    task.unregisterObserver(this);
                }
            }
        });
    }

    @Override
    public void stopUpgrade(Context mContext, String id) {

    }

}
