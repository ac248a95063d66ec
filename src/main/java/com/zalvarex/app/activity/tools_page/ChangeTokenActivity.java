package com.zalvarex.app.activity.tools_page;

import android.text.TextUtils;

import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ChangeTokenActivityBinding;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.http.HttpManage;

/**
 * Developer page of the environment settings: replaces the logged-in user's token (and id) to
 * act as another account. ChangeAppActivity opens it only on release and when logged in.
 */
public class ChangeTokenActivity extends YXTBaseTitleActivity {
    ChangeTokenActivityBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.change_token_activity;
    }

    @Override
    protected void initView() {
        binding = (ChangeTokenActivityBinding) getViewDataBinding();
        setTitleDate("切换Token");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewData() {
        binding.etToken.setText(SPUserDate.getUserInfo().token);
        binding.etUserId.setText(SPUserDate.getUserInfo().id);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnSave.setOnClickListener(v -> {
            String token = binding.etToken.getText().toString().trim();
            String userId = binding.etUserId.getText().toString().trim();
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)) {
                showToast("请输入Token和userID");
                return;
            }
            SPUserDate.getUserInfo().token = token;
            SPUserDate.getUserInfo().id = userId;
            SPUserDate.save();
            HttpManage.clear();
            showToast("保存成功");
            finish();
        });
    }
}
