/*
 * Opens the web activity at the "/carlife/KuaiDianWebActivity" route on top of the app's last
 * activity, using the url and seq from the event.
 */
package com.zalvarex.module.unimp.event_processing;

import com.alibaba.fastjson.JSONObject;
import com.base.library.application.MainApplication;
import com.zalvarex.common.util.ActivityJumpUtil;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class KDOpenWebProcessing implements  EventProcessing{

    @Override
    public void onProcessing(String appid, String event, Object data, DCUniMPJSCallback dcUniMPJSCallback) {

            // The data must be a fastjson JSONObject, or the cast throws; a missing key reads as
            // null and is passed on as null.
            JSONObject jsonObject = (JSONObject) data;
            String url = jsonObject.getString("url");
            String seq = jsonObject.getString("seq");
            // seq is sent under the extra key "ua", not "seq".
            ActivityJumpUtil.
                    startActivity(MainApplication.mainApplication.getLastActivity(),
                            "/carlife/KuaiDianWebActivity", "url", url, "ua", seq);


    }
}
