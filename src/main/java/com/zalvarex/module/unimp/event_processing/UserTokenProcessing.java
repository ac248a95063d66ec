/*
 * Returns the user token to the mini-program, or an empty string when no user is signed in.
 */
package com.zalvarex.module.unimp.event_processing;

import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 获取用户Token
 */
public class UserTokenProcessing implements EventProcessing{


    @Override
    public void onProcessing(String appid, String event, Object data, DCUniMPJSCallback dcUniMPJSCallback) {

        IUserService iUserService = ServiceManage.getInstance().getUserService();
        if(iUserService.isLogin()){
            dcUniMPJSCallback.invoke(iUserService.getUserToken());
        }else{
            // Logged-out callers get "", which they cannot tell apart from an empty token by value
            // alone.
            dcUniMPJSCallback.invoke("");
        }

    }
}
