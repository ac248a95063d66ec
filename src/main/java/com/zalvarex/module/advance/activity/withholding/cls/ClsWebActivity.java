/*
 * Hosts the signing web page and reacts when the base web activity reports that the intercepted
 * URL was reached. The intent supplies etcOrderId, etcTypeId, signConfig and signScene. The
 * user-data bridge methods answer only while pageUrl is an app page. interceptSuccess reads
 * signType from the URL, asks clsViewModel for the review status of etcOrderId, and then routes
 * the user. A result of 2 with a config goes to WithholdingViewModel.signSuccess, any other
 * success goes to ClsExamineActivity, and a failure shows a toast. In each case the earlier
 * screens of the flow are closed.
 */
package com.zalvarex.module.advance.activity.withholding.cls;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseWebActivity;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.withholding.SelectWithholdingSignActivity;
import com.zalvarex.module.advance.config.ConfigWithholding;
import com.zalvarex.module.advance.res.WithholdingSignConfigVehicleRes;
import com.zalvarex.module.advance.viewmodel.ClsViewModel;
import com.zalvarex.module.advance.viewmodel.WithholdingViewModel;

/**
 * Web page for the signing step. It exposes login data to the app's own page and picks the next
 * screen from the review status once the page reaches the intercepted URL.
 */
public class ClsWebActivity extends BaseWebActivity {
    /**
     * Both view models are created in initData. interceptSuccess uses clsViewModel for the status
     * query and viewModel for the success step.
     */
    ClsViewModel clsViewModel;
    WithholdingViewModel viewModel;

    @Override
    protected void initData() {
        super.initData();
        clsViewModel = getViewModel(ClsViewModel.class);
        viewModel = getViewModel(WithholdingViewModel.class);
    }

    /**
     * Read in initIntent. It is used as the key for the status query and is forwarded to the next
     * screen.
     */
    String etcOrderId;

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcOrderId = intent.getStringExtra("etcOrderId");
    }

    @Override
    public void setTitleDate(String title) {
        // Every title set on this screen uses the back icon and the close icon. The close icon
        // triggers onRightClick.
        super.setTitleDate(title, R.drawable.icon_back, R.mipmap.icon_close_black);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        finish();
    }

    @Override
    @JavascriptInterface
    public String getUserToken() {
        // Returns null when there is no user service, nobody is logged in or the page is not one of
        // the app's own. The page must handle that case.
        IUserService userService = ServiceManage.getInstance().getUserService();
        if (userService != null && userService.isLogin() && UrlConfig.isAppPage(pageUrl)) {
            return userService.getUserToken();
        }
        return null;

    }

    @Override
    @JavascriptInterface
    public String getUserId_2() {
        // Uses the same checks as getUserToken: a user service exists, the user is logged in and
        // the current page is an app page. Otherwise it returns null.
        IUserService userService = ServiceManage.getInstance().getUserService();
        if (userService != null && userService.isLogin() && UrlConfig.isAppPage(pageUrl)) {
            return userService.getUserId();
        }
        return null;
    }

    @Override
    @JavascriptInterface
    public void appInternalJump(String url) {
        // Jumps requested by pages that are not app pages are dropped without notice.
        if (!UrlConfig.isAppPage(pageUrl)) {
            return;
        }
        // WebView calls JavascriptInterface methods on a background thread, so the page navigation
        // is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ServiceManage.getInstance().getAppService().uriHandlePage(ClsWebActivity.this, url);
            }
        });
    }


    /**
     * 视频播放
     */
    @Override
    @JavascriptInterface
    public void watchMovie(String url) {
        // Opens the video route with the page-supplied url as the "url" extra.
        ActivityJumpUtil.startActivity(this, "/app/VideoActivity",
                "url", url
        );
    }

    @Override
    protected void interceptSuccess(String interceptStr, String url) {
        // disposableShutdown is disposed and then cleared once interception succeeds.
        disposableShutdown.dispose();
        disposableShutdown = null;

        //获取signType
        Uri uri = Uri.parse(interceptStr);
        // Defaults to the Cls sign type when signType is missing or not an integer. parseInt
        // throws on null as well, and the catch keeps the default.
        int signType = ConfigWithholding.SIGN_TYPE_CLS;
        try {
            signType = Integer.parseInt(uri.getQueryParameter("signType"));
        } catch (Exception e) {
        }

        showLoadingDialog();
        // An effectively final copy, because the lambda below cannot capture signType after the
        // try block reassigns it.
        int signTypeValue = signType;
        clsViewModel.queryClsExamine(etcOrderId).observe(this, data -> {
            hideDialog();
            // These extras are read when the result arrives and are only needed by the success
            // branch.
            String etcTypeId = getIntent().getStringExtra("etcTypeId");
            WithholdingSignConfigVehicleRes configBean = getIntent().getParcelableExtra("signConfig");
            int signScene = getIntent().getIntExtra("signScene", 0);
            //保理公司审核成功
            if (data.isSuccess() && data.getData() == 2 && configBean != null) {
                // The final false argument and signTypeValue are passed as they are. signType
                // falls back to SIGN_TYPE_CLS when the URL has no valid value.
                viewModel.signSuccess(this, etcTypeId, etcOrderId, configBean, signScene, signTypeValue, false);

                // The examine, additional-info and sign-selection screens are closed by class name
                // so that back navigation does not return into the finished flow.
                MainApplication.mainApplication.FinishActivity(ClsExamineActivity.class.getName());
                MainApplication.mainApplication.FinishActivity(ClsAdditionalInfoActivity.class.getName());
                MainApplication.mainApplication.FinishActivity(SelectWithholdingSignActivity.class.getName());
            } else if (data.isSuccess()) {
                // Any other successful status, for example 1, opens ClsExamineActivity for the
                // same etcOrderId and closes this page.
                ActivityJumpUtil.startActivity((Activity) mContext,
                        ClsExamineActivity.class,
                        "etcOrderId",
                        etcOrderId);
                MainApplication.mainApplication.FinishActivity(ClsAdditionalInfoActivity.class.getName());
                MainApplication.mainApplication.FinishActivity(SelectWithholdingSignActivity.class.getName());
                finish();
            } else {
                // When the query fails, the user is told, the earlier flow screens are closed and
                // this page is finished.
                showToast("查询签约状态失败");
                MainApplication.mainApplication.FinishActivity(ClsAdditionalInfoActivity.class.getName());
                MainApplication.mainApplication.FinishActivity(SelectWithholdingSignActivity.class.getName());
                finish();
            }
        });
    }
}
