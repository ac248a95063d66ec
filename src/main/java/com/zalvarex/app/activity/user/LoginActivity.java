/*
 * Phone-number login with an SMS code guarded by an image captcha, plus tappable links to the user
 * and privacy agreements. Typing an 11-digit number different from the last one, or tapping the
 * captcha image, fetches a new captcha through LoginViewModel. The get-code button then sends the
 * phone and captcha, and the view model's countdown live data disables that button until it
 * reaches zero. isOldImageCode marks a captcha already spent on a code request, so the next press
 * fetches a fresh one instead. A successful login sets RESULT_OK, opens nextPage if one was
 * passed, and closes.
 */
package com.zalvarex.app.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.base.library.util.PhotoUtil;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.databinding.ActivityLoginBinding;
import com.zalvarex.app.viewmodel.LoginViewModel;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextSpanUtil;

/**
 * 登录
 */
public class LoginActivity extends YXTBaseTitleActivity {


    ActivityLoginBinding viewBind;
    LoginViewModel loginViewModel;
    //登录后打开的链接(可空)
    String nextPage;

    //上一次请求图形验证码时的手机号
    String lastPhont;
    //是否是老的图形验证码
    boolean isOldImageCode;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The extra may be absent, leaving nextPage null; the login success handler checks it with
        // TextUtils.isEmpty before using it.
        nextPage = intent.getStringExtra("nextPage");
    }

    @Override
    protected void initView() {
        setTitleDate("登录",0,0);
        viewBind = (ActivityLoginBinding) getViewDataBinding();
        // Span ranges are character offsets into this string with an exclusive end: 7 to 15 covers
        // 《用户服务协议》 and 16 to 22 covers 《隐私协议》, so editing the text means recounting them.
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户服务协议》和《隐私协议》\t\t\t");
        TextSpanUtil.setSpanClick(spannableString, 7, 15, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity(LoginActivity.this, WebActivity.class,
                        "url", "https://docs.example/app/userAgreement.html",
                        "title", "用户服务协议");
            }
        });
        TextSpanUtil.setSpanClick(spannableString, 16, 22, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity(LoginActivity.this, WebActivity.class,
                        "url", "https://docs.example/app/privacyPolicy.html",
                        "title", "隐私协议");
            }
        });
        TextSpanUtil.setSpanColor(spannableString,getResources().getColor(R.color.deep_blue), 7, 15);
        TextSpanUtil.setSpanColor(spannableString,getResources().getColor(R.color.deep_blue), 16, 22);
        // LinkMovementMethod is what makes the spans react to taps, and the transparent highlight
        // hides the background it would otherwise draw on a pressed span.
        viewBind.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        viewBind.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        viewBind.tvAgreement.setText(spannableString);

    }

    @Override
    protected void initData() {
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewBind.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone must be exactly 11 characters before a code can be requested; the same
                // length rule gates every captcha fetch in this screen.
                if (viewBind.etPhone.getText().length() == 0) {
                    showToast("请输入手机号");
                    return;
                } else if (viewBind.etPhone.getText().length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }

                if (viewBind.etImageCode.getText().length() == 0) {
                    showToast("请输入图形验证码");
                    return;
                }

                // A fresh captcha is used for one code request and is then marked spent. A later
                // press, such as after the countdown ends, fetches a new captcha and clears the
                // field instead of sending, so the user must enter the new captcha before asking
                // again.
                if (isOldImageCode) {
                    isOldImageCode = false;
                    loginViewModel.net_getImageCode(viewBind.etPhone.getText().toString());
                    viewBind.etImageCode.setText("");
                    showToast("请输入新的图形验证码");
                }else {
                    isOldImageCode = true;
                    showLoadingDialog();
                    loginViewModel.getCode(viewBind.etPhone.getText().toString(), viewBind.etImageCode.getText().toString());
                }
            }
        });

        // Values of zero or less re-enable the button; e.g. 59 shows 重新获取(59s) with the button
        // disabled.
        loginViewModel.getTimeLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (aLong <= 0) {
                    viewBind.btnGetCode.setEnabled(true);
                    viewBind.btnGetCode.setText("重新获取");
                } else {
                    viewBind.btnGetCode.setEnabled(false);
                    viewBind.btnGetCode.setText("重新获取(" + aLong + "s)");
                }
            }
        });

        loginViewModel.getGetCodeSuccess().observe(this,success ->{
            hideDialog();
            // On failure the spent captcha is replaced so the user can retry. This only happens
            // while the number still has 11 digits, because a captcha fetch needs the phone.
            if(!success && viewBind.etPhone.getText().length() == 11) {
                //获取失败刷新图形验证码
                loginViewModel.net_getImageCode(viewBind.etPhone.getText().toString());
                isOldImageCode = false;
                viewBind.etImageCode.setText("");
            }
        });

        loginViewModel.getLoginSuccess().observe(this, success -> {
            hideDialog();
            if (success) {
                // Callers wait for RESULT_OK (one-key login, H5 pages) and may pass a link to open next.
                setResult(RESULT_OK);
                if (!TextUtils.isEmpty(nextPage)) {
                    MessageViewModel.uriHandle(this, nextPage);
                }
                finish();
            }
        });

        viewBind.tvAgreement.setOnClickListener(view -> viewBind.cbAgreement.setChecked(!viewBind.cbAgreement.isChecked()));

        viewBind.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order: agreement, phone presence and length, then SMS code;
                // the captcha field is not checked for login.
                if (!viewBind.cbAgreement.isChecked()) {
                    showToast("登录前请阅读并同意相关协议");
                    return;
                }
                if (TextUtils.isEmpty(viewBind.etPhone.getText())) {
                    showToast("请输入电话号码");
                    return;
                } else {
                    if (viewBind.etPhone.getText().length() != 11) {
                        showToast("请输入正确的手机号");
                        return;
                    }
                }

                if (TextUtils.isEmpty(viewBind.etCode.getText())) {
                    showToast("请输入验证码");
                    return;
                }

                showLoadingDialog();
                loginViewModel.netLogin(viewBind.etPhone.getText().toString(), viewBind.etCode.getText().toString());
            }
        });

        loginViewModel.getGetImageCodeLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // null means the fetch failed. Any other string is decoded as base64 image data,
                // and a decode that yields no bitmap is treated the same way, showing the refresh
                // placeholder.
                if (s == null) {
                    showToast("获取图片验证码失败");
                    viewBind.ivImageCode.setImageResource(R.mipmap.image_code_re);
                } else {
                    Bitmap bitmap = PhotoUtil.base64ToBitmap(s);
                    if (bitmap != null) {
                        // A newly shown captcha has not been used yet, so it may back the next
                        // code request.
                        isOldImageCode = false;
                        viewBind.ivImageCode.setImageBitmap(bitmap);
                    }else{
                        showToast("获取图片验证码失败");
                        viewBind.ivImageCode.setImageResource(R.mipmap.image_code_re);
                    }
                }
            }
        });

        viewBind.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when the text is exactly 11 characters and differs from the last
                // number a captcha was fetched for, so retyping the same number does not fetch
                // again.
                if (s.length() == 11 && (lastPhont == null || !lastPhont.equals(s.toString()))) {
                    lastPhont = s.toString();
                    loginViewModel.net_getImageCode(lastPhont);
                    isOldImageCode = false;
                    viewBind.etImageCode.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewBind.ivImageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBind.etPhone.getText().length() != 11) {
                    showToast("请输入正确的电话号码");
                }else{
                    // Recording the number here keeps the text watcher from fetching a second
                    // captcha if the same number is typed again.
                    lastPhont = viewBind.etPhone.getText().toString();
                    loginViewModel.net_getImageCode(lastPhont);
                    isOldImageCode = false;
                    viewBind.etImageCode.setText("");
                }
            }
        });
    }

    @Override
    protected void initViewData() {
        loginViewModel.isCode();
    }

}
