/*
 * Shows a package-switch guidance page on top of a web activity, driven by the SwitchPackageRes
 * record that the intent carries. Its desc field becomes the rich text the base class renders.
 * initViewData picks one of two confirm flows by the record's sign field: for sign 1 the button
 * forwards the record to the withholding-sign screen, and otherwise it confirms the order through
 * the view model and opens the success screen. Both flows require the agreement checkbox to be
 * ticked. A scroll listener fades the title background, and the JavaScript bridge serves token,
 * user id and in-app jumps only while UrlConfig.isAppPage accepts the loaded pageUrl.
 */
package com.zalvarex.module.advance.activity.package_changes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.base.library.base.BaseWebActivity;
import com.base.library.util.DensityUtil;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvActivityChangeGuidanceBinding;
import com.zalvarex.module.advance.res.SwitchPackageRes;
import com.zalvarex.module.advance.viewmodel.PackageSwitchViewModel;

public class ChangeGuidanceActivity extends BaseWebActivity {

    PackageSwitchViewModel viewModel;
    AdvActivityChangeGuidanceBinding binding;
    /**
     * Record read from the intent under "SwitchPackageRes". Both click handlers read it, and the
     * sign flow forwards it to the next screen under the same key.
     */
    SwitchPackageRes switchPackageRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //需要设置这个flag contentView才能延伸到状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Needed so that setStatusBarColor below actually paints the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Lets content extend under the status bar and asks for dark status icons, so they stay
        // readable on the light page.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //设置状态栏透明
        window.setStatusBarColor(Color.TRANSPARENT);
        // Keeps the title bar from covering the page background drawn behind it.
        viewBindTitle.rlTitle.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_change_guidance;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (AdvActivityChangeGuidanceBinding) getViewDataBinding();
        // The scroll listener fades this drawable, so the fade effect depends on the root having
        // this background.
        viewBindTitle.getRoot().setBackgroundResource(R.drawable.adv_bg_change_guidance);
        setTitleDate("ETC服务变更升级", R.drawable.icon_back, 0);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        switchPackageRes = intent.getParcelableExtra("SwitchPackageRes");
        // The base web activity renders richText and title, so this page shows the record's desc
        // rather than a URL.
        richText = switchPackageRes.desc;
        title = "ETC服务变更升级";
    }

    @Override
    protected void initData() {
        super.initData();
        // initViewData's click handler uses this view model, so it must be set before that handler
        // runs.
        viewModel = getViewModel(PackageSwitchViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Converts scroll distance into a fraction of 100dp. For example, at density 3, 100dp
            // is 300px, so scrollY 150 gives 0.5 and the background alpha becomes (int)(0.5*255) =
            // 127.
            float alpha = (float) scrollY / (float) DensityUtil.dip2px(mContext, 100);
            // Clamping stops 1 - alpha from going negative once scrolling passes 100dp, so the
            // background stays at alpha 0 (fully transparent).
            if (alpha >= 1) {
                alpha = 1;
            }
            viewBindTitle.getRoot().getBackground().setAlpha((int) ((1 - alpha) * 255));
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        binding.wvWeb.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        WebSettings webSettings = wvWeb.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // With no record there is nothing to show or confirm, so the page closes before any of its
        // fields are read.
        if (switchPackageRes == null) {
            finish();
            return;
        }

        binding.tvStartMessage.setText(switchPackageRes.start);
        // sign 1 means a withholding signature is still needed. The web content is hidden and the
        // step indicator is shown at step 3.
        if (switchPackageRes.sign == 1) {
            binding.wvWeb.setVisibility(View.GONE);
            binding.llStep.setVisibility(View.VISIBLE);
            binding.layoutStep.setStep(3);
            binding.btnChange.setText("确认升级");
            binding.btnChange.setOnClickListener(view -> {
                // Nothing proceeds until the agreement box is ticked; a toast tells the user why.
                if (!binding.cbAgreement.isChecked()) {
                    showToast("升级前请阅读并同意《服务升级协议》");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("SwitchPackageRes", switchPackageRes);
                // The withholding screen gets the order id, signScene 6 and the record in a bundle
                // under "tag". Finishing here means Back does not return to this page.
                ActivityJumpUtil.startActivity((Activity) mContext, PackageChangesWithholdingSignActivity.class, "etcOrderId", switchPackageRes.etcOrderId, "signScene", 6, "tag", bundle);
                finish();
            });
        } else {
            binding.llStep.setVisibility(View.GONE);

            // The agreement text gets its tappable link only when a signUrl exists. Without one,
            // the checkbox keeps its layout text but still gates the button.
            if (!TextUtils.isEmpty(switchPackageRes.signUrl)) {
                binding.cbAgreement.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString("我已阅读并同意" + "《服务升级协议》");
                TextSpanUtil.setSpanClick(spannableString, "《服务升级协议》", new MyClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Opens the agreement through the app service's URI handler instead of
                        // inside this web view.
                        ServiceManage.getInstance().getAppService().uriHandlePage(mContext,switchPackageRes.signUrl);
                    }
                });

                TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), "《服务升级协议》");
                // A transparent highlight avoids a colored flash when the link is tapped.
                binding.cbAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
                // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                binding.cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
                binding.cbAgreement.setText(spannableString);
            }
            binding.btnChange.setText("确认升级");
            binding.btnChange.setOnClickListener(view -> {
                if (!binding.cbAgreement.isChecked()) {
                    showToast("升级前请阅读并同意《服务升级协议》");
                    return;
                }
                showLoadingDialog();
                // "1" confirms the switch (ChangeGuidanceV2Activity.cancelChange sends "0" to
                // decline). The loading dialog is hidden on both outcomes, and only success moves
                // on and closes this page.
                viewModel.confirmPackageOrder(switchPackageRes.id, "1").observe(this, data -> {
                    hideDialog();
                    if (data.isSuccess()) {
                        ActivityJumpUtil.startActivity((Activity) mContext, PackageChangesSuccessActivity.class);
                        finish();
                    } else {
                        showToast(data.getMessage());
                    }
                });

            });
        }
    }

    @Override
    public void showSuccess() {
        super.showSuccess();

    }

    @Override
    public void onPageFinished() {
        super.onPageFinished();
    }

    /**
     * Video requests from the page are ignored on this screen.
     */
    @Override
    public void watchMovie(String videoUrl) {
    }

    @Override
    @JavascriptInterface
    public String getUserToken() {
        // The token is handed to the page only when pageUrl is an app page; any other page gets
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
    public void appInternalJump(String uri) {
        // Navigation from pages that are not app pages is dropped.
        if (!UrlConfig.isAppPage(pageUrl)) {
            return;
        }
        // JavascriptInterface calls arrive on a WebView background thread, so the navigation is
        // posted to the UI thread.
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

    /**
     * Same as the single-argument jump, but closes this page afterwards when isfinish is true.
     */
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
}
