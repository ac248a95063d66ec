/*
 * Opens the cashier screen at route /Bankcard/Cashier with the prepay id, scene, amount and
 * optional return page read from a link. Without an app id the route is started directly; with
 * one, the route is resolved to its activity class and the intent is started inside that
 * mini-program's task through getUnimpService.
 */
package com.zalvarex.app.viewmodel.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;

public class CashierUrlHandle extends  BaseUrlHandle{
    @Override
    public void handle(Context context, String content,String appId) {
        Uri uri = Uri.parse(content);
        Bundle bundle = new Bundle();
        String prePayId = uri.getQueryParameter("prePayId");
        String bizCode = uri.getQueryParameter("bizCode");
        String amount=uri.getQueryParameter("amount");
        String nextPage=uri.getQueryParameter("nextPage"); //支付完返回 的界面

        bundle.putString("prePayId", prePayId);
        bundle.putString("payScene", bizCode);
        // The amount goes through AmountUtil.centToYuan; a missing or malformed amount is
        // swallowed, so the bundle then simply has no amount key.
        try{
            bundle.putFloat("amount", AmountUtil.centToYuan(amount).floatValue());
        }catch (Exception e){}
        if (!TextUtils.isEmpty(nextPage)){
            bundle.putString("nextPage", nextPage);
        }
        if (!TextUtils.isEmpty(appId)) {
            bundle.putString("unAppId", appId);
        }
        if (TextUtils.isEmpty(appId)) {
            ActivityJumpUtil.startActivity((Activity) context, "/Bankcard/Cashier", bundle);
        }else{
            // completion fills in the postcard so getDestination() yields the activity class that
            // the explicit Intent needs.
            Postcard postcard = ARouter.getInstance().build("/Bankcard/Cashier");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent((Activity) context, postcard.getDestination());
            intent.putExtras(bundle);

            ServiceManage.getInstance().getUnimpService().startActivityForUniMPTask(appId,intent);
        }
        // Success is reported as soon as the screen is started, not when payment ends.
        handleSuccess(true);
    }

    @Override
    public boolean isLogin() {
        return true;
    }
}
