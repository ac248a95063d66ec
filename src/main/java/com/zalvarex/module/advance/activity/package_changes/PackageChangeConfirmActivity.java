/*
 * Step two of the service change flow. It shows the change content through the base web screen,
 * using contentH5 as a page URL or desc as rich text. When signUrl is set, the user must tick an
 * agreement box before the button confirms the order with "1" through PackageSwitchViewModel.
 * Success opens PackageChangesSuccessActivity with the same SwitchPackageRes and closes this
 * screen. The JavaScript bridge methods give the user token and id, or perform in-app jumps, only
 * for pages that UrlConfig.isAppPage accepts.
 */
package com.zalvarex.module.advance.activity.package_changes;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.base.library.base.BaseWebActivity;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvActivityPackageChangeConfirmBinding;
import com.zalvarex.module.advance.res.SwitchPackageRes;
import com.zalvarex.module.advance.viewmodel.PackageSwitchViewModel;

public class PackageChangeConfirmActivity extends BaseWebActivity {
    AdvActivityPackageChangeConfirmBinding binding;
    SwitchPackageRes switchPackageRes;
    PackageSwitchViewModel viewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_package_change_confirm;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (AdvActivityPackageChangeConfirmBinding) getViewDataBinding();
        // The step bar is set to 2; the withholding sign screens use 1 and the success screen uses
        // 3.
        binding.layoutStep.setStep(2);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        switchPackageRes = intent.getParcelableExtra("SwitchPackageRes");
        if (switchPackageRes != null) {
            // A non-empty contentH5 wins over desc. If both are empty, neither url nor richText is
            // set here, while the title is set in every case.
            if (!TextUtils.isEmpty(switchPackageRes.contentH5)) {
                url = switchPackageRes.contentH5;
            } else if (!TextUtils.isEmpty(switchPackageRes.desc)) {
                richText = switchPackageRes.desc;
            }
        }
        title = "ETC服务变更升级";
    }

    @Override
    protected void initData() {
        super.initData();
        // The view model is created here and used later by the change button's click handler.
        viewModel=getViewModel(PackageSwitchViewModel.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        //展示签署内容
        if(TextUtils.isEmpty(switchPackageRes.signUrl)){
            binding.cbAgreement.setChecked(true);
            binding.cbAgreement.setVisibility(View.GONE);
        }else{
            binding.cbAgreement.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(
                    new StringBuilder().append("我已阅读并同意").append("《服务升级协议》").toString());
            // Only the bracketed agreement title is clickable; tapping it opens the web route with
            // signUrl and the agreement title.
            TextSpanUtil.setSpanClick(spannableString, "《服务升级协议》", new MyClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity", "url", switchPackageRes.signUrl, "title", "服务升级协议");

                }
            });

            TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), "《服务升级协议》");
            // LinkMovementMethod is what lets the clickable span receive taps inside the checkbox
            // text, and the transparent highlight stops the tapped span from flashing a colour.
            binding.cbAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
            binding.cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            binding.cbAgreement.setText(spannableString);
        }
        // Type 1 shows the step bar and the change content. Every other type, including a null
        // extra, shows the success layout instead.
        if (switchPackageRes!=null&&switchPackageRes.type==1){
            binding.flStep.setVisibility(View.VISIBLE);
            binding.flLayout.setVisibility(View.VISIBLE);
            binding.llSuccessLayout.setVisibility(View.GONE);
        }else{
            binding.flStep.setVisibility(View.GONE);
            binding.flLayout.setVisibility(View.GONE);
            binding.llSuccessLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        //按钮点击
        binding.btnChange.setOnClickListener(v -> {
            //验证是否同意
            if(!binding.cbAgreement.isChecked()){
                showToast("升级前请阅读并同意《服务升级协议》");
                return;
            }
            showLoadingDialog();
            // The same order id is sent with "0" by the abandon path in
            // PackageChangesWithholdingSignActivity. Each click observes a newly returned
            // LiveData, and the dialog is hidden before either outcome is handled.
            viewModel.confirmPackageOrder(switchPackageRes.id, "1").observe(this,data->{
                hideDialog();
                if(data.isSuccess()){
                    ActivityJumpUtil.startActivity((Activity) mContext, PackageChangesSuccessActivity.class,"SwitchPackageRes", switchPackageRes);
                    finish();
                }else {
                    showToast(data.getMessage());
                }
            });
        });


    }

    /**
     * Intentionally empty, so video requests from the page do nothing on this screen.
     */
    @Override
    public void watchMovie(String url) {

    }

    @Override
    @JavascriptInterface
    public String getUserToken() {
        // The token is returned only while pageUrl passes UrlConfig.isAppPage; any other page gets
        // null.
        return UrlConfig.isAppPage(pageUrl) ? ServiceManage.getInstance().getUserService().getUserToken() : null;
    }

    @Override
    @JavascriptInterface
    public String getUserId_2() {
        return UrlConfig.isAppPage(pageUrl) ? ServiceManage.getInstance().getUserService().getUserId() : null;
    }

    @Override
    @JavascriptInterface
    public void appInternalJump(String url) {
        // Jumps requested by pages that UrlConfig does not accept are dropped.
        if (!UrlConfig.isAppPage(pageUrl)) {
            return;
        }
        // JavaScript interface calls arrive on the WebView's background thread, so navigation is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IAppService appService = ServiceManage.getInstance().getAppService();
                if (appService != null) {
                    appService.uriHandlePage(mContext, url);
                }
            }
        });
    }
    /**
     * Same page check and dispatch as the one-argument version, but it also finishes this screen
     * after handing off the URL when isfinish is true.
     */
    @JavascriptInterface
    public void appInternalJump(String url,boolean isfinish) {
        if (!UrlConfig.isAppPage(pageUrl)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IAppService appService = ServiceManage.getInstance().getAppService();
                if (appService != null) {
                    appService.uriHandlePage(mContext, url);
                }
                if(isfinish){
                    finish();
                }
            }
        });
    }

}
