/*
 * Launches payment in a WeChat mini program through the WeChat open SDK. The constructor registers
 * an API instance under the app id from the vest service, and both pay methods build a launch
 * request on that instance. wxPayForUnify builds the path from many separate arguments.
 * wxPayForZsUnify builds it from a JSON payload. Both pick the release or preview mini program
 * from the build environment and return whether the SDK accepted the request. detach releases the
 * API instance.
 */
package com.zalvarex.bankcard.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import com.base.library.application.MainApplication;
import com.base.library.util.JsonUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvarex.bankcard.bean.ZSUnifyPayBean;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.IVestService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

public class PayViewModel extends BaseViewModel {

    public static final String WX_MINI_PAY_PROGRAM_PATH = "/pages/index/index";//微信小程序拉起支付界面
    public static final String WX_MINI_CANCEL_PAY_PROGRAM_PATH = "pages/pay/pay";//微信小程序支付页
    public static final String WX_PROJECT_TYPE = "YiXingETCForAndroid";//项目类型
    public static final String WX_PARTNERID = "YOUR_WX_PARTNER_ID";//app付渠道商户号
    IWXAPI api;

    public PayViewModel() {
        // The app id is read once here, so a vest config changed later does not affect this
        // instance.
        api = WXAPIFactory.createWXAPI(MainApplication.appContext, getWX_APPID(), true);
        api.registerApp(getWX_APPID());
    }

    /**
     * Returns null when no vest service is registered.
     */
    public static String getWX_APPID() {
        IVestService vestService = ServiceManage.getInstance().getVestService();
        if (vestService != null) {
            return vestService.getVestConfig().wxAppId;
        } else {
            return null;
        }
    }

    //微信小程序支付 老接口
    public boolean wxPayForUnify(String miniOriId, String channelCode,
                                 String prePayOrderId, String rechargeFee,
                                 String payMethod, String tenantPayMethodConfigId,
                                 String describeDesc, String token, String rate) {
        // Values are joined into the query string exactly as passed, in a fixed order.
        String path = "pages/index/index" + "?projectType=" + WX_PROJECT_TYPE
                + "&paymentType=in_common_use" + "&token=" + token + "&rechargeFee=" + rechargeFee + "&channelCode=" + channelCode + "&prePayOrderId=" + prePayOrderId + "&payMethod=" + payMethod
                + "&tenantPayMethodConfigId=" + tenantPayMethodConfigId + "&describeDesc=" + describeDesc + "&rate=" + rate;
        // Appends the current environment so the mini program can tell which backend it is on.
        String extraData = path + "&ENV=" + UrlConfig.getENV();//外部区分当前处在哪个环境
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // An empty or null mini program id falls back to the one supplied by the app service.
        req.userName = TextUtils.isEmpty(miniOriId) ? ServiceManage.getInstance().getAppService().queryWxMiniId2() : miniOriId;
        req.path = extraData; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Release builds open the published mini program; all others open the preview version.
        if (UrlConfig.isRelease()) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 体验版
        }
        return api.sendReq(req);

    }

    //微信小程序支付 ，新接口
    public boolean wxPayForZsUnify(String data, String actAmount) {
        Log.e("PayViewModel", "wxPayForZsUnify");
        // Unparseable data gives a null bean, and then nothing is launched and false is returned.
        ZSUnifyPayBean bean = JsonUtils.getInstance().fromJson(data, ZSUnifyPayBean.class);
        if (bean == null) {
            return false;
        }
        // The target page comes from the payload's toPath, with fixed business and display
        // parameters. For example, toPath "p" yields
        // "p?enType=app&customBussiness=ChannelHighPay&…&totalFee=<actAmount>&isShowSplashAd=false".
        StringBuilder builder = new StringBuilder();
        //路径拼接
        builder.append(bean.toPath).append("?");
        builder.append("enType=").append("app");
        builder.append("&customBussiness=").append("ChannelHighPay");
        builder.append("&clientKey=").append(bean.clientKey);
        builder.append("&tokenId=").append(bean.tokenId);
        builder.append("&issueOrgCode=").append(bean.issueOrgCode);
        builder.append("&body=").append("高速补缴");
        builder.append("&businessOrderNo=").append(bean.businessOrderNo);
        builder.append("&totalFee=").append(actAmount);
        builder.append("&isShowSplashAd=").append(false);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        String path = builder.toString();//路径
        // The target mini program comes from the payload, with no fallback here.
        req.userName = bean.toOriId;
        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        if (UrlConfig.isRelease()) {
            Log.e("PayViewModel", " 正式版");
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        } else {
            Log.e("PayViewModel", " 体验版");
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 体验版
        }
        return api.sendReq(req);

    }


    /**
     * Null-checked because detach may be called on teardown.
     */
    public void detach() {
        if (api != null) {
            api.detach();
        }
    }
}
