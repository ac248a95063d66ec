/*
 * A developer screen for choosing the network environment, a custom host, a phone whitelist and an
 * OBU test flag, all kept in SPUtils preferences. initViewData reads the stored values back into
 * the radio groups and text fields and shows device and login details. The save button writes the
 * form back, clears HttpManage and ConfigWhitelist, and calls FinishAllActivity. Other buttons
 * copy the info text, open the token-change screen, or call deleteAllMP on the unimp service.
 */
package com.zalvarex.yixingetc.activity.tools_page;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.base.library.application.MainApplication;
import com.base.library.util.SPUtils;
import com.base.library.util.StringUtils;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.config.ConfigWhitelist;
import com.zalvarex.yixingetc.databinding.ActivityChangeAppBinding;
import com.zalvarex.yixingetc.util.SPUserDate;

import java.util.HashSet;
import java.util.Set;

public class ChangeAppActivity extends YXTBaseTitleActivity {

    ActivityChangeAppBinding binding;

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
        String host = SPUtils.instance().getString("SP_NET_HOST", null);
        // With no stored type, the release radio is checked; a stored value that matches no case
        // leaves every radio unchecked.
        int type = SPUtils.instance().getInt("SP_NET_TYPE", UrlConfig.NET_RELEASE);
        switch (type) {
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
        }

        if (host != null) {
            binding.etCustomUrl.setText(host);
        }

        // The stored set is shown one entry per line; because it is saved as a HashSet, the lines
        // may appear in a different order than they were typed.
        Set<String> whilteList = SPUtils.instance().getStringSet("SP_WHITE_PATH", null);
        if (whilteList != null) {
            String list = "";
            for (String s : whilteList) {
                list = list + (TextUtils.isEmpty(list) ? "" : "\n") + s;
            }
            binding.etWhiteList.setText(list);
        }


        // The OBU test flag defaults to true when it has never been saved.
        boolean isOBU = SPUtils.instance().getBoolean("SP_TEST_OBU", true);
        binding.rgOBU.check(isOBU ? R.id.rbtnObuTrue : R.id.rbtnObuFalse);

        // The registration id is always shown; token, user id and version lines are added only
        // when the user is logged in.
        String info = "RegistrationID：" + JPushInterface.getRegistrationID(this);
        if (SPUserDate.isLogin()) {
            info += "\nToken：" + SPUserDate.getUserInfo().token;
            info += "\nuserID：" + SPUserDate.getUserInfo().id;
            info += "\nVersionCode：" + MainApplication.version;
            info += "\nVersionName：" + MainApplication.versionName;
        }
        binding.tvInfo.setText(info);
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked radio id selects the environment constant. If no radio is checked,
                // the switch matches nothing and the stored type stays as it was.
                int type = binding.rgUrl.getCheckedRadioButtonId();
                switch (type) {
                    case R.id.rbtnRelease:
                        SPUtils.instance().put("SP_NET_TYPE", UrlConfig.NET_RELEASE).apply();
                        break;
                    case R.id.rbtnPreRelease:
                        SPUtils.instance().put("SP_NET_TYPE", UrlConfig.NET_PRE_RELEASE).apply();
                        break;
                    case R.id.rbtnTest:
                        SPUtils.instance().put("SP_NET_TYPE", UrlConfig.NET_TEST).apply();
                        break;
                    case R.id.rbtnCustom:
                        String path = binding.etCustomUrl.getText().toString();
                        // An empty custom host aborts the whole save, so the whitelist and OBU
                        // flag below are not written either.
                        if (TextUtils.isEmpty(path)) {
                            showToast("请输入自定义IP");
                            return;
                        }
                        SPUtils.instance().put("SP_NET_TYPE", UrlConfig.NET_CUSTOM).apply();
                        SPUtils.instance().put("SP_NET_HOST", path).apply();
                        break;
                    case R.id.rbtnDev:
                        SPUtils.instance().put("SP_NET_TYPE", UrlConfig.NET_DEV).apply();
                        break;
                    case R.id.rbtnTestV2:
                        SPUtils.instance().put("SP_NET_TYPE", UrlConfig.NET_TEST_V2).apply();
                        break;
                }

                // Only lines of exactly 11 characters are kept, with no trimming or digit check.
                // For example, "12345678901\n123\n12345678901" stores one entry: the short line is
                // dropped and the duplicate collapses in the set.
                String[] phones = binding.etWhiteList.getText().toString().split("\n");
                Set<String> set = new HashSet<>();
                for (String s : phones) {
                    if (s.length() == 11) {
                        set.add(s);
                    }
                }
                // The whitelist is rewritten on every save, so an empty box stores an empty set
                // instead of keeping the old entries.
                SPUtils.instance().put("SP_WHITE_PATH", set).apply();
                SPUtils.instance().put("SP_TEST_OBU", binding.rgOBU.getCheckedRadioButtonId() == R.id.rbtnObuTrue).apply();
                showToast("保存成功,请手动退出程序");
                HttpManage.clear();
                ConfigWhitelist.clear();
                mMainApplication.FinishAllActivity();

            }
        });

        binding.tvCopyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the whole info text, which includes the token and user id when the user
                // is logged in.
                StringUtils.copyText(v.getContext(), binding.tvInfo.getText().toString());
                showToast("已将RegistrationID复制到粘贴版");
            }
        });

        // 打开改Token
        binding.animationView.setOnClickListener(view -> {
            // The token screen opens only in the release environment and only for a logged-in
            // user, and each failed check shows its own toast.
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
            // The loading dialog stays up until the service callback runs, which hides it on both
            // success and failure.
            showLoadingDialog();
            ServiceManage.getInstance().getUnimpService().deleteAllMP(mContext, new ServiceManage.OnServiceCallback() {
                @Override
                public void callback(int code, String msg, Bundle bundle) {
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

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_app;
    }


}
