/*
 * Starts WeChat payments in two ways: opening a payment mini program with the order details in its
 * page path, or sending a native WeChat Pay request built from values a server has signed.
 * initWXapi must run first, because every send goes through the api field it creates; detach
 * releases it. The app id is read from the vest service on each use. wxPay, wxPayForAdv and
 * wxPayForChangeCradtag return whether WeChat accepted the request, while pay gives no result.
 */
package com.zalvarex.common.viewmodel;

import com.base.library.application.MainApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.IVestService;
import com.zalvarex.common.service.ServiceManage;

public class PayViewModel extends BaseViewModel {
    /**
     * Null until initWXapi assigns it, so every send method depends on that call having run.
     */
    IWXAPI api;
    /**
     * Sent as the projectType query value in every mini program path built here.
     */
    public static final String WX_PROJECT_TYPE = "YiXingETCForAndroid";
    /**
     * Passed as req.userName to choose which mini program WeChat opens.
     */
    public static final String WX_MINI_PAY_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";
    public static final String WX_MINI_PAY_PROGRAM_PATH = "/pages/index/index";
    /**
     * Copied into every native PayReq as the merchant partner id.
     */
    public static final String WX_PARTNERID = "YOUR_WX_PARTNER_ID";

    public void initWXapi(){
        // The true flag asks the SDK to check the app's signature, and the same app id is then
        // registered so later sendReq calls are accepted.
        api = WXAPIFactory.createWXAPI(MainApplication.appContext, getWX_APPID(), true);
        api.registerApp(getWX_APPID());
    }

    /**
     * The WeChat app id of this build, from the vest service; null without one.
     */
    public static String getWX_APPID() {
        // Read on each call rather than cached, so a vest config set later is still picked up.
        IVestService vestService = ServiceManage.getInstance().getVestService();
        return vestService == null ? null : vestService.getVestConfig().wxAppId;
    }

    /**
     * Values are joined without URL encoding, so none may contain & or =. For example, orderNo A1
     * and token t give a path starting
     * /pages/index/index?projectType=YiXingETCForAndroid&orderNo=A1&token=t.
     */
    public boolean wxPay(String orderNo, String token, String plateNumber, String money, String rechargeFee, String passageFee, String rate) {

        String path = PayViewModel.WX_MINI_PAY_PROGRAM_PATH + "?projectType=" + PayViewModel.WX_PROJECT_TYPE
                + "&orderNo=" + orderNo
                + "&token=" + token
                + "&plateNumber=" + plateNumber
                + "&money=" + money
                + "&rechargeFee=" + rechargeFee
                + "&passageFee=" + passageFee
                + "&rate=" + rate;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.path = path;
        req.userName = WX_MINI_PAY_PROGRAM_ID;
        // The release mini program opens only when the base address is exactly this string, and
        // any other base address opens the preview build.
        if ("https://api.example/".equals(UrlConfig.getBaseIP())) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }else{
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        }
        return api.sendReq(req);
    }

    /**
     * All arguments come from the server's prepay signing, and WeChat checks sign against them, so
     * each must be passed unchanged. The boolean from sendReq is dropped.
     */
    public void pay(String prepayId, String nonceStr, String timeStamp, String sign, String signType) {
        PayReq request = new PayReq();
        request.appId = getWX_APPID();
        request.partnerId = WX_PARTNERID;
        request.prepayId= prepayId;
        request.packageValue = "Sign=WXPay";
        request.nonceStr= nonceStr;
        request.signType = signType;
        request.timeStamp= timeStamp;
        request.sign= sign;
        api.sendReq(request);
    }

    /**
     * Pays a wallet recharge order in the payment mini program; false when WeChat did not take
     * the request.
     */
    public boolean wxPayForAdv(String orderNo, String token, String money, String rate) {
        // For example, orderNo A1, token t, money 100 and rate 1 produce the parameters
        // &orderNo=A1&token=t&money=100&rate=1.
        return launchPayProgram("&orderNo=" + orderNo + "&token=" + token + "&money=" + money + "&rate=" + rate);
    }

    /**
     * Pays a card-tag change in the payment mini program; false when WeChat did not take the
     * request.
     */
    public boolean wxPayForChangeCradtag(String changeId, String token, String money) {
        return launchPayProgram("&changeId=" + changeId + "&token=" + token + "&money=" + money);
    }

    /**
     * parameters must begin with & because it is appended straight after projectType. Unlike
     * wxPay, this adds &ENV= and chooses the build through UrlConfig.isRelease().
     */
    private boolean launchPayProgram(String parameters) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = WX_MINI_PAY_PROGRAM_ID;
        req.path = WX_MINI_PAY_PROGRAM_PATH + "?projectType=" + WX_PROJECT_TYPE + parameters + "&ENV=" + UrlConfig.getENV();
        req.miniprogramType = UrlConfig.isRelease() ? WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        return api.sendReq(req);
    }

    /**
     * The null check lets this run even when initWXapi never did.
     */
    public void detach(){
        if(api != null)
            api.detach();
    }
}
