/*
 * Runs the main screen's startup requests. An upgrade check posts a Version only when the server
 * build is newer than the running one. A version-change check clears a stored login. A one-time
 * config fetch rewrites three stored mini-program ids. An app-type query posts its outcome as a
 * Boolean, and a mall-entry query returns its raw result. Results reach the screen through
 * LiveData; the upgrade and config calls ignore failures.
 */
package com.zalvarex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.http.model.IResultData;
import com.base.library.util.SPUtils;
import com.zalvarex.app.bean.AppTypeInfo;
import com.zalvarex.app.bean.Version;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.app.livedata.AppTypeLiveData;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.bean.SysConfig;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.List;

public class MainViewModel extends BaseViewModel {

    /**
     * Posted only from the upgrade callback, so an up-to-date app never emits a value here.
     */
    MutableLiveData<Version> ldUpdateApp = new MutableLiveData<>();
    /**
     * Set only after a successful config response, so a failed request lets the next call try
     * again; the flag lasts as long as this ViewModel.
     */
    boolean isNetSystemConfig = false;

    public MutableLiveData<Version> getLdUpdateApp() {
        return ldUpdateApp;
    }

    public void getUpgradeInfo() {
        // The app id sent is the vest configuration's upgrade code, together with the running
        // version number.
        int appId = ServiceManage.getInstance().getVestService().getVestConfig().upgradeCode;
        HttpManage.request(HttpManage.createApi(AppApi.class).getUpgradeInfo(appId, MainApplication.version,1), this, false,
                new HttpManage.ResultListener<Version>() {
                    @Override
                    public void success(Version data) {
                        // Strict comparison: a server build equal to the running one (both 120)
                        // posts nothing, while 121 against 120 posts the Version.
                        if (data.buildCode > MainApplication.version) ldUpdateApp.postValue(data);
                    }

                    @Override
                    public void error(int errCode, String errorInfo) {
                        //收不到升级通知，不显示错误信息
                    }
                });
    }


    /**
     * 检测切换版本之后，主动登出一次
     */
    public boolean loginOut() {
        // With the default "1", a first run after install counts as a version change; if no login
        // is stored then, the call only records the version.
        String lastVersion = SPUtils.instance().getString("SP_LAST_VERSION", "1");
        if (!MainApplication.versionName.equals(lastVersion)) {
            // The new version name is stored before the login check, so the logout runs at most
            // once per version change; the result is true only when a login was actually cleared.
            SPUtils.instance().put("SP_LAST_VERSION", MainApplication.versionName).apply();
            if (SPUserDate.isLogin()) {
                SPUserDate.clearLogin();
                return true;
            }
        }
        return false;
    }

    /**
     * 获取系统配置，获取微信小程序配置
     */
    public void querySystemConfig() {
        // Both guards return without a request, so the config is fetched at most once per
        // ViewModel and only for a logged-in user.
        if (isNetSystemConfig) return;
        if (!SPUserDate.isLogin()) return;
        HttpManage.request(HttpManage.createApi(AppApi.class).getSysConfig(), this, false,
                new HttpManage.ResultListener<List<SysConfig>>() {
                    @Override
                    public void success(List<SysConfig> data) {
                        isNetSystemConfig = true;
                        // All three keys are removed first, so an id the server no longer returns
                        // does not outlive an earlier response; readers must use these exact key
                        // strings.
                        SPUtils.instance().remove("WX_MINI_ID_1");
                        SPUtils.instance().remove("SP_WX_MINI_ID_2");
                        SPUtils.instance().remove("WX_MINI_ID_3");
                        SPUtils.instance().apply();
                        // Only three names are mapped and other entries are ignored; if a name
                        // repeats, the later value wins.
                        for (SysConfig config : data) {
                            if ("yxtAppWxMIniIdSign".equals(config.name)) {
                                SPUtils.instance().put("WX_MINI_ID_1", config.value).apply();
                            } else if ("yxtAppWxMIniId2".equals(config.name)) {
                                SPUtils.instance().put("SP_WX_MINI_ID_2", config.value).apply();
                            } else if ("yxtAppWxMIniIdBuyOut".equals(config.name)) {
                                SPUtils.instance().put("WX_MINI_ID_3", config.value).apply();
                            }
                        }
                    }

                    @Override
                    public void error(int errCode, String errorInfo) {
                    }
                });
    }

    /**
     * Shared across calls to netAppType; true means the app-type list was stored, false means the
     * request failed.
     */
    MutableLiveData<Boolean> ldAppType = new MutableLiveData<>();
    /**
     * 网络请求查询APPTYPE
     */
    public MutableLiveData<Boolean> netAppType() {
        // The cached app type is converted to the server's form before the query.
        int appTypeInt = AppTypeLiveData.getInstance().getValue();
        appTypeInt = AppTypeLiveData.getInstance().appTypeToServce(appTypeInt);

        HttpManage.request(HttpManage.createApi(AppApi.class).queryAppType(appTypeInt), this, false,
                new HttpManage.ResultListener<List<AppTypeInfo>>() {

                    @Override
                    public void success(List<AppTypeInfo> data) {
                        AppTypeLiveData.getInstance().setListAppType(data);
                        // On error nothing is stored, so AppTypeLiveData keeps its previous list
                        // and only false is posted.
                        ldAppType.postValue(true);
                    }

                    @Override
                    public void error(int errCode, String errorInfo) {
                        ldAppType.postValue(false);
                    }
                });

        // Every call returns the same LiveData, so a new observer may first see the value left by
        // an earlier call.
        return ldAppType;
    }

    /**
     * 查询是否打开商城入口
     */
    public MutableLiveData<IResultData<Boolean>> queryMallEnable() {
        // Unlike the other queries, the response wrapper is handed back, so the observer handles
        // success and error itself.
        return HttpManage.requestLD(HttpManage.createApi(AppApi.class).queryMallEnable(), this,false);
    }
}
