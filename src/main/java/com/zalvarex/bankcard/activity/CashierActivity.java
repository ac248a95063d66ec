/*
 * Cashier screen that lists payment methods, keeps one selected, and starts a payment by bank
 * card, the ABC web page, WeChat or Alipay. initView copies the order extras into CashierVm,
 * defaulting the scene to "SU_TONG", and sets up an adapter whose selection is tracked by
 * mSelectPos. The pay button fetches the amounts for the chosen method, stores them on the view
 * model and dispatches by payBrand and channelCode. Paths that hand off to another screen or app
 * set isPay, and onResume then checks the order once, or reloads the methods when the flag is
 * clear. initData uses the fee rate to decide whether the rate text and the add-card entry are
 * shown.
 */
package com.zalvarex.bankcard.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleActivity;
import com.base.library.util.DensityUtil;
import com.base.library.util.ToastUtil;
import com.zalvarex.bankcard.BR;
import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.bean.PayService;
import com.zalvarex.bankcard.databinding.BankcardActivityCashierBinding;
import com.zalvarex.bankcard.viewmodel.CashierVm;
import com.zalvarex.bankcard.viewmodel.PayViewModel;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

import java.util.List;

public class CashierActivity extends BaseTitleActivity {
    private BankcardActivityCashierBinding binding;
    private CashierVm cashierVm;
    private PayViewModel payViewModel;
    private DefaultAdapter payTypesAdapter;

    /**
     * 选中的位置, 默认 第一个
     */
    private int mSelectPos = 0;
    /**
     * Set once a payment has been handed to another screen or app; onResume reads it and clears
     * it.
     */
    private boolean isPay = false;
    public static final String payScene = "payScene";
    public static final String PreIdKey = "preId";

    @Override
    protected int getLayoutID() {
        return R.layout.bankcard_activity_cashier;
    }

