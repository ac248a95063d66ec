/*
 * Shows a package-switch page whose body is the remote contentH5 URL, with a confirm button and,
 * unless force is 1, a cancel button. Confirm runs querySign, which checks signature status
 * through the view model. A pending e-contract leads to querySSQ, which opens the contract web
 * page and remembers the returned bean. On the next onStart that bean triggers a second check with
 * isSSQ true, which treats a still-pending contract as failure. A pending service signature leads
 * to the withholding-sign screen; otherwise confirmSwitch completes the order. The loading dialog
 * is shown once in querySign and hidden by whichever branch ends the chain.
 */
package com.zalvarex.module.advance.activity.package_changes;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.lifecycle.LifecycleOwner;

import com.base.library.base.BaseWebActivity;
import com.base.library.util.DialogBaseManager;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvActivityChangeGuidanceV2Binding;
import com.zalvarex.module.advance.res.PackageSwitchSignRes;
import com.zalvarex.module.advance.res.SSQApplyBean;
import com.zalvarex.module.advance.res.SwitchPackageRes;
import com.zalvarex.module.advance.viewmodel.PackageSwitchViewModel;

public class ChangeGuidanceV2Activity extends BaseWebActivity {

    PackageSwitchViewModel viewModel;
    AdvActivityChangeGuidanceV2Binding binding;
    SwitchPackageRes switchPackageRes;
    /**
     * Non-null only between opening the contract page and the next onStart; it acts as the marker
     * that a recheck is due.
     */
    SSQApplyBean ssqApplyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //需要设置这个flag contentView才能延伸到状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //设置状态栏透明
        window.setStatusBarColor(Color.TRANSPARENT);
        viewBindTitle.rlTitle.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_change_guidance_v2;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (AdvActivityChangeGuidanceV2Binding) getViewDataBinding();
        setTitleDate("ETC服务变更升级", R.drawable.icon_back, 0);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        switchPackageRes = intent.getParcelableExtra("SwitchPackageRes");
        // Setting url instead of richText makes the base activity load the remote page.
        url = switchPackageRes.contentH5;
        title = "ETC服务变更升级";
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(PackageSwitchViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnCancelChange.setOnClickListener(view -> {
            cancelChange();
        });
        binding.btnChange.setOnClickListener(view -> {
            querySign(false);
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        // This block runs before the null check below, so it needs no record.
        binding.wvWeb.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        WebSettings webSettings = wvWeb.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        if (switchPackageRes == null) {
            finish();
            return;
        }
        // force 1 hides the cancel button, leaving confirm as the only choice.
        if (switchPackageRes.force == 1) {
            binding.btnCancelChange.setVisibility(View.GONE);
        } else {
            binding.btnCancelChange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs on first launch, when the bean is still null, so no check runs then.
        // The bean is cleared before rechecking so that a later onStart does not repeat the check.
        if (ssqApplyBean != null) {
            ssqApplyBean = null;
            querySign(true);
        }
    }

    @Override
    public void showSuccess() {
        super.showSuccess();

    }

    @Override
    @JavascriptInterface
    public String getUserToken() {
        return UrlConfig.isAppPage(pageUrl) ? ServiceManage.getInstance().getUserService().getUserToken() : null;
    }

    @Override
    @JavascriptInterface
    public String getUserId_2() {
        return UrlConfig.isAppPage(pageUrl) ? ServiceManage.getInstance().getUserService().getUserId() : null;
    }

    @Override
    @JavascriptInterface
    public void appInternalJump(String uri) {
        if (!UrlConfig.isAppPage(pageUrl)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IAppService appService = ServiceManage.getInstance().getAppService();
                if (appService != null) {
                    appService.uriHandlePage(mContext, uri);
                }
            }
        });
    }

    @JavascriptInterface
    public void appInternalJump(String uri, boolean isfinish) {
        if (!UrlConfig.isAppPage(pageUrl)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IAppService appService = ServiceManage.getInstance().getAppService();
                if (appService != null) {
                    appService.uriHandlePage(mContext, uri);
                }

                if (isfinish) {
                    finish();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void watchMovie(String videoUrl) {

    }

    /**
     * 查询签约信息
     */
    public void querySign(boolean isSSQ) {
        // This dialog stays up through querySSQ or confirmSwitch; each terminal branch hides it.
        showLoadingDialog();
        viewModel.checkPackageSwitchSign(switchPackageRes.id).observe((LifecycleOwner) mContext, data -> {
            if (data.isSuccess()) {
                // ssqSign is checked before serviceSign. For example, with both equal to 1, the
                // first click opens the contract page, and the recheck then shows the failure
                // toast.
                if (data.getData().ssqSign == 1) {
                    if (isSSQ) {
                        showToast("签约失败");
                        hideDialog();
                    } else {
                        querySSQ(data.getData());
                    }
                } else if (data.getData().serviceSign == 1) {
                    // Unlike the matching branch in querySSQ, this page stays open behind the
                    // withholding screen.
                    hideDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("SwitchPackageRes", switchPackageRes);
                    ActivityJumpUtil.startActivity((Activity) mContext, PackageChangesWithholdingSignActivity.class, "etcOrderId", switchPackageRes.etcOrderId, "signScene", 6, "tag", bundle);
                } else {
                    // Hiding the dialog is left to confirmSwitch once its result arrives.
                    confirmSwitch();
                }
            } else {
                hideDialog();
                showToast(data.getMessage());
            }
        });
    }

    /**
     * signRes is the earlier status check; its serviceSign decides the fallback when no contract
     * URL comes back.
     */
    public void querySSQ(PackageSwitchSignRes signRes) {
        viewModel.querySSQ(switchPackageRes.id).observe((LifecycleOwner) mContext, data -> {
            hideDialog();
            if (data.isSuccess()) {
                if (!TextUtils.isEmpty(data.getData().shortUrl)) {
                    // The bean is stored before the web page launches, so returning to this
                    // activity triggers the recheck in onStart.
                    ssqApplyBean = data.getData();
                    Bundle bundle = new Bundle();
                    // The web route receives a host list under "intercept", the contract short URL
                    // and interceptDelay 2.
                    bundle.putStringArray("intercept", new String[]{"www.vendor.example", "h5.vendor.example"});
                    bundle.putString("url", data.getData().shortUrl);
                    bundle.putInt("interceptDelay", 2);
                    ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity", bundle);
                } else if (TextUtils.isEmpty(data.getData().shortUrl) && signRes.serviceSign == 1){

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("SwitchPackageRes", switchPackageRes);
                    ActivityJumpUtil.startActivity((Activity) mContext, PackageChangesWithholdingSignActivity.class, "etcOrderId", switchPackageRes.etcOrderId, "signScene", 6, "tag", bundle);
                    finish();
                } else {
                    // Nothing left to sign, so the switch is confirmed directly.
                    confirmSwitch();
                }
            } else {
                // On failure the bean stays null, so no recheck happens on return.
                showToast(data.getMessage());
            }
        });
    }

    public void confirmSwitch() {
        // "1" confirms the switch. On success the record is passed to the success screen under
        // "SwitchPackageRes".
        viewModel.confirmPackageOrder(switchPackageRes.id, "1").observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                ActivityJumpUtil.startActivity((Activity) mContext, PackageChangesSuccessActivity.class, "SwitchPackageRes", switchPackageRes);
                finish();
            } else {
                showToast(data.getMessage());
            }
        });
    }

    public void cancelChange() {
        // The negative button ("放弃升级") is the give-up choice. The positive one just closes the
        // dialog and leaves the page as it is.
        DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "您确认放弃ETC服务变更升级吗？", "继续升级", "放弃升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    showLoadingDialog();
                    // "0" declines the switch. The page closes only when the server accepts;
                    // otherwise its message is shown.
                    viewModel.confirmPackageOrder(switchPackageRes.id, "0").observe((LifecycleOwner) mContext, data -> {
                        hideDialog();
                        if (data.isSuccess()) {
                            finish();
                        } else {
                            showToast(data.getMessage());
                        }
                    });

                }
            }
        });
    }
}
