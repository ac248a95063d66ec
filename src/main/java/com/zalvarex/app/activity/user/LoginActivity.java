package com.zalvarex.app.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.base.library.util.PhotoUtil;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.databinding.ActivityLoginBinding;
import com.zalvarex.app.viewmodel.LoginViewModel;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextSpanUtil;

/**
 * 登录: mobile number, image code and SMS code; the fallback of one-key login. An image code is
 * good for one SMS request. Returns RESULT_OK once logged in and then opens the "nextPage" link,
 * if one was passed.
 */
public class LoginActivity extends YXTBaseTitleActivity {
    ActivityLoginBinding viewBind;
    LoginViewModel loginViewModel;
    String nextPage;
    //上一次请求图形验证码时的手机号
    String lastPhone;
    //是否是用过的图形验证码
    boolean isOldImageCode;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        nextPage = intent.getStringExtra("nextPage");
    }

    @Override
    protected void initView() {
        setTitleDate("登录");
        viewBind = (ActivityLoginBinding) getViewDataBinding();
        // 7..15 spans 《用户服务协议》 and 16..22 spans 《隐私协议》.
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户服务协议》和《隐私协议》");
        TextSpanUtil.setSpanClick(spannableString, 7, 15, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity(LoginActivity.this, WebActivity.class,
                        "url", new ConfigUrl().USER_AGREEMENT_URL(), "title", "用户服务协议");
            }
        });
        TextSpanUtil.setSpanClick(spannableString, 16, 22, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity(LoginActivity.this, WebActivity.class,
                        "url", new ConfigUrl().PRIVACY_POLICY_URL(), "title", "隐私协议");
            }
        });
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), 7, 15);
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), 16, 22);
        viewBind.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        viewBind.tvAgreement.setText(spannableString);
    }

    @Override
    protected void initData() {
        loginViewModel = getViewModel(LoginViewModel.class);
    }

    @Override
    protected void initViewData() {
        loginViewModel.isCode();
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewBind.btnGetCode.setOnClickListener(v -> {
            if (viewBind.etPhone.getText().length() != 11) {
                showToast("请输入正确的手机号");
                return;
            }
            if (viewBind.etImageCode.getText().length() == 0) {
                showToast("请输入图形验证码");
                return;
            }
            if (isOldImageCode) {
                isOldImageCode = false;
                loginViewModel.net_getImageCode(viewBind.etPhone.getText().toString());
                viewBind.etImageCode.setText("");
                showToast("请输入新的图形验证码");
            } else {
                isOldImageCode = true;
                showLoadingDialog();
                loginViewModel.getCode(viewBind.etPhone.getText().toString(), viewBind.etImageCode.getText().toString());
            }
        });
        loginViewModel.getTimeLiveData().observe(this, time -> {
            if (time <= 0) {
                viewBind.btnGetCode.setEnabled(true);
                viewBind.btnGetCode.setText("重新获取");
            } else {
                viewBind.btnGetCode.setEnabled(false);
                viewBind.btnGetCode.setText("重新获取(" + time + "s)");
            }
        });
        loginViewModel.getGetCodeSuccess().observe(this, success -> {
            hideDialog();
            // A failed request uses up the image code: a new one is fetched.
            if (!success && viewBind.etPhone.getText().length() == 11) {
                loginViewModel.net_getImageCode(viewBind.etPhone.getText().toString());
                isOldImageCode = false;
                viewBind.etImageCode.setText("");
            }
        });
        loginViewModel.getGetImageCodeLiveData().observe(this, image -> {
            Bitmap bitmap = image == null ? null : PhotoUtil.base64ToBitmap(image);
            if (bitmap == null) {
                showToast("获取图片验证码失败");
            } else {
                isOldImageCode = false;
                viewBind.ivImageCode.setImageBitmap(bitmap);
            }
        });
        viewBind.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 11 && !s.toString().equals(lastPhone)) {
                    lastPhone = s.toString();
                    loginViewModel.net_getImageCode(lastPhone);
                    isOldImageCode = false;
                    viewBind.etImageCode.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        viewBind.ivImageCode.setOnClickListener(v -> {
            if (viewBind.etPhone.getText().length() != 11) {
                showToast("请输入正确的手机号");
            } else {
                lastPhone = viewBind.etPhone.getText().toString();
                loginViewModel.net_getImageCode(lastPhone);
                isOldImageCode = false;
                viewBind.etImageCode.setText("");
            }
        });
        viewBind.btnLogin.setOnClickListener(v -> {
            if (!viewBind.cbAgreement.isChecked()) {
                showToast("登录前请阅读并同意相关协议");
                return;
            }
            if (viewBind.etPhone.getText().length() != 11) {
                showToast("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(viewBind.etCode.getText())) {
                showToast("请输入验证码");
                return;
            }
            showLoadingDialog();
            loginViewModel.netLogin(viewBind.etPhone.getText().toString(), viewBind.etCode.getText().toString());
        });
        loginViewModel.getLoginSuccess().observe(this, success -> {
            hideDialog();
            if (success) {
                setResult(RESULT_OK);
                if (!TextUtils.isEmpty(nextPage)) {
                    MessageViewModel.uriHandle(this, nextPage);
                }
                finish();
            }
        });
    }
}