    @Override
    protected void initView() {
        cashierVm = getViewModel(CashierVm.class);
        payViewModel = getViewModel(PayViewModel.class);
        binding = (BankcardActivityCashierBinding) getViewDataBinding();
        cashierVm.payScene = getIntent().getStringExtra(payScene);
        // Defaults to 0 and is replaced with the server amount before any payment starts.
        cashierVm.amount = getIntent().getFloatExtra("amount", 0.00f);
        cashierVm.orderNo = getIntent().getStringExtra("orderNo");
        cashierVm.prePayId = getIntent().getStringExtra("prePayId");
        cashierVm.plateNumber = getIntent().getStringExtra("plateNumber");
        cashierVm.nextPage = getIntent().getStringExtra("nextPage");
        cashierVm.unAppId = getIntent().getStringExtra("unAppId");
        cashierVm.tagBundle = getIntent().getBundleExtra("tagBundle");
        if (TextUtils.isEmpty(cashierVm.payScene)) {
            cashierVm.payScene = "SU_TONG";
        }
        binding.setCashierVm(cashierVm);
        setTitleDate("收银台", com.zalvarex.module.service.R.drawable.icon_back, null);


        payTypesAdapter = new DefaultAdapter(this) {
            @Override
            public void onBindViewHolder(DefaultViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                PayService payService = (PayService) payTypesAdapter.getItemList().get(position).getBean();
                // The selector icon mirrors the bean's isSelect flag, so the selection survives
                // rebinding.
                holder.itemView.findViewById(R.id.iv_sel).setSelected(payService.isSelect());

                holder.itemView.setOnClickListener(v -> {
                    // Tapping the selected row does nothing; otherwise the flag moves from the old
                    // bean to the new one and every row is redrawn, so exactly one item stays
                    // marked.
                    if (position != mSelectPos) {
                        PayService unselect = (PayService) payTypesAdapter.getItemList().get(mSelectPos).getBean();
                        unselect.setSelect(false);
                        PayService select = (PayService) payTypesAdapter.getItemList().get(position).getBean();
                        select.setSelect(true);
                        mSelectPos = position;
                        payTypesAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        binding.rvPayType.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPayType.setAdapter(payTypesAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.constrainAddCard.setOnClickListener(v -> {
            // Opens the bank list with prePayId under the preId key, matching the extras
            // CanSignBanksActivity reads.
            ActivityJumpUtil.startActivity(this, "/Bankcard/BankTypes", PreIdKey, cashierVm.prePayId, payScene, cashierVm.payScene);
        });
        binding.btnPay.setOnClickListener(v -> {
            PayService payService = null;
            //点击确认支付 走支付接口
            if (payTypesAdapter.getItemCount() <= 0) {
                ToastUtil.showToast(this, "请先添加支付方式");
                return;
            }
            // mSelectPos is kept within the list size by queryPayMethod, so this lookup matches
            // the highlighted row.
            payService = (PayService) payTypesAdapter.getItemList().get(mSelectPos).getBean();
            PayService finalPayService = payService;
            showLoadingDialog();
            cashierVm.queryPayAmount(cashierVm.prePayId, finalPayService.getTenantPayMethodConfigId()).observe(this, res -> {
                if (res.isSuccess() && res.getData() != null) {
                    // A missing payAmount just closes the dialog with no message.
                    if (res.getData().getPayAmount() == null) {
                        hideDialog();
                        return;
                    }
                    // Both amounts arrive as whole-number strings in cents; "1250" becomes 12.5
                    // once divided by 100.
                    int reductionAmount = Integer.parseInt(res.getData().getPayAmount() == null ? "0" : res.getData().getPayAmount());
                    int noServRage_amount = Integer.parseInt(res.getData().getAmount() != null ? res.getData().getAmount() : "0");
                    cashierVm.amount = reductionAmount / 100f;
                    cashierVm.noServiceAmount = noServRage_amount / 100f;
                    // Brand 1 is bank payment, where the ABC channel uses a web page and other
                    // channels use the card screen. Brand 2 is WeChat, where ZSJJ_PAY takes its
                    // own route. Brand 3 is Alipay.
                    if (finalPayService.getPayBrand() == 1) {
                        // 银行支付
                        if (finalPayService.getChannelCode().equals("ABC")) {
                            abcBankPay(finalPayService);
                        } else {
                            // bankPay makes no network call, so the dialog is closed before it
                            // runs.
                            hideDialog();
                            bankPay(finalPayService);
                        }
                    } else if (finalPayService.getPayBrand() == 2) {
                        // 微信小程序支付
                        if ("ZSJJ_PAY".equals(finalPayService.getChannelCode())) {
                            wxPayForZs(finalPayService);
                        } else {
                            wxPay(finalPayService);
                        }
                    } else if (finalPayService.getPayBrand() == 3) {
                        // 支付宝支付
                        zfbPay(finalPayService);
                    }
                } else {
                    hideDialog();
                    ToastUtil.showToast(this, res.getMessage());
                }
            });
        });
    }

    /**
     * 使用微信支付
     */
    public void wxPayForZs(PayService payService) {
        // prePay takes no arguments, so the chosen method is handed over through
        // cashierVm.payService first.
        cashierVm.payService = payService;
        cashierVm.prePay().observe(this, res -> {
            hideDialog();
            if (res.isSuccess() && res.getData() != null) {
                // A false return is reported as WeChat not being installed; isPay is set only when
                // the call succeeds.
                if (!payViewModel.wxPayForZsUnify(res.getData().getData(), res.getData().getActAmount())) {
                    hideDialog();
                    showToast("请先安装微信");
                } else {
                    isPay = true;
                }
            } else {
                showToast(res.getMessage());
            }
        });
    }


    /**
     * Agricultural Bank pay. The prepay returns a URL that opens in a web pay page; isPay is set, so
     * onResume checks the order when that page closes.
     */
    private void abcBankPay(PayService payService) {
        cashierVm.payService = payService;
        cashierVm.prePay().observe(this, res -> {
            hideDialog();
            if (res.isSuccess() && res.getData() != null) {
                String url = res.getData().getData();
                // Without a URL the method returns before setting isPay, so the next onResume
                // reloads the methods instead of checking the order.
                if (url == null) {
                    return;
                }
                isPay = true;
                ActivityJumpUtil.startActivity(this, "/app/WebPayActivity", "url", url, "title", "农行支付", "nextPage", cashierVm.nextPage);
            } else {
                showToast(res.getMessage());
            }
        });
    }


    public void bankPay(PayService payService) {
        // A card payment needs both a card number and a phone; if either is null the tap does
        // nothing.
        if (payService.getCardNo() == null || payService.getPhone() == null) {
            return;
        }
        isPay = true;
        // Passes the full order context, including the refreshed amount and noServiceAmount, to
        // the card payment screen.
        ActivityJumpUtil.startActivity(this, "/Bankcard/BankCardPay", "payScene", cashierVm.payScene, "payWay", payService, "orderNo", cashierVm.orderNo, "prePayId", cashierVm.prePayId, "amount", cashierVm.amount, "noServRage_amount", cashierVm.noServiceAmount, "plateNumber", cashierVm.plateNumber, "nextPage", cashierVm.nextPage, "unAppId", cashierVm.unAppId);
    }


    /**
     * 微信支付
     */
    private boolean wxPay(PayService payService) {
        // The amount goes back to cents as text; 12.5f becomes "1250.0" through float
        // concatenation. A false return is reported as WeChat not being installed.
        if (!payViewModel.wxPayForUnify(payService.getAppletId(),
                payService.getChannelCode(), cashierVm.prePayId,
                cashierVm.amount * 100 + "", payService.getPayMethod(),
                payService.getTenantPayMethodConfigId(), payService.getDescribeDesc(), ServiceManage.getInstance().getUserService().getUserToken(), payService.getServiceRate() + "")) {
            hideDialog();
            showToast("请先安装微信");
            return false;
        }
        isPay = true;
        return true;
    }


    private void zfbPay(PayService payService) {
        cashierVm.payService = payService;
        cashierVm.prePay().observe(this, res -> {
            hideDialog();
            if (res.isSuccess() && res.getData() != null) {
                String url = res.getData().getData();
                if (url == null) {
                    return;
                }
                try {
                    // The URL opens through a VIEW intent. If no app handles it, startActivity
                    // throws, the toast asks for Alipay, and isPay stays false.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    isPay = true;
                } catch (Exception e) {
                    showToast("请先安装支付宝APP");
                }
            } else {
                showToast(res.getMessage());
            }
        });
    }

    @Override
    protected void initData() {
        // A rate above 0 shows with two decimals, so 0.6 reads "服务费低至0.60%". A rate of -1 hides
        // the add-card entry, a failed call hides it, and a successful call with null data shows
        // it without the rate.
        cashierVm.queryBankFeeRate().observe(this, res -> {
            if (res.isSuccess() && res.getData() != null) {
                if (res.getData() > 0) {
                    binding.tvRate.setVisibility(View.VISIBLE);
                    binding.tvRate.setText("服务费低至" + String.format("%.2f", res.getData()) + "%");
                }
                boolean canShowSignCard = res.getData() != -1;
                binding.constrainAddCard.setVisibility(canShowSignCard ? View.VISIBLE : View.GONE);
            } else if (!res.isSuccess()) {
                binding.constrainAddCard.setVisibility(View.GONE);
            } else {
                binding.constrainAddCard.setVisibility(View.VISIBLE);
                binding.tvRate.setVisibility(View.GONE);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rvPayType.getLayoutParams();
            // The list gets a 70dp bottom margin while the add-card entry is visible and none
            // otherwise.
            layoutParams.setMargins(0, 0, 0, binding.constrainAddCard.getVisibility() == View.VISIBLE ? DensityUtil.dip2px(mContext, 70) : 0);
            binding.rvPayType.setLayoutParams(layoutParams);
        });

    }

    @Override
    protected void initViewData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPay) {
            // The flag is cleared first, so the next resume reloads the methods unless a new
            // payment sets it again.
            isPay = false;
            showLoadingDialog();
            // 查询订单状态
            cashierVm.queryPayOrderStatus(cashierVm.prePayId).observe(this, res -> {
                hideDialog();
                if (res.isSuccess() && res.getData() != null) {
                    // Status 2 counts as paid. The screen opens nextPage if given, otherwise
                    // returns the tagBundle extras, otherwise returns a bare RESULT_OK, and it
                    // finishes in all three cases.
                    if (res.getData().getStatus() == 2) {
                        if (!TextUtils.isEmpty(cashierVm.nextPage)) {
                            ServiceManage.getInstance().getAppService().uriHandlePageForMP(this, cashierVm.nextPage, cashierVm.unAppId);
                        } else if (cashierVm.tagBundle != null) {
                            Intent result = new Intent();
                            result.putExtras(cashierVm.tagBundle);
                            setResult(RESULT_OK, result);
                        } else {
                            setResult(RESULT_OK);
                        }
                        finish();
                    } else {
                        binding.btnPay.setEnabled(true);
                    }
                } else {
                    binding.btnPay.setEnabled(true);
                    showToast(res.getMessage());
                }
            });
        } else {
            // Also runs on first display, since isPay starts false.
            queryPayMethod();
        }
    }

    private void queryPayMethod() {
        showLoadingDialog();
        cashierVm.queryPayMethod().observe(this, res -> {
            hideDialog();
            if (res.isSuccess() && res.getData() != null) {
                List<PayService> data = res.getData();
                if (!data.isEmpty()) {
                    // Keeps the previous choice across reloads while it is still in range; a saved
                    // position of 3 with a two-item list resets to 0.
                    if (mSelectPos >= data.size()) {
                        mSelectPos = 0;
                    }
                    // Marks the chosen bean before the list is handed to the adapter, so the first
                    // bind already shows the selection.
                    data.get(mSelectPos).setSelect(true);
                    payTypesAdapter.setList(data, R.layout.bankcard_item_pay_type, BR.payService);
                }
            } else {
                hideDialog();
                ToastUtil.showToast(this, res.getMessage());
            }
        });
    }
}
