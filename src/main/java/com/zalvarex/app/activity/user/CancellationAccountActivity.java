package com.zalvarex.app.activity.user;

import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ActivityCancellationAccountBinding;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.SettingViewModel;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.http.HttpManage;

/**
 * 注销账户: after the user confirms, the account is cancelled on the server and the local login
 * is cleared.
 */
public class CancellationAccountActivity extends YXTBaseTitleActivity {
    ActivityCancellationAccountBinding binding;
    SettingViewModel viewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_cancellation_account;
    }

    @Override
    protected void initView() {
        binding = (ActivityCancellationAccountBinding) getViewDataBinding();
        setTitleDate("注销账户");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(SettingViewModel.class);
    }

    @Override
    protected void initViewData() {
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnCancellation.setOnClickListener(v -> {
            if (SPUserDate.showLoginDialog(this)) {
                return;
            }
            if (!binding.cbAgree.isChecked()) {
                showToast("请先阅读并同意注销须知");
                return;
            }
            showLoadingDialog();
            HttpManage.request(HttpManage.createApi(AppApi.class).cancellationAccount(), viewModel, true, new HttpManage.ResultListener<Object>() {
                @Override
                public void success(Object value) {
                    hideDialog();
                    SPUserDate.clearLogin();
                    showToast("账户已注销");
                    finish();
                }

                @Override
                public void error(int code, String msg) {
                    hideDialog();
                }
            });
        });
    }
}
