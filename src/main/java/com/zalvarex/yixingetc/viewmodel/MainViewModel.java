/*
 * Startup checks for the main screen. getUpgradeInfo posts a newer build to ldUpdateApp, and
 * loginOut clears a login carried over from another version name. netAdvert fetches one advert
 * into ldAdvert, and querySystemConfig copies two config values into SPUtils. Request errors are
 * ignored, so a failed call leaves its state unchanged.
 */
package com.zalvarex.yixingetc.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.http.RetryWithFunctionP;
import com.base.library.util.SPUtils;
import com.base.library.util.SystemUtil;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.SysConfig;
import com.zalvarex.yixingetc.bean.Version;
import com.zalvarex.yixingetc.http.AppApi;
import com.zalvarex.yixingetc.util.SPUserDate;

import java.util.List;

public class MainViewModel extends BaseViewModel {

    MutableLiveData<Version> ldUpdateApp = new MutableLiveData<>();

    public MutableLiveData<Version> getLdUpdateApp() {
        return ldUpdateApp;
    }

    public void getUpgradeInfo() {

        // The project id comes from SystemUtil.getMeta, cast to Integer; autoApk is sent as 1.
        int projectPackageId = (Integer) SystemUtil.getMeta(MainApplication.appContext, "APP_UPGRADE_PROJECT_CODE");
        int autoApk = 1;
        HttpManage.request(HttpManage.createApi(AppApi.class)
                .getUpgradeInfo(projectPackageId, MainApplication.version, autoApk), this, false, new HttpManage.ResultListener<Version>() {
            @Override
            public void success(Version version) {
                // Only a strictly higher build code is posted: server 105 against running 104
                // posts, while 104 against 104 does nothing.
                if (version.buildCode > MainApplication.version) {
                    ldUpdateApp.postValue(version);
                }
            }

            @Override
            public void error(int code, String msg) {

            }
        });

    }


    /**
     * @return true代表老版本已登录,需要退登
     */
    public boolean loginOut() {
        // The stored name defaults to 1 when nothing was saved, so a first run counts as a version
        // change unless versionName is 1.
        String oldVersionName = SPUtils.instance().getString("SP_LAST_VERSION", "1");
        if (!MainApplication.versionName.equals(oldVersionName)) {
            // The new name is stored before the login check, so the logout happens once per
            // version change, not on every call.
            SPUtils.instance().put("SP_LAST_VERSION", MainApplication.versionName).apply();
            if (SPUserDate.isLogin()) {
                SPUserDate.clearLogin();
                return true;
            } else {
                return false;
            }
        }
        return false;
    }


    MutableLiveData<AdvertInfo> ldAdvert = new MutableLiveData<>();

    public MutableLiveData<AdvertInfo> getLdAdvert() {
        return ldAdvert;
    }


    public void netAdvert() {
        // Skips the request once an advert is held. Retries go through RetryWithFunctionP(3), and
        // only the first entry of a non-empty list is posted.
        if (ldAdvert.getValue() != null) {
            return;
        }
        HttpManage.request(HttpManage.createApi(AppApi.class).
                getAdvert("YXT_APP", 2).retryWhen(new RetryWithFunctionP(3)), this, false, new HttpManage.ResultListener<List<AdvertInfo>>() {
            @Override
            public void success(List<AdvertInfo> advertInfos) {
                if (advertInfos != null && advertInfos.size() > 0) {
                    ldAdvert.postValue(advertInfos.get(0));
                }
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

    boolean isNetSystemConfig = false;

    /**
     * 获取系统配置
     */
    public void querySystemConfig() {
        // The flag is set only on success, so a failed call, or one skipped while logged out, lets
        // a later call fetch again.
        if (isNetSystemConfig) {
            return;
        }
        if (!SPUserDate.isLogin()) {
            return;
        }
        HttpManage.request(HttpManage.createApi(AppApi.class).getSysConfig(), this, false, new HttpManage.ResultListener<List<SysConfig>>() {
            @Override
            public void success(List<SysConfig> sysConfigs) {
                isNetSystemConfig = true;
                // Both keys are cleared first so that a value dropped from the server config is
                // not kept. Then only the entries named yxtAppWxMIniId1 and yxtAppWxMIniId2 are
                // written, and others are ignored.
                SPUtils.instance().remove("WX_MINI_ID_1");
                SPUtils.instance().remove("SP_WX_MINI_ID_2");
                SPUtils.instance().apply();
                for (SysConfig config : sysConfigs) {
                    if ("yxtAppWxMIniId1".equals(config.name)) {
                        SPUtils.instance().put("WX_MINI_ID_1", config.value).apply();
                    } else if ("yxtAppWxMIniId2".equals(config.name)) {
                        SPUtils.instance().put("SP_WX_MINI_ID_2", config.value).apply();
                    }
                }
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }
}
