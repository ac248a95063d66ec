/*
 * Runs the add-bank-card screen: it reads an optional preselected bank and a pay scene from the
 * intent, collects card, holder and phone details, and binds the card in two steps. The first code
 * click pre-binds and stores an order number in AddBankCardVm; later clicks only resend the SMS;
 * signing needs that order number. Every field change re-runs checkBindParams, and smsTimeLiveData
 * drives the code button's countdown label. A consent dialog shows when listeners are set up, and
 * refusing it closes the screen.
 */
package com.zalvarex.bankcard.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.ColorUtil;
import com.base.library.util.DensityUtil;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.SPUtils;
import com.base.library.util.ToastUtil;
import com.zalvarex.bankcard.BR;
import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.bean.AddCardResult;
import com.zalvarex.bankcard.bean.CanSignBank;
import com.zalvarex.bankcard.config.PayScene;
import com.zalvarex.bankcard.databinding.BankcardActivityAddBankCardBinding;
import com.zalvarex.bankcard.util.ClickUtil;
import com.zalvarex.bankcard.viewmodel.AddBankCardVm;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextSpanUtil;

/**
 * <p><b>中文名: </b> 添加银行卡 MVVM 模式 <br/>
 */
public class AddBankCardActivity extends BaseTitleActivity {

    /**
     * Intent extra key for the pay scene; the same key and value are passed on to the bank picker
     * so the chosen bank list matches the scene.
     */
    public static final String payScene = "payScene";

    @Override
    protected int getLayoutID() {
        return R.layout.bankcard_activity_add_bank_card;
    }

    private BankcardActivityAddBankCardBinding binding;
    private AddBankCardVm addBankCardVm;

    private CanSignBank canSignBank;

    @Override
    protected void initView() {
        binding = (BankcardActivityAddBankCardBinding) getViewDataBinding();
        // The "bank_type" extra is optional; when absent, bankTypeField keeps whatever the view
        // model holds until a bank is picked in onActivityResult.
        canSignBank = getIntent().getParcelableExtra("bank_type");
        addBankCardVm = getViewModel(AddBankCardVm.class);
        if (canSignBank != null) {
            addBankCardVm.bankTypeField.set(canSignBank);
        }

        // 支付场景
        addBankCardVm.payScene = getIntent().getStringExtra(payScene);
        // A missing or empty scene falls back to SU_TONG, so payScene is never empty after this
        // point.
        if (TextUtils.isEmpty(addBankCardVm.payScene)) {
            addBankCardVm.payScene = PayScene.SU_TONG.value;
        }

        // Binds the view model under the addCardVm variable; initData sets it again through the
        // generated setter.
        binding.setVariable(BR.addCardVm, addBankCardVm);
        setTitleDate("添加银行卡", com.zalvarex.module.service.R.drawable.icon_back, null);
        observer();
        // Runs once the countdown observer is attached, so the button text reflects any running
        // wait as soon as the screen opens.
        addBankCardVm.checkBankSms();
    }

