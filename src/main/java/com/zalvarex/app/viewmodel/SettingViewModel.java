package com.zalvarex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.http.model.IResultData;
import com.zalvarex.app.bean.Version;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.List;

/**
 * Settings page: logout, manual update check, agreement car list.
 */
public class SettingViewModel extends BaseViewModel {
    MutableLiveData<Boolean> ldLoginOut = new MutableLiveData<>();
    MutableLiveData<Version> ldUpdateApp = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLdLoginOut() {
        return ldLoginOut;
    }

    /**
     * The newest version, or null when the query failed.
     */
    public MutableLiveData<Version> getLdUpdateApp() {
        return ldUpdateApp;
    }

    /**
     * 退出登录: true once the server has ended the session.
     */
    public void netLoginOut() {
        HttpManage.request(getApi(AppApi.class).loginOut(), this, true, new HttpManage.ResultListener<Object>() {
            @Override
            public void success(Object value) {
                ldLoginOut.postValue(true);
            }

            @Override
            public void error(int code, String msg) {
                ldLoginOut.postValue(false);
            }
        });
    }

    public void getUpgradeInfo() {
        int appId = ServiceManage.getInstance().getVestService().getVestConfig().upgradeCode;
        HttpManage.request(getApi(AppApi.class).getUpgradeInfo(appId, MainApplication.version, 1), this, false,
                new HttpManage.ResultListener<Version>() {
                    @Override
                    public void success(Version value) {
                        ldUpdateApp.postValue(value);
                    }

                    @Override
                    public void error(int code, String msg) {
                        ldUpdateApp.postValue(null);
                    }
                });
    }

    /**
     * Cars of the user that have signed agreements.
     */
    public MutableLiveData<IResultData<List<Object>>> queryAgreementCarList() {
        return request(getApi(AppApi.class).queryAgreementCarList());
    }
}
