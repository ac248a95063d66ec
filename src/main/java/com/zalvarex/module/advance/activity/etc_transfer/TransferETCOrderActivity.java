/*
 * Confirms an ETC transfer order: it shows the transfer fee and a delivery address, lets the user
 * pick a different address or a coupon, and then submits. On start it asks the view model for the
 * fee and the user service for a default address. Address and coupon choices come back through
 * onActivityResult and are stored on the view model. initAmount recomputes the totals after each
 * fee or coupon change. Submitting saves the address first; a zero fee goes straight to the
 * success page, and any other fee creates a payment and opens the cashier.
 */
package com.zalvarex.module.advance.activity.etc_transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcOrderBinding;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCOrderViewModel;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCViewModel;

import java.math.BigDecimal;

public class TransferETCOrderActivity extends BaseTitleActivity {
    /**
     * Holds the transferId, the chosen address, the coupon id and discount, and the fee that every
     * amount on screen is built from.
     */
    TransferETCOrderViewModel viewModel;
    /**
     * Used only to create the payment in goPayPage.
     */
    TransferETCViewModel transferETCViewModel;
    AdvActivityTransferEtcOrderBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_transfer_etc_order;
    }

    @Override
    protected void initView() {
        setTitleDate("确认订单");
        binding = (AdvActivityTransferEtcOrderBinding) getViewDataBinding();
        viewModel = getViewModel(TransferETCOrderViewModel.class);
        transferETCViewModel = getViewModel(TransferETCViewModel.class);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Writes into viewModel, so initView must already have run.
        viewModel.transferId = intent.getStringExtra("transferId");
    }

    @Override
    protected void initViewData() {
        binding.tvGoodsName.setText("设备及邮寄费");
        binding.ivGoodsImage.setImageResource(R.mipmap.adv_image_transfer_etc_order_goods);
        binding.cardAddress.setVisibility(View.VISIBLE);
        // The fee query and the address query run independently; a failed fee query closes the
        // page, while a failed address query leaves the address fields empty.
        queryDefaultAddress();
        queryChangeCardtagPayment();
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.cardAddress.setOnClickListener(v -> {
            //跳转地址页面
            ActivityJumpUtil.myStartActivity(this, "/app/AddressListActivity", null, REQ_ADDRESS, new Object[]{"isSelect", true});
        });

        binding.rlConpon.setOnClickListener(v -> {
            // An empty selectId tells the coupon picker that nothing is selected yet.
            String selectId = TextUtils.isEmpty(viewModel.conponId) ? "" : viewModel.conponId;
            ActivityJumpUtil.myStartActivity(this, "/app/SelectConponActivity", REQ_CONPON, new Object[]{"amountStr", String.format("%.2f", viewModel.transferETCPayment),
                    "productId", "25",
                    "selectId", selectId});
        });

        binding.btnPay.setOnClickListener(v -> {
            // The address card is made visible in initViewData, so in practice this check blocks
            // paying until some addressId is set, either by default or by picking.
            if (binding.cardAddress.getVisibility() == View.VISIBLE && TextUtils.isEmpty(viewModel.addressId)) {
                showToast("请选择收货地址");
                return;
            }
            submit();
        });
    }

    /**
     * Request codes matched in onActivityResult to tell an address result from a coupon result.
     */
    public static final int REQ_ADDRESS = 1;
    public static final int REQ_CONPON = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_ADDRESS && resultCode == RESULT_OK) {
            viewModel.addressId = data.getStringExtra("id");
            viewModel.name = data.getStringExtra("name");
            viewModel.phone = data.getStringExtra("phone");
            viewModel.address = data.getStringExtra("address");
            viewModel.detail = data.getStringExtra("detail");

            binding.tvUser.setText(viewModel.name + "\t\t\t" + viewModel.phone);
            binding.tvAddress.setText(viewModel.address + viewModel.detail);
        } else if (requestCode == REQ_CONPON && resultCode == RESULT_OK) {
            //选择优惠券
            if (data == null || TextUtils.isEmpty(data.getStringExtra("id"))) {
                viewModel.conponId = null;
                viewModel.discountAmount = 0;
                binding.tvCouponPrice.setText("请选择优惠券");
            } else {
                viewModel.conponId = data.getStringExtra("id");
                viewModel.discountAmount = data.getIntExtra("discountAmount", 0);
                binding.tvCouponPrice.setText("-¥" + AmountUtil.centToYuanString(viewModel.discountAmount));
            }
            // Runs on both coupon branches so the totals always match the current discount.
            initAmount();
        }
    }

    public void queryChangeCardtagPayment() {
        showLoadingDialog();
        viewModel.queryFee(viewModel.transferId).observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                String fee = result.getData().get("fee");
                // The fee arrives as a string and is stored after AmountUtil conversion; every
                // later amount on screen is derived from this float.
                viewModel.transferETCPayment = AmountUtil.centToYuan(fee).floatValue();
                initAmount();
            } else {
                showToast(result.getMessage());
                // Without a fee the page cannot price the order, so it closes.
                finish();
            }
        });
    }

    public void initAmount() {
        binding.tvOriginalPrice.setText(String.format("¥%.2f", viewModel.transferETCPayment));
        binding.tvGoodsPrice.setText(String.format("¥%.2f", viewModel.transferETCPayment));

        // 应付金额 = 费用 - 优惠券金额，不低于 0
        float total = new BigDecimal(viewModel.transferETCPayment)
                .subtract(AmountUtil.centToYuan(viewModel.discountAmount)).floatValue();
        if (total < 0)
            total = 0;
        // The label depends on the clamped total. For example, if the fee converts to 30.00 and
        // the coupon to 40.00, the total is -10, clamped to 0, the button reads 下一步 and the total
        // shows ¥0.00.
        binding.btnPay.setText(total == 0 ? "下一步" : "去支付");
        binding.tvTotal.setText(String.format("¥%.2f", total));
        // The saving is fee minus the clamped total rather than the raw coupon value, so in the
        // example above it shows 30.00, not 40.00.
        float discountAmount = new BigDecimal(viewModel.transferETCPayment)
                .subtract(new BigDecimal(total)).floatValue();
        binding.tvDiscountAmount.setText(String.format("共优惠：¥%.2f", discountAmount));
    }

    //设置默认地址
    public void queryDefaultAddress() {
        IUserService userService = ServiceManage.getInstance().getUserService();
        // Without a user service there is no default address, and the user has to pick one on the
        // address page.
        if (userService == null) {
            return;
        }
        userService.queryDefaultAddress(this, new ServiceManage.OnServiceCallback() {
            @Override
            public void callback(int errorCode, String errorMessage, Bundle bundle) {
                // Only a zero error code fills the fields; these are the same fields the address
                // picker sets, so a later pick overwrites the default.
                if (errorCode == 0) {
                    viewModel.addressId = bundle.getString("id");
                    viewModel.name = bundle.getString("name");
                    viewModel.phone = bundle.getString("phone");
                    viewModel.address = bundle.getString("address");
                    viewModel.detail = bundle.getString("detail");

                    binding.tvUser.setText(viewModel.name + "\t\t\t" + viewModel.phone);
                    binding.tvAddress.setText(viewModel.address + viewModel.detail);
                }
            }
        });
    }

    public void submit() {
        showLoadingDialog();
        viewModel.changeTransferAddress().observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                String fee = result.getData().get("fee");
                Bundle bundle = getIntent().getExtras();
                bundle.remove("isSuccess");
                bundle.remove("isAllowSkipWx");
                bundle.remove("isSkipWx");
                bundle.putString("fee", fee);
                try {
                    // A fee that is null or not an integer throws here and is caught below, which
                    // shows the toast and keeps the user on this page.
                    if (Integer.parseInt(fee) == 0) {
                        // On a zero fee there is nothing to pay: the sign-status page is closed
                        // and the success page opens with isPay false.
                        MainApplication.mainApplication.FinishActivity(TransferETCWxSignStatusActivity.class.getName());
                        ActivityJumpUtil.startActivity((Activity) mContext, TransferETCPaySuccessActivity.class, "isPay", false);
                        finish();
                    } else {
                        goPayPage(viewModel.transferId);
                    }
                } catch (Exception e) {
                    showToast("获取支付金额失败");
                }
            } else {
                showToast(result.getMessage());
            }
        });

    }

    public void goPayPage(String transferId) {
        showLoadingDialog();
        transferETCViewModel.createPayment(transferId).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                String nextPage = ServiceManage.getInstance().getAppService().createPageUrl("transfer_payment_success");
                // Passes the payment's scene, order number, prepay id, converted amount and a
                // success-page URL to the cashier route.
                ActivityJumpUtil.startActivity((Activity) mContext, "/Bankcard/Cashier", "payScene", data.getData().bizCode,
                        "orderNo", data.getData().orderNo, "prePayId", data.getData().preOrderId,
                        "amount", AmountUtil.centToYuan(data.getData().totalAmount).floatValue(), "nextPage", nextPage);
                finish();
                // Closes the sign-status page after this page, so neither stays on the back stack
                // behind the cashier.
                MainApplication.mainApplication.FinishActivity(TransferETCWxSignStatusActivity.class.getName());
            } else {
                showToast(data.getMessage());
            }
        });
    }
}
