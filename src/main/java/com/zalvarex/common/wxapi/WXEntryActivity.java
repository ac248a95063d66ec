/*
 * Takes replies from the opensdk when control returns to the app and turns a mini-program launch
 * result into a broadcast inside the app. onCreate hands the launching intent to a new IWXAPI with
 * this activity as handler, and closes at once if the intent is not handled. onResp ignores every
 * other reply type; for a launch reply it broadcasts WX_PAY_STATUS_ACTION with an isSuccess flag
 * and then finishes.
 */
package com.zalvarex.common.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Action string built from the class name, so receivers must register for this exact value.
     */
    public final static String WX_PAY_STATUS_ACTION = WXEntryActivity.class.getName() + ".WX_PAY_STATUS_ACTION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        if (!api.handleIntent(getIntent(),this)) {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
            Intent intent = new Intent(WX_PAY_STATUS_ACTION);
            // Limits delivery to this app's own package.
            intent.setPackage(getPackageName());
            // isSuccess is false only when extMsg is exactly "2"; "0", any other text or null
            // gives true.
            intent.putExtra("isSuccess","2".equals(extraData)?false:true);
            sendBroadcast(intent);
            finish();
        }
    }

}
