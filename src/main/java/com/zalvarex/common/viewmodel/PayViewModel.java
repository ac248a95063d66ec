package com.zalvarex.common.viewmodel;

import com.base.library.application.MainApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.IVestService;
import com.zalvarex.common.service.ServiceManage;

/**
 * WeChat payments: app payment with a prepay id, and the payment mini program for recharges and
 * card-tag changes. initWXapi must run first.
 */
public class PayViewModel extends BaseViewModel {
    public static final String WX_MINI_PAY_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";
    public static final String WX_MINI_PAY_PROGRAM_PATH = "/pages/index/index";
    public static final String WX_PROJECT_TYPE = "YiXingETCForAndroid";
    public static final String WX_PARTNERID = "YOUR_WX_PARTNER_ID";
    IWXAPI api;

    /**
     * The WeChat app id of this build, from the vest service; null without one.
     */
    public static String getWX_APPID() {
        IVestService vestService = ServiceManage.getInstance().getVestService();
        return vestService == null ? null : vestService.getVestConfig().wxAppId;
    }

    public void initWXapi() {
        api = WXAPIFactory.createWXAPI(MainApplication.appContext, getWX_APPID(), true);
        api.registerApp(getWX_APPID());
    }

    /**
     * WeChat app payment of a prepay order.
     */
    public void pay(String prepayId, String nonceStr, String timeStamp, String sign, String signType) {
        PayReq request = new PayReq();
        request.appId = getWX_APPID();
        request.partnerId = WX_PARTNERID;
        request.prepayId = prepayId;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        request.signType = signType;
        api.sendReq(request);
    }

    /**
     * Pays a wallet recharge order in the payment mini program; false when WeChat did not take
     * the request.
     */
    public boolean wxPayForAdv(String orderNo, String token, String money, String rate) {
        return launchPayProgram("&orderNo=" + orderNo + "&token=" + token + "&money=" + money + "&rate=" + rate);
    }

    /**
     * Pays a card-tag change in the payment mini program; false when WeChat did not take the
     * request.
     */
    public boolean wxPayForChangeCradtag(String changeId, String token, String money) {
        return launchPayProgram("&changeId=" + changeId + "&token=" + token + "&money=" + money);
    }

    private boolean launchPayProgram(String parameters) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = WX_MINI_PAY_PROGRAM_ID;
        req.path = WX_MINI_PAY_PROGRAM_PATH + "?projectType=" + WX_PROJECT_TYPE + parameters + "&ENV=" + UrlConfig.getENV();
        req.miniprogramType = UrlConfig.isRelease() ? WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        return api.sendReq(req);
    }
}
