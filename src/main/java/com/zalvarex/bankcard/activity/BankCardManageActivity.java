/*
 * Lists the user's signed cards in a RecyclerView and opens a card's detail page on click. The
 * list is fetched again on every onResume and on the base screen's reload, so returning from
 * adding or unbinding shows fresh data. Each row tints its card from the colour sampled from its
 * bank logo. Empty results show the no-data view, and failures show the error view and a toast.
 */
package com.zalvarex.bankcard.activity;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleActivity;
import com.base.library.util.ColorUtil;
import com.base.library.util.DensityUtil;
import com.base.library.util.ToastUtil;
import com.base.library.widget.DyeAbsorptionImageView;
import com.zalvarex.bankcard.BR;
import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.bean.BankCard;
import com.zalvarex.bankcard.databinding.BankcardActivityBankCardManageBinding;
import com.zalvarex.bankcard.viewmodel.BankCardVm;
import com.zalvarex.common.util.ActivityJumpUtil;

/**
 * <p><b>中文名: </b>银行卡管理 <br/>
 */
public class BankCardManageActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.bankcard_activity_bank_card_manage;
    }

    private BankcardActivityBankCardManageBinding binding;
    private BankCardVm bankCardVm;

    private DefaultAdapter cardAdapter;
    private static final int UnSignReq = 0X66;

    @Override
    protected void initView() {
        binding = (BankcardActivityBankCardManageBinding) getViewDataBinding();
        bankCardVm = getViewModel(BankCardVm.class);
        binding.setVariable(BR.activity, this);
        setTitleDate("银行卡管理", com.zalvarex.module.service.R.drawable.icon_back, null);

        // Subclasses DefaultAdapter only to add the logo-based background to each bound row.
        cardAdapter = new DefaultAdapter(BankCardManageActivity.this) {
            @Override
            public void onBindViewHolder(DefaultViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                CardView cardView = holder.itemView.findViewById(R.id.card_bank);

                // 改变图片背景色
                DyeAbsorptionImageView im_bank = holder.itemView.findViewById(R.id.iv_bank);
                // A new callback is set on every bind, so a recycled row repaints with the colour
                // of the logo now shown in it.
                im_bank.setAbsorptionColorInterface(dyeAbsorptionImageView -> {
                    int color = dyeAbsorptionImageView.getAbsorptionColor();
                    int bgColor = ColorUtil.getBrighterColor(color);
                    int endColor = ColorUtil.getGradient(bgColor);
                    int[] colors = {endColor, bgColor};
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    float roundPx = DensityUtil.dip2px(BankCardManageActivity.this.mContext, 10); // 设置圆角半径
                    gradientDrawable.setCornerRadii(new float[]{roundPx, roundPx, roundPx, roundPx, roundPx, roundPx, roundPx, roundPx});
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    cardView.setBackground(gradientDrawable);
                });
            }
        };

        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(cardAdapter);
    }

    @Override
    protected void initViewData() {
    }

    @Override
    public void reloadData(View v) {
        refreshSignedBanks();
    }

    private void refreshSignedBanks() {
        // Existing rows are cleared first because addList appends; without this each resume would
        // duplicate the list.
        if (cardAdapter.getItemCount() != 0) {
            cardAdapter.clear();
        }
        bankCardVm.querySignedBanks().observe(this, data -> {
            // 刷新界面
            if (data.isSuccess() && data.getData() != null) {
                // A successful but empty list counts as no data, not an error.
                if (data.getData().isEmpty()) {
                    showNoDataView();
                } else {
                    showSuccess();
                    // Each row gets the bankCard binding variable, and a click reads the BankCard
                    // from the view tag and passes it under the key BankCardDetailActivity reads.
                    cardAdapter.addList(data.getData(), R.layout.bankcard_item_bank_card, BR.bankCard, v -> ActivityJumpUtil.startActivity(this, "/Bankcard/BankCardDetail", "bank_card", (BankCard) v.getTag()));
                }
            } else {
                // A failed call or a null payload shows the error view and also toasts the same
                // message.
                showErrorView(data.getMessage());
                ToastUtil.showToast(this, data.getMessage());
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Opens the bank picker without a request code or extras, unlike the add screen, so no result
     * comes back here.
     */
    public void skip2BankType() {
        ActivityJumpUtil.startActivity(this, "/Bankcard/BankTypes");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including the first start.
        refreshSignedBanks();
    }
}
