/*
 * Sets up the application process in one of two modes, chosen by a stored first-start flag. On the
 * first start only a restricted pre-initialisation runs: push collection is turned off and
 * analytics is pre-initialised. On later starts the full path runs: push, analytics, WeChat
 * sharing, crash reporting, OBU, ads, the first-launch time record and login. Configuration comes
 * from optional services fetched through ServiceManage; a missing service is logged or skipped,
 * not treated as a failure. The router, LoadSir and most SDK setup are skipped inside the uni
 * mini-program process.
 */
package com.zalvarex.app.application;

import android.content.Context;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.base.library.application.MainApplication;
import com.base.library.http.interceptor.LogInterceptor;
import com.base.library.util.MMKVUtil;
import com.base.library.util.SPUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.zalvarex.ads.proxy.CJMobileAdProxy;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.service.IStService;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.IVestService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.unimp.manage.MiniProgramManage;

public class YiXingAppliction extends MainApplication {
    public static final String TAG = "YiXingAppliction";

    @Override
    public void onCreate() {
        super.onCreate();
        // Defaults to true, so preInitSdk runs until false has been stored under
        // SP_FIRST_AGREEMENT.
        boolean isFirstStart = SPUtils.instance().getBoolean("SP_FIRST_AGREEMENT", true);
        // The mini-program module is registered in every process and in both start modes, before
        // either SDK path.
        MiniProgramManage.getInstance().registerModule();
        if (!isFirstStart) {
            initSdk();
        } else {
            preInitSdk();
        }
        // Set after the SDK paths, so logging from this interceptor is off by the time onCreate
        // returns.
        LogInterceptor.isShowLog = false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 初始化
     */
    public void preInitSdk() {
        // Nothing in this method runs inside the uni mini-program process.
        if (!MiniProgramManage.getInstance().isUniProcess(getBaseContext())) {
            //极光
            JCollectionAuth.setAuth(this, false);

            // The GAID property is set before UMConfigure.preInit, so it is already in place when
            // analytics starts.
            disableUmengGAID();

            IVestService vestService = ServiceManage.getInstance().getVestService();
            if (vestService != null) {
                //友盟统计
                UMConfigure.preInit(this, vestService.getVestConfig().umKey, null);
            }
        }
    }

    public void initSdk() {
        // Called before the process check, so the uni SDK is also initialised inside the uni
        // process itself.
        MiniProgramManage.getInstance().initUniSdk(this);
        if (!MiniProgramManage.getInstance().isUniProcess(getBaseContext())) {
            //设置debug模式
            JPushInterface.setDebugMode(false);
            //极光启动认证
            JCollectionAuth.setAuth(this, true);
            //初始化极光
            JPushInterface.init(this);
            //友盟统计,设置为手动发送页面信息模式（默认为自动模式）
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

            IVestService vestService = ServiceManage.getInstance().getVestService();
            if (vestService != null) {
                Log.e(TAG, "获取到VestService，开始初始化需要配置信息得SDK");
                // The property is set again here because this path can run without preInitSdk
                // having run in this process.
                disableUmengGAID();
                //友盟统计
                UMConfigure.init(this, vestService.getVestConfig().umKey, null, UMConfigure.DEVICE_TYPE_PHONE, null);
                //初始化微信相关
                PlatformConfig.setWeixin(vestService.getVestConfig().wxAppId, "");
                // The file provider authority is the application id followed by ".provider".
                PlatformConfig.setWXFileProvider(MainApplication.getApplicationId() + ".provider");
                //初始化bugly
                initBugly();
            } else {
                Log.e(TAG, "未获取到VestService");
            }

            // The ST service is optional: if it is absent, OBU setup is skipped and only a log
            // line is written.
            IStService stService = ServiceManage.getInstance().getSTService();
            if (stService != null){
                Log.e(TAG, "获取到StService，开始初始化ObuInterface");
                // 初始化obu
                stService.initObuInterface(this);
            } else {
                Log.e(TAG, "未获取到iStService");
            }

            // Ads, the first-launch record and login run whether or not either optional service
            // was found.
            initAD();

            initDataRecord();

            initLogin();
        }
    }

    /**
     * 初始化登录模块
     */
    public void initLogin() {
        IUserService userService = ServiceManage.getInstance().getUserService();
        if (userService != null){
            // Without a user service, login initialisation is silently skipped.
            userService.initLogin();
        }
    }

    @Override
    public void initARouter() {
        // The router, and the matching destroyARouter and initLoadSir overrides below, run only
        // outside the uni process.
        if (!MiniProgramManage.getInstance().isUniProcess(getBaseContext())) {
            super.initARouter();
        }
    }

    @Override
    protected void destroyARouter() {
        if (!MiniProgramManage.getInstance().isUniProcess(getBaseContext())) {
            super.destroyARouter();
        }
    }

    @Override
    protected void initLoadSir() {
        if (!MiniProgramManage.getInstance().isUniProcess(getBaseContext())) {
            super.initLoadSir();
        }
    }

    /**
     * 初始化bugly
     */
    public void initBugly() {
        IVestService vestService = ServiceManage.getInstance().getVestService();
        if (vestService != null) {
            String buglyAppId = vestService.getVestConfig().buglyAppId;
            // A null Bugly app id skips crash reporting entirely. Native crash and ANR monitoring
            // are switched on in the strategy before it is passed to initCrashReport.
            if (buglyAppId != null) {
                CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
                strategy.setEnableNativeCrashMonitor(true);
                strategy.setEnableANRCrashMonitor(true);
                CrashReport.initCrashReport(getApplicationContext(), buglyAppId, true, strategy);
            }
        }
    }

    /**
     * 初始化时操作数据记录
     */
    private void initDataRecord() {
        MMKVUtil mmkvUtil = MMKVUtil.instance();
        // 0 means no time has been stored yet, so the first launch that reaches this method writes
        // the current time and later launches keep that value.
        if (mmkvUtil.getLong("FIRST_APP_TIME_KEY", 0L) == 0L) {
            mmkvUtil.put("FIRST_APP_TIME_KEY", System.currentTimeMillis());
        }
    }

    private void disableUmengGAID() {
        //屏蔽Gaid相关配置
        try {
            // A failure to set the property, for example a security exception, is only logged and
            // does not stop startup.
            System.setProperty("debug.com.umeng.analytics.gaid.enable","false");
        } catch (Exception e) {
            Log.e(TAG, "disableUmengGAID failed: " + e.getMessage());
        }
    }

    private void initAD() {
        // 设置禁止使用应用列表
        CJMobileAdProxy.isCanUseAppList(false);
        CJMobileAdProxy.privacyCompliance(MainApplication.mainApplication, true);
        CJMobileAdProxy.setIsOpenShake(false);
        CJMobileAdProxy.setLogEnable(false);
        CJMobileAdProxy.setPersonalizedAdEnabled(false);
        CJMobileAdProxy.setOaidEnable(false);

        CJMobileAdProxy.init(MainApplication.mainApplication, ConfigAdvert.LINGYE_APP_KEY, new CJMobileAdProxy.CJInitListenerProxy() {
            @Override
            public void initFailed(String s) {
                Log.e("Ads", "广告初始化失败" + s);
            }

            @Override
            public void initSuccess() {
                Log.e("Ads", "广告初始化成功");

                try {
                    // The user id is passed only after the SDK reports success and only when a
                    // user is logged in. Any exception while reading user info is swallowed, so ad
                    // startup is not affected.
                    if (SPUserDate.isLogin()) {
                        CJMobileAdProxy.setAppUserId(SPUserDate.getUserInfo().id);
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}
