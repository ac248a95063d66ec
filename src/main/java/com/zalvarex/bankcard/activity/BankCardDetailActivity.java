/*
 * Shows one bound card passed in through the intent and lets the user unbind it after a
 * confirmation dialog. The card fills the layout through data binding, and the bank logo's sampled
 * colour tints the card background. A successful unbind shows the server's message and closes the
 * screen.
 */
package com.zalvarex.bankcard.activity;

import android.graphics.drawable.GradientDrawable;

import com.base.library.base.BaseTitleActivity;
import com.base.library.dialog.MyDialog;
import com.base.library.util.ColorUtil;
import com.base.library.util.DensityUtil;
import com.base.library.util.ToastUtil;
import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.bean.BankCard;
import com.zalvarex.bankcard.databinding.BankcardActivityBankCardDetailBinding;
import com.zalvarex.bankcard.viewmodel.BankCardVm;

/**
 * <p><b>中文名: </b> 银行卡详情 MVVM 模式 <br/>
 */
public class BankCardDetailActivity extends BaseTitleActivity {

    /**
     * Extra key for the BankCard parcel; the list screen opens this page with the same "bank_card"
     * literal.
     */
    public static final String BankCardKey = "bank_card";

    @Override
    protected int getLayoutID() {
        return R.layout.bankcard_activity_bank_card_detail;
    }

    private BankcardActivityBankCardDetailBinding binding;
    private BankCardVm bankCardVm;
    private BankCard mBankCard;

    @Override
    protected void initView() {
        binding = (BankcardActivityBankCardDetailBinding) getViewDataBinding();
        bankCardVm = getViewModel(BankCardVm.class);

        mBankCard = getIntent().getParcelableExtra(BankCardKey);
        // Without a card nothing is bound, and the unbind button does nothing.
        if (mBankCard != null) {
            binding.setBankcard(mBankCard);
        }

        setTitleDate("银行卡详情", com.zalvarex.common.R.drawable.icon_back, null);

        // 改变图片背景色
        binding.ivBank.setAbsorptionColorInterface(dyeAbsorptionImageView -> {
            int color = dyeAbsorptionImageView.getAbsorptionColor();
            int bgColor = ColorUtil.getBrighterColor(color);
            int endColor = ColorUtil.getGradient(bgColor);
            int[] colors = {endColor, bgColor};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            float roundPx = DensityUtil.dip2px(mContext, 10);
            // All four corners are rounded to 10dp, unlike the add and pay screens, which round
            // only the top.
            gradientDrawable.setCornerRadii(new float[]{roundPx, roundPx, roundPx, roundPx, roundPx, roundPx, roundPx, roundPx});
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            binding.consDetail.setBackground(gradientDrawable);
        });

    }

    @Override
    protected void initViewData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.unBind.setOnClickListener(v -> {
            if (mBankCard == null) {
                return;
            }
            // The negative button is the confirming action and the positive one cancels; the
            // negative text colour is set to black3.
            MyDialog.Builder builder = new MyDialog.Builder(this)
                    .setTitle("解绑银行卡确认")
                    .setMessage("解绑后，此卡将不能再进行支付，需要重新签约后才能继续使用。")
                    .setNegativeButton("确认解绑", (di, which) -> {
                        // Unbinds by the card's orderNo. Success needs a non-null payload, whose
                        // toString is shown before finishing; otherwise the server message is
                        // shown and the screen stays.
                        bankCardVm.unSignBank(mBankCard.getOrderNo()).observe(this, data -> {
                            if (data.isSuccess() && data.getData() != null) {
                                ToastUtil.showToast(this, data.getData().toString());
                                finish();
                            } else {
                                ToastUtil.showToast(this, data.getMessage());
                            }
                        });
                        // The dialog is dismissed at once, before the unbind reply comes back.
                        di.dismiss();
                    })
                    .setPositiveButton("再考虑下", (di, which) -> {
                        di.dismiss();
                    });
            builder.setNegativeButtonTextColor(getResources().getColor(R.color.black3));
            builder.create().show();

        });
    }

    @Override
    protected void initData() {

    }
}
