/*
 * Screen for topping up an ETC repayment. The user picks one of six preset yuan amounts from a
 * grid or types an amount, and the button checks it, converts it to cents and asks WalletViewModel
 * to create a payment order before opening the cashier route with the returned order ids. The
 * repayment method read from the intent goes into walletViewModel.ldRepaymentMethod, and when it
 * equals 3 an ETCRepaymentViewComponent is added to its container and refreshed, both on first
 * display and on every onRestart. initIntent uses the view model made in initView, and
 * initListener casts the adapter set in initData, so both rely on those methods having run first.
 */
package com.zalvarex.module.advance.activity.function;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.DensityUtil;
import com.base.library.viewListener.LimitInputTextWatcher;
import com.zalvarex.common.bean.RechargeAmountBean;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.adapter.RechargeAdapter;
import com.zalvarex.module.advance.bean.request.BuildOrderRequest;
import com.zalvarex.module.advance.component.ETCRepaymentViewComponent;
import com.zalvarex.module.advance.databinding.AdvActivityEtcRepaymentBinding;
import com.zalvarex.module.advance.viewmodel.DebitHomeViewModel;
import com.zalvarex.module.advance.viewmodel.WalletViewModel;

import java.util.ArrayList;
import java.util.List;

public class ETCRepaymentActivity extends BaseTitleActivity {

