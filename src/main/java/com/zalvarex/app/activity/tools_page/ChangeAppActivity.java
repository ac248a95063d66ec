/*
 * Runs an environment settings screen that loads the stored network type, custom host, whitelist
 * entries and OBU flag from SPUtils into its controls and writes them back when saved.
 * initViewData fills the radio groups and text fields from those keys. It also builds an info text
 * from the push registration ID, the login details and the installed mini-program versions. The
 * save listener reverses that mapping, keeping only 11-character whitelist lines, then clears
 * HttpManage and ConfigWhitelist and finishes all activities. The other listeners copy the info
 * text, open the token screen and delete the installed mini programs.
 */
package com.zalvarex.app.activity.tools_page;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.base.library.application.MainApplication;
import com.base.library.util.SPUtils;
import com.base.library.util.StringUtils;
import com.zalvarex.app.R;
import com.zalvarex.app.config.ConfigWhitelist;
import com.zalvarex.app.databinding.ActivityChangeAppBinding;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.unimp.bean.MPVersion;
import com.zalvarex.module.unimp.config.MPConfig;
import com.zalvarex.module.unimp.manage.MiniProgramManage;

import java.util.HashSet;
import java.util.Set;

public class ChangeAppActivity extends YXTBaseTitleActivity {

    /**
     * Set in initView from the base class's data binding; every other method here reads its views
     * through it, so it is null until initView has run.
     */
    ActivityChangeAppBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_app;
    }

    @Override
    protected void initView() {
        binding = (ActivityChangeAppBinding) getViewDataBinding();
    }

    @Override
    protected void initData() {
        setTitleDate("环境配置");
    }

    @Override
    protected void initViewData() {
        // Read before the switch but applied only after it; a null host leaves the custom URL
        // field as the layout defines it.
        String host = SPUtils.instance().getString("SP_NET_HOST", null);
        // An unset value reads as release. Any other value leaves no button checked.
        switch (SPUtils.instance().getInt("SP_NET_TYPE", UrlConfig.NET_RELEASE)) {
            case UrlConfig.NET_RELEASE:
                binding.rbtnRelease.setChecked(true);
                break;
            case UrlConfig.NET_PRE_RELEASE:
                binding.rbtnPreRelease.setChecked(true);
                break;
            case UrlConfig.NET_TEST:
                binding.rbtnTest.setChecked(true);
                break;
            case UrlConfig.NET_CUSTOM:
                binding.rbtnCustom.setChecked(true);
                break;
            case UrlConfig.NET_DEV:
                binding.rbtnDev.setChecked(true);
                break;
            case UrlConfig.NET_TEST_V2:
                binding.rbtnTestV2.setChecked(true);
                break;
            case UrlConfig.NET_TEST_V1:
                binding.rbtnTestV1.setChecked(true);
                break;

        }
        if (host != null)
            binding.etCustomUrl.setText(host);


        // 白名单相关
        Set<String> whiteSet = SPUtils.instance().getStringSet("SP_WHITE_PATH", null);
        if (whiteSet != null) {
            // Joins the stored entries with newlines and adds no leading newline, so entries A and
            // B give "A\nB", in whatever order the stored set iterates.
            String text = "";
            for (String path : whiteSet)
                text += (TextUtils.isEmpty(text) ? "" : "\n") + path;
            binding.etWhiteList.setText(text);
        }
        // OBU相关
        boolean isObu = SPUtils.instance().getBoolean("SP_TEST_OBU", true);
        // With no stored flag, the true button is checked.
        binding.rgOBU.check(isObu ? R.id.rbtnObuTrue : R.id.rbtnObuFalse);

        // info相关
        String registrationID = "RegistrationID：" + JPushInterface.getRegistrationID(this);
        // The token, user ID, version and API lines are added only for a logged-in user; otherwise
        // the text holds just the registration ID and the mini-program lines.
        if (SPUserDate.isLogin()) {
            registrationID += "\nToken：" + SPUserDate.getUserInfo().token;
            registrationID += "\nuserID：" + SPUserDate.getUserInfo().id;
            registrationID += "\nVersionCode：" + MainApplication.version;
            registrationID += "\nVersionName：" + MainApplication.versionName;
            registrationID += "\napiVersion：131";
        }

        // 获取小程序版本号
        for (String id : MiniProgramManage.getInstance().queryAllInstallMP()) {
            // A mini program with no config entry still gets a line with an empty name, in the
            // form ":id:  version".
            MPVersion version = MPConfig.getMPVersion(id);
            String name = version == null ? "" : version.name;
            registrationID += "\n" + name + ":" + id + ":  " + MiniProgramManage.getInstance().getMPVersion(id);
        }
        binding.tvInfo.setText(registrationID);
    }



    @Override
    protected void initListener() {
        super.initListener();
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom choice is checked first because it alone needs the host field; an
                // empty host returns here before anything is stored, so the whitelist, OBU and
                // cleanup steps are skipped too.
                if (binding.rgUrl.getCheckedRadioButtonId() == R.id.rbtnCustom) {
                    String customUrl = binding.etCustomUrl.getText().toString();
                    if (TextUtils.isEmpty(customUrl)) {
                        showToast("请输入自定义IP");
                        return;
                    } else {
                        SPUtils.instance().put("SP_NET_TYPE", UrlConfig.NET_CUSTOM).apply();
                        SPUtils.instance().put("SP_NET_HOST", customUrl).apply();
                    }

                } else if (binding.rgUrl.getCheckedRadioButtonId() == R.id.rbtnRelease)
                    SPUtils.instance().put("SP_NET_TYPE", UrlConfig.NET_RELEASE).apply();
                else if (binding.rgUrl.getCheckedRadioButtonId() == R.id.rbtnPreRelease)
                    SPUtils.instance().put("SP_NET_TYPE", UrlConfig.NET_PRE_RELEASE).apply();
                else if (binding.rgUrl.getCheckedRadioButtonId() == R.id.rbtnTest)
                    SPUtils.instance().put("SP_NET_TYPE", UrlConfig.NET_TEST).apply();
                else if (binding.rgUrl.getCheckedRadioButtonId() == R.id.rbtnDev)
                    SPUtils.instance().put("SP_NET_TYPE", UrlConfig.NET_DEV).apply();
                else if (binding.rgUrl.getCheckedRadioButtonId() == R.id.rbtnTestV2)
                    SPUtils.instance().put("SP_NET_TYPE", UrlConfig.NET_TEST_V2).apply();
                else if (binding.rgUrl.getCheckedRadioButtonId() == R.id.rbtnTestV1)
                    SPUtils.instance().put("SP_NET_TYPE", UrlConfig.NET_TEST_V1).apply();

                // Reached with SP_NET_TYPE unchanged when no environment button is checked. Each
                // line of the whitelist field is kept only if it is exactly 11 characters long, so
                // 10- and 12-character lines and blank lines are dropped, and repeated lines
                // collapse into one set entry.
                String whitePath = binding.etWhiteList.getText().toString();
                String[] whiteListArr = whitePath.split("\n");
                Set<String> whitePathSet = new HashSet<>();
                for (String path : whiteListArr)
                    if (path.length() == 11) // 只保留11位的条目
                        whitePathSet.add(path);
                // Replaces the whole stored set, so an empty field splits to one empty line, which
                // is dropped, and an empty set is saved.
                SPUtils.instance().put("SP_WHITE_PATH", whitePathSet).apply();

                // Stores true only when the true button is checked; with no selection it stores
                // false.
                SPUtils.instance().put("SP_TEST_OBU", binding.rgOBU.getCheckedRadioButtonId() == R.id.rbtnObuTrue).apply();

                showToast("保存成功,请手动退出程序");

                // Cached HTTP and whitelist state is cleared only after all the settings above are
                // stored.
                HttpManage.clear();
                ConfigWhitelist.clear();

                // 结束所有Activity
                mMainApplication.FinishAllActivity();
            }
        });

        binding.tvCopyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the whole info text, including the login and mini-program lines, not only
                // the registration ID named in the toast.
                StringUtils.copyText(v.getContext(), binding.tvInfo.getText().toString());
                showToast("已将RegistrationID复制到粘贴版");
            }
        });

        // The token screen opens only in the release environment with a logged-in user; each
        // failed check shows its own toast and returns.
        binding.animationView.setOnClickListener(view -> {
            if (!UrlConfig.isRelease()) {
                showToast("请切换到正式环境");
                return;
            }
            if (!SPUserDate.isLogin()) {
                showToast("请先登录");
                return;
            }
            ActivityJumpUtil.startActivity((Activity) mContext, ChangeTokenActivity.class);
        });
        binding.btnDeleteUmp.setOnClickListener(view -> {
            // The loading dialog is hidden in the callback on both outcomes, and any code other
            // than CALLBACK_SUCCESS counts as a failure.
            showLoadingDialog();
            ServiceManage.getInstance().getUnimpService().deleteAllMP(mContext, new ServiceManage.OnServiceCallback() {
                @Override
                public void callback(int code, String msg, Bundle callbackData) {
                    hideDialog();
                    if (code == ServiceManage.CALLBACK_SUCCESS) {
                        showToast("删除成功");
                    } else {
                        showToast("删除失败");
                    }
                }
            });
        });
    }


}
