/*
 * Runs the account and app actions of the settings: logout, upgrade check and account
 * cancellation. Each builds an AppApi call, hands it to HttpManage together with this view model,
 * and posts the outcome into its own MutableLiveData field, which the view reads through a getter.
 * The agreed-car query instead returns a LiveData from the base class helper.
 */
package com.zalvarex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.http.model.IResultData;
import com.zalvarex.app.bean.AgreementCarInfo;
import com.zalvarex.app.bean.Version;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.List;

public class SettingViewModel extends BaseViewModel {

    MutableLiveData<Boolean> ldLoginOut = new MutableLiveData<>();
    MutableLiveData<Version> ldUpdateApp = new MutableLiveData<>();
    MutableLiveData<Boolean> uploadLog = new MutableLiveData<>();
    MutableLiveData<IResultData<Object>> ldCancellAccount = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLdLoginOut() {
        return ldLoginOut;
    }

    /**
     * Only reports the server result. Local login state is not cleared here.
     */
    public void netLoginOut() {
        HttpManage.request(HttpManage.createApi(AppApi.class).loginOut(), this, true, new HttpManage.ResultListener<Object>() {
            @Override
            public void success(Object o) {
                ldLoginOut.postValue(true);
            }

            @Override
            public void error(int code, String msg) {
                // Any failure becomes false, so the observer loses the code and message and cannot
                // tell a network error from a refusal by the server.
                ldLoginOut.postValue(false);
            }
        });
    }


    public MutableLiveData<Version> getLdUpdateApp() {
        return ldUpdateApp;
    }

    public void getUpgradeInfo() {
        // The package id comes from the vest config, as in MainViewModel.
        // Every result is posted without a version check, and errors post null.
        int projectPackageId = ServiceManage.getInstance().getVestService().getVestConfig().upgradeCode;
        int autoApk = 1;
        // Passes the package id, the running app version held by MainApplication and an autoApk of
        // 1 as the call's three arguments; false here differs from the true passed by netLoginOut.
        HttpManage.request(HttpManage.createApi(AppApi.class)
                .getUpgradeInfo(projectPackageId, MainApplication.version, autoApk), this, false, new HttpManage.ResultListener<Version>() {
            @Override
            public void success(Version version) {
                // postValue hands the value over to the main thread; if several posts arrive
                // before it runs, observers see only the last one.
                ldUpdateApp.postValue(version);
            }

            @Override
            public void error(int code, String msg) {
                ldUpdateApp.postValue(null);
            }
        });
    }


    public MutableLiveData<Boolean> getUploadLog() {
        return uploadLog;
    }

    public MutableLiveData<IResultData<Object>> getLdCancellAccount() {
        return ldCancellAccount;
    }

    /**
     * Needs a logged-in user because of getUserInfo().id. Both outcomes post the full IResultData,
     * so the observer checks the result itself.
     */
    public void cancellationAccount() {
        // The user id is read from SPUserDate when the call is built, before HttpManage sends
        // anything.
        HttpManage.requestData(HttpManage.createApi(AppApi.class).cancellationAccount(SPUserDate.getUserInfo().id),
                this, false, new HttpManage.ResultDataListener<Object>() {
            @Override
            public void success(IResultData<Object> data) {
                ldCancellAccount.postValue(data);
            }

            @Override
            public void error(IResultData<Object> data) {
                ldCancellAccount.postValue(data);
            }
        });
    }

    /**
     * Cars of the user that have signed agreements.
     */
    public MutableLiveData<IResultData<List<AgreementCarInfo>>> queryAgreementCarList() {
        // Unlike the other requests, the result LiveData is returned to the caller instead of
        // being held in a field.
        return request(getApi(AppApi.class).queryAgreementCarList());
    }
}
