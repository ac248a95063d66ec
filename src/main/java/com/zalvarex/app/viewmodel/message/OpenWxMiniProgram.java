/*
 * Launches a WeChat mini program through the WeChat Open SDK. The app's own WeChat appId comes
 * from the vest service config; an IWXAPI is created and registered with it. A WXLaunchMiniProgram
 * request is then filled from the path, appId and type query parameters and sent. Without a vest
 * service nothing is sent and failure is reported. getQueryParameters separately splits a raw
 * query string by hand.
 */
package com.zalvarex.app.viewmodel.message;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.base.library.application.MainApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvarex.common.service.IVestService;
import com.zalvarex.common.service.ServiceManage;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class OpenWxMiniProgram extends BaseUrlHandle {
    @Override
    public void handle(Context context, String originStr, String fromAppId) {
        Uri uri = Uri.parse(originStr);
        String path = uri.getQueryParameter("path");
        String miniAppId = uri.getQueryParameter("appId");
        String type = uri.getQueryParameter("type");
        IVestService vestService = ServiceManage.getInstance().getVestService();
        if (vestService != null) {
            // The same id is used to create the API and to register it, and registration happens
            // before sendReq.
            String wxAppId = vestService.getVestConfig().wxAppId;//填应用AppId
            IWXAPI api = WXAPIFactory.createWXAPI(MainApplication.appContext, wxAppId, true);
            // 将应用的appId注册到微信
            api.registerApp(wxAppId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // An empty or missing path leaves req.path unset.
            if (!TextUtils.isEmpty(path)) {
                req.path = path;
            }
            // The query's appId becomes the request's userName, which names the mini program to
            // launch.
            req.userName = miniAppId;  // 填小程序原始id
            // type 1 picks the test build, 2 the preview build, and any other or missing value the
            // release build.
            if ("1".equals(type)) {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
            } else if ("2".equals(type)) {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
            } else {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            }
            api.sendReq(req);
            // Success is reported once the request has been handed to sendReq.
            handleSuccess(true);
        } else {
            handleSuccess(false);
        }
    }

    /**
     * Returns null for an empty query, otherwise splits on & and then =, URL-decoding both sides
     * as UTF-8. A pair with no = fails on kv[1] and is skipped by the catch, and a later duplicate
     * key overwrites an earlier one; e.g. "x=1&y&x=2" gives {x=2}.
     */
    public Map<String, String> getQueryParameters(Uri uri) {
        String queryString = uri.getQuery();
        if (TextUtils.isEmpty(queryString)) {
            return null;
        }
        String[] str = queryString.split("&");
        Map<String, String> params = new HashMap();
        for (String s : str) {
            String[] kv = s.split("=");
            try {
                params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    @Override
    public boolean isLogin() {
        return false;
    }
}