    @Override
    protected void initViewData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Maps the holder radio group to a role: 1 when the card is the user's own, 2 when it is
        // not; any other id leaves the role unchanged but still re-validates.
        binding.holdBank.rgIsSelf.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbtnIsSelfTrue) {
                addBankCardVm.roleField.set(1);
            } else if (checkedId == R.id.rbtnIsSelfFalse) {
                addBankCardVm.roleField.set(2);
            }
            addBankCardVm.checkBindParams();
        });
        // Opens the bank picker with request code ReqAddBank and change_bank set to "true"; the
        // chosen bank comes back through onActivityResult.
        binding.holdBank.tvBank.setOnClickListener(view -> ActivityJumpUtil.startActivityForResult(this, "/Bankcard/BankTypes", CanSignBanksActivity.ReqAddBank, "change_bank", "true", payScene, addBankCardVm.payScene));

        // 改变图片背景色
        binding.ivBank.setAbsorptionColorInterface(dyeAbsorptionImageView -> {
            int color = dyeAbsorptionImageView.getAbsorptionColor();
            // Builds a left-to-right gradient from the colour sampled from the bank logo: endColor
            // on the left, the brightened colour on the right.
            int bgColor = ColorUtil.getBrighterColor(color);
            int endColor = ColorUtil.getGradient(bgColor);
            int[] colors = {endColor, bgColor};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            float roundPx = DensityUtil.dip2px(mContext, 10);
            // Corner radii come as x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so only the two top corners are rounded to 10dp here.
            gradientDrawable.setCornerRadii(new float[]{roundPx, roundPx, roundPx, roundPx, 0, 0, 0, 0});
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            binding.rlHead.setBackground(gradientDrawable);
        });

        // 监听参数改变
        TextWatcher paramsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                addBankCardVm.checkBindParams();
            }
        };

        binding.holdBank.etBankNo.addTextChangedListener(paramsWatcher);
        binding.holdBank.etBankUserName.addTextChangedListener(paramsWatcher);
        binding.holdBank.etBankUserID.addTextChangedListener(paramsWatcher);
        binding.holdBank.etPhone.addTextChangedListener(paramsWatcher);
        binding.holdBank.etCode.addTextChangedListener(paramsWatcher);
        binding.holdBank.btnGetCode.setOnClickListener(view -> {
            // A non-null result from checkPreBindParams means the pre-bind inputs are not ready,
            // so nothing is sent and no loading dialog appears.
            if (addBankCardVm.checkPreBindParams() != null) {
                return;
            }
            showLoadingDialog();
            // No order number yet means this is the first request: preBindBank creates the order
            // and sends the code, and its order number is kept for later resends and for signing.
            if (addBankCardVm.getPreBindOrderNo() == null) {
                addBankCardVm.preBindBank().observe(this, data -> {
                    hideDialog();
                    if (data.isSuccess()) {
                        addBankCardVm.updatePreBindOrderNo(data.getData().getOrderNo());
                        // Stores the send time under the key the card payment screen also writes,
                        // then checkBankSms starts the countdown from it.
                        SPUtils.instance().put("SP_SMS_WITHHOLD_BANK_TIME", System.currentTimeMillis()).apply();
                        addBankCardVm.checkBankSms();
                    } else {
                        ToastUtil.showToast(this, data.getMessage());
                    }
                });
            } else {
                // With an order number already held, only the signing SMS is resent; the order
                // number is not replaced.
                addBankCardVm.getSignSms().observe(this, data -> {
                    hideDialog();
                    if (data.isSuccess()) {
                        SPUtils.instance().put("SP_SMS_WITHHOLD_BANK_TIME", System.currentTimeMillis()).apply();
                        addBankCardVm.checkBankSms();
                    } else {
                        ToastUtil.showToast(this, data.getMessage());
                    }
                });
            }
        });

        binding.cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The agreement checkbox feeds checkField and re-validates, so a bind-ready state
            // needs the box ticked.
            addBankCardVm.checkField.set(isChecked);
            addBankCardVm.checkBindParams();
        });


        binding.btnSign.setOnClickListener(view -> {
            // Signing needs the order number from a successful code request; the check runs before
            // the fast-click guard, so the toast shows on every click.
            if (addBankCardVm.getPreBindOrderNo() == null) {
                ToastUtil.showToast(this, "请先获取验证码！");
                return;
            }
            if (ClickUtil.isFastClick()) {
                return;
            }
            showLoadingDialog();
            addBankCardVm.bindBank().observe(this, data -> {
                hideDialog();
                if (data.isSuccess()) {
                    // On success the result page gets AddCardResult(true, null), and this screen
                    // finishes so back does not return to the form.
                    ActivityJumpUtil.startActivity(this, "/Bankcard/AddBankCardResult", "add_card_result", new AddCardResult(true, null));
                    finish();
                } else {
                    ToastUtil.showToast(this, data.getMessage());
                }
            });
        });

        String bankPayAgreement = getString(R.string.bankcard_bankcard_pay_agreement);
        SpannableString ss = new SpannableString(String.format("为完成银行卡绑定，需收集您的真实姓名、身份证信息和银行卡信息。请阅读%s并点击同意继续。", bankPayAgreement));

        // Only the agreement title inside the notice is clickable and recoloured; it opens the
        // same web page as go2Agreement.
        TextSpanUtil.setSpanClick(ss, bankPayAgreement, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity", "url", "https://oss.example/app/chanpin/%E9%93%B6%E8%A1%8C%E5%8D%A1%E5%BF%AB%E6%8D%B7%E6%94%AF%E4%BB%98%E5%8D%8F%E8%AE%AE.html", "title", "银行卡快捷支付协议");
            }
        });

        TextSpanUtil.setSpanColor(ss, getResources().getColor(R.color.mainColor), bankPayAgreement);
        DialogBaseManager.showTitleYesNoDialog(mContext, "提示", ss, "同意", "拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the refuse button closes the screen; agreeing just lets the dialog dismiss.
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    finish();
                }
            }
        });

    }

    private void observer() {
        addBankCardVm.smsTimeLiveData.observe(this, integer -> {
            // At zero or below the countdown is over; the button is enabled again only when
            // checkPreBindParams returns null, so an incomplete form keeps it disabled.
            if (integer <= 0) {
                binding.holdBank.btnGetCode.setText("获取验证码");
                binding.holdBank.btnGetCode.setEnabled(addBankCardVm.checkPreBindParams() == null);
            } else {
                binding.holdBank.btnGetCode.setText("重新获取(" + integer + "s)");
                binding.holdBank.btnGetCode.setEnabled(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Exposes the activity to the layout so bindings can call go2Agreement.
        binding.setActivity(this);
        binding.setAddCardVm(addBankCardVm);
        addBankCardVm.netWalletInfo();
    }

    public void go2Agreement() {
        ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity", "url", "https://oss.example/app/chanpin/%E9%93%B6%E8%A1%8C%E5%8D%A1%E5%BF%AB%E6%8D%B7%E6%94%AF%E4%BB%98%E5%8D%8F%E8%AE%AE.html", "title", "银行卡快捷支付协议");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from the request started by tvBank replaces the bank; a cancelled
        // pick keeps the current one.
        if (requestCode == CanSignBanksActivity.ReqAddBank && resultCode == RESULT_OK) {
            canSignBank = data.getParcelableExtra("bank_type");
            addBankCardVm.bankTypeField.set(canSignBank);
            binding.setAddCardVm(addBankCardVm); // 仅仅更新界面文字
        }
    }
}
