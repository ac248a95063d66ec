/*
 * Final step of invoicing. The orders passed from InvoiceListActivity are put into this page's
 * InvoiceViewModel selection map, and the total shown comes from that map. Submit builds one
 * request line per selected order and calls subInvoiceCommit. On success it closes this page and
 * InvoiceListActivity together.
 */
package com.zalvarex.module.service.activity.invoice;

import android.text.TextUtils;

import android.content.Intent;

import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.InvoiceOrderBean;
import com.zalvarex.module.service.bean.request.ApplyInvoiceRequest;
import com.zalvarex.module.service.databinding.ServiceActivityInvoiceApplyBinding;
import com.zalvarex.module.service.viewmodel.InvoiceViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Invoice application for the orders chosen in InvoiceListActivity (extra "orders"): header and
 * tax number, then the application is submitted for those orders.
 */
public class InvoiceApplyActivity extends YXTBaseTitleActivity {
    ServiceActivityInvoiceApplyBinding binding;
    InvoiceViewModel viewModel;
    ArrayList<InvoiceOrderBean> orders;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_invoice_apply;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityInvoiceApplyBinding) getViewDataBinding();
        setTitleDate("申请开票");
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // This is an unchecked cast of the Serializable extra; a missing extra leaves orders null
        // and the selection empty.
        orders = (ArrayList<InvoiceOrderBean>) intent.getSerializableExtra("orders");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(InvoiceViewModel.class);
        // Orders are keyed by tradeNo, so two passed orders with the same tradeNo end up as one
        // entry.
        if (orders != null) {
            for (InvoiceOrderBean bean : orders) {
                viewModel.mapSelectInvoice.getValue().put(bean.tradeNo, bean);
            }
        }
    }

    @Override
    protected void initViewData() {
        // The total is computed once, from the map that initData filled, so initData must run
        // before this.
        binding.tvAmount.setText("¥" + viewModel.computeSelectAmount());
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnSubmit.setOnClickListener(v -> {
            String header = binding.etHeader.getText().toString().trim();
            if (TextUtils.isEmpty(header)) {
                showToast("请输入发票抬头");
                return;
            }
            List<ApplyInvoiceRequest.OrderListBean> orderList = new ArrayList<>();
            // Walks getKeys of the ArrayHashMap; each request line carries the order's tradeNo and
            // costCount.
            for (String tradeNo : viewModel.mapSelectInvoice.getValue().getKeys()) {
                InvoiceOrderBean bean = viewModel.mapSelectInvoice.getValue().get(tradeNo);
                orderList.add(new ApplyInvoiceRequest.OrderListBean(bean.tradeNo, bean.costCount));
            }
            showLoadingDialog();
            // header is passed both as the first and as the third argument, with "1" and the fixed
            // content text; the tax number may be empty. The amount is computed again from the
            // same map.
            viewModel.subInvoiceCommit(header, "1", header, binding.etDutyParagraph.getText().toString().trim(),
                    "其他费用", viewModel.computeSelectAmount(), orderList).observe(this, data -> {
                hideDialog();
                if (data.isSuccess()) {
                    showToast("申请成功");
                    // InvoiceListActivity is closed by class name through the application, so
                    // going back doesn't return to the old selection.
                    mMainApplication.FinishActivity(InvoiceListActivity.class.getName());
                    finish();
                } else {
                    showToast(data.getMessage());
                }
            });
        });
    }
}