    AdvActivityEtcRepaymentBinding binding;
    DebitHomeViewModel viewModel;
    WalletViewModel walletViewModel;
    ETCRepaymentViewComponent etcRepaymentViewComponent;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_etc_repayment;
    }

    @Override
    protected void initView() {

        binding = (AdvActivityEtcRepaymentBinding) getViewDataBinding();
        setTitleColor(Color.WHITE);
        setTitleDate("ETC还款", R.drawable.icon_back, 0);

        // Three columns with vertical scrolling turned off, so the six presets lay out as two
        // fixed rows inside the page instead of scrolling on their own.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Adds 10dp of right and bottom spacing to every cell, including the last column and the
        // last row.
        binding.rvRecharge.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(mContext, 10);
                outRect.bottom = DensityUtil.dip2px(mContext, 10);
            }
        });

        binding.rvRecharge.setLayoutManager(layoutManager);

        // Both view models must exist before initIntent, which writes
        // walletViewModel.ldRepaymentMethod.
        viewModel = getViewModel(DebitHomeViewModel.class);
        walletViewModel = getViewModel(WalletViewModel.class);

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Defaults to 2 when the extra is absent. Only the value 3 makes initViewData and
        // onRestart show the embedded component.
        int repaymentMethod = intent.getIntExtra("repaymentMethod", 2);
        walletViewModel.ldRepaymentMethod.setValue(repaymentMethod);
    }

    @Override
    protected void initData() {
        List<RechargeAmountBean> amountList = new ArrayList<>();
        // Preset amounts are in yuan. showRechargeDialog multiplies the chosen one by 100 to get
        // cents.
        amountList.add(new RechargeAmountBean(100, "元"));
        amountList.add(new RechargeAmountBean(200, "元"));
        amountList.add(new RechargeAmountBean(500, "元"));
        amountList.add(new RechargeAmountBean(1000, "元"));
        amountList.add(new RechargeAmountBean(2000, "元"));
        amountList.add(new RechargeAmountBean(3000, "元"));

        // The cast assumes mContext is this activity.
        binding.rvRecharge.setAdapter(new RechargeAdapter((Activity) mContext, amountList));

    }

    @Override
    protected void initViewData() {
        // getValue() returns a boxed Integer, so the null check must come first; comparing a null
        // value with 3 would throw on unboxing.
        if (walletViewModel.ldRepaymentMethod.getValue() != null && walletViewModel.ldRepaymentMethod.getValue() == 3) {
            showRepaymentViewComponent();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        RechargeAdapter rechargeAdapter = (RechargeAdapter) binding.rvRecharge.getAdapter();
        // When the login dialog is shown, the tap is dropped. Otherwise the typed text is cleared
        // and the grid redrawn, so the button sees only the preset.
        rechargeAdapter.setOnAmountListener(new RechargeAdapter.OnAmountListener() {
            @Override
            public void onItemClick(View itmeView) {
                if (ServiceManage.getInstance().getUserService().showLoginDialog(mContext)) {
                    return;
                }

                binding.etRecharge.setText("");
                binding.rvRecharge.getAdapter().notifyDataSetChanged();
                ConfigStatistics.onEventObject(mContext, "event_13");
            }
        });

        // Allows at most two decimal places and no leading dot
        binding.etRecharge.addTextChangedListener(new LimitInputTextWatcher(binding.etRecharge, "(?<=\\.[0-9]{2,100})[0-9]|^\\.") {

            // Typing while a preset is selected clears that selection, so typed text and a preset
            // are not both active.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                RechargeAdapter rechargeAdapter = (RechargeAdapter) binding.rvRecharge.getAdapter();
                // The length check stops setText("") from the preset click from undoing the preset
                // that was just chosen.
                if (s.length() != 0 && rechargeAdapter.getSelectAmount() != null) {
                    rechargeAdapter.clearSelectAmount();
                }
            }
        });

        binding.btnRecharge.setOnClickListener(view -> {
            if (ServiceManage.getInstance().getUserService().showLoginDialog(mContext)) {
                return;
            }
            float beiRechargeAmount;
            RechargeAdapter rechargeAdapter1 = (RechargeAdapter) binding.rvRecharge.getAdapter();
            // A selected preset takes priority over typed text. With neither one present, a prompt
            // toast is shown.
            if (rechargeAdapter1.getSelectAmount() != null || !TextUtils.isEmpty(binding.etRecharge.getText())) {
                if (rechargeAdapter1.getSelectAmount() != null) {
                    beiRechargeAmount = rechargeAdapter1.getSelectAmount().amount;
                } else {
                    try {
                        // Unparsable text shows a toast and ends the click without creating an
                        // order.
                        beiRechargeAmount = Float.parseFloat(binding.etRecharge.getText().toString());
                    } catch (Exception e) {
                        showToast("请输入正确的金额");
                        return;
                    }
                }

                // Amounts at or below zero are always rejected. The 0.01 to 49900 range applies
                // only when isWhitePhone() is false, so 50000 passes for a white-listed phone and
                // is rejected for anyone else.
                if (beiRechargeAmount <= 0) {
                    showToast("还款金额范围必须大于0元小于49900元");
                } else if ((beiRechargeAmount < 0.01f || beiRechargeAmount > 49900f) && (!ServiceManage.getInstance().getAppService().isWhitePhone())) {
                    showToast("还款金额范围必须大于0元小于49900元");
                } else {
                    showRechargeDialog(beiRechargeAmount);
                    // Only the typed text is cleared after the order request starts. A selected
                    // preset stays selected.
                    binding.etRecharge.setText("");
                    ConfigStatistics.onEventObject(mContext, "event_14");
                }

            } else {
                showToast("请选择或输入您要还款的金额");
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the embedded component when the screen comes back into view, for example after
        // returning from the cashier.
        if (walletViewModel.ldRepaymentMethod.getValue() != null && walletViewModel.ldRepaymentMethod.getValue() == 3) {
            showRepaymentViewComponent();
        }
    }

    public void showRechargeDialog(float beiRechargeAmount) {
        BuildOrderRequest request = new BuildOrderRequest();
        // Amount in cents
        request.rechargeAmount = Math.round(beiRechargeAmount * 100);
        // Both fees are zero and model is 1 for this free-amount top-up. The V2 screen sends model
        // 2 with real fees.
        request.repayServiceFee = 0;
        request.periodicFee = 0;
        request.model = 1;
        showLoadingDialog();
        // Every call registers a new observer on the LiveData that createPayment returns.
        walletViewModel.createPayment(request)
                .observe(this, result -> {
                    hideDialog();
                    if (result.isSuccess() && result.getData() != null) {
                        String nextPage = ServiceManage.getInstance().getAppService().createPageUrl("repayment_pay_success");
                        // The cashier receives the amount in yuan as a float, plus the page URL to
                        // show after a successful payment.
                        ActivityJumpUtil.startActivity((Activity) mContext, "/Bankcard/Cashier", "payScene", "WALLET_RECHARGE", "orderNo", result.getData().orderNo, "prePayId", result.getData().preOrderId, "amount", beiRechargeAmount, "nextPage", nextPage);
                    } else {
                        showToast(result.getMessage());
                    }
                });
    }

    public void showRepaymentViewComponent() {
        // The child-count check creates and adds the component only once. Later calls only refresh
        // the existing instance.
        if (binding.layoutRepaymentViewComponent.getChildCount() == 0) {
            etcRepaymentViewComponent = new ETCRepaymentViewComponent(this, true);
            View componentView = etcRepaymentViewComponent.getView();
            binding.layoutRepaymentViewComponent.addView(componentView);
            binding.layoutRepaymentViewComponent.setVisibility(View.VISIBLE);
        }
        etcRepaymentViewComponent.refresh();
    }
}
