/*
 * Opens WeChat mini program pages through the IWXAPI that the constructor creates and registers
 * with the app id. Every wxJumpAuthorized overload passes nulls for the values it lacks and ends
 * in the six-argument form, which builds the contract page path and hands it to launch. launch
 * sets the mini program type from UrlConfig: a release build opens the release version, any other
 * build opens the preview version with an ENV parameter. closWxAuthorized sends the abandon-sign
 * request and posts whether it was accepted.
 */
package com.zalvarex.module.advance.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.common.viewmodel.PayViewModel;
import com.zalvarex.module.advance.http.AdvApi;

/**
 * WeChat withholding signing of debit cards: opens the signing page of the mini program, the
 * WeChat owner service, and reports a skipped WeChat signing.
 */
public class WxJumpViewModel extends BaseViewModel {
    /**
     * Set once in the constructor; every launch sends its request through this instance.
     */
    IWXAPI api;

    /**
     * Set to true when the abandon request succeeds and to false on any error.
     */
    MutableLiveData<Boolean> liveDataCloseWxAuthorized = new MutableLiveData<>();

    public WxJumpViewModel() {
        // Built from the application context with the same app id that registerApp receives next.
        api = WXAPIFactory.createWXAPI(MainApplication.appContext, PayViewModel.getWX_APPID(), true);
        api.registerApp(PayViewModel.getWX_APPID());
    }

    public boolean wxJumpAuthorized(String etcOrderId, String userOrderId) {
        return wxJumpAuthorized(etcOrderId, userOrderId, null, null, null, null);
    }

    public boolean wxJumpAuthorized(String etcOrderId, String userOrderId, String etcTypeId) {
        return wxJumpAuthorized(etcOrderId, userOrderId, null, null, etcTypeId, null);
    }

    public boolean wxJumpAuthorized(String etcOrderId, String userOrderId, String idCard, String name, String etcTypeId) {
        return wxJumpAuthorized(etcOrderId, userOrderId, idCard, name, etcTypeId, null);
    }

    /**
     * Opens the contract page of the mini program; absent values are left out of its path. True
     * only means WeChat took the request.
     */
    public boolean wxJumpAuthorized(String etcOrderId, String userOrderId, String idCard, String name, String etcTypeId, String changeSign) {
        // etcOrderId is always appended; a null value becomes the text "null" in the path.
        StringBuilder path = new StringBuilder("pages/external/contractBankList/contractBankList?etcOrderId=").append(etcOrderId);
        appendParam(path, "userOrderId", userOrderId);
        appendParam(path, "idCard", idCard);
        appendParam(path, "name", name);
        appendParam(path, "etcTypeId", etcTypeId);
        appendParam(path, "changeSign", changeSign);
        // The user token is always the last query value.
        path.append("&token=").append(ServiceManage.getInstance().getUserService().getUserToken());
        return launch(path.toString(), ServiceManage.getInstance().getAppService().queryWxMiniId1());
    }

    /**
     * Opens WeChat's vehicle owner service, where a WeChat toll binding is removed.
     */
    public boolean wxJumpWXOwnerService() {
        // Passes an empty path, to which launch adds no ENV parameter.
        return launch("", ServiceManage.getInstance().getAppService().queryWxMiniId2());
    }

    private void appendParam(StringBuilder path, String key, String value) {
        // TextUtils.isEmpty is true for both null and "", so neither adds a parameter.
        if (!TextUtils.isEmpty(value)) {
            path.append('&').append(key).append('=').append(value);
        }
    }

    private boolean launch(String path, String userName) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        if (UrlConfig.isRelease()) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        } else {
            // Uses '&' because a non-empty path already holds a query; "…&token=t" becomes
            // "…&token=t&ENV=" followed by the environment.
            if (!TextUtils.isEmpty(path)) path = path + "&ENV=" + UrlConfig.getENV();
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        }
        req.path = path;
        req.userName = userName;
        // The returned value only shows whether WeChat accepted the request.
        return api.sendReq(req);
    }

    public MutableLiveData<Boolean> getLiveDataCloseWxAuthorized() {
        return liveDataCloseWxAuthorized;
    }

    /**
     * Skips the WeChat signing of the order; getLiveDataCloseWxAuthorized gets whether it was
     * accepted.
     */
    public void closWxAuthorized(String etcOrderId, String etcTypeId) {
        // Only etcOrderId is sent; success posts true and ignores the returned data.
        HttpManage.request(HttpManage.createApi(AdvApi.class).abandonSign(etcOrderId), this, false, new HttpManage.ResultListener<Object>() {
            @Override
            public void success(Object data) {
                liveDataCloseWxAuthorized.postValue(true);
            }

            @Override
            public void error(int code, String message) {
                liveDataCloseWxAuthorized.postValue(false);
            }
        });
    }
}
