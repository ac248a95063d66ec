/*
 * Forwards a mini-program message event to the app's service: it reads the "msg" string from the
 * JSON payload (data must be a JSONObject) and, when MainApplication tracks a last activity, hands
 * it with the appid to uriHandlePageForMP. The JS callback gets an empty JSON object whether or
 * not an activity exists.
 */
package com.zalvarex.module.unimp.event_processing;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.base.library.application.MainApplication;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.ServiceManage;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class MessageEventActivity implements EventProcessing {

    @Override
    public void onProcessing(String appid, String event, Object data, DCUniMPJSCallback callback) {
        JSONObject jsonObject = (JSONObject) data;
        String msg = jsonObject.getString("msg");

        IAppService service = ServiceManage.getInstance().getAppService();
        Activity activity = MainApplication.mainApplication.getLastActivity();

        if (activity != null) {
            service.uriHandlePageForMP(activity, msg, appid);
            callback.invoke(new JSONObject());
        } else
            callback.invoke(new JSONObject());
    }
}
