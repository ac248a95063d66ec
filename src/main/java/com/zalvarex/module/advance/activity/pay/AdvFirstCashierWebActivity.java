/*
 * Hosts the first-recharge web page with its title bar hidden and exposes JavaScript bridge
 * methods to it. The token, the user id and in-app jumps are provided only when
 * UrlConfig.isAppPage accepts the current pageUrl. When the page calls tapToPayHandler, the
 * QueryWalletPayRes in the launching intent's tagBundle is used to create a first-recharge order.
 * That order's reply opens the native cashier with request code 1, and a successful return from it
 * is passed back to this activity's caller before the page closes.
 */
package com.zalvarex.module.advance.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.base.library.util.ToastUtil;
import com.zalvarex.common.base.YXTBaseWebActivity;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.module.advance.bean.CreateOrder;
import com.zalvarex.module.advance.bean.QueryWalletPayRes;
import com.zalvarex.module.advance.viewmodel.FirstChargeViewModel;

public class AdvFirstCashierWebActivity extends YXTBaseWebActivity {
    FirstChargeViewModel firstChargeViewModel;
    @Override
    protected void initData() {
        super.initData();
        firstChargeViewModel= getViewModel(FirstChargeViewModel.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        viewBindTitle.rlTitle.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * A fixed version number that the page can read.
     */
    @JavascriptInterface
    public int getApiVersion() {
        return 131;
    }
    /**
     * Returns null when there is no user service or the loaded page is not an app page, so other
     * pages never receive the token.
     */
    @Override
    @JavascriptInterface
    public String getUserToken(){
        IUserService service= ServiceManage.getInstance().getUserService();
        return service==null||!UrlConfig.isAppPage(pageUrl)?null:service.getUserToken();
    }

    /**
     * @param state 状态码，为"10000"时关闭页面并清除登录
     */
    @JavascriptInterface
    public void tokenInvalid(String state) {
        // The activity is finished before the login is cleared. Any other state does nothing.
        if("10000".equals(state)){
            finish();
            ServiceManage.getInstance().getUserService().clearLogin();
        }
    }

    @Override
    @JavascriptInterface
    public void watchMovie(String callbackName) {
        //不实现此方法

    }

    /**
     * Guarded by the same app-page check as getUserToken.
     */
    @Override
    @JavascriptInterface
    public String getUserId_2(){
        IUserService service= ServiceManage.getInstance().getUserService();
        return service==null||!UrlConfig.isAppPage(pageUrl)?null:service.getUserId();
    }

    /**
     * Does nothing for pages that are not app pages. Bridge methods are called off the UI thread,
     * so the jump is posted with runOnUiThread. This variant closes the activity only when an app
     * service handled the uri.
     */
    @Override
    @JavascriptInterface
    public void appInternalJump(String uri){
        if(!UrlConfig.isAppPage(pageUrl))
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IAppService service=ServiceManage.getInstance().getAppService();
                if(service!=null){
                    service.uriHandlePage(AdvFirstCashierWebActivity.this,uri);
                    finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void appInternalJump(String uri,boolean needFinish){
        if(!UrlConfig.isAppPage(pageUrl))
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IAppService service=ServiceManage.getInstance().getAppService();
                if(service!=null){
                    service.uriHandlePage(AdvFirstCashierWebActivity.this,uri);
                }
                // Here the app's own page decides whether to close, and it closes even when no
                // service handled the uri.
                if(needFinish)
                    finish();
            }
        });
    }

    /**
     * Bridge calls arrive off the UI thread, so the order request and its LiveData observer are
     * set up on the UI thread. This variant passes null for vipOrderId.
     */
    @JavascriptInterface
    public void tapToPayHandler(){
        runOnUiThread(()->{
            QueryWalletPayRes queryWalletPayRes = getIntent().getBundleExtra("tagBundle").getParcelable("queryWalletPayRes");
            createFirstRechargeOrder(queryWalletPayRes,null);
        });
    }

    @JavascriptInterface
    public void tapToPayHandler(String vipOrderId){
        runOnUiThread(()->{
            QueryWalletPayRes queryWalletPayRes = getIntent().getBundleExtra("tagBundle").getParcelable("queryWalletPayRes");
            createFirstRechargeOrder(queryWalletPayRes,vipOrderId);
        });
    }

    @JavascriptInterface
    public void closePage(){
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the native cashier opened by createFirstRechargeOrder. Its
        // QueryWalletPayRes is passed on to this activity's caller. The page closes on any OK
        // result, even when that extra is absent.
        if (requestCode == 1 && resultCode ==  RESULT_OK) {
            QueryWalletPayRes queryWalletPayRes= data.getParcelableExtra("queryWalletPayRes");
            if (queryWalletPayRes!=null){
                Intent intent=new Intent();
                intent.putExtra("queryWalletPayRes",queryWalletPayRes);
                setResult(RESULT_OK,intent);
            }
            finish();
        }
    }

    /**
     * Shows a toast instead of sending a request when the payment info, its feeType or the fee
     * type id is missing. Each call observes the LiveData that the view model returns for that
     * request.
     */
    private void createFirstRechargeOrder(QueryWalletPayRes queryWalletPayRes,String vipOrderId) {
        if (queryWalletPayRes==null||queryWalletPayRes.feeType==null||TextUtils.isEmpty(queryWalletPayRes.feeType.id)){
            ToastUtil.showToast(mContext,"获取支付参数失败");
            return;
        }
        showLoadingDialog();
        firstChargeViewModel.createFirstRechargeOrder(queryWalletPayRes.etcTypeId,
                queryWalletPayRes.etcOrderId,
                queryWalletPayRes.feeType.id,vipOrderId
        ).observe(this,resultData -> {
            hideDialog();
            if (resultData.isSuccess()){
                CreateOrder createOrder=resultData.getData();
                Bundle bundle=new Bundle();
                bundle.putParcelable("queryWalletPayRes",queryWalletPayRes);
                // The cashier receives the order number, the pre-pay id, the plate details and the
                // pay amount converted from cents to yuan as a float, e.g. 1050 cents gives 10.5.
                // The queryWalletPayRes is also passed inside tagBundle.
                ActivityJumpUtil.myStartActivity((Activity) mContext, "/Bankcard/Cashier", 1, new Object[]{
                        "tagBundle",bundle,"payScene", "SHOU_CHONG",
                        "orderNo",createOrder.getOrderNo(),
                        "prePayId", createOrder.getPreOrderId(),
                        "plateNumber", queryWalletPayRes.plateNumber,
                        "color", queryWalletPayRes.colorCode,
                        "amount", AmountUtil.centToYuan(createOrder.getPayAmount()).floatValue()
                });
            }else {
                ToastUtil.showToast(mContext,resultData.getMessage());
            }
        });

    }


}
