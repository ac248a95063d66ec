/*
 * Launches WeChat mini programs for ETC authorization, re-signing, repayment and bond payment
 * through the WeChat OpenSDK. The constructor creates and registers the IWXAPI client with the
 * app's WeChat app id, and every later sendReq goes through that client. Each public jump method
 * builds a page path carrying its arguments and the user token, chooses the release or preview
 * build from UrlConfig, and returns the result of sendReq. wxRepayment first fetches signing
 * fields from the server, then hands them to the private overload, whose outcome reaches observers
 * only through liveDataJumpRepayment.
 */
package com.zalvarex.module.butout.viewmodel;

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
import com.zalvarex.module.butout.http.ButOutAPI;

import java.util.Map;

public class WxJumpViewModel extends BaseViewModel {
    /**
     * Mini-program id used only by the private repayment overload, which always opens the release
     * build.
     */
    public static final String WX_MINI_PROGRAM_ID_REPAYMENT = "YOUR_WX_MINI_PROGRAM_ID";
    IWXAPI api;

    MutableLiveData<Boolean> liveDataJumpRepayment = new MutableLiveData<>();

    public WxJumpViewModel() {
        initWXapi();
    }

    public void initWXapi() {

        api = WXAPIFactory.createWXAPI(MainApplication.appContext, PayViewModel.getWX_APPID(), true);
        // Registers the client with the same app id passed to createWXAPI before any launch
        // request is sent.
        api.registerApp(PayViewModel.getWX_APPID());

    }

    public boolean wxJumpAuthorized(String etcOrderId,String userOrderId,String idCard,String name) {



        String path = "pages/external/contractBankList/contractBankList?etcOrderId="+etcOrderId+"&userOrderId="+userOrderId+"&idCard="+idCard+"&name="+name+"&token=" + ServiceManage.getInstance().getUserService().getUserToken();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // Outside release builds the path gains an ENV parameter from UrlConfig and the preview
        // build is opened. The parameter is appended before req.path is set, so it reaches the
        // request.
        if (UrlConfig.isRelease()) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        } else {
            path = path + "&ENV=" + UrlConfig.getENV();
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
        }

        req.path = path;

        //原始Id
        req.userName = ServiceManage.getInstance().getAppService().queryWxMiniId1();
        return api.sendReq(req);
    }


    public boolean wxJumpSigning(String plateNumber) {

        String path = "pages/external/rewxBind/rewxBind?plateNumber=" + plateNumber + "&token=" + ServiceManage.getInstance().getUserService().getUserToken();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        if (UrlConfig.isRelease()) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        } else {
            path = path + "&ENV=" + UrlConfig.getENV();
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
        }

        req.path = path;

        //原始Id
        req.userName = ServiceManage.getInstance().getAppService().queryWxMiniId1();
        return api.sendReq(req);
    }


    public boolean wxJumpRepayment(String rechargeFee, String etcNo) {
        // Fixes paymentType to etc_rebi. For example, rechargeFee 100 and etcNo E1 give a path
        // starting with pages/pay/pay?paymentType=etc_rebi&rechargeFee=100&etcNo=E1, followed by
        // the token.
        String path = "pages/pay/pay?paymentType=etc_rebi&rechargeFee=" + rechargeFee + "&etcNo=" + etcNo + "&token=" + ServiceManage.getInstance().getUserService().getUserToken();

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        if (UrlConfig.isRelease()) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        } else {
            path = path + "&ENV=" + UrlConfig.getENV();
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
        }

        req.path = path;
        req.userName = ServiceManage.getInstance().getAppService().queryWxMiniId3();
        return api.sendReq(req);

    }

    public boolean wxJumpBond(String rechargeFee, String id, String bailTypeId, String bailOrderId) {

        String path = "pages/pay/pay?paymentType=etc_bond&rechargeFee=" + rechargeFee + "&id=" + id + "&bailTypeId=" + bailTypeId + "&bailOrderId=" + bailOrderId + "&token=" + ServiceManage.getInstance().getUserService().getUserToken();

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        // The path is assigned here, before the environment check, so the preview branch must
        // assign req.path again. Without that second assignment the ENV parameter would be
        // dropped, because req.path still refers to the earlier string.
        req.path = path;
        req.userName = ServiceManage.getInstance().getAppService().queryWxMiniId3();

        if (UrlConfig.isRelease()) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        } else {

            path = path + "&ENV=" + UrlConfig.getENV();
            req.path = path;

            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
        }
        return api.sendReq(req);

    }


    public MutableLiveData<Boolean> getLiveDataJumpRepayment() {
        return this.liveDataJumpRepayment;
    }


    /**
     * Overloads the public wxJumpRepayment with six string parameters. It is reached only from
     * wxRepayment's success callback, and it reports its result by posting to
     * liveDataJumpRepayment instead of returning it.
     */
    private void wxJumpRepayment(String mch_id,String appid,String nonce_str,String sign_type,String sign,String openid) {


        String path = "pages/invest_list/invest_list?mch_id="+mch_id+"&appid="+appid+
                "&nonce_str="+nonce_str+"&sign_type="+sign_type+"&sign="+sign+"&openid="+openid;

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.path = path;
        req.userName = WX_MINI_PROGRAM_ID_REPAYMENT;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        boolean result=api.sendReq(req);
        liveDataJumpRepayment.postValue(result);

    }


    public void wxRepayment() {

        HttpManage.request(HttpManage.createApi(ButOutAPI.class).repaymentWXSign(), this, false, new HttpManage.ResultListener<Map<String, String>>() {
            @Override
            public void success(Map<String, String> response) {
                // The server reply supplies mch_id, nonce_str, sign_type, sign and openid by key,
                // while the app id comes from PayViewModel rather than from the reply.
                String mch_id = response.get("mch_id");
                String appId = PayViewModel.getWX_APPID();
                String nonce_str = response.get("nonce_str");
                String sign_type = response.get("sign_type");
                String sign = response.get("sign");
                String openid = response.get("openid");

                wxJumpRepayment(mch_id,appId,nonce_str,sign_type,sign,openid);

            }

            @Override
            public void error(int code, String msg) {

                // Posting false on failure means observers get an answer for every wxRepayment
                // call, just as when sendReq returns its result.
                liveDataJumpRepayment.postValue(false);
            }
        });


    }
}
