/*
 * Pays an order by bank card with an SMS code. Order details from the intent fill fields on
 * CashierVm. The first code click calls prePay to create payOrder, later clicks call paySms, and
 * both save the send time under the key the add-card screen uses, so the countdown comes from
 * AddBankCardVm.smsTimeLiveData. Paying sends the trimmed code, then checks the order status by
 * prePayId before opening nextPage through the app service.
 */
package com.zalvarex.bankcard.activity;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.ColorUtil;
import com.base.library.util.DensityUtil;
import com.base.library.util.SPUtils;
import com.base.library.util.ToastUtil;
import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.databinding.BankcardActivityBankcardPayBinding;
import com.zalvarex.bankcard.viewmodel.AddBankCardVm;
import com.zalvarex.bankcard.viewmodel.CashierVm;
import com.zalvarex.common.service.ServiceManage;

public class BankCardPayActivity extends BaseTitleActivity {

    /**
     * Extra key for the parcelable pay way read into cashierVm.payService.
     */
    public static final String PayWayKey = "payWay";

    /**
     * Intent extra keys read in initView; callers must use these exact strings, including
     * "noServRage_amount" in NoServRateAmountKey.
     */
    public static final String PlateNumberKey = "plateNumber", PaySceneKey = "payScene", AmountKey = "amount", OrderNoKey = "orderNo", PrePayIdKey = "prePayId", NextPageKey = "nextPage";
    public static final String NoServRateAmountKey = "noServRage_amount";

    public static final String UnAppIdKey = "unAppId";

    @Override
    protected int getLayoutID() {
        return R.layout.bankcard_activity_bankcard_pay;
    }

    private BankcardActivityBankcardPayBinding binding;
    private CashierVm cashierVm;
    private AddBankCardVm addBankCardVm;

    @Override
    protected void initView() {
        binding = (BankcardActivityBankcardPayBinding) getViewDataBinding();
        cashierVm = getViewModel(CashierVm.class);
        addBankCardVm = getViewModel(AddBankCardVm.class);

        cashierVm.payScene = getIntent().getStringExtra(PaySceneKey);
        // Both amounts default to 0 when the caller omits them.
        cashierVm.amount = getIntent().getFloatExtra(AmountKey, 0);
        cashierVm.noServiceAmount = getIntent().getFloatExtra(NoServRateAmountKey, 0);
        cashierVm.orderNo = getIntent().getStringExtra(OrderNoKey);

        cashierVm.prePayId = getIntent().getStringExtra(PrePayIdKey);
        cashierVm.plateNumber = getIntent().getStringExtra(PlateNumberKey);
        // The pay way is read as a parcel and may be null if the caller does not send it.
        cashierVm.payService = getIntent().getParcelableExtra(PayWayKey);
        cashierVm.nextPage = getIntent().getStringExtra(NextPageKey);
        cashierVm.unAppId = getIntent().getStringExtra(UnAppIdKey);


        binding.setCashierVm(cashierVm);
        setTitleDate("银行卡支付", com.zalvarex.module.service.R.drawable.icon_back, null);
        observer();
    }

    @Override
    protected void initViewData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        // The card image is a fixed drawable, not one chosen per bank, so the tint comes from that
        // image.
        binding.ivBank.setImageDrawable(getDrawable(R.drawable.icon_bank_test));

        binding.ivBank.setAbsorptionColorInterface(dyeAbsorptionImageView -> {
            int color = dyeAbsorptionImageView.getAbsorptionColor();
            int bgColor = ColorUtil.getBrighterColor(color);
            int endColor = ColorUtil.getGradient(bgColor);
            int[] colors = {endColor, bgColor};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            float roundPx = DensityUtil.dip2px(mContext, 10); // 设置圆角半径
            // Only the two top corners are rounded to 10dp, matching the add-card header.
            gradientDrawable.setCornerRadii(new float[]{roundPx, roundPx, roundPx, roundPx, 0, 0, 0, 0});
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            binding.constCard.setBackground(gradientDrawable);
        });

        // Unlike the add screen, no input check runs first; the loading dialog shows on every
        // click.
        binding.btnGetCode.setOnClickListener(v -> {
            showLoadingDialog();
            // A null payOrder means no order exists yet; prePay must return a non-null payload for
            // it to be kept, so a failed first try leaves the next click on prePay again.
            if (cashierVm.payOrder == null) {
                cashierVm.prePay().observe(this, data -> {
                    hideDialog();
                    if (data.isSuccess() && data.getData() != null) {
                        cashierVm.payOrder = data.getData();
                        // Saves the send time under the shared key and restarts the countdown
                        // through AddBankCardVm.
                        SPUtils.instance().put("SP_SMS_WITHHOLD_BANK_TIME", System.currentTimeMillis()).apply();
                        addBankCardVm.checkBankSms();
                    } else {
                        ToastUtil.showToast(this, data.getMessage());
                    }
                });
            } else {
                cashierVm.paySms().observe(this, data -> {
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

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The pay button follows whether the code field is empty; a code of only spaces
                // enables it, though the value sent is trimmed.
                binding.btnPay.setEnabled(!s.toString().isEmpty());
            }
        });

        binding.btnPay.setOnClickListener(v -> {
            showLoadingDialog();
            // The loading dialog is hidden as soon as pay answers, so the status query that
            // follows runs without it.
            cashierVm.pay(binding.etCode.getText().toString().trim()).observe(this, data -> {
                hideDialog();
                if (data.isSuccess()) {

                    // The status is queried by prePayId; only a successful status opens nextPage
                    // and finishes, otherwise the server message is shown.
                    cashierVm.queryPayOrderStatus(cashierVm.prePayId).observe(this, statusData -> {
                        hideDialog();
                        if (statusData.isSuccess()) {
                            // Hands nextPage and unAppId to the app service to open the next page,
                            // then closes this screen.
                            ServiceManage.getInstance().getAppService().uriHandlePageForMP(mContext, cashierVm.nextPage, cashierVm.unAppId);
                            finish();
                        } else {
                            ToastUtil.showToast(this, statusData.getMessage());
                        }
                    });
                } else {
                    ToastUtil.showToast(this, data.getMessage());
                }
            });
        });
    }


    private void observer() {
        addBankCardVm.smsTimeLiveData.observe(this, integer -> {
            // At zero or below the code button is always re-enabled, since this screen has no
            // inputs to check first.
            if (integer <= 0) {
                binding.btnGetCode.setText("获取验证码");
                binding.btnGetCode.setEnabled(true);
            } else {
                binding.btnGetCode.setText("重新获取(" + integer + "s)");
                binding.btnGetCode.setEnabled(false);
            }
        });
    }

    @Override
    protected void initData() {

    }


}
