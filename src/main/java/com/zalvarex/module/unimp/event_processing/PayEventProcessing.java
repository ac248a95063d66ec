/*
 * Opens the cashier screen for an order from a mini-program and replies at once. It reads the
 * order fields, fills in a default business code, gets the result page URL from the app service,
 * and starts the cashier on the last activity, passing the calling appid along.
 */
package com.zalvarex.module.unimp.event_processing;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.base.library.application.MainApplication;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 打开收银台支付订单
 */
public class PayEventProcessing implements EventProcessing{


    @Override
    public void onProcessing(String appid, String event, Object data, DCUniMPJSCallback dcUniMPJSCallback) {

        JSONObject object = (JSONObject) data;
        String orderNo = object.getString("orderNo");
        String prePayId = object.getString("prePayId");
        // A missing or null amount reads as 0.
        float amount = object.getFloatValue("amount");
        String  bizCode = object.getString("bizCode");

        // Both a missing and an empty bizCode fall back to "MALL_SHOPPING".
        if(TextUtils.isEmpty(bizCode)){
            bizCode = "MALL_SHOPPING";
        }

        IAppService iAppService = ServiceManage.getInstance().getAppService();
        Activity activity = MainApplication.mainApplication.getLastActivity();
        String nextPage = iAppService.createPageUrl("pay_result");
        // Extras are key/value pairs in order; the appid goes under "unAppId" so the cashier can
        // relate the payment to the calling mini-program.
        ActivityJumpUtil.startActivity(activity, "/Bankcard/Cashier", "payScene",bizCode,
                "amount",amount,"orderNo",orderNo,"prePayId",prePayId,"nextPage",nextPage,"unAppId",appid);

        // Replies with an empty object right after the cashier is started, so the reply carries no
        // payment result.
        dcUniMPJSCallback.invoke(new JSONObject());
    }
}
