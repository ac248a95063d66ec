/*
 * Keeps one process-wide manager that sets up the uni mini program SDK, opens, messages and closes
 * mini programs, and drives their upgrade and deletion. initUniSdk must run first: it stores the
 * application context, creates the UniMPUpgradeCheck that checkAllUpgrade and nowUpgradeMP read,
 * and registers the close and event callbacks through init. openMP builds launch arguments from
 * the caller's map, login data and environment, and records the opened IUniMP in mapMP. When
 * openMP gets a listener, it ties a fresh request flag to it in mapResultListener and
 * mapFlagAppid. Events from a mini program go either to a processing class chosen by
 * EventProcessingFactory or to the result listener stored under the event name, and closing an app
 * drops its IUniMP and its listeners.
 */
package com.zalvarex.module.unimp.manage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.base.library.util.MD5Uitls;
import com.taobao.weex.common.WXException;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.IVestService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.unimp.bean.MPVersion;
import com.zalvarex.module.unimp.config.MPConfig;
import com.zalvarex.module.unimp.event_processing.EventProcessing;
import com.zalvarex.module.unimp.event_processing.EventProcessingFactory;
import com.zalvarex.module.unimp.unimodule.LocationModule;
import com.zalvarex.module.unimp.unimodule.PermissionModule;
import com.zalvarex.module.unimp.view.MySplashView;

