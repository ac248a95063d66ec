/*
 * Returns the signed-in user's profile fields as a JSON object to the mini-program.
 */
package com.zalvarex.module.unimp.event_processing;

import com.alibaba.fastjson.JSONObject;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 获取用户信息
 */
public class UserEventInfoProcessing implements EventProcessing{


    @Override
    public void onProcessing(String appid, String event, Object data, DCUniMPJSCallback dcUniMPJSCallback) {

        IUserService iUserService = ServiceManage.getInstance().getUserService();
        // When no user is signed in, the reply is an empty string, not an object, so the caller
        // must check its type.
        if(iUserService.isLogin()){
            JSONObject object = new JSONObject();
            object.put("userId",iUserService.getUserId());
            object.put("userName",iUserService.getUserName());
            object.put("userToken",iUserService.getUserToken());
            object.put("userPhone",iUserService.getUserPhone());
            object.put("userHead",iUserService.getUserHead());
            object.put("companyId",iUserService.getCompanyId());
            dcUniMPJSCallback.invoke(object);
        }else{
            dcUniMPJSCallback.invoke("");
        }

    }
}
