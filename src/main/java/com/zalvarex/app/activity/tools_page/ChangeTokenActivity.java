/*
 * A hidden test screen that overwrites the saved login token, and optionally the user id and phone
 * number, then calls FinishAllActivity on the application. A click on the change button checks a
 * fixed command phrase and the token length, then asks for confirmation in a yes/no dialog. Only
 * the positive button writes and saves the data through SPUserDate; the other button leaves
 * without saving anything.
 */
package com.zalvarex.app.activity.tools_page;

import android.content.DialogInterface;
import android.graphics.Color;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseTitleActivity;
import com.base.library.util.DialogBaseManager;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ChangeTokenActivityBinding;
import com.zalvarex.app.util.SPUserDate;

public class ChangeTokenActivity extends BaseTitleActivity {

    ChangeTokenActivityBinding binding;

    @Override
    protected void initView() {
        binding = (ChangeTokenActivityBinding) getViewDataBinding();
        setTitleColor(Color.BLACK);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnChange.setOnClickListener(view -> {
            // The command field must equal one of four fixed phrases exactly, with no trimming;
            // anything else stops here with an error toast.
            if (!"芝麻开门".equals(binding.etPwd.getText().toString())
                    && !"汪汪".equals(binding.etPwd.getText().toString())
                    && !"9527".equals(binding.etPwd.getText().toString())
                    && !"嘘...".equals(binding.etPwd.getText().toString())
            ) {

                showToast("指令错误");
                return;
            }

            // Only the length is checked: a 10-character token is rejected and an 11-character one
            // passes.
            if (binding.etToken.getText().length() <= 10) {
                showToast("请输入正确的TOKEN");
                return;
            }

            DialogBaseManager.showTitleYesNoDialog(this,
                    "警告",
                    "本功能仅供测试使用，使用本功能请勿随意更改数据。使用此功能导致的一切后果与开发人员无关。",
                    "哦",
                    "滚蛋",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Any button other than the positive one, including the negative
                            // button, skips the change and calls FinishAllActivity directly.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                onChangeToken();
                            } else {
                                MainApplication.mainApplication.FinishAllActivity();
                            }
                        }
                    });
        });
    }

    @Override
    protected void initViewData() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.change_token_activity;
    }

    /**
     * The token is always replaced, but id and phone are replaced only when their fields are
     * non-empty, so a blank field keeps the stored value. All changes are saved together with a
     * single SPUserDate.save call.
     */
    public void onChangeToken() {
        showToast("更改成功，耗子尾汁");
        SPUserDate.getUserInfo().token = binding.etToken.getText().toString();

        if (binding.etUserId.getText().length() != 0) {
            SPUserDate.getUserInfo().id = binding.etUserId.getText().toString();
        }

        if (binding.etPhone.getText().length() != 0) {
            SPUserDate.getUserInfo().mobileNumber = binding.etPhone.getText().toString();
        }

        SPUserDate.save();
        MainApplication.mainApplication.FinishAllActivity();
    }
}
