/*
 * Drives the add-bank-card screen: it reads an optional preselected bank and a pay scene from the
 * launching intent into QuickAddBankCardVm, shows the quick-pay agreement link, and asks for
 * consent in a dialog. It keeps the view model's parameter check current as the user types a name
 * or ID or picks a card type. When the sign button passes that check, it requests a bind URL and
 * opens it in a web activity for a result. A successful result closes both the bank list screen
 * and this one. initView must run before the other init methods because they all use the view
 * model it obtains.
 */
package com.zalvarex.bankcard.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseTitleActivity;
import com.base.library.util.ColorUtil;
import com.base.library.util.DensityUtil;
import com.base.library.util.DialogBaseManager;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.bean.CanSignBank;
import com.zalvarex.bankcard.config.PayScene;
import com.zalvarex.bankcard.databinding.BankcardActivityQuickAddBankCardBinding;
import com.zalvarex.bankcard.viewmodel.QuickAddBankCardVm;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextSpanUtil;

public class QuickAddBankCardActivity extends BaseTitleActivity {


    /**
     * Intent extra key for the pay scene; inside this class the bare name payScene means this key,
     * not the view model field of the same name.
     */
    public static final String payScene = "payScene";
    BankcardActivityQuickAddBankCardBinding binding;
    QuickAddBankCardVm quickAddBankCardVm;
    /**
     * Request code for the bind web page, matched in onActivityResult.
     */
    public static final int REQ_BIND_WEB = 100;

    @Override
    protected int getLayoutID() {
        return R.layout.bankcard_activity_quick_add_bank_card;
    }

    @Override
    protected void initView() {
        binding = (BankcardActivityQuickAddBankCardBinding) getViewDataBinding();
        setTitleDate("添加银行卡");
        // The bank extra is optional; when it is absent, bankField keeps whatever value the view
        // model already holds.
        CanSignBank bank = getIntent().getParcelableExtra("bank_type");
        quickAddBankCardVm = getViewModel(QuickAddBankCardVm.class);
        if (bank != null)
            quickAddBankCardVm.bankField.set(bank);
        quickAddBankCardVm.payScene = getIntent().getStringExtra(payScene);
        // A missing or empty scene, both caught by isEmpty, falls back to the SU_TONG scene.
        if (TextUtils.isEmpty(quickAddBankCardVm.payScene)) {
            quickAddBankCardVm.payScene = PayScene.SU_TONG.value;
        }

    }

    @Override
    protected void initViewData() {


        String start = getString(R.string.bankcard_bankcard_pay_agreement_test);
        String agreement = getString(R.string.bankcard_bankcard_pay_agreement);

        // The clickable span and the colour are both placed by searching for the agreement string
        // inside the combined text, so that string must appear in it.
        SpannableString text = new SpannableString(start + agreement);
        TextSpanUtil.setSpanClick(text, agreement, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity", "url", "https://static.example/app/chanpin/%E9%93%B6%E8%A1%8C%E5%8D%A1%E5%BF%AB%E6%8D%B7%E6%94%AF%E4%BB%98%E5%8D%8F%E8%AE%AE.html", "title", "银行卡快捷支付协议");

            }
        });

        TextSpanUtil.setSpanColor(text, getResources().getColor(R.color.mainColor),
                agreement);

        // Tapping the link would otherwise flash a highlight; LinkMovementMethod is what delivers
        // taps to the ClickableSpan at all.
        binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(text);
        binding.setAddCardVm(quickAddBankCardVm);

        // Runs before the consent dialog is shown, so the request starts whether or not the user
        // agrees.
        this.quickAddBankCardVm.netWalletInfo();

        // The agreement string is formatted into the consent sentence so the same search-based
        // span and colour calls can find it, as in the text above.
        SpannableString contentText = new SpannableString(String.format("为完成银行卡绑定，需收集您的真实姓名、身份证信息和银行卡信息。请阅读%s并点击同意继续。", agreement));
        TextSpanUtil.setSpanClick(contentText, agreement, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity", "url", "https://static.example/app/chanpin/%E9%93%B6%E8%A1%8C%E5%8D%A1%E5%BF%AB%E6%8D%B7%E6%94%AF%E4%BB%98%E5%8D%8F%E8%AE%AE.html", "title", "银行卡快捷支付协议");

            }
        });
        TextSpanUtil.setSpanColor(contentText, getResources().getColor(R.color.mainColor),
                agreement);


        // Only the negative button closes the screen; any other choice just dismisses the dialog
        // and leaves the form usable.
        DialogBaseManager.showTitleYesNoDialog(mContext, "提示", contentText, "同意", "拒绝", (dialog, which) -> {

            if (which == DialogInterface.BUTTON_NEGATIVE) {
                finish();
            }

        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The background gradient runs left to right from a derived shade of the brightened colour
        // to the brightened colour itself. The eight radii are x/y pairs for top-left, top-right,
        // bottom-right and bottom-left, so a 10 dp value in the first four rounds only the top
        // corners.
        binding.ivBank.setAbsorptionColorInterface((dyeAbsorptionImageView) -> {
            int color = ColorUtil.getBrighterColor(dyeAbsorptionImageView.getAbsorptionColor());
            int[] colors = {ColorUtil.getGradient(color), color};

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);

            float corner = DensityUtil.dip2px(mContext, 10);
            gradientDrawable.setCornerRadii(new float[]{corner, corner, corner, corner, 0, 0, 0, 0});
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            binding.rlHead.setBackground(gradientDrawable);
        });

        // 用户姓名和证件号输入变化时重新校验参数
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                quickAddBankCardVm.checkPreBindParams();
            }
        };
        binding.holdBank.etBankUserID.addTextChangedListener(watcher);
        binding.holdBank.etBankUserName.addTextChangedListener(watcher);

        binding.holdBank.rgCardType.setOnCheckedChangeListener((group, checkedId) -> {
            // Each radio button's tag must hold an integer string, which becomes the card type
            // before the check re-runs.
            quickAddBankCardVm.cardTypeField.set(Integer.valueOf((String) findViewById(checkedId).getTag()));
            quickAddBankCardVm.checkPreBindParams();
        });

        binding.btnSign.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // The check returns null when the parameters are valid and a message otherwise; it
                // is called a second time to get the text for the toast.
                if (quickAddBankCardVm.checkPreBindParams() != null) {
                    showToast(quickAddBankCardVm.checkPreBindParams());
                    return;
                }
                showLoadingDialog();
                // The dialog is hidden on every response, success or failure, before the result is
                // examined.
                quickAddBankCardVm.preBindBank().observe((LifecycleOwner) mContext, (data) -> {
                    hideDialog();

                    if (data.isSuccess()) {
                        Bundle bundle = new Bundle();
                        // The web page gets the bind URL from the response together with a
                        // one-entry intercept list.
                        bundle.putStringArray("intercept", new String[]{"https://static.example/h5/loadingPage/index.html"});
                        bundle.putString("url", data.getData().getBindUrl());

                        ActivityJumpUtil.myStartActivity((Activity) mContext, "/app/WebActivity", bundle, REQ_BIND_WEB);
                    } else {
                        showToast(data.getMessage());
                    }

                });

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A bind counts as successful only when the result is OK and the returned interceptStr
        // extra is non-empty; a cancel or empty extra leaves this screen open.
        if (requestCode == REQ_BIND_WEB && resultCode == RESULT_OK) {
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("interceptStr"))) {
                // 添加成功
                MainApplication.mainApplication.FinishActivity(CanSignBanksActivity.class.getName());
                finish();
            }
        }

    }
}
