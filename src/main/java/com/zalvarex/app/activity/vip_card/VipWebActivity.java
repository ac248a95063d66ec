/*
 * Web page host for buying a VIP card, exposing @JavascriptInterface methods to the page's script
 * on top of YXTBaseWebActivity. The user token, user id and in-app jumps are only served when
 * UrlConfig.isAppPage accepts the current pageUrl. tapToPayHandler creates a pay order through
 * VipCardVM and opens the cashier with request code 1. It passes a "vip_opened_success" page URL
 * carrying the vipOrderId, etcTypeId and etcOrderId that VipOpenedSuccessActivity reads. When the
 * cashier returns RESULT_OK, this page finishes.
 */
package com.zalvarex.app.activity.vip_card;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.LifecycleOwner;

import com.base.library.util.ToastUtil;
import com.zalvarex.app.R;
import com.zalvarex.app.viewmodel.VipCardVM;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.base.YXTBaseWebActivity;
import com.zalvarex.common.bean.CreatePayOrder;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;

public class VipWebActivity extends YXTBaseWebActivity {

    VipCardVM vm;

    @Override
    protected void initViewData() {
        super.initViewData();
        // vm is created here, so tapToPayHandler relies on this having run before the page calls
        // it.
        title = "会员卡";
        setTitleDate(title, R.drawable.icon_back_white, 0);
        setTitleColor(Color.parseColor("#FF0D0D16"));
        setTitleTextColor(Color.WHITE);
        vm = getViewModel(VipCardVM.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    @JavascriptInterface
    public void watchMovie(String args) {

    }

    @Override
    @JavascriptInterface
    public String getUserToken() {
        IUserService userService = ServiceManage.getInstance().getUserService();
        // Returns null when no user service exists or the loaded page is not an app page, so other
        // pages never receive the token.
        if (userService == null || !UrlConfig.isAppPage(pageUrl)) {
            return null;
        }
        return userService.getUserToken();
    }

    /**
     * Only code "10000" closes the page and clears the login; any other code is ignored.
     */
    @JavascriptInterface
    public void tokenInvalid(String code) {
        if ("10000".equals(code)) {
            finish();
            ServiceManage.getInstance().getUserService().clearLogin();
        }
    }

    @Override
    @JavascriptInterface
    public String getUserId_2() {
        IUserService userService = ServiceManage.getInstance().getUserService();
        if (userService == null || !UrlConfig.isAppPage(pageUrl)) {
            return null;
        }
        return userService.getUserId();
    }

    /**
     * Single-argument jump: it finishes the page after handling the URL. If no app service exists,
     * it returns without jumping or finishing.
     */
    @Override
    @JavascriptInterface
    public void appInternalJump(String url) {
        if (!UrlConfig.isAppPage(pageUrl)) {
            return;
        }
        // JavascriptInterface methods run on a background thread, so the page jump and finish are
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IAppService appService = ServiceManage.getInstance().getAppService();
                if (appService == null) {
                    return;
                }
                appService.uriHandlePage(VipWebActivity.this, url);
                finish();
            }
        });
    }

    /**
     * Two-argument jump: finishing depends only on isfinish, even when no app service is available
     * to handle the URL.
     */
    @JavascriptInterface
    public void appInternalJump(String url, boolean isfinish) {
        if (!UrlConfig.isAppPage(pageUrl)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IAppService appService = ServiceManage.getInstance().getAppService();
                if (appService != null) {
                    appService.uriHandlePage(VipWebActivity.this, url);
                }
                if (isfinish)
                    finish();
            }
        });
    }

    /**
     * Called by the page with the ETC type id, ETC order id and VIP order id; the pay order is
     * created on the UI thread so the loading dialog and observer can run there.
     */
    @JavascriptInterface
    public void tapToPayHandler(String elcTypeId, String elcOrderId, String oderId) {
        runOnUiThread(() -> {
            showLoadingDialog();
            vm.createVipPayOrder(elcTypeId, elcOrderId, oderId).observe((LifecycleOwner) mContext, data -> {
                hideDialog();
                if (data.isSuccess()) {
                    CreatePayOrder payOrder = data.getData();
                    String nextPage = MessageViewModel.createPageUrl("vip_opened_success") + "&vipOrderId=" + oderId + "&etcTypeId=" + elcTypeId + "&etcOrderId=" + elcOrderId;
                    // Request code 1 is matched in onActivityResult. The amount is converted by
                    // AmountUtil.centToYuan and passed as a float.
                    ActivityJumpUtil.myStartActivity(this, "/Bankcard/Cashier"
                            , 1
                            , new Object[]{
                                    "payScene", payOrder.getBizCode()
                                    , "orderNo", payOrder.getOrderNo()
                                    , "prePayId", payOrder.getPreOrderId()
                                    , "amount", AmountUtil.centToYuan(payOrder.getPayAmount()).floatValue()
                                    , "nextPage", nextPage
                            }
                    );
                } else {
                    ToastUtil.showToast(mContext, data.getMessage());
                }
            });
        });

    }

    @JavascriptInterface
    public void closePage() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1 returning RESULT_OK finishes the page; a cancelled payment leaves it open
        // so the user can retry.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * A fixed version number reported to the page's script.
     */
    @JavascriptInterface
    public int getApiVersion() {
        return 131;
    }

}
