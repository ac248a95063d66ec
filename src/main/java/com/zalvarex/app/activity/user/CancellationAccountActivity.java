/*
 * Lets a logged-in user delete their account. Tapping the cancel button shows a loading dialog and
 * asks SettingViewModel to cancel the account. The observer of its result live data hides the
 * dialog, then either clears stored login data, closes this screen and opens MainActivity, or
 * shows the server's message.
 */
package com.zalvarex.app.activity.user;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.MainActivity;
import com.zalvarex.app.databinding.ActivityCancellationAccountBinding;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.SettingViewModel;

public class CancellationAccountActivity extends BaseTitleActivity {

    ActivityCancellationAccountBinding binding;
    SettingViewModel settingViewModel;

    @Override
    protected void initView() {
        binding = (ActivityCancellationAccountBinding) getViewDataBinding();
    }

    @Override
    protected void initData() {
        setTitleDate("账户注销");
        settingViewModel = getViewModel(SettingViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnCancel.setOnClickListener(
                v -> {
                    showLoadingDialog();
                    settingViewModel.cancellationAccount();
                }
        );
        // The observer is registered once, alongside the button listener; clearLogin runs before
        // finish and the jump, so stored login data is already gone when MainActivity is started.
        settingViewModel.getLdCancellAccount().observe(this, data -> {
            hideDialog();
            if (data.isSuccess()){
                SPUserDate.clearLogin();
                finish();
                ActivityJumpUtil.startActivity(CancellationAccountActivity.this, MainActivity.class);
                showToast("注销账号成功");
            }else{
                showToast(data.getMessage());
            }

        });
    }

    @Override
    protected void initViewData() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_cancellation_account;
    }
}
