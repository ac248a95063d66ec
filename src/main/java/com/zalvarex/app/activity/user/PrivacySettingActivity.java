/*
 * Privacy settings screen that links to the privacy policy web page, account cancellation, the
 * permission manager, and web pages listing collected personal information and third-party SDKs.
 * It also has a third-party ads switch backed by the "SP_ThirdAds_SWITCH" preference. initViewData
 * hides the whole ads row when CJMobileAdProxy.checkSdk() is false; otherwise it loads the stored
 * value into the switch, defaulting to true.
 */
package com.zalvarex.app.activity.user;

import android.app.Activity;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.SPUtils;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.zalvarex.ads.proxy.CJMobileAdProxy;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.databinding.ActivityPrivacySettingBinding;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.util.ActivityJumpUtil;

public class PrivacySettingActivity extends BaseTitleActivity {
    ActivityPrivacySettingBinding viewBind;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected void initView() {
        viewBind = (ActivityPrivacySettingBinding) getViewDataBinding();
        setTitleDate("隐私设置");
    }

    @Override
    protected void initListener() {
        super.initListener();

        viewBind.tvPrivacyAgreement.setOnClickListener(view -> {
            // WebActivity gets the page address under "url" and a title under "title" as key/value
            // extras.
            ActivityJumpUtil.startActivity(this, WebActivity.class, "url", new ConfigUrl().PRIVACY_POLICY_URL(), "title", "隐私协议");
        });
        viewBind.tvCancellationAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //注销账户
                ActivityJumpUtil.startActivity((Activity) mContext, CancellationAccountActivity.class);
            }
        });
        viewBind.tvPermissionManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //权限管理
                ActivityJumpUtil.startActivity((Activity) mContext, PermissionManagerActivity.class);
            }
        });
        // Tapping the row flips the stored flag and the switch together. The preference is written
        // first, so the saved value and the switch always show the same state.
        viewBind.tvAds.setOnClickListener(view -> {
            //广告
            if (viewBind.swAds.isChecked()) {
                SPUtils.instance().put("SP_ThirdAds_SWITCH", false).apply();
                viewBind.swAds.setChecked(false);
            } else {
                SPUtils.instance().put("SP_ThirdAds_SWITCH", true).apply();
                viewBind.swAds.setChecked(true);
            }
        });
        //个人信息收集清单
        viewBind.tvPersonalInfoList.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View view) {
                // Only the "url" extra is passed here, unlike the privacy policy link, which also
                // passes a title.
                ActivityJumpUtil.startActivity((Activity) mContext, WebActivity.class, "url", "https://oss.example/app/personal_info_list.html");
            }
        });
        //三方SDK列表
        viewBind.tvThirdSDKList.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View view) {
                // Same pattern as the personal information list: a WebActivity with only a "url"
                // extra.
                ActivityJumpUtil.startActivity((Activity) mContext, WebActivity.class, "url", "https://oss.example/app/third_sdk_list.html");
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewData() {
        // When the SDK check fails, the whole flAds container is hidden, so the switch is never
        // shown and the stored flag is left untouched.
        if (!CJMobileAdProxy.checkSdk()) {
            viewBind.flAds.setVisibility(View.GONE);
        } else {
            // Defaults to true, so ads count as enabled until the user turns the switch off.
            boolean isEnable = SPUtils.instance().getBoolean("SP_ThirdAds_SWITCH", true);
            viewBind.swAds.setChecked(isEnable);
        }
    }

}
