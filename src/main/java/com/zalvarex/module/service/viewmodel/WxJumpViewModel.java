/*
 * Registers a WeChat API handle with the app id from PayViewModel when the view model is created,
 * then builds launch requests for the invoice mini program page. The user's token goes into the
 * page path. Release builds open the release mini program; other builds open the preview one, with
 * the environment name added to the path.
 */
package com.zalvarex.module.service.viewmodel;

import com.base.library.application.MainApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.common.viewmodel.PayViewModel;

/**
 * Opens the WeChat mini program where toll invoices are issued.
 */
public class WxJumpViewModel extends BaseViewModel {
    IWXAPI api;

    public WxJumpViewModel() {
        // Created with the application context, so the handle does not hold on to an activity.
        api = WXAPIFactory.createWXAPI(MainApplication.appContext, PayViewModel.getWX_APPID(), true);
        api.registerApp(PayViewModel.getWX_APPID());
    }

    /**
     * True when the request was handed to WeChat.
     */
    public boolean wxJumpAuthorizedForInvoice() {
        // A token abc gives "pages/invoice/invoice?token=abc". Outside release, "&ENV=" and the
        // environment name are added after it.
        String path = "pages/invoice/invoice?token=" + ServiceManage.getInstance().getUserService().getUserToken();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        if (UrlConfig.isRelease()) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        } else {
            path = path + "&ENV=" + UrlConfig.getENV();
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        }
        req.path = path;
        // The mini program id is read from the app service on each call.
        req.userName = ServiceManage.getInstance().getAppService().queryWxMiniId1();
        return api.sendReq(req);
    }
}