import io.dcloud.common.util.RuningAcitvityUtil;
import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPCapsuleButtonStyle;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class MiniProgramManage {
    private static final String TAG="MiniProgramManage";
    /**
     * Code passed to OnResultListener.onResult when a mini program sends back an event whose name
     * matches a registered request flag.
     */
    public static final int RESULT_OK =200;
    /**
     * Set by initUniSdk to the application context; deleteMP and queryAllInstallMP use it to find
     * the SDK base path, so they need initUniSdk to have run.
     */
    Context mContext;

    /**
     * Running mini programs keyed by appid; openMP adds an entry on each fresh launch and the
     * close callback removes it.
     */
    Map<String,IUniMP> mapMP=new HashMap<>();

    /**
     * 初始化uni 小程序
     * @param mContext
     */
    public void initUniSdk(Context mContext) {
        // Keeping the application context stops this long-lived singleton from referencing a
        // shorter-lived component such as an Activity.
        this.mContext = mContext.getApplicationContext();
        // Created before the SDK can call back, because checkAllUpgrade uses it inside
        // onInitFinished.
        uniMPUpgradeCheck = new UniMPUpgradeCheck();
        DCUniMPCapsuleButtonStyle dcCapsuleButtonStyle = new DCUniMPCapsuleButtonStyle();
        // Capsule button and background running are both turned off for every mini program opened
        // through this SDK instance.
        DCSDKInitConfig initConfig = new DCSDKInitConfig.Builder()
                .setCapsule(false)
                .setCapsuleButtonStyle(dcCapsuleButtonStyle)
                .setEnableBackground(false)
                .build();
        DCUniMPSDK.getInstance().initialize(mContext, initConfig, new IDCUniMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean success) {
                // The upgrade check starts once the SDK reports it has finished, whatever the
                // success flag says.
                checkAllUpgrade();
            }
        });

        // Callbacks are registered right away, without waiting for onInitFinished.
        init();
    }

    public boolean isUniProcess(Context context) {
        //判断是否是uni的进程空间
        if (RuningAcitvityUtil.getAppName(context).contains("unimp")) {
            return true;
        }
        return false;
    }

    /**
     * 判断小程序是否打开
     * @param appid
     * @return
     */
    public boolean isOpenMP(String appid){
        // Gives false both for an appid that was never opened and for one whose IUniMP says it has
        // stopped running.
        if (mapMP!=null){
            if (mapMP.get(appid)!=null){
                return mapMP.get(appid).isRuning();
            }
        }
        return false;
    }

    /**
     * 获取到小程序的对象
     * @param appid
     * @return
     */
    public IUniMP getIUniMP(String appid){
        // Returns null until openMP has launched the appid, and again after the close callback has
        // removed it.
        if (mapMP!=null){
            if (mapMP.get(appid)!=null){
                return mapMP.get(appid);
            }
        }
        return null;
    }

    /**
     * Private, so the only instance comes from getInstance.
     */
    private MiniProgramManage() {
    }

    static MiniProgramManage miniProgramManage;

    /**
     * Builds the instance lazily; the method is synchronized, so two threads making the first call
     * at once cannot create two managers.
     */
    public static synchronized MiniProgramManage getInstance(){
        if (miniProgramManage==null){
            miniProgramManage=new MiniProgramManage();
        }
        return miniProgramManage;
    }



    /**
     * 初始化监听
     */
    public void init() {
        //关闭IUniMP回调
        DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new IUniMPOnCloseCallBack() {
            @Override
            public void onClose(String appid) {
                // Removing the entry makes isOpenMP false, so a later openMP launches a new
                // instance instead of sending openPage.
                mapMP.remove(appid);
                // Listeners whose flags were handed to this app are dropped too, because no result
                // for them can arrive after the close.
                removeResultListeners(appid);
                Log.i(TAG, "小程序"+appid+"被关闭");
            }
        });

        //小程序给原生通信监听事件
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new IOnUniMPEventCallBack() {
            @Override
            public void onUniMPEventReceive(String appid, String event, Object extraData, DCUniMPJSCallback jsCallback) {
                // A processing class registered for this appid and event takes priority over any
                // result listener.
                Class clazz=EventProcessingFactory.getEventProcessing(appid,event);
                if (clazz!=null){
                    try {
                        // A new handler instance is made for each event, so the class needs an
                        // accessible no-argument constructor; if it has none, the exception is
                        // printed and the event is dropped.
                        EventProcessing eventProcessing= (EventProcessing) clazz.newInstance();
                        eventProcessing.onProcessing(appid,event,extraData,jsCallback);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    }
                }else{
                    // The event name itself is looked up as a request flag, meaning the value
                    // openMP passed in under the appResult key.
                    if (mapResultListener!=null&& mapResultListener.get(event)!=null) {
                        // extraData is cast to a fastjson JSONObject and turned into a map of
                        // strings by a JSON round trip.
                        Map<String, String> map = JSON.parseObject(((JSONObject) extraData).toJSONString(), new TypeReference<Map<String, String>>() {});
                        // The listener stays registered after it fires; it goes only when its app
                        // closes.
                        mapResultListener.get(event).onResult(RESULT_OK,map);
                    }
                }
            }
        });
    }

    /**
     * 检查 小程序更新
     */
    public void checkAllUpgrade(){
        // Starts with the appids installed on disk and adds each configured appid not already
        // present, so each is checked once. Example: installed [__a] and config [__a, __b] gives
        // [__a, __b].
        List<String> list=new ArrayList<>();
        list.addAll(queryAllInstallMP());
        for (MPVersion mpVersion:MPConfig.getMPVersions()){
            if (list.indexOf(mpVersion.appid)==-1){
                list.add(mpVersion.appid);
            }
        }
        uniMPUpgradeCheck.checkUpgrade(new UniMPUpgradeCheck.UpgradeCheckListener() {
            @Override
            public void onCheck() {
                for (String appid:list){
                    MPVersion mpVersion=uniMPUpgradeCheck.getMPVersion(appid);
                    // Queues a background upgrade only when the server build is newer than the
                    // installed code. An app that is not installed reads -1, so any build the
                    // server returns for it gets queued.
                    if (mpVersion!=null&&mpVersion.version>MiniProgramManage.getInstance().getMPVersion(appid)){
                        UniMPUpgradeManage.getInstance().addUpgrade(mpVersion.appid,mpVersion.version,mpVersion.upgradeUrl);
                    }
                }
            }
        },list);

    }

    /**
     * 正在检查小程序的更新,通过更新队列
     * @param appid
     */
    public void nowUpgradeMP(String appid,UniMPUpgradeTask.UpgradeObserver upgradeObserver){
        // No server data is cached for this appid yet, so it is requested first and the decision
        // is made in the callback.
        if (uniMPUpgradeCheck.getMPVersion(appid)==null){
            uniMPUpgradeCheck.checkUpgrade(new UniMPUpgradeCheck.UpgradeCheckListener() {
                @Override
                public void onCheck() {
                    int localVersion= MiniProgramManage.getInstance().getMPVersion(appid);   //检查单个小程序,还要问一次小程序的当前版本
                    MPVersion mpVersion=uniMPUpgradeCheck.getMPVersion(appid);
                    // Example: local 5 and server 7 without the force flag fall to the else
                    // branch, so the observer gets onUpdate(null) and the app opens at version 5.
                    if (mpVersion!=null&&mpVersion.version>localVersion&&(mpVersion.isForce||localVersion==-1)){     //强制更新或未安装时立即升级
                        if (!UniMPUpgradeManage.getInstance().startUrgentUpgrade(mpVersion.appid,mpVersion.version,mpVersion.upgradeUrl,upgradeObserver)){
                            // If the urgent upgrade cannot start, the observer is told the same
                            // way as when no upgrade is needed.
                            upgradeObserver.onUpdate(null);
                        }
                    }else{
                        upgradeObserver.onUpdate(null);
                    }


                }
            },appid);
        }else{ //已经从后台拿到了该小程序的版本数据
            // Server data cached by an earlier check is reused here without a new request.
            int localVersion= getInstance().getMPVersion(appid);
            MPVersion mpVersion=uniMPUpgradeCheck.getMPVersion(appid);
            if (mpVersion.version>localVersion&&(mpVersion.isForce||localVersion==-1)){     //强制更新或未安装时立即升级
                if (!UniMPUpgradeManage.getInstance().startUrgentUpgrade(mpVersion.appid,mpVersion.version,mpVersion.upgradeUrl,upgradeObserver)){
                    upgradeObserver.onUpdate(null);
                }
            }else{
                upgradeObserver.onUpdate(null);
            }
        }
    }

    /**
     * 注册小程序(基于uniapp的)module
     */
    public void registerModule(){
        // 注册android的module
        try {
            // Both registrations share one try, so if the first throws, the second is skipped.
            UniSDKEngine.registerModule("LocationModule", LocationModule.class);
            UniSDKEngine.registerModule("PermissionModule", PermissionModule.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
    }



    /**
     * 打开小程序
     * @param activity
     * @param appid
     */
    public void openMP(Context activity, String appid, String mpPage, Map<String,String> map, OnResultListener onResultListener){
        try {
            StringBuffer log=new StringBuffer();
            log.append("---------------------------------------------------------");
            log.append("\n准备打开小程序" + appid);
            UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
            // A null map is replaced. Otherwise the caller's own map gets the flag, login and
            // environment entries written into it.
            if (map==null){
                map=new HashMap<>();
            }

            if (onResultListener!=null){
                // The flag goes to the mini program as appResult; the program later sends an event
                // with that name. mapFlagAppid lets the close callback drop the listener.
                String flag=createReqFlag();
                map.put("appResult",flag);
                addResultListener(flag,onResultListener);
                mapFlagAppid.put(flag,appid);
            }
            IUserService userService= ServiceManage.getInstance().getUserService();
            IVestService vestService= ServiceManage.getInstance().getVestService();
            // The user fields are added only for a logged-in user; otherwise the mini program
            // receives none of them.
            if (userService.isLogin()){
                map.put("userToken",userService.getUserToken());
                map.put("userID",userService.getUserId());
                map.put("userPhone",userService.getUserPhone());
                map.put("userHead",userService.getUserHead());
                map.put("userName",userService.getUserName());
            }
            map.put("env",UrlConfig.getENV());
            map.put("channel",vestService.getVestConfig().projectCode);
            map.put("darkmode","light");
            if (map!=null){
                for (String mapKey:map.keySet()){
                    // Every value goes into both the arguments and the extraData of the launch
                    // configuration.
                    configuration.arguments.put(mapKey,map.get(mapKey));
                    configuration.extraData.put(mapKey,map.get(mapKey));
                }
                //日志中不输出登录凭证
                Map<String,String> logMap=new HashMap<>(map);
                logMap.remove("userToken");
                log.append("\ndata="+logMap.toString());
            }
            if (mpPage!=null){
                configuration.path=mpPage;
                log.append("\npath="+mpPage);
            }

            Log.i(TAG, log.append("\n---------------------------------------------------------").toString());
            // Reuse path: when the app is running and the map holds a non-empty "mpPage" entry, an
            // openPage event with the arguments is sent instead of a relaunch. The check reads
            // that map key, not the mpPage parameter.
            if (isOpenMP(appid)&&!TextUtils.isEmpty(map.get("mpPage"))){     //已经打开了小程序且 mpPage不为空
                getIUniMP(appid).sendUniMPEvent("openPage",configuration.arguments);
            }else{
                configuration.splashClass = MySplashView.class; // 设置自定义启动界面
                // The returned IUniMP replaces any earlier entry for this appid.
                IUniMP mp=DCUniMPSDK.getInstance().openUniMP(activity, appid, configuration);
                mapMP.put(appid,mp);
                Log.i(TAG, "已打开小程序"+appid);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 给小程序发送消息
     * @param appid
     * @param event_name
     * @param msgData
     */
    public void sendToMp(String appid,String event_name,org.json.JSONObject msgData){
        try {
            // Does nothing when the app is not running, so the message is not delivered.
            if (isOpenMP(appid)){
                getIUniMP(appid).sendUniMPEvent(event_name,msgData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Millisecond time and a counter within that millisecond from the last flag; together they
     * keep flags distinct in this process.
     */
    long lastCreateReqFlagTime;
    long lastCreateReqFlagIndex;

    /**
     * 生成reqFlag 可以用来结果回调
     *
     * @return
     */
    public String createReqFlag() {
        // The lock keeps two threads from reading and bumping the counter at the same moment.
        synchronized (this) {
            // Within the same millisecond the counter goes up; a new millisecond resets it to 0.
            // Example: two calls at time 1000 hash "10000" and then "10001".
            if (lastCreateReqFlagTime == System.currentTimeMillis()) {
                lastCreateReqFlagIndex++;
            } else {
                lastCreateReqFlagTime = System.currentTimeMillis();
                lastCreateReqFlagIndex = 0;
            }
            return MD5Uitls.encode("" + lastCreateReqFlagTime + lastCreateReqFlagIndex);
        }
    }

    /**
     * 获取到小程序的最新版本code
     * @param appid
     * @return
     */
    public int getMPVersion(String appid){
        // Reads the "code" field from the SDK's version info for the installed app. A missing app
        // or an unreadable field gives -1.
        org.json.JSONObject appVersionInfo = DCUniMPSDK.getInstance().getAppVersionInfo(appid);
        if (appVersionInfo!=null){
            try {
                return appVersionInfo.getInt("code");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return -1;  //未安装
    }

    /**
     * 获取到 本地存在的小程序和本地配置文件存在的小程序(没有下载)
     * @param appid
     * @return
     */
    public int getLocalMaximumVersion(String appid){
        // The larger of the installed code and the bundled version from MPConfig. Example: not
        // installed (-1) with a bundled version of 3 gives 3.
        int nowVersion=getMPVersion(appid);
        if (nowVersion>MPConfig.getMPLocalVersion(appid)){
            return nowVersion;
        }else{
            return MPConfig.getMPLocalVersion(appid);
        }
    }

    /**
     * 删除所有的 MP
     */
    public void deleteAllMP(Context context, ServiceManage.OnServiceCallback onServiceCallback){
        // Deletion runs on a new thread, and the callback runs on the main thread: success, or
        // code 1 if an error was emitted.
        Flowable.create(emitter -> {
            String AppBasePath= DCUniMPSDK.getInstance().getAppBasePath(context);
            File file=new File(AppBasePath);
            deleteFile(file);
            emitter.onNext(true);
            emitter.onComplete();
        }, BackpressureStrategy.ERROR).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o->onServiceCallback.callback(ServiceManage.CALLBACK_SUCCESS,"删除小程序成功",null),e-> onServiceCallback.callback(1,"删除小程序失败",null));
    }

    /**
     * 删除单个小程序
     * @param uniId
     * @param onServiceCallback
     */
    public void deleteMP(String uniId,ServiceManage.OnServiceCallback onServiceCallback) {
        Flowable.create(emitter -> {
            String AppBasePath= DCUniMPSDK.getInstance().getAppBasePath(mContext);
            File file=new File(AppBasePath+uniId);
            deleteFile(file);
            emitter.onNext(true);
            emitter.onComplete();
        }, BackpressureStrategy.ERROR).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o->{
            // The callback may be null; deleteExpireMP passes null.
            if (onServiceCallback!=null){
                onServiceCallback.callback(ServiceManage.CALLBACK_SUCCESS,"删除小程序成功",null);
            }
        },e->{
            if (onServiceCallback!=null) {
                onServiceCallback.callback(1, "删除小程序失败", null);
            }
        });
    }

    /**
     * app启动时候的小程序的删除
     */
    public void deleteExpireMP(){
        // A configured app whose installed code is below its bundled localVersion gets deleted.
        // Example: installed 2 and bundled 3 deletes it. An unreadable code counts as 0, so it is
        // deleted whenever localVersion is above 0.
        for(MPVersion mpVersion:MPConfig.getMPVersions()){
            org.json.JSONObject version=DCUniMPSDK.getInstance().getAppVersionInfo(mpVersion.appid);
            if (version!=null){
                int codeVersion=0;
                try {
                     codeVersion=version.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //小程序apkg的版本小于本地的apkg的版本,直接删除当前的小程序,
                if (codeVersion<mpVersion.localVersion){
                    // deleteMP only starts the delete on another thread, so the loop does not wait
                    // for it to finish.
                    deleteMP(mpVersion.appid,null);
                }
            }
        }

    }


    /**
     * 循环删除文件
     * @param file
     */
    private void deleteFile(File file){
        // Depth first: files are deleted, subfolders are walked, then the folder itself is
        // removed. A plain file or an unreadable path makes listFiles return null, so nothing is
        // deleted.
        File[] children=  file.listFiles();
        if (children!=null){
            for (File child:children){
                if (child.isFile()){
                    child.delete();
                }else{
                    deleteFile(child);
                }
            }
            file.delete();
        }
    }

    /**
     * 查询所有本地安装小程序
     * @return
     */
    public List<String> queryAllInstallMP(){
        String AppBasePath= DCUniMPSDK.getInstance().getAppBasePath(mContext);
        File file=new File(AppBasePath);
        File[] files=file.listFiles();
        List<String> list=new ArrayList<>();
        // A missing or unreadable base folder gives an empty list rather than null.
        if (files==null){
            return list;
        }
        for (File f:files) {
            // Counts only folders whose names start with "__" and for which the SDK returns
            // version info.
            if (f.isDirectory()&&f.getName().indexOf("__")==0){
                if (DCUniMPSDK.getInstance().getAppVersionInfo(f.getName())!=null){
                    list.add(f.getName());
                }
            }
        }
        return list;
    }

    public void closeMP(String appid) {
        if (mapMP!=null){
            if (!TextUtils.isEmpty(appid)){
                if (mapMP.get(appid)!=null){
                    // Only asks the SDK to close the app; the close callback removes the mapMP
                    // entry and the listeners.
                    mapMP.get(appid).closeUniMP();
                }
            }
        }
    }

    /**
     * 小程序跳转到原生
     * @param appid
     * @param intent
     */
    public void startActivityForUniMPTask(String appid,Intent intent){
        // Hands the intent to the SDK to start inside the task of the given appid.
        DCUniMPSDK.getInstance().startActivityForUniMPTask(appid,intent);
    }



    /**
     * 接口回调
     */
    Map<String,OnResultListener> mapResultListener;

    /**
     * appid each result flag was handed to, so its listener can go when that app closes
     */
    Map<String,String> mapFlagAppid=new HashMap<>();

    /**
     * Walks every flag-to-appid pair, and for those owned by appid removes the listener and then
     * the pair through the iterator, so the map is never changed behind the loop. A null appid
     * removes nothing.
     */
    private void removeResultListeners(String appid){
        Iterator<Map.Entry<String,String>> it=mapFlagAppid.entrySet().iterator();
        while (it.hasNext()){
            Map.Entry<String,String> entry=it.next();
            if (appid!=null&&appid.equals(entry.getValue())){
                if (mapResultListener!=null){
                    mapResultListener.remove(entry.getKey());
                }
                it.remove();
            }
        }
    }

    /**
     * 接口回调
     * @param reqFlag
     * @param onResultListener
     */
    public void addResultListener(String reqFlag,OnResultListener onResultListener){
        // Only the lazy creation of the map is locked; the put below runs outside the lock.
        synchronized(this){
            if (mapResultListener==null){
                mapResultListener=new HashMap<>();
            }
        }
        mapResultListener.put(reqFlag,onResultListener);
    }

    /**
     * Receives RESULT_OK and the event's data turned into strings; it can fire more than once for
     * the same flag.
     */
    public interface OnResultListener{
        void onResult(int code, Map<String,String> data);
    }

    /**
     * Set by initUniSdk; checkAllUpgrade and nowUpgradeMP call it and need it to exist.
     */
    UniMPUpgradeCheck uniMPUpgradeCheck;

}
