package com.zalvarex.yixingetc.viewmodel;

import com.base.library.application.MainApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvarex.yixingetc.http.UrlConfig;

public class PayViewModel extends BaseViewModel {
    IWXAPI api;
    public static final String WX_PROJECT_TYPE = "YiXingETCForAndroid";
    public static final String WX_MINI_PAY_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";
    public static final String WX_MINI_PAY_PROGRAM_PATH = "/pages/index/index";
    public static final String WX_PARTNERID = "YOUR_WX_PARTNER_ID";

    /**
     * Must run before wxPay or pay, since both call api without a null check.
     */
    public void initWXapi(){
        api = WXAPIFactory.createWXAPI(MainApplication.appContext, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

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
        // Only an exact match on this base address opens the release mini program. Any other base
        // address, such as a test server, opens the preview build.
        if ("https://api.example/".equals(UrlConfig.getBaseIP())) {
            // 正式版小程序
            req.miniprogramType = 0;
        }else{
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        }
        // The return value reports whether sendReq accepted the request, not whether payment went
        // through.
        return api.sendReq(req);
    }

    public void pay(String prepayId, String nonceStr, String timeStamp, String sign, String signType) {
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = WX_PARTNERID;
        request.prepayId= prepayId;
        // "Sign=WXPay" is the fixed package value for WeChat app payment.
        request.packageValue = "Sign=WXPay";
        request.nonceStr= nonceStr;
        request.signType = signType;
        request.timeStamp= timeStamp;
        request.sign= sign;
        api.sendReq(request);
    }

    /**
     * Does nothing if initWXapi was never called.
     */
    public void detach(){
        if(api != null)
            api.detach();
    }
}
